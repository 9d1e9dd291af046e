/*
 * Collects and submits either a library organization's details with one cover image or a member's
 * personal details, depending on the isPerson intent extra. setupView lays out the screen for that
 * mode, then either loads existing data from the server when an objectId extra is present or
 * prefills the form from the cached user. Image picking and previewing go through
 * onActivityResult, which keeps eventPostResourceList as the list the grid shows and picOper
 * uploads. Submitting validates the visible fields, builds a multipart map and posts it. On
 * success it writes the edited user fields into Realm and finishes with RESULT_OK.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.AddRecordGridAdapter;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.InputHelper;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.PhotoUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 申报入会
 */
public class LibApplyActivity extends BaseActivity  implements AdapterView.OnItemClickListener,
        ActionSheetDialog.OnSheetItemClickListener{
    public static final String TAG = LibApplyActivity.class.getSimpleName();
    @BindView(R.id.gv_image)
    GridView gridView;
    private AddRecordGridAdapter adapter;
    private static final int REQUEST_CODE = 2;
    public static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_IMAGE_PAGER = 3;
    /**
     * Image paths shown in the grid: server URLs after loadData, local file paths after a pick. In
     * organization mode picOper uploads these on submit.
     */
    private ArrayList<String> eventPostResourceList = new ArrayList<>();
    /**
     * The last selection returned by the image picker; passed back as default_list so the picker
     * opens with it preselected.
     */
    private ArrayList<String> mSelectPath;
    /**
     * URLs of images that already exist on the server, filled by setManageInfo; picOper compares
     * against it to decide whether anything needs uploading.
     */
    private ArrayList<String> editPicList = new ArrayList<>();
    Map<String,RequestBody> requestBodyMap;
    Realm realm;

    /**
     * blogId is null when creating a new entry and holds the objectId extra when editing; blogType
     * starts as the protect value and is flipped by checkBookGroupType.
     */
    String blogId,blogType=Constant.Blog_Type_protect;
    /**
     * True selects the member form and user_update.do; false selects the organization form and the
     * book group actions.
     */
    boolean isPerson;

    @BindView(R.id.line_birthday) View line_birthday;
    @BindView(R.id.line_mamager_name) View line_mamager_name;
    @BindView(R.id.line_parentName) View line_parentName;
    @BindView(R.id.line_content) View line_content;
    @BindView(R.id.line_image) View line_image;
    @BindView(R.id.line_image_show) View line_image_show;

    @BindView(R.id.layout_bookgroup_check) View layout_bookgroup_check;
    @BindView(R.id.iv_bookgroup_check) ImageView iv_bookgroup_check;

    @BindView(R.id.ev_address) EditText ev_address;
    @BindView(R.id.ev_birthday) TextView ev_birthday;
    @BindView(R.id.ev_blogName) EditText ev_blogName;
    @BindView(R.id.ev_content) EditText ev_content;
    @BindView(R.id.ev_mobile) EditText ev_mobile;
    @BindView(R.id.ev_parentName) EditText ev_parentName;
    @BindView(R.id.ev_realName) EditText ev_realName;
    @BindView(R.id.ev_wechat) EditText ev_wechat;

    @BindView(R.id.layout_tv_right) TextView layout_tv_right;
    @BindView(R.id.layout_tv_right_click) View layout_tv_right_click;
    @BindView(R.id.tv_user_name) TextView tv_user_name;
    @BindView(R.id.layout_head_title) TextView layout_head_title;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_apply);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Obtained before setupView so it is already set by the time a submit succeeds and
        // operationBookGroup writes to it.
        realm= MyApplication.getInstance().getRealm();
        setupView();
    }

    private void setupView(){
        blogId = getIntent().getStringExtra("objectId");
        isPerson = getIntent().getBooleanExtra("isPerson",false);
        // Mode is decided once here; the layout, validation and request built later all branch on
        // the same flag.
        if(!isPerson){
            initManager();
        }else{
            initMember();
        }
        layout_tv_right_click.setVisibility(View.VISIBLE);
        layout_tv_right.setText("提交");

        // With an objectId the fields are filled asynchronously from the server; without one they
        // are prefilled synchronously from the cached user so a new application starts from known
        // contact data.
        if(blogId!=null)
            loadData();
        else
            setMemberInfo(MyApplication.getInstance().getUser_2());


    }

    /**
     * The grid adapter and its click listener are set up only in organization mode; in member mode
     * adapter stays null and the image rows are hidden.
     */
    private void initManager(){
        layout_head_title.setText("图书馆机构信息");
        adapter = new AddRecordGridAdapter(this, eventPostResourceList, null, null, null);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Reuses the realName field as the child's name by relabelling it, shows the birthday and
     * parent-name rows, and hides the manager name, description, public checkbox and both image
     * rows.
     */
    private void initMember(){
        layout_head_title.setText("会员详细信息");
        line_mamager_name.setVisibility(View.GONE);
        tv_user_name.setText("孩子姓名");
        line_birthday.setVisibility(View.VISIBLE);
        line_parentName.setVisibility(View.VISIBLE);
        line_content.setVisibility(View.GONE);
        layout_bookgroup_check.setVisibility(View.GONE);
        line_image.setVisibility(View.GONE);
        line_image_show.setVisibility(View.GONE);
    }

    @Override
    public void onClick(int position) {

    }

    /**
     * The adapter's extra cell sits just past the last image, so with 2 images positions 0 and 1
     * open the previewer and position 2 opens the picker.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == eventPostResourceList.size()) {
            // At 9 images the add cell does nothing, capping the grid at nine entries.
            if(eventPostResourceList.size()!=9){
                chosePic();
            }
        } else {

            // Each path is run through StringHelper.formatUrl before the previewer receives the
            // array; result2 applies StringHelper.urlFormat to what comes back.
            Object[] filePaths = eventPostResourceList.toArray();
            String[] strs = new String[filePaths.length];
            for (int i = 0; i < filePaths.length; i++) {
                String s = (String) filePaths[i];
                strs[i] = StringHelper.formatUrl(s);
            }
            imageDisplay(strs, position);
        }
    }

    /**
     * Both lists are emptied before the previewer starts, so the grid contents are rebuilt
     * entirely from the urls extra handled in result2.
     */
    private void imageDisplay(String[] urls, int position) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("urls", urls);
        intent.putExtra("position", position);
        if (eventPostResourceList != null) {
            eventPostResourceList.clear();
        }
        if (mSelectPath != null) {
            mSelectPath.clear();
        }
        startActivityForResult(intent, REQUEST_IMAGE_PAGER);
    }



    /**
     * Also bound to the header picture view, so the picker can be opened without going through the
     * grid.
     */
    @OnClick(R.id.layout_head_pic_view)
    public void chosePic() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        // Only one image is requested, and result1 replaces the whole list, so each pick leaves
        // the grid with at most one image.
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 0);
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode,  int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results from either child activity are ignored and leave the lists as
        // they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                result1(data);
            }else if(requestCode == REQUEST_IMAGE_PAGER){
                result2(data);
            }
        }
    }


    /**
     * Replaces the grid contents with the new selection; an empty or missing select_result leaves
     * the current list untouched.
     */
    void result1(Intent data){
        mSelectPath = data.getStringArrayListExtra("select_result");
        if (mSelectPath != null && mSelectPath.size() > 0) {
            if(eventPostResourceList.size()>0)
                eventPostResourceList.clear();

            for (int i = 0; i < mSelectPath.size(); i++) {
                String imgPath = mSelectPath.get(i);
                // Each picked file goes through PhotoUtil.readPictureDegree and rotateImage, and
                // the path rotateImage returns is what gets stored and later uploaded.
                int degree = PhotoUtil.readPictureDegree(imgPath);
                String path = PhotoUtil.rotateImage(degree, imgPath);
                eventPostResourceList.add(path);
            }
            // The adapter is handed the new list reference before the refresh so it redraws from
            // the current data.
            adapter.updateRealmResults(eventPostResourceList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the urls list the previewer returns, which may be shorter than what was sent if images
     * were removed, and makes it the new grid contents.
     */
    void result2(Intent data){
        List urllist = data.getStringArrayListExtra("urls");
        ArrayList<String> eventPostList = new ArrayList<>();
        for (int i = 0; i < urllist.size(); i++) {
            String string = (String) urllist.get(i);
            eventPostList.add(StringHelper.urlFormat(string));

        }
        // After this both fields point at the same list object, so clearing one also clears the
        // other.
        mSelectPath=eventPostList;
        eventPostResourceList=eventPostList;
        adapter.updateRealmResults(eventPostResourceList);
        adapter.notifyDataSetChanged();
    }

    /**
     * A fresh map on every tap keeps parts from an earlier failed or rejected attempt out of the
     * next request.
     */
    @OnClick(R.id.layout_tv_right) void submit(){

        requestBodyMap = new LinkedHashMap<String,RequestBody>();
        if(!isPerson)
            setManageData();
        else
            setMemberData();
    }

    /**
     * Checks run in a fixed order and only the first failure is toasted: organization name, real
     * name, mobile present, mobile format, WeChat, address. Nothing is sent unless all pass.
     */
    private void setManageData(){
        boolean isOk = true;
        if(TextUtils.isEmpty(ev_blogName.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"机构名称不能为空");
            isOk = false;
        }else if(TextUtils.isEmpty(ev_realName.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"用户实名不能为空");
            isOk = false;
        }else if(TextUtils.isEmpty(ev_mobile.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"手机号不能为空");
            isOk = false;
        }else if(!TextUtils.isMobileNO(ev_mobile.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"手机号无效");
            isOk = false;
        }else if(TextUtils.isEmpty(ev_wechat.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"微信号不能为空");
            isOk = false;
        }else if(TextUtils.isEmpty(ev_address.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"详细地址不能为空");
            isOk = false;
        }

        if(isOk){
            // The description is optional and is added only when non-empty, so an empty field
            // sends no blog.blogDesc part at all.
            if(!TextUtils.isEmpty(ev_content.getText().toString().trim()))
                requestBodyMap.put("blog.blogDesc",RequestBody.create(MediaType.parse("text/plain"),ev_content.getText().toString().trim()));
            requestBodyMap.put("blog.blogName",RequestBody.create(MediaType.parse("text/plain"),ev_blogName.getText().toString().trim()));
            requestBodyMap.put("user.realName",RequestBody.create(MediaType.parse("text/plain"),ev_realName.getText().toString().trim()));
            requestBodyMap.put("user.mobile",RequestBody.create(MediaType.parse("text/plain"),ev_mobile.getText().toString().trim()));
            requestBodyMap.put("user.wechat",RequestBody.create(MediaType.parse("text/plain"),ev_wechat.getText().toString().trim()));
            requestBodyMap.put("user.address",RequestBody.create(MediaType.parse("text/plain"),ev_address.getText().toString().trim()));
            requestBodyMap.put("read.userId",RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));

            // Image parts are added before sendBookGroup adds its own keys; the LinkedHashMap
            // keeps this insertion order in the request.
            picOper();

            // The request is sent only when showDialog returns true; the dialog is dismissed in
            // both callbacks of sendBookGroup.
            if(showDialog("提交中,请稍后"))
                sendBookGroup(requestBodyMap);
        }
    }
    /**
     * Decides whether images must be uploaded. For a new entry they always are. For an edit,
     * example: loaded icon X gives editPicList [X]; if the grid still holds [X] nothing is
     * uploaded, but a newly picked local path P is not in editPicList, so every grid entry is
     * compressed and added.
     */
    private void picOper(){
        //图片上传操作
        boolean isChange = false;
        if(blogId!=null){
            for(String path:eventPostResourceList){
                if(!editPicList.contains(path))
                    isChange = true;
            }
        }else{
            isChange = true;
        }
        if(isChange){
            for(int i=0;i<eventPostResourceList.size();i++){
                String tPath = PhotoUtil.ImageCompress(eventPostResourceList.get(i));
                // An image that PhotoUtil.ImageCompress returns null for is skipped, so the
                // request can carry fewer file parts than the grid shows.
                if(tPath!=null){
                    File file = new File(tPath);
                    // The key contains its own quote characters. When it is written inside a
                    // quoted part name, it ends the name and appends a file name, giving file";
                    // fileName="0image.png" for i = 0, so each part gets a distinct file name.
                    String fileName = "file\"; fileName=\"" + i + "image.png";
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    requestBodyMap.put(fileName,requestBody);
                }
            }
        }
    }
    /**
     * Same first-failure validation as setManageData, but over parent name, child name, birthday,
     * mobile, WeChat and address; no image parts are built in this mode.
     */
    private void setMemberData(){
        boolean isOk = true;
        if(TextUtils.isEmpty(ev_parentName.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"家长姓名不能为空");
            isOk = false;
        }else
        if(TextUtils.isEmpty(ev_realName.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"孩子姓名不能为空");
            isOk = false;
        }else if(TextUtils.isEmpty(ev_birthday.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"出生日期不能为空");
            isOk = false;
        }else if(TextUtils.isEmpty(ev_mobile.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"手机号不能为空");
            isOk = false;
        }else if(!TextUtils.isMobileNO(ev_mobile.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"手机号无效");
            isOk = false;
        }else if(TextUtils.isEmpty(ev_wechat.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"微信号不能为空");
            isOk = false;
        }else if(TextUtils.isEmpty(ev_address.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(),"详细地址不能为空");
            isOk = false;
        }
        if(isOk){
            requestBodyMap.put("user.parentName",RequestBody.create(MediaType.parse("text/plain"),ev_parentName.getText().toString().trim()));
            requestBodyMap.put("user.realName",RequestBody.create(MediaType.parse("text/plain"),ev_realName.getText().toString().trim()));
            requestBodyMap.put("user.birthday",RequestBody.create(MediaType.parse("text/plain"),ev_birthday.getText().toString().trim()));
            requestBodyMap.put("user.mobile",RequestBody.create(MediaType.parse("text/plain"),ev_mobile.getText().toString().trim()));
            requestBodyMap.put("user.wechat",RequestBody.create(MediaType.parse("text/plain"),ev_wechat.getText().toString().trim()));
            requestBodyMap.put("user.address",RequestBody.create(MediaType.parse("text/plain"),ev_address.getText().toString().trim()));
            if(showDialog("提交中,请稍后"))
                sendUser(requestBodyMap);
        }
    }
    /**
     * Posts to the add action for a new entry or the update action when editing. Only a response
     * whose success equals Constant.TYPE_ONE counts as success; anything else, including a null
     * response, shows the failure toast.
     */
    private void sendBookGroup(Map<String,RequestBody> requestBodyMap){
        String action = "blog_addBookGroup.do";

        if(blogId!=null){
            // Editing sends the existing id and switches to the update action; the libStatus part
            // is sent only when creating.
            requestBodyMap.put("blog.id",RequestBody.create(MediaType.parse("text/plain"), blogId));
            action = "blog_updateBookGroup.do";
        }else{
            requestBodyMap.put("blog.libStatus",RequestBody.create(MediaType.parse("text/plain"), Constant.TYPE_TWO));
        }
        requestBodyMap.put("business.type",RequestBody.create(MediaType.parse("text/plain"), Constant.Read_addbookgroup));
        requestBodyMap.put("blog.creater",RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
        requestBodyMap.put("blog.blogType",RequestBody.create(MediaType.parse("text/plain"), blogType));
        retrofitService.postData2(action,requestBodyMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        dismissDialog();
                        if(result!=null&&result.getSuccess()!=null){
                            if(result.getSuccess().equals(Constant.TYPE_ONE)){
                                ToastHelper.showTextToast(LibApplyActivity.this,"操作成功");
                                operationBookGroup(result);
                            }else{
                                ToastHelper.showTextToast(LibApplyActivity.this,"操作失败");
                            }
                        }else{
                            ToastHelper.showTextToast(LibApplyActivity.this,"操作失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        ToastHelper.showTextToast(LibApplyActivity.this,"操作失败");
                    }
                }
        );
    }

    /**
     * Always updates the currently cached user, identified by its id, through user_update.do;
     * success handling is shared with sendBookGroup.
     */
    private void sendUser(Map<String,RequestBody> requestBodyMap){
        requestBodyMap.put("user.id",
                RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
        String action = "user_update.do";
        retrofitService.postData2(action,requestBodyMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        dismissDialog();
                        if(result!=null&&result.getSuccess()!=null){
                            if(result.getSuccess().equals(Constant.TYPE_ONE)){
                                ToastHelper.showTextToast(LibApplyActivity.this,"操作成功");
                                operationBookGroup(result);
                            }else{
                                ToastHelper.showTextToast(LibApplyActivity.this,"操作失败");
                            }
                        }else{
                            ToastHelper.showTextToast(LibApplyActivity.this,"操作失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        ToastHelper.showTextToast(LibApplyActivity.this,"操作失败");
                    }
                }
        );
    }

    /**
     * Runs only after the server reports success. It copies mobile, real name and, if non-empty,
     * parent name from the form into the cached user, saves it to Realm, then returns RESULT_OK to
     * the caller and finishes.
     */
    private void operationBookGroup(HttpResultModel2 result){
        try{
            UserModel userModel = MyApplication.getInstance().getUser_2();
            // These values come from the raw field text, not the trimmed text that was sent.
            userModel.setMobile(ev_mobile.getText().toString());
            userModel.setRealName(ev_realName.getText().toString());
            if(!TextUtils.isEmpty(ev_parentName.getText().toString()))
                userModel.setParentName(ev_parentName.getText().toString());
            // copyToRealmOrUpdate must run inside a transaction; the catch block cancels any
            // transaction still open if the write throws.
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(userModel);
            realm.commitTransaction();

            Intent data = new Intent();
            setResult(RESULT_OK,data);
            finish();
        }catch(Exception e){
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * Loads existing data only while the loading dialog is shown. The response may carry
     * organization data in datas and user data in data, and each part is applied independently.
     */
    private void loadData(){
        if(showDialog("加载中,请稍后")){
            String action = "blog_getBookGroupInfo.do";
            Map<String,String> options = new HashMap<String, String>();
            options.put("objectId",blogId);
            // In member mode the extra business.type part asks for user data.
            if(isPerson)
                options.put("business.type","user");
            options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
            retrofitService.normalObject(action,options).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 result) {
                            // Organization data is applied only in organization mode, so member
                            // mode ignores datas even if it is present.
                            if (result != null && result.getDatas() != null) {
                                if(!isPerson){
                                    BookGroupModel bookGroupModel = NetworkHelper.getObject(result.getDatas(), BookGroupModel.class);
                                    setManageInfo(bookGroupModel);

                                }
                            }
                            // User data fills the contact fields in both modes, after the
                            // organization fields when both are present.
                            if(result!=null&&result.getData()!=null){
                                UserModel userModel = NetworkHelper.getObject(result.getData(),UserModel.class);
                                setMemberInfo(userModel);
                            }
                            dismissDialog();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            ToastHelper.showTextToast(LibApplyActivity.this,"获取基础信息异常");
                        }
                    });
        }

    }

    /**
     * Toggles between the public and protect types, keeping the checkbox image in step with
     * blogType, which is sent as blog.blogType on submit.
     */
    @OnClick(R.id.layout_bookgroup_check) void checkBookGroupType(){
        if(blogType.equals(Constant.Blog_Type_public)){
            iv_bookgroup_check.setImageResource(R.drawable.checkbox_checkoff);
            blogType = Constant.Blog_Type_protect;
        }else{
            iv_bookgroup_check.setImageResource(R.drawable.checkbox_checkon);
            blogType = Constant.Blog_Type_public;
        }

    }

    /**
     * Copies title and content into the form when present, sets the checkbox and blogType from the
     * model's type, and records the server icon in editPicList so picOper can tell whether it was
     * replaced.
     */
    private void setManageInfo(BookGroupModel bookGroupModel){
        if(bookGroupModel.getTitle()!=null)
            ev_blogName.setText(bookGroupModel.getTitle());
        if(bookGroupModel.getContent()!=null)
            ev_content.setText(bookGroupModel.getContent());

        if(bookGroupModel.getType().equals(Constant.Blog_Type_public)){
            iv_bookgroup_check.setImageResource(R.drawable.checkbox_checkon);
            blogType = Constant.Blog_Type_public;
        }else{
            iv_bookgroup_check.setImageResource(R.drawable.checkbox_checkoff);
            blogType = Constant.Blog_Type_protect;
        }
        // editPicList is reset before use, so only the icon from the latest load counts as already
        // uploaded.
        editPicList = new ArrayList<>();
        // The icon is stored with Constant.RESOURCES_URL prepended, and the same string goes into
        // both lists so the contains check in picOper matches while the icon is unchanged.
        if(bookGroupModel.getIcon()!=null && !bookGroupModel.getIcon().isEmpty()){
            editPicList.add(Constant.RESOURCES_URL+bookGroupModel.getIcon());
            eventPostResourceList.add(Constant.RESOURCES_URL+bookGroupModel.getIcon());
            adapter.updateRealmResults(eventPostResourceList);
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * Only non-null fields overwrite the form, so missing values keep whatever was already typed
     * or loaded.
     */
    private void setMemberInfo(UserModel userModel){
        if(userModel.getRealName()!=null)
            ev_realName.setText(userModel.getRealName());
        if(userModel.getMobile()!=null)
            ev_mobile.setText(userModel.getMobile());
        if(userModel.getWechat()!=null)
            ev_wechat.setText(userModel.getWechat());
        if(userModel.getAddress()!=null)
            ev_address.setText(userModel.getAddress());
        if(userModel.getBirthday()!=null)
            ev_birthday.setText(userModel.getBirthday());
        if(userModel.getParentName()!=null)
            ev_parentName.setText(userModel.getParentName());

    }

    /**
     * Passes ev_birthday to DateTimeFormatter.dateSelect as the view that receives the chosen
     * date.
     */
    @OnClick(R.id.line_birthday) void birthday(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        DateTimeFormatter.dateSelect(null,ev_birthday,fragmentManager);
    }

    /**
     * On a touch-down inside ev_birthday, the soft keyboard of the currently focused view is
     * hidden before normal dispatch, so it does not stay open over the date picker.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //此处为得到焦点的view，不一定是EditText；
            //判断是否隐藏软键盘-
            View v = getCurrentFocus();
            // Only touches inside the birthday view close the keyboard; touches anywhere else
            // leave it as it is.
            if (InputHelper.isMotionInView(ev_birthday, ev)) {
                //关闭软键盘;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            result = super.dispatchTouchEvent(ev);
        } else {
            // Other actions go straight to the window and then to onTouchEvent, the same chain the
            // base Activity uses, without the down-only user-interaction hook.
            result = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
        return result;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Finishes without calling setResult, so the caller receives the default canceled result.
     */
    @OnClick(R.id.layout_back_click) void back(){
        finish();
    }

    @OnClick(R.id.layout_head_close_click) void close(){
        MyApplication.getInstance().exit();
    }
}
