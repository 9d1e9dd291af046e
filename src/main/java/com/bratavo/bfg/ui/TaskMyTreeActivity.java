/*
 * Shows another user's task tree. The header title is set to a fixed text, and the user id from
 * the "objectId" extra is passed to the layout's TaskTreeView, which does the rest.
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
import com.bratavo.bfg.view.TaskTreeView;

public class TaskMyTreeActivity extends BaseActivity {

    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.taskTreeView)
    TaskTreeView taskTreeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_tree_my);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        initData();
    }

    private void initData(){
        layout_head_title.setText("TA的三味森林");
        String userId = getIntent().getStringExtra("objectId");
        // Passes a fixed first argument, the user id (null if the extra is absent) and false to
        // TaskTreeView.initData. The view must already be bound when this is called from onCreate.
        taskTreeView.initData("10005001",userId,false);
    }

    @OnClick(R.id.layout_head_back_click)
    void back(){
        finish();
    }
}
