/*
 * Drives the profile page: it shows the current user's name, account, avatar, reading score and a
 * new-version badge, and turns taps into navigation. After the layout is inflated and bound, two
 * network calls run on an IO thread and deliver results on the main thread. The version check
 * stores the newest version data, which setting() later passes on. The score call stores the
 * invite texts that invite() uses and writes the score to Realm. Most tap handlers act only when
 * ValidationUtil.isLogin passes. The top-up flow starts TradeCheckActivity for a result and opens
 * PayReadoActivity only on RESULT_OK.
 */
package com.bratavo.bfg.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.BaseInfoActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.MoreFuncActivity;
import com.bratavo.bfg.ui.MyMindActivity;
import com.bratavo.bfg.ui.PayReadoActivity;
import com.bratavo.bfg.ui.PayRecordActivity;
import com.bratavo.bfg.ui.PayResultActivity;
import com.bratavo.bfg.ui.ReadIdeaListActivity;
import com.bratavo.bfg.ui.SettingActivity;
import com.bratavo.bfg.ui.TradeCheckActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyFragment extends Fragment  {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Binding before returning fills the annotated fields before onViewCreated reads
        // them.
        final View view = inflater.inflate(R.layout.ft_my, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupView, because setupView calls getReadScore, whose success callback
        // writes through realm.
        setupRealm();
        setupView();

        homeA = MyApplication.getInstance().getHomeActivity();
    }

    @BindView(R.id.layout_my_parent)
    LinearLayout layout_my_parent;
    @BindView(R.id.layout_payreado)
    LinearLayout layout_payreado;
    @BindView(R.id.iv_icon_bg)
    ImageView iv_icon_bg;
    @BindView(R.id.my_icon)
    ImageView my_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.version_new)
    ImageView version_new;
    @BindView(R.id.tv_readscore)
    TextView tv_readscore;
    /**
     * Not bound from the layout. loadVersionInfo makes it visible together with version_new, so it
     * must be assigned before a newer version is reported.
     */
    public View home_ll_version_new;

    @BindString(R.string.my_audio)
    String myAudio;
    @BindString(R.string.my_circle)
    String myCircle;
    @BindString(R.string.my_lib)
    String myLib;
    @BindString(R.string.my_mind)
    String myMind;

    Realm realm;

    private void setupRealm() {
        realm = MyApplication.getInstance().getRealm();
    }

    /**
     * Name and account are set only when StringHelper.isText accepts them, so blank values keep
     * the layout's text. The version check runs even when no user is present.
     */
    public void setupView() {
        UserModel u = MyApplication.getInstance().getUser_2();
        if (u != null) {
            String name = u.getRealName();
            if (StringHelper.isText(name)) {
                tv_name.setText(name);
            }
            String username = u.getUsername();
            if (StringHelper.isText(username)) {
                tv_account.setText(username);
            }

            // A payValue of 0 only refreshes the score and never opens the payment result screen.
            getReadScore(0);

            String userIcon = u.getIcon();
            if (userIcon != null) {
                // The icon value is a relative path appended to Constant.RESOURCES_URL.
                // icon_default is the image shown while it loads or if it fails.
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + userIcon, my_icon, ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
            }
        }

        loadVersionInfo();
    }


    /**
     * Created once per fragment instance and shared by the version and score requests.
     */
    protected RetrofitService retrofitService = RetrofitUtil.createApi();
    /**
     * Stays 0, and the name and path stay null, until a successful version response arrives.
     * setting() passes these values as they are at tap time.
     */
    long m_newVerCode = 0;
    String m_newVerName;
    String fileDownPath;
    private String inviteTitle, inviteContent, inviteIcon;

    private void loadVersionInfo() {

        retrofitService.getVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                               @Override
                               public void call(HttpResultModel2 result) {
                                   // Only a response whose success field equals "1" is used. Any
                                   // other response, and any network error (the error action is
                                   // empty), leaves the badge hidden and the fields unchanged.
                                   if (result != null && result.getSuccess().equals("1")) {
                                       try {
                                           // The data payload is read as a JSON array, and only
                                           // its first element counts. For example, a code of 12
                                           // against an installed version code of 10 shows the
                                           // badge, while 10 against 10 keeps it hidden.
                                           JSONArray jsonArray = new JSONArray(result.getDatas().toString());
                                           if (jsonArray.length() > 0) {
                                               m_newVerName = jsonArray.getJSONObject(0).getString("name");
                                               m_newVerCode = jsonArray.getJSONObject(0).getLong("code");
                                               // The download location travels in the message
                                               // field, not in the data array.
                                               fileDownPath = result.getMessage();
                                               int oldV = DeviceUtil.getVerCode(getContext());
                                               if (m_newVerCode > oldV) {
                                                   version_new.setVisibility(View.VISIBLE);
                                                   home_ll_version_new.setVisibility(View.VISIBLE);
                                               }
                                           }
                                       } catch (Exception e) {
                                           // Parse errors are swallowed. m_newVerName is set
                                           // before the code is read, so a failing "code" can
                                           // leave a new name paired with the old code.
                                           e.printStackTrace();
                                       }
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

    }

    HomeActivity homeA;


    /**
     * Shared by the name-setting and base-info rows, so both open the same edit screen.
     */
    private void editInformation() {
        if (ValidationUtil.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), BaseInfoActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.my_icon)
    void setHead() {
        // A tap on the avatar goes to the same screen as the time row.
        myTime();
    }

    @OnClick(R.id.layout_my_time)
    void myTime() {
        if (ValidationUtil.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MyMindActivity.class);
            intent.putExtra("objectId", MyApplication.getInstance().getUser_2().getId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_my_report)
    void myReport() {
        if (ValidationUtil.isLogin(getActivity())) {
            // Defers to a fragment held by HomeActivity instead of starting an activity here.
            MyApplication.getInstance().getHomeActivity().readStatFragment.shwoReadReport();
        }
    }

    @OnClick(R.id.layout_my_pay)
    void myPay() {
        if (ValidationUtil.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), ReadIdeaListActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_my_morefunc)
    void moreFunc() {
        if (ValidationUtil.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MoreFuncActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_name_setting)
    void myNameHeadUpdate() {
        editInformation();
    }

    @OnClick(R.id.layout_mybaseinfo)
    void myBaseInfo() {
        editInformation();
    }

    @OnClick(R.id.layout_my_setting)
    void setting() {
        if (ValidationUtil.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            // Hands over the version data captured by loadVersionInfo so the settings screen can
            // offer the update.
            intent.putExtra("versionCode", m_newVerCode);
            intent.putExtra("versionName", m_newVerName);
            intent.putExtra("fileDownPath", fileDownPath);
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_name_readscore)
    void readScore() {
        if (ValidationUtil.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), PayRecordActivity.class);
            intent.putExtra("business.type", "0");
            startActivity(intent);
        }
    }

    public static final int CODE = 1;

    @OnClick(R.id.layout_payreado)
    void goPayReado() {
        if (ValidationUtil.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), TradeCheckActivity.class);
            // The request code is matched in onActivityResult to continue to the top-up screen.
            startActivityForResult(intent, code_pay_reado);
        }
    }

    /**
     * Only code_pay_reado is compared in onActivityResult, so it must differ from any other
     * request code this fragment starts.
     */
    public static final int code_pay_reado = 2;
    public static final int code_show_parent = 3;

    @OnClick(R.id.layout_my_invite)
    void invite() {
        if (ValidationUtil.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("isShare", true);
            // The invite fields stay null until a getReadScore response has filled them.
            intent.putExtra("title", inviteTitle);
            intent.putExtra("content", inviteContent);
            intent.putExtra("imgurl", inviteIcon);
            // The current user's id becomes the id query parameter of the invite page.
            intent.putExtra("url", "http://app.example//invite.html?id=" + MyApplication.getInstance().getUser_2().getId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_my_xcx)
    void myXCX() {
        if (ValidationUtil.isLogin(getActivity())) {
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = "pages/index/index?isFromApp=YES";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // The userId parameter is added only when a user with a non-null id exists. Otherwise
            // the mini program opens with the plain path.
            if(MyApplication.getInstance().getUser_2()!=null && MyApplication.getInstance().getUser_2().getId()!=null) {
                req.path = "pages/index/index?isFromApp=YES&userId="+MyApplication.getInstance().getUser_2().getId();
            }
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版 (0 = 正式版)
            api.sendReq(req);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled trade check, or a result for another request code,
        // does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == code_pay_reado) {
            openPayReado();
        }
    }

    private void openPayReado() {
        Intent intent = new Intent(getActivity(), PayReadoActivity.class);
        startActivity(intent);
    }

    /**
     * A payValue above 0 means a payment has just finished. The old score is then taken from the
     * on-screen text before it is overwritten. For example, if "100" is shown, the server returns
     * "150" and payValue is 5, PayResultActivity receives old "100", new "150" and 5.0.
     */
    public void getReadScore(float payValue) {
        String action = "user_getReado.do";
        Map<String, String> options = new HashMap<String, String>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                               @Override
                               public void call(HttpResultModel2 result) {
                                   if (result != null) {
                                       // The score is the data payload's string form. The invite
                                       // texts are taken from every non-null response, even when
                                       // the score is blank.
                                       String readScore = result.getDatas().toString();
                                       inviteTitle = result.getInviteTitle();
                                       inviteContent = result.getInviteContent();
                                       inviteIcon = result.getInviteIcon();
                                       if (StringHelper.isText(readScore)) {
                                           if (payValue > 0) {
                                               // Must come before setText below, or the old and new
                                               // values passed on would be identical.
                                               paySuccess(tv_readscore.getText().toString(), readScore, payValue);
                                           }

                                           tv_readscore.setText(readScore);
                                           // setFlags replaces the paint's whole flag set with
                                           // underline; it does not add to the existing flags.
                                           tv_readscore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                           // Persists the new score on the stored user. The write
                                           // has to sit between beginTransaction and
                                           // commitTransaction.
                                           realm.beginTransaction();
                                           UserModel u = MyApplication.getInstance().getUser_2();
                                           u.setReadScore(readScore);
                                           realm.copyToRealmOrUpdate(u);
                                           realm.commitTransaction();

                                       }
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                    // Request failures are ignored, so the last shown score and invite texts
                    // remain.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    //支付成功后弹窗
    private void paySuccess(String oldReado, String newReado, float payValue) {
        // Opens the payment result screen with the score before and after and the amount paid.
        Intent intent = new Intent(getActivity(), PayResultActivity.class);
        intent.putExtra("oldReado", oldReado);
        intent.putExtra("newReado", newReado);
        intent.putExtra("payValue", payValue);
        startActivity(intent);
    }

}
