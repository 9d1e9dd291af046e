/*
 * Shows a congratulation card for a reading task and lets the user share it to WeChat Moments.
 * onCreate binds the views and takes the Realm instance from the application, then initView reads
 * intent extras: it loads a UserReadModel and a TaskModel by id, fills in the avatar and name, and
 * calls setCardMessage only when a task was found. setCardMessage picks the card text and may set
 * isTree and treeId. share reads those to choose between saving a screenshot of the window and
 * sharing a page link. shareSuccess closes the card, either switching the home screen tab or
 * returning RESULT_OK.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.moments.WechatMoments;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.TaskModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.UserReadModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.ImageUtils;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ShareUtil;

import io.realm.Realm;

import java.io.File;
import java.util.Date;

/**
 * 显示提醒
 */
public class RemindActivity extends BaseActivity {
    @BindView(R.id.layout_card)
    LinearLayout layout_card;
    @BindView(R.id.iv_taskcard_usericon)
    ImageView iv_taskcard_usericon;//用户头像
    @BindView(R.id.tv_taskcard_username)
    TextView tv_taskcard_username;//用户名
    @BindView(R.id.iv_taskcard_body)
    ImageView iv_taskcard_body;//书封面
    @BindView(R.id.tv_taskcard_message)
    TextView tv_taskcard_message;//提示信息
    @BindView(R.id.tv_taskcard_share)
    TextView tv_taskcard_share;//分享提示

