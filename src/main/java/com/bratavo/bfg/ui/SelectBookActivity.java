/*
 * Hosts either a book list or a book-bag list fragment, chosen by the boolean extra "isBook". When
 * the extra is missing it defaults to false, which gives the book-bag list. onCreate copies the
 * "objectId" and "read.userId2" extras into fields, and setupFragment passes both to whichever
 * fragment it creates under the same keys.
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.fragment.LibBookFragment;
import com.bratavo.bfg.fragment.LibBookbagFragment;
import com.bratavo.bfg.ui.base.BaseActivity;

/**
 * 绘本，绘本包切换
 */

public class SelectBookActivity extends BaseActivity {
    /**
     * blogId holds the "objectId" extra and is passed on under that key.
     */
    String blogId, userId2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_selectbook);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        boolean isBook = getIntent().getBooleanExtra("isBook", false);
        blogId = getIntent().getStringExtra("objectId");
        userId2 = getIntent().getStringExtra("read.userId2");
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding again would put a second one in the container.
        if (savedInstanceState == null) {
            setupFragment(isBook);
        }
    }

    private void setupFragment(boolean isBook) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isBook) {
            LibBookFragment libBookFragment = new LibBookFragment();
            Bundle bundle = new Bundle();
            bundle.putString("objectId", blogId);
            bundle.putString("read.userId2", userId2);
            libBookFragment.setArguments(bundle);
            ft.add(R.id.fragment_container, libBookFragment);
        } else {
            LibBookbagFragment libBookbagFragment = new LibBookbagFragment();
            Bundle bundle = new Bundle();
            bundle.putString("objectId", blogId);
            bundle.putString("read.userId2", userId2);
            libBookbagFragment.setArguments(bundle);
            ft.add(R.id.fragment_container, libBookbagFragment);
        }
        // commit schedules the add rather than applying it at once.
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
