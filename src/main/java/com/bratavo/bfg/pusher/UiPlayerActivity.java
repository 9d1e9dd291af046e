package com.bratavo.bfg.pusher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.view.CommentView;

/**
 * The live room and the player of recorded courses and videos. The stream is a device here: the
 * room shows which course it plays with its comments and online count (the viewer is online from
 * entering to leaving), and the static instance lets the trial timer close it.
 */
public class UiPlayerActivity extends BaseActivity {
    public static UiPlayerActivity instance;
    private CommentView commentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
        MyApplication.getInstance().addActivity(this);
        instance = this;
        boolean isLivePush = getIntent().getBooleanExtra("isLivePush", false);
        ((TextView) findViewById(R.id.layout_head_title)).setText(isLivePush ? "直播室" : "播放");
        findViewById(R.id.layout_head_back_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commentView = (CommentView) findViewById(R.id.comment_view);
        commentView.initData(null, Constant.Read_bookgroup, getIntent().getStringExtra("objectId"), this, null, null,
                null, true, true, isLivePush, false, getSupportFragmentManager());
        // Asked once the room is laid out: the answer is written into the comment page, which the
        // ViewPager builds then.
        commentView.post(new Runnable() {
            @Override
            public void run() {
                commentView.sendOnLineCount(Constant.TYPE_ONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        commentView.sendOnLineCount(Constant.TYPE_ZERO);
        if (instance == this) {
            instance = null;
        }
    }
}
