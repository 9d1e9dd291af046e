/*
 * Shows a searchable, paged list of audio read records, keeps each server page in Realm, and lets
 * the user rename an entry's title in an input panel placed above the soft keyboard. onCreate
 * reads the intent extras. setupData builds a live Realm query from them and from searchValue, and
 * setupView hands those results to the adapter. requestData fetches a page, and operationList
 * writes its records into Realm before refreshing the adapter. pageNo, totalPages and isLoadMore
 * carry paging state between refresh, load-more and the network callbacks.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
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
import com.bratavo.bfg.adapter.ReadAudioAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.InputHelper;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadAudioListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    ReadAudioAdapter adapter;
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
    @BindView(R.id.line_audio_list)
    View line_audio_list;

    @BindView(R.id.rl_pinglun_input)
    RelativeLayout rl_pinglun_input;
    @BindView(R.id.et_comment)
    EditText et_comment;


    Realm realm;

    /**
     * True while the title input panel is shown above the keyboard; the global layout listener
     * sets and clears it, a touch outside the panel clears it, and modifyTitle does nothing while
     * it is true.
     */
    public boolean isOpenPopWin = false;

    public boolean is_in_action_mode = false;


    /**
     * Value of the "type" intent extra; when no userId is given, "2" selects the query with no
     * user filter, and the value is always sent to the server as audioType.
     */
    public String dataType;

    /**
     * Value of the "userId" intent extra; when present it limits the cached list to that user and
     * is sent as read.userId2.
     */
    public String userId; //用户id

    public List<ReadRecordModel> modelList;

    /**
     * Live Realm query results shared with the adapter; setupData replaces this object whenever
     * the filter or search text changes, and operationList hands the current one to the adapter.
     */
    RealmResults<ReadRecordModel> readRecordModels;

    /**
     * Record behind the last tapped row, and the target of the title edit in submitModifyTitle.
     */
    ReadRecordModel readRecordModel;

    @BindView(R.id.searchView)
    SearchView searchView;
    /**
     * Current search text; onQueryTextChange updates it on every keystroke, so a later refresh or
     * load-more uses it even before the search is submitted.
     */
    String searchValue = "";
    /**
     * Set by loadMore and cleared by stopLoading; it tells stopLoading which indicator to end and
     * tells the error path whether to undo the page increment.
     */
    boolean isLoadMore; //是否加载更多
    /**
     * True after a submitted search, so that closing the search view reloads the list only once.
     */
    boolean isSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_audio_list);

        // Views must be bound before setupView and intiSearch touch them.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        realm = MyApplication.getInstance().getRealm();
        //读取语音详情类型
        dataType = getIntent().getStringExtra("type");

        userId = getIntent().getStringExtra("userId");

        // setupData must run before setupView, because the adapter is built around the query
        // results it creates.
        setupData();

        setupView();

        requestData();

        intiSearch();
    }


    /**
     * Builds readRecordModels from one of three filters, each limited to mediaType TYPE_ONE and
     * sorted newest first by createTime. The filters are: an explicit userId with blogType
     * TYPE_TWO; dataType "2" with blogType TYPE_TWO for all users; or otherwise the signed-in
     * user's id. A non-empty searchValue adds a group that matches it as a substring of title,
     * subjectName or realName. Any exception is printed and leaves the previous results in place.
     */
    private void setupData() {

        try {
            if (userId != null) {
                if (searchValue.isEmpty()) {
                    readRecordModels = realm.where(ReadRecordModel.class)
                            .equalTo("mediaType", Constant.TYPE_ONE)
                            .equalTo("userId", userId)
                            .equalTo("blogType", Constant.TYPE_TWO)
                            .findAllSorted("createTime", Sort.DESCENDING);
                } else {
                    readRecordModels = realm.where(ReadRecordModel.class)
                            .equalTo("mediaType", Constant.TYPE_ONE)
                            .equalTo("userId", userId)
                            .equalTo("blogType", Constant.TYPE_TWO)
                            .beginGroup()
                            .contains("title", searchValue).or()
                            .contains("subjectName", searchValue).or()
                            .contains("realName", searchValue)
                            .endGroup()
                            .findAllSorted("createTime", Sort.DESCENDING);
                }
            } else {
                if (dataType != null && dataType.equals("2")) {
                    if (searchValue.isEmpty()) {
                        readRecordModels = realm.where(ReadRecordModel.class)
                                .equalTo("mediaType", Constant.TYPE_ONE)
                                .equalTo("blogType", Constant.TYPE_TWO)
                                .findAllSorted("createTime", Sort.DESCENDING);
                    } else {
                        readRecordModels = realm.where(ReadRecordModel.class)
                                .equalTo("mediaType", Constant.TYPE_ONE)
                                .equalTo("blogType", Constant.TYPE_TWO)
                                .beginGroup()
                                .contains("title", searchValue).or()
                                .contains("subjectName", searchValue).or()
                                .contains("realName", searchValue)
                                .endGroup()
                                .findAllSorted("createTime", Sort.DESCENDING);
                    }
                } else {
                    if (searchValue.isEmpty()) {
                        readRecordModels = realm.where(ReadRecordModel.class)
                                .equalTo("mediaType", Constant.TYPE_ONE)
                                .equalTo("userId", MyApplication.getInstance().getUser_2().getId())
                                .findAllSorted("createTime", Sort.DESCENDING);
                    } else {
                        readRecordModels = realm.where(ReadRecordModel.class)
                                .equalTo("mediaType", Constant.TYPE_ONE)
                                .equalTo("userId", MyApplication.getInstance().getUser_2().getId())
                                .beginGroup()
                                .contains("title", searchValue).or()
                                .contains("subjectName", searchValue).or()
                                .contains("realName", searchValue)
                                .endGroup()
                                .findAllSorted("createTime", Sort.DESCENDING);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs before a first page is stored. It records totalPages and the page's item count, then
     * deletes every cached record matching the current query so the new page replaces them;
     * records outside the filter are kept.
     */
    private void intitNewData(HttpResultModel resultModel) {

        try {
            totalPages = resultModel.getTotalPages();
            pageSize = resultModel.getDatas().size();

            // Walking from the last index down means a deletion only shifts indexes already
            // visited. Each delete commits in its own transaction, so a failure part-way keeps the
            // deletions already made and cancels only the open one.
            for (int i = readRecordModels.size() - 1; i >= 0; i--) {
                realm.beginTransaction();
                ReadRecordModel m = readRecordModels.get(i);
                m.removeFromRealm();
                realm.commitTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }


    private void setupView() {

        layout_head_close_click.setVisibility(View.VISIBLE);

        searchView.setVisibility(View.VISIBLE);

        // The title text is set but hidden, since the search view is made visible in the header.
        layout_head_title.setVisibility(View.GONE);
        layout_head_title.setText("语音笔记");

        // The adapter receives the live query results and the handler below.
        adapter = new ReadAudioAdapter(readRecordModels, ReadAudioListActivity.this, handler);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReadAudioListActivity.this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(2);
        // iv_empty is the view XRecyclerView shows when the list has no rows.
        recyclerview.setEmptyView(iv_empty);
        recyclerview.setAdapter(adapter);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked view is cast to TextView and kept so that a successful rename can
                // set its text directly.
                tv_title = (TextView) view;

                // 列表头部占一个位置
                int index = position - 1;
                // The list's refresh header takes position 0, so adapter positions run one ahead
                // of result indexes: a tap at position 1 reads record 0.
                readRecordModel = readRecordModels.get(index);

                modifyTitle(view);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // A pull to refresh restarts at page 1 and rebuilds the query, so operationList
                // clears the matching cache before storing the response.
                pageNo = 1;

                setupData();

                requestData();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }


    /**
     * 加载更多
     */
    private void loadMore() {
        // Moves to the next page and requests it only while it is within totalPages. With
        // totalPages 3 and pageNo 2, page 3 is fetched; at pageNo 3 the indicator is just stopped.
        isLoadMore = true;

        pageNo = pageNo + 1;

        if (pageNo <= totalPages) {
            requestData();
        } else {
            recyclerview.loadMoreComplete();
        }
    }


    /**
     * Fetches page pageNo for the current type, search text and user ids. If showDialog returns
     * false, nothing is sent and the loading indicators are left as they are.
     */
    private void requestData() {
        if (!showDialog("加载中,请稍后")) return;

        String verName = DeviceUtil.getVerName(ReadAudioListActivity.this);

        String action = "subject_detailed.do";
        Map<String, String> options = new HashMap<>();
        options.put("audioType", dataType);
        options.put("page.pageNo", pageNo + "");

        options.put("ios_version", verName);

        options.put("searchKey", searchValue);
        // read.userId2 carries the optional intent userId, and read.userId carries the signed-in
        // user.
        options.put("read.userId2", userId);

        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

        // The request runs on an IO thread and both callbacks run on the main thread, where Realm
        // and the views are touched.
        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        if (result != null) {
                            operationList(result);
                        }

                        dismissDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        // On failure a load-more request gives its page back, so the next attempt
                        // asks for the same page: pageNo 3 returns to 2, and the next loadMore
                        // requests 3 again.
                        if (isLoadMore) {
                            pageNo = pageNo - 1;
                        }
                        stopLoading();
                    }
                });
    }


    /**
     * Stores a response page in Realm and refreshes the list. When pageNo is 1 the matching cache
     * is cleared first, so a refresh or a new search shows only the server's page.
     */
    private void operationList(HttpResultModel result) {

        try {
            if (result.getDatas() != null) {
                if (pageNo == 1) { //是不是最新数据
                    intitNewData(result);
                }

                List<ReadRecordModel> retList = NetworkHelper.getList(result.getDatas(), ReadRecordModel.class);
                if (retList != null && retList.size() > 0) {
                    // All items are written in one transaction. copyToRealmOrUpdate updates a
                    // record with the same primary key instead of inserting another, so
                    // overlapping pages do not duplicate rows.
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        ReadRecordModel rModel = retList.get(i);
                        if (rModel != null) {
                            realm.copyToRealmOrUpdate(rModel);
                        }
                    }
                    realm.commitTransaction();
                }
            }

            // The results are live, so page-1 deletions and new inserts both appear after
            // notifyDataSetChanged.
            adapter.updateRealmResults(readRecordModels);
            adapter.notifyDataSetChanged();

            stopLoading();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure during either write cancels the open transaction so Realm is not left
            // mid-write.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

        }


    }

    /**
     * Ends the refresh or load-more indicator according to isLoadMore, then resets the flag; the
     * null check covers calls after the views have been unbound.
     */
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


    /**
     * Passed to the adapter; it handles no messages beyond what the base Handler does.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };


    /**
     * Row title view last tapped; a successful rename writes the new title into it.
     */
    TextView tv_title;

    /**
     * Keeps the layout listener in controlKeyboardLayout registered only once per activity.
     */
    private boolean keyboardListenerAdded = false;

    /**
     * Opens the title editor for readRecordModel. It focuses et_comment, fills it with the current
     * title, toggles the soft keyboard and installs the layout listener that reveals the panel
     * once the keyboard is up. It is ignored while the panel is already open.
     */
    public void modifyTitle(View view) {
        if (!isOpenPopWin) {
            et_comment.setFocusable(true);
            et_comment.setFocusableInTouchMode(true);
            et_comment.requestFocus();

            et_comment.setText(readRecordModel.getTitle());
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            controlKeyboardLayout(rl_pinglun_input);
        }
    }


    private void controlKeyboardLayout(final View root) {
        if (keyboardListenerAdded) return;
        keyboardListenerAdded = true;
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();

                        root.getWindowVisibleDisplayFrame(r);
                        int screenHeight = root.getRootView().getHeight();
                        // Height of the screen below the visible frame; more than 100 pixels is
                        // taken to mean the keyboard is showing.
                        int heightDifference = screenHeight - (r.bottom);
                        if (heightDifference > 100) {
                            int[] location = new int[2];
                            //获取root在窗体的坐标.
                            root.getLocationInWindow(location);
                            // Example: a screen height of 1920, r.bottom of 1100 and a 150-pixel
                            // panel give a difference of 820, so the panel moves to y 950 with its
                            // bottom at the top of the keyboard. When the keyboard closes the
                            // difference drops below 100 and the panel is hidden.
                            int srollHeight = (r.bottom) - root.getHeight();

                            //让界面整体上移键盘的高度
                            root.setY(srollHeight);

                            isOpenPopWin = true;
                            rl_pinglun_input.setEnabled(false);
                            rl_pinglun_input.setVisibility(View.VISIBLE);
                        } else {
                            isOpenPopWin = false;
                            rl_pinglun_input.setEnabled(true);
                            rl_pinglun_input.setVisibility(View.GONE);
                        }
                    }
                });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down outside the input panel, this hides the keyboard from the focused
        // view and closes the panel, then dispatches normally. Other actions go to the window
        // first and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 如果不是落在输入框区域，则需要关闭输入法
            if (InputHelper.isMotionInView(rl_pinglun_input, ev)) {
            } else {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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
     * Sends the edited title for readRecordModel, rejecting an empty field with a toast before any
     * request. It needs a prior row tap, which sets readRecordModel and tv_title.
     */
    @OnClick(R.id.tv_submit)
    void submitModifyTitle() {

        final String title = et_comment.getText().toString();

        if(title==null||title.isEmpty()){
            ToastHelper.showTextToast(ReadAudioListActivity.this, "标题不能为空!");
            return;
        }

        final String action = "subject_modifyPostTitle.do";
        Map<String, String> options = new HashMap<>();
        options.put("name", title);
        options.put("objectId", readRecordModel.getId());

        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // A successful response hides the keyboard and panel, then updates the
                        // row and the cached record.
                        if (result != null && "1".equals(result.getSuccess())) {

                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                }

                                rl_pinglun_input.setVisibility(View.GONE);

                            }

                            ToastHelper.showTextToast(ReadAudioListActivity.this, "操作成功");

                            tv_title.setText(title);
                            // readRecordModel is a managed record taken from the query results, so
                            // setTitle must run inside a write transaction.
                            realm.beginTransaction();
                            readRecordModel.setTitle(title);
                            realm.copyToRealmOrUpdate(readRecordModel);
                            realm.commitTransaction();
                        } else {
                            ToastHelper.showTextToast(ReadAudioListActivity.this, "操作失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network error shows the same failure toast as a rejected response.
                        ToastHelper.showTextToast(ReadAudioListActivity.this, "操作失败");
                    }
                });
    }


    /**
     * Submitting a query hides the keyboard, restarts at page 1 with the new text, and reloads
     * both the cache query and the server page. Returning false leaves the SearchView's own submit
     * handling in place.
     */
    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if (searchView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    searchView.clearFocus();

                }

                pageNo = 1; //设置为初始
                isSearch = true;
                searchValue = query;
                setupData(); //重新加载数据
                requestData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only stores the text; no query runs until a submit, refresh or load-more.
                searchValue = newText;
                return true;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Reloads only if a search was submitted, then clears isSearch so that repeated
                // closes do not refetch; returning false lets the SearchView close as usual.
                if (isSearch) {
                    pageNo = 1; //设置为初始
                    setupData();
                    requestData();
                    isSearch = false;
                }

                return false;
            }
        });
    }


    /**
     * Finishes the activity and stops any audio the adapter is playing.
     */
    @OnClick(R.id.layout_head_back_click)
    void back() {

        finish();

        adapter.stopAudio();
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Calls MyApplication's exit, then stops the adapter's audio.
        MyApplication.getInstance().exit();
        adapter.stopAudio();
    }


}
