/*
 * Shows the settings screen. On creation it measures the image loader's disc cache and shows its
 * size, shows a new-version badge when the version code in the launching intent is higher than the
 * installed one, and sets the switch from a cached flag. Click handlers clear the cache after a
 * confirmation dialog, open the base-info, account and about screens, offer sharing to two WeChat
 * targets, and log out. The version code, name and download path from the intent are kept in
 * fields so they can be passed on to the about screen.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.FileUtil;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.SharePreferensHelper;
import com.bratavo.bfg.utils.ShareUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.bratavo.bfg.view.AlertDialog;

import java.io.File;

public class SettingActivity extends BaseActivity {

    public static final String TAG = "SettingActivity";

    /**
     * Bound views and the share text are filled in by ButterKnife.bind in onCreate, so they are
     * null before that call.
     */
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.version_new)
    ImageView version_new;
    @BindView(R.id.switchId)
    Switch switchId;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;

    @BindString(R.string.setting_readlo_about)
    String readloAbout;

    /**
     * Byte count of the image disc cache as last measured by setUpImageCacheSize; it is zero when
     * the directory is null or does not exist.
     */
    long sdFileSize = 0l;
    /**
     * Cache directory recorded at the last measurement; the clear-cache confirmation deletes this
     * same File.
     */
    File imageFile;
    /**
     * Read from the "versionCode" extra with a default of 0 and compared against the installed
     * version code; it is also forwarded unchanged to the about screen.
     */
    long m_newVerCode;
    String m_newVerName;
    String fileDownPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView and come before setUpImageCacheSize, which writes to
        // tv_cache_size.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setUpImageCacheSize();
        m_newVerCode = getIntent().getLongExtra("versionCode", 0);
        m_newVerName = getIntent().getStringExtra("versionName");
        fileDownPath = getIntent().getStringExtra("fileDownPath");
        int oldV = DeviceUtil.getVerCode(getApplicationContext());

        // The int is widened to long for the comparison. For example, an extra of 12 against an
        // installed 11 shows the badge, while equal values leave the badge at its layout default.
        if (m_newVerCode > oldV) {
            version_new.setVisibility(View.VISIBLE);
        }

        // The switch is checked only when the cached value equals Constant.TYPE_ONE. A null or any
        // other value unchecks it. swtichClick writes TYPE_ONE or TYPE_ZERO under the same key.
        String open = RealmUtil.getCacheData(Constant.ReadMusicOpenKey);
        if (open != null && open.equals(Constant.TYPE_ONE)) {
            switchId.setChecked(true);
        } else {
            switchId.setChecked(false);
        }

        layout_head_title.setText("系统设置");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Re-reads the cache directory from ImageLoader each time, so it gives an up-to-date size both
     * on creation and after a clear.
     */
    private void setUpImageCacheSize() {
        imageFile = ImageLoader.getInstance().getDiscCache().getDirectory();
        if (imageFile != null && imageFile.exists()) {
            sdFileSize = FileUtil.getDirSize(imageFile);
        } else {
            sdFileSize = 0l;
        }
        // formatFileSize turns the raw byte count into a short string with units, for the label.
        tv_cache_size.setText(Formatter.formatFileSize(this, sdFileSize));
    }

    @OnClick(R.id.setting_clear_the_cache)
    void setting_clear_the_cache(){
        new AlertDialog(this).builder().setMsg("确定要清除缓存中占有的空间").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the directory and then measures again, so the label shows whatever
                // remains. If nothing remains, it shows the zero size.
                FileUtil.deleteFile(imageFile);
                setUpImageCacheSize();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @OnClick(R.id.setting_base_info)
    void setting_baseinfo(){
        Intent intent = new Intent(this,BaseInfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_account_safe)
    void setting_safe(){
        Intent intent = new Intent(this,AccountSafeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_share)
    void setting_share(){
        // Both values are final so the anonymous listeners below can capture them.
        final String content =  readloAbout;
        final String premImgurl = Constant.SHARE_THE_DEFAULT_ICON_URL;
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // The two sheet items pass the same title, text, link and icon to ShareUtil. They differ
        // only in the platform name, WechatMoments.NAME or Wechat.NAME.
        dialog.addSheetItem("分享到朋友圈", ActionSheetDialog.SheetItemColor.APP_COLOR, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                ShareUtil.getInstance().shareShow(getApplicationContext(),"孩子爱上阅读不是个事儿",content,"http://a.app.qq.com/o/simple.jsp?pkgname=com.bratavo.bfg"
                        ,premImgurl, WechatMoments.NAME,null,"share");
            }
        });
        dialog.addSheetItem("分享到微信好友", ActionSheetDialog.SheetItemColor.APP_COLOR, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                ShareUtil.getInstance().shareShow(getApplicationContext(),"孩子爱上阅读不是个事儿",content,"http://a.app.qq.com/o/simple.jsp?pkgname=com.bratavo.bfg"
                        ,premImgurl, Wechat.NAME,null,"share");
            }
        });
        dialog.show();
    }

    @OnClick(R.id.setting_about)
    void setting_about(){
        Intent intent = new Intent(this,AboutActivity.class);
        // Forwards the three extras received in onCreate, so the about screen sees the same
        // version information.
        intent.putExtra("versionCode", m_newVerCode);
        intent.putExtra("versionName", m_newVerName);
        intent.putExtra("fileDownPath", fileDownPath);
        startActivity(intent);
    }

    @OnClick(R.id.btn_exit_login)
    void btn_exit_login(){
        exit();
    }

    /**
     * Has the single View parameter that an XML onClick handler needs. None of the ButterKnife
     * bindings call it. The cast assumes the clicked view is a Switch.
     */
    public void swtichClick(View view) {
        Switch _switch = (Switch) view;
        boolean checked = _switch.isChecked();
        if (checked) {
            RealmUtil.cacheObject(Constant.ReadMusicOpenKey, Constant.TYPE_ONE);
        } else {
            RealmUtil.cacheObject(Constant.ReadMusicOpenKey, Constant.TYPE_ZERO);
        }
    }

    /**
     * Clears only the user's id, keeps the rest of the model, and stores the result both in the
     * application and as JSON in shared preferences. This happens before MyApplication.exit runs;
     * the toast is shown last.
     */
    private void exit() {
        UserModel m = MyApplication.getInstance().getUser_2();
        //只退出，存的信息还是有的
        m.setId(null);
        MyApplication.getInstance().setUser(m);
        SharePreferensHelper.setCurrUser(this, MyApplication.getInstance().getGson().toJson(m));
        MyApplication.getInstance().exit();
        ToastHelper.showTextToast(this, "成功退出！");
    }

    @OnClick(R.id.layout_head_back_click)
    void back(){
        finish();
    }
}
