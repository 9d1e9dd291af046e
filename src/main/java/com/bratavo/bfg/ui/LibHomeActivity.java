/*
 * Runs a library home screen with four tab fragments (borrow, book, bookbag, my) that share one
 * container and are switched by hiding and showing them. On creation it binds views, builds the
 * tab arrays and fragments, then asks the server for the user's libraries. The first library
 * returned becomes bookGroupModel; it is stored in Realm and sets blogId and isPerson, which gate
 * tab switching and are passed to each fragment's initData. A tab click sets index and calls
 * changeTab, which first checks access and may open a payment screen whose OK result reloads the
 * libraries. The public methods add, remove, borrowBook, borrowBookbag and backBook update the
 * shared borrowModels and bookbagModels lists, the tab badges and the borrow fragment.
 */
package com.bratavo.bfg.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.fragment.LibBookFragment;
import com.bratavo.bfg.fragment.LibBookbagFragment;
import com.bratavo.bfg.fragment.LibBorrowFragment;
import com.bratavo.bfg.fragment.LibMyFragment;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.BorrowBookModel;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.AlertDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LibHomeActivity extends BaseActivity {
    @BindView(R.id.image_borrow)
    ImageView image_borrow;

    @BindView(R.id.image_book)
    ImageView image_book;

    @BindView(R.id.image_bookbag)
    ImageView image_bookbag;

    @BindView(R.id.image_record)
    ImageView image_record;

    @BindView(R.id.image_quit)
    ImageView image_quit;

    @BindView(R.id.tv_borrow)
    TextView tv_borrow;

    @BindView(R.id.tv_book)
    TextView tv_book;

    @BindView(R.id.tv_bookbag)
    TextView tv_bookbag;

    @BindView(R.id.tv_record)
    TextView tv_record;

    @BindView(R.id.rl_book)
    View rl_book;

    @BindView(R.id.rl_bookbag)
    View rl_bookbag;

    /**
     * Positions match index and currentTabIndex: 0 borrow, 1 book, 2 bookbag, 3 my; imagebuttons
     * and textViews use the same positions.
     */
    private Fragment[] fragments;
    private ImageView[] imagebuttons;
    private TextView[] textViews;
    /**
     * Target tab set by clickEvent or setBorrowData; changeText copies it into currentTabIndex
     * once the switch is done.
     */
    public int index;
    // 当前的tab
    private int currentTabIndex;

    @BindColor(R.color.lib_home_tab_text_color_select)
    int textSelectColor;

    @BindColor(R.color.home_tab_text_color)
    int textColor;

    public LibBorrowFragment libBorrowFragment;
    public LibBookFragment libBookFragment;
    public LibBookbagFragment libBookbagFragment;
    public LibMyFragment libMyFragment;
    /**
     * Id of the first library returned by the server; null until libDataLoad runs, and clickEvent
     * ignores tab clicks while it is null.
     */
    String blogId;
    List<BookGroupModel> bookGroupModels;
    /**
     * Null until a load succeeds, and isHasAutho refuses every tab switch while it is null.
     */
    BookGroupModel bookGroupModel;
    Realm realm;
    /**
     * Request code for TradeCheckActivity; onActivityResult reloads the libraries when this
     * request returns RESULT_OK.
     */
    public static final int request_code_pay = 1;

    //图书馆进入图书馆的身份，false代表普通成员
    boolean isPerson;
    public List<BorrowBookModel> userBorrowList;
    /**
     * Created fresh in libDataLoad, so a reload drops books picked earlier; its size becomes the
     * book tab badge.
     */
    public List<BorrowBookModel> borrowModels;
    /**
     * Its size becomes the bookbag tab badge, and borrowBookbag clears it.
     */
    public List<BorrowBookModel> bookbagModels;// 从书架拿来的借阅书籍

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_home);
        ButterKnife.bind(this);
        // Realm instance from the application, used by libDataLoad to store the loaded library.
        realm = MyApplication.getInstance().getRealm();
        setupRootLayout();
    }

    /**
     * Order matters: the arrays and fragments must exist before the load callback calls
     * libBorrowFragment.initData and before changeText indexes the arrays.
     */
    private void setupRootLayout() {
        setupImageButtons();
        setupTextViews();
        setupFragment();
        loadGroupLibBlogs();
    }

    private void setupImageButtons() {
        // Slots 0–3 line up with the fragments array, and slot 0 starts selected to match the
        // borrow fragment that setupFragment shows.
        imagebuttons = new ImageView[5];
        imagebuttons[0] = image_borrow;
        imagebuttons[1] = image_book;
        imagebuttons[2] = image_bookbag;
        imagebuttons[3] = image_record;

        imagebuttons[0].setSelected(true);
    }

    private void setupTextViews() {
        textViews = new TextView[5];
        textViews[0] = tv_borrow;
        textViews[1] = tv_book;
        textViews[2] = tv_bookbag;
        textViews[3] = tv_record;

        textViews[0].setTextColor(textSelectColor);
    }

    /**
     * All four fragments are added once and three are hidden, so later tab switches only hide and
     * show and each fragment keeps its state; only libBorrowFragment gets a reference back to this
     * activity.
     */
    private void setupFragment() {
        if(fragments==null) {
            libBorrowFragment = new LibBorrowFragment();
            libBorrowFragment.setLibHomeActivity(this);
            libBookFragment = new LibBookFragment();
            libBookbagFragment = new LibBookbagFragment();
            libMyFragment = new LibMyFragment();
            fragments = new Fragment[]{libBorrowFragment, libBookFragment, libBookbagFragment, libMyFragment};
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        removeRestoredFragments(ft);
        ft.add(R.id.fragment_container,libBorrowFragment)
                .add(R.id.fragment_container, libBookFragment)
                .add(R.id.fragment_container, libBookbagFragment)
                .add(R.id.fragment_container, libMyFragment)
                .hide(libBookFragment).hide(libBookbagFragment)
                .hide(libMyFragment);
        ft.show(libBorrowFragment);
        ft.commit();
    }

    /**
     * Record and quit both set index 3, but quit only opens the confirm dialog and never switches
     * tabs.
     */
    @OnClick({R.id.rl_borrow, R.id.rl_book, R.id.rl_bookbag, R.id.rl_record,R.id.rl_quit})
    void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.rl_book:
                index = 1;
                break;
            case R.id.rl_bookbag:
                index = 2;
                break;
            case R.id.rl_borrow:
                index = 0;
                break;
            case R.id.rl_quit:
                index = 3;
                quitLib();
                break;
            case R.id.rl_record:
                index = 3;
                break;
        }

        if(v.getId()!=R.id.rl_quit&&blogId!=null)
            changeTab();
    }

    /**
     * Does nothing when access is refused (isHasAutho may have opened payment). When the tab is
     * already current it only refreshes the highlight, so fragment data reloads only on a real
     * switch; commitAllowingStateLoss lets it run even after state has been saved.
     */
    public void changeTab() {
        if (isHasAutho()) {
            if (currentTabIndex != index) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.hide(fragments[currentTabIndex]);
                if (!fragments[index].isAdded()) {
                    ft.add(R.id.fragment_container, fragments[index]);
                }
                ft.show(fragments[index]).commitAllowingStateLoss();

                changeToolBarTitleAndIcon(index);
            }
            changeText();
        }
    }

    /**
     * Must run after the transaction, because currentTabIndex still names the old tab to clear; it
     * is updated last so the next switch hides the right fragment.
     */
    private void changeText() {
        imagebuttons[currentTabIndex].setSelected(false);
        imagebuttons[index].setSelected(true);
        textViews[currentTabIndex].setTextColor(textColor);
        textViews[index].setTextColor(textSelectColor);
        currentTabIndex = index;
    }

    /**
     * Reloads the chosen tab's fragment for blogId; only the borrow fragment is not given
     * isPerson.
     */
    private void changeToolBarTitleAndIcon(int index) {
        switch (index) {
            case 0:
                libBorrowFragment.initData(blogId);
                break;
            case 1:
                libBookFragment.initData(blogId,isPerson);
                break;
            case 2:
                libBookbagFragment.initData(blogId,isPerson);
                break;
            case 3:
                libMyFragment.initData(blogId,isPerson);
                break;
        }
    }

    /**
     * Refuses when no library is loaded, and when the status equals TYPE_NINE with a positive read
     * score, in which case it also opens payment; e.g. readScore "5" parses to 5.0 > 0, so it
     * refuses, while "0" lets the switch go ahead.
     */
    private boolean isHasAutho() {
        boolean isHas = true;

        if (bookGroupModel == null) {
            isHas = false;
        } else {
            if (bookGroupModel.getLibStatus() != null && bookGroupModel.getLibStatus().equals(Constant.TYPE_NINE)) {
                if (Float.parseFloat(bookGroupModel.getReadScore()) > 0) {
                    isHas = false;
                    toPayReado();
                }
            }
        }

        return isHas;
    }

    private void toPayReado() {
        // For non-person members the user id is replaced by the fixed "snsadmin"; the three parts
        // are joined with "@", e.g. "u1@" + Read_lib + "@b7".
        String userId = MyApplication.getInstance().getUser_2().getId();
        if (!isPerson)
            userId = "snsadmin";
        String result = userId +"@" + Constant.Read_lib +"@"+ blogId;
        Intent intent = new Intent(this, TradeCheckActivity.class);
        intent.putExtra("business.type", Constant.Read_lib);
        intent.putExtra("result", result);
        intent.putExtra("payReado", bookGroupModel.getReadScore());
        startActivityForResult(intent, request_code_pay);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the pay request reloads, which refreshes bookGroupModel so the
        // next isHasAutho check sees the new status.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case request_code_pay:
                    loadGroupLibBlogs();
                    break;
            }
        }
    }

    public void loadGroupLibBlogs() {

        // The request is sent only when showDialog returns true. A non-empty datas list goes to
        // libDataLoad; otherwise a data value of TYPE_NINE goes to the borrow fragment's
        // setApplyAudit, and any other case shows the message and calls initData(null).
        if (showDialog("加载中,请稍后")) {
            String action = "blog_getMyLibs.do";
            Map<String, String> options = new HashMap<>();
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

            retrofitService.getNormalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel>() {
                        @Override
                        public void call(HttpResultModel httpResultModel) {

                            if (httpResultModel != null && httpResultModel.getDatas() != null && httpResultModel.getDatas().size() > 0)
                                libDataLoad(httpResultModel);
                            else {
                                // Null-safe here because this branch is also reached when
                                // httpResultModel itself is null.
                                String userStatus = httpResultModel != null && httpResultModel.getData() != null ? httpResultModel.getData().toString() : null;
                                String message = httpResultModel != null ? httpResultModel.getMessage() : null;
                                if(userStatus!=null&&userStatus.equals(Constant.TYPE_NINE)){
                                    libBorrowFragment.setApplyAudit(userStatus,message,httpResultModel.getCode());
                                }else {
                                    if(!TextUtils.isEmpty(message))
                                        ToastHelper.showTextToast(LibHomeActivity.this,message);

                                    libBorrowFragment.initData(null);
                                }
                            }

                            // The dialog is dismissed on both the success and the error path.
                            dismissDialog();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            ToastHelper.showTextToast(LibHomeActivity.this, "获取社区图书馆信息异常");
                        }
                    });
        }
    }

    /**
     * Uses only the first library. Realm requires writes inside a transaction, hence begin and
     * commit around copyToRealmOrUpdate. Status TYPE_ZERO marks a person member and runs
     * checkUserInfo; any other status caches blogId under "libblogId".
     */
    private void libDataLoad(HttpResultModel httpResultModel) {
        String userStatus = httpResultModel.getData().toString();
        bookGroupModels = NetworkHelper.getList(httpResultModel.getDatas(), BookGroupModel.class);
        bookGroupModel = bookGroupModels.get(0);

        realm.beginTransaction();
        realm.copyToRealmOrUpdate(bookGroupModel);
        realm.commitTransaction();

        blogId = bookGroupModel.getId();
        if (userStatus.equals(Constant.TYPE_ZERO)) {
            isPerson = true;
            checkUserInfo();
        } else {
            RealmUtil.cacheObject("libblogId", blogId);
        }
        borrowModels = new ArrayList<>();
        bookbagModels = new ArrayList<>();
        RealmUtil.cacheObject("isPerson", userStatus);
        // The creator flag is cached only when the library's creator id equals the current user's
        // id.
        if (bookGroupModel.getCreater().equals(MyApplication.getInstance().getUser_2().getId()))
            RealmUtil.cacheObject("isBlogCreater", Constant.TYPE_ONE);

        MyApplication.getInstance().setLibHomeActivity(this);

        setMenuVisiable();

        libBorrowFragment.initData(blogId);
    }

    /**
     * 菜单隐藏或显示
     */
    private void setMenuVisiable() {
        // Borrow mode TYPE_ONE hides the bookbag tab, and TYPE_TWO hides the book tab; null or any
        // other mode leaves both tabs visible, and nothing here makes a hidden tab visible again.
        if(bookGroupModel.getLibBorrowMode()!=null&&bookGroupModel.getLibBorrowMode().equals(Constant.TYPE_ONE))
            rl_bookbag.setVisibility(View.GONE);
        else if(bookGroupModel.getLibBorrowMode()!=null&&bookGroupModel.getLibBorrowMode().equals(Constant.TYPE_TWO))
            rl_book.setVisibility(View.GONE);
    }

    /**
     * Person members with no parent name go to LibApplyActivity; those with a parent name but no
     * plan id go to LibBorrowPlanActivity and see a toast. Neither screen is awaited for a result.
     */
    public void checkUserInfo() {
        UserModel userModel = MyApplication.getInstance().getUser_2();
        if(TextUtils.isEmpty(userModel.getParentName())){
            Intent intent = new Intent(this,LibApplyActivity.class);
            intent.putExtra("isPerson",true);
            intent.putExtra("objectId",blogId);
            startActivity(intent);
        }else if (TextUtils.isEmpty(bookGroupModel.getLibPlanId())){
            Intent intent = new Intent(this,LibBorrowPlanActivity.class);
            intent.putExtra("objectId",blogId);
            intent.putExtra("isShow",true);
            startActivity(intent);

            ToastHelper.showTextToast(this, "与管理员联系，设置会员类型！");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the positive button finishes the activity; the negative button just closes the dialog.
     */
    private void quitLib() {
        new AlertDialog(this).builder()
                .setMsg("确定要退出图书馆")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * Badges change only for person members; e.g. two books in borrowModels show a badge of 2 on
     * the book tab, and an empty or null list hides it.
     */
    public void setBorrowStatus() {
        if (isPerson) {
            if (borrowModels != null && borrowModels.size() > 0) {
                libBookFragment.badgeView.setBadgeCount(borrowModels.size());
                libBookFragment.badgeView.setVisibility(View.VISIBLE);
            } else
                libBookFragment.badgeView.setVisibility(View.GONE);

            if (bookbagModels != null && bookbagModels.size() > 0) {
                libBookbagFragment.badgeView.setBadgeCount(bookbagModels.size());
                libBookbagFragment.badgeView.setVisibility(View.VISIBLE);
            } else
                libBookbagFragment.badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty BorrowBookModel for null input; otherwise it copies six fields.
     */
    public BorrowBookModel converToBorrowModel(ReadBookModel readBookModel){
        BorrowBookModel borrowBookModel = new BorrowBookModel();
        if(readBookModel!=null){
          borrowBookModel.setId(readBookModel.getId());
          borrowBookModel.setIcon(readBookModel.getIcon());
          borrowBookModel.setTitle(readBookModel.getTitle());
          borrowBookModel.setContent(readBookModel.getContent());
          borrowBookModel.setPrice(readBookModel.getPrice());
          borrowBookModel.setType(readBookModel.getType());
        }

        return borrowBookModel;
    }

    //添加借阅书籍
    public void add(ReadBookModel model) {
        // There is no duplicate check, so adding the same book twice counts it twice in the badge.
        if(model!=null){
            BorrowBookModel borrowBookModel = converToBorrowModel(model);
            borrowModels.add(borrowBookModel);
            setBorrowStatus();
        }
    }

    //移除借阅书籍
    public void remove(ReadBookModel model) {
        // Removes only the first entry whose id matches. The break is needed because removing
        // inside a for-each loop would make the next iteration throw
        // ConcurrentModificationException.
        if(model!=null){
            if(borrowModels!=null){
                for (BorrowBookModel borrowBookModel:borrowModels){
                    if(borrowBookModel.getId().equals(model.getId())){
                        borrowModels.remove(borrowBookModel);
                        break;
                    }
                }
            }

            setBorrowStatus();
        }

    }

    /**
     * 借图书
     */
    public void borrowBook() {
        // Clears the picked books, refreshes the badges, brings the borrow tab forward with fresh
        // data, then sets the book status to TYPE_TWO.
        borrowModels.clear();
        setBorrowStatus();
        setBorrowData();

        libBorrowFragment.setBookStatus(Constant.TYPE_TWO);
    }

    /**
     * 借书包
     */
    public void borrowBookbag() {
        bookbagModels.clear();
        setBorrowStatus();
        setBorrowData();

        libBorrowFragment.setBookStatus(Constant.TYPE_TWO);
    }

    /**
     * 还图书
     */
    public void backBook() {

        // Person members get status TYPE_THREE; for others the borrow list is requested again from
        // the server.
        if(isPerson){
            libBorrowFragment.setBookStatus(Constant.TYPE_THREE);
        }else {
            libBorrowFragment.borrowListView.requestData();
        }
    }

    public void setBorrowData(){
        // If the borrow tab is already current, it reloads that tab directly; otherwise it
        // switches to tab 0 through changeTab, which reloads during the switch but is still
        // subject to isHasAutho.
        if(currentTabIndex==0)
            changeToolBarTitleAndIcon(0);
        else {
            index = 0;
            changeTab();
        }
    }
}
