/*
 * Shows a server-made QR code for either the current user or a book group, with the group's icon,
 * name and text, and lets the user share that image from a two-item action sheet. onCreate reads
 * the "type" and "models" extras, starts one of two requests, then fills the header and group
 * views. Each request's success callback loads Constant.RESOURCES_URL plus a server path into
 * iv_qr_code. The fileName field carries that path to the share handlers, and the subscription
 * field lets onDestroy cancel a pending request.
 */
package com.bratavo.bfg.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.ImageUtils;
import com.bratavo.bfg.utils.QRCodeUtil;
import com.bratavo.bfg.utils.ShareUtil;
import com.bratavo.bfg.view.ActionSheetDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 二维码制作
 */
public class QrMakeActivity extends BaseActivity {
    @BindView(R.id.layout_head_back_click)
    View layout_head_back_click;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;

    @BindView(R.id.bg_icon)
    ImageView bg_icon;
    @BindView(R.id.bg_name)
    TextView bg_name;
    @BindView(R.id.bg_content)
    TextView bg_content;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.qrcode_tip1)
    TextView qrcode_tip1;
    @BindView(R.id.qrcode_tip2)
    TextView qrcode_tip2;

    /**
     * Positional values from the "models" extra: index 0 is the group id, 1 the icon path, 2 the
     * name, 3 the text, 5 the value sent as myPublic; makeQrcode needs at least six entries.
     */
    String[] models;

    String url;
    String filePath;
    Bitmap bitmap;
    /**
     * QR image path relative to Constant.RESOURCES_URL; makeQrcode sets it before sending,
     * makeUserQrcode only when a non-null response arrives.
     */
    String fileName;
    /**
     * Holds the request started in onCreate; onDestroy unsubscribes it so callbacks don't reach
     * views of a destroyed activity.
     */
    Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_make);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        String codeType = getIntent().getStringExtra("type");
        models = getIntent().getStringArrayExtra("models");

        // Only the exact value "user" selects the personal code; a missing or different type falls
        // through to the group code.
        if (codeType != null && codeType.equals("user")) {
            makeUserQrcode();
        } else {
            makeQrcode();
        }

        // The request callback is delivered on the main thread, so it can't run before this call
        // and onCreate finish.
        initView();
    }

    /**
     * 生成书友圈二维码
     */
    public void makeQrcode() {
        String userId = MyApplication.getInstance().getUser_2().getId();

        String action = "blog_makeBGQCode.do";
        // For group "g1" and user "u7" this gives resources/icons/bookgroup/g1/u7.png; the request
        // sends it with a leading slash, and the callback loads it without one under
        // RESOURCES_URL.
        fileName = "resources/icons/bookgroup/" + models[0] + "/" + userId + ".png";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", userId);
        options.put("qcodeUrl", "/" + fileName);
        options.put("myPublic", models[5]);
        options.put("objectId", models[0]);

        // The call runs on the io scheduler and its result arrives on the main thread, where
        // touching iv_qr_code is allowed.
        subscription = retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // Any non-null response counts as success, since the image path was fixed
                        // before the call.
                        if (result != null) {
                            ImageLoader.getInstance().displayImage(
                                    Constant.RESOURCES_URL + fileName, iv_qr_code);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

    }

    /**
     * 生成个人专属二维码
     */
    public void makeUserQrcode() {
        String userId = MyApplication.getInstance().getUser_2().getId();

        String action = "user_makeQC.do";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", userId);

        subscription = retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        if (result != null) {
                            // Here the server chooses the path and returns it as data.
                            fileName = String.valueOf(result.getData());
                            ImageLoader.getInstance().displayImage(
                                    Constant.RESOURCES_URL + result.getData(), iv_qr_code);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

    }

    public void makeQrcode2() {
        filePath = ImageUtils.getFileRoot(this) + File.separator
                + "qr_" + System.currentTimeMillis() + ".jpg";

        // Encoding and writing run on a background thread; decoding and setImageBitmap are posted
        // back with runOnUiThread because views may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    /*生成二维码*/
                    String content = "http://qr.example/app.html?" + models[0];
                    // 调用二维码工具类生成二维码
                    boolean success = QRCodeUtil.createQRImage(content,
                            iv_qr_code.getLayoutParams().width,
                            iv_qr_code.getLayoutParams().height, null,
                            filePath);
                    if (success) {
                        QrMakeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bitmap = BitmapFactory.decodeFile(filePath);
                                iv_qr_code.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /********************** 初始化 ********************************/

    private void initView() {
        layout_head_close_click.setVisibility(View.VISIBLE);
        layout_head_title.setText("生成二维码");

        layout_iv_right_click.setVisibility(View.VISIBLE);
        layout_iv_right.setImageResource(R.drawable.fx_fenxiang_icon);

        if (models != null) {
            // 大圆头像
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + models[1], bg_icon);
            bg_name.setText(models[2]);
            bg_content.setText(models[3]);
        }
    }

    /**
     * 分享接口
     */
    @OnClick(R.id.layout_iv_right_click)
    void setting_share() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);

        // Both items build the same title and text and differ only in the platform name: the title
        // is models[2] plus a fixed suffix, and the text falls back to a fixed invitation when
        // models[3] is null or empty.
        actionSheetDialog.addSheetItem("分享到微信好友", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        String temp = models != null ? models[3] : null;
                        if (temp == null || temp.isEmpty()) {
                            temp = "扫描该二维码加入书友圈，一起读书交流分享";
                        }
                        // The shared image is the URL RESOURCES_URL + fileName, so it uses
                        // whatever fileName holds at the moment of the tap.
                        ShareUtil.getInstance().shareImg(QrMakeActivity.this.getApplicationContext(),
                                (models != null ? models[2] : "") + "书友圈二维码", temp,
                                Constant.RESOURCES_URL + fileName,
                                Wechat.NAME, null, null);
                    }
                });

        actionSheetDialog.addSheetItem("分享到朋友圈", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        String temp = models != null ? models[3] : null;
                        if (temp == null || temp.isEmpty()) {
                            temp = "扫描该二维码加入书友圈，一起读书交流分享";
                        }
                        ShareUtil.getInstance().shareImg(QrMakeActivity.this.getApplicationContext(),
                                (models != null ? models[2] : "") + "书友圈二维码", temp,
                                Constant.RESOURCES_URL + fileName,
                                WechatMoments.NAME, null, null);
                    }
                });
        actionSheetDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // Unlike back(), which finishes only this screen, this hands off to MyApplication.exit().
        MyApplication.getInstance().exit();
    }
}
