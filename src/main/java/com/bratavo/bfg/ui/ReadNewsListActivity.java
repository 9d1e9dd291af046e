/*
 * Shows a news list with a headline banner above it, both backed by Realm and refreshed from
 * "news_list.do". The type field splits the stored rows: "0" rows feed the banner through
 * showAdverts, "1" rows feed the live list handed to the adapter. onCreate queries the list,
 * builds the view and header, shows cached banner rows, then requestData fetches the headlines and
 * one page of news. Paging relies on pageNo, pageSize and totalPages: page 1 clears the list cache
 * and records the page size, and loadMore derives the next page from how many list rows are
 * cached.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.ReadNewsAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.ReadNewsModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.BannerLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadNewsListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    Realm realm;
    /**
     * Live query over "1" rows, newest createTime first; shared with the adapter and used for
     * click lookups.
     */
    RealmResults<ReadNewsModel> readNewsModels;
    ReadNewsAdapter adapter;
    @BindView(R.id.iv_empty)
    View iv_empty;

    /**
     * Inflated in setHeader; showAdverts reads the banner views from it, so it must exist before
     * any headline result arrives.
     */
    View header;

    /**
     * Passed to the adapter; its handleMessage only defers to the base Handler.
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
        setContentView(R.layout.read_default_list);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        // setupView creates the header before requestData starts, so the asynchronous banner
        // callback always finds it.
        setupData();
        setupView();
        requestData();
    }

    private void requestData() {
        // Both requests go out on every refresh and load-more, so the banner is refetched along
        // with each news page.
        requestData1();
        requestData2();
    }

    /**
     * app头条
     */
    private void requestData1() {
        String action = "news_list.do";
        Map<String, String> options = new HashMap<>();
        // Always asks for page 1 of "todayNews"; these rows become the banner.
        options.put("ssv.newsType", "todayNews");
        options.put("page.pageNo", "1");
        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        if (result != null && result.getDatas() != null) {
                            List<ReadNewsModel> retList = NetworkHelper.getList(result.getDatas(), ReadNewsModel.class);
                            showAdverts(retList);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastHelper.showTextToast(ReadNewsListActivity.this, "获取头条异常");
                    }
                });
    }

    private void requestData2() {
        // The page request runs only when showDialog returns true; otherwise nothing is fetched
        // for this call.
        if (showDialog("加载中,请稍后")) {
            String action = "news_list.do";
            Map<String, String> options = new HashMap<>();
            options.put("page.pageNo", "" + pageNo);
            retrofitService.getNormalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel>() {
                        @Override
                        public void call(HttpResultModel result) {
                            // The dialog is dismissed on both success and failure, so it cannot
                            // stay open after a reply.
                            dismissDialog();
                            if (result != null) {
                                operationList(result);
                            }
                        }

                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            ToastHelper.showTextToast(ReadNewsListActivity.this, "获取资讯异常");
                        }
                    });
        }
    }

    private void operationList(HttpResultModel result) {
        try {
            if (result.getDatas() != null) {

                // Page 1 clears the cached list first, so a refresh replaces rather than appends;
                // later pages only add rows.
                if (pageNo == 1) {
                    intitNewData(result);
                }

                List<ReadNewsModel> retList = NetworkHelper.getList(result.getDatas(), ReadNewsModel.class);
                if (retList != null && retList.size() > 0) {

                    for (int i = 0; i < retList.size(); i++) {
                        ReadNewsModel readNewsModel = retList.get(i);
                        if (readNewsModel != null) {
                            // One transaction per item; a failure midway keeps the items already
                            // committed and rolls back only the current one.
                            realm.beginTransaction();
                            // Marks the row as a list item so the live query picks it up.
                            readNewsModel.setType("1");
                            realm.copyToRealmOrUpdate(readNewsModel);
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

    private void intitNewData(HttpResultModel result) {
        try {
            // totalPages bounds loadMore, and pageSize is taken from the size of the first page,
            // e.g. 10 items sets it to 10.
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();

            realm.beginTransaction();
            // results update live, so always remove the first entry
            while (readNewsModels.size() > 0) {
                ReadNewsModel m = readNewsModels.get(0);
                m.removeFromRealm();
            }
            realm.commitTransaction();

        } catch (Exception e) {
            e.printStackTrace();
            // Cancels the open delete transaction, so no rows are removed when deletion fails
            // partway.
            realm.cancelTransaction();
        }
    }

    private void setupData() {
        try {
            // If this throws, readNewsModels stays null, which later calls that read it do not
            // check.
            readNewsModels = realm.where(ReadNewsModel.class)
                    .equalTo("type","1")
                    .findAllSorted("createTime", Sort.DESCENDING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView() {
        layout_head_title.setText("阅读头条");
        layout_head_close_click.setVisibility(View.VISIBLE);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.listview_divide)
                .size(1)
                .build());

        adapter = new ReadNewsAdapter(readNewsModels, this, handler);
        // Shows iv_empty while the adapter has no rows.
        recyclerview.setEmptyView(iv_empty);
        recyclerview.setAdapter(adapter);
        setHeader(recyclerview);
        try {
            // Banner rows cached from an earlier run are shown at once, before the network reply.
            List<ReadNewsModel> firstData = realm.where(ReadNewsModel.class)
                    .equalTo("type","0")
                    .findAll();
            showAdverts(firstData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(ReadNewsListActivity.this, WebViewActivity.class);
                // Reads one below the clicked position, matching the single header view added
                // through setHeader.
                ReadNewsModel rnModel = readNewsModels.get(position - 1);
                intent.putExtra("objectId", rnModel.getId());
                intent.putExtra("createrId", rnModel.getCreater());
                intent.putExtra("dataType", Constant.Read_news);
                intent.putExtra("isNeedComment",true);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes operationList clear and reload the list;
                // refreshComplete is called right away, without waiting for the reply.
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

    private void loadMore() {
        // Counts cached list rows to work out how many pages are already loaded.
        long count = realm.where(ReadNewsModel.class).equalTo("type","1").count();
        if (pageSize > 0) {
            // The cast applies to count before the division, so integer division is used: 30 rows
            // with pageSize 10 gives pageNo 4; with pageSize 0 pageNo keeps its old value.
            pageNo = (int) count / pageSize + 1;
        }

        // Strict comparison: with totalPages 4 and pageNo 4 no request is made; loadMoreComplete
        // is still called either way.
        if (pageNo < totalPages) {
            requestData();
        }
        recyclerview.loadMoreComplete();
    }

    private void setHeader(RecyclerView view) {
        header = LayoutInflater.from(this).inflate(R.layout.table_header, view, false);
        // The adapter shows this view as its header; the banner and its title live inside it.
        adapter.setHeaderView(header);
    }

    void showAdverts(final List<ReadNewsModel> retList) {
        List<String> icons = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < retList.size(); i++) {
            ReadNewsModel model = retList.get(i);
            icons.add(model.getIcon());
            titles.add(model.getTitle());

            // Each headline is stored as type "0" in its own transaction, which also refreshes the
            // rows shown on the next start.
            realm.beginTransaction();
            model.setType("0");
            realm.copyToRealmOrUpdate(model);
            realm.commitTransaction();

        }

        BannerLayout banner = (BannerLayout) header.findViewById(R.id.banner);
        TextView titleView = (TextView) header.findViewById(R.id.banner_title);

        // Icons and titles stay in the same order as retList, so banner position i maps to
        // retList.get(i) in the click handler.
        banner.setViews(banner.getViewUrls(icons));
        banner.setTitles(titleView, titles);
        // The title view starts on the first headline; with an empty list it keeps its old text.
        if (titles != null && titles.size() > 0) {
            titleView.setText(titles.get(0));
        }
        banner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(ReadNewsListActivity.this, WebViewActivity.class);
                ReadNewsModel rnModel = retList.get(position);
                intent.putExtra("objectId", rnModel.getId());
                intent.putExtra("createrId", rnModel.getCreater());
                intent.putExtra("dataType", Constant.Read_news);
                intent.putExtra("isNeedComment",true);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.layout_head_close_click)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_head_close)
    void close() {
        // Unlike back, which closes only this screen, this calls the application's exit.
        MyApplication.getInstance().exit();
    }

}
