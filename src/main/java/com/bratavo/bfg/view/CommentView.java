/*
 * Hosts a page for one article or post: a tab bar over a ViewPager with one or two web pages, plus
 * a bottom bar for commenting, liking and rewarding. After inflation, initData must be called
 * once. It stores the object id, data type, counts and flags, builds the tabs and then sets up the
 * bottom bar from those fields. Taps on the bar and public calls reach openComment, submitComment,
 * support and deleteComment. Each picks a server action from dataType, posts it with Retrofit on
 * the io scheduler and handles the reply on the main thread. Results update the shared Realm and
 * the count views, and the reply and like targets wait in fields between the tap and the async
 * result.
 */
package com.bratavo.bfg.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.FragmentAdapter;
import com.bratavo.bfg.fragment.WebView1Fragment;
import com.bratavo.bfg.fragment.WebView2Fragment;
import com.bratavo.bfg.model.CommentModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Every click handler depends on activity, dataType and objectId, which only initData sets. A view
 * built from XML shows its layout, but its actions need initData to have run first.
 */
public class CommentView extends RelativeLayout{
    @BindView(R.id.et_comment) EditText et_comment;
    @BindView(R.id.vp_view)
    View vp_view;
    @BindView(R.id.tv_comment_count)
    public TextView tv_comment_count;
    @BindView(R.id.tv_support_count)
    public TextView tv_support_count;
    @BindView(R.id.iv_support)
    ImageView iv_support;
    @BindView(R.id.line_comment_view)
    public View line_comment_view;
    @BindView(R.id.line_comment_view1)
    public View line_comment_view1;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.line_reward)
    View line_reward;
    private ViewPager mViewPager;
    public TabLayout mTabLayout;
    private List<String> mTitleList = new ArrayList<>();
    public String objectId;
    Activity activity;
    /**
     * Pages backing the tabs, kept in the same order as mTitleList; when the comment page exists
     * it is always added last.
     */
    List<Fragment> fragments = new ArrayList<>();
    boolean isNeedComment = false;
    /**
     * Set by openComment and read by submitComment; null means the next submit is a top-level
     * comment rather than a reply.
     */
    String replyCommentId;
    String supportCommentId;
    boolean keyboardListenerAdded = false;
    /**
     * Icon and count of the comment row whose like was tapped, held so supportSuccess can update
     * that row when the async result arrives; both are null for a like on the object itself.
     */
    ImageView item_iv_support;
    TextView item_tv_support_count;
    String dataType;
    /**
     * Counts arrive as strings and commentInit parses them with Integer.parseInt.
     */
    String commentCount;
    String supportCount;
    String createrId;
    boolean isLiveVideo;
    boolean isLiveRecord;
    boolean isLivePush;
    FragmentManager fragmentManager;
    Context context;
    protected RetrofitService retrofitService;
    /**
     * Application-wide Realm; every write in this class sits between beginTransaction and
     * commitTransaction.
     */
    private Realm realm;
    public WebView1Fragment fragment1;
    public WebView2Fragment fragment2;

    public CommentView(Context context) {
        super(context);
        this.context = context;
        initUI();
    }

    public CommentView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initUI();
    }

    private void initUI(){
        retrofitService = RetrofitUtil.createApi();
        realm = MyApplication.getInstance().getRealm();
        // Inflating with this view as parent attaches the layout's children here and returns this
        // same view, so ButterKnife binds the annotated fields of this class.
        View comment_view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.comment_view, this);
        ButterKnife.bind(comment_view);
    }

    /**
     * Fields are assigned first because initTabLayout copies the live flags, objectId and dataType
     * into the fragments' arguments, and commentInit reads the counts and flags. A second call
     * appends to mTitleList and fragments rather than replacing them.
     */
    public void initData(String url, String dataType, String objectId, Activity activity, String commentCount, String supportCount, String createrId, boolean isNeedComment, boolean isLiveVideo, boolean isLivePush, boolean isLiveRecord, FragmentManager fragmentManager){
        this.dataType = dataType;
        this.activity = activity;
        this.commentCount = commentCount;
        this.supportCount = supportCount;
        this.createrId = createrId;
        this.isNeedComment = isNeedComment;
        this.isLiveVideo = isLiveVideo;
        this.isLiveRecord = isLiveRecord;
        this.isLivePush = isLivePush;
        this.objectId = objectId;
        this.fragmentManager = fragmentManager;
        initTabLayout(url);
        commentInit();
    }

    private void initTabLayout(String url) {
        mViewPager = (ViewPager) findViewById(R.id.vp_view);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        Bundle bundle = new Bundle();
        // Without a url the bundle still carries the default path, but only the comment page
        // receives it, since the first tab is skipped below.
        if(url==null){
            bundle.putString("url", "/app.html");
        }else{
            bundle.putString("url", url);
        }
        bundle.putBoolean("isLiveVideo",isLiveVideo);
        bundle.putBoolean("isLivePush",isLivePush);
        bundle.putBoolean("isLiveRecord",isLiveRecord);
        bundle.putString("objectId",objectId);
        bundle.putString("dataType",dataType);
        // tabCount indexes mTitleList and also shows whether a tab exists yet, so whichever tab
        // comes first is added selected. With a url and comments enabled that gives two tabs with
        // the article selected; with a null url it gives one selected comment tab.
        int tabCount = 0;
        if(url!=null){
            mTitleList.add("原文");
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(tabCount)), true);
            fragment1 = new WebView1Fragment();
            fragment1.setArguments(bundle);
            fragments.add(fragment1);
            tabCount++;
        }
        if(isNeedComment){
            mTitleList.add("评论详情");
            if(tabCount == 0){
                mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(tabCount)), true);
            }else{
                mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(tabCount)));
            }
            fragment2 = new WebView2Fragment();
            fragment2.setArguments(bundle);
            fragment2.setCommentView(this);
            fragments.add(fragment2);
        }
        // setTabsFromPagerAdapter rebuilds the tabs from the adapter's titles, which come from the
        // same mTitleList, so the labels match those added above. If there is neither a url nor
        // comments, the adapter has no pages.
        FragmentAdapter mAdapter = new FragmentAdapter(fragmentManager, fragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
    }

    /**
     * Without comments, the pager's bottom margin drops to zero so pages fill the space of the
     * hidden comment bar. With comments but no creator id, only the reward entry is hidden.
     */
    private void commentInit(){
        if(!isNeedComment){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)vp_view.getLayoutParams();
            layoutParams.bottomMargin=0;
            vp_view.setLayoutParams(layoutParams);
            line_comment_view.setVisibility(View.GONE);
        }else if(createrId == null || createrId.isEmpty()){
            line_reward.setVisibility(View.GONE);
        }
        if(isNeedComment){
            // A count is shown only when it parses above zero, so "0" or an empty string leaves
            // the layout's own text. Non-numeric text makes parseInt throw out of initData.
            if(commentCount!=null&&!commentCount.isEmpty()&&Integer.parseInt(commentCount)>0){
                tv_comment_count.setText(commentCount);
            }
            if(supportCount!=null&&!supportCount.isEmpty()&& Integer.parseInt(supportCount)>0) {
                tv_support_count.setText(supportCount);
            }
            // The like icon starts in its enabled state when RealmUtil reports a stored like for
            // objectId.
            if(RealmUtil.isSupportTheObject(realm, objectId)){
                iv_support.setImageResource(R.drawable.hd_dianzan_enable);
            }else{
                iv_support.setImageResource(R.drawable.hd_dianzan_normal);
            }
        }
        // Runs after the branches above, so this type hides the comment bar even when comments are
        // enabled. It leaves a 90-pixel bottom margin instead of zero.
        if(dataType!=null&&dataType.equals(Constant.Read_lib)){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)vp_view.getLayoutParams();
            layoutParams.bottomMargin=90;
            vp_view.setLayoutParams(layoutParams);
            line_comment_view.setVisibility(GONE);
        }
    }

    @OnClick(R.id.tv_submit)
    void submitClick(){
        // Trimmed before the checks, so input made only of whitespace counts as empty.
        String content = et_comment.getText().toString().trim();
        submitComment(content);
    }

    /**
     * Public so other code can submit text directly. Nothing is sent when dataType is null, and
     * empty text or more than 300 characters only shows a toast. Any exception thrown while
     * building the request is caught and shown as the failure toast.
     */
    public void submitComment(String content) {
        try {
            if(dataType!=null){
                if(TextUtils.isEmpty(content)){
                    ToastHelper.showTextToast(activity.getApplicationContext(), "内容不能为空");
                }else if(content.length()>300){
                    ToastHelper.showTextToast(activity.getApplicationContext(), "字数不能超过300");
                }else{
                    String replyUser = "";
                    String replyComment = "";
                    String updateTime = "";
                    CommentModel commentModel = null;
                    // The reply target is looked up in Realm, not on the server. If replyCommentId
                    // is set but that comment is not stored, the text goes out as top-level with
                    // empty reply fields.
                    if(replyCommentId!=null){
                        commentModel = realm.where(CommentModel.class).equalTo("id", replyCommentId).findFirst();
                    }
                    if(commentModel!=null){
                        replyUser = commentModel.getUserId();
                        // Replies attach to the thread root. Replying to top-level comment A sends
                        // A's id; replying to B, itself a reply to A, sends B's replyComment,
                        // which is A's id. replyUser stays the author of the comment that was
                        // tapped.
                        if(commentModel.getReplyComment() == null || commentModel.getReplyComment().isEmpty()){
                            replyComment = commentModel.getId();
                        }else{
                            replyComment = commentModel.getReplyComment();
                        }
                        updateTime = commentModel.getUpdateTime();
                    }
                    // Each value is sent as a text/plain part, and the key names differ for each
                    // dataType because each server action takes its own form fields.
                    Map<String,RequestBody> requestBodyMap = new HashMap<>();
                    String action = null;
                    requestBodyMap.put("read.userId", RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
                    if(dataType.equals(Constant.Read_bookgroup)){
                        action = "blog_addComment.do";
                        requestBodyMap.put("comment.article.id",RequestBody.create(MediaType.parse("text/plain"), objectId));
                        requestBodyMap.put("comment.replyUserid",RequestBody.create(MediaType.parse("text/plain"), replyUser));
                        requestBodyMap.put("comment.commentId",RequestBody.create(MediaType.parse("text/plain"), replyComment));
                        requestBodyMap.put("comment.updateTime",RequestBody.create(MediaType.parse("text/plain"), updateTime));
                        requestBodyMap.put("comment.content",RequestBody.create(MediaType.parse("text/plain"), content));
                        requestBodyMap.put("comment.userId",RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
                    }else if(dataType.equals(Constant.Read_microbook)){
                        action = "microBook_addComment.do";
                        requestBodyMap.put("comment.microBook.id",RequestBody.create(MediaType.parse("text/plain"), objectId));
                        requestBodyMap.put("comment.replyUser",RequestBody.create(MediaType.parse("text/plain"), replyUser));
                        requestBodyMap.put("comment.replyComment",RequestBody.create(MediaType.parse("text/plain"), replyComment));
                        requestBodyMap.put("comment.updateTime",RequestBody.create(MediaType.parse("text/plain"), updateTime));
                        requestBodyMap.put("comment.content",RequestBody.create(MediaType.parse("text/plain"), content));
                        requestBodyMap.put("comment.creater",RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
                    }else if(dataType.equals(Constant.Read_news)){
                        action = "news_addComment.do";
                        requestBodyMap.put("newsComment.news.id",RequestBody.create(MediaType.parse("text/plain"), objectId));
                        requestBodyMap.put("newsComment.replyUser",RequestBody.create(MediaType.parse("text/plain"), replyUser));
                        requestBodyMap.put("newsComment.replyComment",RequestBody.create(MediaType.parse("text/plain"), replyComment));
                        requestBodyMap.put("newsComment.updateTime",RequestBody.create(MediaType.parse("text/plain"), updateTime));
                        requestBodyMap.put("newsComment.content",RequestBody.create(MediaType.parse("text/plain"), content));
                        requestBodyMap.put("newsComment.userId",RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
                    }else if(dataType.equals(Constant.Read_read)){
                        action = "subject_addComment.do";
                        requestBodyMap.put("comment.post.id",RequestBody.create(MediaType.parse("text/plain"), objectId));
                        requestBodyMap.put("comment.replyUser",RequestBody.create(MediaType.parse("text/plain"), replyUser));
                        requestBodyMap.put("comment.replyComment",RequestBody.create(MediaType.parse("text/plain"), replyComment));
                        requestBodyMap.put("comment.updateTime",RequestBody.create(MediaType.parse("text/plain"), updateTime));
                        requestBodyMap.put("comment.content",RequestBody.create(MediaType.parse("text/plain"), content));
                        requestBodyMap.put("comment.creater",RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
                    }
                    // If dataType matches none of the four types, action stays null and the map
                    // holds only the user id.
                    uploadComment(action,requestBodyMap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showTextToast(getContext(), "提交失败");
        }
    }

    public void uploadComment(String action, Map<String, RequestBody> requestBodyMap){
        // The submit button stays disabled until the request ends, and both the result and error
        // paths enable it again. A second tap therefore cannot send the same comment while one is
        // in flight.
        tv_submit.setClickable(false);
        retrofitService.postData2(action, requestBodyMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // Success is judged only by a non-null datas payload. The keyboard is
                        // hidden only when a focused view with a window token exists.
                        if(result!=null&& result.getDatas()!=null){
                            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if(imm != null && activity.getCurrentFocus()!=null&&activity.getCurrentFocus().getWindowToken()!=null){
                                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0 );
                            }
                            ToastHelper.showTextToast(activity,"提交成功");
                            // The returned comment is stamped with objectId and upserted.
                            // commentSuccess runs inside the same transaction and adds one to the
                            // visible count for a top-level comment.
                            CommentModel model = NetworkHelper.getObject(result.getDatas(),CommentModel.class);
                            realm.beginTransaction();
                            model.setObjectId(objectId);
                            realm.copyToRealmOrUpdate(model);
                            commentSuccess(model,1);
                            realm.commitTransaction();
                            // The input is cleared only after the comment has been stored.
                            et_comment.setText("");
                            // The comment tab is always the last tab added.
                            if(!isLiveVideo) {
                                selectCommentTab();
                            }
                        }else{
                            ToastHelper.showTextToast(activity,"提交失败");
                        }
                        tv_submit.setClickable(true);
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        tv_submit.setClickable(true);
                        ToastHelper.showTextToast(activity,"提交失败");
                    }
                });
    }

    @OnClick(R.id.tv_comment_count)
    void toCommentClick(){
        // Tapping the comment count jumps to the comment tab, except in live video mode, where the
        // tabs are left as they are.
        if(!isLiveVideo) {
            selectCommentTab();
        }
    }

    private void selectCommentTab(){
        // Relies on the comment tab being last; when comments are off, the last tab is the article
        // tab instead. getTabAt returns null when there are no tabs, hence the check.
        TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getTabCount() - 1);
        if(tab != null){
            tab.select();
        }
    }

    @OnClick(R.id.ll_support)
    void supportClick(){
        // A like on the object itself: the null model and views make support target objectId and
        // update the bottom bar's icon and count.
        support(null, null, null);
    }

    @OnClick(R.id.tv_reward)
    void rewardClick(){
        userReward();
    }

    private void userReward(){
        // Joins creator id, data type and object id with @ into one string for the home activity;
        // string concatenation turns a null field into the text null.
        String result = createrId + "@" + dataType + "@" + objectId;
        MyApplication.getInstance().getHomeActivity().userReward(result);
    }

    /**
     * Checks login first. The target is comment.id for a comment row and post.id with objectId for
     * the object. Read_bookba can be liked here although submitComment has no branch for it, and
     * an unmatched dataType leaves action empty.
     */
    public void support(CommentModel model, ImageView imageView, TextView textView){
        if(!ValidationUtil.isLogin(activity)){
            return;
        }
        if(dataType == null){
            return;
        }
        // supportCommentId is reset on every call. supportSuccess uses it to decide whether the
        // support was for a comment or for the object itself.
        supportCommentId = null;
        if(model!=null){
            supportCommentId = model.getId();
        }
        // Kept in fields because the result arrives later on the main thread; a second call before
        // the first result returns overwrites them along with supportCommentId.
        item_iv_support = imageView;
        item_tv_support_count = textView;
        String action = "";
        Map<String,String> options = new HashMap<String,String>();
        options.put("read.userId",MyApplication.getInstance().getUser_2().getId());
        if(dataType.equals(Constant.Read_bookgroup)){
            action = "blog_support.do";
        }else if(dataType.equals(Constant.Read_microbook)){
            action = "microBook_support.do";
        }else if(dataType.equals(Constant.Read_read)){
            action = "subject_support.do";
        }else if(dataType.equals(Constant.Read_news)){
            action = "news_support.do";
        }else if(dataType.equals(Constant.Read_bookba)){
            action = "bookba_support.do";
        }
        if(model!=null){
            options.put("comment.id",model.getId());
        }else{
            options.put("post.id", objectId);
        }
        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // Success means the success field equals "1". Anything else, or a network
                        // error, shows the failure toast and leaves the icons unchanged.
                        if(result!=null&& result.getSuccess().equals("1")) {
                            ToastHelper.showTextToast(activity, "赞成功");
                            supportSuccess(result);
                        }else{
                            ToastHelper.showTextToast(activity, "赞失败");
                        }
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastHelper.showTextToast(activity, "赞失败");
                    }
                });
    }

    /**
     * Changes the visible comment count by number: plus one after a post, minus one after a
     * delete. Only top-level comments count, since a reply has a replyComment. The current value
     * is read back from the TextView, so "5" with plus one becomes "6". "1" with minus one becomes
     * 0, which is shown as empty text rather than "0", and an empty view counts as zero.
     */
    private void commentSuccess(CommentModel model, int number){
        if(model.getReplyComment()==null||model.getReplyComment().isEmpty()){
            int count = 0;
            if(tv_comment_count.getText()!=null&& !tv_comment_count.getText().toString().isEmpty()){
                count = Integer.parseInt(tv_comment_count.getText().toString());
            }
            count+=number;
            String strCount="";
            if(count>0){
                strCount = count+"";
            }
            tv_comment_count.setText(strCount);
            businessOper();
        }
    }

    /**
     * A like on a comment uses the row views saved by support and stores the returned count string
     * on that Realm comment. If supportCommentId is null or that comment is not stored, the bottom
     * bar's icon and count are passed to RealmUtil.support instead.
     */
    private void supportSuccess(HttpResultModel2 result){
        CommentModel commentModel = null;
        if(supportCommentId != null){
            commentModel = realm.where(CommentModel.class).equalTo("id", supportCommentId).findFirst();
        }
        String strCount;
        if(commentModel!=null){
            strCount = RealmUtil.support(realm,item_iv_support,item_tv_support_count,result.getDatas());
        }else{
            strCount = RealmUtil.support(realm,iv_support,tv_support_count,result.getDatas());
        }
        realm.beginTransaction();
        if(commentModel!=null){
            commentModel.setSupportCount(strCount);
            realm.copyToRealmOrUpdate(commentModel);
        }else{
            businessOper();
        }
        realm.commitTransaction();
    }

    private void businessOper(){
        String supportCount = "";
        String commentCount = "";
        if(tv_support_count.getText()!=null){
            supportCount = tv_support_count.getText().toString();
        }
        if(tv_comment_count.getText()!=null){
            commentCount = tv_comment_count.getText().toString();
        }
    }

    @OnClick(R.id.tv_submit2)
    void commentClick(){
        openComment(null);
    }

    /**
     * A null model starts a top-level comment; a model makes the next submit a reply to it.
     * Resetting replyCommentId first stops a later plain comment from going out as a reply to the
     * previous target.
     */
    public void openComment(CommentModel model){
        if(!ValidationUtil.isLogin(activity)){
            return;
        }
        replyCommentId = null;
        if(model!=null){
            replyCommentId = model.getId();
        }
        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than forcing it open, so it shows the
        // keyboard only when it is hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The first call registers the layout listener on line_comment_view1.
        if(!keyboardListenerAdded){
            keyboardListenerAdded = true;
            controlKeyboardLayout(line_comment_view1);
        }
    }

    /**
     * Asks for confirmation, then calls the delete action for dataType with the comment id as
     * objectId. On success, the stored comment and every stored reply whose replyComment is its id
     * are removed in one transaction, and a top-level delete lowers the visible count by one. A
     * non-success result shows no toast; only a request error does.
     */
    public void deleteComment(final String commentId){
        new AlertDialog(activity).builder().setTitle("温馨提示")
                .setMsg("是否确定删除")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String action = "";
                        // The same four types as submitComment are handled; any other type leaves
                        // action empty.
                        if (dataType.equals(Constant.Read_bookgroup)) {
                            action = "blog_deleteComment.do";
                        } else if (dataType.equals(Constant.Read_news)) {
                            action = "news_deleteComment.do";
                        } else if (dataType.equals(Constant.Read_microbook)) {
                            action = "microBook_deleteComment.do";
                        } else if (dataType.equals(Constant.Read_read)) {
                            action = "subject_deleteComment.do";
                        }
                        Map<String, String> options = new HashMap<String, String>();
                        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
                        options.put("objectId", commentId);
                        retrofitService.normalObject(action, options)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<HttpResultModel2>() {
                                    @Override
                                    public void call(HttpResultModel2 result) {
                                        if (result != null && result.getSuccess().equals("1")) {
                                            ToastHelper.showTextToast(activity, "删除成功");
                                            CommentModel model = realm.where(CommentModel.class).equalTo("id", commentId).findFirst();
                                            realm.beginTransaction();
                                            // commentSuccess runs before removal because it reads
                                            // the model's replyComment to decide whether the count
                                            // changes.
                                            commentSuccess(model, -1);
                                           List<CommentModel> mList = realm.where(CommentModel.class).equalTo("replyComment",model.getId()).findAll();
                                            if(mList!=null){
                                                // Always takes index 0 and loops on size, relying on
                                                // the query results shrinking as each match is
                                                // removed from Realm. A counting index would skip
                                                // entries as the list shrinks.
                                                while (mList.size()>0){
                                                    CommentModel m = mList.get(0);
                                                    m.removeFromRealm();
                                                }
                                            }
                                            // The comment itself is removed last, after its id has
                                            // been used to find its replies.
                                            model.removeFromRealm();
                                            realm.commitTransaction();
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        ToastHelper.showTextToast(activity, "删除失败");
                                    }
                                });
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Treats the keyboard as open when more than 100 pixels of the root view lie below the visible
     * window frame, and swaps the two comment bars to match. For example, a root height of 1920
     * with a frame bottom of 1100 hides 820 pixels, so line_comment_view1 shows. With the keyboard
     * down, the frame bottom comes near 1920 and the difference drops under 100. The listener runs
     * on every layout pass.
     */
    private void controlKeyboardLayout(final View root) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                if (rootInvisibleHeight > 100) {
                    line_comment_view.setVisibility(View.GONE);
                    line_comment_view1.setVisibility(View.VISIBLE);
                } else {
                    line_comment_view1.setVisibility(View.GONE);
                    line_comment_view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends status for objectId through the blog online-count action whatever the dataType, then
     * passes the returned message to the comment page. It builds a new API object instead of using
     * retrofitService. It expects fragment2, which exists only when isNeedComment was true at
     * initData. Request errors are ignored.
     */
    public void sendOnLineCount(String status){
        String action = "blog_onlineSum.do";
        Map<String,String> options = new HashMap<String,String>();
        options.put("objectId", objectId);
        options.put("tag.type", status);
        options.put("read.userId",MyApplication.getInstance().getUser_2().getId());
        RetrofitUtil.createApi().getNormalObject(action, options)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel>() {
            @Override
            public void call(HttpResultModel result) {
                if (result != null && result.getMessage() != null) {
                    fragment2.setOnlineCount(result.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }
}
