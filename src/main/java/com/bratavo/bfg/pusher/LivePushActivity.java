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
 * The teacher's push room. Camera and stream are a device here: the room opens for the course and
 * its push address with the room's comments and online count, and closes again.
 */
public class LivePushActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
        MyApplication.getInstance().addActivity(this);
        boolean isLiveRecord = getIntent().getBooleanExtra("isLiveRecord", false);
        ((TextView) findViewById(R.id.layout_head_title)).setText(isLiveRecord ? "录屏直播" : "直播");
        findViewById(R.id.layout_head_back_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((CommentView) findViewById(R.id.comment_view)).initData(null, Constant.Read_bookgroup,
                getIntent().getStringExtra("objectId"), this, null, null, null, true, true, true, isLiveRecord,
                getSupportFragmentManager());
    }
}
