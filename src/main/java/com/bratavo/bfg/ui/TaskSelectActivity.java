/*
 * Lets the user pick a task from a two-column grid and returns its id as the "objectId" result
 * extra. The grid reads a Realm query of TaskModel rows typed "task", sorted by id in descending
 * order; server pages from task_taskList.do are written into Realm and reach the grid through that
 * query. Loading page 1, whether from refresh, a search submit or closing a search, first deletes
 * every cached task and records the page size and total page count. Load-more then derives the
 * next page number from the number of cached rows. setupData must run before setupView, because
 * the adapter is built on taskModels.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.TypedValue;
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
import com.bratavo.bfg.adapter.TaskSelectAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.TaskModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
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

public class TaskSelectActivity extends BaseActivity {

    /**
     * Checked in onActivityResult; a RESULT_OK under this code finishes this screen as well.
     */
    private static final int REQUEST_CODE = 13;
    TaskSelectAdapter adapter;
    /**
     * Sent as searchKey, and kept in step with the search field by onQueryTextChange.
     */
    String searchValue = "";
    /**
     * Set true after a submit, so that onClose reloads page 1 only when a search was made.
     */
    boolean isSearch = false;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Realm results are live, so rows written or deleted in operationList and intitNewData change
     * this list; it stays null if the query throws.
     */
    RealmResults<TaskModel> taskModels;
    String objectId;
    Realm realm;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.layout_head_back)
    ImageView layout_head_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_default_list2);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        setupData();
        setupView();

        requestData();

        intitToolBar();
        intiSearch();
    }

    private void setupData() {
        try {
            // The "type" filter matches the value that operationList writes into every saved row.
            taskModels = realm.where(TaskModel.class).equalTo("type", "task").findAllSorted("id", Sort.DESCENDING);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setupView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.white).build());/*上下线*/
        adapter = new TaskSelectAdapter(taskModels, this,null);
        recyclerview.setAdapter(adapter);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is used directly as an index into taskModels.
                TaskModel model = taskModels.get(position);

                Intent intent = new Intent();
                intent.putExtra("objectId", model.getId());
                // The caller receives the chosen id under "objectId", and this screen closes.
                setResult(RESULT_OK, intent);
                finish();

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                TaskSelectActivity.this.pageNo = 1;
                requestData();
                // Called right after the request is sent, so the refresh indicator stops before
                // the response arrives.
                TaskSelectActivity.this.recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    private void loadMore() {
        // Counts every cached task to find how many rows have arrived so far.
        long count = realm.where(TaskModel.class).equalTo("type", "task").count();
        if (pageSize > 0) {
            // The next page is cached rows / pageSize + 1 in integer division: 40 rows with
            // pageSize 20 gives page 3. When pageSize is 0, pageNo is left unchanged.
            pageNo = (int) count / pageSize + 1;
        }
        // A request is sent only while pageNo is below totalPages, so with totalPages 3 a computed
        // pageNo of 3 sends nothing.
        if (pageNo < totalPages) {
            requestData();
        }
        // The load-more indicator stops whether or not a request was made.
        recyclerview.loadMoreComplete();
    }


    private void requestData() {
        String action = "task_taskList.do";
        Map<String, String> options = new HashMap<>();
        options.put("searchKey", searchValue);
        // The app's version name is sent under the "ios_version" key.
        String version = DeviceUtil.getVerName(MyApplication.getInstance().getApplicationContext());
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("ios_version", version);
        options.put("page.pageNo", "" + pageNo);
        retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel>() {
            @Override
            public void call(HttpResultModel result) {
                // Null results and errors are ignored, and the cached list stays as it was.
                if (result != null) {
                    operationList(result);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    private void operationList(HttpResultModel result) {
        try {
            if (result.getDatas() != null) {
                // Page 1 clears the cache before its rows are stored, so a refresh or a new search
                // replaces the list instead of adding to it.
                if (pageNo == 1) {
                    intitNewData(result);
                }
                List<TaskModel> retList = NetworkHelper.getList(result.getDatas(), TaskModel.class);

                if (retList != null && retList.size() > 0) {
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        TaskModel rModel = retList.get(i);
                        if (rModel != null) {

                            // taskID is copied from id and type is set to "task", so the row
                            // matches the query in setupData.
                            rModel.setTaskID(rModel.getId());
                            rModel.setType("task");
                            // copyToRealmOrUpdate updates a row that already has the same primary
                            // key instead of adding a second one.
                            realm.copyToRealmOrUpdate(rModel);
                        }
                    }
                    realm.commitTransaction();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Cancelling ends the open transaction, so later writes can begin their own.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

    }

    private void intitNewData(HttpResultModel result) {
        try {
            // Page size is taken from the first page's row count, so 20 rows gives pageSize 20 for
            // loadMore.
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();
            realm.beginTransaction();
            // Deleting from the end keeps the remaining indices valid while the live results
            // shrink: with 3 rows, indices 2, 1 and 0 are removed in turn.
            for (int i = taskModels.size() - 1; i >= 0; i--) {
                TaskModel m = taskModels.get(i);
                m.removeFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    private void intitToolBar() {
        searchView.setVisibility(View.VISIBLE);

        // Looks up the platform SearchView's inner text field by its framework id name, so its
        // text can be set to 13sp.
        final int searchSrcTextId = searchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        TextView searchSrcText = (TextView) searchView.findViewById(searchSrcTextId);
        searchSrcText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        layout_head_close_click.setVisibility(View.VISIBLE);
        // The search field takes the header's place: the title and right button are hidden and the
        // close button is shown.
        layout_head_title.setVisibility(View.GONE);
        layout_iv_right_click.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            this.finish();
        }

    }

    private void intiSearch() {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (searchView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // The keyboard is hidden and focus is cleared before the search is sent.
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    searchView.clearFocus();
                }
                pageNo = 1;
                isSearch = true;
                searchValue = query;

                requestData();

                // Returning false lets SearchView carry on with its own submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only stores the text; no request is sent until submit or close.
                searchValue = newText;
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (isSearch) {
                    // Reloads page 1 with the current searchValue, then clears isSearch so that a
                    // second close does nothing.
                    pageNo = 1;
                    requestData();
                    isSearch = false;
                }
                return false;
            }
        });

    }

    /**
     * The close button calls MyApplication.exit rather than only finishing this screen.
     */
    @OnClick(R.id.layout_head_close_click)void close(){
        MyApplication.getInstance().exit();
    }

    @OnClick(R.id.layout_head_back_click)void back(){
        finish();
    }

}
