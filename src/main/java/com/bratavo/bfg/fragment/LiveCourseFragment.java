/*
 * Shows the live-course list for one group id, cached in Realm, and opens the live push, playback
 * or recording screens. onViewCreated runs setupData, then setupView, then requestData, because
 * the adapter is built on the RealmResults query that setupData creates. requestData fetches a
 * page, and operationList writes its items into Realm under this blogId, which is where that query
 * reads from. The three buttons call intoLiveRoom, which fetches a fresh course record into
 * rModel. resetLiveRoomData then sends control to addRead, selectLiveMode/liveRecord or
 * liveNormal.
 */
package com.bratavo.bfg.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.LiveCourseAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupDetailModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.pusher.LivePushActivity;
import com.bratavo.bfg.pusher.UiPlayerActivity;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.TradeCheckActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.AlertDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * isMember is a public field that is only read here and defaults to false. Until outside code sets
 * it, the button and list handlers take the non-member path.
 */
public class LiveCourseFragment extends Fragment {
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;
    /**
     * These three buttons and their container are looked up by id in onCreateView rather than
     * bound with ButterKnife.
     */
    public View linear_live;
    public Button live_button;
    public Button live_my_button;
    public Button live_record_button;
    /**
     * Read in setupView from the arguments, defaulting to true when the key is absent. Only when
     * it is true is backGroup read.
     */
    public boolean isLiveVideo;
    String backGroup;
    public boolean isMember;  //是否是会员
    public String readScore; //竹子价格
    public boolean isManager;
    /**
     * request_code_live comes back to this fragment's onActivityResult. request_code_pay is passed
     * to the host activity's startActivityForResult, so that result goes to the activity instead.
     */
    public final int request_code_live = 3;
    public final int request_code_pay = 4;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    LiveCourseAdapter adapter;
    /**
     * A live query result: rows that operationList inserts or intitNewData deletes show up in it
     * directly, and the adapter reads the same object.
     */
    RealmResults<BookGroupDetailModel> bookGroupDetailModels; //直播列表
    BookGroupDetailModel rModel;
    Realm realm;
    /**
     * pageNo is the page being requested and totalPages is reported by the server. pageSize is the
     * item count of the first page; it stays 0 until a first page arrives, which keeps loadMore
     * from dividing by zero.
     */
    int pageNo = 1;
    int totalPages = 1;
    int pageSize = 0;
    String blogId;
    View headView;
    protected RetrofitService retrofitService;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.read_default_list2, container, false);
        ButterKnife.bind(this, view);
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();
        // The arguments must exist and carry "objectId"; every query and request below is keyed on
        // this blogId.
        blogId = getArguments().getString("objectId");
        linear_live = view.findViewById(R.id.linear_live);
        live_button = (Button) view.findViewById(R.id.live_button);
        live_my_button = (Button) view.findViewById(R.id.live_my_button);
        live_record_button = (Button) view.findViewById(R.id.live_record_button);
        // Only the container and live_button are forced visible; the other two buttons keep
        // whatever visibility the layout gives them.
        linear_live.setVisibility(View.VISIBLE);
        live_button.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupData();
        setupView();
        requestData();
    }

    private  void payCheck(){
        // The payment payload joins the trade type and blogId, each preceded by "@".
        String result="@"+Constant.Read_tradebook+"@"+blogId;
        Intent intent = new Intent(getActivity(), TradeCheckActivity.class);
        intent.putExtra("business.type", Constant.Read_bookgroup);
        intent.putExtra("result", result);
        intent.putExtra("payReado", readScore);
        getActivity().startActivityForResult(intent,request_code_pay);
    }

    private void setupData() {
        try {
            // Rows are sorted by blogType descending, then by createTime descending. If the query
            // throws, bookGroupDetailModels stays null and is handed to the adapter that way.
            bookGroupDetailModels = realm.where(BookGroupDetailModel.class).equalTo("dataType", Constant.Read_live).equalTo("blogId", blogId).findAllSorted("blogType", Sort.DESCENDING, "createTime", Sort.DESCENDING); //直播列表
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //条状到直播室
    public void intoLiveRoom(boolean isLivePush, boolean isLiveRecord, boolean isUpLiveCourse) {
        // business.type is TYPE_ONE when the caller wants to push a stream and TYPE_ZERO when it
        // only wants to watch.
        String action = "blog_liveTime.do";
        Map<String, String> options = new HashMap<>();
        options.put("objectId",blogId);
        if (isLivePush) {
            options.put("business.type",Constant.TYPE_ONE);
        } else {
            options.put("business.type",Constant.TYPE_ZERO);
        }
        // Requires a logged-in user object; a null from getUser_2 would throw here, before any
        // request is sent.
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        retrofitService.getNormalObject(action,options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        // A response without data shows the server's message, and a null response
                        // is ignored.
                        if (result != null) {
                            if (result.getData() != null) {
                                resetLiveRoomData(result, isLivePush, isLiveRecord, isUpLiveCourse);
                            } else {
                                ToastHelper.showTextToast(getActivity(), result.getMessage());
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error may arrive after the fragment is detached, so the toast is
                        // skipped when there is no activity.
                        if (getActivity() != null) {
                            ToastHelper.showTextToast(getActivity(), "请求失败");
                        }
                    }
                });
    }

    private void resetLiveRoomData(HttpResultModel result, boolean isLivePush, final boolean isLiveRecord, boolean isUpLiveCourse) {
        // The parsed record becomes rModel, which liveRecord and liveNormal later read for the id
        // and push URL.
        rModel = NetworkHelper.getObject(result.getData(), BookGroupDetailModel.class);
        // blogId and dataType are set so the stored record also matches the list query from
        // setupData.
        realm.beginTransaction();
        rModel.setBlogId(blogId);
        rModel.setDataType(Constant.Read_live);
        realm.copyToRealmOrUpdate(rModel);
        realm.commitTransaction();
        // isUpLiveCourse takes priority. For example, live_record_button passes (true, true,
        // false), which goes to liveRecord(true, TYPE_ZERO). live_my_button passes (true, false,
        // false): a mediaType of TYPE_TWO opens the mode dialog, and any other value goes to
        // liveRecord(false, TYPE_ZERO).
        if (isUpLiveCourse) {
            addRead();
        } else if (isLivePush) {
            if (rModel != null && rModel.getMediaType() != null && rModel.getMediaType().equals(Constant.TYPE_TWO) && !isLiveRecord) {
                selectLiveMode();
            }else{
                liveRecord(isLiveRecord, Constant.TYPE_ZERO);
            }
        } else {
            liveNormal();
        }
    }

    //选择横屏直播还是竖屏直播
    private void selectLiveMode() {
        // The positive button gives landscape mode TYPE_TWO and the negative gives portrait
        // TYPE_ONE.
        new AlertDialog(getContext()).builder().setTitle("选择一个直播方式").setMsg("支持竖屏/横屏直播，选择后进去不能再切换！")
                .setPositiveButton("横屏直播", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        liveRecord(false, Constant.TYPE_TWO);
                    }
                }).setNegativeButton("竖屏直播", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liveRecord(false, Constant.TYPE_ONE);
            }
        }).show();
    }

    //开始直播
    public void liveRecord(boolean isLiveRecord, String liveMode) {
        // Screen recording is refused only when mediaType is present and is not TYPE_TWO; a null
        // mediaType lets it through.
        if (isLiveRecord && rModel != null && rModel.getMediaType() != null && !rModel.getMediaType().equals(Constant.TYPE_TWO)) {
            ToastHelper.showTextToast(getActivity(), "录屏不支持只录音频，请去后台重新设置！");
        } else {
            // Any mode other than TYPE_ZERO caches the teacher-live flag. The TYPE_ZERO paths from
            // resetLiveRoomData and onActivityResult leave it unwritten.
            if (liveMode != null && !liveMode.equals(Constant.TYPE_ZERO)) { //挂课标识
                RealmUtil.cacheObject("isTeacherLive", Constant.TYPE_ONE);
            }
            Intent intent = new Intent(getActivity(), LivePushActivity.class);
            intent.putExtra("isLiveRecord", isLiveRecord); //是否录屏标识
            intent.putExtra("liveMode", liveMode); //是否正常直播标识
            // rModel must already be set by resetLiveRoomData; beFrom is sent as the push URL.
            intent.putExtra("objectId", rModel.getId());
            intent.putExtra("pushUrl", rModel.getBeFrom());
            startActivity(intent);
        }
    }

    //正常点播播放
    private void liveNormal() {
        // This path from the buttons passes isLivePush true, whereas a list item click passes
        // false for the same screen.
        Intent intent = new Intent(getActivity(), UiPlayerActivity.class); //进入普通直播室
        intent.putExtra("isLivePush", true);
        intent.putExtra("objectId", rModel.getId());
        startActivity(intent);
    }

    private void addRead() {
        // When the user is not logged in, nothing is started and no result will come back.
        if (ValidationUtil.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), AddRecordActivity.class);
            intent.putExtra("type", Constant.Read_live);
            intent.putExtra("objectId", blogId);
            intent.putExtra("befrom", Constant.Read_bookgroupactive);
            startActivityForResult(intent, request_code_live);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // After AddRecordActivity returns OK, screen-recording push starts in mode TYPE_ZERO,
            // reusing the rModel from the last intoLiveRoom call.
            case request_code_live:
                if (resultCode ==Activity.RESULT_OK) {
                    liveRecord(true, Constant.TYPE_ZERO);
                }
                break;

        }
    }

    private void setupView() {
        live_button.setOnClickListener(onClickListener);
        live_my_button.setOnClickListener(onClickListener);
        live_record_button.setOnClickListener(onClickListener);
        isLiveVideo = getArguments().getBoolean("isLiveVideo", true);
        if (isLiveVideo) {
            backGroup = getArguments().getString("backGroup");
        }
        layout_back.setVisibility(View.GONE);
        adapter = new LiveCourseAdapter(bookGroupDetailModels, getActivity(),handler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.listview_divide).size(1).build());
        recyclerview.setLoadingMoreProgressStyle(2);
        recyclerview.setAdapter(adapter);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into the live RealmResults.
                BookGroupDetailModel rnModel = bookGroupDetailModels.get(position); // 列表模型
                // Non-members can play only items whose blogType equals TYPE_TWO; a null blogType
                // counts as restricted.
                if (!isMember && (rnModel.getBlogType()==null||!rnModel.getBlogType().equals(Constant.TYPE_TWO))) {
                    ToastHelper.showTextToast(getActivity(), "只有会员才可以播放！");
                    return;
                }
                Intent intent = new Intent(getActivity(), UiPlayerActivity.class); //进入直播室
                intent.putExtra("objectId", rnModel.getId());
                intent.putExtra("isLivePush", false);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1. refreshComplete is called at once, without waiting for
                // the response.
                pageNo = 1;
                requestData();
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // headView is shown whenever the list cannot scroll further up. It is hidden only
                // on a downward scroll of more than 10 pixels, so small movements leave it as it
                // is.
                if (headView != null) {
                    if (!ViewCompat.canScrollVertically(recyclerView, -1)) {
                        headView.setVisibility(View.VISIBLE);
                    } else if (dy > 10 ) {
                        headView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Members go straight to the viewer path; everyone else is sent to the payment check
            // first.
            if (id == R.id.live_button) { //入正常直播室
                if (isMember) {
                    intoLiveRoom(false, false,false);
                }else{
                    payCheck();
                }
            } else if (id == R.id.live_my_button) { //挂课直播
                intoLiveRoom(true, false, false);

            } else if (id == R.id.live_record_button) { //挂课录屏
                intoLiveRoom(true, true, false);

            }
        }
    };

    private void loadMore() {
        // The next page is derived from how many rows are cached. For example, with count 25 and
        // pageSize 10, pageNo becomes 25/10+1 = 3. While pageSize is 0, pageNo is left unchanged.
        long count = realm.where(BookGroupDetailModel.class).equalTo("dataType", Constant.Read_live).equalTo("blogId", blogId).count();
        if (pageSize > 0) {
            pageNo = (int) count / pageSize + 1;
        }
        // Past totalPages no request is made, but the loading indicator is still closed.
        if (pageNo <= totalPages) {
            requestData();
        }
        recyclerview.loadMoreComplete();
    }

    //请求列表数据 ,本地clear，数据库复制，与请求共享同一个数据库
    private void requestData() {
        String action = "blog_listCourse.do";
        Map<String, String> options = new HashMap<>();
        options.put("page.pageNo",pageNo+"");
        // The page number is captured so that a response is applied only if pageNo has not
        // changed. If page 3 is loading and a refresh sets pageNo back to 1, the late page 3
        // response is dropped.
        final int requestPageNo = pageNo;
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId",blogId);
        retrofitService.getNormalObject(action,options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        if (result != null && requestPageNo == pageNo) {
                            operationList(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Request errors are ignored, so the list simply keeps its cached rows.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }



    //分页请求，刷新
    private void intitNewData(HttpResultModel result) {
        try {
            // Paging values come from the first page. The cached rows are deleted from the end
            // backwards because the live results shrink as each row is removed.
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();
            realm.beginTransaction();
            for (int i = bookGroupDetailModels.size() - 1; i >= 0; i--) {
                BookGroupDetailModel m = bookGroupDetailModels.get(i);
                m.removeFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }

    }

    //处理列表数据
    private void operationList(HttpResultModel result) {
        try {
            if (result.getDatas() != null) {
                // Only page 1 clears the cached rows for this blog before inserting, so later
                // pages append.
                if (pageNo == 1) {
                    intitNewData(result);
                }
                List<BookGroupDetailModel> retList = NetworkHelper.getList(result.getDatas(), BookGroupDetailModel.class);
                if (retList != null && retList.size() > 0) {
                    for (int i = 0; i < retList.size(); i++) {
                        BookGroupDetailModel rModel = retList.get(i);
                        if (rModel != null) {
                            // Each item gets its own transaction. If one fails, only the open
                            // transaction is cancelled and the items already committed stay
                            // stored.
                            realm.beginTransaction();
                            // Tagging with blogId and dataType is what makes these items appear in
                            // the list query.
                            rModel.setBlogId(blogId);
                            rModel.setDataType(Constant.Read_live);
                            realm.copyToRealmOrUpdate(rModel);
                            realm.commitTransaction();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }
   private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * headView is supplied from outside; the scroll listener toggles it only once it is set.
     */
    public View getHeadView() {
        return headView;
    }

    public void setHeadView(View headView) {
        this.headView = headView;
    }
}
