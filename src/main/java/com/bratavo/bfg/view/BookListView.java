/*
 * Shows a three-column grid of books for one blog, filtered by tab, age tag and search text, and
 * cached in Realm. initData stores the filters, builds a live Realm query, attaches the adapter to
 * it and fetches page 1 from lib_list.do; reloadData, searchData and pull-to-refresh return to
 * page 1 through fefresh. Each reply is written into Realm with the current filters stamped on
 * every row, so the live query picks those rows up before the adapter is told to redraw. A
 * first-page reply first deletes the rows the query currently matches, and load-more derives the
 * next page number from how many matching rows are cached.
 */
package com.bratavo.bfg.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.ReadBookAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.LibHomeActivity;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BookListView extends LinearLayout {

    XRecyclerView recyclerview;
    public ReadBookAdapter adapter;
    View iv_empty;
    /**
     * Age tag filter, stored on each cached row as its type and sent as tag.type; initData and
     * reloadData never leave it null.
     */
    String ageId;
    /**
     * Forwarded to the detail screen when a book is opened; nothing in this class sets it.
     */
    public boolean isBorrowBook;
    String userId2, tabId, blogId;
    /**
     * When true, tapping a row toggles its checkbox instead of opening the book.
     */
    public boolean is_in_action_mode;
    public boolean isPerson, isLibHome;

    /**
     * 1-based page to request next; initData and fefresh reset it to 1, and loadMore recomputes
     * it.
     */
    public int pageNo = 1;
    /**
     * Taken from the first-page reply and used by loadMore as the upper bound.
     */
    public int totalPages = 1;
    /**
     * Item count of the first page; it stays 0 until a first page arrives, and while it is 0
     * loadMore leaves pageNo as it is.
     */
    public int pageSize = 0;
    String searchValue = "";
    int index = 0;
    /**
     * Live Realm results for the current filters; setupData replaces this object, so the adapter
     * is handed the current one after every reply.
     */
    public RealmResults<ReadBookModel> readBookModels;
    private Realm realm;
    protected RetrofitService retrofitService;


    public BookListView(Context context) {
        super(context);
        initUI();
    }


    public BookListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    /**
     * Inflates the shared list layout into this view and finds the grid and the empty placeholder;
     * each constructor runs it before any data call.
     */
    public void initUI() {
        retrofitService = RetrofitUtil.createApi();
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View book_view = inflater.inflate(R.layout.bookbag_list, this);
        recyclerview = (XRecyclerView) book_view.findViewById(R.id.recyclerview);
        iv_empty = book_view.findViewById(R.id.iv_empty);
    }

    /**
     * Order matters: realm must be set before setupData queries it, and setupData must build
     * readBookModels before setupView gives it to the adapter.
     */
    public void initData(String blogId, String tabId, String userId2, boolean isPerson, boolean isLibHome) {
        this.pageNo = 1;
        this.isLibHome = isLibHome;
        this.userId2 = userId2;
        this.isPerson = isPerson;
        this.blogId = blogId;
        this.tabId = tabId;
        this.ageId = "";
        realm = MyApplication.getInstance().getRealm();
        setupData();
        setupView();
        requestData();
    }

    /**
     * A null ageId becomes empty, so the Realm contains filter and the tag.type parameter both get
     * a string.
     */
    public void reloadData(String tabId, String ageId) {
        this.tabId = tabId;
        this.ageId = ageId == null ? "" : ageId;
        fefresh();
    }

    public void searchData(String sValue) {
        this.searchValue = sValue;
        fefresh();
    }

    /**
     * Builds the parameter map from the current filters and page, sends it on the IO scheduler and
     * handles the reply on the main thread.
     */
    private void requestData() {
        String action = "lib_list.do";
        Map<String, String> options = new HashMap<>();
        options.put("page.pageNo", "" + pageNo);
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("searchKey", searchValue);
        options.put("tag.type", ageId);
        options.put("objectId", blogId);

        // An explicit userId2 wins; otherwise a personal list sends the signed-in user's id as
        // userId2.
        if (userId2 != null) {
            options.put("read.userId2", userId2);
        } else if (isPerson) {
            options.put("read.userId2", MyApplication.getInstance().getUser_2().getId());
        }
        // tabId must be non-null here. For example, "booktype3" sends bookStatus TYPE_ZERO with
        // bookType "3", and an id that matches no branch adds no business.type at all.
        if (tabId.isEmpty()) {
            options.put("business.type", "allBook");
        } else {
            if (tabId.startsWith("booktype")) {
                String tabIdValue = tabId.replace("booktype", "");
                options.put("bookStatus", Constant.TYPE_ZERO);
                options.put("bookType", tabIdValue);
            } else if (tabId.equals(Constant.TYPE_THREE)) {
                options.put("business.type", "find");
            } else if (tabId.equals(Constant.TYPE_FOUR)) {
                options.put("business.type", "myLibRecord");
            } else if (tabId.equals(Constant.TYPE_FIVE)) {
                // This tab replaces the read.userId put above with userId2.
                options.put("read.userId", userId2);
                options.put("business.type", "myLibRecord");
            } else if (tabId.equals(Constant.TYPE_NINE)) {
                options.put("business.type", "myLib");
            }
        }
        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        if (result != null) {
                            operationList(result);
                            // On the lib home screen, every reply is followed by reporting the
                            // first cached book's status to the host activity.
                            if (isLibHome) {
                                setBookStatus();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure only shows a toast; pageNo and the cache stay as they were.
                        ToastHelper.showTextToast(getContext(), "获取书籍列表异常");
                    }
                });
    }

    /**
     * Writes one reply into Realm in a single transaction; on any exception an open transaction is
     * cancelled so Realm is not left mid-write.
     */
    private void operationList(HttpResultModel result) {
        try {
            if (result.getDatas() != null) {
                // Page 1 deletes the rows the current query matches before new rows are written,
                // so a refresh replaces the cache instead of adding to it.
                if (pageNo == 1) {
                    intitNewData(result);
                }
                List<ReadBookModel> retList = NetworkHelper.getList(result.getDatas(), ReadBookModel.class);
                if (retList != null && retList.size() > 0) {
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        ReadBookModel bgModel = retList.get(i);
                        if (bgModel != null) {
                            // Each row is stamped with the write time and the current filters.
                            // setupData selects rows by these stamps and sorts them by timeTag, so
                            // rows from later pages sort after earlier ones.
                            bgModel.setTimeTag("" + System.currentTimeMillis());
                            bgModel.setTempType(tabId);
                            bgModel.setType(ageId);
                            bgModel.setBlogId(blogId);
                            // Inserts or updates by primary key, so a book that is already cached
                            // is overwritten with the new stamps instead of duplicated.
                            realm.copyToRealmOrUpdate(bgModel);
                        }
                    }
                    realm.commitTransaction();
                }
                // Passes the current results object, which setupData may have replaced since the
                // adapter was built.
                adapter.updateRealmResults(readBookModels);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Sends the first cached book's status to the borrow fragment, or TYPE_ZERO when nothing is
     * cached; the host context must be a LibHomeActivity.
     */
    private void setBookStatus() {
        Context context = getContext();
        LibHomeActivity libHomeActivity = (LibHomeActivity) context;
        if (readBookModels.size() > 0 && context instanceof LibHomeActivity) {
            ReadBookModel readBookModel = readBookModels.get(0);
            libHomeActivity.libBorrowFragment.setBookStatus(readBookModel.getBookStatus());
        } else {
            libHomeActivity.libBorrowFragment.setBookStatus(Constant.TYPE_ZERO);
        }
    }

    /**
     * Deletes every row the current query matches and redraws. Removing index 0 again and again
     * relies on the live results shrinking after each removal.
     */
    public void clear() {
        realm.beginTransaction();
        while (readBookModels.size() > 0) {
            ReadBookModel m = readBookModels.get(0);
            m.removeFromRealm();
        }
        realm.commitTransaction();
        adapter.updateRealmResults(readBookModels);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the live query from blogId and from tempType, type and title containing tabId,
     * ageId and searchValue. If the query throws, readBookModels keeps its previous results.
     */
    private void setupData() {
        try {
            readBookModels = realm.where(ReadBookModel.class)
                    .equalTo("blogId", blogId)
                    .contains("tempType", tabId)
                    .contains("type", ageId)
                    .contains("title", searchValue)
                    .findAllSorted("timeTag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records paging data from the first page and empties the cached rows of the current query; on
     * failure the transaction is cancelled.
     */
    private void intitNewData(HttpResultModel result) {
        try {
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();
            realm.beginTransaction();
            while (readBookModels.size() > 0) {
                ReadBookModel m = readBookModels.get(0);
                m.removeFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
    }

    /**
     * Returns to page 1 and rebuilds the query from the current filters before fetching, so the
     * reply is shown through results that match the new filters.
     */
    public void fefresh() {
        pageNo = 1;
        setupData();
        requestData();
    }

    /**
     * On the lib home screen the grid is embedded, so its own vertical scrolling, pull-to-refresh
     * and load-more are all turned off.
     */
    private void setupView() {
        GridLayoutManager layoutManager;
        if (isLibHome) {
            layoutManager = new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerview.setPullRefreshEnabled(false);
            recyclerview.setLoadingMoreEnabled(false);
        } else {
            layoutManager = new GridLayoutManager(getContext(), 3);
        }
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);

        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.white).size(0).build());

        adapter = new ReadBookAdapter(readBookModels, getContext(), blogId, null, isLibHome, false);
        recyclerview.setAdapter(adapter);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Adapter positions run one ahead of the list, so position 1 opens element 0 of
                // readBookModels.
                index = position - 1;

                final ReadBookModel rnModel = readBookModels.get(index);
                if (is_in_action_mode) {
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_checkbox);
                    boolean isChecked = checkBox.isChecked();
                    if (isChecked) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                } else {
                    Intent intent = new Intent(getContext(), ReadBookDetailActivity.class);
                    intent.putExtra("objectId", rnModel.getId());
                    intent.putExtra("isBorrowBook", isBorrowBook);
                    String strCreater = RealmUtil.getCacheData("isBlogCreater");
                    // The creator flag is sent only for a blog list whose cached isBlogCreater
                    // value equals TYPE_ONE.
                    if (blogId != null && (strCreater != null && strCreater.equals(Constant.TYPE_ONE))) {
                        intent.putExtra("isBlogCreater", true);
                    }
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                fefresh();
                // refreshComplete runs as soon as the request is sent, not when its reply arrives.
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * Derives the next page from the cached row count. For example, 40 matching rows with pageSize
     * 20 gives pageNo 3, which is fetched only while 3 is below totalPages. The footer is released
     * at once either way.
     */
    private void loadMore() {
        long count = realm.where(ReadBookModel.class)
                .equalTo("blogId", blogId)
                .contains("tempType", tabId)
                .contains("type", ageId)
                .contains("title", searchValue)
                .count();
        if (pageSize > 0) {
            pageNo = ((int) count) / pageSize + 1;
        }

        if (pageNo < totalPages) {
            requestData();
        }
        recyclerview.loadMoreComplete();
    }

    /**
     * Redraws from the cache without sending a new request.
     */
    public void reFreshData() {
        adapter.notifyDataSetChanged();
    }
}
