/*
 * Shows a paged list of comments for one object, named by the objectId and dataType fragment
 * arguments, caching the comments in Realm and handing a live Realm query to CommentAdapter.
 * onCreateView binds views and reads the arguments, and onViewCreated configures live mode if
 * needed, builds the query and list, and sends the first request. requestData picks an endpoint
 * from dataType, and operationList clears the cache on page one and then writes the fetched
 * comments, which the live query then reflects. In live mode a Timer posts to a main-thread
 * Handler, either to refresh the online count or to reload page one. setCommentView must be called
 * before the view is created for these paths to see the CommentView.
 */
package com.bratavo.bfg.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.CommentAdapter;
import com.bratavo.bfg.model.BookGroupDetailModel;
import com.bratavo.bfg.model.CommentModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.view.CommentView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WebView2Fragment extends Fragment {
    public CommentAdapter adapter;
    /**
     * Comments cached for objectId, newest updateTime first, with ties ordered by ascending
     * createTime; this stays null if the query in setupData threw.
     */
    public RealmResults<CommentModel> commentModels;
    @BindView(R.id.tv_origin_id)
    View tv_origin_id;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    View iv_empty;
    @BindView(R.id.tv_onlinecount)
    public TextView tv_onlinecount;
    @BindView(R.id.iv_usericon)
    public ImageView iv_usericon;
    @BindView(R.id.line_pinglun_title)
    public View line_pinglun_title;

    /**
     * One-based page to request next; page 1 also tells operationList to wipe the cache before
     * storing results.
     */
    int pageNo = 1;
    int totalPages = 1;
    /**
     * Number of items in the latest page-one response, set only in intitNewData; loadMore divides
     * the cached count by it to find the next page.
     */
    int pageSize = 0;
    String objectId = "";
    Realm realm;
    /**
     * Selects the comment endpoint in requestData; when null, no request is ever sent.
     */
    String dataType;
    /**
     * 直播，新闻、课程等评论模块
     */
    boolean isLiveVideo;
    /**
     * When set, the timer reloads page one every five seconds and responses also carry the online
     * count and comment total.
     */
    boolean isLivePush;
    /**
     * Never read from the arguments; initLiveView sets it only for a teacher on a live,
     * non-recorded group whose media type is TYPE_TWO, and it is then passed to the adapter.
     */
    boolean isVideoPush;
    boolean isLiveRecord;
    private CommentView commentView;
    protected RetrofitService retrofitService;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_show2, container, false);
        ButterKnife.bind(this, view);
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();
        Bundle bundle = this.getArguments();
        dataType = bundle.getString("dataType");
        isLiveVideo = bundle.getBoolean("isLiveVideo", false);
        isLivePush = bundle.getBoolean("isLivePush", false);
        isLiveRecord = bundle.getBoolean("isLiveRecord", false);
        objectId = bundle.getString("objectId");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Live setup runs before setupView so that isVideoPush has its final value when the
        // adapter is built.
        if (isLiveVideo) {
            initLiveView(view);
        }
        setupData();
        setupView();
        requestData();
    }

    Timer timer = new Timer();
    /**
     * Runs on the Timer's own thread, so it only posts message 1 to the handler, whose
     * handleMessage runs on the looper of the thread that created this fragment, where views may
     * be touched.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);

        }
    };
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Without push, the tick only asks the comment view to send the online count; with
                // push, it reloads the first page, which also refreshes the online count through
                // operationList.
                if (!isLivePush) {
                    if (commentView != null) {
                        commentView.sendOnLineCount(Constant.TYPE_TWO);
                    }
                } else {
                    pageNo = 1;
                    requestData();
                    recyclerview.refreshComplete();
                }
            }
            super.handleMessage(msg);
        }
    };

    private void initLiveView(View view) {
        tv_origin_id.setVisibility(View.GONE);
        if (!isLivePush) {//在线状态
            // The period is 180000 ms (three minutes) here and 5000 ms (five seconds) in the push
            // branch, with the first run one period after scheduling.
            timer.schedule(task, 180000, 180000);
            line_pinglun_title.setVisibility(View.GONE);
        } else {
            timer.schedule(task, 5000, 5000);
            BookGroupDetailModel bookGroupDetailModel = MyApplication.getInstance().getRealm().where(BookGroupDetailModel.class).equalTo("id", objectId).findFirst();
            boolean isTeacherLive = false;
            String tempM = RealmUtil.getCacheData("isTeacherLive");
            // The cached flag counts as teacher only when it equals TYPE_ONE; a missing value
            // means not a teacher.
            if (tempM != null && tempM.equals(Constant.TYPE_ONE)) {
                isTeacherLive = true;
            }
            if (isTeacherLive) {//老师身份，非录播
                if (!isLiveRecord && bookGroupDetailModel != null && bookGroupDetailModel.getMediaType() != null && bookGroupDetailModel.getMediaType().equals(Constant.TYPE_TWO)) {
                    isVideoPush = true;
                    // mutate gives this view its own drawable state, so setting alpha to 0 makes
                    // only this background transparent and leaves other users of the same drawable
                    // unchanged.
                    view.getBackground().mutate().setAlpha(0);
                    commentView.fragment2.tv_onlinecount.setTextColor(getResources().getColor(R.color.white));
                    commentView.fragment2.tv_onlinecount.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    View line_header = view.findViewById(R.id.line_header);
                    line_header.getBackground().mutate().setAlpha(0);

                }
            }
        }
    }

    private void setupData() {
        try {
            // Failures are only printed, which leaves commentModels null for the adapter.
            commentModels = realm.where(CommentModel.class).equalTo("objectId", objectId).findAllSorted("updateTime", Sort.DESCENDING, "createTime",
                    Sort.ASCENDING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records paging info and deletes every cached comment for objectId inside one transaction.
     * The loop runs from the end because removing an object shrinks the live result, and a forward
     * loop would skip entries as the indexes shift.
     */
    private void intitNewData(HttpResultModel result) {
        try {
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();
            realm.beginTransaction();
            for (int i = commentModels.size() - 1; i >= 0; i--) {
                CommentModel m = commentModels.get(i);
                m.removeFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
    }

    private void setupView() {
        adapter = new CommentAdapter(commentModels, getActivity(), commentView, isVideoPush);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(2);
        recyclerview.setEmptyView(iv_empty);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the whole cache instead of
                // appending to it.
                pageNo = 1;
                requestData();
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * Derives the next page from how many comments are cached. For example, 25 cached with
     * pageSize 10 gives 25 / 10 + 1 = 3 by integer division, and the request is sent only if 3 is
     * below totalPages. With pageSize 0, pageNo keeps its previous value.
     */
    private void loadMore() {
        long count = realm.where(CommentModel.class).equalTo("objectId", objectId).count();
        if (pageSize > 0) {
            pageNo = (int) count / (pageSize) + 1;
        }
        if (pageNo < totalPages) {
            requestData();
        }
        recyclerview.loadMoreComplete();
    }

    private void requestData() {
        if (dataType != null) {
            String action = "";
            Map<String, String> options = new HashMap<>();
            if (dataType.equals(Constant.Read_bookgroup)) {
                action = "blog_getComments.do";
            } else if (dataType.equals(Constant.Read_news)) {
                action = "news_getComments.do";
            } else if (dataType.equals(Constant.Read_microbook)) {
                action = "microBook_getComments.do";
            } else if (dataType.equals(Constant.Read_read)) {
                action = "subject_getComments.do";
            }
            String verName = DeviceUtil.getVerName(this.getContext());
            // Live comment modules add liveStatus=TYPE_ONE; every request also sends the object,
            // the page, the app version name and the current user id.
            if (isLiveVideo) {
                options.put("liveStatus", Constant.TYPE_ONE);
            }
            options.put("objectId", objectId);
            options.put("page.pageNo", pageNo + "");
            options.put("ios_version", verName);
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            // The network call runs on the io scheduler and the result is handled on the main
            // thread, where Realm and the views are used. Null results and errors are dropped
            // without feedback.
            retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel>() {
                @Override
                public void call(HttpResultModel result) {
                    if (result != null) {
                        operationList(result);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                }
            });
        }
    }

    /**
     * A response without datas changes nothing. Otherwise page one clears the cache, live push
     * updates the online count and comment total, and each non-null item is tagged with objectId,
     * so the setupData query finds it, then upserted in one transaction. Any failure rolls back
     * the open transaction.
     */
    private void operationList(HttpResultModel result) {
        try {
            if (result.getDatas() != null) {
                if (pageNo == 1) {
                    intitNewData(result);
                }
                if (isLivePush) {
                    setOnlineCount(result.getData().toString());
                    commentView.tv_comment_count.setText(result.getCount() + "");
                }
                List<CommentModel> retList = NetworkHelper.getList(result.getDatas(), CommentModel.class);
                if (retList != null && retList.size() > 0) {
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        CommentModel rModel = retList.get(i);
                        if (rModel != null) {
                            rModel.setObjectId(objectId);
                            realm.copyToRealmOrUpdate(rModel);
                        }

                    }
                    realm.commitTransaction();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Expects "count@iconPath". For example, "12@/img/a.png" shows "在线人数:12 " and loads
     * RESOURCES_URL + "/img/a.png" into the user icon, with icon_default used as the placeholder.
     */
    public void setOnlineCount(String result) {
        if (result != null) {
            String message[] = result.split("@");
            commentView.fragment2.tv_onlinecount.setText("在线人数:" + message[0] + " ");
            commentView.fragment2.iv_usericon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + message[1], commentView.fragment2.iv_usericon,
                    ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, true));
        }

    }

    @OnClick(R.id.line_pinglun_title)
    void toTitleClick() {
        // Tapping the comment title switches the comment view's tab layout to its first tab.
        commentView.mTabLayout.getTabAt(0).select();
    }

    public CommentView getCommentView() {
        return commentView;
    }

    public void setCommentView(CommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
    }
}
