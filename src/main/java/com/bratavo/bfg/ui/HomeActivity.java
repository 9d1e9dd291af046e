/*
 * Hosts the app's five main tabs in one container. onCreate binds the tab icons and labels, builds
 * all five fragments in one transaction with only the read tab showing, and marks tab 0 selected.
 * A tap on a tab row sets index and calls changeTab(), which hides fragments[currentTabIndex] and
 * shows fragments[index]; changeText() then moves the highlight and makes index the current tab,
 * and the three arrays share that 0–4 order. The activity also launches other screens: the code
 * scanner, whose result returns through onActivityResult to the read tab, the report page, reward
 * checks, club joins and audio playback.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.fragment.BookGroupFragment;
import com.bratavo.bfg.fragment.FoundFragment;
import com.bratavo.bfg.fragment.MyFragment;
import com.bratavo.bfg.fragment.ReadStatFragment;
import com.bratavo.bfg.fragment.ReadTaskFragment;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.TaskModel;
import com.bratavo.bfg.model.TradeRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ToastHelper;
import com.google.zxing.client.android.Intents;

import java.util.Collection;
import java.util.List;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The main screen: the tabs read (0), task (1), circle (2), my (3) and found (4). Callers set
 * index, then changeTab() hides the current fragment and shows the target.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to tell a scan result apart from any other result.
     */
    private static final int REQUEST_CODE_SCAN = 100;

    @BindView(R.id.image_read)
    ImageView image_read;
    @BindView(R.id.image_task)
    ImageView image_task;
    @BindView(R.id.image_circle)
    ImageView image_circle;
    @BindView(R.id.image_my)
    ImageView image_my;
    @BindView(R.id.image_found)
    ImageView image_found;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.tv_circle)
    TextView tv_circle;
    @BindView(R.id.tv_my)
    TextView tv_my;
    @BindView(R.id.tv_found)
    TextView tv_found;
    @BindView(R.id.home_ll_version_new)
    View home_ll_version_new;

    @BindColor(R.color.home_tab_text_color_select)
    int textSelectColor;
    @BindColor(R.color.home_tab_text_color)
    int textColor;

    /**
     * The tab wanted next, 0 to 4. When it differs from currentTabIndex, a value outside that
     * range makes changeTab() fail on the array lookup.
     */
    public int index;
    /**
     * The tab now shown and highlighted; it starts at 0, matching the read fragment that
     * setupFragment() shows.
     */
    private int currentTabIndex;
    /**
     * fragments, imagebuttons and textViews are parallel: slot i of each belongs to the same tab.
     */
    private Fragment[] fragments;
    private ImageView[] imagebuttons;
    private TextView[] textViews;

    public ReadStatFragment readStatFragment;
    public ReadTaskFragment taskFragment;
    public BookGroupFragment bookGroupFragment;
    public MyFragment myFragment;
    public FoundFragment foundFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Registers itself with MyApplication as the home activity; onDestroy() undoes only that
        // home link.
        MyApplication.getInstance().addActivity(this);
        MyApplication.getInstance().setHomeActivity(this);
        imagebuttons = new ImageView[]{image_read, image_task, image_circle, image_my, image_found};
        textViews = new TextView[]{tv_read, tv_task, tv_circle, tv_my, tv_found};
        // The fragments must exist before changeText() runs; with index and currentTabIndex both
        // 0, it deselects then reselects tab 0, leaving only the read tab highlighted.
        setupFragment();
        changeText();
    }

    private void setupFragment() {
        readStatFragment = new ReadStatFragment();
        taskFragment = new ReadTaskFragment();
        bookGroupFragment = new BookGroupFragment();
        myFragment = new MyFragment();
        // MyFragment gets the version-notice view before it is attached; that view is bound from
        // the activity layout, not from the fragment.
        myFragment.home_ll_version_new = home_ll_version_new;
        foundFragment = new FoundFragment();
        fragments = new Fragment[]{readStatFragment, taskFragment, bookGroupFragment, myFragment, foundFragment};
        // commitNow() at the end of this chain applies the transaction right away, so every
        // fragment, readStatFragment included, is attached before onCreate() returns.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Runs on the same transaction before the adds, so whatever it queues commits together
        // with them.
        removeRestoredFragments(ft);
        // The found tab is added before the circle tab: it looks its banner up in the activity.
        ft.add(R.id.fragment_container, readStatFragment)
                .add(R.id.fragment_container, taskFragment)
                .add(R.id.fragment_container, foundFragment)
                .add(R.id.fragment_container, bookGroupFragment)
                .add(R.id.fragment_container, myFragment)
                .hide(taskFragment).hide(foundFragment).hide(bookGroupFragment).hide(myFragment)
                .show(readStatFragment)
                .commitNow();
    }

    @OnClick({R.id.rl_read, R.id.rl_task, R.id.rl_circle, R.id.rl_my, R.id.rl_found})
    void clickEvent(View v) {
        // Maps the tapped row to its slot in the tab arrays; for example, the rl_my row sets index
        // 3, so fragments[3], myFragment, is shown.
        switch (v.getId()) {
            case R.id.rl_read:
                index = 0;
                break;
            case R.id.rl_task:
                index = 1;
                break;
            case R.id.rl_circle:
                index = 2;
                break;
            case R.id.rl_my:
                index = 3;
                break;
            case R.id.rl_found:
                index = 4;
                break;
        }
        changeTab();
    }

    public void changeTab() {
        // Tapping the tab already shown does nothing, so no empty transaction is committed.
        if (currentTabIndex != index) {
            // hide() must read currentTabIndex before changeText() overwrites it.
            // commitAllowingStateLoss() lets a switch requested after the state is saved go
            // through instead of throwing.
            getSupportFragmentManager().beginTransaction().hide(fragments[currentTabIndex])
                    .show(fragments[index]).commitAllowingStateLoss();
            changeText();
        }
    }

    private void changeText() {
        // The old highlight is cleared first, so when the old and new tab are the same, the final
        // state is still selected.
        imagebuttons[currentTabIndex].setSelected(false);
        textViews[currentTabIndex].setTextColor(textColor);
        imagebuttons[index].setSelected(true);
        textViews[index].setTextColor(textSelectColor);
        currentTabIndex = index;
    }

    /**
     * Makes the week's reading report: WebViewActivity asks the server for it and shows it.
     */
    public void makeReport(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("isMakeReport", true);
        intent.putExtra("microBookType", Constant.Read_report);
        context.startActivity(intent);
    }

    /**
     * Scans a book's code of the given formats; the code goes on to the read tab, which adds the
     * book.
     */
    public void scan(Collection<String> codeTypes) {
        Intent intent = new Intent(this, QrActivity.class);
        // The formats are sent as one comma-separated string; for example, QR_CODE and EAN_13
        // become "QR_CODE,EAN_13", and an empty collection gives an empty string.
        intent.putExtra(Intents.Scan.FORMATS, android.text.TextUtils.join(",", codeTypes));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * data is "userId@recordType@objectId": TradeCheckActivity rewards that user.
     */
    public void userReward(String data) {
        Intent intent = new Intent(this, TradeCheckActivity.class);
        intent.putExtra("business.type", Constant.Read_userreward);
        intent.putExtra("result", data);
        startActivity(intent);
    }

    /**
     * data is the id of the club an invitation link names: the user joins it and its page opens;
     * a refusal (already a member, no such club) only shows the server's reason.
     */
    public void inviteFriend(final String data) {
        // The request runs on an io thread and the callbacks run on the main thread, where toasts
        // and startActivity() are allowed.
        retrofitService.inviteFriend(MyApplication.getInstance().getUser_2().getId(), data, Constant.Read_bookgroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // Any reply's message is shown, whether it reports success or not.
                        if (result != null) {
                            ToastHelper.showTextToast(HomeActivity.this, result.getMessage());
                        }
                        // Only a success flag equal to Constant.TYPE_ONE opens the club page; data
                        // is passed on as its objectId.
                        if (result != null && Constant.TYPE_ONE.equals(result.getSuccess())) {
                            Intent intent = new Intent(HomeActivity.this, BookGroupDetailActivity.class);
                            intent.putExtra("objectId", data);
                            startActivity(intent);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request shows a fixed failure text, and no page
                        // opens.
                        ToastHelper.showTextToast(HomeActivity.this, "加入失败");
                    }
                });
    }

    /**
     * Plays an audio note with its pages, from position on through the list.
     */
    public void showPlayPage1(Context context, List<ReadRecordModel> models, int position, String dataType) {
        // Copies each model's id in list order so that position still points at the tapped item;
        // an empty list gives an empty array.
        String[] ids = new String[models.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = models.get(i).getId();
        }
        showPlayPage(context, ids, position, dataType);
    }

    /**
     * Same mapping as showPlayPage1, over trade records.
     */
    public void showPlayPage2(Context context, List<TradeRecordModel> models, int position, String dataType) {
        String[] ids = new String[models.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = models.get(i).getId();
        }
        showPlayPage(context, ids, position, dataType);
    }

    public void showPlayPage3(Context context, List<TaskModel> models, int position, String dataType) {
        String[] ids = new String[models.size()];
        for (int i = 0; i < ids.length; i++) {
            // Task items are identified by their task detail id, not by getId().
            ids[i] = models.get(i).getTaskDetailID();
        }
        showPlayPage(context, ids, position, dataType);
    }

    private void showPlayPage(Context context, String[] ids, int position, String dataType) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("type", Constant.Read_audio);
        intent.putExtra("ids", ids);
        // rowIndex is the start position within ids; it is not checked against the array length
        // here.
        intent.putExtra("rowIndex", position);
        // Because equals() is called on the constant in the next step, a null dataType gives
        // isNeedPay false rather than an exception.
        intent.putExtra("business.type", dataType);
        // Paid audio (Read_tradebook) asks the server whether the user bought it.
        intent.putExtra("isNeedPay", Constant.Read_tradebook.equals(dataType));
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass, so a cancelled scan or a result without data leaves the read
        // tab untouched.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            // The scanned text comes back under the "result" extra and is handed to the read tab.
            readStatFragment.addBook(data.getStringExtra("result"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared home link only if it still points here, so a newer HomeActivity that
        // registered in its own onCreate() is not unset.
        if (MyApplication.getInstance().getHomeActivity() == this) {
            MyApplication.getInstance().setHomeActivity(null);
        }
    }
}
