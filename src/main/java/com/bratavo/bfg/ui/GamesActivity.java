/*
 * Shows a games menu whose two entries open web pages in WebViewActivity, building each URL from a
 * fixed host plus a path from Constant. onCreate inflates the layout, binds views, registers the
 * activity with MyApplication and sets the title.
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
import com.bratavo.bfg.utils.Constant;

public class GamesActivity extends BaseActivity {
    public static final String TAG = "GamesActivity";
    @BindView(R.id.layout_head_title)
    TextView layout_head_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_games);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);

        initView();


    }

    @Override
    protected void onRestart() {
        // No extra work on restart; only the base behaviour runs.
        super.onRestart();

    }

    @OnClick(R.id.layout_games_2048)
    void games2048() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The url extra is the host string joined to Constant.GAMES_2048 with no separator added,
        // so the constant supplies the path.
        intent.putExtra("url", "http://bookapp.example/"+Constant.GAMES_2048);
        startActivity(intent);
    }

    @OnClick(R.id.layout_games_jfcz)
    void gamesJfcz() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "http://bookapp.example/"+ Constant.GAMES_JIANFENGCHAZHEN);
        startActivity(intent);
    }


    private void initView() {
        layout_head_title.setText("边玩边学");

    }

    @OnClick(R.id.layout_head_back_click)
    void back(){
        finish();
    }


}
