/*
 * Shows the members of the group named by the "objectId" intent extra, lets the user tick at most
 * one, and hands that member's creator id and real name back to the caller. The adapter is given a
 * live Realm query filtered by objectId, so rows reach the list through Realm rather than straight
 * from the server response. requestData fetches one page from "blog_getClassUser.do", and
 * operationList writes the rows into Realm; on page 1 it first clears the stored rows and the
 * current selection. Refresh, load-more and every search event all go through requestData, sharing
 * the pageNo and searchValue fields.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.BookGroupUserSelectAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupUserModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.NetworkHelper;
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

public class BookGroupUserActivity extends BaseActivity {

    /**
     * Checked in onActivityResult: when a result with this code comes back OK, this screen closes
     * as well.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_head_back)
    ImageView layout_head_back;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_tv_right)
    TextView layout_tv_right;
    @BindView(R.id.layout_tv_right_click)
    View layout_tv_right_click;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;

    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;

    @BindView(R.id.searchView)
    SearchView searchView;

    BookGroupUserSelectAdapter adapter;
    /**
     * Check-mark image of the row tapped last. It is hidden before another row is marked, so only
     * one mark is ever visible.
     */
    ImageView preCheckedImg = null;
    /**
     * Live query of the stored members whose objectId matches this screen. The adapter and
     * rightClick both index into it. It stays null if the query in setupData threw.
     */
    RealmResults<BookGroupUserModel> bookGroupUserModels ;
    Realm realm;
    String objectId;
    /**
     * Adapter position of the ticked row, or -1 when nothing is ticked; rightClick refuses to
     * return a result while it is negative.
     */
    int selectPosition = -1;
    /**
     * Sent as "searchKey" with every request, including the ones made by refresh and load-more, so
     * they keep the last search text.
     */
    String searchValue = "";

    /**
     * Set by any query submit or change. onClose reloads page 1 only while it is set, then clears
     * it.
     */
    boolean isSearch = false;

    /**
     * objectId must be read before setupData and requestData because both filter by it. setupData
     * must run before setupView because the adapter is built from bookGroupUserModels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_default_list2);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        objectId = getIntent().getStringExtra("objectId");
        setupData();
        setupView();
        requestData();
        intitToolBar();
        intiSearch();
    }

    private void setupData() {
        try{
            // Any exception is printed and swallowed, which leaves bookGroupUserModels null for
            // the adapter.
            bookGroupUserModels = realm.where(BookGroupUserModel.class).equalTo("objectId", objectId).findAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.listview_divide).size(1).build());
        adapter = new BookGroupUserSelectAdapter(bookGroupUserModels, this, null);
        recyclerview.setAdapter(adapter);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Selection is kept by toggling the tapped row's own check image; see
                // checkOnlyOnItem.
                checkOnlyOnItem(view,position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page. refreshComplete runs straight
                // away, not when the asynchronous request finishes.
                pageNo = 1;
                requestData();
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

    }

    /**
     * Works out the next page from how many rows Realm already holds for objectId. Example: 40
     * stored rows with pageSize 20 give pageNo 40 / 20 + 1 = 3, and that page is requested only if
     * 3 is below totalPages. While pageSize is 0, pageNo keeps its old value.
     */
    private void loadMore() {
        long mycount = realm.where(BookGroupUserModel.class).equalTo("objectId", objectId).count();
        if(pageSize > 0){
            pageNo = (int) mycount / pageSize + 1;//页码数
        }
        if(pageNo < totalPages){
            requestData();
        }
        // Runs whether or not a request was sent, and does not wait for a response.
        recyclerview.loadMoreComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            if(requestCode == REQUEST_CODE){
                finish();
            }
        }
    }


    /**
     * Returns the ticked member: puts its creator as "userId" and its real name as "userName",
     * sets RESULT_OK and closes. With nothing ticked it shows a toast asking the user to choose a
     * user and stays open.
     */
    @OnClick(R.id.layout_tv_right_click)
    void rightClick() {
        if(selectPosition < 0){
            ToastHelper.showTextToast(this,"请选择一个用户！");
        }else {
            BookGroupUserModel model = bookGroupUserModels.get(selectPosition);
            Intent intent = new Intent();
            intent.putExtra("userId",model.getCreater());
            intent.putExtra("userName",model.getRealName());
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }
    /**
     * Calls the application's exit instead of finishing only this activity.
     */
    @OnClick(R.id.layout_head_close_click)
    void close() {
        MyApplication.getInstance().exit();
    }
    /**
     * Reads the tapped row's visibility before hiding the previous image, so tapping the same row
     * twice clears the selection. First tap: its image was GONE, so it is shown and selectPosition
     * becomes the tapped position. Second tap: the captured value is VISIBLE, so the else branch
     * hides it and selectPosition becomes -1.
     */
    void checkOnlyOnItem(View view,int position){
        ImageView checkedImg = (ImageView) view.findViewById(R.id.book_group_checked);
        int isChecked = checkedImg.getVisibility();
        if(preCheckedImg != null){
            preCheckedImg.setVisibility(View.GONE);
        }
        if(isChecked == View.GONE){
            checkedImg.setVisibility(View.VISIBLE);
            selectPosition = position;
        }else {
            checkedImg.setVisibility(View.GONE);
            selectPosition = -1;
        }
        // The image is remembered even when it has just been unticked; hiding it again later does
        // no harm.
        preCheckedImg = checkedImg;
    }
    //初始化标题栏
    private void intitToolBar() {
        // Turns the header into a search bar with a close button and a right-hand text button
        // labelled "确定" (confirm), which is bound to rightClick. The title and the right image
        // button are hidden.
        searchView.setVisibility(View.VISIBLE);
        layout_head_close_click.setVisibility(View.VISIBLE);
        layout_head_title.setVisibility(View.GONE);
        layout_tv_right_click.setVisibility(View.VISIBLE);
        layout_tv_right.setText("确定");
        layout_iv_right_click.setVisibility(View.GONE);
    }

    /**
     * Submitting, typing and closing the search all restart at page 1 so that the Realm rows are
     * replaced rather than appended to.
     */
    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Hides the soft keyboard and drops focus so the results list is visible after a
                // submit.
                if(searchView != null){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if(imm!=null){
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    searchView.clearFocus();
                }
                pageNo = 1;
                isSearch = true;
                searchValue = query;
                requestData();
                // Returning false lets SearchView also carry out its default submit handling.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change sends its own page-1 request carrying the new text.
                searchValue = newText;
                pageNo = 1;
                isSearch = true;
                requestData();
                return true;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if(isSearch){
                    pageNo =1;
                    requestData();
                    isSearch = false;
                }

                // Returning false keeps SearchView's default close behaviour.
                return false;
            }
        });
    }


    /**
     * Posts the search text, page number and objectId as a form map. The request runs on the io
     * scheduler and the result is delivered on the main thread, where Realm and the views are
     * touched. A null result is ignored, and failures reach an empty handler, which leaves the
     * list as it was.
     */
    private void requestData() {
        String action = "blog_getClassUser.do";
        Map<String, String> options = new HashMap<>();
        options.put("searchKey",searchValue);
        options.put("page.pageNo",pageNo+"");
        options.put("objectId",objectId);
        retrofitService.getNormalObject(action,options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        if(result != null){
                            operationList(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Rows are written only when the response carries data. On page 1, intitNewData resets the
     * paging values and the stored rows, and any tick is cleared because the rows under it are
     * replaced. Each row gets its own transaction; if anything throws, the transaction that is
     * still open is cancelled so that later beginTransaction calls do not fail.
     */
    private void operationList(HttpResultModel result){
        try {
            if(result.getDatas() != null) {
                if (pageNo == 1) {
                    intitNewData(result);//初始化数据
                    selectPosition = -1;
                    if (preCheckedImg != null) {
                        preCheckedImg.setVisibility(View.GONE);
                        preCheckedImg = null;
                    }
                }
                List<BookGroupUserModel> retList = NetworkHelper.getList(result.getDatas(), BookGroupUserModel.class);
                if (retList != null && retList.size() > 0) {
                    for (int i = 0; i < retList.size(); i++) {
                        BookGroupUserModel rModel = retList.get(i);
                        if (rModel != null) {
                            realm.beginTransaction();
                            // Stamping objectId makes the row match the live query's equalTo
                            // filter. copyToRealmOrUpdate overwrites a stored row with the same
                            // primary key instead of adding a second copy.
                            rModel.setObjectId(objectId);
                            realm.copyToRealmOrUpdate(rModel);
                            realm.commitTransaction();
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }
    /**
     * Records totalPages and takes pageSize from the size of the first page. For example, 20 rows
     * on page 1 make loadMore compute pages in steps of 20. It then deletes the rows the live
     * query holds inside one transaction, so the list empties before the new rows arrive.
     */
    private void intitNewData(HttpResultModel result){
        try {
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();
            realm.beginTransaction();
            bookGroupUserModels.clear();
            realm.commitTransaction();
        }catch (Exception e){
            e.printStackTrace();
            realm.cancelTransaction();
        }
    }
}
