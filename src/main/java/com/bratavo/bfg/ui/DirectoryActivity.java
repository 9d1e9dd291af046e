/*
 * Shows a searchable brand list whose content depends on the business.type extra, which is passed
 * to BrandListView. initData styles the search field, picks a title for the type and wires the
 * search listeners before loading the list. Submitting a query hides the keyboard and hands the
 * text to brandListView.searchData. Closing the search after a submit calls searchData once more
 * with the current text.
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
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.view.BrandListView;

public class DirectoryActivity extends BaseActivity {
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.searchView)
    SearchView searchView;

    /**
     * searchValue tracks the typed text; isSearch marks that a query was submitted, so the close
     * handler reruns the search only once per submit.
     */
    String searchValue = "";
    boolean isSearch = false;
    @BindView(R.id.brandListView)
    BrandListView brandListView;

    String dataType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        initData();
    }

    private void initData() {
        searchView.setVisibility(View.VISIBLE);
        // getIdentifier looks up the SearchView's inner text field by resource name; when nothing
        // is found the text colour is simply left unchanged.
        int searchPlateId = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchPlate = (TextView) searchView.findViewById(searchPlateId);
        if (searchPlate != null) {
            searchPlate.setTextColor(Color.GRAY);
        }
        // The title is hidden, so the text chosen below is set but not shown.
        layout_head_title.setVisibility(View.GONE);
        dataType = getIntent().getStringExtra("business.type");
        // dataType is dereferenced directly, so the starting intent must carry business.type; any
        // value other than the three constants leaves the title text unset.
        if(dataType.equals(Constant.TYPE_ZERO)) {
            layout_head_title.setText("人气主播");
        } else if(dataType.equals(Constant.TYPE_ONE)) {
            layout_head_title.setText("亲子阅读品牌联盟");
        } else if(dataType.equals(Constant.TYPE_TWO)) {
            layout_head_title.setText("精选内容分类");
        }
        intiSearch();
        brandListView.initData(dataType,false);
    }

    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                searchValue = newText;
                // Returning true marks the change as handled; the list is not filtered while the
                // user types, only the text is recorded.
                return true;
            }

            @Override
            //当点击确认搜索按钮时触发
            public boolean onQueryTextSubmit(String query) {
                // The keyboard is hidden and focus cleared before searching, so the results are
                // not covered by the keyboard.
                if (searchView != null) {  //软键盘收缩
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow( searchView.getWindowToken(), 0);
                    }
                    searchView.clearFocus();
                }
                isSearch = true;
                searchValue = query;
                brandListView.searchData(searchValue);
                // Returning false lets the SearchView also run its default submit handling.
                return false;
            }

        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Without a prior submit, closing leaves the list unchanged.
                if (isSearch) {
                    brandListView.searchData(searchValue);
                    isSearch = false;
                }
                // Returning false keeps the SearchView's default close behaviour, which clears the
                // query.
                return false;
            }
        });
    }


    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }
    @OnClick(R.id.layout_head_close_click)
    void close() {
        MyApplication.getInstance().exit();
    }

}