    /**
     * Taken from the application in onCreate; initView queries it, so it has to be set before
     * initView runs.
     */
    Realm realm;
    UserReadModel userReadModel;
    TaskModel taskModel;
    /**
     * objectId comes from the intent, names the shared page and decides shareSuccess's branch;
     * treeId is set only from a non-empty message on a type "3" task and is passed on by sharePic.
     */
    String objectId, treeId;
    /**
     * Set only in setCardMessage's type "3" branch when the message is non-empty; when true, share
     * takes sharePic instead of shareAudio.
     */
    boolean isTree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_card);
        ButterKnife.bind(this);
        // Read before initView because initView queries Realm straight away.
        realm = MyApplication.getInstance().getRealm();
        MyApplication.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        objectId = getIntent().getStringExtra("objectId");
        String userReadId = getIntent().getStringExtra("userReadId");
        // With no userReadId or no matching record, the cover is not loaded here and shareAudio
        // later does nothing.
        if (userReadId != null) {
            userReadModel = realm.where(UserReadModel.class).equalTo("id", userReadId).findFirst();
            if (userReadModel != null) {
                ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + userReadModel.getSubject().getIcon(), iv_taskcard_body, ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_book, true, false));
            }
        }
        //当前用户头像
        String userName = getIntent().getStringExtra("userName");
        String userIcon = null;
        // A missing or empty userName falls back to the user from getUser_2, taking name and icon
        // together; otherwise the icon must also come from the intent.
        if (userName == null || userName.isEmpty()) {
            UserModel userModel = MyApplication.getInstance().getUser_2();
            if (userModel != null) {
                userName = userModel.getRealName();
                userIcon = userModel.getIcon();
            }
        } else {
            userIcon = getIntent().getStringExtra("userIcon");
        }
        // The icon is a relative path appended to Constant.RESOURCES_URL, with icon_default passed
        // in the display options.
        ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + userIcon, iv_taskcard_usericon, ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
        tv_taskcard_username.setText("恭喜你，" + userName);

        String taskId = getIntent().getStringExtra("taskId");
        if (taskId != null) {
            taskModel = realm.where(TaskModel.class).equalTo("id", taskId).findFirst();
        }
        // Without a task id or a matching TaskModel, the message and share labels keep their
        // layout text.
        if (taskModel != null) {
            setCardMessage();
        }
    }

    /**
     * 显示任务
     */
    private void setCardMessage() {
        // The day count from RealmUtil is placed at the start of the card message.
        String readDays = RealmUtil.getReadDay();
        String message = getIntent().getStringExtra("message");
        String shareStr = "去分享阅读成果";
        String treeTip;
        // The intent's message means different things by task type: for "3" a non-empty message is
        // taken as the tree id and switches the card to the tree image and share; for "2" it is
        // ignored; for any other type it is shown as the tip itself.
        if (taskModel != null && taskModel.getTaskType().equals("3")) {//种树
            treeTip = "小树又长高了!";
            if (message != null && !message.isEmpty()) {
                treeId = message;
                treeTip = "棒,大树已养成.分享后，才能显示在你的三味森林!";
                shareStr = "去分享显示大树";
                isTree = true;
                iv_taskcard_body.setImageResource(R.drawable.task_tree001);
            }
        } else if (taskModel != null && taskModel.getTaskType().equals("2")) {
            treeTip = "恭喜你,获得一张副卡,分享即可领取!";
            shareStr = "去分享领福卡";
        } else {
            treeTip = message;
        }
        tv_taskcard_share.setText(shareStr);
        // The message is built as the read-day prefix, then the task name in brackets, then the
        // tip chosen above.
        tv_taskcard_message.setText("在三味读友阅读第" + readDays + "天；当前进行的阅读任务[" + taskModel.getTaskName() + "]：" + treeTip);
    }

    //分享
    @OnClick(R.id.layout_card_share)
    void share() {
        // Stores this activity in the application before either kind of share starts.
        MyApplication.getInstance().setActivity(this);
        if (isTree) {
            sharePic();
        } else {
            shareAudio();
        }
    }

    /**
     * 分享树苗图片
     */
    private void sharePic() {
        // Captures the whole window's decor view, so the saved picture is the card as it appears
        // on screen.
        View view = getWindow().getDecorView();
        String filePath = ImageUtils.getFileRoot(this);
        // The millisecond timestamp gives each screenshot its own name, of the form
        // task_<millis>.jpg.
        String filename = "task_" + System.currentTimeMillis() + ".jpg";
        ImageUtils.savePhoto(view, filePath, filename);
        String readDays = RealmUtil.getReadDay();
        String title = "亲子阅读第" + readDays + "天,又养成一棵阅读树,快来看看吧!";
        // savePhoto has to finish first, because the full path rebuilt here from the same
        // directory and name points at that file; treeId and "wx_tree" go along as the share's id
        // and operation type.
        ShareUtil.getInstance().shareImg(this, title, title, filePath + File.separator + filename, WechatMoments.NAME, treeId, "wx_tree");
    }

    //分享有声书
    private void shareAudio() {
        // Needs the UserReadModel found in initView; without it the tap does nothing.
        if (userReadModel != null) {
            String title = "请听我读《" + userReadModel.getSubject().getTitle() + "》";
            // The relative path holds today's date from DateTimeFormatter and objectId; for
            // objectId "abc" it ends in /abc.html.
            String url = "resources/read/brief/" + DateTimeFormatter.dateToStr(new Date()) + "/" + objectId + ".html";
            String imgurl = userReadModel.getSubject().getIcon();
            String operType = "share";
            // Only task id "10004001" changes the operation type from "share" to "wx_taskfu".
            if (taskModel != null && taskModel.getTaskID().equals("10004001")) {//领取福卡
                operType = "wx_taskfu";
            }
            ShareUtil.getInstance().shareShow(this, title, title, "http://share-host.example/" + url, Constant.RESOURCES_URL + imgurl, WechatMoments.NAME, objectId, operType);
        }
    }

    /**
     * 分享成功刷新
     */
    public void shareSuccess() {
        // A non-empty objectId switches the home activity to tab index 1 through changeTab;
        // otherwise the caller receives RESULT_OK with an empty intent. The card closes in both
        // cases.
        if (objectId != null && !objectId.isEmpty()) {//分享听书
            MyApplication.getInstance().getHomeActivity().index = 1;
            MyApplication.getInstance().getHomeActivity().changeTab();
        } else {
            Intent i = new Intent();
            setResult(RESULT_OK, i);
        }
        finish();
    }

    //关闭
    @OnClick(R.id.iv_taskcard_close)
    void back() {
        finish();
    }
}
