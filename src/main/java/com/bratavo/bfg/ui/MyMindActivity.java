/*
 * Shows a user's growth records in a searchable, paged list that is read from Realm and filled
 * from the server. onCreate builds a live Realm query for the user id taken from the intent and
 * hands it to the adapter, then requests page one. Each server page is written into Realm by
 * operationList, and the adapter is refreshed from that same query result, so the list shows what
 * Realm holds for the current search. Submitting or closing a search, or pulling to refresh,
 * rebuilds the query at page 1, which first deletes the stored records it matches. A menu toggles
 * a selection mode, posts selected records (or the first six) to build a brief shown in a web
 * view, or opens the add screen; tapping an item opens a bottom input bar that renames its title.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.MyMindAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.MyCenterModel;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.InputHelper;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @Note: 我的-成长
 */

public class MyMindActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.iv_empty)
    View iv_empty;
    @BindView(R.id.rl_pinglun_input)
    RelativeLayout rl_pinglun_input;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.searchView)
    SearchView searchView;
    /**
     * Shared Realm instance from the application; every read and write in this screen goes through
     * it.
     */
    Realm realm;
    MyMindAdapter adapter;
    /**
     * Live, newest-first query result for userId, narrowed by title when searchValue is set; the
     * adapter, the item click and the brief fallback all index into it, and setupData replaces it.
     */
    RealmResults<MyCenterModel> myMindModels;
    private final int REQUEST_CODE_ADD = 1;
    /**
     * True while the keyboard is up and the input bar is shown; modifyTitle does nothing while it
     * is set.
     */
    public boolean isOpenPopWin = false;
    /**
     * Records to send for a brief; replaced with an empty list each time selection mode is
     * toggled.
     */
    public List<MyCenterModel> modelList;
    /**
     * The title view and model of the last tapped item; submitModifyTitle writes the new title
     * into both.
     */
    TextView tv_title;
    MyCenterModel myCenterModel;
    /**
     * Flipped by the first menu item; the adapter is redrawn after each flip.
     */
    public boolean is_in_action_mode = false;
    /**
     * Current search text, where empty means no title filter; it follows every keystroke, so a
     * later refresh or load-more uses typed text even before it is submitted.
     */
    String searchValue = "";
    String userId ; //用户id
    /**
     * Set on search submit; the close listener reloads only when it is true, then clears it.
     */
    boolean isSearch = false;//搜索
    /**
     * Keeps the keyboard layout listener from being registered more than once.
     */
    private boolean keyboardListenerAdded = false;

    /**
     * Passed to the adapter; its handleMessage only calls the superclass.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_default_list);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // userId must be read before setupData, because the query filters on it, and setupData
        // must run before setupView, because the adapter is built around myMindModels.
        realm = MyApplication.getInstance().getRealm();
        userId = getIntent().getStringExtra("objectId");
        setupData();
        setupView();
        requestData();
        intiSearch();
    }

    private void requestData() {
        // The request is sent only when showDialog returns true.
        if (showDialog("加载中,请稍后")) {
            String action = "myCenter_myGrow.do";
            Map<String, String> options = new HashMap<>();
            // read.userId is the logged-in user, while objectId is the user whose records are
            // shown.
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            options.put("ios_version", DeviceUtil.getVerName(this));
            options.put("objectId", userId);
            options.put("searchKey", searchValue);
            options.put("page.pageNo", "" + pageNo);
            options.put("selectedTabType", Constant.MyAdd);
            retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel>() {
                @Override
                public void call(HttpResultModel result) {
                    // A null result leaves the list untouched, but the dialog is still dismissed.
                    if (result != null) {
                        operationList(result);
                    }
                    dismissDialog();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    dismissDialog();
                    ToastHelper.showTextToast(MyMindActivity.this, "获取日记异常");
                }
            });
        }
    }

    private void operationList(HttpResultModel result) {
        try {
            // When datas is null nothing is stored, but the adapter is still refreshed below.
            if (result.getDatas() != null) {
                // On page 1 the records matching the current query are deleted first, so records
                // the server no longer returns do not stay in the list.
                if (pageNo == 1) {//刷新
                    intitNewData(result);
                }
                List<MyCenterModel> retList = NetworkHelper.getList(result.getDatas(), MyCenterModel.class);
                if (retList != null && retList.size() > 0) {
                    // The whole page is stored in one transaction.
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        MyCenterModel mModel = retList.get(i);
                        if (mModel != null) {
                            realm.copyToRealmOrUpdate(mModel);
                            // A read record with the same id gets the fresh essence and picture
                            // path, so both stored copies agree.
                            ReadRecordModel readRecordModel = realm.where(ReadRecordModel.class).equalTo("id", mModel.getId()).findFirst();
                            if (readRecordModel != null) {
                                readRecordModel.setEssence(mModel.getEssence());
                                readRecordModel.setPrePicsPath(mModel.getPrePicsPath());
                                realm.copyToRealmOrUpdate(readRecordModel);
                            }
                        }
                    }
                    realm.commitTransaction();
                }
            }
            // myMindModels is live, so rows stored above show up after this refresh.
            adapter.updateRealmResults(myMindModels);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            // The rollback runs only if a transaction is open, since the exception may come before
            // beginTransaction or after commit.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    private void intitNewData(HttpResultModel result) {
        try {
            totalPages = result.getTotalPages();
            // The size of the first page becomes the page size that loadMore divides by; for
            // example, 10 items on page 1 give pageSize 10.
            pageSize = result.getDatas().size();
            realm.beginTransaction();
            // Deletion goes from the end so the remaining indices stay valid if the live result
            // shrinks as items are removed.
            for (int i = myMindModels.size() - 1; i >= 0; i--) {
                MyCenterModel m = myMindModels.get(i);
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
            // An empty searchValue filters by user only; otherwise titles must also contain the
            // text. Both sort by createTime, newest first.
            if (searchValue.isEmpty()) {
                myMindModels = realm.where(MyCenterModel.class).equalTo("userId", userId).findAllSorted("createTime", Sort.DESCENDING);
            } else {
                myMindModels = realm.where(MyCenterModel.class).equalTo("userId", userId).contains("title", searchValue).findAllSorted("createTime", Sort.DESCENDING);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView() {
        searchView.setVisibility(View.VISIBLE);
        layout_head_title.setVisibility(View.GONE);
        layout_head_close_click.setVisibility(View.VISIBLE);
        layout_iv_right_click.setVisibility(View.VISIBLE);
        layout_iv_right.setImageResource(R.drawable.more_function);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same RealmResults that operationList refreshes.
        adapter = new MyMindAdapter(myMindModels, this, handler,null);
        recyclerview.setAdapter(adapter);
        // iv_empty is shown by the list whenever it has no rows.
        recyclerview.setEmptyView(iv_empty);

        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Assumes the adapter passes the title TextView as the clicked view; position
                // indexes myMindModels directly.
                tv_title = (TextView) view;
                myCenterModel = myMindModels.get(position);
                modifyTitle(view);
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
                // refreshComplete is called as soon as the request is started, not when it
                // finishes.
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    private void loadMore() {
        // The next page is derived from how many matching records are stored locally: 25 stored
        // with pageSize 10 gives 25 / 10 + 1 = 3. The cast applies to count before the integer
        // division.
        long count;
        if (searchValue.isEmpty()) {
            count = realm.where(MyCenterModel.class).equalTo("userId", userId).count();
        } else {
            count = realm.where(MyCenterModel.class).equalTo("userId", userId).contains("title", searchValue).count();
        }
        // With pageSize 0, pageNo keeps its previous value.
        if (pageSize > 0)
            pageNo = (int) count / pageSize + 1;
        // A request goes out only when pageNo is below totalPages; loadMoreComplete is then called
        // at once, without waiting for it.
        if (pageNo < totalPages)
            requestData();
        recyclerview.loadMoreComplete();
    }


    @OnClick(R.id.layout_iv_right_click)
    void openMore() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        // Back does not dismiss the sheet, but a touch outside it does.
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem("自定义微刊", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Each toggle starts a fresh modelList, so selections from an earlier
                        // round are not carried over.
                        is_in_action_mode = !is_in_action_mode;
                        adapter.notifyDataSetChanged();
                        modelList = new ArrayList<>();
                        if (is_in_action_mode)
                            ToastHelper.showTextToast(MyMindActivity.this, "选择记录,然后预览微刊!");
                    }
                });

        actionSheetDialog.addSheetItem("预览微刊", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {

                        // With nothing selected and a non-empty list, the first six records in
                        // list order (newest first) are used; for example, 10 records give 6 and 4
                        // records give 4.
                        if ((modelList == null || modelList.size() == 0) && myMindModels.size() > 0) {
                            modelList = new ArrayList<>();
                            int count = 0;
                            for (MyCenterModel mModel : myMindModels) {
                                if (count < 6)
                                    modelList.add(mModel);
                                count++;
                            }
                        }
                        // A brief is made only when at least one record is selected or taken from
                        // the list.
                        if (modelList != null && modelList.size() != 0)
                            makeBrief();
                        else
                            ToastHelper.showTextToast(MyMindActivity.this, "还没有记录可制作!");
                    }
                });


        actionSheetDialog.addSheetItem("发表记录", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        addRead();
                    }
                });
        actionSheetDialog.show();
    }


    /**
     * @Note: 添加阅读记录
     */
    private void addRead() {
        // The add screen opens only for a logged-in user; the result comes back in
        // onActivityResult under REQUEST_CODE_ADD.
        if (ValidationUtil.isLogin(this)) {
            Intent intent = new Intent(this, AddRecordActivity.class);
            intent.putExtra("type", Constant.Read_bookgroup);
            startActivityForResult(intent, REQUEST_CODE_ADD);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; resultCode and data are not read.
        if (requestCode == REQUEST_CODE_ADD) {

            // Whether a record was added is not known here, so the whole list is refreshed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @Note: 制作微刊
     */
    private void makeBrief() {
        String action = "myCenter_myGrowBrief.do";
        try {
            // The chosen records go as one JSON text part, alongside the logged-in user id
            // (read.userId) and the viewed user id (read.userId2); LinkedHashMap keeps the parts
            // in insertion order.
            String dataStr = NetworkHelper.toJson(modelList);
            Map<String, RequestBody> requestBodyMap = new LinkedHashMap<>();
            requestBodyMap.put("datas", RequestBody.create(MediaType.parse("text/plain"), dataStr));
            requestBodyMap.put("business.type", RequestBody.create(MediaType.parse("text/plain"), Constant.MyAdd));
            requestBodyMap.put("read.userId", RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
            requestBodyMap.put("read.userId2", RequestBody.create(MediaType.parse("text/plain"), userId));
            requestBodyMap.put("beforms", RequestBody.create(MediaType.parse("text/plain"),""));
            requestBodyMap.put("moduleId", RequestBody.create(MediaType.parse("text/plain"),"mbrief"));
            requestBodyMap.put("share.title", RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getRealName() + "的阅读时光精选"));
            retrofitService.postData2(action, requestBodyMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel2>() {
                @Override
                public void call(HttpResultModel2 result) {
                    dismissDialog();
                    // Success means getResult equals "1"; only then is the returned
                    // recommendHashCode used to open the brief.
                    if (result == null || result.getResult() == null || !result.getResult().equals("1")) {
                        ToastHelper.showTextToast(MyMindActivity.this, "制作失败");
                    } else {
                        showBrief(result.getRecommendHashCode());
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    dismissDialog();
                    ToastHelper.showTextToast(MyMindActivity.this, "制作失败");

                }
            });

        } catch (Exception e) {

        }
    }


    /**
     * @Note: 显示微刊
     */
    private void showBrief(String recommendHashCode) {
        String titleName = MyApplication.getInstance().getUser_2().getRealName() + "的阅读时光精选";
        Intent intent = new Intent(this, WebViewActivity.class);
        // The page address is built from the first four characters of the formatted current date,
        // which is the year part of a SQL date-time, followed by the hash code.
        String url = "http://app.example/resources/growrecord/mbrief/" + DateTimeFormatter.formatAsSqlDateTime(new Date()).substring(0, 4) + "/" + recommendHashCode + ".html";
        intent.putExtra("url", url);
        intent.putExtra("title", titleName);
        intent.putExtra("content", titleName);
        intent.putExtra("objectId", recommendHashCode);
        // The share image is the user's icon path appended to the resources base.
        intent.putExtra("imgurl", Constant.RESOURCES_URL + MyApplication.getInstance().getUser_2().getIcon());
        intent.putExtra("dataType", Constant.Read_microbook);
        startActivity(intent);
    }


    /**
     * @Note: 编辑
     */
    public void modifyTitle(View view) {
        // Focus is moved to et_comment before the keyboard is toggled, so the keyboard attaches to
        // it; the field is prefilled with the current title.
        if (!isOpenPopWin) {
            et_comment.setFocusable(true);
            et_comment.setFocusableInTouchMode(true);
            et_comment.requestFocus();
            et_comment.setText(myCenterModel.getTitle());
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            // Registers the layout listener that shows and places the input bar once the keyboard
            // is up.
            controlKeyboardLayout(rl_pinglun_input);
        }
    }

    /**
     * 控制键盘弹出
     */
    private void controlKeyboardLayout(final View root) {
        if (keyboardListenerAdded)
            return;
        keyboardListenerAdded = true;
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        root.getWindowVisibleDisplayFrame(rect);
                        // The keyboard counts as open when more than 100 px of the root view lies
                        // below the visible frame; for example, height 1920 with visible bottom
                        // 1100 gives 820.
                        if (root.getRootView().getHeight() - rect.bottom > 100) { // 如果两者的值大于100为状态为键盘弹出，当然这个值也可以设置成其他，看你的需求
                            int[] location = new int[2];
                            root.getLocationInWindow(location); // 获取root在窗体的坐标
                            // Places the bar so its bottom meets the visible bottom: with bottom
                            // 1100 and a bar 150 high, y becomes 950.
                            int srollHeight = (rect.bottom - root.getHeight());
                            root.setY(srollHeight); // 下移x距离
                            isOpenPopWin = true;
                            rl_pinglun_input.setEnabled(false);
                            rl_pinglun_input.setVisibility(View.VISIBLE);
                        } else {
                            // When the keyboard is down, the bar is hidden and modifyTitle accepts
                            // taps again.
                            isOpenPopWin = false;
                            rl_pinglun_input.setEnabled(true);
                            rl_pinglun_input.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down outside the input bar hides the keyboard and the bar, then is dispatched
        // as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (!InputHelper.isMotionInView(rl_pinglun_input, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (v != null && v.getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    isOpenPopWin = false;
                    rl_pinglun_input.setEnabled(true);
                    rl_pinglun_input.setVisibility(View.GONE);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * @Note: 修改标题
     */
    @OnClick(R.id.tv_submit)
    void submitModifyTitle() {
        final String title = et_comment.getText().toString();
        if (title != null && !title.isEmpty()) {
            String action = "myCenter_updateTitle.do";
            Map<String, String> options = new HashMap<>();
            options.put("name", title);
            // The rename is keyed by the record's beFrom as business type and its id as objectId.
            options.put("business.type", myCenterModel.getBeFrom());
            options.put("objectId", myCenterModel.getId());
            retrofitService.normalObject(action, options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel2>() {
                @Override
                public void call(HttpResultModel2 result) {
                    // This call reports success through getSuccess equal to "1", not through
                    // getResult as in makeBrief.
                    if (result != null && "1".equals(result.getSuccess())) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            }
                            rl_pinglun_input.setVisibility(View.GONE);

                        }

                        // On a successful response, the visible text, the model and the stored
                        // copy are all given the new title.
                        ToastHelper.showTextToast(MyMindActivity.this, "操作成功");
                        tv_title.setText(title);
                        // myCenterModel comes from myMindModels and is managed by Realm, so
                        // setTitle has to run inside a transaction.
                        realm.beginTransaction();
                        myCenterModel.setTitle(title);
                        realm.copyToRealmOrUpdate(myCenterModel);
                        realm.commitTransaction();
                    } else {
                        ToastHelper.showTextToast(MyMindActivity.this, "操作失败");
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    ToastHelper.showTextToast(MyMindActivity.this, "操作失败");
                }
            });
        } else {
            ToastHelper.showTextToast(this, "标题不能为空!");
        }
    }


    /**
     * 搜索
     */
    private void intiSearch() {
        // Typing only updates searchValue; the list is reloaded on submit or close.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                searchValue = newText;
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (searchView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    searchView.clearFocus();
                }
                // Submit resets to page 1, rebuilds the query for the new text and requests it, so
                // page 1 first deletes the stored records that match.
                pageNo = 1;
                isSearch = true;
                searchValue = query;
                setupData();
                requestData();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing reloads only if a search was submitted, rebuilding the query from the
                // current searchValue.
                if (isSearch) {
                    pageNo = 1;
                    setupData();
                    requestData();
                    isSearch = false;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
        // Audio playing in the adapter is stopped when leaving this screen.
        adapter.stopAudio();
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Closes the whole app through the application object, then stops the adapter's audio.
        MyApplication.getInstance().exit();
        adapter.stopAudio();
    }
}
