/*
 * An Android screen for entering a new book or editing an existing one, which posts the details
 * and an optional cover image to the server as a multipart request. onCreate binds the views and
 * calls setupView. setupView uses the subjectId extra to choose edit mode, where fields are
 * prefilled from Realm, or create mode, where the ISBN field and a default tag are prefilled. The
 * image picker and the image viewer both return on REQUEST_IMAGE into result1, which fills
 * eventPostResourceList. The class picker returns on REQUEST_CODE into result2, which sets tagId.
 * On submit, submit picks addBook1 or addBook2; addBook2 and addBook build and post the form, and
 * updateReadBook or operationBook stores the reply in Realm and closes the screen.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.AddRecordGridAdapter;
import com.bratavo.bfg.adapter.BookManageAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.model.BorrowBookModel;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.UserReadModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.InputHelper;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.PhotoUtil;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.bratavo.bfg.view.AlertDialog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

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
 * Implements the grid's item listener for the image cells. The action-sheet listener is satisfied
 * by an empty onClick, because chooseDialog passes its own anonymous listener.
 */
public class AddBookActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        ActionSheetDialog.OnSheetItemClickListener {

    /**
     * Used by both chosePic and imageDisplay, so onActivityResult cannot tell the picker from the
     * viewer by code; result1 tells them apart by which extra the reply carries.
     */
    public static final int REQUEST_IMAGE = 1;
    /**
     * Request code for BookClassSelectActivity; its OK reply carries bookTagId and bookTagTitle,
     * which result2 reads.
     */
    private static final int REQUEST_CODE = 2;
    public static final String TAG = "AddBookActivity";

    @BindView(R.id.gv_image) GridView gridView;
    @BindView(R.id.iv_picture) View iv_picture;  //图片选择
    @BindView(R.id.ev_book_ISBN) EditText ev_book_ISBN;
    @BindView(R.id.ev_book_title) EditText ev_book_title;
    @BindView(R.id.ev_book_author) EditText ev_book_author;
    @BindView(R.id.ev_book_translator) EditText ev_book_translator;
    @BindView(R.id.ev_book_series) EditText ev_book_series;
    @BindView(R.id.ev_book_publish) EditText ev_book_publish;
   @BindView(R.id.ev_book_position) EditText ev_book_position;
    @BindView(R.id.ev_book_price) EditText ev_book_price;
    @BindView(R.id.ev_book_content) EditText ev_book_content;

    @BindView(R.id.btn_search) View btn_search;
    @BindView(R.id.btn_clear) View btn_clear;
    @BindView(R.id.layout_choose_class) LinearLayout layout_choose_class;  //选择读书分类
    @BindView(R.id.tv_class) TextView tv_class;
    @BindView(R.id.layout_tv_right) TextView layout_tv_right;    //提交
    @BindView(R.id.layout_tv_right_click) View layout_tv_right_click;
    @BindView(R.id.layout_head_close_click) View layout_head_close_click;
    @BindView(R.id.layout_head_title) TextView layout_head_title;
    @BindView(R.id.bookType) RadioGroup bookType;
    @BindView(R.id.binding) RadioGroup binding;

    @BindView(R.id.recyclerview) XRecyclerView recyclerview;
    @BindView(R.id.line_booklist) View line_booklist;
    @BindView(R.id.line_othernames) View line_othernames;
    @BindView(R.id.liner_binding) LinearLayout liner_binding;
    @BindView(R.id.liner_book_position) LinearLayout liner_book_position;

    /**
     * Paths last returned by the picker, or rebuilt from the viewer's reply. chosePic passes them
     * back as the default selection, and imageDisplay clears them.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Rebuilt on each setIcon call, holding at most one full icon URL.
     */
    private ArrayList<String> editPicList;//编辑时候使用
    private AddRecordGridAdapter adapter;

    /**
     * Backing list of the grid adapter. Entries are local file paths or remote URLs; addBook2
     * uploads only entries that are neither remote nor the picked search result's icon.
     */
    private ArrayList<String> eventPostResourceList = new ArrayList<String>(); //图片列表

