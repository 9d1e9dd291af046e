/*
 * Shows a library's books as a searchable list, filtered by two rows of tabs built from Realm
 * `BookTagModel` rows: age tags of type "persons" and class tags of type "booktype". The hosting
 * activity picks the mode in `onViewCreated`. Under `SelectBookActivity` the fragment reads its
 * ids from the intent and loads at once through `initData2`. Otherwise it adds a hidden badge and
 * waits for the host to call `initData`, which must come after `onViewCreated` because it reads
 * the class tags and views set up there. Tab taps update `tagId` or `tabId`, and each reload sends
 * both values to `bookListView`.
 */
package com.bratavo.bfg.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.BookManageActivity;
import com.bratavo.bfg.ui.SelectBookActivity;
import com.bratavo.bfg.ui.base.BaseFragment;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.view.BadgeView;
import com.bratavo.bfg.view.BookListView;

import io.realm.RealmResults;

public class LibBookFragment extends BaseFragment {
    @BindView(R.id.linear_lib_book)
    public BookListView bookListView;
    @BindView(R.id.layout_head_edit)
    TextView layout_head_edit;
    @BindView(R.id.layout_head_edit_click)
    View layout_head_edit_click;
    @BindView(R.id.layout_iv_left_click)
    View layout_iv_left_click;
    @BindView(R.id.layout_iv_left)
    ImageView layout_iv_left;
    public BadgeView badgeView;
    @BindView(R.id.age_tabs)
    TabLayout ageTabLayout;
    @BindView(R.id.class_tabs)
    TabLayout classTabLayout;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.iv_empty)
    View iv_empty;
    /**
     * Live Realm results. Tabs are added in the order these results are iterated, so a tab's
     * position is also its index here.
     */
    RealmResults<BookTagModel> ageTagModels;
    RealmResults<BookTagModel> classTagModels;
    /**
     * Current age-tag value. It is empty until an age tab is tapped and is sent with `tabId` on
     * every reload.
     */
    String tagId = "";
    String searchValue = "";
    /**
     * Either query callback sets this, so closing the search view re-runs the search only if a
     * query was typed since the last close.
     */
    boolean isSearch = false;
    String userId2;
    /**
     * True only when hosted by `SelectBookActivity`. It is set before `initClassTabLayout` runs,
     * because that method's Realm query depends on it.
     */
    boolean isSelectBorrow;
    String blogId;
    boolean isPerson;
    /**
     * Public edit-mode flag. `changeClick` forces it on for personal and selection modes, and
     * `edit` toggles it otherwise.
     */
    public boolean is_in_action_mode = false;
    /**
     * Current class-tag value. `initData2` fixes it to "booktype0", and `changeClick` replaces it
     * with the tapped tag's value.
     */
    String tabId = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_book_list, container,false);
        ButterKnife.bind(this,view);
        // `retrofitService`, `realm` and `pageNo` are not declared here, so they come from
        // `BaseFragment`. `realm` must be set before `onViewCreated` builds the tabs.
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAgeTabLayout();
        intiSearch();
        // Selection mode takes its ids from the launching intent instead of from a later
        // `initData` call.
        if(getActivity() instanceof SelectBookActivity){
            isSelectBorrow = true;
            blogId = getActivity().getIntent().getStringExtra("objectId");
            userId2 = getActivity().getIntent().getStringExtra("read.userId2");
            initData2();
        }else {
            // The badge is only created outside selection mode, so `badgeView` stays null inside
            // `SelectBookActivity`.
            badgeView =new BadgeView(getActivity());
            badgeView.setTargetView(layout_iv_left_click);
            badgeView.setTextSize(10);
            badgeView.setVisibility(View.GONE);
        }
        // Built after the mode branch because the class-tag query excludes one tag in selection
        // mode.
        initClassTabLayout();
    }

    /**
     * Called by the host with the library id. `changeClick(0)` then selects the first class tag's
     * filter and sets up the header, so at least one "booktype" tag must exist.
     */
    public void initData(String blogId,boolean isPerson) {
        this.blogId = blogId;
        this.isPerson = isPerson;
        if(!isPerson){
            // Non-personal libraries show the add icon, which matches the "add" branch of
            // `borrowClick`.
            layout_iv_left.setImageResource(R.drawable.hd_xinjian_normal);
        }
        bookListView.initData(blogId,tabId,null,isPerson,false);
        bookListView.isBorrowBook=true;
        changeClick(0);
    }


    private void initClassTabLayout() {
        if(isSelectBorrow){
            // In selection mode the tag whose id is "booktype" gets no tab, so positions map onto
            // this shorter list.
            classTagModels = realm.where(BookTagModel.class).equalTo("type","booktype").notEqualTo("id","booktype").findAll();
        }else {
            classTagModels = realm.where(BookTagModel.class).equalTo("type","booktype").findAll();
        }
        int count = 0;
        for(BookTagModel tag : classTagModels ){
            if(count==0){
                classTabLayout.addTab(classTabLayout.newTab().setText(tag.getTitle()),true);
            }else {
                classTabLayout.addTab(classTabLayout.newTab().setText(tag.getTitle()));
            }
            count++;
        }
        // 添加 tabSelect 事件监听器
        classTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                changeClick(pos);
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
     * Maps a class-tab position to its tag, resets paging and reloads with the current age filter.
     * For example, tapping position 2 reads `classTagModels.get(2).getValue()` into `tabId`.
     */
    private void changeClick(int pos) {
        pageNo=1;
        BookTagModel bookTagModel = classTagModels.get(pos);
        tabId = bookTagModel.getValue();
        // Personal and selection modes always stay in action mode and leave the header views
        // untouched.
        if(isPerson||isSelectBorrow){
            is_in_action_mode = true;
        }else {
            // An empty tag value turns edit mode off, hides the edit button and shows the left
            // button.
            if(tabId.isEmpty()){
                is_in_action_mode = false;
                layout_head_edit.setText("编辑");
                layout_head_edit_click.setVisibility(View.INVISIBLE);
                layout_iv_left_click.setVisibility(View.VISIBLE);
            }else {
                // Only a cached creator flag equal to `Constant.TYPE_ONE` swaps the left button
                // for the edit button. Otherwise the views keep their previous visibility.
                String isCreater = RealmUtil.getCacheData("isBlogCreater");
                if(isCreater!=null&&isCreater.equals(Constant.TYPE_ONE)){
                    layout_head_edit_click.setVisibility(View.VISIBLE);
                    layout_iv_left_click.setVisibility(View.GONE);
                }
            }
        }
        bookListView.reloadData(tabId,tagId);
    }
    @OnClick(R.id.layout_head_edit_click)
    void edit(){
        is_in_action_mode = !is_in_action_mode;
        if(is_in_action_mode){
            layout_head_edit.setText("取消");
        }else {
            layout_head_edit.setText("编辑");
        }
        bookListView.adapter.notifyDataSetChanged();
    }
    private void initAgeTabLayout() {
        // Unlike the class tags, age tags are not filtered by mode.
        ageTagModels = realm.where(BookTagModel.class).equalTo("type","persons").findAll();
        int count = 0;
        for(BookTagModel tag : ageTagModels){
            if(count==0){
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()),true);
            }else {
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()));
            }
            count++;
        }
        // 添加 tabSelect 事件监听器
        ageTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                BookTagModel bookTagModel = ageTagModels.get(pos);
                // Replaces only the age filter and keeps the current class filter `tabId`.
                tagId = bookTagModel.getValue();
                bookListView.reloadData(tabId,tagId);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    @OnClick(R.id.layout_iv_left_click)
    void borrowClick(){
        if(isSelectBorrow){
            getActivity().finish();
        }else if(isPerson){
            Intent intent = new Intent(getActivity(),BookManageActivity.class);
            intent.putExtra("type","borrow");
            intent.putExtra("objectId",blogId);
            intent.putExtra("isPerson",isPerson);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(),BookManageActivity.class);
            intent.putExtra("type","add");
            intent.putExtra("objectId",blogId);
            intent.putExtra("isPerson",isPerson);
            startActivity(intent);
        }
    }
    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                searchValue = newText;
                pageNo=1;
                isSearch=true;
                bookListView.searchData(searchValue);
                return true;
            }
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(searchView!=null){
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    searchView.clearFocus();
                }
                pageNo = 1;
                isSearch = true;
                searchValue = query;
                bookListView.searchData(searchValue);
                // Returning false lets `SearchView` go on with its default submit handling.
                return false;
            }
        });
        // 搜索关闭的自定义功能
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Re-runs `searchData` with the last stored query, then clears the flag so a later
                // close does nothing.
                if(isSearch){
                    pageNo = 1;
                    bookListView.searchData(searchValue);
                    isSearch = false;
                }
                // Returning false keeps the default close behaviour of clearing the text and
                // collapsing the view.
                return false;
            }
        });
    }

    /**
     * Selection-mode load: it shows a back icon, fixes the class filter to "booktype0" and passes
     * the second user id, with `isPerson` always false.
     */
    public void initData2() {
        layout_iv_left.setImageResource(R.drawable.hd_fanhui_icon);
        tabId = "booktype0";
        bookListView.initData(blogId,tabId,userId2,false,false);
        bookListView.isBorrowBook=true;
    }

}
