/*
 * Shows a detail page for one group record, looked up in Realm by the intent's objectId: a header
 * with background and icon, then either a single live-course fragment (isLib) or a tab pager of
 * two or three fragments (isLiveVideo picks three). onCreate builds the views in a fixed order and
 * then asks the server for follow data. Its '@'-separated reply sets the membership and manager
 * flags, which resetPageData pushes into the live-course fragment and the header's more button.
 * That button opens an action sheet whose items depend on the selected tab and those flags.
 * Results from the image picker and the record editor return through onActivityResult.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.FragmentAdapter;
import com.bratavo.bfg.fragment.BookGroupFragment;
import com.bratavo.bfg.fragment.BookGroupUserFragment;
import com.bratavo.bfg.fragment.LiveCourseFragment;
import com.bratavo.bfg.model.BrandModel;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.ActionSheetDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AnchorDetailActivity extends BaseActivity {

    @BindView(R.id.line_head)
    View line_head;
    @BindView(R.id.anchor_bg)
    ImageView anchor_bg;
    @BindView(R.id.anchor_icon)
    ImageView anchor_icon;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;

    /**
     * Last image paths picked; given back to the picker as its default selection and passed to
     * setIcon for upload.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Request codes: 1 for the image picker, 2 for the record editor; onActivityResult also
     * handles a literal 4.
     */
    private static final int REQUEST_CODE_ICON = 1;
    private final int request_code_tab1 = 2;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Titles and fragments are filled in parallel by initTabLayout1/2 and handed together to
     * FragmentAdapter, so index i of one matches index i of the other.
     */
    private List<String> mTitleList = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    /**
     * fragment0 exists only in live layouts (isLib or isLiveVideo); fragment1 and fragment2 exist
     * only in the tab layouts, and each stays null otherwise.
     */
    BookGroupFragment fragment1;
    BookGroupUserFragment fragment2;
    LiveCourseFragment fragment0;
    BrandModel model;
    Realm realm;
    String objectId;
    /**
     * getFollowData only ever sets these flags to true and never resets them, so a later fetch can
     * add rights but not remove them.
     */
    boolean isMember, isManager, isLiveVideo, isLib;
    public boolean is_in_action_mode = false;
    public List<ReadRecordModel> modelList;
    /**
     * Read from the intent only in initTabLayout2, so it is null in the other layouts and
     * onActivityResult then falls back to Read_anchor.
     */
    String dataType;
    /**
     * Stays "0" unless the reply has a fifth field.
     */
    String readScore = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anchor_detail);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        // Missing extras default to false; objectId is null when absent.
        isLiveVideo = getIntent().getBooleanExtra("isLiveVideo", false);
        isLib = getIntent().getBooleanExtra("isLib", false);
        objectId = getIntent().getStringExtra("objectId");
        // Must run first, since it resolves model and the pager and tab views that the toolbar and
        // layout builders use.
        setupView();
        intitToolBar();
        if (isLib) {
            initLibLive();
        } else {
            initTabLayout();
        }
        // Fetched last because its reply handler touches fragment0 and the tabs built above.
        getFollowData();
    }

    private void setupView() {
        mViewPager = (ViewPager) findViewById(R.id.vp_view);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        // findFirst gives null when no record matches, so model stays null and every later use
        // checks it.
        model = realm.where(BrandModel.class).equalTo("id", getIntent().getStringExtra("objectId")).findFirst();
        if (model != null) {
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), anchor_icon);
        }
    }

    /**
     * Hides the pager, tabs, close button and head line, and shows fragment_container holding one
     * LiveCourseFragment that carries only objectId.
     */
    private void initLibLive() {
        mViewPager.setVisibility(View.GONE);
        layout_head_close_click.setVisibility(View.GONE);
        ((FrameLayout) findViewById(R.id.fragment_container)).setVisibility(View.VISIBLE);
        line_head.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);
        layout_head_title.setText("直播");
        Bundle bundle = new Bundle();
        bundle.putString("objectId", objectId);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Called on the same transaction before the add, so both changes commit together.
        removeRestoredFragments(ft);
        fragment0 = new LiveCourseFragment();
        fragment0.setArguments(bundle);
        ft.add(R.id.fragment_container, fragment0).show(fragment0);
        ft.commit();
    }

    private void initTabLayout() {
        if (isLiveVideo) {
            // With three pages and a limit of 3, no page is dropped when swiping, so fragment0
            // stays attached while resetPageData writes into it.
            mViewPager.setOffscreenPageLimit(3);
            initTabLayout1();
        } else {
            initTabLayout2();
        }

        // The adapter receives the lists just filled; setupWithViewPager then ties tab selection
        // to page position.
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
    }

    /**
     * Three tabs, where index 2 is the one whose label getFollowData later rewrites with a count.
     * One Bundle object is shared by all three fragments.
     */
    private void initTabLayout1() {
        mTitleList.add("直播回放");
        mTitleList.add("读书笔记");
        mTitleList.add("会员");

        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)), true);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(2)));

        Bundle bundle = new Bundle();
        bundle.putString("objectId", objectId);
        // backGroup is added only when both model and its value are non-null, so the fragments can
        // receive the bundle without this key.
        if (model != null &&model.getBackGroup() != null) {
            bundle.putString("backGroup", model.getBackGroup());
        }

        line_head.setVisibility(View.GONE);
        fragment0 = new LiveCourseFragment();
        fragment0.setArguments(bundle);
        fragments.add(fragment0);

        fragment1 = new BookGroupFragment();
        fragment1.setArguments(bundle);
        fragments.add(fragment1);

        fragment2 = new BookGroupUserFragment();
        fragment2.setArguments(bundle);
        fragments.add(fragment2);
    }

    /**
     * Two tabs. Only this layout reads business.type into dataType and hands line_head to
     * fragment1, while the other layouts hide it.
     */
    private void initTabLayout2() {
        mTitleList.add("精选");
        mTitleList.add("会员");

        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)), true);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)));

        fragment1 = new BookGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("objectId", objectId);
        dataType = getIntent().getStringExtra("business.type");
        bundle.putString("business.type", dataType);
        if (model != null &&model.getBackGroup() != null) {
            bundle.putString("backGroup", model.getBackGroup());
        }
        fragment1.setHeadView(line_head);
        fragment1.setArguments(bundle);
        fragments.add(fragment1);

        fragment2 = new BookGroupUserFragment();
        fragment2.setArguments(bundle);
        fragments.add(fragment2);
    }

    /**
     * Title and background are set only when model was found; the long-press listener is always
     * installed, and openPic decides whether it does anything.
     */
    private void intitToolBar() {
        layout_head_close_click.setVisibility(View.VISIBLE);
        if (model != null) {
            layout_head_title.setText(model.getTitle());
            NetworkHelper.showBackGroup(model.getBackGroup(), anchor_bg);
        }
        anchor_bg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                openPic();
                return true;
            }
        });
    }

    /**
     * Proceeds only when a user is logged in and their id equals model.getUserId(); otherwise a
     * long-press does nothing. The picker allows one image, offers the camera and preselects the
     * previous pick.
     */
    private void openPic() {
        String loginUserId = null;
        if (MyApplication.getInstance().getUser_2() != null) {
            loginUserId = MyApplication.getInstance().getUser_2().getId();
        }
        if (model != null && loginUserId != null && model.getUserId().equals(loginUserId)) {
            Intent intent = new Intent(this, MultiImageSelectorActivity.class);
            intent.putExtra("show_camera", true);
            intent.putExtra("max_select_count", 1);
            intent.putExtra("select_count_mode", 1);
            if (mSelectPath != null && mSelectPath.size() > 0) {
                intent.putExtra("default_list", mSelectPath);
            }
            startActivityForResult(intent, REQUEST_CODE_ICON);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ICON) {
                mSelectPath = data.getStringArrayListExtra("select_result");
                // Upload type is Read_brand only when dataType equals TYPE_ONE; any other value,
                // including null outside the two-tab layout, gives Read_anchor.
                String tempType = Constant.Read_anchor;
                if (dataType != null && dataType.equals(Constant.TYPE_ONE)) {
                    tempType = Constant.Read_brand;
                }
                NetworkHelper.setIcon(this, retrofitService, objectId, mSelectPath, tempType, anchor_bg);
            } else if(requestCode == request_code_tab1) {
                // After the record editor returns, forces the tab at index 1 to be selected unless
                // it already is.
                int position = mTabLayout.getSelectedTabPosition();
                if (position != 1) {
                    mTabLayout.getTabAt(1).select();
                }
            } else if(requestCode == 4) {
                // Request code 4 re-runs the follow-data fetch so the flags and labels refresh.
                getFollowData();
            }
        }
    }

    /**
     * Posts objectId, plus read.userId when logged in, and handles the reply on the main thread.
     * The error handler is empty, so on failure the page keeps its defaults.
     */
    private void getFollowData() {
        String action = "post_getFollowData.do";
        Map<String, String> options = new HashMap<>();
        options.put("objectId", objectId);
        if (MyApplication.getInstance().getUser_2() != null) {
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        }
        retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(
                new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        if (result != null && result.getMessage() != null) {
                            // E.g. "a@student@12@1@30" splits into 5 parts: [3]="1" sets isMember,
                            // [2]="12" labels tab 2 "会员(12)", [1]="student" leaves isManager
                            // false, [4]="30" becomes readScore. Fewer than four parts changes
                            // nothing.
                            String[] message = result.getMessage().split("@");
                            if (message.length > 3) {
                                //count1 3:是否加入小组
                                int count1 = Integer.parseInt(message[3]);
                                if(count1 == 1) {
                                    isMember = true;
                                }
                                // Tab index 2 exists only in the three-tab layout, so the member
                                // count is shown only there.
                                if(mTabLayout != null && mTabLayout.getTabAt(2) != null) {
                                    //count2 2:加入小组人数
                                    int count2 = Integer.parseInt(message[2]);
                                    mTabLayout.getTabAt(2).setText("会员(" + count2 + ")");
                                }
                                // Any role other than "student" is treated as manager.
                                if(message[1] != null && !message[1].equals("student")) {
                                    isManager = true;
                                }
                                if (message.length > 4) {
                                    readScore = message[4];
                                }
                                resetPageData();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                    }
                });
    }

    /**
     * Acts only when isLiveVideo is set, using fragment0. Members get the enter-room button style
     * and, unless in lib mode without manager rights, the more button. Managers get readScore and
     * two extra buttons. Users with neither flag see a pay label built from readScore.
     */
    private void resetPageData() {
        if(isLiveVideo) {
            if(isMember) {
                if(!isLib || isManager) {
                    layout_iv_right_click.setVisibility(View.VISIBLE);
                    layout_iv_right.setImageResource(R.drawable.more_function);
                }
                fragment0.live_button.setBackgroundColor(getResources().getColor(R.color.app_color));
                fragment0.live_button.setText("进入直播间");
                fragment0.isMember = true;
            }
            if(isManager) {
                fragment0.isManager = true;
                fragment0.readScore = readScore;
                fragment0.live_my_button.setVisibility(View.VISIBLE);
                fragment0.live_record_button.setVisibility(View.VISIBLE);
            }
            if(!isMember && !isManager) {
                fragment0.readScore = readScore;
                fragment0.live_button.setText("去支付" + readScore + "个书币成为会员");
            }
        }
    }

    /**
     * Items accumulate: tab 1 selected adds two items acting on fragment1, a live-video manager
     * gets an upload item calling fragment0.intoLiveRoom, and non-lib mode adds a post-note item.
     * The sheet ignores the back key but closes on an outside touch.
     */
    @OnClick(R.id.layout_iv_right_click)
    void openMore() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        int position = mTabLayout.getSelectedTabPosition();
        if (position == 1) {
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
        if (isLiveVideo && isManager) {
            actionSheetDialog.addSheetItem("上传课件", ActionSheetDialog.SheetItemColor.APP_COLOR,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            fragment0.intoLiveRoom(true, true, true);
                        }
                    });
         }
        if(!isLib){
            actionSheetDialog.addSheetItem("发布笔记", ActionSheetDialog.SheetItemColor.APP_COLOR,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            addRead();
                        }
                    });
         }
        actionSheetDialog.show();
    }

    private void addRead() {
        // Opens the editor only when ValidationUtil.isLogin passes; its result returns under
        // request_code_tab1 and selects tab 1.
        if (ValidationUtil.isLogin(this)) {
            Intent intent = new Intent(AnchorDetailActivity.this, AddRecordActivity.class);
            intent.putExtra("type", Constant.Read_bookgroup);
            // Passes objectId, the id the model is looked up by, so a null model is fine.
            intent.putExtra("objectId", objectId);
            intent.putExtra("befrom", Constant.Read_bookgroupactive);
            startActivityForResult(intent, request_code_tab1);
        }
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        // Finishes, then stops fragment1's audio when fragment1 and its adapter exist.
        finish();
        if (fragment1 !=null && fragment1.adapter != null) {
            fragment1.adapter.stopAudio();
        }
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Hands off to MyApplication.exit(), the same application object onCreate registered this
        // activity with, then stops fragment1's audio like back().
        MyApplication.getInstance().exit();
        if (fragment1 !=null && fragment1.adapter != null) {
            fragment1.adapter.stopAudio();
        }
    }
}
