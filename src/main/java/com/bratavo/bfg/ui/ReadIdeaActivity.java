/*
 * Shows a menu screen with a fixed title and five image buttons, each of which opens
 * ReadIdeaListActivity with its own "objectId" extra, from "read_idea_001" to "read_idea_005"; a
 * back control closes the screen. ButterKnife.bind has to run after setContentView, so that the
 * annotated title view and the click handlers can be found in the inflated layout.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;

public class ReadIdeaActivity extends BaseActivity {
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_idea);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        initData();
    }

    private void initData(){
        layout_head_title.setText("阅读创意");
    }

    /**
     * Sends the id under the "objectId" key. ReadIdeaListActivity treats a missing value as the
     * purchased-content list, so every caller here passes a non-null id.
     */
    private void detail(String bookId){
        Intent detailIntent = new Intent(this, ReadIdeaListActivity.class);
        detailIntent.putExtra("objectId", bookId);
        startActivity(detailIntent);
    }

    @OnClick(R.id.iv_readidea_func1)
    void func1(){
        this.detail("read_idea_001");
    }

    @OnClick(R.id.iv_readidea_func2)
    void func2(){
        this.detail("read_idea_002");
    }

    @OnClick(R.id.iv_readidea_func3)
    void func3(){
        this.detail("read_idea_003");
    }

    @OnClick(R.id.iv_readidea_func4)
    void func4(){
        this.detail("read_idea_004");
    }

    @OnClick(R.id.iv_readidea_func5)
    void func5(){
        this.detail("read_idea_005");
    }
    /**
     * Only closes this screen; no result is set.
     */
    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }

}
