/*
 * Shows a card image chosen by the "image" extra, under a fixed header title. The file name is
 * looked up in a map of five names, fu1.png to fu5.png, to drawable resources. The "image" value
 * must be one of those five keys. Tapping the card area or the back control closes the page.
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;

import java.util.HashMap;

public class TaskFuCardActivity extends BaseActivity {

    @BindView(R.id.layout_head_back_click)
    View layout_head_back_click;
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;
    @BindView(R.id.taskfu_tip)
    TextView taskfu_tip;
    @BindView(R.id.iv_task_fu)
    ImageView iv_task_fu;

    /**
     * Raw map from file name to drawable id. It is filled once per activity instance in initView.
     */
    HashMap hashMap;

    String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_fu_card);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        initView();
    }


    private void initView() {
        layout_head_title.setText("你获得一张福卡");
        image = getIntent().getStringExtra("image");
        if (hashMap == null) {
            hashMap = new HashMap<>();
            hashMap.put("fu1.png", R.drawable.fu1);
            hashMap.put("fu2.png", R.drawable.fu2);
            hashMap.put("fu3.png", R.drawable.fu3);
            hashMap.put("fu4.png", R.drawable.fu4);
            hashMap.put("fu5.png", R.drawable.fu5);
        }
      iv_task_fu.setImageResource(Integer.parseInt(hashMap.get(image).toString()));
    }

    @OnClick(R.id.linear_task_fu)
    public void lookReadTask() {
        String str = image.substring(2, 3);
        int i = Integer.parseInt(str) - 1;
        finish();
    }

    @OnClick(R.id.layout_head_back_click)
    void back() {
        finish();
    }
}
