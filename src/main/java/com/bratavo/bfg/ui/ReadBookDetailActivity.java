/*
 * Shows one book's detail screen: a header with cover, title, author, price and counts, and a
 * pager of note tabs plus a description tab. The book is read from Realm by the objectId extra; if
 * it is not there, getBookInfo fetches it, stores it in Realm and calls setupView again, so the
 * header and tabs are always built from the cached copy. The tab listener keeps `fragment`
 * pointing at the visible note list, which the more-actions sheet uses to toggle multi-select and
 * to build a brief from modelList. Editing the book returns through onActivityResult, which
 * reloads the book and redraws only the header.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.FragmentAdapter;
import com.bratavo.bfg.fragment.ReadDetailTab1Fragment;
import com.bratavo.bfg.fragment.ReadDetailTab2Fragment;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.ActionSheetDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 读书详情
 */
public class ReadBookDetailActivity extends BaseActivity {

    @BindView(R.id.line_head)
    public View line_head;
    @BindView(R.id.book_icon)
    ImageView book_icon;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.tv_book_author)
    TextView tv_book_author;
    @BindView(R.id.tv_book_price)
    TextView tv_book_price;
    @BindView(R.id.tv_read_count)
    TextView tv_read_count;
    @BindView(R.id.tv_read_record)
    TextView tv_read_record;
    @BindView(R.id.layout_head_close_click)
    View layout_head_close_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.layout_head_title_0)
    View layout_head_title_0;
    @BindView(R.id.tv_read_change)
    public TextView tv_read_change;
    @BindView(R.id.iv_read_audio)
    public ImageView iv_read_audio;

    private ViewPager mViewPager;// 内容ViewPager
    private TabLayout mTabLayout;// 菜单
    private List<String> mTitleList = new ArrayList<>();//页卡标题集合
    ReadBookModel model;
    Realm realm;
    /**
     * `fragment` is the note list the actions sheet works on, or null while the description tab is
     * shown; fragment2 is created only when the book has a positive audit count.
     */
    ReadDetailTab1Fragment fragment, fragment1, fragment2;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Turned on and off by the first actions-sheet item, and set back to false whenever a note tab
     * is selected.
     */
    public boolean is_in_action_mode = false;// 是否进入多选模式
    /**
     * Records picked for the brief; each multi-select toggle replaces it with an empty list, and
     * makeBrief sends the ids of whatever it holds.
     */
    public List<ReadRecordModel> modelList;
    /**
     * Matched in onActivityResult so that only a return from AddBookActivity reloads the header.
     */
    private static final int REQUEST_UPDATEBOOK_CODE = 1;
    boolean isBlogCreater, isBorrowBook;// 博客创建者,借阅的图书

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_book_detail);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        realm = MyApplication.getInstance().getRealm();
        // Only isBorrowBook is read after this point; it is forwarded to AddBookActivity.
        isBlogCreater = getIntent().getBooleanExtra("isBlogCreater", false);
        isBorrowBook = getIntent().getBooleanExtra("isBorrowBook", false);
        // setupView may return before any tabs exist, because when the book is not cached the tabs
        // are built later, in the network callback.
        setupView();
        intitToolBar();
    }

    private void setupView() {
        // findFirst gives null when no cached book has this id, and that null is what triggers the
        // network fetch.
        model = realm.where(ReadBookModel.class).equalTo("id", getIntent().getStringExtra("objectId")).findFirst();
        if (model == null) {
            getBookInfo(getIntent().getStringExtra("objectId"));
        } else {
            // The header must be filled before initTabLayout, because initTabLayout reads the
            // audit count and content from the same model.
            setBookBaseInfo(model);
            initTabLayout();
        }
    }

    private void setBookBaseInfo(ReadBookModel model) {
        ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getIcon(), book_icon);
        String readCount = model.getReadCount();
        // Counts may arrive as decimal strings, so the text after the first dot is dropped: "12.0"
        // becomes "12". A dot at index 0, as in ".5", is kept because the check needs indexOf > 0.
        if (readCount != null && readCount.indexOf(".") > 0)
            readCount = readCount.substring(0, readCount.indexOf("."));
        String recordCount = model.getRecordCount();
        if (recordCount != null && recordCount.indexOf(".") > 0)
            recordCount = recordCount.substring(0, recordCount.indexOf("."));
        if (!com.bratavo.bfg.utils.TextUtils.isEmpty(model.getSeries()))
            tv_book_name.setText(model.getSeries() + " " + model.getTitle());
        else
            tv_book_name.setText(model.getTitle());
        String author;
        // A null real name becomes an empty string, so the translator-only case reads " 译：name"
        // rather than starting with "null".
        if (model.getRealName() == null) {
            author = "";
        } else {
            author = model.getRealName();
        }
        if (!com.bratavo.bfg.utils.TextUtils.isEmpty(model.getTranslator())) {
            tv_book_author.setText(author + " 译：" + model.getTranslator());
        } else {
            tv_book_author.setText(author);
        }
        // The tag keeps the layout's original price text the first time through. Because
        // onActivityResult calls this method again, rebuilding from the tag stops the count from
        // being appended a second time to text that already holds it.
        if (tv_book_price.getTag() == null)
            tv_book_price.setTag(tv_book_price.getText());
        CharSequence priceText = (CharSequence) tv_book_price.getTag();
        if (!com.bratavo.bfg.utils.TextUtils.isEmpty(model.getPrice())) {
            // The price text is built first and the count is appended to it.
            // With no price, the count follows the layout's initial text.
            priceText = "价格 " + model.getPrice() + "¥";
        }
        // Example: with price "30" and count "2" the label is "价格 30¥ 数量 2本"; with only a count,
        // the count is appended to the layout's original text.
        if (!com.bratavo.bfg.utils.TextUtils.isEmpty(model.getBookCount())) {
            priceText = priceText + " 数量 " + model.getBookCount() + "本";
        }
        tv_book_price.setText(priceText);

        tv_read_count.setText(readCount);
        tv_read_record.setText(recordCount);
        // The audit pictures field is a comma-separated list, and the icon appears only when it
        // holds two or more entries. "a.jpg,b.jpg" splits into 2 entries and shows the icon;
        // "a.jpg," splits into 1, because String.split drops trailing empty strings.
        if (model.getAuditPics() != null)
            if (model.getAuditPics().split(",").length >= 2)
                iv_read_audio.setVisibility(View.VISIBLE);
    }

    /**
     * Pages are added in the order recommended (only when the audit count is above zero), notes,
     * description. mTitleList is filled in that same order so that each title lines up with its
     * page in the adapter.
     */
    private void initTabLayout() {
        mViewPager = (ViewPager) findViewById(R.id.vp_view);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        int auditCount = 0;
        if (model != null) {
            String aCount = model.getAuditCount();
            if (aCount != null)
                if (!aCount.isEmpty())
                    auditCount = (int) Double.parseDouble(aCount);
        }
        if (auditCount > 0)// 推荐
            mTitleList.add("推荐");
        mTitleList.add("笔记");// 笔记
        mTitleList.add("简介");// 简介

        // Index 0 is "推荐" when there are recommendations and "笔记" otherwise; the first tab is
        // added as selected.
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)), true);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)));

        if (auditCount > 0) {
            // This third tab exists only when a recommended page exists, because only then does
            // mTitleList hold three titles.
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(2)));
            // 推荐
            fragment2 = new ReadDetailTab1Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("objectId", getIntent().getStringExtra("objectId"));
            // The essence argument separates the recommended list (TYPE_ONE) from the full note
            // list (TYPE_ZERO); both use the same fragment class.
            bundle.putString("essence", Constant.TYPE_ONE);
            fragment2.setArguments(bundle);
            fragment2.setReadBookDetailActivity(this);
            fragments.add(fragment2);
            // When recommendations exist they are the first and selected page, so the actions
            // sheet starts out working on them.
            fragment = fragment2;
        }
        // 笔记
        fragment1 = new ReadDetailTab1Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("objectId", getIntent().getStringExtra("objectId"));
        bundle.putString("essence", Constant.TYPE_ZERO);
        fragment1.setArguments(bundle);
        fragment1.setReadBookDetailActivity(this);
        fragments.add(fragment1);
        // 没有推荐时默认选中笔记
        if (auditCount <= 0)
            fragment = fragment1;
        // 简介
        ReadDetailTab2Fragment fragment3 = new ReadDetailTab2Fragment();
        // The bundle filled for the notes fragment is used here as well, so the description
        // fragment gets objectId and essence along with content.
        if (model != null)
            bundle.putString("content", model.getContent());
        fragment3.setArguments(bundle);
        fragments.add(fragment3);
        // The adapter gets the same page list and title list, so tab titles come from mTitleList
        // by position.
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, mTitleList);
        //给ViewPager设置适配器
        mViewPager.setAdapter(mAdapter);
        //将TabLayout和ViewPager关联起来
        mTabLayout.setupWithViewPager(mViewPager);
        //设置固定模式
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        //使用自定义的适配器
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
        // The listener is added only after the tabs are linked to the pager.
        setPageEvent();
    }

    private void intitToolBar() {
        layout_head_close_click.setVisibility(View.VISIBLE);
        if (model != null) {
        }
        // The right-hand button opens the actions sheet through openMore.
        layout_iv_right_click.setVisibility(View.VISIBLE);
        layout_iv_right.setImageResource(R.drawable.more_function);
    }

    /**
     * 监听
     */
    private void setPageEvent() {
        // Pages are told apart by their tab text, not by position, because the recommended tab
        // moves the others one place along when it is present.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String text = tab.getText().toString();
                if (text.equals("推荐")) {
                    fragment = fragment2;
                } else if (text.equals("笔记")) {
                    fragment = fragment1;
                } else {
                    // The description tab has no note list, so `fragment` is cleared and openMore
                    // leaves out the two brief items.
                    fragment = null;
                }
                if (fragment != null) {
                    // Switching tabs leaves multi-select, and the adapter is refreshed so it
                    // redraws the rows without selection controls.
                    is_in_action_mode = false;
                    fragment.adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.iv_read_audio)
    void goBookAudio() {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("position", 0);
        // The same comma-split list that decided the icon's visibility is passed on as the image
        // URLs, opened at position 0.
        intent.putExtra("urls", model.getAuditPics().split(","));
        intent.putExtra("objectId", model.getId());
        intent.putExtra("type", "myAudio");
        startActivity(intent);
    }

    /**
     * 操作
     */
    @OnClick(R.id.layout_iv_right_click)
    void openMore() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(ReadBookDetailActivity.this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        // The two brief items appear only while a note tab is current, because both act on
        // `fragment`.
        if (fragment != null) {
            actionSheetDialog.addSheetItem("自定义笔记微刊", ActionSheetDialog.SheetItemColor.APP_COLOR,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Each toggle starts a fresh selection, so records picked in an
                            // earlier round are discarded.
                            is_in_action_mode = !is_in_action_mode;
                            fragment.adapter.notifyDataSetChanged();
                            modelList = new ArrayList<>();// 重置摘录
                            if (is_in_action_mode)
                                ToastHelper.showTextToast(ReadBookDetailActivity.this, "选择记录,然后预览微刊!");
                        }
                    });
            actionSheetDialog.addSheetItem("预览笔记微刊", ActionSheetDialog.SheetItemColor.APP_COLOR,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // When nothing has been picked, the brief falls back to the first 9
                            // records of the visible list. With 12 records, count runs to 12 but
                            // only records 0 to 8 are added. If the list is empty, modelList stays
                            // empty and the toast is shown.
                            if (modelList == null || modelList.size() == 0)
                                if (fragment.readRecordModels.size() > 0) {
                                    modelList = new ArrayList<>();// 重置摘录
                                    int count = 0;
                                    for (ReadRecordModel mModel : fragment.readRecordModels) {
                                        // 默认最大为9条摘要
                                        if (count < 9)
                                            modelList.add(mModel);
                                        count++;
                                    }
                                }
                            if (modelList == null || modelList.size() == 0)
                                ToastHelper.showTextToast(ReadBookDetailActivity.this, "还没有读书笔记!");
                            else
                                makeBrief();
                        }
                    });
        }
        actionSheetDialog.addSheetItem("发表读书笔记", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        addRead();
                    }
                });
        // The edit item appears only when the cached isPerson value exists and is not TYPE_ZERO.
        String isPerson = RealmUtil.getCacheData("isPerson");
        if (isPerson != null)
            if (!isPerson.equals(Constant.TYPE_ZERO))
                actionSheetDialog.addSheetItem("修改图书信息", ActionSheetDialog.SheetItemColor.APP_COLOR,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                toAddBook();
                            }
                        });
        actionSheetDialog.show();
    }

    private void toAddBook() {
        Intent intent = new Intent(this, AddBookActivity.class);
        intent.putExtra("business.type", Constant.Read_lib);
        intent.putExtra("subjectId", model.getId());
        intent.putExtra("isBorrowBook", isBorrowBook);
        // The result is handled in onActivityResult under REQUEST_UPDATEBOOK_CODE.
        startActivityForResult(intent, REQUEST_UPDATEBOOK_CODE);
    }

    /**
     * 获取修改后的书籍
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_UPDATEBOOK_CODE) {
            // The book is queried again by its current id so the header shows the edited record.
            // The tabs are not rebuilt.
            model = realm.where(ReadBookModel.class).equalTo("id", model.getId()).findFirst();
            setBookBaseInfo(model);
        }
    }

    /**
     * 获取读书详情
     */
    private void getBookInfo(String bookId) {
        // A null id skips the request, which leaves the header empty and no tabs built.
        if (bookId != null) {
            String action = "subject_getBookInfo.do";
            Map<String, String> options = new HashMap<>();
            options.put("objectId", bookId);
            retrofitService.normalObject(action, options).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HttpResultModel2>() {
                        @Override
                        public void call(HttpResultModel2 resultModel) {
                            // On success the book is written to Realm inside a transaction, and
                            // setupView runs again; this time the lookup finds the book, fills the
                            // header and builds the tabs. A failed result changes nothing on
                            // screen.
                            if (resultModel != null && resultModel.getSuccess().equals("1")) {
                                model = NetworkHelper.getObject(resultModel.getDatas(), ReadBookModel.class);
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(model);
                                realm.commitTransaction();
                                setupView();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastHelper.showTextToast(ReadBookDetailActivity.this, "加载失败");
                        }
                    });
        }
    }

    /**
     * 微刊
     */
    private void makeBrief() {
        String action = "makeBriefSubject.action";
        Map<String, String> options = new HashMap<>();
        String ids = "";
        // Record ids are joined with "@@@": ids a, b and c are sent as "a@@@b@@@c".
        for (int i = 0; i < modelList.size(); i++)
            if (i == 0)
                ids = modelList.get(i).getId();
            else
                ids = ids + "@@@" + modelList.get(i).getId();
        options.put("ids", ids);
        options.put("business.type", Constant.Read_read);
        // The request needs a user from MyApplication.getUser_2() and a loaded model, since both
        // ids are read here.
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        options.put("moduleId", "mbrief");
        options.put("subjectId", model.getId());
        retrofitService.makeBrief(action, options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResultModel2>() {
                    @Override
                    public void call(HttpResultModel2 resultModel) {
                        dismissDialog();
                        // Success is read from the result field being "1"; the returned recommend
                        // code identifies the brief page that showBrief opens.
                        if (resultModel != null && resultModel.getResult() != null
                                && resultModel.getResult().equals("1")) {
                            // 显示
                            showBrief(resultModel.getRecommendHashCode());
                        } else
                            ToastHelper.showTextToast(ReadBookDetailActivity.this, "制作失败");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissDialog();
                        ToastHelper.showTextToast(ReadBookDetailActivity.this, "制作失败");
                    }
                });
    }

    /**
     * 跳转显示微刊
     */
    private void showBrief(String recommendHashCode) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The page path holds the first four characters of the current date as formatted by
        // formatAsSqlDateTime, followed by the returned code and ".html".
        String url = "http://books.example/resources/read/mbrief/"
                + DateTimeFormatter.formatAsSqlDateTime(new Date()).substring(0, 4)
                + "/" + recommendHashCode + ".html";
        intent.putExtra("url", url);
        String temp = model.getTitle() + "笔记精选";
        intent.putExtra("title", temp);
        intent.putExtra("content", model.getContent());
        intent.putExtra("imgurl", Constant.RESOURCES_URL + model.getIcon());
        // The recommend code is also passed on as the objectId of the opened page.
        intent.putExtra("objectId", recommendHashCode);
        intent.putExtra("dataType", Constant.Read_microbook);
        startActivity(intent);
    }

    /**
     * 点击添加笔记
     */
    private void addRead() {
        // Nothing opens unless the book is loaded and ValidationUtil.isLogin accepts the user.
        if (model != null && ValidationUtil.isLogin(this)) {
            Intent intent = new Intent(this, AddRecordActivity.class);
            intent.putExtra("type", Constant.Read_read);
            intent.putExtra("objectId", model.getId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        // Only the notes fragment's adapter is told to stop audio; the recommended list's adapter
        // is not.
        finish();
        if (fragment1 != null)
            fragment1.adapter.stopAudio();
    }

    @OnClick(R.id.layout_head_close_click)
    void close() {
        // The activity registered itself with addActivity in onCreate; close hands over to the
        // application's exit and then stops note audio the same way back does.
        MyApplication.getInstance().exit();
        if (fragment1 != null)
            fragment1.adapter.stopAudio();
    }

}
