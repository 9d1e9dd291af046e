/*
 * Menu screen whose click handlers each start another screen, passing fixed extras where the
 * target needs them. The third-party top-up path takes two steps: TradeCheckActivity is started
 * for a result, and only a RESULT_OK reply to that request opens PayReadoActivity.
 */
package com.bratavo.bfg.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;

public class MoreFuncActivity extends BaseActivity{

	@BindView(R.id.layout_find_audio)
	View layout_head_back;
	@BindView(R.id.layout_head_title)
	TextView layout_head_title;

	/**
	 * Request code that ties the TradeCheckActivity launch to the check in onActivityResult.
	 */
	public static final int code_pay_reado = 2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_morefunc);
		MyApplication.getInstance().addActivity(this);
		ButterKnife.bind(this);
		layout_head_title.setText("我的更多");
	}
	

	
	/**
	 * 跳转到我的圈子
	 */
	@OnClick(R.id.tv_my_book_circle)
	void myCircle(){
		Intent intent = new Intent(this, BookGroupListActivity.class);
		intent.putExtra("type","all");
		startActivity(intent);
	}
	
	/**
	 * 跳转到我的图书
	 */
	@OnClick(R.id.tv_my_book)
	void myLib1(){
		Intent intent = new Intent(this,ReadBookListActivity.class);
		intent.putExtra("type",Constant.MyCreate);
		// The book list gets the MyCreate type and the current user's id under "read.userId2".
		intent.putExtra("read.userId2", MyApplication.getInstance().getUser_2().getId());
		startActivity(intent);
	}
	
	
	@OnClick(R.id.layout_find_audio)
	void findAudio(){
		Intent intent = new Intent(this,ReadAudioListActivity.class);
		intent.putExtra("type","-1");
		startActivity(intent);
	}

	/**
	 * 跳转到我的失败记录
	 */
	@OnClick(R.id.tv_my_fail_record)
	void myFail(){
		Intent intent = new Intent(this, FailRecordActivity.class);
		startActivity(intent);
	}


	//第三方充值
	@OnClick(R.id.tv_third_reado)
	void settingPayRecordo(){
		Intent intent = new Intent(this,TradeCheckActivity.class);
		startActivityForResult(intent,code_pay_reado);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must match, so a cancelled check or a result for any other request opens
		// nothing.
		if(resultCode == Activity.RESULT_OK && requestCode == code_pay_reado){
			Intent intent = new Intent(this, PayReadoActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * 跳转到充值记录
	 */
	@OnClick(R.id.tv_recharge_record)
	void settingUserReward(){
		Intent intent = new Intent(this, PayRecordActivity.class);
		// The recharge-record list is started with business.type "0", passed unchanged.
		intent.putExtra("business.type", "0");
		startActivity(intent);
	}




	@OnClick(R.id.layout_head_back_click)
	void back() {
		finish();
	}
}
