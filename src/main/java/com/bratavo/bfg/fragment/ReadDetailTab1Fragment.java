/*
 * Shows the cached reading records for one subject in a pull-to-refresh list and keeps that cache
 * in step with the server. onViewCreated builds a live Realm query, gives it to a
 * ReadRecordAdapter, then requests page 1. Each response is written into Realm inside a
 * transaction, and the adapter is told to redraw. A refresh first deletes every cached record that
 * matches the query. Load-more works out the next page from how many records are cached. The host
 * activity must be set through setReadBookDetailActivity, because scrolling and the "original"
 * button both reach into its views.
 */
package com.bratavo.bfg.fragment;

import android.os.Bundle;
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
import com.bratavo.bfg.adapter.ReadRecordAdapter;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.utils.Constant;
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

public class ReadDetailTab1Fragment extends Fragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;
    /**
     * readRecordModels is the live Realm result the adapter renders, so records that operationList
     * writes into Realm appear in the list once notifyDataSetChanged runs.
     */
    public ReadRecordAdapter adapter;
    public RealmResults<ReadRecordModel> readRecordModels;
    /**
     * pageNo is the page to request next. totalPages comes from the latest response. pageSize is
     * the item count of the latest page-1 response, and loadMore uses it to turn the cached count
     * into a page number.
     */
    int pageNo = 1;int totalPages = 1;int pageSize = 0;
    protected RetrofitService retrofitService;
    Realm realm;
    String essence;String objectId;
    /**
     * Set from outside; onScrolled and setOriginal dereference it without a null check.
     */
    public ReadBookDetailActivity readBookDetailActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.read_default_list2, container, false);
        ButterKnife.bind(this, view);
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();
        // The fragment must be created with an arguments bundle holding objectId and essence; with
        // no bundle, the next line throws.
        Bundle bundle = getArguments();
        objectId = bundle.getString("objectId");
        essence = bundle.getString("essence");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The query must exist before setupView hands it to the adapter, and the adapter must be
        // attached before requestData's response calls notifyDataSetChanged.
        setupData();
        setupView();
        requestData();
    }
    private void setupData() {
        readRecordModels = getReadRecordModels();
    }
    private RealmResults<ReadRecordModel> getReadRecordModels(){
        RealmResults<ReadRecordModel> readModels = null;
        try{
            // In TYPE_ONE mode the list holds every record whose essence is not "0", sorted by
            // essence and then by newest createTime. Otherwise it holds only essence "0" records,
            // newest first.
            if(essence != null && essence.equals(Constant.TYPE_ONE)){
                readModels=realm.where(ReadRecordModel.class).equalTo("subjectId",objectId).notEqualTo("essence","0").findAllSorted("essence", Sort.DESCENDING,"createTime", Sort.DESCENDING);}
            else{
                readModels=realm.where(ReadRecordModel.class).equalTo("subjectId",objectId).equalTo("essence","0").findAllSorted("createTime", Sort.DESCENDING);}
        }catch (Exception e){e.printStackTrace();}
        return readModels;
    }
    /**
     * Runs only for a page-1 response: it stores the paging figures and deletes every cached
     * record in the current query, so the fresh page replaces stale rows.
     */
    private void intitNewData(HttpResultModel result) {
        try{
            totalPages = result.getTotalPages();pageSize = result.getDatas().size();
            realm.beginTransaction();
            // The results are live and shrink as rows are removed, so the loop walks from the end
            // to keep each remaining index valid.
            for(int i = readRecordModels.size() - 1; i >= 0; i--){
                ReadRecordModel m = readRecordModels.get(i);
                m.removeFromRealm();
            }
            realm.commitTransaction();
        }catch (Exception e){e.printStackTrace();realm.cancelTransaction();}
    }
    private void setupView() {
        layout_back.setVisibility(View.GONE);
        adapter = new ReadRecordAdapter(readRecordModels,getActivity(),null,null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(2);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from page 1, which clears the cache when the
                // response arrives.
                pageNo = 1;
                requestData();recyclerview.refreshComplete();
            }
            @Override
            public void onLoadMore() {loadMore();}
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // At the very top the activity's header is always shown; it is hidden only when a
                // scroll step moves down by more than 10 pixels, so small or upward moves leave it
                // unchanged.
                if (!ViewCompat.canScrollVertically(recyclerView, -1)) {//true 顶部
                    readBookDetailActivity.line_head.setVisibility(View.VISIBLE);
                } else {
                    if(dy > 10){
                        readBookDetailActivity.line_head.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    public boolean getScollYDistance(LinearLayoutManager layoutManager) {
        return layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
                .getTop() == 0
                && layoutManager.findFirstVisibleItemPosition() == 0;
    }
    private void loadMore() {
        long count = 0;
        RealmResults<ReadRecordModel> tModels = getReadRecordModels();
        if(tModels!=null){count = tModels.size();}
        // The next page follows from the cache size. For example, 25 cached records with pageSize
        // 10 gives 25/10+1 = 3. If pageSize is still 0, pageNo keeps its old value.
        if(pageSize>0){pageNo = ((int)count)/pageSize  +1;}
        // The request is sent only while pageNo is below totalPages, but the loading footer is
        // cleared in either case.
        if(pageNo < totalPages){requestData();}recyclerview.loadMoreComplete();
    }
    private void requestData() {
        String verName = DeviceUtil.getVerName(getContext());
        String action = "subject_detailed.do";
        Map<String,String> options = new HashMap<>();
        options.put("objectId",objectId);
        options.put("page.pageNo",""+pageNo);
        options.put("ios_version",verName);
        // Besides the subject and page, the request carries the app version name and the current
        // user's id.
        options.put("read.userId",MyApplication.getInstance().getUser_2().getId());
        retrofitService.getNormalObject(action,options).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        // A null result is ignored, and the error action does nothing, so a failed
                        // request leaves the list as it was.
                        if (result != null) {operationList(result);}
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {}
                });
    }
    private void operationList(HttpResultModel result){
        try{
            if(result.getDatas()!=null) {
                // Page 1 clears the cache before the new records are written.
                if(pageNo == 1){intitNewData(result);}
                List<ReadRecordModel> retList = NetworkHelper.getList(result.getDatas(),ReadRecordModel.class);
                if (retList != null && retList.size() > 0) {
                    // isHasOrig and position record the first record in this page, by its index
                    // within the page, whose essence is TYPE_THREE; this is checked only in
                    // TYPE_ONE mode.
                    boolean isHasOrig = false;int position = 0;
                    realm.beginTransaction();
                    for(int i = 0;i<retList.size();i++){
                        ReadRecordModel rModel = retList.get(i);
                        if(rModel!=null){
                            // copyToRealmOrUpdate replaces any stored record with the same primary
                            // key, so a record sent twice does not duplicate.
                            realm.copyToRealmOrUpdate(rModel);
                            if(!isHasOrig && essence!=null && essence.equals(Constant.TYPE_ONE)
                                    && rModel.getEssence()!=null && rModel.getEssence().equals(Constant.TYPE_THREE)){
                                    isHasOrig = true;
                                    position = i;}
                        }
                    }
                    realm.commitTransaction();
                    adapter.notifyDataSetChanged();
                    setOriginal(isHasOrig,position);
                }
            }
        }catch (Exception e){e.printStackTrace();if(realm.isInTransaction()){realm.cancelTransaction();}}
    }
    /**
     * When isHasOrigi is true, this shows the activity's change button and sets a new click
     * listener that replaces any earlier one. When it is false, the button is left as it was.
     */
    private void setOriginal(boolean isHasOrigi,int pos){
        if(isHasOrigi){
            readBookDetailActivity.tv_read_change.setVisibility(View.VISIBLE);
            readBookDetailActivity.tv_read_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The query is run again at click time so the player gets the records as they
                    // are now, opened at the saved position.
                    RealmResults<ReadRecordModel> tModels = getReadRecordModels();
                    MyApplication.getInstance().getHomeActivity().showPlayPage1(getContext(), tModels, pos, null);
                }
            });
        }
    }
    public ReadBookDetailActivity getReadBookDetailActivity() {
        return readBookDetailActivity;
    }

    public void setReadBookDetailActivity(ReadBookDetailActivity readBookDetailActivity) {
        this.readBookDetailActivity = readBookDetailActivity;
    }
}
