/*
 * Lets the user pick one of their own book groups, either to return a visibility choice and group
 * to the activity that opened it or to open a QR-code screen for that group. Groups are fetched
 * page by page from the server, flagged with isMy "1" and upserted into Realm. The list adapter is
 * built on a Realm query over that same flag, sorted newest first, so the list reads from the
 * local store rather than from the response. Row taps set selectPosition, the three visibility
 * options set showType, and the right toolbar button reads both. onCreate must bind views and open
 * Realm before the query and adapter are built.
 */
package com.bratavo.bfg.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.ReadInviteAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 邀请好友
 */
public class ReadInviteUserActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.layout_head_back)
    ImageView layout_head_back;
    @BindView(R.id.layout_head_close)
    TextView layout_head_close;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_tv_right)
    TextView layout_tv_right;
    @BindView(R.id.layout_tv_right_click)
    LinearLayout layout_tv_right_click;
    ReadInviteAdapter adapter;
    /**
     * Live Realm query of rows flagged isMy "1", newest createTime first; it stays null if the
     * query throws in setupData, and the adapter is then built on null.
     */
    RealmResults<BookGroupModel> bookGroupModels;
    Realm realm;
    /**
     * Checkmark image of the last tapped row, kept so the next tap can hide it first.
     */
    ImageView preCheckedImg = null;
    /**
     * -1 means nothing is picked; rightClick and make_qrcode treat anything below 1 as no
     * selection, and rows are read at selectPosition - 1.
     */
    int selectPosition = -1;//选中哪一个书友圈
    String returnTag;//来源页面标记
    /**
     * Changed only by publicClick, protectClick and privateClick, and sent back as business.type
     * by selectBookGroup.
     */
    String showType = Constant.Blog_Type_public;//默认为公开
    @BindView(R.id.ck_public)
    CheckBox ck_public;
    @BindView(R.id.ck_protect)
    CheckBox ck_protect;
    @BindView(R.id.ck_private)
    CheckBox ck_private;
    /**
     * Checkbox of the current visibility option, unchecked when another option is chosen; null
     * until the first option is tapped.
     */
    CheckBox selectCheckBox = null;
    @BindView(R.id.ll_bookgouplist)
    View ll_bookgouplist;
    @BindView(R.id.layout_protect)
    View layout_protect;
    /**
     * Handed to the adapter; its handleMessage adds nothing to the default behaviour.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_invite_user);
        // Binding comes first because every later step touches the bound views.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Realm must be set before setupData queries it, and setupData must run before setupView
        // because the adapter is built on bookGroupModels.
        realm = MyApplication.getInstance().getRealm();
        setupData();
        setupView();
        initToolBar();
        requestData();
    }

    /**
     * Requests page pageNo of the user's groups, sent only when showDialog returns true; both the
     * success and error paths dismiss the dialog. pageNo, retrofitService and the dialog helpers
     * come from BaseActivity.
     */
    private void requestData() {
        if (showDialog("加载中,请稍后")) {
            String url = "myCenter_myBookGroup.do";
            Map<String, String> params = new HashMap<>();
            params.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            params.put("page.pageNo", "" + pageNo);
            params.put("selectedTabType", "all");
            retrofitService.getNormalObject(url, params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel>() {
                        @Override
                        public void call(HttpResultModel result) {
                            dismissDialog();
                            // A null result is ignored; otherwise the page is stored through
                            // operationList.
                            if (result != null) {
                                operationList(result);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            ToastHelper.showTextToast(ReadInviteUserActivity.this, "获取书友圈异常");
                        }
                    });
        }
    }

    /**
     * Stores one response page in Realm. totalPages and pageSize are taken only from page 1, so
     * loadMore can later derive the next page from how many flagged rows are stored. A null or
     * empty list writes nothing.
     */
    private void operationList(HttpResultModel result) {
        try {
            if (result.getDatas() != null) {
                if (pageNo == 1) {
                    totalPages = result.getTotalPages();
                    pageSize = result.getDatas().size();
                }
                List<BookGroupModel> retList = NetworkHelper.getList(result.getDatas(), BookGroupModel.class);
                if (retList != null && retList.size() > 0) {
                    realm.beginTransaction();
                    for (int i = 0; i < retList.size(); i++) {
                        BookGroupModel bgModel = retList.get(i);
                        if (bgModel != null) {
                            // This flag is what setupData's query and loadMore's count filter on.
                            bgModel.setIsMy("1");
                            // Upserting by primary key means a group returned again on a refresh
                            // replaces its stored row instead of being added twice.
                            realm.copyToRealmOrUpdate(bgModel);
                        }
                    }
                    realm.commitTransaction();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Cancelling the open transaction keeps a failure mid-loop from leaving Realm inside a
            // write; rows already copied in this batch are discarded with it.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    private void setupData() {
        try {
            // Because Realm results are live, rows committed later by operationList appear in this
            // collection without a new query.
            bookGroupModels = realm.where(BookGroupModel.class)
                    .equalTo("isMy", "1")
                    .findAllSorted("createTime", Sort.DESCENDING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        //添加分隔线
        recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.listview_divide)
                .size(1)
                .build());
        // The adapter gets the live results and the handler.
        adapter = new ReadInviteAdapter(bookGroupModels, this, handler);
        recyclerview.setAdapter(adapter);
        adapter.setRecyclerViewListener(new RecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                checkOnlyOnItem(view, position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh restarts at page 1. refreshComplete is called right away, so
                // the indicator stops before the response arrives.
                pageNo = 1;
                requestData();
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    private void loadMore() {
        // Derives the next page from stored rows instead of incrementing pageNo. With 25 rows and
        // pageSize 10, (int) count / pageSize is 2, so pageNo becomes 3, and a request is sent
        // only while pageNo is below totalPages, e.g. 3 < 5. If pageSize is still 0, pageNo is
        // left unchanged. loadMoreComplete runs whether or not a request was sent.
        long count = realm.where(BookGroupModel.class)
                .equalTo("isMy", "1")
                .count();
        if (pageSize > 0) {
            pageNo = (int) count / pageSize + 1;
        }
        if (pageNo < totalPages) {
            requestData();
        }
        recyclerview.loadMoreComplete();
    }

    /**
     * 仅仅选择其中一个
     */
    void checkOnlyOnItem(View view, int position) {
        // The tapped mark's visibility is read before preCheckedImg is hidden. When the same row
        // is tapped twice, preCheckedImg is that row's mark, so reading it afterward would always
        // give GONE and the row could never be deselected. For example, tapping row 2 shows its
        // mark and sets selectPosition 2. Tapping row 3 then hides row 2's mark and sets 3.
        // Tapping row 3 again hides it and sets -1.
        ImageView checkedImg = (ImageView) view.findViewById(R.id.book_group_checked);
        int isChecked = checkedImg.getVisibility();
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

    private void initToolBar() {
        layout_head_close_click.setVisibility(View.VISIBLE);
        layout_head_title.setText("选择书友圈");
        layout_tv_right_click.setVisibility(View.VISIBLE);
        // Only the caller tag "AddRecordActivity" makes the right button a confirm that returns a
        // choice; any other or missing tag makes it open the QR screen.
        returnTag = getIntent().getStringExtra("tag");
        if (returnTag != null && returnTag.equals("AddRecordActivity")) {//来源于添加博客
            layout_tv_right.setText("确定");
            String bType = getIntent().getStringExtra("business.type");
            // When that caller also passes business.type equal to Constant.Read_read, the protect
            // option is hidden, leaving public and private.
            if (bType != null && bType.equals(Constant.Read_read)) {
                layout_protect.setVisibility(View.GONE);
            }

        } else {
            layout_tv_right.setText("邀请码");//生成一个二维码
        }
    }

    @OnClick(R.id.ll_bookgoupadd)
    void addBookGroup() {
        // Opens AddRecordActivity to create a new group with protect visibility.
        Intent intent = new Intent(this, AddRecordActivity.class);
        intent.putExtra("type", Constant.Read_addbookgroup);
        intent.putExtra("bookGroupType", Constant.Blog_Type_protect);
        startActivity(intent);
    }

    @OnClick(R.id.layout_tv_right_click)
    void rightClick() {
        // Here only protect mode needs a book group; public and private go through with no row picked.
        if (selectPosition < 1 && showType.equals(Constant.Blog_Type_protect)) {
            ToastHelper.showTextToast(ReadInviteUserActivity.this, "请选择一个书友圈！");
        } else {
            // The caller tag read in initToolBar decides whether the choice is returned or a QR
            // code is made.
            if (returnTag != null && returnTag.equals("AddRecordActivity")) {
                selectBookGroup();
            } else {
                // make_qrcode runs its own selection check, because the check above applies only
                // in protect mode.
                make_qrcode();
            }
        }

    }

    void selectBookGroup() {
        // Public returns an empty bgId with title "公开". Private keeps the empty id and changes
        // only the title. Protect reads the group at selectPosition - 1, which rightClick
        // guarantees is at least 0.
        String bgId = "";
        String bgTitle = "公开";
        if (showType.equals(Constant.Blog_Type_protect)) {
            BookGroupModel model = bookGroupModels.get(selectPosition - 1);
            bgId = model.getId();
            bgTitle = model.getTitle();
        } else if (showType.equals(Constant.Blog_Type_private)) {
            bgTitle = "私密";
        }
        Intent intent = new Intent();
        intent.putExtra("bgId", bgId);
        intent.putExtra("bgTitle", bgTitle);
        intent.putExtra("business.type", showType);
        // The result goes to the activity that started this one for a result, and finish closes
        // this screen.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 生成二维码分享
     */
    void make_qrcode() {
        // Unlike rightClick's check, this one applies in every visibility mode, since a group is
        // needed to fill the array below.
        if (selectPosition < 1) {
            ToastHelper.showTextToast(ReadInviteUserActivity.this, "请选择一个书友圈！");
            return;
        }
        BookGroupModel model = bookGroupModels.get(selectPosition - 1);
        Intent intent = new Intent(this, QrMakeActivity.class);
        // QrMakeActivity gets the group as a positional array of id, icon, title, content,
        // createTime and type; reordering it changes what each index means to the receiver.
        String[] modelFields = {model.getId(), model.getIcon(), model.getTitle(), model.getContent(), model.getCreateTime(), model.getType()};
        intent.putExtra("models", modelFields);
        startActivity(intent);
    }

    @OnClick(R.id.layout_public)
    void publicClick() {
        // The three option handlers act as a radio group: each unchecks the previous
        // selectCheckBox, checks its own box and sets showType. Only protect shows the group list;
        // the others make it INVISIBLE, so it keeps its space. selectPosition is not cleared when
        // the option changes.
        if (selectCheckBox != null) {
            selectCheckBox.setChecked(false);
        }
        selectCheckBox = ck_public;
        ck_public.setChecked(true);
        showType = Constant.Blog_Type_public;
        ll_bookgouplist.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.layout_protect)
    void protectClick() {
        if (selectCheckBox != null) {
            selectCheckBox.setChecked(false);
        }
        selectCheckBox = ck_protect;
        ck_protect.setChecked(true);
        showType = Constant.Blog_Type_protect;
        // Showing the list lets the user pick the group that protect mode requires.
        ll_bookgouplist.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layout_private)
    void privateClick() {
        if (selectCheckBox != null) {
            selectCheckBox.setChecked(false);
        }
        selectCheckBox = ck_private;
        ck_private.setChecked(true);
        showType = Constant.Blog_Type_private;
        ll_bookgouplist.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        // Finishes without setting a result.
        finish();
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Delegates to MyApplication.exit; onCreate registered this activity with addActivity.
        MyApplication.getInstance().exit();
    }
}
