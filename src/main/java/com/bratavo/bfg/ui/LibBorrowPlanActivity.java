/*
 * Lists the membership plans stored in Realm and lets the user pick one, either to assign it or to
 * phone an administrator. onCreate reads the ids from the intent, then setupData queries every
 * stored LibPlanModel. setupView builds the list and the right-hand button over that query, and
 * requestData fetches plans from the server and writes them into the same Realm. Tapping a row
 * toggles its check mark and keeps the chosen id in libPlanId. The right button then either sends
 * that id with blog_modifyLibPlan.do and copies it into the cached BookGroupUserModel, or dials
 * the mobile number of the matching BookGroupModel.
 */
package com.bratavo.bfg.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.LibPlanAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.BookGroupUserModel;
import com.bratavo.bfg.model.LibPlanModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.TextUtils;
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

//会员类型
public class LibBorrowPlanActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Live query over every stored plan; the adapter rows and checkOnlyOnItem's position lookup
     * both index into it, so its order decides which plan a row stands for.
     */
    RealmResults<LibPlanModel> libPlanModels;
    LibPlanAdapter adapter;
    String blogId;
    String userId;
    /**
     * Id of the selected plan: it starts from the intent extra, is replaced or set to null by
     * checkOnlyOnItem, and is the value modifyLibPlan sends.
     */
    String libPlanId;
    /**
     * Identifies the cached BookGroupUserModel that modifyLibPlan updates once the server accepts
     * a change.
     */
    String bookGroupUserId;
    Realm realm;
    @BindView(R.id.layout_tv_right)
    TextView layout_tv_right;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_tv_right_click)
    View layout_tv_right_click;
    /**
     * Set by setupView; decides whether the right button calls contact or modifyLibPlan.
     */
    boolean isPerson;
    /**
     * From the isShow extra; when it is true and isPerson is false, setupView does not make the
     * right button visible.
     */
    boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_borrow_plan);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        blogId = getIntent().getStringExtra("objectId");
        libPlanId = getIntent().getStringExtra("libPlanId");
        userId = getIntent().getStringExtra("read.userId2");
        bookGroupUserId = getIntent().getStringExtra("bookGroupUserId");
        isShow = getIntent().getBooleanExtra("isShow", false);
        realm = MyApplication.getInstance().getRealm();

        // setupData must run first because setupView hands libPlanModels to the adapter;
        // requestData comes last, so server results are written into the query already on screen.
        setupData();
        setupView();
        requestData();
    }

    private void setupData() {
        // A failed query is only logged here.
        try {
            libPlanModels = realm.where(LibPlanModel.class)
                    .findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView() {


        // A cached isPerson value equal to Constant.TYPE_ZERO always shows the contact button,
        // whatever isShow is. Otherwise the button shows only when isShow is false, labelled
        // submit or reset by whether a plan id came in.
        String status = RealmUtil.getCacheData("isPerson");
        if (status != null && status.equals(Constant.TYPE_ZERO)) {
            layout_tv_right_click.setVisibility(View.VISIBLE);
            layout_tv_right.setText("联系管理员");
            isPerson = true;
        } else {
            if (!isShow) {
                layout_tv_right_click.setVisibility(View.VISIBLE);
                if (libPlanId == null || libPlanId.isEmpty())
                    layout_tv_right.setText("提交");
                else
                    layout_tv_right.setText("重置");
            }
        }

        layout_head_title.setText("会员类型");


        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are both off, so the list only grows from Realm writes such as
        // those made by requestData.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.bookgroup_head_bg)
                .size(1)
                .build());

        //set adapter
        adapter = new LibPlanAdapter(libPlanModels, this, libPlanId, isShow);

        recyclerview.setAdapter(adapter);

        // Row taps go to checkOnlyOnItem; long presses are ignored.
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                checkOnlyOnItem(view, position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * Check mark of the row tapped last; it is hidden on the next tap, so at most one mark set
     * through checkOnlyOnItem is visible.
     */
    ImageView preCheckedImg = null;

    /**
     * Toggles the tapped row's mark. Example: tapping row 2 while its mark is hidden shows it and
     * sets libPlanId to plan 2's id. Tapping row 2 again hides it and sets libPlanId to null.
     * Tapping row 4 instead hides row 2's mark and selects plan 4.
     */
    void checkOnlyOnItem(View view, int position) {
        LibPlanModel libPlanModel = libPlanModels.get(position);

        ImageView checkedImg = (ImageView) view.findViewById(R.id.book_group_checked);

        // Read before preCheckedImg is hidden: on a second tap of the same row both are the same
        // view, and reading afterwards would always see INVISIBLE.
        int isChecked = checkedImg.getVisibility();

        if (preCheckedImg != null)
            preCheckedImg.setVisibility(View.INVISIBLE);

        if (isChecked == View.INVISIBLE) {
            checkedImg.setVisibility(View.VISIBLE);
            libPlanId = libPlanModel.getId();
        } else {
            checkedImg.setVisibility(View.INVISIBLE);
            libPlanId = null;
        }

        preCheckedImg = checkedImg;
    }

    @OnClick(R.id.layout_tv_right_click)
    void summbit() {

        // isPerson picks the action: phone the group's contact number, or send the chosen plan.
        if (isPerson)
            contact();
        else
            modifyLibPlan();

    }

    private void contact() {
        // Looks up the cached group whose id is blogId and dials its mobile number, or shows a
        // toast when the number is empty.
        BookGroupModel bookGroupModel = realm.where(BookGroupModel.class)
                .equalTo("id", blogId)
                .findFirst();
        String phoneNumber = bookGroupModel.getMobile();

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastHelper.showTextToast(this, "联系方式无效！");
        } else {
            onCall(phoneNumber);
        }
    }

    private void modifyLibPlan() {
        // showDialog's result gates the request; when it returns false, nothing is sent.
        if (showDialog("处理中,请稍后")) {
            String action = "blog_modifyLibPlan.do";
            Map<String, String> options = new HashMap<>();
            // Sends the same objectId and read.userId pair as requestData, plus the target user
            // and the chosen plan.
            options.put("objectId", blogId);
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            options.put("read.userId2", userId);
            options.put("libPlanId", libPlanId);

            retrofitService.normalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {

                            // Success is judged only by a non-null data field; otherwise the
                            // dialog closes and the screen stays open.
                            if (result != null && result.getData() != null) {
                                ToastHelper.showTextToast(LibBorrowPlanActivity.this, "操作成功,会员重新进入图书馆才生效！");

                                // Copies the change into the cached member record: the plan id,
                                // plus the plan's title as its content, or an empty string if that
                                // plan is not stored. Nothing is written when the member record is
                                // not found.
                                BookGroupUserModel bookGroupUserModel = realm.where(BookGroupUserModel.class)
                                        .equalTo("id", bookGroupUserId)
                                        .findFirst();
                                LibPlanModel libPlanModel = realm.where(LibPlanModel.class)
                                        .equalTo("id", libPlanId)
                                        .findFirst();

                                if (bookGroupUserModel != null) {
                                    realm.beginTransaction();
                                    bookGroupUserModel.setLibPlanId(libPlanId);
                                    bookGroupUserModel.setContent(libPlanModel != null ? libPlanModel.getTitle() : "");
                                    realm.copyToRealmOrUpdate(bookGroupUserModel);
                                    realm.commitTransaction();
                                }

                                // back finishes the activity; dismissDialog still runs after it.
                                back();
                            }


                            dismissDialog();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Network or parse errors close the dialog and show a toast; no local
                            // data changes.
                            dismissDialog();
                            ToastHelper.showTextToast(LibBorrowPlanActivity.this, "处理异常");
                        }
                    });
        }
    }

    private void requestData() {
        if (showDialog("加载中,请稍后")) {
            String action = "lib_getLibPlanList.do";
            Map<String, String> options = new HashMap<>();
            options.put("objectId", blogId);
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            retrofitService.getNormalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel>() {
                        @Override
                        public void call(HttpResultModel result) {
                            // A null result only closes the dialog.
                            if (result != null) {
                                operationList(result);
                            }

                            dismissDialog();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            ToastHelper.showTextToast(LibBorrowPlanActivity.this, "获取异常");
                        }
                    });
        }
    }

    private void operationList(HttpResultModel result) {
        try {
            List<LibPlanModel> retList;
            // copyToRealmOrUpdate upserts by primary key, so a plan fetched again replaces its
            // stored copy instead of being added twice; null entries are skipped.
            if (result.getDatas() != null) {
                retList = NetworkHelper.getList(result.getDatas(), LibPlanModel.class);
                if (retList != null && retList.size() > 0) {
                    for (int i = 0; i < retList.size(); i++) {
                        LibPlanModel mModel = retList.get(i);
                        if (mModel != null) {
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(mModel);
                            realm.commitTransaction();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or write failure is logged and its open write cancelled; plans already
            // stored stay in place.
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }


    /**
     * Request code matched in onRequestPermissionsResult to recognise the CALL_PHONE request.
     */
    public static final int REQUEST_CODE_ASK_CALL_PHONE = 123;

    private void callDirectly(String mobile) {

        // ACTION_CALL places the call directly rather than only showing the number, which is why
        // onCall checks CALL_PHONE before coming here.
        Intent intent = new Intent();
        // 开启系统拨号器
        intent.setAction(Intent.ACTION_CALL);
        // 传递号码到拨号器
        intent.setData(Uri.parse("tel:" + mobile));
        // 通知activtity处理传入的call服务
        startActivity(intent);
    }

    public void onCall(String mobile) {
        // From API 23, CALL_PHONE is granted at runtime. Without it the permission request is
        // shown and no call is placed by this invocation. Below 23 the number is dialled straight
        // away.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_ASK_CALL_PHONE);
            } else {
                callDirectly(mobile);
            }
        } else {
            callDirectly(mobile);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the CALL_PHONE request code is handled here; other codes go to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_ASK_CALL_PHONE:
                // grantResults is empty when the request was cancelled
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @OnClick(R.id.layout_btn_back)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_btn_close)
    void close() {
        // Unlike back, this hands off to the application's exit instead of only finishing this
        // activity.
        MyApplication.getInstance().exit();
    }
}
