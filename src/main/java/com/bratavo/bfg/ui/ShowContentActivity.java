/*
 * Shows the string passed in the "content" extra in one text view and closes the page when that
 * text or the header back control is tapped.
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;

public class ShowContentActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_content);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setupView();
    }

    private void setupView(){
        // A missing extra gives null, which the TextView shows as empty text.
        String content = getIntent().getStringExtra("content");
        tv_content.setText(content);
    }

    @OnClick(R.id.tv_content)
    void closePage(){
        finish();
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }
}
