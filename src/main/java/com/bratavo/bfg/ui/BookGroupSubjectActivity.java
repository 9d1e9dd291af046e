/*
 * Shows a book group fragment inside the container of its own layout, after registering the
 * activity with the application.
 */
package com.bratavo.bfg.ui;

import android.os.Bundle;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.fragment.BookGroupFragment;
import com.bratavo.bfg.ui.base.BaseActivity;

public class BookGroupSubjectActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bookgroup_subject);
		MyApplication.getInstance().addActivity(this);
		// replace puts a new fragment into the container and removes any fragment already there,
		// such as one restored after the activity was recreated.
		getSupportFragmentManager().beginTransaction()
	      	.replace(R.id.container, new BookGroupFragment())
	      	.commit();
	}
}