    /**
     * Local Realm record of the book being edited, loaded by setBookInfo.
     */
    ReadBookModel readBookModel;
    Realm realm;
    /**
     * A non-null value means edit mode. It sets the title, hides search and clear, makes submit
     * skip the duplicate-name check, and makes a success reply go to updateReadBook instead of
     * operationBook.
     */
    String subjectId;
    String bType;  //书籍的类型
    String blogId;  //阅享团ID
    /**
     * Comes from the default BookTagModel in create mode or from result2; addBook sends it only
     * when non-null.
     */
    String tagId;   // 书籍分类ID

    /**
     * Search results from searchEvent; a row position in the search list is used directly as an
     * index into this list by itemClick.
     */
    List<BorrowBookModel> borrowBookModels;
    /**
     * Search result the user picked. When set, its id is sent as subjectId and its icon is not
     * re-uploaded; clear() resets it to null.
     */
    BorrowBookModel findBookModel;
    BookManageAdapter bookManageAdapter;
    /**
     * When true, a success or a refused duplicate is handed back to the caller as the "model"
     * result extra.
     */
    boolean isAddBookbag; //是否添加到书袋的
    /**
     * Read after setupView; only updateReadBook uses it, to refresh the library book list after an
     * edit.
     */
    boolean isBorrowBook;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_book);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        setupView();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);  //输入法

        isBorrowBook = getIntent().getBooleanExtra("isBorrowBook",false);
    }

    /**
     * Reads business.type and blogId from the intent and wires the grid. It then branches on
     * subjectId: edit mode loads the stored book, and create mode prefills the ISBN and a default
     * class.
     */
    private void setupView() {
        bType = getIntent().getStringExtra("business.type");  //书籍的类型
        blogId = getIntent().getStringExtra("blogId");

        layout_tv_right_click.setVisibility(View.VISIBLE);
        layout_head_close_click.setVisibility(View.VISIBLE);
        layout_tv_right.setText("提交");
        // The adapter wraps the same list instance that setIcon and clear later change in place
        // and then notify; result1 replaces the adapter instead.
        adapter = new AddRecordGridAdapter(this, eventPostResourceList, null,null,null);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        subjectId = getIntent().getStringExtra("subjectId");
        if(subjectId != null){
            layout_head_title.setText("修改图书信息");
            btn_search.setVisibility(View.GONE);
            btn_clear.setVisibility(View.GONE);
            setBookInfo();
        }else {
            // In create mode the objectId extra becomes the ISBN text. The default tag, if
            // NetworkHelper finds one, sets both tagId and the shown class title.
            isAddBookbag = getIntent().getBooleanExtra("isAddBookbag",false);
            layout_head_title.setText("手动录入图书信息");
            ev_book_ISBN.setText(getIntent().getStringExtra("objectId"));
            BookTagModel bookTagModel =  NetworkHelper.getBookTagModel(realm);
            if(bookTagModel != null){
                tagId = bookTagModel.getId();
                tv_class.setText(bookTagModel.getTitle());
            }
        }
        // Only when the cached isPerson value equals TYPE_ONE are the position and binding rows
        // shown, blogId falls back to the cached libblogId, and the stored shelf position is
        // requested.
        String isPerson = RealmUtil.getCacheData("isPerson");
        if(isPerson != null && isPerson.equals(Constant.TYPE_ONE)){
            if(blogId == null)
                blogId = RealmUtil.getCacheData("libblogId");
            liner_book_position.setVisibility(View.VISIBLE);
            liner_binding.setVisibility(View.VISIBLE);
            getBookPosition();
        }
    }

    //**********************************************
