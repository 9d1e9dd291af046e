/*
 * Shows a reading ranking list stored in Realm. onCreate reads the ranking type from the intent
 * and queries the stored ReadRankingModel rows of that type. It hands that result to the adapter
 * and then requests a page from the server. Each page is written into Realm with its type stamped,
 * and a first page deletes the stored rows of that type before inserting. Tapping a row or the
 * own-ranking view opens a report in WebViewActivity, and when the row has no id the report is
 * first created on the server. The share button builds an action sheet whose share items appear
 * only when rows exist.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.ReadRankingAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.ReadRankingModel;
import com.bratavo.bfg.model.ReadReportModel;
import com.bratavo.bfg.model.result.ReadRankingResult;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.ShareUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.ActionSheetDialog;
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
 * ReadRankingActivity
 * 阅读排行
 *
 */
public class ReadRankingActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    /**
     * Set as the list's empty view, so it shows while the query result has no rows.
     */
    @BindView(R.id.tv_show_message)
    View tv_show_message;
    /**
     * Stays hidden unless rows of this type are already stored when the screen opens. It is also
     * passed to the adapter, and tapping it opens the current user's own report.
     */
    @BindView(R.id.my_ranking_view)
    View my_ranking_view;

    /**
     * Shared application Realm, set in onCreate before any query. The subscribers observe on the
     * main thread, so every read and write here happens there.
     */
    Realm realm;
    ReadRankingAdapter adapter;
    /**
     * Rows whose type equals this screen's type, sorted by readTimeLen descending. It stays null
     * if the query throws in setupData.
     */
    RealmResults<ReadRankingModel> readRankingModels;

    /**
     * Taken from the "business.type" extra and set to Constant.TYPE_ZERO when that extra is
     * missing or empty. TYPE_ONE switches the request to the tree ranking, and TYPE_ZERO shows the
     * share button.
     */
    String type;
    /**
     * Set from the first page of each response. They serve as the header text and as the share
     * title, link and id.
     */
    String rankingTitle, rankingUrl, rankingId;

    /**
     * Handed to the adapter; handleMessage only defers to the base Handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_ranking_list);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        // Realm must be set before setupData runs its query.
        realm = MyApplication.getInstance().getRealm();

        type = getIntent().getStringExtra("business.type");
        if (type == null || type.isEmpty()) {
            type = Constant.TYPE_ZERO;
        }

        // setupData must come before setupView, because setupView reads readRankingModels for the
        // own-ranking view and the adapter.
        setupData();
        setupView();
        requestData();
    }

    /**
     * Sends nothing when showDialog returns false. For TYPE_ONE the action becomes
     * task_getTreeRankingData.do and carries the objectId extra. Any other type keeps the default
     * action with business.type=week. Both kinds of request add read.userId for the current user.
     */
    private void requestData() {
        if (showDialog("加载中,请稍后")) {

            String action = "userRead_getRankingList.do";
            Map<String, String> options = new HashMap<>();

            if (type.equals(Constant.TYPE_ONE)) {  // 排行榜
                action = "task_getTreeRankingData.do";
                String taskId = getIntent().getStringExtra("objectId");
                options.put("objectId", taskId);
            } else {
                options.put("business.type", "week");
            }
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

            // The request runs on the io scheduler and its reply is handled on the main thread.
            // The dialog is dismissed before any Realm write, and a null result is dropped without
            // a message.
            retrofitService.listReadRanking(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ReadRankingResult>() {
                        @Override
                        public void call(ReadRankingResult result) {
                            dismissDialog();
                            if (result != null) {
                                operationList(result);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            ToastHelper.showTextToast(ReadRankingActivity.this, "排行榜异常");
                        }
                    });
        }
    }

    /**
     * Page 1 first resets the header, the page counts and the stored rows of this type. After
     * that, each non-null row gets its type set and is inserted or updated by primary key, each in
     * its own transaction. Any exception cancels an open transaction, so the shared Realm is not
     * left in the middle of a write.
     */
    private void operationList(ReadRankingResult result) {
        try {
            if (result.getDatas() != null) {
                if (pageNo == 1) {
                    intitNewData(result, type);
                }
                List<ReadRankingModel> retList = result.getDatas();
                if (retList != null && retList.size() > 0) {
                    for (int i = 0; i < retList.size(); i++) {
                        ReadRankingModel bgModel = retList.get(i);
                        if (bgModel != null) {
                            realm.beginTransaction();
                            // The type must be set before copying, because it is what the
                            // type-filtered query matches on. A stored row with the same key is
                            // overwritten, type included.
                            bgModel.setType(type);
                            realm.copyToRealmOrUpdate(bgModel);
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

    /**
     * For TYPE_ONE the server title is replaced by a fixed title. For other types a missing title
     * becomes the user's real name plus a suffix. totalPages comes from the server and pageSize
     * from the row count of the first page: 20 rows and 5 pages give pageSize 20 for loadMore to
     * divide by.
     */
    private void intitNewData(ReadRankingResult result, String type) {
        try {
            rankingUrl = result.getRankingUrl();
            rankingTitle = result.getRankingTitle();
            rankingId = result.getRankingId();
            if (type.equals(Constant.TYPE_ONE)) {
                rankingTitle = "TA的三味森林书友阅读排行";
            } else {
                if (rankingTitle == null) {
                    rankingTitle = MyApplication.getInstance().getUser_2().getRealName() + "书友圈的读书排行榜";
                }
            }

            layout_head_title.setText(rankingTitle);
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();

            realm.beginTransaction();
            // Walks from the end, so each removal does not shift the indices still to be visited.
            for (int i = readRankingModels.size() - 1; i >= 0; i--) {
                ReadRankingModel m = readRankingModels.get(i);
                m.removeFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * If the query throws, readRankingModels stays null and setupView skips the own-ranking view.
     */
    private void setupData() {
        try {
            readRankingModels = realm.where(ReadRankingModel.class)
                    .equalTo("type", type)
                    .findAllSorted("readTimeLen", Sort.DESCENDING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView() {
        if (type.equals(Constant.TYPE_ZERO)) {
            layout_iv_right_click.setVisibility(View.VISIBLE);
            layout_iv_right.setImageResource(R.drawable.fx_fenxiang_icon);
        }

        // Only rows already stored when the screen opens make this view appear.
        if (readRankingModels != null && readRankingModels.size() > 0) {
            my_ranking_view.setVisibility(View.VISIBLE);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.alpha).size(1).showLastDivider().build());
        adapter = new ReadRankingAdapter(readRankingModels, this, handler, my_ranking_view);
        recyclerview.setEmptyView(tv_show_message);
        recyclerview.setAdapter(adapter);

        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions reach the listener offset by one, so position 1 maps to the first row
                // of the result.
                int index = position - 1;
                ReadRankingModel tempRRModel = readRankingModels.get(index);
                openReadReport(tempRRModel);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next response clear the stored rows before
                // inserting. refreshComplete runs at once rather than when the reply arrives.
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
     * Derives the next page from the number of stored rows of this type. With 40 rows stored and
     * pageSize 20, pageNo becomes 40 / 20 + 1 = 3. A request goes out only while pageNo is below
     * totalPages, and pageNo is left as it was while pageSize is 0. The load-more footer is reset
     * in every case.
     */
    private void loadMore() {
        long count = realm.where(ReadRankingModel.class).equalTo("type", type).count();
        if (pageSize > 0) {
            pageNo = (int) count / pageSize + 1;
        }
        if (pageNo < totalPages) {
            requestData();
        }
        recyclerview.loadMoreComplete();
    }

    /**
     * Looks up the stored row of this type whose userId is the current user. openReadReport
     * ignores a null, so the tap does nothing when the user is not in the stored list.
     */
    @OnClick({R.id.my_ranking_view})
    void showMyReport() {
        ReadRankingModel rrModel = realm.where(ReadRankingModel.class)
                .equalTo("type", type)
                .equalTo("userId", MyApplication.getInstance().getUser_2().getId())
                .findFirst();
        openReadReport(rrModel);
    }

    /**
     * A row with an empty or null id has no report yet. In that case makeReport is called with the
     * app version, the row's userId and business.type=ranking, and the reply's objectId, counts
     * and path are written onto the row before the report opens. A row that already has an id
     * opens directly.
     */
    private void openReadReport(ReadRankingModel tempRRModel) {
        if (tempRRModel != null) {
            if (tempRRModel.getId() == null || tempRRModel.getId().isEmpty()) {
                Map<String, String> options = new HashMap<>();
                options.put("ios_version", DeviceUtil.getVerName(this));
                options.put("read.userId2", tempRRModel.getUserId());
                options.put("business.type", "ranking");

                retrofitService.makeReport(options)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ReadReportModel>() {
                            @Override
                            public void call(ReadReportModel result) {
                                // The row comes from a Realm query, so its setters must run inside
                                // a transaction.
                                realm.beginTransaction();

                                tempRRModel.setId(result.getObjectId());
                                tempRRModel.setReportSupportCount(result.getSupportCount());
                                tempRRModel.setReportCommentCount(result.getCommentCount());
                                tempRRModel.setReportUrl(result.getPath());
                                realm.copyToRealmOrUpdate(tempRRModel);

                                realm.commitTransaction();

                                shwoReadReport(tempRRModel);
                            }
                        }, new Action1<Throwable>() {
                            // If creating the report fails, nothing opens and the user sees a
                            // message.
                            @Override
                            public void call(Throwable throwable) {
                                ToastHelper.showTextToast(ReadRankingActivity.this, "生成报告失败");
                            }
                        });
            } else {
                shwoReadReport(tempRRModel);
            }
        }
    }

    /**
     * With no report path it passes this activity to the home activity's makeReport. Otherwise it
     * opens WebViewActivity with comments enabled and passes the row's ids, book name and counts.
     * The icon and report paths are prefixed with Constant.RESOURCES_URL.
     */
    private void shwoReadReport(ReadRankingModel rankingModel) {
        Intent intent = new Intent(this, WebViewActivity.class);
        String url = rankingModel.getReportUrl();
        if (url == null || url.isEmpty()) {
            MyApplication.getInstance().getHomeActivity().makeReport(this);
        } else {
            intent.putExtra("isNeedComment", true);
            intent.putExtra("dataType", Constant.Read_microbook);
            intent.putExtra("microBookType", Constant.Read_ranking);
            intent.putExtra("read.userId2", rankingModel.getUserId());
            intent.putExtra("objectId", rankingModel.getId());
            intent.putExtra("createrId", rankingModel.getUserId());
            intent.putExtra("title", rankingModel.getBookName());
            intent.putExtra("content", rankingModel.getBookName());
            intent.putExtra("imgurl", Constant.RESOURCES_URL + rankingModel.getUserIcon());
            intent.putExtra("commentCount", rankingModel.getReportCommentCount());
            intent.putExtra("supportCount", rankingModel.getReportSupportCount());
            intent.putExtra("url", Constant.RESOURCES_URL + url);
            startActivity(intent);
        }
    }

    /**
     * The two share items are added only when stored rows exist. They share rankingTitle,
     * rankingUrl and rankingId from the last first page, with the current user's icon as the
     * image. The invite item is added every time.
     */
    @OnClick({R.id.layout_iv_right_click})
    void setting_share() {
        final String imgurl = Constant.RESOURCES_URL + MyApplication.getInstance().getUser_2().getIcon();
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        if (readRankingModels != null && readRankingModels.size() > 0) {
            actionSheetDialog.addSheetItem("分享到朋友圈", ActionSheetDialog.SheetItemColor.APP_COLOR,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            ShareUtil.getInstance().shareShow(getApplicationContext(), rankingTitle, rankingTitle,
                                    rankingUrl, imgurl, WechatMoments.NAME, rankingId, "publish");
                        }
                    });
            actionSheetDialog.addSheetItem("分享到微信好友", ActionSheetDialog.SheetItemColor.APP_COLOR,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            ShareUtil.getInstance().shareShow(getApplicationContext(), rankingTitle, rankingTitle,
                                    rankingUrl, imgurl, Wechat.NAME, rankingId, "publish");
                        }
                    });
        }
        actionSheetDialog.addSheetItem("邀请好友", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        inviteUser();
                    }
                });
        actionSheetDialog.show();
    }

    private void inviteUser() {
        Intent intent = new Intent(this, ReadInviteUserActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.layout_head_back_click})
    void back() {
        finish();
    }

    /**
     * Unlike back, which finishes only this screen, close hands off to MyApplication.exit.
     */
    @OnClick({R.id.layout_head_close_click})
    void close() {
        MyApplication.getInstance().exit();
    }

}
