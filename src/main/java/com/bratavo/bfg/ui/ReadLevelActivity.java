/*
 * Shows a list of graded-reading entries cached in Realm for one business type, refreshes that
 * cache from the server, and sends each tap to playback, a not-yet notice, or a membership
 * purchase prompt. onCreate reads the type, binds a live Realm query in setupData, builds the
 * adapter on that same query in setupView, then calls requestData, so the list redraws when
 * operationList rewrites the rows. For TYPE_ZERO items the cached "isOnlineLibMember" flag gates
 * access; onActivityResult sets it after a successful payment started through payTip and payCheck.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.ReadLevelAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.ReadLevelModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.AlertDialog;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadLevelActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_list2_id)
    LinearLayout layout_list2_id;
    /**
     * Shared Realm instance from the application; every read and write here runs on it.
     */
    Realm realm;
    private ReadLevelAdapter adapter;
    /**
     * Live query result that is both the adapter's data and the source for click lookups, so rows
     * written in operationList show up without resetting the adapter.
     */
    RealmResults<ReadLevelModel> readLevelModels;

    String dataType;
    /**
     * Taken from the "objectId" extra, -1 when absent; compared against each item's week to lock
     * future items and pick the scroll target.
     */
    int curWeek;
    /**
     * Only set when a "payRecordId" extra is passed and a matching record exists; while null,
     * payCheck does nothing.
     */
    BookGroupModel bookGroupModel;

    /**
     * A final field with a constant initializer is a constant variable, which is what lets
     * onActivityResult use it as a switch case label.
     */
    public final int request_code_pay = 4;

    /**
     * Handed to the adapter; its own handleMessage only defers to the base Handler.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_default_list2);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        // Must be read before setupData, because the Realm query filters on this value.
        dataType = getIntent().getStringExtra("business.type");
        // Order matters: setupView needs the query from setupData, and requestData checks that
        // query to decide whether the cache is usable.
        setupData();
        setupView();
        requestData();
    }

    private void setupView()
    {
        String payRecordId = getIntent().getStringExtra("payRecordId");
        if (payRecordId != null) {
            bookGroupModel = realm.where(BookGroupModel.class).equalTo("id", payRecordId).findFirst();
        }
        curWeek = getIntent().getIntExtra("objectId", -1);

        // Null-safe check: only TYPE_ONE gets the English title and colour; any other value,
        // including null, gets the picture-book library look.
        if (dataType != null && dataType.equals(Constant.TYPE_ONE)) {
            layout_head_title.setText("英语分级阅读");
            layout_list2_id.setBackgroundResource(R.color.bg_english_level);
        } else {
            layout_head_title.setText("线上绘本馆主题阅读");
            layout_list2_id.setBackgroundResource(R.color.bg_read_level);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReadLevelAdapter(readLevelModels, this, curWeek, handler, dataType);
        recyclerview.setAdapter(adapter);

        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The click position indexes the live results directly, so it reflects whatever
                // rows are current at click time.
                ReadLevelModel rModel = readLevelModels.get(position);
                detailClick(rModel);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });

    }


    private void detailClick(ReadLevelModel model) {

        // Null when the flag was never cached; treated the same as TYPE_ZERO below.
        String isMember = RealmUtil.getCacheData("isOnlineLibMember");

        // Future weeks are locked only for TYPE_ZERO; e.g. curWeek 3 and item week 5 gives the
        // wait toast, week 3 or lower falls through to the membership check.
        if (dataType.equals(Constant.TYPE_ZERO) && curWeek < model.getWeek()) {
            ToastHelper.showTextToast(this, "日期还未到，请静候！☺");
        } else {
            // Non-members of the TYPE_ZERO library get the purchase dialog; every other type, or a
            // member, opens TradeAudioActivity with the item id and type.
            if (dataType.equals(Constant.TYPE_ZERO)
                    && (isMember == null || isMember.equals(Constant.TYPE_ZERO))) {
                payTip();
            } else {
                Intent intent = new Intent(this, TradeAudioActivity.class);
                intent.putExtra("tag.type", Constant.TYPE_THREE);
                intent.putExtra("objectId", model.getId());
                intent.putExtra("business.type", dataType);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.layout_head_close_click)
    void back() {
        finish();
    }

    /**
     *  会员开启入口
     *  @see TradeCheckActivity
     */
    private void payCheck()
    {
        if (bookGroupModel != null) {
            // Builds "@" + Read_bookgroup + "@" + the group id as the payload for
            // TradeCheckActivity.
            String result = "@" + Constant.Read_bookgroup + "@" + bookGroupModel.getId();
            Intent intent = new Intent(this, TradeCheckActivity.class);
            intent.putExtra("business.type", Constant.Read_bookgroup);
            intent.putExtra("result", result);
            intent.putExtra("payReado", bookGroupModel.getReadScore());
            // Started for result so the outcome comes back to onActivityResult under
            // request_code_pay.
            startActivityForResult(intent, request_code_pay);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentResult) {
        super.onActivityResult(requestCode, resultCode, intentResult);

        switch (requestCode) {
            case request_code_pay:
                if (resultCode == RESULT_OK) {

                    // Only RESULT_OK marks the user as a member; from then on detailClick opens
                    // TradeAudioActivity for TYPE_ZERO items the date check lets through.
                    RealmUtil.cacheObject("isOnlineLibMember", Constant.TYPE_ONE);

                }
                break;

            default:
                break;
        }
    }

    private void payTip()
    {
        try {
            // Only the positive button leads anywhere, calling payCheck; any exception while
            // building or showing the dialog is just printed.
            new AlertDialog(this).builder().setTitle("线上绘本馆会员")
                    .setMsg("本内容会员才可以用，如果喜欢请前去购买线上绘本馆会员！")
                    .setPositiveButton("马上购买", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            payCheck();

                        }
                    }).setNegativeButton("果断放弃", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void scrollToPosition(List<ReadLevelModel> retList) {
        try {
            // Trace: weeks [5,4,3] and curWeek 4 give position 2 after week 5, 3 after week 4,
            // then break, so the target is 3; with no match it ends at size + 1.
            int position = 1;
            for (ReadLevelModel rModel : retList) {
                position++;
                if (curWeek == rModel.getWeek()) {
                    break;
                }
            }
            // Caps the target at the list size, e.g. no match in 3 items turns 4 into 3.
            if (position >= retList.size()) {
                position = retList.size();
            }
            recyclerview.scrollToPosition(position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupData() {
        try {
            // Newest week first; if the query throws, readLevelModels stays null and requestData
            // treats that as no cache.
            readLevelModels = realm.where(ReadLevelModel.class)
                    .equalTo("readType",dataType)
                    .findAllSorted("week", Sort.DESCENDING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestData() {
        // Tells the server whether rows are already cached, sent below as the text "true" or
        // "false".
        boolean isCache = readLevelModels != null && readLevelModels.size() > 0;

        String action = "readLevel_getLevelList.do";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId", "" + isCache);
        String verName = DeviceUtil.getVerName(this);
        options.put("ios_version", verName);
        options.put("business.type",dataType);
        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        // Java precedence groups this as (non-null result with data "update") OR
                        // no cache, so an empty cache always rebuilds, even from a null result,
                        // whose failure then lands in operationList's catch.
                        if (result != null && result.getData() != null &&
                                result.getData().equals("update")
                                || !isCache) {
                            operationList(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network error only a toast is shown; the cached rows stay as they
                        // were.
                        ToastHelper.showTextToast(ReadLevelActivity.this, "获取分级主题");
                    }
                });
    }

    private void operationList(HttpResultModel result) {
        try {
            if (result.getData() != null) {
                // Deletes every cached row of this type in one transaction whenever data is
                // non-null, before the new list is parsed, so an empty reply leaves the list
                // empty.
                realm.beginTransaction();
                // results update live, so always remove the first entry
                while (readLevelModels.size() > 0) {
                    ReadLevelModel m = readLevelModels.get(0);
                    m.removeFromRealm();
                }

                realm.commitTransaction();

                List<ReadLevelModel> retList = NetworkHelper.getList(result.getDatas(), ReadLevelModel.class);
                if (retList != null && retList.size()>0) {
                    realm.beginTransaction();
                    for (int i=0;i<retList.size();i++)
                    {
                        ReadLevelModel rlModel = retList.get(i);
                        // Icon path is derived from the week, e.g. week 7 gives
                        // "skins/images/readlevel/7.png"; readType is set so the setupData query
                        // matches the stored row.
                        rlModel.setIcon("skins/images/readlevel/" + rlModel.getWeek() + ".png");
                        rlModel.setReadType(dataType);
                        // Copies the parsed object into Realm, updating any stored row with the
                        // same primary key.
                        realm.copyToRealmOrUpdate(rlModel);
                    }
                    realm.commitTransaction();
                }
                // Runs after the commit so the adapter already holds the new rows; a null list
                // ends in scrollToPosition's own catch.
                scrollToPosition(retList);
            }
        }catch (Exception e)
        {
            // Rolls back an open transaction so the shared Realm is not left mid-write after a
            // failure.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            e.printStackTrace();
        }
    }

}