//    图片选择
    //*********************************************

    public void removeChosePhoto(int position) {
        // Changes only mSelectPath, not the grid list. The guard checks only that the list is
        // non-empty, so the caller must pass an index inside its range.
        if (mSelectPath != null && mSelectPath.size() > 0) {
            mSelectPath.remove(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == eventPostResourceList.size()) {
            // Caps the grid at 9 images; at 9 the extra cell does nothing.
            if (eventPostResourceList.size() != 9) {
                chosePic();
            }
        } else {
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
     * Builds a one-item action sheet that leads to chosePic. setCancelable(false) stops the back
     * key from closing it, while a touch outside still closes it.
     */
    private void chooseDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem("拍照或从手机相册选择", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        chosePic();
                    }
                });
        actionSheetDialog.show();
    }

    private void imageDisplay(String[] urls, int position) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("urls", urls);
        intent.putExtra("position", position);
        // Both lists are emptied before the viewer starts. It uses REQUEST_IMAGE, so an OK result
        // from it goes through result1, which refills the grid from the images the viewer kept.
        eventPostResourceList.clear();
        if (mSelectPath != null) {
            mSelectPath.clear();
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    @OnClick(R.id.iv_picture)
    public void chosePic() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);  //是否显示照相
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE,
                MultiImageSelectorActivity.MODE_SINGLE);
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK replies from either request are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                result1(data);
            }else if(requestCode == REQUEST_CODE){
                result2(data);
            }
        }
    }

   /**
    * The picker replies with EXTRA_RESULT. When that extra is absent but urls is present, the
    * reply is treated as the viewer's, and each URL is converted back with StringHelper.urlFormat.
    */
   void result1(Intent data){
       mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
       // The viewer answers with the images it kept.
       if (mSelectPath == null && data.hasExtra("urls")) {
           mSelectPath = new ArrayList<>();
           for (String url : data.getStringArrayListExtra("urls")) {
               mSelectPath.add(StringHelper.urlFormat(url));
           }
       }
       // A missing or empty selection leaves the grid list and the adapter untouched.
       if (mSelectPath != null && mSelectPath.size() > 0) {
           if (eventPostResourceList.size() > 0)
               eventPostResourceList.clear();
           for (int i = 0; i < mSelectPath.size(); i++) {
               String imgPath = mSelectPath.get(i);
               // The rotation angle is read with PhotoUtil.readPictureDegree, and rotateImage
               // returns the path that is stored in place of the original.
               int degree = PhotoUtil.readPictureDegree(imgPath);
               //纠正图片的旋转
               String path = PhotoUtil.rotateImage(degree, imgPath);
               eventPostResourceList.add(path);
           }

           // Builds a new adapter on the refilled list instead of notifying the old one.
           adapter = new AddRecordGridAdapter(this, eventPostResourceList,null,null,null);
           gridView.setAdapter(adapter);
       }
   }

   void result2(Intent data){
       // If the class picker omits bookTagId, tagId becomes null and addBook leaves tagId out of
       // the request.
       tagId = data.getStringExtra("bookTagId");
       String bgTitle = data.getStringExtra("bookTagTitle");
       tv_class.setText(bgTitle);
   }


   //*********************************************
