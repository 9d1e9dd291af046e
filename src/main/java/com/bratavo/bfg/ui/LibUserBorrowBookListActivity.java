/*
 * Opens a book list for one object in one of three modes chosen from intent extras, with a search
 * box and, in two of the modes, tag tabs. initData sets up the search box, then passes the
 * objectId, a mode type and the target user to BookListView, which does the loading. Tab changes
 * and searches later call back into that same BookListView. The search listeners share searchValue
 * and isSearch, which decide whether closing the search box runs another search.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.view.BookListView;

import io.realm.Realm;
import io.realm.RealmResults;

public class LibUserBorrowBookListActivity extends BaseActivity {

    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.bookListView)
    BookListView bookListView;
    boolean isPerson;
    @BindView(R.id.searchView)
    SearchView searchView;//搜索
    String searchValue = "";//搜索
    Realm realm;
    RealmResults<BookTagModel> ageTagModels;
    @BindView(R.id.age_tabs)
    TabLayout ageTabLayout;
    boolean isSearch = false;//是否已执行搜索
    String blogId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_user_borrow_book);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        initData();
    }

    private void initData(){
        //设置搜索框文字的颜色
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) searchView.findViewById(id);
        if (textView != null) {
            textView.setTextColor(Color.GRAY);
        }
        intiSearch();
        blogId = getIntent().getStringExtra("objectId");
        isPerson = getIntent().getBooleanExtra("isPerson", false);
        String userId = getIntent().getStringExtra("read.userId2");
        boolean isFindUserBorrow = getIntent().getBooleanExtra("isFindUserBorrow",false);
        // isFindUserBorrow wins over isPerson and uses TYPE_FIVE; isPerson alone uses TYPE_FOUR;
        // otherwise TYPE_THREE with a title built from the realName extra. Only the first two
        // build tag tabs, and only the isPerson mode passes true as the fourth argument.
        if (isFindUserBorrow) {
            bookListView.initData(blogId, Constant.TYPE_FIVE,userId,false,false);
            layout_head_title.setText("借阅历史记录");
            initAgeTabLayout();
        }else {
            if(isPerson){
                bookListView.initData(blogId, Constant.TYPE_FOUR,userId,true,false);
                layout_head_title.setText("我借阅过的图书");
                initAgeTabLayout();
            }else{
                String realName = getIntent().getStringExtra("realName");
                layout_head_title.setText(realName+"的当前借阅");
                bookListView.initData(blogId, Constant.TYPE_THREE, userId,false,false);
            }
        }
    }

    private void initAgeTabLayout() {
        // The tab bar is made visible only here, so the TYPE_THREE mode never shows it from this
        // code.
        ageTabLayout.setVisibility(View.VISIBLE);
        ageTagModels = realm.where(BookTagModel.class).equalTo("type", "persons").findAll();
        int count = 0;
        for (BookTagModel tag : ageTagModels) {
            if (count == 0) {
                // The first tab is selected before the listener is attached, so it triggers no
                // reload; the first data comes from the initData call made on the list earlier.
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
                BookTagModel bookTagModel = ageTagModels.get(pos);
                // The mode is read again from the intent instead of being kept in a field; tabs
                // exist only in the TYPE_FIVE and TYPE_FOUR modes, so these are the only two types
                // needed here.
                bookListView.reloadData(getIntent().getBooleanExtra("isFindUserBorrow",false) ? Constant.TYPE_FIVE : Constant.TYPE_FOUR,bookTagModel.getValue());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //初始化搜索
    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only records the text; nothing is searched until the query is submitted.
                searchValue = newText;
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // The keyboard is hidden and focus cleared before searching; returning false
                // leaves SearchView's own submit handling in place.
                if (searchView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    searchView.clearFocus();
                }
                isSearch = true;
                searchValue = query;
                bookListView.searchData(searchValue);
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing runs the search again only if one was submitted, with the text last seen
                // by onQueryTextChange, and clears the flag so later closes do nothing.
                if (isSearch) {
                    bookListView.searchData(searchValue);
                    isSearch = false;
                }
                return false;
            }
        });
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
