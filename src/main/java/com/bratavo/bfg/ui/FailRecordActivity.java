/*
 * Lists cached audio records from the app's Realm, newest id first, and lets the user resend one
 * to the server. initData loads the live query results and deletes records without a center model
 * before setupView hands the same results to MyMindAdapter, so the pruning must run first. A tap
 * passes the record at that position to reuploadClick, which picks an endpoint and body from the
 * record's beFrom value, posts on an IO thread and handles the reply on the main thread.
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.MyMindAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.CacheAudioModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FailRecordActivity extends BaseActivity {

    @BindView(R.id.iv_empty)
    View iv_empty;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;

    /**
     * Shared Realm taken from MyApplication; the query and every removal in initData run on it.
     */
    Realm realm;
    RealmResults<CacheAudioModel> cacheAudioModels;
    MyMindAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_default_list);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        initData();
        setupView();
    }

    private void initData() {
        try {
            // Sorted by id descending, so records with ids 3, 7 and 5 are listed as 7, 5, 3.
            cacheAudioModels = realm.where(CacheAudioModel.class).findAllSorted("id", Sort.DESCENDING);

            // drop cached records that no longer have a center model
            for (int i = cacheAudioModels.size() - 1; i >= 0; i--) {
                // The walk runs from the last index down to zero, so if the live results shrink
                // after a removal the indices still to visit stay valid; an empty result skips the
                // loop.
                CacheAudioModel cacheAudioModel = cacheAudioModels.get(i);
                // Records without a center model are removed here because reuploadClick() reads
                // getMyCenterModel() without a null check. Each removal commits in its own
                // transaction. An exception cancels an open removal and is printed, so the screen
                // still opens.
                if (cacheAudioModel.getMyCenterModel() == null) {
                    realm.beginTransaction();
                    cacheAudioModel.removeFromRealm();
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

    private void setupView() {
        layout_head_title.setVisibility(View.VISIBLE);
        layout_head_title.setText("提交失败的记录");
        layout_head_close_click.setVisibility(View.VISIBLE);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The Realm results are the adapter's data; because setupView runs after initData, the
        // list it receives is already pruned.
        adapter = new MyMindAdapter(null, this, null, cacheAudioModels);
        recyclerview.setAdapter(adapter);
        // iv_empty is shown when the adapter has no rows, for example when every record was
        // pruned.
        recyclerview.setEmptyView(iv_empty);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                reuploadClick(cacheAudioModels.get(position));

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    public void reuploadClick(final CacheAudioModel rnModel) {
        // A null beFrom returns at once, with no request and no toast.
        String be_from = rnModel.getMyCenterModel().getBeFrom();
        if (be_from == null) return;

        // Each known beFrom value selects one endpoint and body builder: Read_audio uses
        // getHomeHashMap plus a version part, while Read_read and Read_bookgroup use
        // getAddRecordHashMap with beFrom passed along.
        String btnType="";
        Map<String, RequestBody> bodyMap = null;
        if (be_from.equals(Constant.Read_audio)) {
            btnType ="userRead_addRecord.do";
            bodyMap = NetworkHelper.getHomeHashMap(rnModel, true);
            // Adds the app's version name from DeviceUtil as a text/plain part under ios_version.
            bodyMap.put("ios_version", RequestBody.create(MediaType.parse("text/plain"), DeviceUtil.getVerName(this)));

        } else if (be_from.equals(Constant.Read_read)) {
            btnType = "subject_addPost.do";
            bodyMap = NetworkHelper.getAddRecordHashMap(rnModel, be_from);

        }  else if (be_from.equals(Constant.Read_bookgroup)){
            btnType = "blog_addArticle.do";
        bodyMap = NetworkHelper.getAddRecordHashMap(rnModel, be_from);
        }
        // The request runs on an IO scheduler and both callbacks run on the main thread, so they
        // may show toasts; each closes the dialog first.
        retrofitService.postData2(btnType, bodyMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 httpResultModel2) {
                        dismissDialog();
                        // Counts as success when the reply carries datas or its success field
                        // equals Constant.TYPE_ONE; a null reply is a failure.
                        if (httpResultModel2 != null && (httpResultModel2.getDatas() != null || httpResultModel2.getSuccess().equals(Constant.TYPE_ONE))) {
                            ToastHelper.showTextToast(FailRecordActivity.this, "操作成功");

                            // Only a successful reply deletes the local record, so a failed resend
                            // keeps it listed for another try.
                            adapter.deleteLocalRecord(rnModel.getMyCenterModel(),false);

                        } else {
                            ToastHelper.showTextToast(FailRecordActivity.this, "操作失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        ToastHelper.showTextToast(FailRecordActivity.this, "操作失败");
                    }
                });
    }

    @OnClick(R.id.layout_head_back_click)
    void back(){
        finish();
        adapter.stopAudio();
    }
    @OnClick(R.id.layout_head_close_click)
    void close(){
        MyApplication.getInstance().exit();
        adapter.stopAudio();
    }

}
