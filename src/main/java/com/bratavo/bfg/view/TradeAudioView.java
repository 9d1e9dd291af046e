/*
 * Shows cached trade records for one type, book class and optional tag in a three-column grid,
 * backed by a Realm table that doubles as a page cache. initData or searchData must be called
 * after construction: it sets the filters, builds the live Realm query, requests page 1, then
 * builds the adapter over that query. Each response is written into Realm stamped with the current
 * filters, so the live results and adapter pick it up. A page-1 response first deletes the cached
 * rows matching the filters. Load-more derives the next page from the number of cached rows and
 * the size of the first page.
 */
package com.bratavo.bfg.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.TradeAudioAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.TradeRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.ui.TradeAudioActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.NetworkHelper;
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

public class TradeAudioView extends LinearLayout {

    XRecyclerView recyclerview;
    View iv_empty;

    protected RetrofitService retrofitService;
    /**
     * Page sent to the server; set to 1 by refresh and search, otherwise derived in loadMore.
     */
    public int pageNo = 1;
    /**
     * Taken from the page-1 response; loadMore requests nothing once pageNo reaches it.
     */
    public int totalPages = 1;
    /**
     * Row count of the page-1 response, used as the page size; 0 until a page-1 response arrives,
     * which stops loadMore from recomputing pageNo.
     */
    public int pageSize = 0;
    private Realm realm;
    TradeAudioAdapter tradeAudioAdapter;
    TradeRecordModel tradeRecordModel;
    /**
     * Live, sorted query for the current filters, shared by the adapter, the click handler and the
     * page-1 deletion; it is rebuilt whenever the filters change.
     */
    RealmResults<TradeRecordModel> tradeRecordModels;
    String bookClass;
    String bookTagId;
    Context context;

    TradeAudioActivity tradeAudioActivity;

