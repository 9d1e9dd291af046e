/*
 * Shows book categories loaded from Realm and lets the user tick one; confirming returns that
 * category's id and title to the caller. onCreate binds views, registers with the application,
 * takes the shared Realm, queries, builds the list and sets up the toolbar. setupData must run
 * before setupView, because the adapter is built from bookTagModels. A row click goes to
 * checkOnlyOnItem, which records selectPosition, and rightClick reads that value. The birthday
 * link opens UserInfoModifyActivity for a result and closes this screen when it succeeds.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.BookClassSelectAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.ToastHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * 书籍分类选择
 */

public class BookClassSelectActivity extends BaseActivity {

    /**
     * This code tags the birthday editor launch, so onActivityResult can match its reply.
     */
    private final static int REQUEST_CODE = 0x01;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    BookClassSelectAdapter adapter;
    Realm realm;
    RealmResults<BookTagModel> bookTagModels;
    @BindView(R.id.layout_head_back)
    ImageView layout_head_back;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_tv_right)
    TextView layout_tv_right;
    @BindView(R.id.layout_tv_right_click)
    View layout_tv_right_click;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    @BindView(R.id.tv_add_birthday)
    TextView tv_add_birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_class_select);
        // Binding must come before setupView and intitToolBar, otherwise their view fields are
        // still null.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        setupData();
        setupView();
        intitToolBar();
    }

    /**
     * 加载数据库数据
     */
    private void setupData() {
        try {
            // This keeps tags whose id contains the substring "persons". If the query throws,
            // bookTagModels stays null and the adapter receives null.
            bookTagModels = realm.where(BookTagModel.class).contains("id", "persons").findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载ui数据
     */
    private void setupView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.alpha).size(1).showLastDivider().build()
        );
        // The adapter and rightClick share the same RealmResults, so list rows and the looked-up
        // model come from one source.
        adapter = new BookClassSelectAdapter(bookTagModels, this, null);
        recyclerview.setAdapter(adapter);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View v, int position) {
                checkOnlyOnItem(v, position);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        // Refresh and load-more finish at once, without requerying, so pulling only resets the
        // indicators.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                recyclerview.loadMoreComplete();
            }
        });
    }

    /**
     * preCheckedImg is the check icon that was toggled most recently. A selectPosition of -1 means
     * nothing is selected.
     */
    ImageView preCheckedImg = null;
    int selectPosition = -1;

    /**
     * 实现单选
     */
    void checkOnlyOnItem(View view, int position) {
        ImageView checkedImg = (ImageView) view.findViewById(R.id.book_group_checked);
        // The visibility is read before the previous icon is hidden. When the same row is tapped
        // twice, the saved VISIBLE leads to the else branch and the row is unticked, with
        // selectPosition set to -1.
        int isChecked = checkedImg.getVisibility();
        // When a different row is tapped, the previous icon is hidden and the new one is shown,
        // which keeps the selection to one.
        if (preCheckedImg != null) {
            preCheckedImg.setVisibility(View.GONE);
        }
        if (isChecked == View.GONE) {
            checkedImg.setVisibility(View.VISIBLE);
            selectPosition = position;
        } else {
            checkedImg.setVisibility(View.GONE);
            selectPosition = -1;
        }
        preCheckedImg = checkedImg;
    }

    /**
     * 标题栏设置
     */
    private void intitToolBar() {
        // The toolbar shows a right-hand text button for confirming and hides the right-hand icon.
        layout_head_title.setText("选择收藏本书的分类");
        layout_tv_right_click.setVisibility(View.VISIBLE);
        layout_tv_right.setText("确定");
        layout_iv_right_click.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_add_birthday)
    void addBirthday() {
        Intent intent = new Intent(this, UserInfoModifyActivity.class);
        intent.putExtra("dataType", "birthday");
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful birthday edit this screen finishes without calling setResult, so its
        // caller receives RESULT_CANCELED.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            finish();
        }
    }

    @OnClick(R.id.layout_tv_right_click)
    void rightClick() {
        // Positions are treated as one past the data index, so both 0 and -1 count as no choice.
        // For example, position 3 reads bookTagModels.get(2).
        if (selectPosition < 1) {
            ToastHelper.showTextToast(this, "请选择一个分类！");
        } else {
            BookTagModel model = bookTagModels.get(selectPosition - 1);
            Intent intent = new Intent();
            // The caller reads the choice back under the extras "bookTagId" and "bookTagTitle".
            intent.putExtra("bookTagId", model.getId());
            intent.putExtra("bookTagTitle",model.getTitle());
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }

    /**
     * 彻底退出
     */
    @OnClick(R.id.layout_head_close_click)
    void close() {
        // back finishes only this screen, whereas this method hands off to the application's exit.
        MyApplication.getInstance().exit();
    }

}
