/*
 * Shows a paged list of borrow records for one object id, caching fetched rows in Realm and
 * binding the adapter to a live query over them that filters by title and sorts by createTime.
 * initData must run first. It stores the id and mode, opens the Realm, builds the query, wires up
 * the list and fires the first request, and searchData and the pull and scroll listeners reuse
 * that state. Each request sends the page number and search key. Its result comes back on the main
 * thread to operationList, which on page 1 clears the matching cached rows before it saves the new
 * ones and refreshes the adapter. The page fields persist between calls and decide which page
 * loadMore asks for next.
 */
package com.bratavo.bfg.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.BorrowUserAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.LibBorrowModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.LibUserBorrowBookListActivity;
import com.bratavo.bfg.utils.Constant;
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

public class BorrowListView extends LinearLayout {

    XRecyclerView recyclerview;
    BorrowUserAdapter adapter;
    /**
     * Sent as objectId with every request and handed to the adapter and the detail screen; only
     * initData sets it.
     */
    String blogId;

    protected RetrofitService retrofitService;
    private Realm realm;
    /**
     * Page the next request asks for; search and refresh reset it to 1, and loadMore recomputes it
     * from the cached row count.
     */
    public int pageNo = 1;
    /**
     * Taken from the first-page response in intitNewData; loadMore only requests while the
     * computed page is below it.
     */
    public int totalPages = 1;
    /**
     * Stays 0 until a first page with rows arrives, and the check in loadMore on that value keeps
     * it from dividing by zero.
     */
    public int pageSize = 0;
    /**
     * Substring matched against title, both in the local query and as searchKey on the server.
     */
    String searchValue = "";
    /**
     * Live Realm results, so rows written or removed in transactions show up here and in the
     * adapter without a new query.
     */
    RealmResults<LibBorrowModel> libBorrowModels;

    /**
     * When true, the list does not scroll by itself, pull-to-refresh and load-more are off, and
     * requests carry isLibHome.
     */
    boolean isLibHome;

    public BorrowListView(Context context) {
        super(context);
        initUI();
    }

    public BorrowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    /**
     * 初始化控件，加载整体的xml布局
     */
    private void initUI() {
        retrofitService = RetrofitUtil.createApi();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bookbag_list, this);
        recyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
    }

    /**
     * The Realm opened here is what searchData, loadMore and the response handlers use, so none of
     * them work before this runs.
     */
    public void initData(String blogId, boolean isLibHome) {
        this.isLibHome = isLibHome;
        this.blogId = blogId;
        try {
            realm = MyApplication.getInstance().getRealm();
            libBorrowModels = realm.where(LibBorrowModel.class).contains("title", searchValue).findAllSorted("createTime", Sort.DESCENDING);
            setupView();
            requestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps in a query for the new term and refetches from page 1. The adapter keeps the old
     * results until the response reaches operationList and rebinds it. Before initData, realm is
     * null and the exception is only printed.
     */
    public void searchData(String sValue) {
        searchValue = sValue;
        try {
            libBorrowModels = realm.where(LibBorrowModel.class).contains("title", searchValue).findAllSorted("createTime", Sort.DESCENDING);
            pageNo = 1;
            requestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView() {

        adapter = new BorrowUserAdapter(libBorrowModels, getContext(), blogId);

        LinearLayoutManager layoutManager;

        if (isLibHome) {
            layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            recyclerview.setPullRefreshEnabled(false);
            recyclerview.setLoadingMoreEnabled(false);
        } else {
            layoutManager = new LinearLayoutManager(getContext());
        }


        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setLoadingMoreProgressStyle(2);
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.bookgroup_head_bg).size(1).build());
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingMoreProgressStyle(2);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the current libBorrowModels field, which searchData may have replaced,
                // using the position as reported.
                LibBorrowModel libBorrowModel = libBorrowModels.get(position);
                Intent intent = new Intent(getContext(), LibUserBorrowBookListActivity.class);
                intent.putExtra("objectId", blogId);
                intent.putExtra("realName", libBorrowModel.getTitle());
                intent.putExtra("read.userId2", libBorrowModel.getId());
                getContext().startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestData();
                // This runs as soon as the request is subscribed, not when its result arrives,
                // because requestData returns without waiting.
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * Derives the next page from how many matching rows are cached. For example, 40 rows with
     * pageSize 20 gives pageNo 3, which is requested only if totalPages is above 3.
     */
    private void loadMore() {
        long count = realm.where(LibBorrowModel.class).contains("title", searchValue).count();
        if (pageSize > 0) {
            pageNo = ((int) count / pageSize) + 1;
        }
        if (pageNo < totalPages) {
            requestData();
        }
        // Reached on every path, so the load-more footer stops even when no request is made.
        recyclerview.loadMoreComplete();
    }

    public void requestData() {
        try {
            String action = "lib_getLibBorrows.do";
            Map<String, String> options = new HashMap<>();
            options.put("page.pageNo", "" + pageNo);
            options.put("searchKey", searchValue);
            options.put("objectId", blogId);
            if (isLibHome) {
                options.put("isLibHome", Constant.TYPE_ONE);
            }
            // If getUser_2 returns null, getId throws here and the catch below skips the whole
            // request.
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            retrofitService.getNormalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel>() {
                                   @Override
                                   public void call(HttpResultModel result) {
                                       if (result != null) {
                                           operationList(result);
                                       }
                                   }
                               }
                            , new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // A failed request is only printed, and the cached rows stay
                                    // on screen.
                                    System.out.println(throwable.getMessage());
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void operationList(HttpResultModel result) {
        try {

            // A response without datas leaves both the cache and the paging state untouched.
            if (result.getDatas() != null) {

                List<LibBorrowModel> retList = NetworkHelper.getList(result.getDatas(), LibBorrowModel.class);

                // Page 1 must clear the old cache before the loop below saves the fresh rows, or
                // it would delete them too.
                if (pageNo == 1) {
                    intitNewData(result);
                }

                if (retList != null && retList.size() > 0) {
                    // All rows of the page go into one transaction. copyToRealmOrUpdate overwrites
                    // a row already stored under the same primary key instead of adding a second
                    // one.
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        LibBorrowModel rModel = retList.get(i);
                        if (rModel != null) {
                            realm.copyToRealmOrUpdate(rModel);
                        }
                    }
                    realm.commitTransaction();
                }
                adapter.setRealmResults(libBorrowModels);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Rolls back a half-written transaction, because Realm refuses to begin a new one
            // while one is open.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Resets paging from the first page and deletes the cached rows the current query matches.
     * Rows outside the title filter stay stored.
     */
    private void intitNewData(HttpResultModel result) {
        try {
            totalPages = result.getTotalPages();
            // The size of the first page becomes the page size; a first page of 20 rows gives
            // pageSize 20.
            pageSize = result.getDatas().size();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            if (libBorrowModels != null) {
                realm.beginTransaction();
                // Always removing index 0 only ends because the live results shrink after each
                // removal inside the transaction.
                while (libBorrowModels.size() > 0) {
                    LibBorrowModel m = libBorrowModels.get(0);
                    m.removeFromRealm();
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Its handleMessage only defers to the base Handler.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


}