//    添加书籍
    //*********************************************
    @OnClick(R.id.layout_tv_right)
    void submit(){
        // Example: bType equal to Read_lib with no subjectId goes through addBook1's same-name
        // check first. Editing, or any other business type, goes straight to addBook2.
        if(bType != null && bType.equals(Constant.Read_lib) && subjectId == null){
            addBook1();
        }else {
            addBook2();
        }
    }

    /**
     * Repeats the title check because it posts before addBook2 runs. A success flag equal to
     * TYPE_ONE means a same-named book exists, and checkAddBook asks the user. Any other reply,
     * including null, adds the book directly, while a network error only shows a toast.
     */
    private void addBook1(){

        if(TextUtils.isEmpty(ev_book_title.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(), "书名不能为空");
            return;
        }
        String action = "userRead_getSubjectByName.do";
        Map<String, String> options = new HashMap<>();
        // Sends the title untrimmed, while addBook sends it trimmed.
        options.put("title", ev_book_title.getText().toString());
        if(blogId != null)
            options.put("blogId", blogId);

        retrofitService.normalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {

                        if(result != null && result.getSuccess() != null && result.getSuccess().equals(Constant.TYPE_ONE)){
                            BorrowBookModel borrowBookModel = NetworkHelper.getObject(result.getDatas(), BorrowBookModel.class);
                            checkAddBook(borrowBookModel);
                        }else {
                            //直接添加图书
                            addBook2();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastHelper.showTextToast(AddBookActivity.this,"操作失败");
                    }

                });

    }

    /**
     * Continuing calls addBook2. Declining finishes without adding, first handing the existing
     * book back to the caller when isAddBookbag is set.
     */
    private void checkAddBook(final BorrowBookModel bModel){
        new AlertDialog(this).builder()
                .setMsg("图书入库提醒:《"+bModel.getTitle()+"》同名图书库里已存在，是否继续添加！")
                .setPositiveButton("继续添加", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        addBook2();
                    }
                }).setNegativeButton("不再添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isAddBookbag){
                    addBookbagResult(bModel);
                }
                finish();
            }
        }).show();
    }

    /**
     * Only sets the result; the caller still has to call finish().
     */
    private void addBookbagResult(BorrowBookModel bModel){
        Intent data = new Intent();
        data.putExtra("model",bModel);
        setResult(RESULT_OK,data);
    }

    /**
     * Rejects an empty trimmed title and a trimmed description longer than 500 characters; for
     * example, 501 characters shows a toast and returns. It then starts the multipart map with the
     * user id and any images that need uploading.
     */
    private void addBook2(){

        if(TextUtils.isEmpty(ev_book_title.getText().toString().trim())){
            ToastHelper.showTextToast(getApplicationContext(), "书名不能为空");
            return;
        }

        if(TextUtils.isEmpty(ev_book_author.getText().toString().trim())){
        }
        if(TextUtils.isEmpty(ev_book_publish.getText().toString().trim())){
        }
        if(TextUtils.isEmpty(ev_book_ISBN.getText().toString().trim())){
        }
        if(!TextUtils.isEmpty(ev_book_content.getText().toString().trim())
                &&ev_book_content.getText().toString().trim().length() > 500){
            ToastHelper.showTextToast(getApplicationContext(), "书籍内容简介超过500字!");
            return;
        }
        if(tagId == null){
        }

        // LinkedHashMap keeps insertion order, so parts go out as user id, images, then text
        // fields. The later put of read.userId in addBook replaces the value but keeps its first
        // position.
        Map<String, RequestBody> requestBodyMap = new LinkedHashMap<>();
        requestBodyMap.put("read.userId", RequestBody.create(MediaType.parse("text/plain"),
                MyApplication.getInstance().getUser_2().getId()));
        for (int i = 0; i < eventPostResourceList.size(); i++) {

            // Each image is compressed first. It is uploaded only if the compressed path is
            // non-null, lacks both remote prefixes, and does not contain the picked search
            // result's icon.
            String tpath = PhotoUtil.ImageCompress(eventPostResourceList.get(i));
            if (tpath != null && !tpath.startsWith("http://readlo.com/") &&
                    !tpath.startsWith(Constant.RESOURCES_URL)
                    &&(findBookModel==null || findBookModel.getIcon() == null || !tpath.contains(findBookModel.getIcon()))){
                File file = new File(tpath);
                // The key carries the file name into the part header. Example: for i=0, the
                // form-data header reads name="file"; fileName="0image.png", so every image is
                // sent under the field name file.
                String fileName = "file\"; " +
                        "fileName=\"" + i + "image.png";
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                requestBodyMap.put(fileName, requestBody);
            }
        }

        // The request runs only when showDialog returns true.
        if (showDialog("加载中,请稍后"))
            addBook(requestBodyMap);
    }

    /**
     * Adds every text field trimmed; empty fields are still sent as empty strings, not left out.
     */
    private void addBook(Map<String, RequestBody> requestBodyMap){

        String action = "userRead_addSubject.do";
        requestBodyMap.put("title", RequestBody.create(MediaType.parse("text/plain"), ev_book_title.getText().toString().trim()));
        requestBodyMap.put("content", RequestBody.create(MediaType.parse("text/plain"), ev_book_content.getText().toString().trim()));
        requestBodyMap.put("read.userId", RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
        requestBodyMap.put("objectId", RequestBody.create(MediaType.parse("text/plain"), ev_book_ISBN.getText().toString().trim()));
        requestBodyMap.put("author", RequestBody.create(MediaType.parse("text/plain"), ev_book_author.getText().toString().trim()));
        requestBodyMap.put("publish", RequestBody.create(MediaType.parse("text/plain"), ev_book_publish.getText().toString().trim()));
        requestBodyMap.put("price", RequestBody.create(MediaType.parse("text/plain"), ev_book_price.getText().toString().trim()));
        requestBodyMap.put("series", RequestBody.create(MediaType.parse("text/plain"), ev_book_series.getText().toString().trim()));
        requestBodyMap.put("position", RequestBody.create(MediaType.parse("text/plain"), ev_book_position.getText().toString().trim()));
        requestBodyMap.put("translator", RequestBody.create(MediaType.parse("text/plain"), ev_book_translator.getText().toString().trim()));

        if(tagId != null)
            requestBodyMap.put("tagId", RequestBody.create(MediaType.parse("text/plain"),tagId));

        // The bookType value is the checked button's tag, so each group must have a button checked
        // when submit runs.
        RadioButton rb  = (RadioButton) findViewById(bookType.getCheckedRadioButtonId());
        String bkType = rb.getTag().toString();
        requestBodyMap.put("bookType", RequestBody.create(MediaType.parse("text/plain"), bkType));

        // Binding sends the checked button's visible text, not a tag; setBinding maps such text
        // back to a button by substring.
        RadioButton bindRb  = (RadioButton) findViewById(binding.getCheckedRadioButtonId());
        String bind = bindRb.getText().toString();
        requestBodyMap.put("binding", RequestBody.create(MediaType.parse("text/plain"), bind));

        // business.type is always present, as an empty string when the intent had none.
        requestBodyMap.put("business.type", RequestBody.create(MediaType.parse("text/plain"), bType == null ? "" : bType));
        if(bType != null){
            if(bType.equals(Constant.Read_lib)){
                if(blogId != null){
                    requestBodyMap.put("blogId", RequestBody.create(MediaType.parse("text/plain"),blogId));
                }
                // The edit flag and subjectId are sent only for Read_lib books.
                if(subjectId != null){
                    requestBodyMap.put("editBook", RequestBody.create(MediaType.parse("text/plain"), Constant.TYPE_ONE));
                    requestBodyMap.put("subjectId", RequestBody.create(MediaType.parse("text/plain"),subjectId));
                }

            }
        }
        // Put after the edit-mode subjectId, so if both are set the picked search result's id
        // wins.
        if(findBookModel != null){
            requestBodyMap.put("subjectId", RequestBody.create(MediaType.parse("text/plain"),findBookModel.getId()));
        }

        retrofitService.postData2(action, requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 result) {
                            // The loading dialog is dismissed before the reply is checked, on both
                            // the success and the error path.
                            dismissDialog();
                        // Success is judged only by a non-null datas payload, not by the success
                        // flag.
                        if(result != null && result.getDatas() != null){
                            if(subjectId != null){
                                //修改图书
                                updateReadBook(result);
                            }else {
                                // With an empty ISBN, a different success toast is shown.
                                if(ev_book_ISBN.getText() == null || ev_book_ISBN.getText().length() == 0){
                                    ToastHelper.showTextToast(AddBookActivity.this,"OK!如需条形码，去电脑端打印！");
                                }else {
                                    ToastHelper.showTextToast(AddBookActivity.this,"添加成功");
                                }
                                operationBook(result);
                            }
                        }else {
                            ToastHelper.showTextToast(AddBookActivity.this,"操作失败");
                        }

                    }


                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        ToastHelper.showTextToast(AddBookActivity.this,"添加失败");
                    }
                });
    }

    /**
     * Shows its toast first. It then parses the reply into a ReadBookModel, finds the local record
     * with the same id, and copies the fields into it inside one transaction. It sets RESULT_OK,
     * refreshes the library list when isBorrowBook is set, and finishes.
     */
    private void updateReadBook(HttpResultModel2 result){

        try {
            ToastHelper.showTextToast(this,"修改成功");
            ReadBookModel model1 = NetworkHelper.getObject(result.getDatas(), ReadBookModel.class);
            ReadBookModel model =  realm.where(ReadBookModel.class).equalTo("id",model1.getId()).findFirst();
            realm.beginTransaction();
            model.setIcon(model1.getIcon());
            model.setTitle(model1.getTitle());
            model.setRealName(model1.getRealName());
            model.setSeries(model1.getSeries());
            model.setTranslator(model1.getTranslator());
            model.setPrice(model1.getPrice());
            model.setBookType(model1.getBookType());
            model.setBinding(model1.getBinding());
            model.setContent(model1.getContent());
            model.setName(model1.getName());
            model.setType(model1.getType());

            // The record is already managed, so this runs inside the transaction opened above; the
            // commit writes the changes.
            realm.copyToRealmOrUpdate(model);
             realm.commitTransaction();

            Intent intent = new Intent();
            setResult(RESULT_OK,intent);
            if(isBorrowBook){
                MyApplication.getInstance().getLibHomeActivity().libBookFragment.bookListView.reFreshData();
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }

    /**
     * For Read_lib books, data is stored and returned only when isAddBookbag is set. For other
     * types, the reply is stored as a UserReadModel and shown on the home screen's reading-stats
     * fragment. Both paths finish the screen.
     */
    private void operationBook(HttpResultModel2 result){
        try {
            if(bType != null && bType.equals(Constant.Read_lib)){
                if(isAddBookbag){
                    BorrowBookModel bModel = NetworkHelper.getObject(result.getDatas(), BorrowBookModel.class);
                    addBookbagResult(bModel);

                    ReadBookModel model = NetworkHelper.getObject(result.getDatas(), ReadBookModel.class);
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(model);
                    realm.commitTransaction();
                }
            }else {
                UserReadModel model = NetworkHelper.getObject(result.getDatas(), UserReadModel.class);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(model);
                realm.commitTransaction();

                MyApplication.getInstance().getHomeActivity().readStatFragment.showBookInfo(model);
            }

            finish();
        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
    }


    /**
     * Required by ActionSheetDialog.OnSheetItemClickListener; the sheet in chooseDialog uses its
     * own listener.
     */
    @Override
    public void onClick(int which) {

    }

    //*********************************************
//   查询图书
    //*********************************************

    private void setSearchView(){
        // The list view and its adapter are set up once. Later searches only swap the data and
        // notify, and the result list is shown while the other-names row is hidden.
        if(bookManageAdapter == null){

            recyclerview.setLoadingMoreEnabled(false);
            recyclerview.setPullRefreshEnabled(false);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                    .colorResId(R.color.listview_divide)
                    .size(1)
                    .build());
            bookManageAdapter = new BookManageAdapter(null,borrowBookModels, this,null,null,blogId);
            recyclerview.setAdapter(bookManageAdapter);

            bookManageAdapter.setRecyclerViewListener(new RecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {
                    itemClick(position);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
        }

        bookManageAdapter.setBorrowBookModels(borrowBookModels);
        bookManageAdapter.notifyDataSetChanged();
        line_booklist.setVisibility(View.VISIBLE);
        line_othernames.setVisibility(View.GONE);
    }

    /**
     * Picks the search result at the same index as the tapped row and remembers it in
     * findBookModel. Each non-empty field of the result fills and locks its input; empty ones stay
     * editable and keep their text. Example: a result with title and author but no price locks
     * title and author and leaves price open.
     */
    private void itemClick(int position){
        line_booklist.setVisibility(View.GONE);
        line_othernames.setVisibility(View.VISIBLE);
        BorrowBookModel bModel = borrowBookModels.get(position);
        findBookModel = bModel;
        if(!TextUtils.isEmpty(bModel.getTitle())){
            ev_book_title.setText(bModel.getTitle());
            ev_book_title.setEnabled(false);
        }else {
            ev_book_title.setEnabled(true);
        }

        if(!TextUtils.isEmpty(bModel.getRealName())){
            ev_book_author.setText(bModel.getRealName());
                    ev_book_author.setEnabled(false);
        }else {
            ev_book_author.setEnabled(true);
        }

        if(!TextUtils.isEmpty(bModel.getTranslator())){
            ev_book_translator.setText(bModel.getTranslator());
                    ev_book_translator.setEnabled(false);
        }else {
            ev_book_translator.setEnabled(true);
        }

        if(!TextUtils.isEmpty(bModel.getSeries())){
            ev_book_series.setText(bModel.getSeries());
                    ev_book_series.setEnabled(false);
        }else {
            ev_book_series.setEnabled(true);
        }

        if(!TextUtils.isEmpty(bModel.getName())){
            ev_book_publish.setText(bModel.getName());
                    ev_book_publish.setEnabled(false);
        }else {
            ev_book_publish.setEnabled(true);
        }

        if(!TextUtils.isEmpty(bModel.getPosition())){
            ev_book_position.setText(bModel.getPosition());
            ev_book_position.setEnabled(false);
        }else {
            ev_book_position.setEnabled(true);
        }

        if(!TextUtils.isEmpty(bModel.getPrice())){
            ev_book_price.setText(bModel.getPrice());
                    ev_book_price.setEnabled(false);
        }else {
            ev_book_price.setEnabled(true);
        }

        if(!TextUtils.isEmpty(bModel.getContent())){
            ev_book_content.setText(bModel.getContent());
            ev_book_content.setEnabled(false);
        }else {
            ev_book_content.setEnabled(true);
        }

        // Book type, binding, cover and class title then follow the picked result.
        setBookType(bModel.getBookType());
        setBinding(bModel.getBinding());
        setIcon(bModel.getIcon(), bModel.getType());
    }

    /**
     * Checks the first RadioButton whose tag equals value. A null or unmatched value leaves the
     * current choice; every child of bookType is cast to RadioButton.
     */
    private void setBookType(String value){
        if(value != null){
            int count = bookType.getChildCount();
            for (int i=0;i<count;i++){
                RadioButton rb = (RadioButton) bookType.getChildAt(i);
                if(rb.getTag().toString().equals(value)){
                    rb.setChecked(true);
                    return;
                }
            }
        }
    }

    /**
     * Maps binding text to a button index by substring, tried in order. Example: text containing
     * the second keyword selects child 1, while null or unmatched text selects child 3, so binding
     * needs at least four RadioButton children.
     */
    private void setBinding(String value){
        int count = 3;
        if(value != null){
            if(value.contains("平")){
                count = 0;
            }else if(value.contains("精")){
                count = 1;
            }else if(value.contains("纸板")){
                count = 2;
            }
        }
        ((RadioButton)binding.getChildAt(count)).setChecked(true);
    }

    //图片显示
    private void setIcon(String icon, String ageType){
        editPicList = new ArrayList<>();
        if (!TextUtils.isEmpty(icon)) {
            editPicList.add(Constant.RESOURCES_URL + icon);
            eventPostResourceList.add(Constant.RESOURCES_URL + icon);

            adapter.updateRealmResults(eventPostResourceList);
            adapter.notifyDataSetChanged();

            iv_picture.setEnabled(true);
            gridView.setEnabled(true);
        } else {
            iv_picture.setEnabled(true);

            gridView.setEnabled(true);
        }

        //获取年龄大小分类
        if(!TextUtils.isEmpty(ageType)){
            BookTagModel bookTagModel = realm.where(BookTagModel.class).equalTo("id",ageType).findFirst();
            if(bookTagModel != null){
                tv_class.setText(bookTagModel.getTitle());
            }
        }
    }

    /**
     * Requires a local ReadBookModel with id subjectId. The ISBN and position fields are not
     * filled here; position may be filled later by getBookPosition.
     */
    private void setBookInfo(){
        readBookModel = realm.where(ReadBookModel.class).equalTo("id", subjectId).findFirst();
        ev_book_title.setText(readBookModel.getTitle());
        ev_book_author.setText(readBookModel.getRealName());
        ev_book_translator.setText(readBookModel.getTranslator());
        ev_book_series.setText(readBookModel.getSeries());
        ev_book_publish.setText(readBookModel.getName());
        ev_book_price.setText(readBookModel.getPrice());
        ev_book_content.setText(readBookModel.getContent());
        setBookType(readBookModel.getBookType());
        setBinding(readBookModel.getBinding());
        setIcon(readBookModel.getIcon(), readBookModel.getType());
    }

    @OnClick(R.id.btn_clear)
    void clear(){
        ev_book_title.setText("");
        ev_book_title.setEnabled(true);

        ev_book_author.setText("");
        ev_book_author.setEnabled(true);

        ev_book_translator.setText("");
        ev_book_translator.setEnabled(true);

        ev_book_series.setText("");
        ev_book_series.setEnabled(true);

        ev_book_publish.setText("");
        ev_book_publish.setEnabled(true);

        ev_book_position.setText("");
        ev_book_position.setEnabled(true);

        ev_book_price.setText("");
        ev_book_price.setEnabled(true);

        findBookModel = null;
        iv_picture.setEnabled(true);
        gridView.setEnabled(true);
        eventPostResourceList.clear();
        adapter.updateRealmResults(eventPostResourceList);
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.btn_search)
    void searchEvent(){

        if(TextUtils.isEmpty(ev_book_title.getText())){
            ToastHelper.showTextToast(AddBookActivity.this,"请输入书名！");
            return;
        }

        String action = "subject_list.do";
        Map<String, String> options = new HashMap<>();
        options.put("searchKey", ev_book_title.getText().toString());

        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {

                        if(result != null && result.getDatas() != null && result.getDatas().size() > 0){
                            borrowBookModels = NetworkHelper.getList(result.getDatas(), BorrowBookModel.class);
                            setSearchView();
                        }else {
                            ToastHelper.showTextToast(AddBookActivity.this,"没有找到相应的图书！");
                        }
                    }


                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastHelper.showTextToast(AddBookActivity.this,"操作失败");
                    }

                });
    }

    //*********************************************
//   选择图书标签
    //*********************************************
    @OnClick(R.id.layout_choose_class)
    void chooseEvent(){
        // The reply comes back through onActivityResult into result2.
        Intent intent = new Intent(this,BookClassSelectActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.layout_head_close_click)
    void back(){
        finish();
    }

    @OnClick(R.id.layout_title_close)
    void close(){
        // Exits through MyApplication.exit rather than only finishing this screen.
        MyApplication.getInstance().exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touching outside the input fields hides the keyboard
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if(!InputHelper.isMotionInView(ev_book_title, ev)
                    && !InputHelper.isMotionInView(ev_book_author, ev)
                    && !InputHelper.isMotionInView(ev_book_publish, ev)
                    && !InputHelper.isMotionInView(ev_book_ISBN, ev)
                    && !InputHelper.isMotionInView(ev_book_content, ev)
                    && !InputHelper.isMotionInView(ev_book_translator, ev)
                    && !InputHelper.isMotionInView(ev_book_series, ev)
                    && !InputHelper.isMotionInView(ev_book_position, ev)){
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Both the input manager and a focused view are needed, since the window token
                // comes from the focused view.
                if(imm != null && v != null){
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            } else {
                return onTouchEvent(ev);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sends subjectId and blogId and writes the reply's data, as text, into the position field.
     * The reply arrives asynchronously, so it can overwrite text typed meanwhile. Errors are
     * silently ignored.
     */
    private void getBookPosition(){
        String action = "lib_getBookPosition.do";
        Map<String, String> options = new HashMap<>();
        options.put("objectId", subjectId);
        options.put("blogId", blogId);
        retrofitService.getNormalObject(action, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel>() {
                    @Override
                    public void call(HttpResultModel result) {

                        if(result != null && result.getData() != null ){

                            ev_book_position.setText(result.getData().toString());

                        }
                    }


                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }

                });
    }
}
