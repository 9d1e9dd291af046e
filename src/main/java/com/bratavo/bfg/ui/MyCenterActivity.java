/*
 * Shows one user's profile page for the id in the launching intent's objectId extra. It fills the
 * avatar, name, signature and two counts from the locally stored user record, and builds a one-tab
 * pager whose fragment receives the same id. When no stored record exists, getUserInfo fetches it
 * on an IO thread, saves it into Realm on the main thread and runs setupView again. onCreate must
 * bind views and obtain the Realm before setupView runs, and onDestroy cancels any request still
 * pending.
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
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
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyCenterActivity extends BaseActivity {
    @BindView(R.id.line_head)
    public View line_head;
    @BindView(R.id.user_icon)
    ImageView user_icon;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_sign)
    TextView tv_user_sign;
    @BindView(R.id.tv_read_count)
    TextView tv_read_count;
    @BindView(R.id.tv_read_record)
    TextView tv_read_record;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;

    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;

    /**
     * Tab titles kept in the same order as fragments, so index i in both lists describes one page.
     */
    private List<String> mTitleList = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Set by setupView from Realm or by the network callback; stays null until one of them finds
     * the user.
     */
    UserModel userModel;
    Realm realm;
    /**
     * Held so onDestroy can cancel a request still in flight; stays null when the record was
     * already stored.
     */
    private Subscription userInfoSubscription;
    public List<ReadRecordModel> modelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_center);
        // Views must be bound before setupView writes into them.
        ButterKnife.bind(this);
        // Registered with the application object, which close() later asks to exit.
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        setupView();
        intitToolBar();
        initTabLayout();

    }

    private void setupView() {
        // findFirst returns null when Realm holds no user with this id, which sends control to the
        // network fetch.
        userModel = realm.where(UserModel.class).equalTo("id", getIntent().getStringExtra("objectId")).findFirst();
        if (userModel == null) {
            // The views stay empty for now; the network callback calls setupView again once the
            // record is stored.
            getUserInfo(getIntent().getStringExtra("objectId"));
        } else {
            // The icon value is a path appended to Constant.RESOURCES_URL.
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + userModel.getIcon(), user_icon);
            String read = userModel.getReadCount();
            if (read != null) {
                // Drops any fractional part, so "12.0" becomes "12". The test is > 0, so a string
                // that starts with the dot, such as ".5", is shown as it is.
                if (read.indexOf(".") > 0) {
                    read = read.substring(0, read.indexOf("."));
                }
            }
            String record = userModel.getRecordCount();
            if (record != null) {
                if (record.indexOf(".") > 0) {
                    record = record.substring(0, record.indexOf("."));
                }
            }
            tv_user_name.setText(userModel.getRealName());
            tv_user_sign.setText(userModel.getSignName());
            tv_read_count.setText(read);
            tv_read_record.setText(record);
        }
    }

    /**
     * The pager's only page, built in initTabLayout.
     */
    BookGroupFragment fragment1;

    private void initTabLayout() {
        mViewPager = (ViewPager) findViewById(R.id.vp_view);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        // One title and one fragment are added, so the adapter sees exactly one page.
        mTitleList.add("动态");
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)), true);
        fragment1 = new BookGroupFragment();
        Bundle bundle = new Bundle();
        // The fragment gets the same objectId that the profile was loaded with.
        bundle.putString("objectId", getIntent().getStringExtra("objectId"));
        fragment1.setArguments(bundle);
        fragments.add(fragment1);

        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, mTitleList);
        mViewPager.setAdapter(mAdapter);

//重点，让tabLayout跟viewpager联动
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);//显示模式
        // The tabs shown take their text from mAdapter, which is built on the same mTitleList.
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
    }

    private void intitToolBar() {
        // Makes the close button visible; its click exits the app through close().
        layout_head_close_click.setVisibility(View.VISIBLE);
        if (userModel != null) {
        }
        layout_iv_right_click.setVisibility(View.VISIBLE);
        layout_iv_right.setImageResource(R.drawable.more_function);
    }

    private void getUserInfo(String uid) {
        // A null uid makes this a no-op, so the profile fields stay empty.
        if (uid != null) {
            String action = "user_getUserBaseInfo.do";
            Map<String, String> params = new HashMap<>();
            params.put("objectId", uid);
            // The request runs on the IO scheduler and its result arrives on the main thread,
            // where the Realm write and the view updates happen.
            userInfoSubscription = retrofitService.normalObject(action, params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            // A null result or null datas leaves the page unchanged.
                            if (result != null && result.getDatas() != null) {
                                userModel = NetworkHelper.getObject(result.getDatas(), UserModel.class);
                                // The record is written before setupView because setupView reads
                                // it back from Realm by the intent's id rather than using this
                                // object.
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(userModel);
                                realm.commitTransaction();
                                setupView();
                            }

                        }
                    }, new Action1<Throwable>() {
                        // A failed request leaves the views as they are.
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });

        }
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        // Closes only this screen.
        finish();

    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Unlike back, this goes through the application object instead of finishing just this
        // activity.
        MyApplication.getInstance().exit();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps the callback from touching Realm and views after the activity is
        // gone.
        if (userInfoSubscription != null) {
            userInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Public flag that starts false; nothing in this class reads or changes it.
     */
    public boolean is_in_action_mode = false;

}
