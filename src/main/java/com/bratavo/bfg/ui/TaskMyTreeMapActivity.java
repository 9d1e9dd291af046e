/*
 * Draws a user's tree map. It scales the screen against an 800x1280 design, asks the server for
 * that user's trees with those ratios, and places one ImageView per tree, centred on the returned
 * coordinates. Trees whose status equals Constant.TYPE_ZERO get a second bitmap and, only when the
 * viewer owns the map, open RemindActivity; an OK result from there swaps the tapped tree to the
 * first bitmap. A tip appears when the map is empty or mixed. The share button saves a capture of
 * the whole window and hands it to WeChat sharing.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.TaskModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DpToPx;
import com.bratavo.bfg.utils.ImageUtils;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ScreenUtil;
import com.bratavo.bfg.utils.ShareUtil;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.tencent.android.tpush.XGPushManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TaskMyTreeMapActivity extends BaseActivity {

    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    /**
     * Used as the header text and also as the title and text of the shared image.
     */
    String title = "TA的三味森林地图";
    @BindView(R.id.layout_iv_right_click)
    View layout_iv_right_click;
    @BindView(R.id.layout_iv_right)
    ImageView layout_iv_right;

    @BindView(R.id.layout_treemap_tip)View layout_treemap_tip;
    @BindView(R.id.tv_treemap_tip)TextView tv_treemap_tip;
    @BindView(R.id.layout_treemap)RelativeLayout layout_treemap;

    /**
     * The last status-zero tree tapped, set in its click listener and read in onActivityResult; it
     * stays null until such a tap.
     */
    ImageView lockTreeImageView;

    /**
     * Owner of the map shown, read from the "read.userId2" extra. It is sent to the server and
     * compared with the logged-in user's id to decide whether a tree tap opens RemindActivity.
     */
    String treeUserId = null;
    /**
     * The scale ratios are kept as strings because they go straight into the request's string map.
     */
    String rateW;
    String rateH;

    /**
     * Reset and recounted on each showTreeData call, counting the trees drawn with the first
     * bitmap.
     */
    int treeCount = 0;

    /**
     * Identifies the RemindActivity launch in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_tree_map);
        ButterKnife.bind(this);

        MyApplication.getInstance().addActivity(this);

        // initView must run first, because it reads treeUserId, which loadData puts into the
        // request.
        initView();
        initData();
    }

    private void initView(){

        layout_head_title.setText(title);
        layout_iv_right_click.setVisibility(View.VISIBLE);
        layout_iv_right.setImageResource(R.drawable.fx_fenxiang_icon);

        treeUserId = getIntent().getStringExtra("read.userId2");

    }

    private void initData(){
        WindowManager wm = (WindowManager)XGPushManager.getContext().getSystemService(Context.WINDOW_SERVICE);

        // Usable height is the display height minus the status bar and 50dp; for example, 1920 px
        // with a 72 px status bar at 3x density gives 1920 - 72 - 150 = 1698.
        int mHeight = wm.getDefaultDisplay().getHeight()-ScreenUtil.getStatusBarHeight(XGPushManager.getContext())-DpToPx.dip2px(XGPushManager.getContext(),50);
        int mWidth = wm.getDefaultDisplay().getWidth();

        BitmapFactory.decodeResource(getResources(), R.drawable.task_tree11_bg);

        // Scale factors relative to the 800x1280 design size of the map
        rateW = ""+mWidth/(800f);
        // With those numbers and a 1080 px width, rateW becomes "1.35" and rateH becomes 1698/1280
        // = "1.3265625".
        rateH = ""+mHeight/(1280f);

        loadData();
    }

    /**
     * A null result or null datas still reaches showTreeData as null, so the empty-map tip shows.
     * On error nothing is drawn and a short failure message is shown.
     */
    private void loadData(){
        String action = "task_getTreeMap.do";
        Map<String, String> options = new HashMap<>();
        // A fixed objectId is sent with every map request.
        options.put("objectId","10005001");
        options.put("rateW",rateW);
        options.put("rateH",rateH);
        options.put("read.userId2",treeUserId);
        // The viewer's own id, as opposed to read.userId2, which holds the map owner.
        options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
        // The request runs on the io scheduler and the result is handled on the main thread,
        // because handling it adds views.
        retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel>() {
            @Override
            public void call(HttpResultModel result) {
                List<TaskModel> taskModelList = null;
                if(result!=null && result.getDatas()!=null){
                    taskModelList = NetworkHelper.getList(result.getDatas(),TaskModel.class);
                }
                showTreeData(taskModelList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(TaskMyTreeMapActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showTreeData(List<TaskModel> taskModelList){
        // Both bitmaps are decoded once per call and shared by every tree view; bg also sets each
        // view's size in createImage.
        Bitmap bg = BitmapFactory.decodeResource(getResources(), R.drawable.task_tree003);
        Bitmap bg2 = BitmapFactory.decodeResource(getResources(), R.drawable.task_tree004);

        treeCount = 0;
        int lockTreeCount = 0;
        if(taskModelList!=null){
            for(final TaskModel taskModel:taskModelList){
                final ImageView treeImageView = createImage(taskModel,bg);
                // Every item needs a non-null getStatus(), since equals is called on it.
                if(taskModel.getStatus().equals(Constant.TYPE_ZERO)){
                    treeImageView.setImageBitmap(bg2);
                    final String taskTreeId = taskModel.getId();
                    treeImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Remembered before the owner check, so a non-owner's tap also updates
                            // it but opens nothing.
                            lockTreeImageView = treeImageView;
                            if(treeUserId.equals(MyApplication.getInstance().getUser_2().getId())){
                                openNewWin(taskTreeId);
                            }
                        }
                    });
                    lockTreeCount ++;
                }else{
                    treeImageView.setImageBitmap(bg);
                    treeCount ++;
                }
                layout_treemap.addView(treeImageView);
            }
        }

        // The tip shows for null or empty data, or when some but not all trees are status zero: 5
        // trees with 2 at zero shows it, while 0 or 5 at zero does not.
        if(taskModelList==null || taskModelList.size()==0 || (lockTreeCount>0 && lockTreeCount<taskModelList.size()) ){
            showTreeTip(lockTreeCount);
        }

    }

    private void showTreeTip(int lockTreeCount){
        layout_treemap_tip.setVisibility(View.VISIBLE);
        // tip1 covers an empty map, since lockTreeCount is 0 here only when there are no trees;
        // tip2 covers a map where some trees are status zero.
        int resId = R.string.task_treemap_tip1;
        if(lockTreeCount>0){
            resId = R.string.task_treemap_tip2;
        }
        tv_treemap_tip.setText(resId);
        Rect rect = new Rect();
        String text = tv_treemap_tip.getText().toString();
        TextPaint paint = tv_treemap_tip.getPaint();

        // Measures the rendered text so the tip box can be sized to fit it.
        paint.getTextBounds(text,0,text.length(),rect);

        android.view.ViewGroup.LayoutParams laParams = layout_treemap_tip.getLayoutParams();
        // Box width is the text width plus 40 px, so 260 px of text gives a 300 px box.
        laParams.width = rect.width()+40;
        layout_treemap_tip.setLayoutParams(laParams);
    }

    private ImageView createImage(TaskModel taskModel,Bitmap bg){
        ImageView treeImageView = new ImageView(this);
        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins put the bitmap's centre on the server point: taskX 300 with an 80 px wide
        // bitmap gives leftMargin 260.
        lparams.leftMargin = taskModel.getTaskX()-bg.getWidth()/2;
        lparams.topMargin = taskModel.getTaskY()-bg.getHeight()/2;
        // Size always comes from bg, so the status-zero bitmap is shown in a box of the same size.
        lparams.width = bg.getWidth();
        lparams.height = bg.getHeight();
        treeImageView.setLayoutParams(lparams);

        return treeImageView;
    }

    /**
     * Passes on this activity's userName and userIcon extras, its objectId extra as taskId, and
     * the tree id as message.
     */
    private void openNewWin(String taskTreeId){

        Intent intent = new Intent(this, RemindActivity.class);
        intent.putExtra("userName",getIntent().getStringExtra("userName"));
        intent.putExtra("userIcon",getIntent().getStringExtra("userIcon"));
        intent.putExtra("taskId",getIntent().getStringExtra("objectId"));
        intent.putExtra("message",taskTreeId);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results leave the tree unchanged; lockTreeImageView was
        // set by the tap that started RemindActivity.
        if(resultCode == RESULT_OK && requestCode==REQUEST_CODE){

            Bitmap bg = BitmapFactory.decodeResource(getResources(), R.drawable.task_tree003);
            lockTreeImageView.setImageBitmap(bg);

        }
    }

    @OnClick(R.id.layout_iv_right_click)
    public void shareTaskPage(){

        // Two sheet items, each passing a WeChat platform name to shareTaskImg.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem("分享到朋友圈", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        shareTaskImg(WechatMoments.NAME);
                    }
                });
        actionSheetDialog.addSheetItem("分享到微信好友", ActionSheetDialog.SheetItemColor.APP_COLOR,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        shareTaskImg(Wechat.NAME);
                    }
                });
        actionSheetDialog.show();
    }

    private void shareTaskImg(String wxType){
        // The decor view spans the whole window, header included, so the capture covers the full
        // screen content.
        View v1 = getWindow().getDecorView();
        String filePath = ImageUtils.getFileRoot(this);
        // A millisecond timestamp keeps each capture's file name distinct.
        String filename = "task_" + System.currentTimeMillis() + ".jpg";
        MyApplication.getInstance().getUser_2();

        ImageUtils.savePhoto(v1, filePath, filename);
        // Rebuilt from the same directory and name given to savePhoto, so the share points at that
        // file.
        String imgPath = filePath + File.separator
                + filename;
        ShareUtil.getInstance().shareImg(this,title,title,imgPath,wxType,null,null);

    }

    @OnClick(R.id.layout_head_back_click) void back() {finish();}



}
