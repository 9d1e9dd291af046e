/*
 * Shows the members of one book group in a pull-to-refresh list backed by a live Realm query on
 * group id and name search text. requestData fetches a page from the server, and operationList
 * writes the returned members into Realm tagged with objectId. On page 1 it first has intitNewData
 * clear the stored rows, then re-points the adapter at the query results. The group creator can
 * long-press another member to change that member's role (authorUser) or remove them (deleteUser,
 * then deleteUser2). The host must call setBookGroupDetailActivity or setHeadView before the view
 * is created, because onViewCreated already reads them to choose the endpoint and the header to
 * hide.
 */
package com.bratavo.bfg.fragment;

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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.BookGroupUserAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.BookGroupUserModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.BookGroupDetailActivity;
import com.bratavo.bfg.ui.LibBorrowPlanActivity;
import com.bratavo.bfg.ui.LibReportActivity;
import com.bratavo.bfg.ui.MyMindActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.bratavo.bfg.view.AlertDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BookGroupUserFragment extends Fragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;

    /**
     * pageNo is the 1-based page to request next. totalPages and pageSize are taken from the
     * latest page-1 response, and while pageSize is 0 loadMore keeps the current pageNo.
     */
    int pageNo = 1;
    int totalPages = 1;
    int pageSize = 0;
    /**
     * The same text filters realName locally and is sent to the server as searchKey.
     */
    String searchValue = "";
    BookGroupUserAdapter adapter;
    /**
     * Live results shared with the adapter; setupData replaces this object whenever the query is
     * rebuilt.
     */
    RealmResults<BookGroupUserModel> bookGroupUserModels;

    Realm realm;
    String objectId;
    BookGroupModel bookGroupModel;
    /**
     * Read from the "business.type" argument; Constant.Read_lib sends item clicks to
     * LibReportActivity, and the value is also handed to the adapter.
     */
    String dataType = null;

    protected RetrofitService retrofitService;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.read_default_list2, container, false);
        ButterKnife.bind(this, view);
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();

        Bundle bundle = getArguments();
        // getArguments must be set with an "objectId" entry; a fragment created without arguments
        // fails here.
        objectId = bundle.getString("objectId");
        dataType = bundle.getString("business.type");
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: setupData builds the results the adapter is created with, and requestData
        // comes last because its response updates that adapter.
        setupData();
        setupView();
        requestData();
    }

    private void setupData() {

        // If the query throws, the fields keep their previous values (null on first run) and the
        // adapter is built from those.
        try {
            bookGroupModel = realm.where(BookGroupModel.class)
                    .equalTo("id", objectId)
                    .findFirst();

            bookGroupUserModels = realm.where(BookGroupUserModel.class)
                    .equalTo("objectId", objectId)
                    .contains("realName", searchValue)
                    .findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView() {


        layout_back.setVisibility(View.GONE);

        adapter = new BookGroupUserAdapter(bookGroupUserModels, getActivity(), handler, dataType);
        adapter.setBookGroupUserFragment(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(2);
        recyclerview.setAdapter(adapter);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes straight into the live results, so it stays valid only while
                // the adapter shows this same collection.
                final BookGroupUserModel rnModel = bookGroupUserModels.get(position);
                itemClick(rnModel);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The menu opens only for the group's creator, and never on the creator's own
                // entry; bookGroupModel is null if the group row was not found locally.
                if (bookGroupModel != null && bookGroupModel.getCreater().equals(MyApplication.getInstance().getUser_2().getId())) {
                    final BookGroupUserModel rnModel = bookGroupUserModels.get(position);
                    if (!MyApplication.getInstance().getUser_2().getId().equals(rnModel.getCreater())) {
                        moreOper(rnModel);
                    }
                }
            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes operationList delete the stored rows before it inserts
                // the fresh page.
                pageNo = 1;
                requestData();
                // The refresh indicator is dismissed as soon as the request is dispatched, not
                // when the response arrives.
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
                // Show the header at the top of the list, hide it when scrolling down
                if (bookGroupDetailActivity != null) {
                    // canScrollVertically(-1) is false only when the list is at its top, so the
                    // header is shown there. Downward moves of more than 10 px hide it, and upward
                    // scrolls mid-list leave it as it is.
                    if (!ViewCompat.canScrollVertically(recyclerView, -1)) {
                        bookGroupDetailActivity.line_bookgroup_head.setVisibility(View.VISIBLE);
                    } else if (dy > 10) {
                        bookGroupDetailActivity.line_bookgroup_head.setVisibility(View.GONE);
                    }

                } else if (headView != null) {

                    if (!ViewCompat.canScrollVertically(recyclerView, -1)) {
                        headView.setVisibility(View.VISIBLE);
                    } else if (dy > 10) {
                        headView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    private void itemClick(BookGroupUserModel rnModel) {

        // Library-type groups open a per-person report for the tapped member; any other type opens
        // that member's own page keyed by their creator id.
        if (dataType != null && dataType.equals(Constant.Read_lib)) {
            Intent intent = new Intent(getActivity(), LibReportActivity.class);
            intent.putExtra("objectId", objectId);
            intent.putExtra("isPerson", true);
            intent.putExtra("read.userId2", rnModel.getCreater());
            startActivity(intent);

        } else {
            Intent intent = new Intent(getActivity(), MyMindActivity.class);
            intent.putExtra("objectId", rnModel.getCreater());
            startActivity(intent);
        }
    }

    private void loadMore() {
        // Derives the next page from how many matching rows are stored. For example, 40 stored
        // rows with pageSize 20 give pageNo 40/20+1 = 3, which is requested only if 3 <
        // totalPages.
        long count = realm.where(BookGroupUserModel.class)
                .equalTo("objectId", objectId)
                .contains("realName", searchValue)
                .count();
        if (pageSize > 0) {
            pageNo = (int) count / pageSize + 1;
        }

        if (pageNo < totalPages) {
            requestData();
        }
        // Called on every path so the load-more footer closes even when no request was made.
        recyclerview.loadMoreComplete();
    }

    private void requestData() {
        String action = "blog_getClassUser.do";
        // Hosted under the group detail screen or a header view, the class-member endpoint is
        // used; otherwise the follow-user endpoint is used.
        if (bookGroupDetailActivity == null && headView == null) {
            action = "post_getFollowUser.do";
        }

        Map<String, String> options = new HashMap<>();
        options.put("page.pageNo", "" + pageNo);
        options.put("searchKey", searchValue);
        options.put("objectId", objectId);

        // The network call runs on an IO thread and the result is delivered on the main thread,
        // where operationList touches Realm and the adapter. The failure callback does nothing, so
        // the list keeps its current rows.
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
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Rebuilds the local query first so the list filters immediately, then fetches page 1, whose
     * response replaces the stored rows.
     */
    public void search(String searchValue) {
        pageNo = 1;
        this.searchValue = searchValue;
        setupData();
        adapter.setRealmResults(bookGroupUserModels);
        adapter.notifyDataSetChanged();
        requestData();
    }


    /**
     * Records paging info from page 1 (pageSize is that page's item count), then deletes every row
     * in the current results inside one transaction.
     */
    private void intitNewData(HttpResultModel result) {
        try {
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();
            realm.beginTransaction();

            // Iterates from the end because removing a row also drops it from the live results,
            // which would shift later indexes in a forward loop.
            for (int i = bookGroupUserModels.size() - 1; i >= 0; i--) {
                BookGroupUserModel m = bookGroupUserModels.get(i);
                m.removeFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }

    }

    private void operationList(HttpResultModel result) {
        try {
            if (result.getDatas() != null) {
                // Only a first-page response clears existing rows; later pages are added to them.
                if (pageNo == 1) {
                    intitNewData(result);
                }
                List<BookGroupUserModel> retList = NetworkHelper.getList(result.getDatas(), BookGroupUserModel.class);

                if (retList != null && retList.size() > 0) {
                    for (int i = 0; i < retList.size(); i++) {
                        BookGroupUserModel rModel = retList.get(i);
                        if (rModel != null) {
                            // Each member gets its own transaction. Setting objectId ties the row
                            // to this group so the objectId query picks it up, and
                            // copyToRealmOrUpdate overwrites a row with the same primary key
                            // instead of duplicating it.
                            realm.beginTransaction();
                            rModel.setObjectId(objectId);
                            realm.copyToRealmOrUpdate(rModel);
                            realm.commitTransaction();
                        }
                    }

                }
                // Re-hands the current results to the adapter and redraws; the host detail screen
                // then gets setInviteUser after each update.
                adapter.setRealmResults(bookGroupUserModels);
                adapter.notifyDataSetChanged();
                if (bookGroupDetailActivity != null) {
                    bookGroupDetailActivity.setInviteUser();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The failure may happen outside any transaction (for example in the list conversion),
            // so a cancel is attempted only when one is open.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

    }


    /**
     * Passed to the adapter; its handleMessage only defers to the base class.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 更多操作
     */
    void moreOper(final BookGroupUserModel rnModel) {
        // The first sheet item shows one of two labels depending on whether the member's type is
        // currently "teacher".
        String title = "授权管理";
        if (rnModel.getType() != null && rnModel.getType().equals("teacher")) {
            title = "取消授权";
        }

        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(getActivity()).builder();
        // Back press does not close the sheet, but a touch outside it does.
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(title, ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {

                        authorUser(rnModel);
                    }
                });

        actionSheetDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        deleteUser(rnModel);

                    }
                });
        actionSheetDialog.show();

    }


    //    授权
    public void authorUser(final BookGroupUserModel rnModel) {
        // Sends the current user, the target member and the group id. Reached from the long-press
        // path, bookGroupModel is non-null here because that path checks it.
        String action = "blog_modifyAuthor.do";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("read.userId2", rnModel.getCreater());
        options.put("objectId", bookGroupModel.getId());
        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        if (result != null && result.getData() != null) {

                            ToastHelper.showTextToast(getActivity(), "操作成功");
                            // The server's returned data becomes the member's type, which moreOper
                            // compares with "teacher" to pick the label next time; changing the
                            // managed row requires the open transaction.
                            realm.beginTransaction();
                            rnModel.setType(result.getData().toString());
                            realm.copyToRealmOrUpdate(bookGroupModel);
                            realm.commitTransaction();


                        } else {
                            ToastHelper.showTextToast(getActivity(), "请求失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastHelper.showTextToast(getActivity(), "请求失败");
                    }
                });
    }


    //    删除人员
    public void deleteUser(final BookGroupUserModel rnModel) {

        // Asks for confirmation first; only the positive button goes on to deleteUser2, and the
        // negative button just closes the dialog.
        new AlertDialog(getContext()).builder()
                .setMsg("确定要删除该数据？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        deleteUser2(rnModel);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    public void deleteUser2(final BookGroupUserModel rnModel) {
        // Sends the member row's own id as objectId with type "delete". Success is judged only by
        // a non-null success field, and the row is then removed from Realm, which also drops it
        // from the live results.
        String action = "blog_quitBookGroup.do";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId", rnModel.getId());
        options.put("business.type", "delete");   //删除人员
        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        if (result != null && result.getSuccess() != null) {
                            ToastHelper.showTextToast(getActivity(), "操作成功");
                            realm.beginTransaction();
                            rnModel.removeFromRealm();
                            realm.commitTransaction();
                        } else {
                            ToastHelper.showTextToast(getActivity(), "请求失败");
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastHelper.showTextToast(getActivity(), "请求失败");
                    }
                });
    }


    /**
     * Opens the member's borrow plan, passing the group id, plan id, member's creator id and the
     * member row id.
     */
    public void libPlan(final BookGroupUserModel rnModel) {
        Intent intent = new Intent(getActivity(), LibBorrowPlanActivity.class);
        intent.putExtra("objectId", objectId);
        intent.putExtra("libPlanId", rnModel.getLibPlanId());
        intent.putExtra("read.userId2", rnModel.getCreater());
        intent.putExtra("bookGroupUserId", rnModel.getId());
        startActivity(intent);
    }


    /**
     * When set, requestData uses the class-member endpoint, scrolling toggles the activity's
     * line_bookgroup_head, and each list update calls its setInviteUser.
     */
    BookGroupDetailActivity bookGroupDetailActivity;

    public BookGroupDetailActivity getBookGroupDetailActivity() {
        return bookGroupDetailActivity;
    }

    public void setBookGroupDetailActivity(BookGroupDetailActivity bookGroupDetailActivity) {
        this.bookGroupDetailActivity = bookGroupDetailActivity;
    }


    /**
     * An alternative header used when no detail activity is set; it is shown and hidden on scroll
     * the same way.
     */
    View headView;

    public View getHeadView() {
        return headView;
    }

    public void setHeadView(View headView) {
        this.headView = headView;
    }
}