    /**
     * Also chooses the layout: for Constant.TYPE_ZERO the grid does not scroll itself and has no
     * empty view.
     */
    String dataType = "";
    /**
     * An empty value leaves titles unfiltered; it is also sent as the server's searchKey.
     */
    String searchValue = "";

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };


    public TradeAudioView(Context context) {
        super(context);
        this.context = context;
        initUI();
    }

    public TradeAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initUI();
    }

    private void initUI() {
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View brand_view = inflater.inflate(R.layout.brand_view, this);
        recyclerview = (XRecyclerView) brand_view.findViewById(R.id.recyclerview);
        iv_empty = brand_view.findViewById(R.id.iv_empty);

    }

    /**
     * A null class id is stored as "0", so both the query and the rows saved from responses use
     * "0" for that class. If the main thread calls this, the response cannot be handled before
     * setupView has created the adapter, because results are delivered on the main thread.
     */
    public void initData(TradeAudioActivity tradeAudioActivity, String iType, String bookCLassId, String bookTagId) {

        this.tradeAudioActivity = tradeAudioActivity;
        this.dataType = iType;
        this.bookTagId = bookTagId;
        this.bookClass = bookCLassId == null ? "0" : bookCLassId;
        try {
            tradeRecordModels = getTradeRecordModels();
            requestData();
            setupView();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the query and reloads, with a new adapter, which shows the items as the (possibly
     * changed) type says. Resetting to page 1 makes the response clear the rows cached for the new
     * filters first.
     */
    public void searchData(String sValue, String iType, String bookTagId) {
        this.searchValue = sValue;
        this.dataType = iType;
        this.bookTagId = bookTagId;
        try {
            tradeRecordModels = getTradeRecordModels();
            pageNo = 1;
            requestData();
            setupView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title search applies only when a tag is set; with no tag, only class and type filter.
     * For example, tag "" and search "abc" match every row of that class and type, whatever the
     * title. Rows are newest first by createTime.
     */
    private RealmResults<TradeRecordModel> getTradeRecordModels() {
        RealmResults<TradeRecordModel> rModels = null;
        if (bookTagId != null && !bookTagId.isEmpty()) {
            if (searchValue != null && !searchValue.isEmpty()) {
                rModels = realm.where(TradeRecordModel.class).equalTo("bookClass", bookClass).equalTo("type", dataType).equalTo("bookTag", bookTagId).contains("title", searchValue).findAllSorted("createTime", Sort.DESCENDING);
            } else {
                rModels = realm.where(TradeRecordModel.class).equalTo("bookClass", bookClass).equalTo("type", dataType).equalTo("bookTag", bookTagId).findAllSorted("createTime", Sort.DESCENDING);
            }
        } else {
            rModels = realm.where(TradeRecordModel.class).equalTo("bookClass", bookClass).equalTo("type", dataType).findAllSorted("createTime", Sort.DESCENDING);
        }
        return rModels;
    }

    private void setupView() {

        // A new adapter is built on each call, so searchData replaces the old one; the view's
        // handler is handed to the adapter.
        tradeAudioAdapter = new TradeAudioAdapter(tradeRecordModels, getContext(), handler, dataType, bookClass);
        GridLayoutManager layoutManager;
        if (dataType.equals(Constant.TYPE_ZERO)) {
            // Overriding canScrollVertically stops the grid from scrolling on its own for this
            // type.
            layoutManager = new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                    return false;
                }
            };

        } else {
            layoutManager = new GridLayoutManager(getContext(), 3);
        }
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // Each setupView call adds another zero-size divider decoration to the same RecyclerView.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(0).build());
        if (!dataType.equals(Constant.TYPE_ZERO)) {
            recyclerview.setEmptyView(iv_empty);
        }
        recyclerview.setAdapter(tradeAudioAdapter);
        recyclerview.setLoadingMoreProgressStyle(2);

        tradeAudioAdapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the live results, so it refers to the row shown at the time
                // of the click; the record is also kept for refreshPage.
                tradeRecordModel = tradeRecordModels.get(position);
                if (view instanceof Button) {
                    // A tap on a Button builds a "userId@Read_tradebook@recordId" string and
                    // passes it, with the read score as text, to the activity's payment step.
                    String result = tradeRecordModel.getUserId() + "@"
                            + Constant.Read_tradebook + "@" + tradeRecordModel.getId();
                    tradeAudioActivity.goPayReado(result,
                            "" + tradeRecordModel.getReadScore());

                } else {
                    tradeRecordModel.getAuditCount();
                    if (dataType != null && dataType.equals(Constant.TYPE_ZERO)) {
                        // This type opens the player page with the whole result list and the
                        // tapped index; other types open the detail screen for the record's
                        // subject id.
                        MyApplication.getInstance().getHomeActivity().showPlayPage2(context, tradeRecordModels, position, Constant.Read_tradebook);
                    } else {
                        Intent intent = new Intent(getContext(), ReadBookDetailActivity.class);
                        intent.putExtra("objectId", tradeRecordModel.getSubjectId());
                        getContext().startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is closed at once, not when the response arrives; the list
                // updates later through Realm.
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
     * Expects a prior item click to have set tradeRecordModel. Its type is changed to
     * Constant.TYPE_ZERO inside one transaction, so the row leaves this query unless the current
     * type is already TYPE_ZERO.
     */
    public void refreshPage() {
        realm.beginTransaction();
        tradeRecordModel.setType(Constant.TYPE_ZERO);
        realm.copyToRealmOrUpdate(tradeRecordModel);
        realm.commitTransaction();
    }

    /**
     * The cast applies to count before the integer division. For example, 25 cached rows with
     * pageSize 10 give pageNo 25 / 10 + 1 = 3, which is requested only if 3 < totalPages. The
     * load-more indicator closes at once in either case.
     */
    private void loadMore() {
        RealmResults<TradeRecordModel> rModels = getTradeRecordModels();
        long count = rModels.size();
        if (pageSize > 0) {
            pageNo = (int) count / pageSize + 1;
        }
        if (pageNo < totalPages) {
            requestData();
        }
        recyclerview.loadMoreComplete();
    }

    private void requestData() {
        String verName = DeviceUtil.getVerName(getContext());
        // userId stays null when no user is loaded, and is passed under read.userId as is.
        String userId = null;
        {
            if (MyApplication.getInstance().getUser_2() != null) {
                userId = MyApplication.getInstance().getUser_2().getId();
            }
        }
        String action = "subject_detailed2.do";

        Map<String, String> options = new HashMap<>();
        options.put("audioType", dataType);
        options.put("page.pageNo", "" + pageNo);// 开始页
        options.put("ios_version", verName);
        options.put("business.type", Constant.Read_read);
        options.put("bookClassId", bookClass);
        options.put("searchKey", searchValue);
        options.put("read.userId", userId);
        // The tag is sent as levelId only when non-empty, matching the query's handling of the
        // tag.
        if (bookTagId != null && !bookTagId.isEmpty()) {
            options.put("levelId", bookTagId);
        }
        // The call runs on an IO thread and results are handled on the main thread, where Realm
        // writes and adapter updates happen. A failed request changes nothing in the list.
        retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(final HttpResultModel result) {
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

    /**
     * Any exception cancels the open transaction, so a partly written page is rolled back.
     */
    private void operationList(HttpResultModel result) {
        try {

            if (result.getDatas() != null) {

                List<TradeRecordModel> retList = NetworkHelper.getList(result.getDatas(), TradeRecordModel.class);
                // Clearing before inserting makes a fresh page 1 replace the cached rows for these
                // filters instead of merging with them.
                if (pageNo == 1) {
                    intitNewData(result);
                }

                if (retList != null && retList.size() > 0) {
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        TradeRecordModel rModel = retList.get(i);
                        if (rModel != null) {
                            // Stamping type, class and tag on each row makes it match the query
                            // that built tradeRecordModels, so it shows in this list.
                            rModel.setType(dataType);
                            rModel.setBookClass(bookClass);
                            rModel.setBookTag(bookTagId);
                            realm.copyToRealmOrUpdate(rModel);
                            // A cached ReadBookModel for the same subject gets the new audit
                            // count, so other lists showing that book stay consistent.
                            ReadBookModel readBookModel = realm.where(ReadBookModel.class).equalTo("id", rModel.getSubjectId()).findFirst();
                            if (readBookModel != null) {
                                readBookModel.setAuditCount("" + rModel.getAuditCount());
                                realm.copyToRealmOrUpdate(readBookModel);
                            }
                        }
                    }
                    realm.commitTransaction();
                }
                // The same live results are passed again; they already hold the rows committed
                // above.
                tradeAudioAdapter.updateRealmResults(tradeRecordModels);
                tradeAudioAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

    }

    /**
     * totalPages and pageSize come only from page-1 responses. If a page-1 response returns 10
     * rows of 4 total pages, later loads fetch pages 2 and 3.
     */
    private void intitNewData(HttpResultModel result) {
        try {
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();
            // Realm rejects a second beginTransaction while one is open, so any leftover
            // transaction is cancelled first.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            // Rows are removed from the end because the live results shrink as each row is
            // deleted; going forward would skip rows.
            for (int i = tradeRecordModels.size() - 1; i >= 0; i--) {
                TradeRecordModel m = tradeRecordModels.get(i);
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

}
