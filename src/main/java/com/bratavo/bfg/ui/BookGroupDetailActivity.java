/*
 * Shows one book group's page in one of two layouts, chosen by the "isLib" extra. The first is a
 * three-page tabbed view of notes, activities and members on a ViewPager; the second is a single
 * fragment in a frame container, picked by the "tag.type" extra. Header data comes from the local
 * Realm cache when present, otherwise from the blog_getBookGroupInfo.do request, whose result is
 * stored in Realm and then shown. The right toolbar button opens an action sheet that launches
 * AddRecordActivity, QrMakeActivity or WebViewActivity, and a successful AddRecordActivity result
 * switches to the matching tab. Join and leave buttons call the server, then update the follower
 * count in both the view and Realm, and re-decide which of the two buttons to show.
 */
package com.bratavo.bfg.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.FragmentAdapter;
import com.bratavo.bfg.fragment.BookGroupFragment;
import com.bratavo.bfg.fragment.BookGroupSubjectFragment;
import com.bratavo.bfg.fragment.BookGroupUserFragment;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.BookGroupUserModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.ActionSheetDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 书社主页
 */
public class BookGroupDetailActivity extends BaseActivity {
    /**
     * Request code used by addRead; onActivityResult maps it back to the notes tab at index 0.
     */
    private final int request_code_tab1 = 1;
    /**
     * Request code used by addSubject; onActivityResult maps it back to the activities tab at
     * index 1.
     */
    private final int request_code_tab2 = 2;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Page titles, filled by initTabLayout in the order notes, activities, members, which matches
     * the order of the fragments list handed to the same FragmentAdapter.
     */
    private List<String> mTitleList = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    /**
     * The group being shown, either a Realm-managed cached row or an unmanaged object parsed from
     * the server. The join, leave, QR and library actions all read its id.
     */
    BookGroupModel model;
    /**
     * Shared Realm from MyApplication. Every write below happens inside begin/commit on the main
     * thread, because each Rx callback observes on AndroidSchedulers.mainThread().
     */
    Realm realm;
    @BindView(R.id.btnAdd)
    View btnAdd;
    @BindView(R.id.btnCancel)
    View btnCancel;
    /**
     * The current user's local membership row for this group, looked up by setInviteUser; quitBG
     * deletes it from Realm when the user leaves.
     */
    BookGroupUserModel myBGModel;

    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.bookgroup_icon)
    ImageView bookgroup_icon;
    @BindView(R.id.tv_bookgroup_desc)
    TextView tv_bookgroup_desc;
    @BindView(R.id.tv_bookgroup_name)
    TextView tv_bookgroup_name;
    @BindView(R.id.tv_read_count)
    TextView tv_read_count;
    @BindView(R.id.tv_read_record)
    TextView tv_read_record;
    @BindView(R.id.tv_follow_count)
    TextView tv_follow_count;
    public @BindView(R.id.line_bookgroup_head)
    View line_bookgroup_head;
    /**
     * Selects the single-fragment library layout in onCreate. It also makes onActivityResult skip
     * tab switching and makes rightClick branch on myLibtype.
     */
    boolean isLib;
    /**
     * In library mode this is set only for the notes sub-mode; back and close null-check it before
     * stopping audio through its adapter.
     */
    public BookGroupFragment fragment1;
    BookGroupSubjectFragment fragment2;
    BookGroupUserFragment fragment3;//成员
    @BindView(R.id.searchView)
    SearchView searchView;
    /**
     * Library sub-mode from the "tag.type" extra: TYPE_ONE shows notes, TYPE_TWO shows activities,
     * any other value shows the member list with search. It is set only in library mode, so it is
     * read only when isLib is true.
     */
    String myLibtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_group_space);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout; every method below relies on them.
        ButterKnife.bind(this);
        // Registers with MyApplication, which close() later asks to exit.
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        // This is only the local Realm cache, so it can be null on first visit. setupView then
        // fetches the group from the server, and until that returns, make_qrcode and applyLib
        // have no model to read the id from.
        model = realm.where(BookGroupModel.class).equalTo("id", getIntent().getStringExtra("objectId")).findFirst();

        // Defaults to false, so an intent without the extra gets the tabbed layout.
        isLib = getIntent().getBooleanExtra("isLib", false);

        if (isLib) {
            initLibData();
        } else {
            // In tabbed mode the toolbar and tabs are built at once, whether or not the header
            // model is loaded yet.
            setupView();
            intitToolBar();
            initTabLayout();
        }
    }

    /**
     * 初始化图书馆模式界面
     */
    private void initLibData() {
        // The header line, pager and tabs are hidden and the frame container is shown in their
        // place, so exactly one fragment is visible.
        line_bookgroup_head.setVisibility(View.GONE);
        mViewPager = (ViewPager) findViewById(R.id.vp_view);
        mViewPager.setVisibility(View.GONE);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        mTabLayout.setVisibility(View.GONE);
        FrameLayout mFrameLayout = (FrameLayout) findViewById(R.id.fragment_container);
        mFrameLayout.setVisibility(View.VISIBLE);
        myLibtype = getIntent().getStringExtra("tag.type");

        // Each library fragment gets the group id under the same "objectId" key used in tabbed
        // mode.
        Bundle bundle = new Bundle();
        bundle.putString("objectId", getIntent().getStringExtra("objectId"));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        removeRestoredFragments(ft);
        // Notes mode shows the "more" icon, which rightClick maps to openMore2.
        if (myLibtype.equals(Constant.TYPE_ONE)) {
            layout_head_title.setText("会员笔记");
            layout_iv_right_click.setVisibility(View.VISIBLE);
            layout_iv_right.setImageResource(R.drawable.more_function);
            fragment1 = new BookGroupFragment();
            fragment1.setArguments(bundle);
            ft.add(R.id.fragment_container, fragment1).show(fragment1);
        } else if (myLibtype.equals(Constant.TYPE_TWO)) {
            // The right button appears unless the cached "isPerson" flag equals TYPE_ZERO; a
            // missing flag (null) also shows it.
            String userStatus = RealmUtil.getCacheData("isPerson");
            //个人不能创建活动
            if(userStatus==null||!userStatus.equals(Constant.TYPE_ZERO)){
                layout_iv_right_click.setVisibility(View.VISIBLE);
                layout_iv_right.setImageResource(R.drawable.hd_xinjian_normal);
            }
            layout_head_title.setText("图书馆活动");
            fragment2 = new BookGroupSubjectFragment();
            fragment2.setArguments(bundle);
            fragment2.setBookGroupDetailActivity(this);
            ft.add(R.id.fragment_container, fragment2).show(fragment2);
        } else {
            // Members mode: the search view replaces the title. Only this bundle carries the extra
            // "business.type" key set to Read_lib.
            searchView.setVisibility(View.VISIBLE);
            layout_head_title.setVisibility(View.GONE);
            fragment3 = new BookGroupUserFragment();
            bundle.putString("business.type", Constant.Read_lib);
            fragment3.setArguments(bundle);
            fragment3.setBookGroupDetailActivity(this);
            ft.add(R.id.fragment_container, fragment3).show(fragment3);
            // Must run after fragment3 is assigned, since both search listeners call
            // fragment3.search.
            intiSearch();
        }
        // One commit adds whichever single fragment was chosen above.
        ft.commit();
    }

    /**
     * 设置控件参数
     */
    private void setupView() {
        if (model != null) {
            // The icon URL is the stored icon path prefixed with Constant.RESOURCES_URL.
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), bookgroup_icon);
            tv_bookgroup_name.setText(model.getTitle());
            tv_bookgroup_desc.setText(model.getContent());
            tv_read_count.setText(model.getReadCount());
            tv_read_record.setText(model.getRecordCount());
            tv_follow_count.setText(model.getFollowCount());
        } else {
            // On a cache miss this starts the fetch. Its success callback sets model and calls
            // setupView again, which then takes the first branch.
            getBookGroupBaseInfo(getIntent().getStringExtra("objectId"));
        }
    }

    /**
     * 初始化TabView
     */
    private void initTabLayout() {
        mViewPager = (ViewPager) findViewById(R.id.vp_view);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        mTitleList.add("笔记");
        mTitleList.add("活动");
        mTitleList.add("成员");
        // Only two tabs are added by hand, with the first one selected. setupWithViewPager below
        // then repopulates the tabs from the adapter, which was given all three titles.
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)), true);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)));
        fragment1 = new BookGroupFragment();
        // The same Bundle instance is given to all three fragments as their arguments.
        Bundle bundle = new Bundle();
        bundle.putString("objectId", getIntent().getStringExtra("objectId"));
        fragment1.setArguments(bundle);
        // Only the notes fragment receives the header view.
        fragment1.setHeadView(line_bookgroup_head);
        fragments.add(fragment1);
        fragment2 = new BookGroupSubjectFragment();
        fragment2.setArguments(bundle);
        fragment2.setBookGroupDetailActivity(this);
        fragments.add(fragment2);
        fragment3 = new BookGroupUserFragment();
        fragment3.setArguments(bundle);
        fragment3.setBookGroupDetailActivity(this);
        fragments.add(fragment3);
        // The order of the fragments list fixes the page indexes: 0 notes, 1 activities, 2
        // members. openMore and onActivityResult depend on these positions.
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
    }

    private void intitToolBar() {
        // The close button is shown only in the tabbed layout; library mode never calls this
        // method.
        layout_head_close_click.setVisibility(View.VISIBLE);
        if (model != null) {

        }
        layout_iv_right_click.setVisibility(View.VISIBLE);
        layout_iv_right.setImageResource(R.drawable.more_function);
    }

    private void openMore() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        // Position 0 is the notes tab. The two micro-journal items act on fragment1, so they are
        // offered only there. The other four items are always listed, in the order they are added.
        int position = mTabLayout.getSelectedTabPosition();
        if (position == 0) {
            actionSheetDialog.addSheetItem("自定义笔记微刊", ActionSheetDialog.SheetItemColor.APP_COLOR,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            fragment1.setBriefList();
                        }
                    });
            actionSheetDialog.addSheetItem("预览笔记微刊", ActionSheetDialog.SheetItemColor.APP_COLOR,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            fragment1.showBriefData();
                        }
                    });
        }

        actionSheetDialog.addSheetItem("发布笔记", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        addRead();
                    }
                });
        actionSheetDialog.addSheetItem("发布活动", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        addSubject();
                    }
                });
        actionSheetDialog.addSheetItem("邀请二维码", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        make_qrcode();
                    }
                });
        actionSheetDialog.addSheetItem("开通社区图书馆", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        applyLib();
                    }
                });
        actionSheetDialog.show();
    }

    private void openMore2() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        mTabLayout.getSelectedTabPosition();
        // Library-notes version of the sheet: three items only, all acting on notes through
        // fragment1.
        actionSheetDialog.addSheetItem("自定义笔记微刊", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        fragment1.setBriefList();
                    }
                });
        actionSheetDialog.addSheetItem("预览笔记微刊", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        fragment1.showBriefData();
                    }
                });
        actionSheetDialog.addSheetItem("发布笔记", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        addRead();
                    }
                });
        actionSheetDialog.show();

    }

    private void addRead() {
        // When isLogin returns false, nothing is started here.
        if (ValidationUtil.isLogin(this)) {
            Intent intent = new Intent(this, AddRecordActivity.class);
            intent.putExtra("type", Constant.Read_bookgroup);
            intent.putExtra("befrom", Constant.Read_bookgroupactive);
            // The group id comes from the launching intent, so no loaded model is needed.
            intent.putExtra("objectId", getIntent().getStringExtra("objectId"));
            // Request code 1 makes onActivityResult bring the user to the notes tab after a
            // successful publish.
            startActivityForResult(intent, request_code_tab1);
        }
    }

    @OnClick(R.id.layout_iv_right_click)
    void rightClick() {
        // Dispatch: tabbed mode opens the full sheet, library notes opens the short sheet, and
        // library activities goes straight to addSubject. Library members mode has no branch, so a
        // click there does nothing.
        if (isLib) {
            if (myLibtype.equals(Constant.TYPE_ONE)) {
                openMore2();
            } else if (myLibtype.equals(Constant.TYPE_TWO)) {
                addSubject();
            }
        } else {
            openMore();
        }
    }

    public void addSubject() {
        if (ValidationUtil.isLogin(this)) {
            Intent intent = new Intent(this, AddRecordActivity.class);
            // Unlike addRead, this intent sets no "befrom" extra. Request code 2 ties the result
            // to the activities tab.
            intent.putExtra("type", Constant.Read_addbookgroupactive);
            intent.putExtra("objectId", getIntent().getStringExtra("objectId"));
            startActivityForResult(intent, request_code_tab2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Library mode has no visible tabs, so every result is ignored there.
        if(!isLib){
            // Only a successful result moves the selection. For example, a note published from the
            // members tab (position 2) with request code 1 selects tab 0; if tab 0 is already
            // selected, nothing changes.
            if (resultCode == Activity.RESULT_OK) {
                int position = mTabLayout.getSelectedTabPosition();
                if (requestCode == request_code_tab1) {
                    if (position != 0) {
                        mTabLayout.getTabAt(0).select();
                    }
                } else if (requestCode == request_code_tab2) {
                    if (position != 1) {
                        mTabLayout.getTabAt(1).select();
                    }
                }
            }
        }

    }

    void make_qrcode() {
        Intent intent = new Intent(this, QrMakeActivity.class);
        // Six group fields are packed into a positional array under "models", so the receiver
        // reads them by index and their order matters.
        String[] str = new String[]{model.getId(), model.getIcon(), model.getTitle(), model.getContent(),
                model.getCreateTime(), model.getType()};
        intent.putExtra("models", str);
        startActivity(intent);
    }

    /* 申请开通社区图书馆 */
    private void applyLib() {
        // Opens the library application page in a WebViewActivity, passing the group id and
        // Read_lib as the data type.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://bookclub.example/lib_apply.html");
        intent.putExtra("dataType", Constant.Read_lib);
        intent.putExtra("objectId",model.getId());
        intent.putExtra("title","开通社区图书管理");
        startActivity(intent);
    }

    /**
     * 获取书社基本信息
     */
    private void getBookGroupBaseInfo(String blogId) {
        String action = "blog_getBookGroupInfo.do";
        Map<String, String> options = new HashMap<>();
        // The current user's id is sent as "read.userId" next to the group id.
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId", blogId);
        // The request runs on the io scheduler and its callback runs on the main thread, the same
        // thread that obtained realm in onCreate.
        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        if (result != null) {
                            // The parsed object stays unmanaged in model. copyToRealmOrUpdate
                            // writes it to the cache so a later visit finds it, and setupView then
                            // fills the header.
                            model = NetworkHelper.getObject(result.getDatas(), BookGroupModel.class);
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(model);
                            realm.commitTransaction();
                            setupView();
                        }
                    }
                }, new Action1<Throwable>() {

                    // Errors are dropped silently, so the header simply stays empty.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    public void setInviteUser() {
        String userId = MyApplication.getInstance().getUser_2().getId();
        // With no user id, the join button is shown and the leave button hidden.
        if (userId == null) {
            btnAdd.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            return;
        }
        // If the user created the group, or the creator is the literal "snsadmin", both buttons
        // are hidden, because joining or leaving does not apply.
        if (model.getCreater() != null && (userId.equals(model.getCreater()) || model.getCreater().equals("snsadmin"))) {
            btnAdd.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
        } else {
            // Membership here is judged only from the local Realm rows matching this group's id
            // and this user as creator, not from the server.
            myBGModel = realm.where(BookGroupUserModel.class)
                    .equalTo("objectId", model.getId())
                    .equalTo("creater", userId).findFirst();
            if (myBGModel != null) {
                btnAdd.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
            } else {
                btnAdd.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 判断是否为书社成员，显示加入还是退出书社
     */
    private void getByClassIdOrUserId(String blogId) {
        String action = "blog_getByClassOrUser.do";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("objectId", blogId);
        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // The server reports membership with success "1"; any other value, or a
                        // null result, shows the join button.
                        if (result != null && result.getSuccess().equals("1")) {
                            btnAdd.setVisibility(View.GONE);
                            btnCancel.setVisibility(View.VISIBLE);
                        } else {
                            btnAdd.setVisibility(View.VISIBLE);
                            btnCancel.setVisibility(View.GONE);
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @OnClick(R.id.btnAdd)
    void addBG() {
        if (ValidationUtil.isLogin(this)) {
            String action = "blog_inviteFriend.do";
            Map<String, String> options = new HashMap<>();
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            // Joining posts the user and group ids to blog_inviteFriend.do.
            options.put("objectId", model.getId());
            retrofitService.normalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            if (result != null && result.getSuccess().equals("1")) {
                                ToastHelper.showTextToast(BookGroupDetailActivity.this, "加入成功!");
                                // Builds a local membership row from the current user's profile,
                                // with its id taken from the response's gradeClassId and its read
                                // count set to "0", so setInviteUser can then find it and show the
                                // leave button.
                                BookGroupUserModel readRecordModel = new BookGroupUserModel();
                                UserModel userModel = MyApplication.getInstance().getUser_2();
                                readRecordModel.setId(result.getGradeClassId());
                                readRecordModel.setObjectId(model.getId());
                                readRecordModel.setContent(userModel.getSignName());
                                readRecordModel.setRealName(userModel.getRealName());
                                readRecordModel.setCreater(userModel.getId());
                                readRecordModel.setIcon(userModel.getIcon());
                                readRecordModel.setReadCount("0");
                                readRecordModel.setRecordCount(userModel.getRecordCount());
                                readRecordModel.setFollowCount(userModel.getFollowCount());
                                // The follower count is stored as a string and parsed before use,
                                // so "12" becomes 13, which is both shown and saved.
                                int count = Integer.parseInt(model.getFollowCount()) + 1;
                                tv_follow_count.setText("" + count);
                                // One transaction holds both writes. The setter on model runs
                                // inside it because a cached model is Realm-managed, and the later
                                // copyToRealmOrUpdate also stores an unmanaged fetched model.
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(readRecordModel);
                                model.setFollowCount("" + count);
                                realm.copyToRealmOrUpdate(model);
                                realm.commitTransaction();
                                // Runs after commit so the membership query sees the new row.
                                setInviteUser();
                            }
                        }
                    }, new Action1<Throwable>() {

                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }
    }

    @OnClick(R.id.btnCancel)
    void quitBG() {
        if (ValidationUtil.isLogin(this)) {
            String action = "blog_deleteFriend.do";
            Map<String, String> options = new HashMap<>();
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            // Leaving posts the same two ids to blog_deleteFriend.do.
            options.put("objectId", model.getId());
            retrofitService.normalObject(action, options)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            if (result != null && result.getSuccess().equals("1")) {
                                ToastHelper.showTextToast(BookGroupDetailActivity.this, "退出成功!");
                                // This is the reverse of the join count: "13" becomes 12, written
                                // to the view and to the model.
                                int count = Integer.parseInt(model.getFollowCount()) - 1;
                                tv_follow_count.setText("" + count);
                                realm.beginTransaction();
                                // Deleting the cached membership row makes the following
                                // setInviteUser show the join button again.
                                myBGModel.removeFromRealm();
                                model.setFollowCount("" + count);
                                realm.copyToRealmOrUpdate(model);
                                realm.commitTransaction();
                                setInviteUser();
                            }
                        }
                    }, new Action1<Throwable>() {

                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * searchValue holds the latest query text, and isSearch records that a search was submitted
     * and has not yet been reset by closing.
     */
    String searchValue = "";
    boolean isSearch = false;

    /**
     * 初始化搜索
     */
    private void intiSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only records the text; the member list is filtered only on submit.
                searchValue = newText;
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Hides the keyboard and drops focus before searching, so the filtered list is not
                // covered.
                if (searchView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(),
                                0);
                    }
                    // 取消搜索框焦点
                    searchView.clearFocus();
                }
                isSearch = true;
                searchValue = query;
                fragment3.search(searchValue);
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Reruns the member search with whatever searchValue now holds, once for each
                // submitted search, then clears the flag.
                if (isSearch) {
                    fragment3.search(searchValue);
                    isSearch = false;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        // finish() comes first, then audio from the notes adapter is stopped. fragment1 is null in
        // the library activities and members modes.
        finish();
        if (fragment1 != null) {
            fragment1.adapter.stopAudio();
        }
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Exits through MyApplication instead of finishing only this screen, and stops notes audio
        // the same way back() does.
        MyApplication.getInstance().exit();
        if (fragment1 != null) {
            fragment1.adapter.stopAudio();
        }
    }

}
