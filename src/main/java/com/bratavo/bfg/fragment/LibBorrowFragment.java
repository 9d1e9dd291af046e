package com.bratavo.bfg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.BookManageActivity;
import com.bratavo.bfg.ui.LibBorrowListActivity;
import com.bratavo.bfg.ui.LibHomeActivity;
import com.bratavo.bfg.ui.base.BaseFragment;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.view.BookListView;
import com.bratavo.bfg.view.BorrowListView;

/**
 * 借阅 tab of LibHomeActivity. An ordinary member (cached "isPerson" equal to TYPE_ZERO) sees the
 * books he has from this library and their state; the library's keepers see who is borrowing and
 * lend, take back and look up books. Without a library it only shows why.
 */
public class LibBorrowFragment extends BaseFragment {
    @BindView(R.id.tv_lib_book_status)
    TextView tv_lib_book_status;
    @BindView(R.id.layout_lib_oper)
    View layout_lib_oper;
    @BindView(R.id.tv_lib_back)
    View tv_lib_back;
    @BindView(R.id.tv_lib_find)
    View tv_lib_find;
    @BindView(R.id.linear_lib_borrow)
    BookListView bookListView;
    @BindView(R.id.layout_lib_borrow_user)
    View layout_lib_borrow_user;
    @BindView(R.id.borrowListView)
    public BorrowListView borrowListView;

    LibHomeActivity libHomeActivity;
    String blogId;
    /**
     * The library whose lists are loaded; later calls for the same library only reload them.
     */
    String loadedBlogId;
    boolean isPerson;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_borrow, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void setLibHomeActivity(LibHomeActivity libHomeActivity) {
        this.libHomeActivity = libHomeActivity;
    }

    /**
     * blogId null: the user has no library (LibHomeActivity has shown the server's message).
     */
    public void initData(String blogId) {
        this.blogId = blogId;
        if (blogId == null) {
            showOnly("您还没有可以借阅的图书馆");
            return;
        }
        String status = RealmUtil.getCacheData("isPerson");
        isPerson = status != null && status.equals(Constant.TYPE_ZERO);
        layout_lib_oper.setVisibility(View.VISIBLE);
        tv_lib_find.setVisibility(isPerson ? View.GONE : View.VISIBLE);
        tv_lib_back.setVisibility(isPerson ? View.GONE : View.VISIBLE);
        boolean isLoaded = blogId.equals(loadedBlogId);
        loadedBlogId = blogId;
        if (isPerson) {
            tv_lib_book_status.setVisibility(View.VISIBLE);
            bookListView.setVisibility(View.VISIBLE);
            layout_lib_borrow_user.setVisibility(View.GONE);
            // The member's books in this library; the list reports their state through
            // setBookStatus when it has loaded.
            if (isLoaded) {
                bookListView.fefresh();
            } else {
                bookListView.initData(blogId, Constant.TYPE_NINE, null, true, true);
            }
        } else {
            tv_lib_book_status.setVisibility(View.GONE);
            bookListView.setVisibility(View.GONE);
            layout_lib_borrow_user.setVisibility(View.VISIBLE);
            if (isLoaded) {
                borrowListView.pageNo = 1;
                borrowListView.requestData();
            } else {
                borrowListView.initData(blogId, true);
            }
        }
    }

    /**
     * The library has not yet accepted the user's application (status TYPE_NINE).
     */
    public void setApplyAudit(String userStatus, String message, String code) {
        showOnly(message == null || message.isEmpty() ? "您的申请正在审核中，请耐心等待" : message);
    }

    /**
     * State of the member's borrowed books: TYPE_TWO borrowed, TYPE_THREE given back, anything
     * else none. Only the member's view shows it.
     */
    public void setBookStatus(String status) {
        if (!isPerson) {
            return;
        }
        if (Constant.TYPE_TWO.equals(status)) {
            tv_lib_book_status.setText("您有正在借阅的图书");
            tv_lib_back.setVisibility(View.VISIBLE);
        } else if (Constant.TYPE_THREE.equals(status)) {
            tv_lib_book_status.setText("您借阅的图书已归还");
            tv_lib_back.setVisibility(View.GONE);
        } else {
            tv_lib_book_status.setText("您当前没有借阅图书");
            tv_lib_back.setVisibility(View.GONE);
        }
    }

    private void showOnly(String message) {
        tv_lib_book_status.setVisibility(View.VISIBLE);
        tv_lib_book_status.setText(message);
        layout_lib_oper.setVisibility(View.GONE);
        bookListView.setVisibility(View.GONE);
        layout_lib_borrow_user.setVisibility(View.GONE);
    }

    /**
     * A member picks books in the 图书 tab; a keeper lends to a reader here.
     */
    @OnClick(R.id.tv_lib_borrow)
    void borrowClick() {
        if (isPerson) {
            libHomeActivity.index = 1;
            libHomeActivity.changeTab();
        } else {
            bookManage("borrow");
        }
    }

    @OnClick(R.id.tv_lib_back)
    void backClick() {
        bookManage("back");
    }

    @OnClick(R.id.tv_lib_find)
    void findClick() {
        bookManage("find");
    }

    @OnClick(R.id.tv_lib_borrow_more)
    void borrowMoreClick() {
        Intent intent = new Intent(getActivity(), LibBorrowListActivity.class);
        intent.putExtra("objectId", blogId);
        startActivity(intent);
    }

    private void bookManage(String type) {
        Intent intent = new Intent(getActivity(), BookManageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("objectId", blogId);
        intent.putExtra("isPerson", isPerson);
        startActivity(intent);
    }
}
