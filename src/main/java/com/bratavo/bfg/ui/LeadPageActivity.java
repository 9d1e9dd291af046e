/*
 * Shows the first-run guide screen and registers it with MyApplication; nowUseClick() leaves it
 * for HomeActivity through pageJumpAndFinish().
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * The first-run guide. Its "立即使用" button goes on into the app.
 */
public class LeadPageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead_page);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
    }

    /**
     * Passes this activity as the starting point and HomeActivity as the destination.
     */
    void nowUseClick() {
        pageJumpAndFinish(this, HomeActivity.class);
    }
}
