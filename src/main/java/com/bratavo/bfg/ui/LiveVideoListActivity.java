/*
 * Lists live video channels in a BrandListView for the business type passed in the intent, with a
 * search box shown in place of the header title. initData prepares the search box, reads the type
 * and hands it to the list; the search listeners then drive the same list through searchData,
 * sharing searchValue and isSearch.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.view.BrandListView;

//三味直播视频
public class LiveVideoListActivity extends BaseActivity {

    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.searchView)
    SearchView searchView;//搜索
    String searchValue = "";//搜索
    @BindView(R.id.anchorListView)
    BrandListView anchorListView;
    boolean isSearch = false;//是否已执行搜索
    String dataType;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livevideo);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        initData();
    }

    private void initData(){
        // The search box is shown explicitly, and the header title is hidden below even though its
        // text is still set.
        searchView.setVisibility(View.VISIBLE);
        //设置搜索框文字的颜色
        int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) searchView.findViewById(id);
        if (textView != null) {
            textView.setTextColor(Color.GRAY);
        }

        layout_head_title.setVisibility(View.GONE);
        // The business.type extra goes to the list unchanged, and it is null if the intent lacks
        // it.
        dataType = getIntent().getStringExtra("business.type");
        layout_head_title.setText("三味直播频道");
        intiSearch();
        anchorListView.initData(dataType,false);
    }

    //初始化搜索
    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only records the text; the list is searched on submit.
                searchValue = newText;
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // The keyboard is hidden and focus cleared before the search runs; returning false
                // keeps SearchView's default submit handling.
                if (searchView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    searchView.clearFocus();
                }
                isSearch = true;
                searchValue = query;
                anchorListView.searchData(searchValue);
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // A close runs the search again only after a submitted search, using the latest
                // typed text, and then clears the flag.
                if (isSearch) {
                    anchorListView.searchData(searchValue);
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
