/*
 * Shows borrowing statistics for the object named by the objectId extra, as a list backed by Realm
 * rows of LibReportModel for the current type. onCreate reads the intent, gets the shared Realm,
 * queries the stored rows, builds the tabs and the list around that live query, and then requests
 * fresh data. Each server response replaces all stored rows of the current type, and the list
 * reads from the same query, so those Realm rows are the state shared between the request path and
 * the view. Choosing a tab stores that tag's value and requests again.
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.LibReportAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.model.LibReportModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LibReportActivity extends BaseActivity {

    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    LibReportAdapter adapter;
    @BindView(R.id.age_tabs)
    TabLayout ageTabLayout;
    String blogId;
    boolean isPerson;
    Realm realm;
    RealmResults<LibReportModel> libReportModels;
    RealmResults<BookTagModel> ageTagModels;
    String tagId;
    /**
     * type picks which stored rows belong to this screen: TYPE_ONE by default, TYPE_ZERO when the
     * isPerson extra is true. It is both the query filter and the prefix of the stored ids.
     */
    String type = Constant.TYPE_ONE;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_report);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        blogId = getIntent().getStringExtra("objectId");
        isPerson = getIntent().getBooleanExtra("isPerson", false);
        if (isPerson) {
            type = Constant.TYPE_ZERO;
        }
        userId = getIntent().getStringExtra("read.userId2");
        realm = MyApplication.getInstance().getRealm();
        // setupData must create libReportModels before setupView hands it to the adapter, and the
        // views must exist before requestData's result arrives.
        setupData();
        setupView();
        requestData();
    }

    private void initAgeTabLayout() {
        // Tabs are built from the locally stored tags of type "persons" in query order, so tab
        // position i maps straight to ageTagModels.get(i) in the listener below.
        ageTagModels = realm.where(BookTagModel.class).equalTo("type", "persons").findAll();
        int count = 0;
        for (BookTagModel tag:ageTagModels) {
            if (count == 0) {
                // The first tab is selected here, before the listener is attached, so this
                // selection starts no request; the first load is the requestData call in onCreate,
                // made while tagId is still null.
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()),true);
            }else{
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()));
            }
            count++;
        }
        ageTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                BookTagModel bookTagModel = ageTagModels.get(pos);
                tagId = bookTagModel.getValue();
                requestData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupData(){
        try{
            // Rows come back sorted by position, which operationList sets from the order of the
            // response.
            libReportModels = realm.where(LibReportModel.class).equalTo("type",type).findAllSorted("position");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupView(){
        layout_head_title.setText("借阅数据统计");
        initAgeTabLayout();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are both off, so the only reloads are the one from
        // onCreate and those from tab changes.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        adapter = new LibReportAdapter(libReportModels,this,blogId,userId);
        recyclerview.setAdapter(adapter);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void requestData(){
        String action = "lib_getLibReport.do";
        Map<String,String> options = new HashMap<>();
        options.put("objectId",blogId);
        options.put("tag.type",tagId);
        // The current user's id is always sent; a personal report adds the target user as
        // read.userId2, and any other report sends the fixed business type instead.
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

        if (isPerson) {
            options.put("read.userId2", userId);
        }else{
            options.put("business.type",Constant.Read_lib);
        }

        retrofitService.getNormalObject(action, options).
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<HttpResultModel>() {
                @Override
                public void call(HttpResultModel result) {
                    // A null result is ignored and leaves the stored rows as they were; an error
                    // only shows a toast and also changes nothing.
                    if (result != null) {
                        operationList(result);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    ToastHelper.showTextToast(LibReportActivity.this,"获取异常");
                }
            });
    }

    private void operationList(HttpResultModel result){
        try {
            realm.beginTransaction();
            // libReportModels is a live Realm result, so each removal shrinks it at once; taking
            // index 0 until it is empty clears every row of this type without an index running
            // past the end.
            while (libReportModels.size() > 0) {
                LibReportModel m = libReportModels.get(0);
                m.removeFromRealm();
            }
            realm.commitTransaction();

            if (result.getDatas() != null) {
                List<LibReportModel> retList = NetworkHelper.getList(result.getDatas(),LibReportModel.class);
                // A null or empty list leaves this type with no rows, because the deletion above
                // is already committed.
                if(retList != null && retList.size() > 0){
                    for (int i = 0;i<retList.size();i++){
                        LibReportModel mModel = retList.get(i);
                        if (mModel != null) {
                            realm.beginTransaction();
                            // Id and position both come from the response index, the id also from
                            // the type, e.g. the third entry of type "1" gets id "1@2" and position
                            // 2. This keeps server order in the position-sorted query, and each
                            // type's rows apart. Each row is committed in its own transaction.
                            mModel.setId(type + "@" + i);
                            mModel.setPosition(i);
                            mModel.setType(type);
                            realm.copyToRealmOrUpdate(mModel);
                            realm.commitTransaction();
                        }
                    }
                }
            }
        }catch (Exception e){
            // Rows committed before a failure stay in Realm; only the transaction still open, if
            // any, is rolled back.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        }
    }

    @OnClick(R.id.layout_head_close_click)
    void back(){
        finish();
    }

    @OnClick(R.id.layout_head_dept_click)
    void close(){
        MyApplication.getInstance().exit();
    }
}
