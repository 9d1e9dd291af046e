/*
 * Shows a discovery menu whose entries each open another screen through an explicit Intent.
 * onCreate inflates the layout, binds views and sets the title; click handlers are tied by
 * annotation to the layout's entry views, and some add string extras that the opened screen
 * receives.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;

public class FindMoreActivity extends BaseActivity {

    @BindView(R.id.home_tab2)
    View home_tab2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_more);
        ButterKnife.bind(this);
        initToolBar();

    }

    private void initToolBar() {
        // The title TextView is looked up inside home_tab2, the bound header container, rather
        // than bound as a field of its own.
        TextView layout_head_title = (TextView) home_tab2.findViewById(R.id.layout_head_title);
        layout_head_title.setText(R.string.found);


    }

    @OnClick(R.id.layout_head_back_click)
    void back(){
        finish();
    }
    @OnClick(R.id.layout_find_audio)
    void findAudio() {
        Intent intent = new Intent(this, ReadAudioListActivity.class);
        // The type extra, set to the string 2, is passed on to ReadAudioListActivity.
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    void findVideo() {
        Intent intent = new Intent(FindMoreActivity.this, WebViewActivity.class);
        // The page address reaches WebViewActivity as the url extra.
        intent.putExtra("url", "http://bookapp.example/mobile/video_list.do");

        startActivity(intent);
    }

    @OnClick(R.id.layout_find_news)
    void findNews() {
        Intent intent = new Intent(FindMoreActivity.this, ReadNewsListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_find_circle)
    void findCircle() {
        Intent intent = new Intent(FindMoreActivity.this, BookGroupListActivity.class);
        // BookGroupListActivity receives type set to myPublic.
        intent.putExtra("type", "myPublic");
        startActivity(intent);
    }

    @OnClick(R.id.layout_find_lib)
    void findLib() {
        Intent intent = new Intent(FindMoreActivity.this, ReadBookListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layout_find_microbook)
    void findMicrobook() {
        Intent intent = new Intent(FindMoreActivity.this, MicroBookActivity.class);
        startActivity(intent);
    }

}
