/*
 * All of its work happens once, in onCreateView: it inflates and binds the layout, reads the
 * arguments, looks the book up synchronously when needed, and sets the text. Nothing updates the
 * text afterwards.
 */
package com.bratavo.bfg.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.ReadBookModel;

/**
 * 简介 tab of ReadBookDetailActivity: the book's introduction. The host passes it as "content"
 * when it had the book cached; otherwise it is read from the cached book "objectId".
 */
public class ReadDetailTab2Fragment extends Fragment {
    /**
     * Set by ButterKnife.bind in onCreateView; it is null before that call.
     */
    @BindView(R.id.tv_book_intro)
    TextView tv_book_intro;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.read_detail_tab2, container, false);
        ButterKnife.bind(this, view);
        // The host has to supply arguments; without them bundle is null and the next line throws.
        Bundle bundle = getArguments();
        String content = bundle.getString("content");
        // isEmpty treats both a missing and an empty "content" as absent, so either one leads to
        // the Realm lookup.
        if (TextUtils.isEmpty(content)) {
            // findFirst returns null when no cached ReadBookModel has this id, and that case
            // leaves content empty.
            ReadBookModel model = MyApplication.getInstance().getRealm().where(ReadBookModel.class)
                    .equalTo("id", bundle.getString("objectId")).findFirst();
            if (model != null) {
                content = model.getContent();
            }
        }
        // A placeholder is shown when neither source gave any text.
        tv_book_intro.setText(TextUtils.isEmpty(content) ? "暂无简介" : content);
        return view;
    }
}
