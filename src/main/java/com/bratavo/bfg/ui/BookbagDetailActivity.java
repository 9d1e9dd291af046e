/*
 * Shows the books of one bookbag in a three-column grid, loading them page by page from the server
 * and caching them in Realm tagged with the bookbag id. The grid reads a live Realm query on that
 * tag. requestData passes each response to operationList, which on page one first clears the
 * cached rows through intitNewData and then upserts the new rows and redraws the adapter.
 * setupData must run before setupView because the adapter is built on the query's results, and
 * onResume starts the first load. The borrow button copies the bag's books into lists held by the
 * home activity, which isExitBookbag reads to stop the same bag being added twice.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.ReadBookAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.BorrowBookModel;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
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

public class BookbagDetailActivity extends BaseActivity {

    @BindView(R.id.iv_empty)
    View iv_empty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    @BindView(R.id.layout_tv_right_click)
    View layout_tv_right_click;
    @BindView(R.id.layout_tv_right)
    TextView layout_tv_right;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;

    /**
     * Live query of the cached books whose tempType is this bag's id, newest createTime first; the
     * adapter, the item click handler and borrowClick all read this same object, so Realm writes
     * change what each of them sees.
     */
    RealmResults<ReadBookModel> readBookModels;
    ReadBookAdapter adapter;
    String blogId;
    String bookbagTitle;
    String bookbagId;
        boolean isCanBorrow;
    boolean isSelectBorrow;
    boolean isBorrowHistory;//是否借阅历史发起
    Realm realm;
    /**
     * Request code used when opening the add-books screen; a RESULT_OK reply with this code
     * reloads the list from page one.
     */
    public static final int REQUEST_CODE_REFRESH = 1;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookbag_detail);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        // objectId is this bag's id; it keys the Realm query, the server request and the duplicate
        // check in isExitBookbag.
        bookbagId = getIntent().getStringExtra("objectId");
        bookbagTitle = getIntent().getStringExtra("bookbagTitle");
        blogId = getIntent().getStringExtra("blogId");
        isCanBorrow = getIntent().getBooleanExtra("isCanBorrow", false);
        isSelectBorrow = getIntent().getBooleanExtra("isSelectBorrow", false);
        isBorrowHistory = getIntent().getBooleanExtra("isBorrowHistory", false);
        // setupData runs first because setupView passes readBookModels to the adapter.
        setupData();
        setupView();
    }

    /**
     * 获取列表数据
     */
    private void requestData() {
        // Nothing is sent when showDialog returns false; otherwise the request carries the bag id,
        // the current user's id and the page number.
        if (showDialog("加载中,请稍后")) {
            String action = "lib_getBooksInbag.do";
            Map<String, String> params = new HashMap<>();
            params.put("objectId", bookbagId);
            params.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            params.put("page.pageNo", "" + pageNo);
            // The request runs on an IO thread and its result is delivered on the main thread,
            // where this activity's Realm instance and adapter are used.
            retrofitService.getNormalObject(action, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel>() {
                @Override
                public void call(HttpResultModel modelResult) {
                    if (modelResult != null) {
                        operationList(modelResult);
                    }
                    // The dialog is closed whether or not a body came back; a null body changes
                    // nothing.
                    dismissDialog();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    dismissDialog();
                    ToastHelper.showTextToast(BookbagDetailActivity.this, "获取异常");
                }
            });
        }
    }

    /**
     * 处理数据
     */
    private void operationList(HttpResultModel modelResult) {
        try {
            // A response without datas is ignored entirely, so on page one the old cache is kept
            // in that case.
            if (modelResult.getDatas() == null) return;
            // Page one is a fresh load: cached rows for this bag are deleted and the grid redrawn
            // before the new rows are written.
            if (pageNo == 1) {
                intitNewData(modelResult);
                adapter.notifyDataSetChanged();
            }
            List<ReadBookModel> retList = NetworkHelper.getList(modelResult.getDatas(), ReadBookModel.class);
            if (retList != null && retList.size() > 0) {
                for (int i = 0; i < retList.size(); i++) {
                    ReadBookModel mModel = retList.get(i);
                    // Tagging each record with the bag id is what makes it match the setupData
                    // query.
                    mModel.setTempType(bookbagId);
                    if (mModel != null) {
                        // Each record gets its own transaction; copyToRealmOrUpdate inserts it or
                        // overwrites the stored row with the same primary key, so a book fetched
                        // again replaces its cached copy rather than adding a second one.
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(mModel);
                        realm.commitTransaction();
                    }
                }
                // readBookModels is live and already holds the new rows, so the adapter only needs
                // redrawing. It is not redrawn here when the page came back empty.
                adapter.updateRealmResults(readBookModels);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure mid-loop leaves a transaction open, and it is cancelled here so later
            // writes can begin; records committed before the failure stay cached.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * 初始化新的数据
     */
    private void intitNewData(HttpResultModel modelResult) {
        try {
            // totalPages comes from the server; pageSize is taken as the number of rows in this
            // first page and later divides the cached count in loadMore.
            totalPages = modelResult.getTotalPages();
            pageSize = modelResult.getDatas().size();
            realm.beginTransaction();
            // Removing a row from Realm also drops it from the live readBookModels, so the loop
            // keeps deleting index 0 until the list is empty, all inside one transaction.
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


    private void setupData() {
        try {
            // Sorting by createTime descending puts the newest books first no matter which page
            // they arrived on.
            readBookModels = realm.where(ReadBookModel.class)
                    .equalTo("tempType", bookbagId)
                    .findAllSorted("createTime", Sort.DESCENDING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView() {
        layout_head_close_click.setVisibility(View.VISIBLE);
        layout_head_title.setText("书包:" + bookbagTitle);
        String status = RealmUtil.getCacheData("isPerson");
        // The borrow text button shows in select-borrow mode or when the cached isPerson value
        // equals TYPE_ZERO; when this bag is already in the home activity's list it is disabled
        // and shows the already-added label.
        if (isSelectBorrow || (status != null && status.equals(Constant.TYPE_ZERO))) {
            layout_tv_right_click.setVisibility(View.VISIBLE);
            if (isExitBookbag()) {
                layout_tv_right_click.setEnabled(false);
                layout_tv_right.setText("已加");
            } else {
                layout_tv_right_click.setEnabled(true);
                layout_tv_right.setText("借阅");
            }
            // In select-borrow mode the add-books icon is shown as well.
            if (isSelectBorrow) {
                layout_iv_right_click.setVisibility(View.VISIBLE);
                layout_iv_right.setImageResource(R.drawable.hd_xinjian_normal);
            }
        } else {
            // Outside those cases only the add-books icon can show, and it is hidden when the
            // screen was opened from borrow history.
            if (isBorrowHistory) {
                layout_iv_right_click.setVisibility(View.GONE);
            } else {
                layout_iv_right_click.setVisibility(View.VISIBLE);
                layout_iv_right.setImageResource(R.drawable.hd_xinjian_normal);
            }
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);//3列
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);//设置垂直滚动
        recyclerview.setLayoutManager(layoutManager);
        // The divider is white with size zero, so rows get no visible separator.
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.white).size(0).build());
        adapter = new ReadBookAdapter(readBookModels, this, blogId, bookbagId, false, isBorrowHistory);
        recyclerview.setAdapter(adapter);
        recyclerview.setEmptyView(iv_empty);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The reported position is shifted down by one before indexing readBookModels, so
                // position 1 opens the newest book.
                int i = position - 1;
                ReadBookModel rnModel = readBookModels.get(i);
                Intent intent = new Intent(BookbagDetailActivity.this, ReadBookDetailActivity.class);
                intent.putExtra("objectId", rnModel.getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page one; refreshComplete is called as soon as the
                // request is sent, not when its response arrives.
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
        // The next page is derived from how many rows are cached for this bag: with 20 cached and
        // a pageSize of 10, pageNo becomes 20 / 10 + 1 = 3.
        long conutSize = realm.where(ReadBookModel.class)
                .equalTo("tempType", bookbagId).count();
        // pageSize is zero until a first page with rows has been recorded; the guard avoids
        // dividing by it and leaves pageNo as it was.
        if (pageSize > 0) {
            pageNo = (int) conutSize / pageSize + 1;
        }
        // A request is sent only while the computed page is below totalPages; the loading footer
        // is closed either way.
        if (pageNo < totalPages ) {
            requestData();
        }
        recyclerview.loadMoreComplete();
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_iv_right_click)
    void addBookToBookbag() {
            Intent intent = new Intent(this, BookManageActivity.class);
            intent.putExtra("type", "addbag");
            intent.putExtra("objectId", blogId);
            intent.putExtra("bookbagId", bookbagId);
            startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        MyApplication.getInstance().exit();
    }

    /**
     * 一键借阅
     */
    @OnClick(R.id.layout_tv_right_click)
    void borrowClick() {
        // The limit is the bookCount of the cached group whose id is blogId; it stays 0 when that
        // group is not cached or its count is empty.
        BookGroupModel bookGroupModel = realm.where(BookGroupModel.class).equalTo("id", blogId).findFirst();
        int maxSize = 0;
        if (bookGroupModel != null && !TextUtils.isEmpty(bookGroupModel.getBookCount())) {
            maxSize = Integer.parseInt(bookGroupModel.getBookCount());
        }
        // Outside select-borrow mode the whole bag must fit alongside what is already queued: with
        // a limit of 10, 4 books here and 7 already in bookbagModels, 10 < 11 and the bag is
        // refused. Select-borrow mode skips this check.
        if (!isSelectBorrow && maxSize < (readBookModels.size() + MyApplication.getInstance().getLibHomeActivity().bookbagModels.size())) {
            ToastHelper.showTextToast(this,"借阅的图书不能超过"+maxSize+"本！");
        } else if (isExitBookbag()) {
            ToastHelper.showTextToast(this,"该书包已经添加！");
        } else {
            for (ReadBookModel readBookModel : readBookModels) {
                BorrowBookModel borrowBookModel = MyApplication.getInstance().getLibHomeActivity().converToBorrowModel(readBookModel);
                // The bag id set on each copy is what isExitBookbag later matches against.
                borrowBookModel.setBookbagId(bookbagId);
                // In select-borrow mode each book goes into both borrowModels and bookbagModels;
                // otherwise it goes only into bookbagModels.
                if (isSelectBorrow) {
                    MyApplication.getInstance().getLibHomeActivity().borrowModels.add(borrowBookModel);
                    MyApplication.getInstance().getLibHomeActivity().bookbagModels.add(borrowBookModel);
                } else {
                    MyApplication.getInstance().getLibHomeActivity().bookbagModels.add(borrowBookModel);
                }
            }
            // The home activity refreshes its borrow state once the lists have changed, then
            // borrowBook chooses the next screen.
            MyApplication.getInstance().getLibHomeActivity().setBorrowStatus();
            ToastHelper.showTextToast(this,"添加成功！");
            borrowBook();
        }
    }

    private void borrowBook() {
        // In select-borrow mode BookManageActivity.class is passed to closeAllByFilter; otherwise
        // the borrow-bag screen is opened for this group.
        if (isSelectBorrow) {
            MyApplication.getInstance().closeAllByFilter(BookManageActivity.class);
        } else {
            Intent intent = new Intent(this, BookManageActivity.class);
            intent.putExtra("type", "borrowbag");
            intent.putExtra("objectId", blogId);
            intent.putExtra("isPerson", true);
            startActivity(intent);
        }
    }

    /**
     * 判断书包是否已经存在
     */
    private boolean isExitBookbag() {
        // Linear scan of the home activity's bookbagModels; it returns true at the first entry
        // carrying this bag's id, and false for an empty list.
        boolean isExit = false;
        if (MyApplication.getInstance().getLibHomeActivity().bookbagModels.size() > 0) {
            for (BorrowBookModel bModel : MyApplication.getInstance().getLibHomeActivity().bookbagModels) {
                if (bModel.getBookbagId().equals(bookbagId)) {
                    isExit = true;
                    break;
                }
            }
        }
        return isExit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the add-books request reloads from page one; other request
        // codes and cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_REFRESH:
                    pageNo = 1;
                    requestData();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads every time the screen comes to the foreground, including right after onCreate,
        // using whatever page pageNo currently holds.
        requestData();
    }
}
