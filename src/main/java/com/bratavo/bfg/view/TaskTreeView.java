/*
 * A custom RelativeLayout that inflates the task_tree layout into itself and shows one user's task
 * tree: a background, avatar, name, a progress bar and a tree image placed and sized from server
 * values, with an optional short read-ranking list below. Construction only wires up views and
 * binds the ranking list to a Realm query. Nothing is fetched until initData supplies the task and
 * user ids, measures the screen, sizes the tree area and starts the requests. The tree request is
 * tracked so that detaching cancels it and the next attach reissues it, while ranking rows are
 * written into Realm, which the list reads. Clicks on the honor badge, a ranking row or the
 * load-more strip each start another activity with the relevant ids.
 */
package com.bratavo.bfg.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.ReadRankingAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.ReadRankingModel;
import com.bratavo.bfg.model.TaskModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.ReadRankingActivity;
import com.bratavo.bfg.ui.TaskMyTreeActivity;
import com.bratavo.bfg.ui.TaskMyTreeMapActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DpToPx;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.ImageUtils;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ScreenUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TaskTreeView extends RelativeLayout {
    private static final String TAG = "TaskTreeView";
    /**
     * Realm instance from the application, read by the ranking query and written by operationList,
     * both on the main thread.
     */
    Realm realm;
    protected RetrofitService retrofitService;


    View task_tree;
    XRecyclerView recyclerview;
    ReadRankingAdapter adapter;
    /**
     * Realm query result that operationList's TYPE_ONE writes land in; the adapter is built on
     * this same object.
     */
    RealmResults<ReadRankingModel> readRankingModels;
    ScrollView scrooll_tree;
    View layout_ranking_title;

    ImageView iv_tree;
    ImageView iv_tree_usericon;
    TextView tv_task_username;
    TextView tv_task_time;
    LinearLayout layout_task_process;
    LinearLayout layout_loadmore;
    LinearLayout layout_process;
    LinearLayout layout_process_main;
    LinearLayout layout_tree;
    // 已经浇水的荣誉数量或者带个绿叶
    TextView tv_task_honorcount;
    ImageView iv_tree_honor;
    // 点击打开 我的树
    View layout_tree_honor;

    TaskModel curTaskModel;
    String taskId;
    String taskUserId;

    /**
     * Both sizes are sent with the tree request and used by calTreeSize to centre the tree;
     * initData sets them before loadTreeData runs.
     */
    int contentWidth;// 树区域宽
    int contentHeight;// 树区域高

    /**
     * Handle for the in-flight tree request, kept so onDetachedFromWindow can cancel it.
     */
    Subscription treeSubscription;
    /**
     * Set only when a live tree request was cancelled by detaching; it is cleared before reloading
     * so each reattach issues at most one request.
     */
    boolean treeLoadPending;

    /**
     * Both constructors end in initUI, so views, the service and the ranking adapter exist before
     * any caller reaches initData.
     */
    public TaskTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public TaskTreeView(Context context) {
        super(context);
        initUI();
    }

    /**
     * Resumes a tree load that a detach interrupted; if nothing was interrupted, attaching does
     * not refetch.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (treeLoadPending) {
            treeLoadPending = false;
            loadTreeData();
        }
    }

    /**
     * A subscription that already finished is left alone and no reload is marked, so only an
     * unfinished request is retried on the next attach.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (treeSubscription != null && !treeSubscription.isUnsubscribed()) {
            treeSubscription.unsubscribe();
            treeLoadPending = true;
        }
        super.onDetachedFromWindow();
    }


    /**
     * Inflating with this view as root attaches task_tree's children to it and returns this view,
     * so every lookup below searches this view's own children.
     */
    private void initUI() {
        // 获取服务
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();
        task_tree = ((LayoutInflater) this.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.task_tree, this);

        recyclerview = (XRecyclerView) task_tree.findViewById(R.id.recyclerview);

        layout_ranking_title = task_tree.findViewById(R.id.layout_ranking_title);

        iv_tree = (ImageView)task_tree.findViewById(R.id.iv_tree);

        iv_tree_usericon = (ImageView)task_tree.findViewById(R.id.iv_tree_usericon);
        tv_task_username = (TextView)task_tree.findViewById(R.id.tv_task_username);
        tv_task_time = (TextView)task_tree.findViewById(R.id.tv_task_time);
        layout_task_process = (LinearLayout)task_tree.findViewById(R.id.layout_task_process);
        layout_loadmore = (LinearLayout)task_tree.findViewById(R.id.layout_loadmore);

        layout_process = (LinearLayout)task_tree.findViewById(R.id.layout_process);
        layout_process_main = (LinearLayout)task_tree.findViewById(R.id.layout_process_main);
        layout_tree = (LinearLayout)task_tree.findViewById(R.id.layout_tree);

        tv_task_honorcount = (TextView)task_tree.findViewById(R.id.tv_task_honorcount);
        layout_tree_honor = task_tree.findViewById(R.id.layout_tree_honor);
        // 我的树
        layout_tree_honor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openMyTreeMap();
            }
        });
        // 点击 展示排名页
        layout_loadmore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMoreRanking();
            }
        });

        // The ranking list is bound for every instance; resetHeight1 hides it later when no
        // ranking is wanted.
        initRanking();

    }
    /**
     * Call once after construction. Screen height minus the status bar drives the tree area
     * height. With ranking, the area is cut to two thirds and the ranking request starts first;
     * without it, the progress row is pushed down and the list hidden. contentHeight must be set
     * before loadTreeData because the request sends it.
     */
    public void initData(String iTaskId, String iUserId, boolean isHasRanking) {
        taskUserId = iUserId;
        taskId = iTaskId;
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight() - ScreenUtil.getStatusBarHeight(getContext());
        contentWidth = wm.getDefaultDisplay().getWidth() ;
        if(isHasRanking) {
            resetHeight(height);
            loadTreeRankingData();
        } else {
            resetHeight1(height);
        }
        loadTreeData();
    }

    /**
     * Takes off 100dp and keeps two thirds; if 100dp maps to 300px, a height of 1800 gives (1800 -
     * 300) * 2 / 3 = 1000.
     */
    private void resetHeight(int height) {
        contentHeight = height - DpToPx.dip2px(getContext(), 100);
        // 小于一屏的高度
        contentHeight = contentHeight*2/3;
        RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) layout_tree.getLayoutParams();
        rParams.height = contentHeight;
        layout_tree.setLayoutParams(rParams);
    }

    // 不显示排行榜时
    private void resetHeight1(int height) {
        // The top margin of 100 and the extra 150 are pixel values, not dp; with 50dp as 150px, a
        // height of 1800 gives 1800 - 150 - 150 = 1500 for the tree area.
        int iHeight = 100;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout_process_main.getLayoutParams();
        params.topMargin = iHeight;
        layout_process_main.setLayoutParams(params);
        contentHeight = height - DpToPx.dip2px(getContext(), 50)-150;

        RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) layout_tree.getLayoutParams();
        rParams.height = contentHeight;
        layout_tree.setLayoutParams(rParams);

        // The ranking title and list are hidden, so only the tree and progress remain.
        layout_ranking_title.setVisibility(GONE);
        recyclerview.setVisibility(GONE);

    }

    /**
     * 初始化列表，阅读排名
     */
    private void initRanking() {
        try {
            // Only rows tagged TYPE_ONE are listed, longest readTimeLen first; operationList tags
            // every row it saves with that same value.
            readRankingModels = realm.where(ReadRankingModel.class)
                    .equalTo("type", Constant.TYPE_ONE)
                    .findAllSorted("readTimeLen", Sort.DESCENDING);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            //重写下面的方法，返回false，使recyclerView不可以垂直滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerview.setLayoutManager(linearLayoutManager);

        // One-pixel divider in my_linecolor after every row, the last one included.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.my_linecolor).size(1).showLastDivider().build());

        // The adapter receives the query result directly; the two trailing arguments are passed as
        // null.
        adapter = new ReadRankingAdapter(readRankingModels, getContext(), null, null);
        recyclerview.setAdapter(adapter);

        // 进入他的树
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                //列表里面加了一个头布局，所以需要position-1获取自己的位置
                int index = position - 1;
                ReadRankingModel tempRRModel = readRankingModels.get(index);
                showTaTree(tempRRModel);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * 加载任务树的数据
     */
    private void loadTreeData() {

        // The request sends the tree owner id from initData under read.userId2 and the signed-in
        // user's id under read.userId, plus the area size for server-side layout.
        String action = "task_getTreeData.do";
        Map<String, String> options = new HashMap<>();

        options.put("business.type", Constant.Read_task);
        options.put("contentWidth", String.valueOf(contentWidth));
        options.put("contentHeight", String.valueOf(contentHeight));

        options.put("read.userId2", taskUserId);
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

        // Work runs on the io scheduler and results arrive on the main thread, which treeOper
        // needs because it changes views. An error only prints a message and leaves the tree area
        // as it was.
        treeSubscription = retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        treeOper(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        System.out.print("获取树异常");
                    }
                });
    }

    /**
     * A non-null result is parsed into curTaskModel and drawn; only a null result falls back to
     * the default background.
     */
    private void treeOper(com.bratavo.bfg.model.result.HttpResultModel2 result) {
        boolean isHaveData = false;
        if (result != null) {
            curTaskModel = NetworkHelper.getObject(result.getDatas(), TaskModel.class);
            showData();
            isHaveData = true;
        }
        if(!isHaveData) {
            layout_tree.setBackgroundResource(R.drawable.task_tree01_bg);
        }
    }
    /**
     * Every value comes from curTaskModel, which treeOper sets just before; fields are used below
     * as resource names, text and numbers as the code reads them, whatever their getters are
     * named.
     */
    private void showData() {
        // 背景色
        layout_tree.setBackgroundResource(ImageUtils.getResourceByReflect(curTaskModel.getBackgroupColor()));

        // 人头和人名
        ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL
                        + curTaskModel.getIcon(), iv_tree_usericon,
                ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default,true,true));
        // The name line shows getUserId, and the time line below shows getTaskDetailPath.
        tv_task_username.setText(curTaskModel.getUserId());
        // 时间
        tv_task_time.setText(curTaskModel.getTaskDetailPath());

        // 当前进度
        float rate = Float.parseFloat(curTaskModel.getTaskDetailID());
        // getTaskDetailID is parsed as a fraction of the full bar; a bar width of 600 and a rate
        // of 0.25 give an inner width of 150. The full width is read from layout params rather
        // than measured.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout_process.getLayoutParams();
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layout_task_process.getLayoutParams();
        final int width = params.width;
        params1.width = (int)(width* rate);
        layout_task_process.setLayoutParams(params1);

        calTreeSize();
    }

    /**
     * The tree height comes from getTaskDesc and its bottom edge from getData; the width keeps the
     * bitmap's aspect ratio and x centres it. For a 300x600 bitmap and height 400 the width is
     * 200, so with contentWidth 1080, x = 440.
     */
    private void calTreeSize() {
        int treeImageRid = ImageUtils.getResourceByReflect(curTaskModel.getTaskName());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), treeImageRid);
        int treeheight = Integer.parseInt(curTaskModel.getTaskDesc());
        int posY = Integer.parseInt(curTaskModel.getData());
        // 图片宽高自适应
        int treewidth = bitmap.getWidth() * treeheight / bitmap.getHeight();
        // 居中
        int x = (contentWidth - treewidth) / 2;
        // 根据树的高度计算位置
        int y = posY - treeheight;
        // A tree taller than its bottom position is clamped to start at 0.
        y = y < 0 ? 0 : y;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) layout_process_main.getLayoutParams();
        // The image's top margin is its top minus the progress row's height and top margin; with y
        // 300, row height 100 and margin 100, y1 is 100.
        int y1 = y - params1.height - params1.topMargin;
        if (y1 < 0) {
            // 超出顶部时按比例缩小树
            params.topMargin = 0;
            // Cuts the overflow off the height and shrinks the width by the same ratio. For
            // example, height 400, width 200 and y1 = -100 give height 300 and width 150. x is
            // recomputed from the new width.
            treewidth = (treeheight + y1) * treewidth / treeheight;
            x = (contentWidth - treewidth) / 2;
            treeheight += y1;
        } else {
            params.topMargin = y1;
        }

        // Clamped again so the shrunk case ends with a zero top margin; this assignment replaces
        // the ones set in either branch.
        y1 = y1 < 0 ? 0 : y1;
        params.topMargin = y1;
        params.leftMargin = x;
        params.height = treeheight;
        params.width = treewidth;
        iv_tree.setLayoutParams(params);
        iv_tree.setImageResource(treeImageRid);
        // 叶子标签
        layout_tree_honor.setVisibility(View.VISIBLE);
        // A repeat count above zero shows the counted badge with ×N; otherwise the plain badge is
        // set and the count text is not touched.
        int treeCount = curTaskModel.getRepeatTimes();
        // The badge image is looked up on each call rather than in initUI.
        iv_tree_honor = (ImageView)task_tree.findViewById(R.id.iv_tree_honor);
        if (treeCount > 0) {
            iv_tree_honor.setImageResource(R.drawable.task_tree_count);
            tv_task_honorcount.setText("×" + curTaskModel.getRepeatTimes());
        } else {
            iv_tree_honor.setImageResource(R.drawable.task_tree_count1);

        }
    }

    /**
     * 加载荣誉榜的数据
     */
    private void loadTreeRankingData() {
        // Asks for the honor list of this task for the signed-in user. The error handler is empty,
        // so on failure the list keeps whatever TYPE_ONE rows Realm already held.
        String action = "task_getTreeRankingData.do";
        Map<String, String> options = new HashMap<>();
        options.put("objectId", taskId);

        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        operationList(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * 把排行榜的数据保存到数据库，并判断是否显示加载更多
     */
    private void operationList(com.bratavo.bfg.model.result.HttpResultModel result) {
        // Each row is saved in its own transaction, and copyToRealmOrUpdate replaces rows with the
        // same primary key instead of adding duplicates. The catch cancels any open transaction,
        // so a failure partway through keeps the rows already committed.
        try {
            if (result.getDatas() != null) {
                List<ReadRankingModel> retList = NetworkHelper.getList(result.getDatas(), ReadRankingModel.class);
                if (retList != null && retList.size() > 0) {
                    for (int i = 0; i < retList.size(); i++) {
                        ReadRankingModel bgModel = retList.get(i);
                        if (bgModel != null) {
                            realm.beginTransaction();
                            bgModel.setType(Constant.TYPE_ONE); // 保存为一个
                            realm.copyToRealmOrUpdate(bgModel);
                            realm.commitTransaction();
                        }
                    }
                    // 是否显示加载更多 直接显示加载更多， 点击去榜页上加载
                    int pageCount = 0;
                    if(result.getData() != null && !result.getData().toString().isEmpty()) {
                        pageCount = (int) Float.parseFloat(result.getData().toString());
                    }
                    if(retList.size() < pageCount) {
                        layout_loadmore.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        }
    }

    /**
     * 打开 我的树图层树
     */
    private void openMyTreeMap() {
        // 当前用户树
        Intent intent = new Intent(getContext(), TaskMyTreeMapActivity.class);
        // 任务id
        intent.putExtra("objectId", taskId);
        // The owner id uses the same read.userId2 key as the tree request, next to the task id
        // under objectId.
        intent.putExtra("read.userId2", taskUserId);

        getContext().startActivity(intent);

    }

    /**
     * 进入他人的树
     */
    private void showTaTree(ReadRankingModel rrModel) {
        // The ranked row's user id is sent under objectId, the key that the other launches use for
        // the task id.
        Intent intent = new Intent(getContext(), TaskMyTreeActivity.class);
        intent.putExtra("objectId", rrModel.getUserId());
        getContext().startActivity(intent);
    }

    /**
     * 进到更多的阅读榜
     */
    private void loadMoreRanking() {
        // TYPE_ONE matches the tag that operationList stores, and it is sent with this task's id
        // so the full ranking covers the same list.
        Intent intent = new Intent(getContext(), ReadRankingActivity.class);
        intent.putExtra("business.type", Constant.TYPE_ONE);
        intent.putExtra("objectId", taskId);
        getContext().startActivity(intent);
    }

}
