/*
 * Lets a librarian or a user build a list of books or bags by scanning codes, typing ISBNs or
 * picking from lists, then submit that list as one borrow, return, add or add-to-bag operation.
 * The "type" intent extra sets the mode in setupView, and the mode decides which views show, where
 * the list starts from and which checks run before sending. Scan and pick results come back
 * through onActivityResult, which routes them to addBookbag, addBook, findBook or showBook. Each
 * of those appends to borrowBookModels, the list the adapter shows. submmit joins the list's ids
 * into one form, then a permission check or a confirm dialog runs before submmbitOrder posts it.
 * Network calls run on the io scheduler and deliver their results on the main thread.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.BookManageAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.model.BorrowBookModel;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.BookXmlParser;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.InputHelper;
import com.bratavo.bfg.utils.LogUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.AlertDialog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//使用该Activity对图书进行扫码或者录入的方式进行操作，包括三种方式
//1、根据图书成显示借阅记录，借阅和归还。
//2、借阅书包
//3、添加书
public class BookManageActivity extends BaseActivity{
    @BindView(R.id.layout_head_title)//标题
    TextView layout_head_title;
    @BindView(R.id.layout_head_close_click)//关闭按钮
    View layout_head_close_click;
    @BindView(R.id.layout_tv_right_click)//提交按钮,该按钮有2种功能，查找图书或者提交操作
    View layout_tv_right_click;
    @BindView(R.id.layout_tv_right) //提交按钮，有2种功能，查找图书或者提交操作
    TextView layout_tv_right;
    @BindView(R.id.tv_user_name)//选择用户后显示用户的姓名，用来展示当前操作的对象
    TextView tv_user_name;
    @BindView(R.id.ev_bookname)//查找图书的关键字
    EditText ev_bookname;
    @BindView(R.id.tx_book_scan)//扫图书提示语句
    TextView tx_book_scan;
    @BindView(R.id.img_book_scan)//扫图书，图标。可以根据情况进行改动
    ImageView img_book_scan;
    @BindView(R.id.ev_remark)
    EditText ev_remark;
    @BindView(R.id.liner_desc)
    View liner_desc;
    @BindView(R.id.liner_remark)//备注区域
    View liner_remark;
    @BindView(R.id.tx_desc)
    TextView tx_desc;
    @BindView(R.id.liner_book_scan)//控制扫书成显示的表达。输入ISBN也包括在内
    View liner_book_scan;
    @BindView(R.id.liner_mybook_select)//借阅我的书包或者选择我的图书扫描选项
    View liner_mybook_select;
    @BindView(R.id.linear_find_book)//查询图书的输入框
    View linear_find_book;
    @BindView(R.id.linear_user_name)//查询图书时，不需要显示，需要隐藏起来
    View linear_user_name;

    @BindView(R.id.iv_empty)//操作后显示最新借阅图书的一些展示控件
    View iv_empty;
    @BindView(R.id.recyclerview)//操作后显示最新借阅图书的一些展示控件
    XRecyclerView recyclerview;

    @BindView(R.id.tx_book_noisbn)
    TextView tx_book_noisbn;
    @BindView(R.id.age_tabs)
    TabLayout ageTabLayout;
    /**
     * Created in setupView only when a "type" extra is present, and given the same
     * borrowBookModels list. Every later change to the list is followed by setBorrowBooksModels
     * plus notifyDataSetChanged.
     */
    BookManageAdapter adapter;

    /**
     * Local database taken from MyApplication in onCreate. It is used to read age tags and to
     * cache book details that onResume reads back.
     */
    Realm realm;
    /**
     * All tags whose type is "persons". The first and last are not shown as tabs, so tab position
     * p maps to index p+1 here.
     */
    RealmResults<BookTagModel> ageTagModels;
    /**
     * Mode from the "type" extra. The code checks for "find", "back", "borrow", "borrowbag", "add"
     * and "addbag".
     */
    String operType=null;
    boolean isPerson;//判断是否个人操作修改
    /**
     * Id of the user the operation acts on. It is set by personal mode, by add/addbag mode, by
     * picking a user or by scanning one, and submmit refuses to send without it outside addbag.
     */
    String userId2=null;
    /**
     * Library id from the "objectId" extra, sent as objectId or blogId in most requests.
     */
    String blogId=null;
    String bookbagId;//书包ID
    /**
     * Word shown in titles and toasts. setTitle switches it to the bag form in borrowbag mode.
     */
    String libTypeName="图书";//添加图书还是添加书包
    /**
     * Value of the chosen age tag for addbag mode. It is set by tab selection or by the first book
     * added in setAgeSelect, and submmit needs it when no bookbagId is given.
     */
    String ageTagId;
    /**
     * Title of the chosen age tag, shown in the addbag confirm and mismatch dialogs.
     */
    String ageTagTitle;
    /**
     * Books or bags on screen, and the ids submmit sends. In borrow and personal borrowbag modes
     * it is assigned the home activity's list by reference, so items appended here also appear in
     * that list.
     */
    List<BorrowBookModel> borrowBookModels;
    /**
     * Field map used by the add-book path, separate from the local map in submmit. addBook or
     * parserBookRunnable creates it; the category result and addBook2 then add to it, so any
     * fields fetched earlier stay in the form.
     */
    Map<String,RequestBody> requestBodyMap; //添加图书的请求参数
    /**
     * Each request code must differ so onActivityResult can tell which flow a result belongs to.
     */
    private static final int REQUEST_CODE=4;//选择图书类别
    public static final int REQUEST_CODE_USER1=1;//选择用户
    public static final int REQUEST_CODE_USER2=2; //扫用户二维码
    public static final int REQUEST_CODE_BOOK=3; //扫图书和书包二维码
    public static final int REQUEST_CODE_BOOK2=5; //添加图书回调
    public static final int REQUEST_CODE_FINDBOOK=6; //查找图书

    /**
     * Holds the scanned ISBN so the category-pick result can resume addBook2 with the same code.
     */
    String tempISBN; //暂时保存图书的编码
    /**
     * Position of the item opened in the detail screen, or -1. onResume refreshes that one item
     * and resets it.
     */
    int index=-1;
    /**
     * Set by the two select-list clicks so that onResume reloads the borrow list once on return.
     */
    boolean isUpdateBorrow;

    /**
     * Holds one "bookbagCode:<code>;" marker for each bag whose books are already in the list.
     * addBookbag checks it to skip bags that were scanned before.
     */
    StringBuffer bookbagCodeSb; //保存已添加的书包编码

    /**
     * Sets up the screen for the mode given in the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_mamage);
        // Views must be bound before setupView, which reads and changes them.
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        // Realm must be ready before setupView, because initManager and initAgeTabLayout query it.
        realm= MyApplication.getInstance().getRealm();
        setupView();

        // Keeps the keyboard closed when the screen opens, even though edit fields exist.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Reads the mode extras, shapes the views, picks the list source and wires the list. If no
     * "type" extra is given, none of this runs and adapter stays null.
     */
    private void setupView() {
        operType=getIntent().getStringExtra("type"); // 操作
        if(operType!=null) {
            if (operType.equals("find")) {
                linear_user_name.setVisibility(View.GONE); //隐藏用户名称
                linear_find_book.setVisibility(View.VISIBLE); //显示图书查找
                layout_tv_right_click.setVisibility(View.VISIBLE);//显示右上角提交按钮
                layout_tv_right.setText("查找");
            }
            blogId = getIntent().getStringExtra("objectId"); //图书馆或者书包的ID
            bookbagId = getIntent().getStringExtra("bookbagId"); //栓在书包上的书
            // Personal mode acts for the signed-in user, so the user picker is hidden and userId2
            // comes from the app. Otherwise initManager sets up manager-specific views.
            isPerson = getIntent().getBooleanExtra("isPerson", false); //判断是否个人操作

            if (isPerson) {
                linear_user_name.setVisibility(View.GONE); //隐藏选择用户
                userId2 = MyApplication.getInstance().getUser_2().getId(); //用户ID
                libTypeName="图书";
            }else{
                initManager();
            }
            // setTitle and setBorrowBooks must run before the adapter is built, since the adapter
            // is handed borrowBookModels.
            setTitle();
            setBorrowBooks();
            recyclerview.setPullRefreshEnabled(false);
            recyclerview.setLoadingMoreEnabled(false);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.listview_divide)
                    .size(1).build());
            adapter = new BookManageAdapter(null,borrowBookModels, this, null, operType, blogId);
            recyclerview.setEmptyView(iv_empty); //设置空图像
            recyclerview.setAdapter(adapter);
            // A tap remembers the position so onResume can refresh that row from the Realm cache
            // after the detail screen closes.
            adapter.setRecyclerViewListener(new RecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {
                    index = position;
                    BorrowBookModel rModel = borrowBookModels.get(position);
                    Intent intent = new Intent(BookManageActivity.this, ReadBookDetailActivity.class);
                    intent.putExtra("objectId", rModel.getId());
                    startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }
    }

    /**
     * Chooses where the list starts: the home activity's bag list for personal borrowbag, a server
     * load of the user's borrowed books for personal back, the home borrow list for borrow, and an
     * empty list otherwise.
     */
    private void setBorrowBooks() {
        if (isPerson && operType.equals("borrowbag")) {
            borrowBookModels = MyApplication.getInstance().getLibHomeActivity().bookbagModels;
        }else if (isPerson && operType.equals("back")){
            borrowBookModels=new ArrayList<>();
            // The load is asynchronous; showBookList later replaces borrowBookModels with the
            // server list.
            findBorrowBookRecord(userId2);
        }else if (operType.equals("borrow")) {
            borrowBookModels = MyApplication.getInstance().getLibHomeActivity().borrowModels;
        }else{
            borrowBookModels=new ArrayList<>();
        }

        // Early check for personal borrowing. It passes no form and isSend false, so only a
        // refusal has an effect: setUserOperData shows it and disables the submit text.
        if(isPerson && (operType.equals("borrow") || operType.equals("borrowbag"))){
            checkUserAuthor(null,false); //检查用户借阅书包数量或图书数量
        }

    }

    /**
     * Sets title, hints and visibility by mode. For example, "borrowbag" first sets libTypeName to
     * the bag form and changes the scan prompt, so the later "borrow" title reads as borrowing a
     * bag.
     */
    private void setTitle() {
        if(operType.equals("borrowbag")){ //借阅书包
            libTypeName = "书包";
            tx_book_scan.setText("扫一扫书包的二维码");
            img_book_scan.setImageResource(R.drawable.my_qrcode2);
        }

        // Default title is the return form; it stays for "back" because none of the later branches
        // match it.
        String title="用户还"+libTypeName;

        if(operType.equals("find")){
            title="查看图书馆图书的状态";
        }

        // Return and find modes make the remark read-only and hide the scan area. showBookList
        // fills the remark with server text in these modes.
        if(operType.equals("back") || operType.equals("find") ){ //归还 或查找
            ev_remark.setHint("");
            ev_remark.setEnabled(false); //关闭键盘
            liner_remark.setBackgroundColor(getResources().getColor(R.color.app_bg_color)); //修改输入框主题背景色
            liner_book_scan.setVisibility(View.GONE);
        }

        if(operType.equals("add")) { //添加图书或者添加书包
            title="书馆添加"+libTypeName;
        }else if(operType.equals("borrow")){
            title="用户借"+libTypeName;
        }else if (operType.equals("addbag")){
            title="将书添加到书包";
        }else if (operType.equals("borrowbag")){
            title="用户借"+libTypeName;
        }
        layout_head_title.setText(title);
        layout_head_close_click.setVisibility(View.VISIBLE);

        // Every mode except find shows the right button as submit; find was set to search in
        // setupView.
        if(operType == null || !operType.equals("find")){ //除了查找书其他操作按钮显示为提交
            layout_tv_right_click.setVisibility(View.VISIBLE);
            layout_tv_right.setText("提交");
        }
    }

    /**
     * Manager-only setup. Borrow mode shows the pick-from-list options; add and addbag make the
     * signed-in user the target and show the no-ISBN entry.
     */
    private void initManager() {
        BookGroupModel model=realm.where(BookGroupModel.class).equalTo("id",blogId).findFirst();
        if(operType.equals("borrow")){
            liner_mybook_select.setVisibility(View.VISIBLE);
            tx_book_scan.setText("扫一扫:书包二维码/图书条形码");
        }else if(operType.equals("add")) { //添加图书
            tx_book_noisbn.setVisibility(View.VISIBLE);
            UserModel userModel=MyApplication.getInstance().getUser_2();
            userId2 = userModel.getId();
            tv_user_name.setText(userModel.getRealName());
        }else if (operType.equals("addbag")){ //把图书添加到书包里面 1、选择书包，年龄段；2把图书ISBN录入表中
            UserModel userModel=MyApplication.getInstance().getUser_2();
            userId2 = userModel.getId();
            tx_book_noisbn.setVisibility(View.VISIBLE);
            linear_user_name.setVisibility(View.GONE); //隐藏用户名称
            liner_remark.setVisibility(View.GONE);
            // Without a fixed bag from the caller, the books must be grouped by age, so the age
            // tabs and the explanation are shown.
            if (TextUtils.isEmpty(bookbagId)){
                initAgeTabLayout();
                liner_desc.setVisibility(View.VISIBLE);
                tx_desc.setText("选择图书后，系统通过大数据自动计算该书应该放在那个年龄段的书包，" +
                        "如果当前书包放满，则自动放到下一个书包。管理员也可以重新选择一个年龄段。选择多本书，会自动放到同一个年龄段书包。");
            }
        }
    }

    /**
     * Builds one tab per inner age tag. For example, with 5 tags at indices 0..4, tabs are made
     * for indices 1, 2 and 3, and tab 0 stands for tag 1.
     */
    private void initAgeTabLayout() {
        ageTabLayout.setVisibility(View.VISIBLE);
        ageTagModels = realm.where(BookTagModel.class).equalTo("type", "persons").findAll();
        int count=0;
        for (BookTagModel tag : ageTagModels) {
            if (count != 0 && count != ageTagModels.size() - 1) {
                ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()));
            }
            count++;
        }
        // The listener is added after the tabs, so the automatic selection of the first tab does
        // not set ageTagId; only a user pick or setAgeSelect does.
        ageTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shifts by one to undo the skipped first tag, e.g. tab 2 reads
                // ageTagModels.get(3).
                int pos=tab.getPosition()+1;
                BookTagModel tag=ageTagModels.get(pos);
                ageTagId=tag.getValue();
                ageTagTitle=tag.getTitle();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //选择用户
    @OnClick(R.id.linear_user)
    void selectUser(){
        // The chosen user comes back under REQUEST_CODE_USER1 with "userId" and "userName".
        Intent intent = new Intent(this, BookGroupUserActivity.class);//选择用户
        intent.putExtra("objectId",blogId); //图书馆的ID
        startActivityForResult(intent, REQUEST_CODE_USER1);
    }

    //执行操作
    @OnClick(R.id.layout_tv_right_click)
    void operData(){
        // The right button searches in find mode and submits in all other modes.
        if(operType.equals("find")){ //查找图书
            startFindBook();
        }else {
            submmit();
        }
    }

    //查找图书输入
    private void startFindBook() {
        // Empty or blank input only shows a toast. The check uses trimmed text, but the untrimmed
        // text is sent.
        if(android.text.TextUtils.isEmpty(ev_bookname.getText().toString().trim())) {
            ToastHelper.showTextToast(getApplicationContext(), "请输入图书名称");
        }else{
            findBook(ev_bookname.getText().toString());
        }
    }

    //查找图书
    private void findBook(String name){
        // Searches the library by keyword; the results replace the list through showBookList. A
        // failed request leaves the list as it was.
        String action="lib_list3.do";
        Map<String,String> options=new HashMap<>();
        options.put("searchKey",name);
        options.put("objectId",blogId);
        retrofitService.getNormalObject(action,options)
                .subscribeOn(Schedulers.io())//指定workInThread在Io线程中执行请求
                .observeOn(AndroidSchedulers.mainThread())//指定subscriber回调发生在主线程（此处为主线程）
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        showBookList(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    //提交数据
    private void submmit() {
        // Checks the mode's inputs, builds the form and routes it to the right confirmation step.
        // An empty list stops here with a toast.
        if(borrowBookModels.size()==0){
            ToastHelper.showTextToast(this,"没有添加"+libTypeName);
            return;
        }
        StringBuffer bookIds=new StringBuffer();
        // Joins ids with "@@@", e.g. ids a, b, c give "a@@@b@@@c", sent as objectId.
        for(int i=0;i<borrowBookModels.size();i++){
            BorrowBookModel model=borrowBookModels.get(i);
            if(i==0) {
                bookIds.append(model.getId());
            }else{
                bookIds.append("@@@").append(model.getId());
            }
        }

        // Every field is a text/plain part. The map keeps fields in insertion order.
        Map<String,RequestBody> requestBodyMap= new LinkedHashMap<>();
        //判断操作类型
        if (operType.equals("addbag")) { //添加书包
            requestBodyMap.put("business.type",RequestBody.create(MediaType.parse("text/plain"),operType));
            if(bookbagId!=null){
                requestBodyMap.put("bookbagId",RequestBody.create(MediaType.parse("text/plain"),bookbagId));
            }else{
                if(TextUtils.isEmpty(ageTagId)){
                    ToastHelper.showTextToast(this,"请选择一个年龄段！");
                    return;
                }
                requestBodyMap.put("tag.type",RequestBody.create(MediaType.parse("text/plain"),ageTagId));
            }
        }else {
            // Borrow, return and the other modes need a chosen user; without one nothing is sent.
            if (userId2 == null) {
                ToastHelper.showTextToast(this, "还没有选择用户！");
                return;
            }
            requestBodyMap.put("read.userId2", RequestBody.create(MediaType.parse("text/plain"), userId2));
            requestBodyMap.put("business.type",RequestBody.create(MediaType.parse("text/plain"),operType)); //书借阅、书包借阅、归还
            requestBodyMap.put("remark",RequestBody.create(MediaType.parse("text/plain"), ev_remark.getText().toString()));
        }

        // The signed-in operator is sent in every mode, next to the target user read.userId2.
        requestBodyMap.put("read.userId",RequestBody.create(MediaType.parse("text/plain"),MyApplication.getInstance().getUser_2().getId()));

        requestBodyMap.put("objectId",RequestBody.create(MediaType.parse("text/plain"),bookIds.toString()));
        requestBodyMap.put("blogId",RequestBody.create(MediaType.parse("text/plain"),blogId));
        // Marks personal operations so the request can tell self-service apart from a manager
        // acting for a user.
        if(isPerson){
            requestBodyMap.put("myBorrow",RequestBody.create(MediaType.parse("text/plain"),"my"));
        }
        // Addbag without a fixed bag asks for confirmation of the age group. Borrow modes first
        // run the limit check with isSend true. All other modes post at once.
        if(operType.equals("addbag") && bookbagId==null){
            addBookbagPre(requestBodyMap);
        }else if(operType.equals("borrow") || operType.equals("borrowbag")){
            checkUserAuthor(requestBodyMap,true);
        }else {
            submmbitOrder(requestBodyMap);
        }
    }

    /**
     * Posts only when the user confirms; cancelling keeps the list so the age tab can be changed
     * and submitted again.
     */
    private void addBookbagPre(final Map<String, RequestBody> requestBodyMap) {
        new AlertDialog(this).builder()
                .setTitle("温馨提醒")
                .setMsg("确定将这些书自动分配到["+ageTagTitle+"]年龄段的书包!")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submmbitOrder(requestBodyMap);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    //提交借阅图书、书包、添加图书
    private void submmbitOrder(Map<String,RequestBody> requestBodyMap){
        // Posts the operation form. The request is sent only when showDialog returns true, and the
        // progress dialog is dismissed on both success and error.
        String action="lib_operBook.do";
        if(showDialog("提交中,请稍后")) {
            retrofitService.postData(action, requestBodyMap)
                    .subscribeOn(Schedulers.io())//指定workInThread在Io线程中执行请求
                    .observeOn(AndroidSchedulers.mainThread())//指定subscriber回调发生在主线程（此处为主线程）
                    .subscribe(new Action1<HttpResultModel>() {
                        @Override
                        public void call(HttpResultModel result) {
                            dismissDialog();
                            resultOper(result);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismissDialog();
                            LogUtil.i("BookManageActivity","操作异常");
                        }
                    });
        }
    }

    /**
     * On success, borrow, borrowbag and back tell the home activity to refresh its matching data;
     * an add to a fixed bag sets RESULT_OK instead. The screen then closes. On failure the server
     * message is shown and the screen stays. Any exception while handling the result is printed
     * and swallowed.
     */
    private void resultOper(HttpResultModel result) {
        try {
            if (result != null && result.getSuccess()!=null && result.getSuccess().equals(Constant.TYPE_ONE)) {
                if (operType != null && operType.equals("borrow")) { //借阅图书
                    MyApplication.getInstance().getLibHomeActivity().borrowBook();
                }else if (operType != null && operType.equals("borrowbag")) { //借阅书包
                    MyApplication.getInstance().getLibHomeActivity().borrowBookbag();
                }else if (operType != null && operType.equals("back")){ //归还图
                    MyApplication.getInstance().getLibHomeActivity().backBook();
                }else if (bookbagId != null && !bookbagId.isEmpty()){ //添加书
                    Intent intent=new Intent();
                    setResult(RESULT_OK,intent);
                }
                if(result.getData()!=null){ ToastHelper.showTextToast(this,result.getData().toString()); }
                finish();
            }else if(result!=null && result.getData()!=null){
                ToastHelper.showTextToast(this,result.getData().toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //检查用户借阅书包数量或图书数量
    private void checkUserAuthor(final Map<String, RequestBody> requestBodyMap, final boolean isSend) {
        // Asks the server whether the target user may borrow bookCount more items from this
        // library.
        String action="lib_getLibAutho.do";
        Map<String,String> options=new HashMap<>();
        options.put("read.userId",MyApplication.getInstance().getUser_2().getId()); //借阅人
        options.put("read.userId2",userId2); //被借阅人
        options.put("objectId",blogId); //图书馆ID
        options.put("bookCount",borrowBookModels.size()+""); //借阅书包数量

        retrofitService.getNormalObject(action,options)
                .subscribeOn(Schedulers.io())//指定workInThread在Io线程中执行请求
                .observeOn(AndroidSchedulers.mainThread())//指定subscriber回调发生在主线程（此处为主线程）
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {
                        // A null success flag or TYPE_ZERO is treated as a refusal and its message
                        // is shown. Any other result posts the form, but only when isSend is true;
                        // the early check in setBorrowBooks sends nothing.
                        if(result!=null && (result.getSuccess()==null || result.getSuccess().equals(Constant.TYPE_ZERO))) {
                            setUserOperData(requestBodyMap,result.getData().toString());
                        }else if(isSend){
                            submmbitOrder(requestBodyMap);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the submit path reports a failed check; the early check fails
                        // quietly.
                        if(isSend){
                            ToastHelper.showTextToast(BookManageActivity.this,"检查借阅权限失败，请稍后再试");
                        }
                    }
                });
    }

    //提示用户是否借阅，是否能继续借阅
    private void setUserOperData(final Map<String, RequestBody> requestBodyMap, String message) {
        // A person borrowing for themselves gets the message and a greyed-out submit label. A
        // manager gets a dialog and may post anyway.
        if(isPerson){ //自己借阅书/书包
            ToastHelper.showTextToast(this,message);
            layout_tv_right.setEnabled(false);
            layout_tv_right.setTextColor(getResources().getColor(R.color.grey_txt));
        }else {
            new AlertDialog(this).builder()
                    .setTitle("温馨提醒")
                    .setMsg(message + "是否继续为用户借书操作？")
                    .setPositiveButton("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submmbitOrder(requestBodyMap);
                        }
                    })
                    .setNegativeButton("放弃", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        }
    }

    @OnClick(R.id.linear_book)
    void addBookBtn(){
        // An empty ISBN opens the manual add screen with nothing filled in.
        toAddBook("");
    }

    @OnClick(R.id.img_select_user)
    void scanUser(){
        scan(REQUEST_CODE_USER2);
    }

    @OnClick(R.id.liner_book_scan)
    void scanBook(){
        scan(REQUEST_CODE_BOOK);
    }

    @OnClick(R.id.linear_find_book)
    void bookfindBook(){
        scan(REQUEST_CODE_FINDBOOK);
    }

    /**
     * All scans use the same scanner screen; the request code alone decides how onActivityResult
     * uses the text it returns.
     */
    public void scan(int type){
        Intent intent=new Intent();
        intent.setClass(BookManageActivity.this,QrActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, type);
    }

    /**
     * Only RESULT_OK results are used; a cancelled pick or scan changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String result;
        if(resultCode== RESULT_OK){
            if(requestCode==REQUEST_CODE_USER1){ //选择用户后，返回的用户信息。
                userId2=data.getStringExtra("userId");
                tv_user_name.setText(data.getStringExtra("userName"));
                findBorrowBookRecord(userId2);//查找该用户借阅记录
            }else if(requestCode==REQUEST_CODE_USER2){ //扫描用户二维码
                // The scanned text is used as the user id. The name is filled in later by
                // getUserInfo, and the user's records are loaded in find or back mode.
                userId2=data.getStringExtra("result");
                getUserInfo(userId2);
                findBorrowBookRecord(userId2);
            }else if(requestCode==REQUEST_CODE_BOOK){ //扫图书或者书包的二位维码
                result=data.getStringExtra("result");
                // In borrowbag mode every scan is a bag code. Otherwise a "B_" prefix marks a bag,
                // e.g. "B_12" goes to addBookbag and "9787..." goes to addBook as an ISBN.
                if(operType.equals("borrowbag") || result.startsWith("B_")) { //书包条形码
                    addBookbag(result);
                }else { //图书条形码
                    tempISBN=result;
                    addBook(tempISBN);
                }
            }else if(requestCode==REQUEST_CODE_FINDBOOK){ //扫码查找图书
                result=data.getStringExtra("result");
                findBook(result);
            }else if(requestCode==REQUEST_CODE){ //选择图书类型回调
                // The category screen may return no tag; the locally stored tag is then used.
                String myTagId = data.getStringExtra("bookTagId");
                if(myTagId==null) {
                    myTagId = NetworkHelper.getTagId(realm);
                }

                // Relies on requestBodyMap set by parserBookRunnable before the category screen
                // was opened; addBook2 then adds the ISBN and sends.
                requestBodyMap.put("subject.tagId", RequestBody.create(MediaType.parse("text/plain"), myTagId));
                addBook2(tempISBN);
            }else if(requestCode==REQUEST_CODE_BOOK2){ //添加图书回调
                // The manual add screen returns the new book, which goes through the same
                // duplicate check as scanned books.
                BorrowBookModel borrowBookModel=(BorrowBookModel)data.getSerializableExtra("model");
                showBook(borrowBookModel);
            }

        }
    }

    //添加书包
    private void addBookbag(String bookbagCode) {
        // Loads a bag's books and appends them, tagging each with the bag code. Bags already
        // marked in bookbagCodeSb are skipped. The trailing ";" keeps codes apart: after "B_12" is
        // added, the marker "bookbagCode:B_12;" does not contain "bookbagCode:B_1;", so "B_1" can
        // still be added.
        if(bookbagCodeSb==null || !bookbagCodeSb.toString().contains("bookbagCode:"+bookbagCode+";")) {
            String action="lib_getBookbag.do";
            Map<String,String> options=new HashMap<>();
            options.put("read.userId",MyApplication.getInstance().getUser_2().getId());
            options.put("objectId",bookbagCode);
            options.put("blogId",blogId);
            retrofitService.getNormalObject(action,options)
                    .subscribeOn(Schedulers.io())//指定workInThread在Io线程中执行请求
                    .observeOn(AndroidSchedulers.mainThread())//指定subscriber回调发生在主线程（此处为主线程）
                    .subscribe(new Action1<HttpResultModel>() {
                        @Override
                        public void call(HttpResultModel result) {
                            if(result!=null && result.getDatas()!=null) {
                                if(bookbagCodeSb==null){
                                    bookbagCodeSb=new StringBuffer();
                                }
                                // The marker is written only once the server returns data, so a
                                // failed lookup can be scanned again.
                                bookbagCodeSb.append("bookbagCode:"+bookbagCode+";");
                                List<BorrowBookModel> list=NetworkHelper.getList(result.getDatas(),BorrowBookModel.class);
                                if(list!=null && list.size()>0){
                                    for(BorrowBookModel model : list){
                                        model.setBookbagCode(bookbagCode);
                                        borrowBookModels.add(model);
                                    }
                                    adapter.setBorrowBookModels(borrowBookModels);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtil.i("BookmanageActivity","获取书包里面的书异常");
                        }
                    });
        }
    }

    //查找用户借阅记录
    private void findBorrowBookRecord(String userId) {
        // Only find and back modes load a user's records, and only once a user is known; other
        // modes ignore the call.
        if(userId!=null && operType!=null && (operType.equals("find") || operType.equals("back"))) {
            String action="lib_list2.do";
            Map<String,String> options=new HashMap<>();
            options.put("objectId",blogId);
            options.put("read.userId",MyApplication.getInstance().getUser_2().getId());
            options.put("read.userId2",userId);
            options.put("business.type",operType);
            retrofitService.getNormalObject(action,options)
                    .subscribeOn(Schedulers.io())//指定workInThread在Io线程中执行请求
                    .observeOn(AndroidSchedulers.mainThread())//指定subscriber回调发生在主线程（此处为主线程）
                    .subscribe(new Action1<HttpResultModel>() {
                        @Override
                        public void call(HttpResultModel result) {
                            showBookList(result);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtil.i("ReadStatFragment","查找用户借阅记录异常");
                        }
                    });
        }
    }

    /**
     * Replaces the whole list with a new one from the server. Any extra data text goes into the
     * remark field. An empty result clears the list and remark and shows a not-found or
     * not-borrowed toast by mode.
     */
    private void showBookList(HttpResultModel result) {
        if(result!=null && result.getDatas()!=null && result.getDatas().size()>0) {
            borrowBookModels = NetworkHelper.getList(result.getDatas(),BorrowBookModel.class);
            adapter.setBorrowBookModels(borrowBookModels);
            adapter.notifyDataSetChanged();
            if(result.getData()!=null){
                ev_remark.setText(result.getData().toString());
            }
        }else{
            borrowBookModels=new ArrayList<>();
            adapter.setBorrowBookModels(borrowBookModels);
            adapter.notifyDataSetChanged();
            ev_remark.setText("");
            if(operType!=null && operType.equals("find")) {
                ToastHelper.showTextToast(this,"没有找到相应的图书！");
            }else {
                ToastHelper.showTextToast(this, "^_^该用户当前没有借" + libTypeName);
            }
        }
    }

    //向listView显示图书或者书包
    private void showBook(BorrowBookModel model) {
        // Appends a book unless an item with the same id is already listed. In addbag mode it is
        // first checked against the server's bag status.
        boolean isExit=false;
        for(BorrowBookModel model1 : borrowBookModels){
            if(model1.getId().equals(model.getId())){
                isExit=true;
                break;
            }
        }
        if(isExit){
            ToastHelper.showTextToast(this,"本书已经添加!");
        }else {
            if(operType.equals("addbag")){ //检查图书状态
                checkBookbagStatus(model);
            }else {
                borrowBookModels.add(model);
                adapter.setBorrowBookModels(borrowBookModels);
                adapter.notifyDataSetChanged();
            }
        }
    }

    //检查图书状态
    private void checkBookbagStatus(final BorrowBookModel model) {
        // Asks whether the book is already in a bag. With a fixed bag, the bag id and the current
        // count are sent too.
        String action="lib_getBookStatus.do";
        Map<String,String> options=new HashMap<>();
        options.put("objectId",model.getId()); //获取图书状态
        if(bookbagId!=null){
            options.put("bookbagId",bookbagId);
            options.put("bookCount",borrowBookModels.size()+"");
        }
        options.put("blogId",blogId);
        retrofitService.normalObject(action,options)
                .subscribeOn(Schedulers.io())//指定workInThread在Io线程中执行请求
                .observeOn(AndroidSchedulers.mainThread())//指定subscriber回调发生在主线程（此处为主线程）
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // TYPE_ZERO means the book is already tied to another bag, so the user is
                        // asked. Any other reply goes straight to the age check.
                        if(result!=null && result.getSuccess().equals(Constant.TYPE_ZERO)){
                            userSelectOper(result.getData().toString(),model); //已经在其他书包栓好
                        }else{
                            setAgeSelect(model);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i("ReadStatFragment","检查书包状态异常");
                    }
                });
    }

    /**
     * Lets the user add a book the server reports as already in a bag; "continue" runs the usual
     * age check.
     */
    private void userSelectOper(String message, final BorrowBookModel model) {
        new AlertDialog(this).builder()
                .setTitle("添书提醒")
                .setMsg(message)
                .setPositiveButton("继续添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setAgeSelect(model);
                    }
                })
                .setNegativeButton("不再添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Keeps every book of an age-grouped bag in one age group. For example, with ageTagId null and
     * a book of type "t3", ageTagId becomes "t3", the book is added, and the tab whose tag value
     * is "t3" is selected at count-1. A later book of type "t5" goes to sameAgeOper for
     * confirmation. With a fixed bag, books are added without any age check.
     */
    private void setAgeSelect(final BorrowBookModel model) {
        if(TextUtils.isEmpty(bookbagId)) {
            if(ageTagId==null || ageTagId.equals(model.getType())) {
                ageTagId = model.getType();
                continueAddBookbag(model);
                //选择年龄段
                int count=0;
                // Walks the tags with the same skip rule as initAgeTabLayout, so tag index count
                // matches tab count-1.
                for (BookTagModel tag : ageTagModels) {
                    if (count != 0 && count != ageTagModels.size() - 1) {
                        if(tag.getValue().equals(ageTagId)) {
                            ageTabLayout.getTabAt(count - 1).select();
                            ageTagTitle = ageTabLayout.getTabAt(count-1).getText().toString();
                            ToastHelper.showTextToast(this,"大家都设为："+ageTagTitle);
                            break;
                        }
                    }
                    count++;
                }
            }else{
                sameAgeOper(model);
            }
        }else{
            continueAddBookbag(model); //继续添加
        }
    }

    //非同一个年龄段处理方式
    private void sameAgeOper(final BorrowBookModel model) {
        // Confirms adding a book whose age tag differs from the chosen group; without a chosen
        // title the message says the book has no age group.
        String msg="检查到当前的图书不属于"+ageTagTitle+"年龄段，是否继续添加？";
        if(ageTagTitle==null){
            msg="检查到当前的图书没有设置年龄段，是否继续添加？";
        }
        new AlertDialog(this).builder()
                .setTitle("温馨提醒")
                .setMsg(msg)
                .setPositiveButton("继续添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        continueAddBookbag(model);
                    }
                })
                .setNegativeButton("下次添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    //添加到书包
    private void continueAddBookbag(BorrowBookModel model) {
        // Appends without a duplicate check; showBook has already done it.
        borrowBookModels.add(model);
        adapter.setBorrowBookModels(borrowBookModels);
        adapter.notifyDataSetChanged();
    }

    //获取用户基本信息
    private void getUserInfo(String userId2) {
        // Loads a user's base info and shows its title field as the user's name.
        String action="user_getUserBaseInfo.do";
        Map<String,String> options=new HashMap<>();
        options.put("objectId",userId2);

        retrofitService.normalObject(action,options)
                .subscribeOn(Schedulers.io())//指定workInThread在Io线程中执行请求
                .observeOn(AndroidSchedulers.mainThread())//指定subscriber回调发生在主线程（此处为主线程）
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        if(result!=null && result.getDatas()!=null){
                            ReadBookModel readBookModel=NetworkHelper.getObject(result.getDatas(),ReadBookModel.class);
                            tv_user_name.setText(readBookModel.getTitle());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i("ReadStatFragment","获取用户基本信息异常");
                    }
                });
    }

    //根据ISBN添加图书
    public void addBook(final String ISBN){
        // Looks up a scanned ISBN on the server.
        Map<String,String> options=new HashMap<>();
        options.put("objectId",ISBN);

        options.put("business.type",Constant.Read_lib); //添加图书
        options.put("read.userId",MyApplication.getInstance().getUser_2().getId());
        if(blogId!=null) {
            options.put("blogId", blogId);
        }
        retrofitService.addBook(options)
                .subscribeOn(Schedulers.io())//指定workInThread在Io线程中执行请求
                .observeOn(AndroidSchedulers.mainThread())//指定subscriber回调发生在主线程（此处为主线程）
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                        // If the server knows the book, it is listed, or confirmed first when data
                        // is TYPE_ONE in add mode, meaning the library already holds it. In both
                        // cases the details are cached in Realm for onResume.
                        if(result!=null && result.getSuccess().equals(Constant.TYPE_ONE)){
                            BorrowBookModel model1=NetworkHelper.getObject(result.getDatas(),BorrowBookModel.class);
                            if(result.getData()!=null && result.getData().toString().equals(Constant.TYPE_ONE) && operType!=null && operType.equals("add")){
                                bookExitOper(model1); //图书在图书馆已经存在
                            }else{
                                showBook(model1);
                            }
                            ReadBookModel model=NetworkHelper.getObject(result.getDatas(),ReadBookModel.class);
                            realm.beginTransaction();
                            realm.copyToRealmOrUpdate(model);
                            realm.commitTransaction();
                        }else{
                            // An unknown ISBN starts a fresh form with "true_or_false" set to
                            // "false" and asks the server to add the book by ISBN alone.
                            requestBodyMap=new HashMap<>();
                            requestBodyMap.put("true_or_false",RequestBody.create(MediaType.parse("text/plain"), "false"));
                            addBook2(ISBN);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i("ReadStatFragment","根据ISBN查找书籍异常");
                    }
                });
    }


    //通过run的方式抓取书信息
    class MyCallable implements Callable {
        /**
         * Fetches book data for one ISBN from a public web book service by building its lookup URL
         * and parsing the XML reply into a map of form fields.
         */
        private String isbn;

        MyCallable(String isbn) {
            this.isbn=isbn;
        }

        @Override
        public Object call() throws Exception {
            String url="http://api.douban.com/book/subject/isbn/"+isbn;
            Map<String,String> result=BookXmlParser.RetrieveDocumentByURL(url);
            return result;
        }
    }

    //使用服务器添加图书
    public void addBook2(String ISBN){
        // Posts the add-book form held in requestBodyMap, after adding the ISBN, the operator and
        // the add type. Nothing is sent when the map is null. On success the book is cached in
        // Realm and listed; otherwise the user is asked to add it by hand or wait.
        try {
            if (requestBodyMap != null) {
                requestBodyMap.put("subject.ISBN", RequestBody.create(MediaType.parse("text/plain"), ISBN));
                requestBodyMap.put("read.userId", RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
                requestBodyMap.put("business.type", RequestBody.create(MediaType.parse("text/plain"), Constant.Read_lib)); //添加图书
                retrofitService.addBook2(requestBodyMap)
                        .subscribeOn(Schedulers.io())//指定workInThread在Io线程中执行请求
                        .observeOn(AndroidSchedulers.mainThread())//指定subscriber回调发生在主线程（此处为主线程）
                        .subscribe(new Action1<HttpResultModel2>() {
                            @Override
                            public void call(HttpResultModel2 result) {
                                if (result != null && result.getSuccess().equals("1")) {
                                    BorrowBookModel model1 = NetworkHelper.getObject(result.getDatas(), BorrowBookModel.class);
                                    ReadBookModel model = NetworkHelper.getObject(result.getDatas(), ReadBookModel.class);
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(model);
                                    realm.commitTransaction();
                                    showBook(model1);
                                } else {
                                    addBookBySelf(ISBN);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                LogUtil.i("ReadStatFragment", "根据ISBN查找书籍异常");
                            }
                        });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //操作：已经添加过图书的情况
    private void bookExitOper(final BorrowBookModel model) {
        // Asks whether to add another copy of a book the library already has; confirming lists it
        // through showBook.
        new AlertDialog(this).builder()
                .setTitle("图书入库提醒")
                .setMsg("《"+model.getTitle()+"》库里已存在，是否继续添加？")
                .setPositiveButton("继续添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBook(model); //向listView添加
                    }
                })
                .setNegativeButton("不再添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * "Add now" opens the manual form with the ISBN filled in. "Wait" sends a notice about the
     * ISBN through NetworkHelper.sendNotice.
     */
    private void addBookBySelf(final String ISBN) {
        new AlertDialog(this).builder()
                .setTitle("书籍入库提醒")
                .setMsg("^_^书库没有本书信息。取消并等待系统添加，还是自己马上手动添加？")
                .setPositiveButton("马上添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toAddBook(ISBN);
                    }
                })
                .setNegativeButton("等待添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NetworkHelper.sendNotice(retrofitService,ISBN);
                    }
                }).show();
    }

    /**
     * Opens the manual add screen; its result comes back under REQUEST_CODE_BOOK2. Manager addbag
     * mode also passes isAddBookbag.
     */
    private void toAddBook(String ISBN) {
        Intent intent=new Intent(this,AddBookActivity.class);

        intent.putExtra("business.type",Constant.Read_lib);
        intent.putExtra("objectId",ISBN);
        intent.putExtra("blogId", blogId);
        if(!isPerson && operType.equals("addbag")){
            intent.putExtra("isAddBookbag",true);
        }
        startActivityForResult(intent,REQUEST_CODE_BOOK2);
    }

    /**
     * Runs MyCallable on a one-thread pool and waits on get(), so the calling thread blocks until
     * the fetch ends. Each fetched entry becomes a text/plain part in a new requestBodyMap, and
     * parserBookData decides how to send it.
     */
    private void parserBookRunnable(final String ISBN){
        try {
            ExecutorService pool = Executors.newFixedThreadPool(1);
            Callable c1 = new MyCallable(ISBN);
            //将任务提交到线程池
            Future f1 = pool.submit(c1);
            //从Future对象上获取任务的返回值
            Map<String,String> obj=(Map<String,String>)f1.get();

            pool.shutdown();//关闭线程池
            requestBodyMap=new HashMap<>();
            if(obj!=null && obj.size()>0) {
                for (String key : obj.keySet()) {
                    requestBodyMap.put(key, RequestBody.create(MediaType.parse("text/plain"), obj.get(key)));
                }
            }
            parserBookData(ISBN);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //根据抓取的图书数据添加图书
    public void parserBookData(String ISBN){ //解析图书
        // With no fetched fields, the server is asked to add the book itself ("false"). With
        // fields, they are marked "true" and sent with the local category tag. If no local tag
        // exists, the category screen opens and onActivityResult finishes the add.
        try{
            if(requestBodyMap.size()==0){
                requestBodyMap=new HashMap<>();
                requestBodyMap.put("true_or_false",RequestBody.create(MediaType.parse("text/plain"), "false"));
                addBook2(ISBN); //如果没有抓取到数据，则使用服务器去抓取数据
            }else{
                requestBodyMap.put("true_or_false",RequestBody.create(MediaType.parse("text/plain"), "true"));
                String myTagId = NetworkHelper.getTagId(realm);
                if(myTagId==null) {
                    Intent intent = new Intent(this, BookClassSelectActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }else{
                    requestBodyMap.put("subject.tagId", RequestBody.create(MediaType.parse("text/plain"), myTagId));
                    addBook2(ISBN); //使用本地的库图书进行保存图书
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //触书点击
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the remark field, hides the keyboard from whichever view has
        // focus, then dispatches as usual. Other events go to the window first and then to
        // onTouchEvent.
        boolean ret = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            //如果所点视图不是内容（EditText）,隐藏键盘
            if (!InputHelper.isMotionInView(ev_remark, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v
                            .getWindowToken(), 0);
                }
            }
            ret = super.dispatchTouchEvent(ev);
        }
        else {
            ret = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }

        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the detail screen, the tapped row takes price, icon, title and name from the
        // Realm copy, which the detail screen may have changed, and index is cleared so this runs
        // once.
        if (index >= 0) {
            BorrowBookModel rModel=borrowBookModels.get(index);
            ReadBookModel readBookModel=realm.where(ReadBookModel.class).equalTo("id", rModel.getId()).findFirst();
            rModel.setPrice(readBookModel.getPrice());
            rModel.setIcon(readBookModel.getIcon());
            rModel.setTitle(readBookModel.getTitle());
            rModel.setRealName(readBookModel.getRealName());
            borrowBookModels.set(index,rModel);
            adapter.notifyDataSetChanged();
            index = -1;
        }else if(isUpdateBorrow) {
            borrowBookModels = MyApplication.getInstance().getLibHomeActivity().borrowModels;
            adapter.setBorrowBookModels(borrowBookModels);
            adapter.notifyDataSetChanged();
            isUpdateBorrow = false;
        }
    }

    //重置已经添加的书包编码
    public void resetBookbagCodeSb(String bookbagCode){
        // Removes one bag's marker so that bag can be scanned again. For example,
        // "bookbagCode:B_1;bookbagCode:B_2;" with B_1 removed becomes "bookbagCode:B_2;".
        if(bookbagCodeSb!=null) {
            String temp=bookbagCodeSb.toString().replace("bookbagCode:"+bookbagCode+";","");
            bookbagCodeSb=new StringBuffer(temp);
        }
    }

    @OnClick(R.id.linear_book_borrow)
    void selectBookBorrow(){
        // The flag is set before leaving, because the picked books are picked up in onResume
        // rather than from an onActivityResult branch.
        isUpdateBorrow=true;
        Intent intent=new Intent(this,SelectBookActivity.class);
        intent.putExtra("isBook",true);
        intent.putExtra("objectId",blogId);
        intent.putExtra("read.userId2",userId2);
        startActivityForResult(intent,15);
    }

    @OnClick(R.id.linear_bookbag_borrow)
    void selectBookbagBorrow(){
        // Same as selectBookBorrow but without "isBook", so the select screen lists bags; the list
        // is reloaded in onResume.
        isUpdateBorrow=true;
        Intent intent=new Intent(this,SelectBookActivity.class);
        intent.putExtra("objectId",blogId);
        intent.putExtra("read.userId2",userId2);
        startActivityForResult(intent,12);
    }

    //返回
    @OnClick(R.id.layout_head_back_click)
    void back(){
        // Closes only this screen.
        finish();
    }

    //退出
    @OnClick(R.id.layout_head_close_click)
    void close(){
        // Calls MyApplication's exit instead of finishing just this screen.
        MyApplication.getInstance().exit();
    }
}
