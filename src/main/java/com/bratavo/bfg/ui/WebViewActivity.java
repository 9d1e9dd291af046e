/*
 * Shows a web page for one content item, chosen by intent extras, with a comment bar, and lets the
 * user share it to WeChat, build a reading report for a date range, apply to open a library, or go
 * through a timed trial before paying. onCreate reads the intent in initData, which picks a
 * type-specific init method to fill url, title, content, imgurl and the counts from the Realm
 * cache, hands them to CommentView, and then lets setupView adjust the share icon. Those fields
 * are shared state: the report callback overwrites them, and the share methods read whatever they
 * hold at click time. For paid content, a Timer fires a Handler after three minutes to show a
 * buy-or-leave dialog, and the purchase result returns through onActivityResult.
 */
package com.bratavo.bfg.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.BookGroupDetailModel;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.MicroBookModel;
import com.bratavo.bfg.model.MyCenterModel;
import com.bratavo.bfg.model.ReadNewsModel;
import com.bratavo.bfg.model.ReadRankingModel;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.ReadReportModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.InputHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ShareUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.bratavo.bfg.view.ActionSheetDialog.OnSheetItemClickListener;
import com.bratavo.bfg.view.ActionSheetDialog.SheetItemColor;
import com.bratavo.bfg.view.AlertDialog;
import com.bratavo.bfg.view.CommentView;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WebViewActivity extends BaseActivity {

    public static final String DATEPICKER_TAG = "datepicker";
    public static WebViewActivity instance;
    /**
     * payCheck starts TradeCheckActivity with the literal 4, which equals this value, so the
     * result reaches the request_code_pay case in onActivityResult.
     */
    public final int request_code_pay = 4;
    /**
     * isShare decides in setupView whether the share button appears; every typed init method sets
     * it true, while Read_lib or a null dataType take it from the intent.
     */
    boolean isShare, isNeedComment = false;
    Realm realm;
    /**
     * These values are filled by initData and its helpers, passed once to comment_view, and read
     * later by the share methods; startMakeReport's callback replaces url, title, content and
     * imgurl, so a later share sends the report instead.
     */
    String url, title, content, imgurl, objectId, createrId, commentCount, supportCount;
    ReadRankingModel readRankingModel;
    ReadNewsModel readNewsModel;
    ReadRecordModel readRecordModel;
    BookGroupModel bookGroupModel;
    MicroBookModel microBookModel;
    BookGroupDetailModel bookGroupDetailModel;
    MyCenterModel myCenterModel;
    ReadReportModel readReportModel;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    @BindView(R.id.linear_report_find)
    View linear_report_find;
    @BindView(R.id.et_start_time)
    TextView et_start_time;
    @BindView(R.id.et_end_time)
    TextView et_end_time;
    @BindView(R.id.comment_view)
    public CommentView comment_view;
    @BindView(R.id.line_apply)
    View line_apply;
    @BindView(R.id.btn_apply)
    Button btn_apply;
    /**
     * In report mode the date-range panel is shown and dispatchTouchEvent no longer hides the
     * keyboard or collapses the comment input.
     */
    public boolean isMakeReport;
    /**
     * Starts as the intent's dataType, but initBookGroupData replaces it with the group entry's
     * source type, so it can differ from the intent value.
     */
    public String dataType;
    boolean isNeedPay = false;
    String payRecordId;
    /**
     * Looked up by payRecordId when isNeedPay is set; payCheck does nothing while it is null.
     */
    BookGroupModel onlineBookGroupModel;
    Timer tryPlayTimer;
    TryTimerTask tryTimerTask;
    /**
     * Created while the activity is constructed, so it is bound to the main looper and runs the
     * dialog on the UI thread even though TryTimerTask fires on the Timer's own thread.
     */
    Handler tryEndHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // After the tip, the timer and task are cancelled and cleared, so a later
            // setTryPlayTimer starts from a clean state.
            tryEndTip();
            if (tryPlayTimer != null) {
                tryPlayTimer.cancel();
                tryPlayTimer = null;
            }
            if (tryTimerTask != null) {
                tryTimerTask.cancel();
                tryTimerTask = null;
            }
        }

    };
    List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_show);
        ButterKnife.bind(this);
        // The static reference points at the most recently created instance and is cleared when
        // that instance is destroyed.
        instance = this;
        // realm must be set before initData, which queries it, and initData must run before
        // setupView, which reads isShare and imgurl.
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        initData();
        setupView();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initData() {
        objectId = getIntent().getStringExtra("objectId");
        createrId = getIntent().getStringExtra("createrId");
        dataType = getIntent().getStringExtra("dataType");
        isMakeReport = getIntent().getBooleanExtra("isMakeReport", false);
        isNeedComment = getIntent().getBooleanExtra("isNeedComment", false);
        isNeedPay = getIntent().getBooleanExtra("isNeedPay", false);
        // A cached entry under payRecordId holds the id of a user who chose to give up at the end
        // of a trial; if it matches the current user, that user goes straight to payment, and
        // anyone else gets a new three-minute trial.
        if (isNeedPay) {
            payRecordId = getIntent().getStringExtra("payRecordId");
            onlineBookGroupModel = realm.where(BookGroupModel.class).equalTo("id", payRecordId).findFirst();
            String tryUserId = RealmUtil.getCacheData(payRecordId);
            if (tryUserId != null && tryUserId.equals(MyApplication.getInstance().getUser_2().getId())) {
                payCheck();
            } else {
                setTryPlayTimer();
            }
        }
        if (isMakeReport) {
            linear_report_find.setVisibility(View.VISIBLE);
        } else {
            linear_report_find.setVisibility(View.GONE);
        }

        // Only acts when dataType is Read_lib; for every other type the apply bar keeps its layout
        // visibility.
        checkApply();

        // Read_lib or a missing dataType takes the url and share fields straight from the intent;
        // every other type loads them from Realm, and a type matching no branch leaves url unset.
        if (dataType != null && !dataType.equals(Constant.Read_lib)) {
            if (dataType.equals(Constant.Read_bookgroup)) {
                initBookGroupData();
            } else if (dataType.equals(Constant.Read_news)) {
                initReadNewsData();
            } else if (dataType.equals(Constant.Read_read)) {
                initReadRecordData();
            } else if (dataType.equals(Constant.Read_microbook)) {
                initMicorBookData();
            } else if (dataType.equals(Constant.Read_growrecord)) {
                initMyMindData();
            }
            // The share text is capped at 30 characters, so a 45-character content keeps only its
            // first 30; null content falls back to the title.
            if (content != null) {
                if (content.length() > 30) {
                    content = content.substring(0, 30);
                }
            } else {
                content = title;
            }
        } else {
            url = getIntent().getStringExtra("url");
            isShare = getIntent().getBooleanExtra("isShare", false);
            if (isShare) {
                title = getIntent().getStringExtra("title");
                content = getIntent().getStringExtra("content");
                imgurl = getIntent().getStringExtra("imgurl");
            }
        }

        // Runs after all branches, so comment_view receives the final url, counts and creator id
        // chosen above.
        comment_view.initData(url, dataType, objectId, this, commentCount, supportCount, createrId, isNeedComment, false, false, false, getSupportFragmentManager());
    }

    private void checkApply() {
        // The library record for objectId must already be cached in Realm, because its status is
        // read right away.
        if (dataType != null && dataType.equals(Constant.Read_lib)) {
            line_apply.setVisibility(View.VISIBLE);
            bookGroupModel = realm.where(BookGroupModel.class).equalTo("id", objectId).findFirst();
            refreshApplyBtn(bookGroupModel.getLibStatus());
        }
    }

    /**
     * A null status leaves the button as laid out. "1" shows a pending-review label and disables
     * the button, "2" and "3" show their own labels, and any other value shows the default apply
     * label.
     */
    private void refreshApplyBtn(String libStatus) {
        if (libStatus != null) {
            String title = "申请开通";
            if (libStatus.equals("1")) {
                title = "等待审核中...";
                btn_apply.setEnabled(false);
            } else if (libStatus.equals("2")) {
                title = "停止使用";
            } else if (libStatus.equals("3")) {
                title = "重新开通";
            }
            btn_apply.setText(title);
        }
    }

    private void initBookGroupData() {
        bookGroupDetailModel = realm.where(BookGroupDetailModel.class).equalTo("id", objectId).findFirst();
        isShare = true;
        title = bookGroupDetailModel.getTitle();
        content = bookGroupDetailModel.getContent();
        commentCount = bookGroupDetailModel.getCommentCount();
        supportCount = bookGroupDetailModel.getSupportCount();
        imgurl = getIntent().getStringExtra("imgurl");
        // From here on, dataType holds the entry's source type, which chooses the url layout
        // below; businessOper therefore reads the type from the intent instead.
        dataType = bookGroupDetailModel.getBeFrom();

        if (dataType.equals(Constant.Read_news)) {
            url = bookGroupDetailModel.getBlogDesc();
        } else if (dataType.equals(Constant.Read_microbook)) {
            url = bookGroupDetailModel.getBlogDesc();
        } else if (dataType.equals(Constant.Read_bookgroup)) {
            // The "@" placeholder becomes Read_bookgroup. Only a createTime longer than 10
            // characters adds its first 10 characters as a folder, plus id.html; a shorter one
            // leaves the bare brief folder path.
            url = "resources/@/brief/".replace("@", Constant.Read_bookgroup);
            String timeStr = bookGroupDetailModel.getCreateTime();
            if(timeStr.length()>10) {
                timeStr = timeStr.substring(0, 10);
                url += timeStr + "/" + bookGroupDetailModel.getId() + ".html";
            }
        } else if (dataType.equals(Constant.Read_read)) {
            // Needs createTime of at least 10 characters; its first 10 name the dated folder under
            // resources/read/brief.
            String sDate = bookGroupDetailModel.getCreateTime().substring(0, 10);
            StringBuffer sb = new StringBuffer("resources/read/brief/").append(sDate).append("/").append(bookGroupDetailModel.getId()).append(".html");
            url = sb.toString();
            // The share text is built as the reader's name, the book name in title marks, and the
            // entry title, and it replaces the content read above.
            content = bookGroupDetailModel.getRealName() + "读《" + bookGroupDetailModel.getBlogName() + "》的" + title;
        }

        // Every branch produced a path relative to the site root, so the host prefix is added once
        // here.
        url = "http://books.example/" + url;
    }

    private void initReadNewsData() {
        readNewsModel = realm.where(ReadNewsModel.class).equalTo("id", objectId).findFirst();
        url = "http://books.example/resources/" + Constant.Read_news + "/";
        // The first four characters of createTime name the folder, followed by id.html.
        url += readNewsModel.getCreateTime().substring(0, 4) + "/" + readNewsModel.getId() + ".html";
        isShare = true;
        title = readNewsModel.getTitle();
        content = readNewsModel.getContent();
        // The icon path is relative, so it is joined to RESOURCES_URL.
        imgurl = Constant.RESOURCES_URL + readNewsModel.getIcon();
        commentCount = readNewsModel.getCommentCount();
        supportCount = readNewsModel.getSupportCount();
    }

    private void initReadRecordData() {
        readRecordModel = realm.where(ReadRecordModel.class).equalTo("id", objectId).findFirst();
        String sDate = readRecordModel.getCreateTime().substring(0, 10);
        StringBuffer sb = new StringBuffer("resources/read/brief/").append(sDate).append("/").append(readRecordModel.getId()).append(".html");
        url = "http://books.example/" + sb.toString();
        isShare = true;
        title = readRecordModel.getRealName() + ":" + readRecordModel.getTitle();
        // Unlike the other types, content and imgurl come from the intent and not from the cached
        // record.
        content = getIntent().getStringExtra("content");
        imgurl = getIntent().getStringExtra("imgurl");
        commentCount = readRecordModel.getCommentCount();
        supportCount = readRecordModel.getSupportCount();
    }

    private void initMicorBookData() {
        microBookModel = realm.where(MicroBookModel.class).equalTo("id", objectId).findFirst();
        isShare = true;
        // With no cached record, every field comes from the intent; the share methods then tag the
        // share as "publish" instead of "share".
        if (microBookModel == null) {
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
            content = getIntent().getStringExtra("content");
            imgurl = getIntent().getStringExtra("imgurl");
            commentCount = getIntent().getStringExtra("commentCount");
            supportCount = getIntent().getStringExtra("supportCount");
        } else {
            url = "http://books.example/" + microBookModel.getFilePath();
            title = microBookModel.getTitle();
            // Cached micro-books use the title as share text as well.
            content = microBookModel.getTitle();
            imgurl = Constant.RESOURCES_URL + microBookModel.getIcon();
            commentCount = microBookModel.getCommentCount();
            supportCount = microBookModel.getSupportCount();
        }

    }

    private void initMyMindData() {
        myCenterModel = realm.where(MyCenterModel.class).equalTo("id", objectId).findFirst();
        // The source type picks the url layout: growrecord and read pages sit in dated brief
        // folders, micro-books use their stored path, and books use a fixed main page; any other
        // type becomes the folder name itself.
        String type = myCenterModel.getBeFrom();
        String iDate = myCenterModel.getCreateTime().substring(0, 10);
        if (type != null && type.equals(Constant.Read_growrecord)) {
            url = "http://books.example/resources/growrecord/brief/" + iDate + "/" + myCenterModel.getId() + ".html";
        } else if (type != null && type.equals(Constant.Read_microbook)) {
            url = "http://books.example/" + myCenterModel.getBlogDesc();
        } else if (type != null && type.equals(Constant.Read_book)) {
            url = "http://books.example/resources/newbook/" + myCenterModel.getId() + "/bookMain.html";
        } else {
            url = "http://books.example/resources/" + type + "/brief/" + iDate + "/" + myCenterModel.getId() + ".html";
        }
        isShare = true;
        title = myCenterModel.getTitle();
        content = myCenterModel.getContent();
        // Grow-record shares use the current user's icon, not an icon from the record.
        imgurl = Constant.RESOURCES_URL + MyApplication.getInstance().getUser_2().getIcon();
    }

    private void setupView() {
        layout_head_close_click.setVisibility(View.VISIBLE);
        if (isShare) {
            layout_iv_right_click.setVisibility(View.VISIBLE);
            layout_iv_right.setImageResource(R.drawable.fx_fenxiang_icon);
            if (imgurl != null) {
                // Only a path that begins with "/resources" is rewritten, and String.replace
                // changes every occurrence, so "/resources/a.png" becomes "resources/a.png".
                if (imgurl.indexOf("/resources") == 0) {
                    imgurl = imgurl.replace("/resources", "resources");
                }
            } else {
                // Items with no image fall back to the default share icon.
                imgurl = Constant.SHARE_THE_DEFAULT_ICON_URL;
            }
        }
    }

    /**
     * Writes new comment and support counts into the cached record that matches the type the page
     * was opened with; the intent's dataType must be set.
     */
    public void businessOper(String cCount, String sCount) {
        // The intent's dataType is used here because initBookGroupData may have overwritten the
        // field. The Read_ranking branch loads readRankingModel before updating it.
        String tType = getIntent().getStringExtra("dataType");
        if (tType.equals(Constant.Read_bookgroup)) {
            bookGroupDetailModel.setCommentCount(cCount);
            bookGroupDetailModel.setSupportCount(sCount);
            realm.copyToRealmOrUpdate(bookGroupDetailModel);
        } else if (tType.equals(Constant.Read_news)) {
            readNewsModel.setCommentCount(cCount);
            readNewsModel.setSupportCount(sCount);
            realm.copyToRealmOrUpdate(readNewsModel);
        } else if (tType.equals(Constant.Read_microbook)) {
            // For micro-books, the intent's microBookType picks which cached model holds the
            // counts.
            String microBookType = getIntent().getStringExtra("microBookType");
            if (microBookType != null && microBookType.equals(Constant.Read_ranking)) {
                readRankingModel = realm.where(ReadRankingModel.class).equalTo("id", objectId).findFirst();
                readRankingModel.setReportCommentCount(cCount);
                readRankingModel.setReportSupportCount(sCount);
                realm.copyToRealmOrUpdate(readRankingModel);
            } else if (microBookType != null && microBookType.equals(Constant.Read_report)) {
                // Reports are matched on their objectId field, not on id as the other models are.
                readReportModel = realm.where(ReadReportModel.class).equalTo("objectId", objectId).findFirst();
                readReportModel.setCommentCount(cCount);
                readReportModel.setSupportCount(sCount);
                realm.copyToRealmOrUpdate(readReportModel);
            } else {
                // When the micro-book came from the intent, no cached record exists and the counts
                // are not stored.
                if (microBookModel != null) {
                    microBookModel.setCommentCount(cCount);
                    microBookModel.setSupportCount(sCount);
                    realm.copyToRealmOrUpdate(microBookModel);
                }
            }
        } else if (tType.equals(Constant.Read_read)) {
            readRecordModel.setCommentCount(cCount);
            readRecordModel.setSupportCount(sCount);
            realm.copyToRealmOrUpdate(readRecordModel);
        } else if (tType.equals(Constant.Read_ranking)) {
            readRankingModel = realm.where(ReadRankingModel.class).equalTo("id", objectId).findFirst();
            readRankingModel.setReportCommentCount(cCount);
            readRankingModel.setReportSupportCount(sCount);
            realm.copyToRealmOrUpdate(readRankingModel);
        }
    }

    @OnClick(R.id.et_start_time)
    void reportStartDate() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each date field opens the shared picker through DateTimeFormatter with the activity's
        // support fragment manager.
        DateTimeFormatter.dateSelect(null, et_start_time, fragmentManager);
    }

    @OnClick(R.id.et_end_time)
    void reportEndDate() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        DateTimeFormatter.dateSelect(null, et_end_time, fragmentManager);
    }

    @OnClick(R.id.btn_start_make_report)
    void startMakeReport() {
        if (et_start_time.getText() == null || et_start_time.getText().length() == 0) {
            ToastHelper.showTextToast(WebViewActivity.this, "请输入起始日期！");
        } else if (et_end_time.getText() == null || et_end_time.getText().length() == 0) {
            ToastHelper.showTextToast(WebViewActivity.this, "请输入截止日期！");
        } else if (et_start_time.getText().toString().compareTo(et_end_time.getText().toString()) > 0) {
            ToastHelper.showTextToast(WebViewActivity.this, "开始日期不能在结束日期之后！");
        } else {
            String url1 = "userRead_makeReport.do";
            Map<String, String> options = new HashMap<>();
            options.put("business.type", "all");
            options.put("ios_version", DeviceUtil.getVerName(this));
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            // The current user's id is sent under both user keys, so the report covers the user's
            // own reading.
            options.put("read.userId2", MyApplication.getInstance().getUser_2().getId());
            options.put("startTime", et_start_time.getText().toString());
            options.put("endTime", et_end_time.getText().toString());
            // The request is sent only when showDialog returns true; otherwise the tap does
            // nothing.
            if (showDialog("查询中,请稍后")) {
                retrofitService
                        .normalObject(url1, options)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<HttpResultModel2>() {
                            @Override
                            public void call(HttpResultModel2 result) {
                                // A non-empty path loads that report and makes it the share
                                // target; content copies the new title, since title here is the
                                // field just set.
                                if (result != null && result.getPath() != null && !result.getPath().isEmpty()) {
                                    WebViewActivity.this.url = "http://books.example/" + result.getPath();
                                    WebViewActivity.this.title = result.getTitle();
                                    WebViewActivity.this.content = title;
                                    imgurl = Constant.RESOURCES_URL + MyApplication.getInstance().getUser_2().getIcon();
                                    comment_view.fragment1.loadUrl(WebViewActivity.this.url);
                                } else {
                                    // With no report path, a default report page is loaded and the
                                    // share title and text are cleared.
                                    WebViewActivity.this.url = "http://books.example/resources/" + Constant.Read_report + "/default.html";
                                    WebViewActivity.this.title = "";
                                    WebViewActivity.this.content = "";
                                    imgurl = Constant.RESOURCES_URL + MyApplication.getInstance().getUser_2().getIcon();
                                    comment_view.fragment1.loadUrl(WebViewActivity.this.url);
                                }
                                dismissDialog();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure the page and share fields stay as they were.
                                dismissDialog();
                                ToastHelper.showTextToast(WebViewActivity.this, "请求失败");
                            }
                        });
            }
        }

    }

    @OnClick(R.id.layout_iv_right_click)
    void webShare() {
        // The two WeChat items are always added; the library and more-reports items appear only
        // for report or ranking pages.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem("分享到朋友圈", SheetItemColor.APP_COLOR, new OnSheetItemClickListener() {

            @Override
            public void onClick(int which) {
                shareCircle();
            }
        });
        actionSheetDialog.addSheetItem("分享到微信好友", SheetItemColor.APP_COLOR, new OnSheetItemClickListener() {

            @Override
            public void onClick(int which) {
                shareFriends();
            }
        });
        String reportType = getIntent().getStringExtra("microBookType");
        if (reportType != null && (reportType.equals(Constant.Read_report) || reportType.equals(Constant.Read_ranking))) {
            String tempUserId = MyApplication.getInstance().getUser_2().getId();
            String tName = "我的微书馆";
            if (reportType.equals(Constant.Read_ranking)) {
                // On ranking pages the library belongs to the user named by the intent's
                // read.userId2, which must be present; the label changes when that user is not the
                // current one.
                tempUserId = getIntent().getStringExtra("read.userId2");
                if (!tempUserId.equals(MyApplication.getInstance().getUser_2().getId())) {
                    tName = "Ta的微书馆";
                }
            }
            // Copied into a final local so the listener can capture it.
            final String tUserId = tempUserId;
            actionSheetDialog.addSheetItem(tName, SheetItemColor.APP_COLOR, new OnSheetItemClickListener() {

                @Override
                public void onClick(int which) {
                     showMyLib(tUserId);
                }
            });
            actionSheetDialog.addSheetItem("更多阅读报告", SheetItemColor.APP_COLOR, new OnSheetItemClickListener() {

                @Override
                public void onClick(int which) {
                    MyApplication.getInstance().getHomeActivity().makeReport(WebViewActivity.this);
                }
            });

        }
        actionSheetDialog.show();
    }

    private void showMyLib(String userId) {
        Intent intent = new Intent(this, ReadBookListActivity.class);
        intent.putExtra("type", Constant.MyCreate);
        intent.putExtra("read.userId2", userId);
        startActivity(intent);
    }

    private void shareFriends() {
        // The app-origin flag is switched to N in the url field itself, so it stays switched for
        // later shares too.
        if (url.indexOf("isFromApp=Y") >= 0) {
            url = url.replace("isFromApp=Y", "isFromApp=N");
        }
        // The title is prefixed with the reading-day count; if getReadDay returns 12, the title
        // starts with "亲子阅读第12天".
        String newTitle = "亲子阅读第" + RealmUtil.getReadDay() + "天" + title;
        // Micro-books with no cached record are sent with the "publish" tag; everything else uses
        // "share".
        if (dataType != null && dataType.equals(Constant.Read_microbook) && microBookModel == null) {
            ShareUtil.getInstance().shareShow(getApplicationContext(), newTitle, content, url, imgurl, Wechat.NAME, objectId, "publish");
        } else {
            ShareUtil.getInstance().shareShow(getApplicationContext(), newTitle, content, url, imgurl, Wechat.NAME, objectId, "share");
        }
    }

    private void shareCircle() {
        // Same steps as shareFriends, but sends to WechatMoments.
        if (url.indexOf("isFromApp=Y") >= 0) {
            url = url.replace("isFromApp=Y", "isFromApp=N");
        }
        String newTitle = "亲子阅读第" + RealmUtil.getReadDay() + "天" + title;
        if (dataType != null && dataType.equals(Constant.Read_microbook) && microBookModel == null) {
            ShareUtil.getInstance().shareShow(getApplicationContext(), newTitle, content, url, imgurl, WechatMoments.NAME, objectId, "publish");
        } else {
            ShareUtil.getInstance().shareShow(getApplicationContext(), newTitle, content, url, imgurl, WechatMoments.NAME, objectId, "share");
        }
    }

    @OnClick(R.id.btn_apply)
    void applyClick() {
        final String action = "blog_applyLib.do";
        Map<String, String> options = new HashMap<>();
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        // bookGroupModel is set only by checkApply, so this relies on the page having been opened
        // as Read_lib, where the apply bar is shown.
        options.put("objectId", bookGroupModel.getId());

        retrofitService
                .normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        if (result != null && result.getData() != null) {
                            ToastHelper.showTextToast(WebViewActivity.this, "操作成功");
                            // The returned data becomes the new library status: it is stored in
                            // Realm inside a transaction and then drives the button label.
                            realm.beginTransaction();
                            bookGroupModel.setLibStatus(result.getData().toString());
                            realm.copyToRealmOrUpdate(bookGroupModel);
                            realm.commitTransaction();
                            refreshApplyBtn(result.getData().toString());
                        } else {
                            ToastHelper.showTextToast(WebViewActivity.this, "请求失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastHelper.showTextToast(WebViewActivity.this, "请求失败");
                    }
                });
    }



    /**
     * On each touch down outside the comment input, unless in report mode, the keyboard is hidden
     * and, when comments are enabled, the expanded input is swapped for the collapsed bar.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchTouchEvent;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (!isMakeReport && !InputHelper.isMotionInView(comment_view.line_comment_view1, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (v != null && v.getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    if(isNeedComment) {
                        comment_view.line_comment_view1.setVisibility(View.GONE);
                        comment_view.line_comment_view.setVisibility(View.VISIBLE);
                    }
                }
            }
            dispatchTouchEvent = super.dispatchTouchEvent(ev);
        } else {
            // For other actions this does what Activity.dispatchTouchEvent does (window first,
            // then onTouchEvent), which skips only onUserInteraction, a step Activity runs only on
            // touch down.
            dispatchTouchEvent = getWindow().superDispatchTouchEvent(ev) ? true : onTouchEvent(ev);
        }
        return dispatchTouchEvent;
    }

    private void payCheck() {
        if (onlineBookGroupModel != null) {
            // The result string joins Read_bookgroup and the group id, each preceded by "@", and
            // the read score is sent as the price.
            String result = "@" + Constant.Read_bookgroup + "@" + onlineBookGroupModel.getId();
            Intent intent = new Intent(this, TradeCheckActivity.class);
            intent.putExtra("business.type", Constant.Read_bookgroup);
            intent.putExtra("result", result);
            intent.putExtra("payReado", onlineBookGroupModel.getReadScore());
            startActivityForResult(intent, 4);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case request_code_pay:
                // A successful payment records online-library membership and removes the decline
                // marker, so the next visit neither starts a trial nor jumps straight to payment;
                // any other result closes the page.
                if (resultCode == Activity.RESULT_OK) {
                    RealmUtil.cacheObject("isOnlineLibMember", Constant.TYPE_ONE);
                    RealmUtil.removeCacheData(payRecordId);
                } else {
                    back();
                }
                break;
            default:
                break;
        }
    }

    private void tryEndTip() {
        // "Buy now" opens the payment screen; "give up" caches the current user's id under
        // payRecordId, so initData sends this user straight to payment next time, and then closes
        // the page.
        new AlertDialog(this).builder().setTitle("试听结束提醒").setMsg("本内容已经试听结束，如果喜欢请前去购买线上绘本馆会员！").setPositiveButton("马上购买", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                payCheck();
            }
        }).setNegativeButton("果断放弃", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RealmUtil.cacheObject(payRecordId, MyApplication.getInstance().getUser_2().getId());
                back();
            }
        }).show();
    }

    // Trial playback ends after three minutes
    private void setTryPlayTimer() {
        // An earlier timer and task are cancelled first, so only one trial deadline is ever
        // pending.
        if (tryPlayTimer != null) {
            tryPlayTimer.cancel();
        }
        tryPlayTimer = new Timer();
        if (tryTimerTask != null) {
            tryTimerTask.cancel();
        }
        tryTimerTask = new TryTimerTask();
        // The delay is 1000 × 60 × 3 = 180000 ms.
        tryPlayTimer.schedule(tryTimerTask, 1000 * 60 * 3);
    }

    @OnClick(R.id.layout_head_close)
    public void back() {
        finish();
        if (comment_view.fragment1 != null && comment_view.fragment1.webView != null) {
            comment_view.fragment1.webView.loadData("<a></a>", "text/html", "utf-8");
        }
    }

    /**
     * Runs on the Timer thread, so it only posts a message and lets tryEndHandler do the UI work
     * on the main thread.
     */
    class TryTimerTask extends TimerTask {

        @Override
        public void run() {
            tryEndHandler.sendEmptyMessage(0);

        }

    }

    @OnClick(R.id.layout_head_close_all)
    void close() {
        MyApplication.getInstance().exit();
        if (comment_view.fragment1 != null && comment_view.fragment1.webView != null) {
            comment_view.fragment1.webView.loadData("<a></a>", "text/html", "utf-8");
        }
    }
}
