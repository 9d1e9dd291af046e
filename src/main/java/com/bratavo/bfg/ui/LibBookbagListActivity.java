/*
 * Shows book bags in a BookbagListView, in one of three modes chosen from the launching intent.
 * Borrow-history mode adds an age-tag tab strip, selection mode lists bags to borrow, and the
 * normal list has a two-part toggle that sets tabId. The fields blogId, tabId, tagId and
 * searchValue hold the current filter and are passed to the list view's initData, reloadData or
 * searchData whenever a tab, toggle or search changes. Edit mode flips is_in_action_mode and
 * redraws the list adapter. Deleting asks for confirmation, then sends lib_deleteBookbag.do on an
 * IO thread and removes the bag locally when the server answers with Constant.TYPE_ONE.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.model.BookbagModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.AlertDialog;
import com.bratavo.bfg.view.BookbagListView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LibBookbagListActivity extends BaseActivity {
    @BindView(R.id.linear_lib_bookbag)
    BookbagListView bookbagListView;

    /**
     * Read from the intent extra "objectId" and passed to both initData calls.
     */
    String blogId;
    /**
     * Null means no tab filter. change2 sets it to Constant.TYPE_ZERO, and change1 sets it back to
     * null.
     */
    String tabId=null;
    /**
     * Starts as the intent extra "tag.type". The selected age tab replaces it with that tag's
     * value, and the toggle methods reuse it so the age filter is kept.
     */
    String tagId;
    /**
     * Set only on the normal-list path, when the cached "isPerson" value equals TYPE_ZERO. The
     * history path always passes its default, false.
     */
    boolean isPerson;
    boolean isSelectBorrow;
    Realm realm;
    @BindView(R.id.layout_task_change1)
    LinearLayout layout_task_change1;
    @BindView(R.id.layout_task_change2)
    LinearLayout layout_task_change2;
    @BindView(R.id.layout_task_text1)
    TextView layout_task_text1;
    @BindView(R.id.layout_task_text2)
    TextView layout_task_text2;
    @BindView(R.id.layout_head_edit)
    TextView layout_head_edit;
    @BindView(R.id.layout_head_edit_click)
    View layout_head_edit_click;
    @BindView(R.id.layout_iv_left_click)
    View layout_iv_left_click;
    @BindView(R.id.layout_head_back_click)
    View layout_head_back_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_task_change)
    LinearLayout layout_task_change;
    @BindView(R.id.age_tabs)
    TabLayout ageTabLayout;
    @BindView(R.id.searchView)
    SearchView searchView;

    /**
     * Realm results of tags whose type is "persons". Tab positions index straight into this list,
     * so tab order must match result order.
     */
    RealmResults<BookTagModel> ageTagModels;
    /**
     * Holds the latest query text. isSearch records that a search was submitted, so closing the
     * search view knows to refresh.
     */
    String searchValue = "";
    boolean isSearch = false;

    /**
     * Flipped by edit. Each flip redraws the list adapter.
     */
    public boolean is_in_action_mode = false;// editor mode

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_bookbag_list);
        // Must come before setView and intiSearch, because both use the injected views.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // The shared Realm instance that initAgeTabLayout queries.
        realm = MyApplication.getInstance().getRealm();

        setView();
        intiSearch();
    }

    /**
     * 初始化界面的显示
     */
    private void setView() {
        blogId = getIntent().getStringExtra("objectId");
        tagId = getIntent().getStringExtra("tag.type");
        isSelectBorrow = getIntent().getBooleanExtra("isSelectBorrow",false);
        Boolean isBorrowHistory = getIntent().getBooleanExtra("isBorrowHistory",false);
        String user_2_id = null;
        // History mode shows the age tabs, passes true as the last initData argument, and never
        // sets up the edit button or the toggle.
        if(isBorrowHistory){
            initAgeTabLayout();
            user_2_id = getIntent().getStringExtra("read.userId2");// 是否查看某个家长的数据
            bookbagListView.initData(blogId, user_2_id, isPerson, null, false,tagId, true);
            layout_iv_left_click.setVisibility(View.GONE);
            layout_head_back_click.setVisibility(View.VISIBLE);
            layout_head_title.setText("书包借阅历史");

        } else {
            layout_task_change.setVisibility(View.VISIBLE);
            layout_head_back_click.setVisibility(View.VISIBLE);
            layout_iv_left_click.setVisibility(View.GONE);

            String strPserson = RealmUtil.getCacheData("isPerson");
            // The null check comes first. A missing cache value falls to the else branch and is
            // handled as a non-person account.
            if(strPserson !=null && strPserson.equals(Constant.TYPE_ZERO)){
                isPerson = true;
            }else{
                String isCreater = RealmUtil.getCacheData("isBlogCreater");
                // The edit button appears only when the cached "isBlogCreater" equals TYPE_ONE.
                if(isCreater !=null && isCreater.equals(Constant.TYPE_ONE)){
                    layout_head_edit_click.setVisibility(View.VISIBLE);
                }
                user_2_id = getIntent().getStringExtra("read.userId2");
                // 是否查看某个家长的数据
            }
            // Selection mode overrides the above. It shows the edit button relabelled "关闭" (close)
            // even for non-creators, hides the toggle and changes the title.
            if(isSelectBorrow){
                layout_head_edit_click.setVisibility(View.VISIBLE);
                layout_head_edit.setText("关闭");
                layout_task_change.setVisibility(View.GONE);
                layout_head_title.setText("可借阅的书包");
            }
            bookbagListView.initData(blogId, user_2_id, isPerson, null,false,tagId, false);
            bookbagListView.isSelectBorrow = isSelectBorrow;
        }


    }

    /**
     * 初始化age tablayout
     */
    private void initAgeTabLayout() {
        ageTabLayout.setVisibility(View.VISIBLE);
        ageTagModels = realm.where(BookTagModel.class).equalTo("type","persons").findAll();
        int count=0;
        // The first tag's tab is added already selected. The listener is registered only after the
        // loop, so this first selection does not call reloadData; the first load uses the intent's
        // tagId through initData. For example, three tags give tabs 0 to 2 with tab 0 selected.
        for(BookTagModel tag: ageTagModels) {
            if (count == 0) {
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()), true);
            } else {
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()));
            }
            count++;
        }
        ageTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                // The tab position is the index into ageTagModels. reloadData gets a null tabId
                // here, since the toggle is hidden in history mode.
                BookTagModel bookTagModel = ageTagModels.get(pos);
                tagId = bookTagModel.getValue();
                bookbagListView.reloadData(null,tagId);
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
     * 切换上架书和全部书
     */
    @OnClick(R.id.layout_task_change1)
    void change1(){
        // Both toggle methods recolour the two halves so the active one has an app_color
        // background and white text. Each then reloads with its own tabId and the current tagId.
        layout_task_change1.setBackgroundResource(R.color.app_color);
        layout_task_text1.setTextColor(getResources().getColor(R.color.white));
        layout_task_change2.setBackgroundResource(R.color.white);
        layout_task_text2.setTextColor(getResources().getColor(R.color.text_color_gray));
        tabId = null;
        bookbagListView.reloadData(tabId,tagId);
    }
    @OnClick(R.id.layout_task_change2)
    void change2(){
        layout_task_change1.setBackgroundResource(R.color.white);
        layout_task_text1.setTextColor(getResources().getColor(R.color.text_color_gray));
        layout_task_change2.setBackgroundResource(R.color.app_color);
        layout_task_text2.setTextColor(getResources().getColor(R.color.white));
        tabId = Constant.TYPE_ZERO;
       bookbagListView.reloadData(tabId,tagId);
    }

    /**
     * 编辑或者关闭
     */
    @OnClick(R.id.layout_head_edit_click)
    void edit(){
        // In selection mode this button reads "关闭" (close) and calls MyApplication.exit instead of
        // toggling edit mode.
        if(isSelectBorrow){
            MyApplication.getInstance().exit();
        }else{
            is_in_action_mode = !is_in_action_mode;// 单击改变状态
            if(is_in_action_mode){
                layout_head_edit.setText("取消");
            } else {
                layout_head_edit.setText("编辑");
            }
            // Only redraws the rows. The list data itself is unchanged.
            bookbagListView.bookbagAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 删除我的书包
     */
    public void deleteBookbag(final BookbagModel rnModel){
        // The bag title is shown in the message. The negative button's handler is empty.
        new AlertDialog(this).builder().setMsg("确定要删除该书包："+ rnModel.getTitle()).
                setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        deleteBookbag2(rnModel);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }
    /**
     * 删除我的书包
     */
    public void deleteBookbag2(final BookbagModel rnModel){
        String action = "lib_deleteBookbag.do";
        // The request carries the current user_2 id as "read.userId" and the bag id as "objectId".
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId", rnModel.getId());
        // The request runs on an IO thread, and the results are observed on the main thread so the
        // list and toast updates below run on the UI thread.
        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                               @Override
                               public void call(HttpResultModel result) {
                                   // Success requires non-null data whose string form equals
                                   // TYPE_ONE. Other non-null data is shown to the user as the
                                   // message. A null result or null data, or a thrown error, shows
                                   // "删除失败" (delete failed).
                                   if ( result!=null && result.getData() != null && result.getData().toString().equals(Constant.TYPE_ONE)) {
                                       // Removes the same model object from the list view's list,
                                       // then hands the list back to the adapter and redraws.
                                       bookbagListView.realmlList.remove(rnModel);
                                       bookbagListView.bookbagAdapter.updateList(bookbagListView.realmlList);
                                       bookbagListView.bookbagAdapter.notifyDataSetChanged();
                                       ToastHelper.showTextToast(LibBookbagListActivity.this, "删除成功");
                                   } else if(result!=null && result.getData() !=null )
                                       ToastHelper.showTextToast(LibBookbagListActivity.this, result.getData().toString());
                                   else
                                       ToastHelper.showTextToast(LibBookbagListActivity.this, "删除失败");

                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastHelper.showTextToast(LibBookbagListActivity.this, "删除失败");
                            }
                        }
                );
    }

    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Only records the text. Filtering happens on submit.
                searchValue = newText;
                return true;
            }
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Hides the keyboard and clears focus before searching, so the results are not
                // covered by the keyboard.
                if (searchView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if(imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    searchView.clearFocus();
                }
                isSearch = true;
                searchValue = query;
                bookbagListView.searchData(searchValue);
                // Returning false lets SearchView run its default submit handling as well.
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Reruns searchData with whatever searchValue onQueryTextChange last stored.
                // Resetting isSearch makes a second close do nothing more.
                if ( isSearch ) {
                    bookbagListView.searchData(searchValue);
                    isSearch = false;
                }
                // Returning false keeps SearchView's default close behaviour.
                return false;
            }
        });
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }
}
