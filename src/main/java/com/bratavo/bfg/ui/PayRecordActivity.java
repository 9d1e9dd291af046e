/*
 * Shows a list of payment or reward records kept in the local Realm store and keeps that store in
 * step with paged server results. The intent's "business.type" value picks the mode. It filters
 * the stored rows, tags the rows it saves, and picks the server action and labels. onCreate builds
 * the Realm query that the adapter is given, then requests page 1. Each response arrives on the
 * main thread in operationList, which empties this type's stored rows on page 1 and then writes
 * the page's records. Refresh, the two filter buttons and load-more all go through requestData,
 * sharing pageNo, totalPages, pageSize, rewardType and the two date fields.
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.PayRecordAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.PayRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 充值记录
 */
public class PayRecordActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.iv_empty)
    View iv_empty;
    @BindView(R.id.et_start_time)
    TextView et_start_time;
    @BindView(R.id.et_end_time)
    TextView et_end_time;
    @BindView(R.id.btn_make1)
    Button btn_make1;
    @BindView(R.id.btn_make2)
    Button btn_make2;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    /**
     * Shared Realm instance from the application. All reads, deletes and writes on this screen use
     * it on the main thread.
     */
    Realm realm;
    /**
     * Record type from the intent. It tags stored rows and filters every query here, and "0"
     * switches the screen to reward mode.
     */
    String dataType;
    PayRecordAdapter adapter;
    /**
     * Stored records of dataType, newest createTime first. These are the rows the adapter shows
     * and the rows intitNewData deletes.
     */
    RealmResults<PayRecordModel> payRecordModels;
    /**
     * Sent as "business.type" in each request. It is empty by default and after make1, and make2
     * sets it to its own value.
     */
    String rewardType="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_record);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        dataType=getIntent().getStringExtra("business.type");
        realm = MyApplication.getInstance().getRealm();
        setupData();
        setupView();
        requestData();
    }

    /**
     * Rebuilds the query on each refresh. An exception is only printed, so payRecordModels keeps
     * whatever it held before.
     */
    private void setupData() {
        try {
            payRecordModels=realm.where(PayRecordModel.class)
                    .equalTo("type",dataType)
                    .findAllSorted("createTime",Sort.DESCENDING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView() {
        layout_head_close_click.setVisibility(View.VISIBLE);
        // The null check comes first so a missing extra falls to the payment mode. Only reward
        // mode shows the second filter button.
        if(dataType!=null&&dataType.equals("0")){
            layout_head_title.setText("打赏记录");
            btn_make1.setText("赏我的");
            btn_make2.setVisibility(View.VISIBLE);
        }else {
            layout_head_title.setText("充值记录");
            btn_make1.setText("查看");
            btn_make2.setVisibility(View.GONE);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(0).build());
        // The handler field is set when the activity is constructed, so it is already non-null
        // here even though it is declared at the end of the class.
        adapter=new PayRecordAdapter(payRecordModels,this,handler);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingMoreProgressStyle(2);
        recyclerview.setEmptyView(iv_empty);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // onRefresh ends the pull indicator right away, without waiting for the request that
        // refresh starts. The load-more callback instead ends its indicator inside loadMore.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * pageNo 1 makes operationList clear this type's stored rows before saving the new first page,
     * so a refresh replaces the list instead of adding to it.
     */
    private void refresh() {
        pageNo=1;
        setupData();
        requestData();
    }
    /**
     * Marks the first button as selected, drops the reward filter and reloads from page 1.
     */
    @OnClick(R.id.btn_make1)
    void make1(){
        btn_make1.setBackgroundResource(R.drawable.app_button_selector);
        btn_make2.setBackgroundResource(R.drawable.app_button_unselector);
        rewardType="";
        refresh();
    }
    /**
     * Marks the second button as selected, sets the reward filter and reloads from page 1.
     */
    @OnClick(R.id.btn_make2)
    void make2(){
        btn_make2.setBackgroundResource(R.drawable.app_button_selector);
        btn_make1.setBackgroundResource(R.drawable.app_button_unselector);
        rewardType="rewward2";
        refresh();
    }
    /**
     * Builds the form parameters for the current page and filters, then posts them on the IO
     * scheduler and handles the result on the main thread.
     */
    private void requestData() {
        Map<String,String> options=new HashMap<>();
        options.put("page.pageNo",""+pageNo);
        options.put("ios_version"     , DeviceUtil.getVerName(this));
        // Both user keys carry the same user id. The server action chosen below decides which key
        // it reads.
        options.put("read.userId",MyApplication.getInstance().getUser_2().getId());
        options.put("read.userId2",MyApplication.getInstance().getUser_2().getId());
        String action="reward_payRecordList.do";
        if(dataType!=null&&dataType.equals("0")){
            action="reward_userRewardList.do";
        }
        options.put("business.type",rewardType);
        // Compares the texts as strings, so order is checked correctly only when both hold the
        // same zero-padded format. An empty end skips the order check and is sent as an empty
        // time. Two empty fields pass and send empty times.
        if(et_start_time.getText()!=null&&et_end_time.getText()!=null){
            if(et_end_time.getText().length()>0&&et_start_time.getText().toString().compareTo(et_end_time.getText().toString())>0){
                ToastHelper.showTextToast(this,"开始日期不能在结束日期之后！");
                return;
            }
            options.put("startTime",et_start_time.getText().toString());
            options.put("endTime",et_end_time.getText().toString());
        }
        // The request is sent only when showDialog returns true. Both the success and the error
        // callback dismiss the dialog.
        if(showDialog("查询中,请稍后")) {
            retrofitService.getNormalObject(action,options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<HttpResultModel>() {
                        @Override
                        public void call(HttpResultModel result) {
                            // A null result skips list handling but still closes the dialog.
                            if (result != null) {
                                operationList(result);
                            }
                            dismissDialog();
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * Writes one server page into Realm. Each non-null item is tagged with dataType so the type
     * filter finds it. copyToRealmOrUpdate then replaces a stored row with the same primary key
     * instead of adding a copy. On page 1 the old rows are cleared first, so an empty first page
     * leaves the list empty. Any exception cancels an open transaction so the shared Realm is not
     * left mid-write.
     */
    private void operationList(HttpResultModel result) {
        try {
            if(result.getDatas()!=null) {
                if (pageNo == 1) {
                    intitNewData(result);
                }
                List<PayRecordModel> retList= NetworkHelper.getList(result.getDatas(),PayRecordModel.class);
                if(retList!=null&&retList.size()>0) {
                    realm.beginTransaction();
                    for (int i=0;i<retList.size();i++) {
                        PayRecordModel bgModel=retList.get(i);
                        if (bgModel != null) {
                            bgModel.setType(dataType);
                            realm.copyToRealmOrUpdate(bgModel);
                        }
                    }
                    realm.commitTransaction();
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
     * Saves the paging data from the first response. pageSize becomes the size of the first page,
     * for example 20 when it holds 20 items. It then deletes all stored rows of this type in one
     * transaction.
     */
    private void intitNewData(HttpResultModel result) {
        try {
            totalPages=result.getTotalPages();
            pageSize=result.getDatas().size();
            realm.beginTransaction();
            // Always removing index 0 works only because payRecordModels shrinks as each removed
            // object drops out of the results.
            while (payRecordModels.size()>0){
                PayRecordModel m=payRecordModels.get(0);
                m.removeFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
    }
    /**
     * Works out the next page from how many rows of this type are stored. For example, 40 rows
     * with pageSize 20 gives 40/20+1 = 3, and 45 rows also gives 3 because of integer division.
     * With pageSize 0 the current pageNo is kept. The request goes out only while pageNo is below
     * totalPages. The load-more indicator is ended right away either way.
     */
    private void loadMore() {
        long count=realm.where(PayRecordModel.class).equalTo("type",dataType).count();
        if(pageSize>0){
            pageNo=(int)count/pageSize+1;
        }
        if(pageNo<totalPages){
            requestData();
        }
        recyclerview.loadMoreComplete();
    }
    /**
     * Passes et_start_time to DateTimeFormatter.dateSelect with the support fragment manager.
     * requestData later reads this field's text as startTime.
     */
    @OnClick(R.id.et_start_time)
    void reportStartDate(){
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        DateTimeFormatter.dateSelect(null,et_start_time,fragmentManager);
    }
    /**
     * Same as the start date, but for et_end_time, whose text becomes endTime.
     */
    @OnClick(R.id.et_end_time)
    void reportEndDate(){
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        DateTimeFormatter.dateSelect(null,et_end_time,fragmentManager);
    }
    /**
     * Closes only this screen.
     */
    @OnClick(R.id.layout_head_back_click)
    void back(){
        finish();
    }
    /**
     * Calls the application's exit, not just finish on this screen.
     */
    @OnClick(R.id.layout_head_close_click)
    void close(){
        MyApplication.getInstance().exit();
    }
    /**
     * Passes every message to the base Handler. The only use shown is being handed to the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
}
