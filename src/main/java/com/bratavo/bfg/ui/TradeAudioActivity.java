/*
 * Shows a TradeAudioView list that is filtered by a tag type, a class id from the intent and an
 * age tag, and it runs in one of two modes chosen by the "business.type" extra. In TYPE_ZERO mode
 * it shows a read-level title and icon, hides the two task buttons and forces tag type FOUR.
 * Otherwise it builds age tabs from Realm "persons" tags and enables the search box. Age tab
 * selection, the task buttons, and search submit or close all call tradeAudioView.searchData with
 * the shared tagType and ageTagId fields. Purchases go through TradeCheckActivity, and the list is
 * refreshed when that activity returns RESULT_OK.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.model.ReadLevelModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.TradeAudioView;

import io.realm.Realm;
import io.realm.RealmResults;

public class TradeAudioActivity extends BaseActivity {
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_tv_right_click)
    View layout_tv_right_click;
    @BindView(R.id.layout_task_change)
    LinearLayout layout_task_change;
    @BindView(R.id.layout_task_change1)
    LinearLayout layout_task_change1;
    @BindView(R.id.layout_task_change2)
    LinearLayout layout_task_change2;
    @BindView(R.id.layout_task_text1)
    TextView layout_task_text1;
    @BindView(R.id.layout_task_text2)
    TextView layout_task_text2;
    @BindView(R.id.line_read_icon)
    View line_read_icon;
    @BindView(R.id.iv_read_icon)
    ImageView iv_read_icon;
    @BindView(R.id.tradeAudioView)
    TradeAudioView tradeAudioView;
    @BindView(R.id.layout_head_title_0)
    View layout_head_title_0;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.searchView)
    SearchView searchView;

    /**
     * dataType and bookClassId come from intent extras and stay fixed; tagType starts from an
     * extra but is overwritten in TYPE_ZERO mode and by change().
     */
    String dataType, bookClassId, tagType;
    Realm realm;
    /**
     * searchValue follows every keystroke, not only submitted queries; isSearch is true between a
     * submit and the next close of the search box.
     */
    String searchValue = "";
    boolean isSearch = false;

    /**
     * Tabs are added in the order of this result, so a tab's position is also its index here;
     * ageTagId is the current age filter, and "" means none.
     */
    RealmResults<BookTagModel> ageTagModels;
    String ageTagId;
    private TabLayout ageTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_audio);
        ButterKnife.bind(this);
        // realm must be assigned before setupView, because setTitleImage, the read-level lookup
        // and initAgeTabLayout all query it.
        realm = MyApplication.getInstance().getRealm();
        MyApplication.getInstance().addActivity(this);
        setupView();
        intiSearch();
    }

    String isShowBirthdayTipKey = "isShowBirthdayTipKey";
    private void setupView() {
        tagType = getIntent().getStringExtra("tag.type");
        dataType = getIntent().getStringExtra("business.type");//用于判断 大类
        bookClassId = getIntent().getStringExtra("objectId");
        setTitleImage();
        // Besides returning the stored tag id, this also sets the ageTagId field, which the
        // initial initData call and later searches read.
        String curTagId = getBirthday();
        if(dataType != null && dataType.equals(Constant.TYPE_ZERO)){
            layout_tv_right_click.setVisibility(View.GONE);
            layout_task_change.setVisibility(View.GONE);
            tagType = Constant.TYPE_FOUR;
            // If no ReadLevelModel matches the id, or it has no title, the title block stays
            // hidden.
            ReadLevelModel model = realm.where(ReadLevelModel.class).equalTo("id", bookClassId).findFirst();
            if(model != null && model.getTitle() != null){
                layout_head_title_0.setVisibility(View.VISIBLE);
                layout_head_title.setText(model.getTitle());
            }
        }else{
            // ageTabLayout is only assigned in this branch, so it stays null in TYPE_ZERO mode.
            ageTabLayout = (TabLayout) findViewById(R.id.age_tabs);
            ageTabLayout.setVisibility(View.VISIBLE);
            initAgeTabLayout(curTagId);

            // Looks up the platform's internal id of the SearchView text field by name. The lookup
            // can fail, so the found view is null-checked before it is recolored.
            int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView textView = (TextView) searchView.findViewById(id);
            if(textView != null)
                textView.setTextColor(Color.GRAY);
        }

        // The first load uses the intent's tag type (or FOUR) and the age tag from getBirthday;
        // tab selection does not trigger it, because the tab listener is attached only after the
        // tabs are added.
        tradeAudioView.initData(this, tagType, bookClassId, ageTagId);
    }

    /**
     * In TYPE_ZERO mode it loads the level icon from RESOURCES_URL plus the model's icon path, and
     * a tap opens WebViewActivity with an intent built from the model. In other modes it hides the
     * icon row. It returns early, leaving the icon blank, when no model matches.
     */
    private void setTitleImage(){
        if(dataType != null && dataType.equals(Constant.TYPE_ZERO)){
            String objectId = getIntent().getStringExtra("objectId");
            final ReadLevelModel model = realm.where(ReadLevelModel.class).equalTo("id", objectId).findFirst();
            if(model == null)
                return;
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), iv_read_icon, ImageLoaderUtil.getDisplayImageOptions(0, true, false));
            iv_read_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                    intent = NetworkHelper.getNewIntent(intent, model);
                    startActivity(intent);
                }
            });
        }else {
            line_read_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one tab per "persons" tag. The tag whose value equals curTagId is added as selected, so
     * a stored birthday tag is preselected; curTagId is never null here because getBirthday
     * returns "" in place of null.
     */
    private void initAgeTabLayout(String curTagId){
        ageTagModels = realm.where(BookTagModel.class).equalTo("type", "persons").findAll();

        for (BookTagModel tag : ageTagModels) {
            if (curTagId.equals(tag.getValue()))
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()), true);
            else
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()));
        }

        // The listener is registered after the tabs are added, so the selections made while adding
        // them do not fire extra searches.
        ageTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                BookTagModel bookTagModel = ageTagModels.get(pos);
                ageTagId = bookTagModel.getValue();
                // A null query drops any text filter and reloads with the new age tag and the
                // current tagType.
                tradeAudioView.searchData(null, tagType, ageTagId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the shown tab searches only when ageTagId does not yet match that
                // tab's value, for example a tab shown as selected whose onTabSelected never ran.
                if (!TextUtils.equals(ageTagId, ageTagModels.get(tab.getPosition()).getValue()))
                    onTabSelected(tab);
            }
        });
    }

    /**
     * Reads the user's stored age tag id. When it is missing, a tip is shown at most three times,
     * tracked as a decimal count in the cache: stored "2" gives times 3, so the tip is shown and
     * "3" is saved; stored "3" gives 4, so nothing is shown. It returns "" instead of null.
     */
    private String getBirthday(){
        ageTagId = NetworkHelper.getTagId( this.realm);
        if(ageTagId == null || ageTagId.isEmpty()){
            String isShwoBirthday = RealmUtil.getCacheData(isShowBirthdayTipKey);

            int times = 1;
            if(isShwoBirthday != null && !isShwoBirthday.isEmpty())
                times = Integer.parseInt(isShwoBirthday) + 1;

            if(times < 4){
                ToastHelper.showTextToast(this, "去[我的]设置出生日期，数据更精准！");
                RealmUtil.cacheObject(isShowBirthdayTipKey, "" + times);
            }
            ageTagId = "";
        }
        return ageTagId;
    }

    /**
     * Request code sent with startActivityForResult and matched in onActivityResult.
     */
    public static final int code_pay_reado = 1;

    //第一个参数是一个reado打赏的字符串，第二个参数是需要打赏的reado
    public void goPayReado(String result, String ReadScore){
        if(ValidationUtil.isLogin( this)){
            Intent intent = new Intent( this, TradeCheckActivity.class);
            intent.putExtra("business.type", Constant.Read_tradebook);
            intent.putExtra("result", result);
            intent.putExtra("payReado", ReadScore);
            startActivityForResult(intent, code_pay_reado);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result code leaves the list unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case code_pay_reado:
                        // Reloads the list so the newly bought item shows as bought.
                        tradeAudioView.refreshPage();
                        break;
                }
                break;
        }
    }

    private void intiSearch(){
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // The keyboard is hidden and focus cleared on submit, so the results are not
                // covered.
                if(searchView != null){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if(imm != null)
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    searchView.clearFocus();
                }

                isSearch = true;
                searchValue = query;
                tradeAudioView.searchData(searchValue, tagType, ageTagId);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only records the text and does not query; returning true marks the change as
                // handled.
                searchValue = newText;
                return true;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // A search is re-run on close only after a submit, and it uses searchValue, which
                // by then holds the latest typed text.
                if(isSearch) {
                    tradeAudioView.searchData(searchValue, tagType, ageTagId);
                    isSearch = false;
                }
                return false;
            }
        });
    }

    /**
     * An index of 1 highlights the first button and selects TYPE_THREE; any other index highlights
     * the second button and selects TYPE_FOUR. It then reloads with no text query and keeps the
     * current age tag.
     */
    private void change(int index){
        if(index == 1){
            layout_task_change1.setBackgroundResource(R.color.app_color);
            layout_task_text1.setTextColor(getResources().getColor(R.color.white));

            layout_task_change2.setBackgroundResource(R.color.white);
            layout_task_text2.setTextColor(getResources().getColor(R.color.text_color_gray));

            tagType = Constant.TYPE_THREE;
        } else {
            layout_task_change1.setBackgroundResource(R.color.white);
            layout_task_text1.setTextColor(getResources().getColor(R.color.text_color_gray));

            layout_task_change2.setBackgroundResource(R.color.app_color);
            layout_task_text2.setTextColor(getResources().getColor(R.color.white));

            tagType = Constant.TYPE_FOUR;
        }
        tradeAudioView.searchData(null, tagType, ageTagId);
    }

    @OnClick(R.id.layout_task_change1)
    void change1(){
        change(1);
    }

    @OnClick(R.id.layout_task_change2)
    void change2(){
        change(2);
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Unlike back(), this exits through the application object rather than finishing only this
        // screen.
        MyApplication.getInstance().exit();
    }



}
