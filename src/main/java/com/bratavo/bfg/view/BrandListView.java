/*
 * Shows a grid of entries of one data type. Fetched rows are cached in Realm, each tagged with
 * that type, and the adapter is bound to a live query that filters by type, optionally by title,
 * and sorts by readCount descending. initData stores the type and the home flag, builds the query,
 * sets up the grid and fires the first request, and searchData, pull-to-refresh and load-more
 * reuse that state. The data type picks the server action, the extra parameters, the column count
 * and the screen a tap opens. Responses arrive on the main thread in operationList, which on page
 * 1 empties the matching cache before it stores the new page.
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
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.DirectoryAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BrandModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.AnchorDetailActivity;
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

public class BrandListView extends RelativeLayout {

    XRecyclerView recyclerview;
    DirectoryAdapter directoryAdapter;
    /**
     * Decides the query filter, column count, request action and detail screen, and is written
     * into every row stored. It is compared with equals throughout, so it must not be null.
     */
    String dataType;

    protected RetrofitService retrofitService;
    private Realm realm;
    public int pageNo = 1;
    public int totalPages = 1;
    public int pageSize = 0;
    String searchValue = "";
    /**
     * Shown by the recycler view in place of the grid when the adapter has no items.
     */
    View iv_empty;
    RealmResults<BrandModel> brandModels;
    /**
     * From home, the grid does not scroll by itself and requests ask for recommended entries.
     */
    boolean isFromHome = false;

    public BrandListView(Context context) {
        super(context);
        initUI();
    }

    public BrandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    /**
     * 初始化控件，加载整体的xml布局
     */
    private void initUI() {
        retrofitService = RetrofitUtil.createApi();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.brand_view, this);
        recyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
        iv_empty = view.findViewById(R.id.iv_empty);
    }


    /**
     * Must be called before searchData or any load, since it opens the Realm the others use. A
     * null iType makes the equals checks in setupView throw, and the catch then skips the first
     * request.
     */
    public void initData(String iType, boolean isFromHome) {
        this.isFromHome = isFromHome;
        dataType = iType;
        try {
            realm = MyApplication.getInstance().getRealm();
            // With no search term, only the type filter applies; with one, the title must also
            // contain it.
            if (searchValue.isEmpty()) {
                brandModels = realm.where(BrandModel.class).equalTo("type", dataType).findAllSorted("readCount", Sort.DESCENDING);
            } else {
                brandModels = realm.where(BrandModel.class).equalTo("type", dataType).contains("title", searchValue).findAllSorted("readCount", Sort.DESCENDING);
            }
            setupView();
            requestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the query for the new term and refetches from page 1. The adapter still shows the
     * old results until operationList hands it the new ones.
     */
    public void searchData(String sValue) {
        searchValue = sValue;
        try {
            if (searchValue.isEmpty()) {
                brandModels = realm.where(BrandModel.class).equalTo("type", dataType).findAllSorted("readCount", Sort.DESCENDING);
            } else {
                brandModels = realm
                        .where(BrandModel.class)
                        .equalTo("type", dataType)
                        .contains("title", searchValue)
                        .findAllSorted("readCount", Sort.DESCENDING);
            }
            pageNo = 1;
            requestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView() {
        // Two columns by default and three for TYPE_ZERO and TYPE_THREE.
        int cols = 2;
        if (dataType.equals(Constant.TYPE_ZERO) || dataType.equals(Constant.TYPE_THREE)) {
            cols = 3;
        }

        GridLayoutManager layoutManager;

        // A home grid reports that it cannot scroll vertically, but unlike the borrow list its
        // refresh and load-more stay enabled.
        if (isFromHome) {
            layoutManager = new GridLayoutManager(getContext(), cols) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        } else {
            layoutManager = new GridLayoutManager(getContext(), cols);
        }

        // The adapter gets the handler, the data type and the home flag along with the live
        // results.
        directoryAdapter = new DirectoryAdapter(brandModels, getContext(), handler, dataType, isFromHome);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(0).build());
        recyclerview.setEmptyView(iv_empty);
        recyclerview.setAdapter(directoryAdapter);
        recyclerview.setLoadingMoreProgressStyle(2);

        directoryAdapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The reported position is treated as one past the index in brandModels, so
                // position 1 opens the first entry.
                openDetailPage(position - 1);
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
                // Ends the refresh spinner at once, before the asynchronous response is handled.
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * Counts the cached rows matching the same filter as brandModels. For example, 45 rows with
     * pageSize 20 gives 45 / 20 + 1 = 3, which is requested only when totalPages is above 3.
     */
    private void loadMore() {
        long count;
        if (searchValue.isEmpty()) {
            count = realm.where(BrandModel.class).equalTo("type", dataType).count();
        } else {
            count = realm
                    .where(BrandModel.class)
                    .equalTo("type", dataType)
                    .contains("title", searchValue)
                    .count();
        }

        if (pageSize > 0) {
            pageNo = ((int) count / pageSize) + 1;
        }
        if (pageNo < totalPages) {
            requestData();
        }
        // Always called, so the footer stops whether or not a page was requested.
        recyclerview.loadMoreComplete();
    }

    public void requestData() {
        try {
            String verName = DeviceUtil.getVerName(getContext());
            // Stays null when no user is set, and the request is still sent with it.
            String userId = null;
            if (MyApplication.getInstance().getUser_2() != null) {
                userId = MyApplication.getInstance().getUser_2().getId();
            }
            // Default action; only this fallback branch adds business.type. TYPE_NINE and TYPE_ONE
            // switch to the brand list, and TYPE_ZERO switches to the anchor list.
            String action = "book_getSubjectTags.do";
            Map<String, String> options = new HashMap<>();
            if (dataType.equals(Constant.TYPE_NINE) || dataType.equals(Constant.TYPE_ONE)) {
                action = "post_brandList.do";
            } else if (dataType.equals(Constant.TYPE_ZERO)) {
                action = "post_anchorList.do";
            } else {
                options.put("business.type", Constant.Read_audit);
            }

            if (isFromHome) {
                options.put("tag.type", "recommend");
                options.put("home", "home");
            }

            // This is written after the home entries, so TYPE_NINE from home sends liveVideo
            // rather than recommend as tag.type.
            if (dataType.equals(Constant.TYPE_NINE)) {
                options.put("tag.type", "liveVideo");
            }

            options.put("page.pageNo", "" + pageNo);
            options.put("ios_version", verName);
            options.put("searchKey", searchValue);
            options.put("read.userId", userId);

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
                                    // Errors are only printed, and the cached grid stays as it
                                    // was.
                                    System.out.println(throwable.getMessage());
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void operationList(HttpResultModel result) {
        try {

            // A response without datas changes neither the cache nor the paging state.
            if (result.getDatas() != null) {

                List<BrandModel> retList = NetworkHelper.getList(result.getDatas(), BrandModel.class);

                if (pageNo == 1) {
                    // Clearing must come before saving, or the fresh rows would be deleted along
                    // with the old ones.
                    intitNewData(result);
                }

                if (retList != null && retList.size() > 0) {
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        BrandModel rModel = retList.get(i);
                        if (rModel != null) {
                            // Without this type stamp the saved rows would not match the
                            // type-filtered query, the count in loadMore or the deletion on page
                            // 1.
                            rModel.setType(dataType);
                            realm.copyToRealmOrUpdate(rModel);
                        }
                    }
                    // One commit for the whole page. copyToRealmOrUpdate replaces a row already
                    // stored under the same primary key instead of duplicating it.
                    realm.commitTransaction();
                }
                directoryAdapter.updateRealmResults(brandModels);
                directoryAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Rolls back a partial write so later beginTransaction calls can still start.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Takes totalPages and pageSize from the first page. A first page of 12 rows makes pageSize
     * 12, and an empty one leaves pageSize 0, which makes loadMore keep pageNo. Only rows matching
     * the current type and title filter are deleted.
     */
    private void intitNewData(HttpResultModel result) {
        try {
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();

            // Realm transactions cannot nest, so any one left open is dropped before the delete
            // begins.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            if (brandModels != null) {
                realm.beginTransaction();
                // Always removing index 0 ends only because the live results shrink after each
                // removal.
                while (brandModels.size() > 0) {
                    BrandModel m = brandModels.get(0);
                    m.removeFromRealm();
                }
                realm.commitTransaction();
            }

            // Unlike the borrow list, the adapter is refreshed right after clearing, before the
            // new page is saved.
            directoryAdapter.updateRealmResults(brandModels);
            directoryAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * TYPE_ZERO opens the anchor detail with its own type. TYPE_ONE and TYPE_NINE open the same
     * screen as TYPE_ONE, and TYPE_NINE also sets isLiveVideo. Every other type opens the trade
     * audio screen with tag.type TYPE_THREE.
     */
    private void openDetailPage(int position) {
        Intent intent;
        BrandModel brandModel = brandModels.get(position);
        if (dataType.equals(Constant.TYPE_ZERO)) {
            intent = new Intent(getContext(), AnchorDetailActivity.class);
            intent.putExtra("business.type", dataType);
        } else if (dataType.equals(Constant.TYPE_ONE) || dataType.equals(Constant.TYPE_NINE)) {
            intent = new Intent(getContext(), AnchorDetailActivity.class);
            intent.putExtra("business.type", Constant.TYPE_ONE);
            if (dataType.equals(Constant.TYPE_NINE)) {
                intent.putExtra("isLiveVideo", true);
            }
        } else {
            intent = new Intent(getContext(), TradeAudioActivity.class);
            intent.putExtra("tag.type", Constant.TYPE_THREE);
        }
        // Whichever screen is chosen receives the entry's id as objectId.
        intent.putExtra("objectId", brandModel.getId());
        getContext().startActivity(intent);
    }

    /**
     * Passed to the adapter; its handleMessage only calls the base Handler.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

}
