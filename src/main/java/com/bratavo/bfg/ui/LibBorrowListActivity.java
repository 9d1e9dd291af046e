/*
 * Shows a list of borrowing records for the id passed in the objectId extra, with a search box
 * that searches that list. onCreate binds the views and registers the activity with the
 * application. initData then greys the search text, reads the id, wires the search listeners and
 * loads the list through BorrowListView. A submitted query is kept in searchValue and passed to
 * borrowListView.searchData. isSearch records that a search ran, so closing the search box can
 * call searchData once more.
 */
package com.bratavo.bfg.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.view.BorrowListView;

//借阅记录
public class LibBorrowListActivity extends BaseActivity {
    String blogId;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.borrowListView)
    BorrowListView borrowListView;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;

    String searchValue = "";
    boolean isSearch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_borrow_user_list);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        initData();
    }

    private void initData() {
        // Finds the SearchView's inner text field by its framework id name; if no such view is
        // found, the null check below skips the colour change.
        @SuppressLint("ResourceType") int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);

        TextView textView = (TextView) searchView.findViewById(id);

        if (textView != null) {
            textView.setTextColor(Color.GRAY);
        }

        blogId = getIntent().getStringExtra("objectId");

        intiSearch();

        borrowListView.initData(blogId, false);
    }

    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Hides the soft keyboard and drops focus before searching; returning false leaves
                // SearchView's own submit handling in place.
                if (searchView != null) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }

                    searchView.clearFocus();
                }

                isSearch = true;

                searchValue = query;

                borrowListView.searchData(searchValue);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Keeps searchValue in step with the typed text without searching; only a submit
                // starts a search.
                searchValue = newText;
                return true;
            }

        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Acts only after a submit, then clears the flag so a later close with no new
                // submit does not call searchData again; returning false keeps SearchView's
                // default close behaviour.
                if(isSearch){
                    borrowListView.searchData(searchValue);
                    isSearch = false;
                }

                return false;
            }
        });

    }

    @OnClick(R.id.layout_btn_back)
    void back() {
        finish();
    }
}
