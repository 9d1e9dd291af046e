/*
 * Shows a library's book bags as a searchable list with a single left header button and no filter
 * tabs. As in the book fragment, the host activity sets the mode in `onViewCreated`. Under
 * `SelectBookActivity` the ids come from the intent and `initData2` loads at once, and the button
 * finishes the activity. Otherwise a hidden badge is attached, and the host must call `initData`
 * after the view exists. Search callbacks send the current query to `bookbagListView`, and
 * `isSearch` records that a query was made.
 */
package com.bratavo.bfg.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.BookManageActivity;
import com.bratavo.bfg.ui.SelectBookActivity;
import com.bratavo.bfg.ui.base.BaseFragment;
import com.bratavo.bfg.view.BadgeView;
import com.bratavo.bfg.view.BookbagListView;

public class LibBookbagFragment extends BaseFragment {

    @BindView(R.id.layout_iv_left_click)
    View layout_iv_left_click;
    @BindView(R.id.layout_iv_left)
    ImageView layout_iv_left;
    public BadgeView badgeView;
    @BindView(R.id.linear_lib_bookbag)
    BookbagListView bookbagListView;
    @BindView(R.id.searchView)
    SearchView searchView;
    String searchValue = "";
    /**
     * Set by either query callback and cleared on close, so close re-runs the search only once per
     * search session.
     */
    boolean isSearch = false;
    String blogId;
    String userId2;
    /**
     * True only inside `SelectBookActivity`; `initData2` and `borrowClick` both depend on it.
     */
    boolean isSelectBorrow;
    boolean isPerson;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_bookbag_list, container,false);
        ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intiSearch();
        if(getActivity() instanceof SelectBookActivity){
            isSelectBorrow=true;
            blogId = getActivity().getIntent().getStringExtra("objectId");
            userId2 = getActivity().getIntent().getStringExtra("read.userId2");
            initData2();
        }else {
            // Created only outside selection mode, so `badgeView` is null when picking books.
            badgeView =new BadgeView(getActivity());
            badgeView.setTargetView(layout_iv_left_click);
            badgeView.setTextSize(10);
            badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the bags for `blogId` without a second user id. Personal libraries get the book-box
     * icon; others keep the layout's default image.
     */
    public void initData(String blogId, boolean isPerson) {
        this.blogId = blogId;
        this.isPerson = isPerson;
        bookbagListView.initData(blogId,null,isPerson,null,true,null,false);
        if(isPerson){
            layout_iv_left.setImageResource(R.drawable.book_box);
        }
    }

    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Unlike the book list, this search has no page counter to reset. Every change
                // goes straight to `searchData`, and returning true marks it handled.
                searchValue = newText;
                isSearch=true;
                bookbagListView.searchData(searchValue);
                return true;
            }
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Hides the keyboard and clears focus before running the submitted query.
                // Returning false then leaves default submit handling to `SearchView`.
                if(searchView!=null){
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    searchView.clearFocus();
                }
                isSearch = true;
                searchValue = query;
                bookbagListView.searchData(searchValue);
                return false;
            }
        });
        // 搜索关闭的自定义功能
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Repeats the last stored query once on close. Returning false lets `SearchView`
                // clear and collapse as usual.
                if(isSearch){
                    bookbagListView.searchData(searchValue);
                    isSearch = false;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.layout_iv_left_click)
    void borrowClick(){
        if(isSelectBorrow){
            getActivity().finish();
        }else if(isPerson){
            Intent intent = new Intent(getActivity(),BookManageActivity.class);
            intent.putExtra("type","borrowbag");
            intent.putExtra("objectId",blogId);
            intent.putExtra("isPerson",isPerson);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(),BookManageActivity.class);
            intent.putExtra("type","addbag");
            intent.putExtra("objectId",blogId);
            startActivity(intent);
        }
    }

    /**
     * Selection-mode load: it shows a back icon and passes the second user id in the slot
     * `initData` fills with null. It also marks the list for selection.
     */
    public void initData2() {
        layout_iv_left.setImageResource(R.drawable.hd_fanhui_icon);
        // `isPerson` is still false here because only `initData` sets it.
        bookbagListView.initData(blogId,userId2,isPerson,null,true,null,false);
        bookbagListView.isSelectBorrow=true;
    }
}
