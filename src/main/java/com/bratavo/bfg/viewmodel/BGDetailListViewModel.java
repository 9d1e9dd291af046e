/*
 * Loads a paged list of book group entries into Realm and exposes the live, newest-first results
 * for binding: all entries when bookGroupId is null, otherwise those whose blogId matches. refresh
 * and loadMore pick the endpoint from bookGroupId: requestData for null, requestData1 otherwise. A
 * page-1 response deletes the cached rows of the query before upserting the new ones. stopLoading
 * ends whichever indicator isLoadMore names on the optional recyclerview.
 */
package com.bratavo.bfg.viewmodel;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.model.BookGroupDetailModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.NetworkHelper;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BGDetailListViewModel extends BaseViewModel {

    /**
     * Set from outside; stopLoading does nothing while it is null.
     */
    public XRecyclerView recyclerview;


    int pageNo = 1;
    int totalPages = 1;
    int pageSize = 0;
    /**
     * True between loadMore and the next stopLoading, so the load-more indicator is closed rather
     * than the refresh one.
     */
    private boolean isLoadMore = false;
    public ObservableInt displayList = new ObservableInt(View.VISIBLE);
    private Context context;
    Realm realm;
    RealmResults<BookGroupDetailModel> realmResults;
    String bookGroupId;

    public BGDetailListViewModel(Context context, String bookGroupId) {
        super(context);
        this.context = context;
        realm = MyApplication.getInstance().getRealm();
        this.bookGroupId = bookGroupId;
        // The query is fixed at construction, so one instance always serves the same group or the
        // full list.
        if (bookGroupId != null) {
            realmResults = realm.where(BookGroupDetailModel.class).equalTo("blogId", bookGroupId).findAllSorted("createTime", Sort.DESCENDING);
        } else {
            realmResults = realm.where(BookGroupDetailModel.class).findAllSorted("createTime", Sort.DESCENDING);
        }
    }

    public RealmResults<BookGroupDetailModel> getRealmResults() {
        return realmResults;
    }

    /**
     * Reads the current user's id with no null check, so getUser_2() must return a user. The
     * "snsadmin" user is sent to a different action.
     */
    public void requestData() {
        String action = "activeMobile_bookGroupActive.do";
        String userId = MyApplication.getInstance().getUser_2().getId();
        if (userId != null && userId.equals("snsadmin")) {
            action = "activeMobile_active.do";
        }
        String version = DeviceUtil.getVerName(MyApplication.getInstance().getApplicationContext());
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("page.pageNo", "" + pageNo);// 开始页
        options.put("ios_version", version);
        // Passing false means no dialog is shown; the call only checks the network, and nothing is
        // sent when it is down.
        if (showDialog("加载中,请稍后",false)) {
            retrofitService.getNormalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel>() {
                        @Override
                        public void call(final HttpResultModel result) {
                            if (result != null) {
                                operationList(result);
                                dismissDialog();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            stopLoading();
                        }
                    });
        }
    }

    /**
     * Group-specific list: the group id goes to the server as objectId.
     */
    public void requestData1() {

        String action = "activeMobile_assnActive.do";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("page.pageNo", "" + pageNo);// 开始页
        options.put("objectId", bookGroupId);
        if (showDialog("加载中,请稍后",false)) {
            retrofitService.getNormalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel>() {
                        @Override
                        public void call(final HttpResultModel result) {
                            if (result != null) {
                                operationList(result);
                                dismissDialog();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            stopLoading();
                        }
                    });
        }
    }

    private void operationList(HttpResultModel result) {
        try {

            if (result.getDatas() != null) {
                // Page-1 data clears the cached rows of the query before the new rows are written.
                if (pageNo == 1) {
                    intitNewData(result);
                }
                List<BookGroupDetailModel> retList = NetworkHelper.getList(result.getDatas(), BookGroupDetailModel.class);
                if (retList != null && retList.size() > 0) {
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        BookGroupDetailModel readNewsModel = retList.get(i);
                        if (readNewsModel != null) {
                            // Rows are stored as the server sends them; they appear in a group's
                            // results only if their blogId equals bookGroupId.
                            realm.copyToRealmOrUpdate(readNewsModel);
                        }
                    }
                    realm.commitTransaction();
                }
            }
            // Reached even when the response has no data list, so the indicator still stops.
            stopLoading();
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

    }

    private void stopLoading() {
        if (recyclerview != null) {
            if (isLoadMore) {
                recyclerview.loadMoreComplete();
            } else {
                recyclerview.refreshComplete();
            }
            isLoadMore = false;
        }
    }

    private void intitNewData(HttpResultModel result) {
        try {
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();
            realm.beginTransaction();
            // Deletes from the end because the live results shrink with each removal.
            for (int i = realmResults.size() - 1; i >= 0; i--) {
                BookGroupDetailModel m = realmResults.get(i);
                m.removeFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
    }

    /**
     * For example, 40 cached rows with pageSize 20 give pageNo 40 / 20 + 1 = 3, requested only if
     * 3 < totalPages. pageNo keeps its old value while pageSize is 0.
     */
    public void loadMore() {
        isLoadMore = true;
        long count = realmResults.size();
        if (pageSize > 0) {
            pageNo = (int) count / pageSize + 1;
        }
        if (pageNo < totalPages) {
            if (bookGroupId == null) {
                requestData();
            } else {
                requestData1();
            }
        }
    }

    /**
     * Resets to page 1 so the response replaces the cached list rather than appending to it.
     */
    public void refresh() {
        pageNo = 1;
        isLoadMore = false;
        if (bookGroupId == null) {
            requestData();
        } else {
            requestData1();
        }
    }

}
