/*
 * Lists read records for one subject, or the user's purchased content when the launching intent
 * has no objectId, filtered by an age tab, a class tab and a search box. Each filter change resets
 * pageNo to 1, rebuilds the local Realm query into readRecordModels through setupData, and calls
 * requestData, which sends the filters to the server. operationList then writes the returned
 * records into Realm and refreshes the adapter. On page 1, intitNewData first deletes every record
 * matching the current query, so the stored list starts over from the server's first page. pageNo,
 * totalPages and pageSize are shared by requestData, the response handlers and loadMore.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.ReadRecordAdapter;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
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

public class ReadIdeaListActivity extends BaseActivity {
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Live query over the local store. setupData reassigns it on each filter change, and
     * operationList hands it to the adapter; it stays null if the first query throws.
     */
    public RealmResults<ReadRecordModel> readRecordModels;
    Realm realm;
    /**
     * pageSize stays 0 until a page-1 response sets it to that page's item count, so loadMore
     * cannot compute a page before then.
     */
    int pageNo = 1, totalPages = 1, pageSize = 0;
    /**
     * Filter values used both in the request options and in the Realm queries. ageAreaId and
     * tagSelectId change only through the tab listeners, searchValue only through the search box.
     */
    String objectId, ageAreaId = "", tagSelectId = "",searchValue = "";
    RealmResults<BookTagModel> ageTagModels, classTagModels;
    public ReadRecordAdapter adapter;
    private TabLayout ageTabLayout, classTabLayout;
    boolean isSearch = false;
    /**
     * Becomes Read_mypay when onCreate finds no objectId; setupData, loadMore and the adapter
     * branch on it.
     */
    String dataType = Constant.Read_idea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_idea_list);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();

        objectId = getIntent().getStringExtra("objectId");
        // A missing extra switches the screen to purchased content: the empty objectId makes
        // setupView hide the class tabs and makes requestData send "mypay".
        if (objectId == null) {
            objectId = "";
            dataType = Constant.Read_mypay;
        }

        // setupData must run before setupView, because the adapter is built from readRecordModels.
        setupData();
        setupView();
        requestData();
    }

    private void setupData() {
        try {
            // The purchased query ignores subjectId and the class tab. Both queries put the newest
            // createTime first and do not filter by search text.
            if (dataType.equals(Constant.Read_mypay))
                readRecordModels = realm.where(ReadRecordModel.class).contains("tagId", ageAreaId).findAllSorted("createTime", Sort.DESCENDING);
            else
                readRecordModels = realm.where(ReadRecordModel.class).equalTo("subjectId", objectId).contains("tagId", ageAreaId).contains("blockId", tagSelectId).findAllSorted("createTime", Sort.DESCENDING);
        } catch (Exception e) {
            // An exception is only printed, and readRecordModels keeps its previous value.
            e.printStackTrace();
        }
    }

    private void setupView() {
        searchView.setVisibility(View.VISIBLE);
        // Finds the platform's id for the SearchView's inner text field by name; the null check
        // covers a layout where no such view is found.
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) searchView.findViewById(id);
        if (textView != null) {
            textView.setTextColor(Color.GRAY);
        }
        intiSearch();
        ageTabLayout = (TabLayout) findViewById(R.id.age_tabs);
        classTabLayout = (TabLayout) findViewById(R.id.class_tabs);
        initAgeTabLayout();
        // Class tabs exist only for a subject. The purchased view hides them and sets a fixed
        // title instead.
        if (!objectId.isEmpty()) {
            initClassTabLayout();
        } else {
            classTabLayout.setVisibility(View.GONE);
            layout_head_title.setText("我购买的内容");
        }

        adapter = new ReadRecordAdapter(readRecordModels, ReadIdeaListActivity.this, null, dataType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReadIdeaListActivity.this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(2);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // refresh only starts an asynchronous request, so the pull indicator closes at
                // once instead of when data arrives.
                refresh();
                recyclerview.refreshComplete();
            }
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    private void initClassTabLayout() {
        // Class tabs come from BookTagModel rows whose type equals the subject id. The listener
        // maps tab position to the same index in classTagModels.
        classTagModels = realm.where(BookTagModel.class).equalTo("type", objectId).findAll();
        int i = 0;
        for (BookTagModel tag : classTagModels) {
            if (i == 0) {
                classTabLayout.addTab(classTabLayout.newTab().setText(tag.getTitle()), true);
            } else {
                classTabLayout.addTab(classTabLayout.newTab().setText(tag.getTitle()));
            }
            i++;
        }

        // Attached after the tabs are added, so the initial selection of the first tab does not
        // call it; tagSelectId stays empty until the user picks a tab.
        classTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                BookTagModel bookTagModel = classTagModels.get(pos);
                tagSelectId = bookTagModel.getValue();
                refresh();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Because pageNo is 1, the response clears the records matching the rebuilt query before it
     * stores the new ones.
     */
    public void refresh() {
        pageNo = 1;
        setupData();
        requestData();
    }

    private void initAgeTabLayout() {
        // Age tabs come from rows of type "persons". As with the class tabs, the listener is added
        // afterwards, so ageAreaId stays empty until the user selects a tab.
        ageTagModels = realm.where(BookTagModel.class).equalTo("type", "persons").findAll();
        int i = 0;
        for (BookTagModel tag : ageTagModels) {
            if (i == 0) {
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()), true);
            } else {
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()));
            }
            i++;
        }

        ageTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                BookTagModel bookTagModel = ageTagModels.get(pos);
                ageAreaId = bookTagModel.getValue();
                refresh();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Unlike setupData, these counts also filter by searchValue, so text typed without submitting
     * still affects the computed page.
     */
    private void loadMore() {
        long count;
        if (dataType.equals(Constant.Read_mypay))
            count = realm.where(ReadRecordModel.class).contains("tagId", ageAreaId).contains("title", searchValue).count();
        else
            count = realm.where(ReadRecordModel.class).equalTo("subjectId", objectId).contains("tagId", ageAreaId).contains("blockId", tagSelectId).contains("title", searchValue).count();

        // Next page follows from how many records are already stored locally
        if (pageSize > 0) {
            // The guard avoids dividing by zero before any page-1 response. Example: 20 stored
            // records with pageSize 20 give pageNo 20/20+1 = 2; if totalPages is 3, page 2 is then
            // requested.
            pageNo = (int) count / pageSize + 1;
        }

        if (pageNo < totalPages) {
            requestData();
        }
        // Runs whether or not a request was made, so the load-more indicator closes before any
        // response arrives.
        recyclerview.loadMoreComplete();
    }

    /**
     * Runs only for a page-1 response. It stores totalPages and this page's item count as
     * pageSize, then deletes every record in readRecordModels inside one transaction.
     */
    private void intitNewData(HttpResultModel result) {
        try {
            totalPages = result.getTotalPages();
            pageSize = result.getDatas().size();
            realm.beginTransaction();
            // Removing a record drops it from the live result, so taking index 0 until the result
            // is empty deletes them all without skipping any.
            while (readRecordModels.size() > 0) {
                ReadRecordModel m = readRecordModels.get(0);
                m.removeFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            // If a step fails inside the transaction, it is rolled back so that later transactions
            // can start.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Sends the current filters and page on an io thread. The result is handled on the main
     * thread, where the Realm instance from onCreate belongs, because Realm instances are bound to
     * their thread.
     */
    private void requestData() {
        String verName = DeviceUtil.getVerName(ReadIdeaListActivity.this);
        String action = "subject_detailed.do";
        Map<String, String> options = new HashMap<>();
        // The server gets "mypay" in place of a subject id for the purchased list.
        if (objectId.isEmpty())
            options.put("objectId", "mypay");
        else
            options.put("objectId", objectId);
        options.put("tagSelectId", tagSelectId);
        options.put("ageAreaId", ageAreaId);
        options.put("searchKey", searchValue);
        options.put("page.pageNo", "" + pageNo);
        options.put("ios_version", verName);
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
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

    /**
     * A response whose datas is null is ignored entirely, including the clearing of page 1.
     */
    private void operationList(HttpResultModel result) {
        try {
            if (result.getDatas() != null) {
                if (pageNo == 1) {
                    intitNewData(result);
                }

                // Items are converted to ReadRecordModel; null entries are skipped below.
                List<ReadRecordModel> retList = NetworkHelper.getList(result.getDatas(), ReadRecordModel.class);
                if (retList != null && retList.size() > 0) {
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        ReadRecordModel rModel = retList.get(i);
                        if (rModel != null)
                            realm.copyToRealmOrUpdate(rModel);
                    }
                    realm.commitTransaction();
                }
                // Gives the adapter the RealmResults from the latest setupData call, since a
                // filter change replaces that instance.
                adapter.updateRealmResults(readRecordModels);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only records the text; nothing is queried until the text is submitted.
                searchValue = newText;
                return true;
            }
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (searchView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }

                    searchView.clearFocus();
                }
                // isSearch marks that a submitted search is active, so closing the box reloads
                // only in that case.
                isSearch = true;
                searchValue = query;
                pageNo = 1;
                setupData();
                requestData();
                // Returning false lets the SearchView also carry out its default submit handling.
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Reloads page 1 only if a search was submitted, then clears the flag so a
                // repeated close does nothing.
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
    }

}
