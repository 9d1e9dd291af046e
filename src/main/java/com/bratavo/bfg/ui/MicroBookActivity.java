/*
 * List screen for micro-publications that shows a live Realm query, newest first, and fills it
 * from paged network requests. onCreate must take the Realm, build the query in setupData, hand
 * that query to the adapter in setupView, and only then request data, because each step uses what
 * the one before created. Each reply's items are upserted into Realm, and the adapter's results
 * reflect them; a first-page reply first deletes every cached item. Paging values pageNo, pageSize
 * and totalPages are set by the first page, by refresh and by loadMore.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.MicroBookAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.MicroBookModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MicroBookActivity extends BaseActivity{

	@BindView(R.id.recyclerview)
	XRecyclerView recyclerview;
	MicroBookAdapter adapter;
	@BindView(R.id.layout_head_title)
	TextView layout_head_title;
	
	/**
	 * The same live results feed the adapter and the index lookup on click.
	 */
	RealmResults<MicroBookModel> microBookModels;
	Realm realm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.read_default_list);
		ButterKnife.bind(this);
		MyApplication.getInstance().addActivity(this);
		realm = MyApplication.getInstance().getRealm();
		setupData();
		setupView();
		requestData();
	}
	
	private void requestData() {
		String dialogInfo = "加载中,请稍后";
		// Nothing is sent when showDialog returns false.
		if (!showDialog(dialogInfo))
			return;
		String action = "microBook_microBookList.do";
		Map<String, String> options = new HashMap<String, String>();
		// The request carries the current user's id, the page number as a string, the micro-book
		// cache type and the public filter.
		options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
		options.put("page.pageNo",pageNo + "");
		options.put("cacheType",Constant.Read_microbook);
		options.put("type.ispublic", "public");
		retrofitService.getNormalObject(action, options)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HttpResultModel>() {
					@Override
					public void call(HttpResultModel result) {
						// A null reply only closes the dialog, with no message.
						if(result != null){
							operationList(result);
						}
						dismissDialog();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						dismissDialog();
						ToastHelper.showTextToast(MicroBookActivity.this, "获取微刊异常");
					}
				});
	}
	
	private void operationList(HttpResultModel result) {
		try{
			if(result.getDatas() != null) {
				// Clearing runs before inserting, so a first-page reply replaces the list rather
				// than adding to it.
				if(pageNo == 1){
					intitNewData(result);
				}
				List<MicroBookModel> retList = NetworkHelper.getList(result.getDatas(),MicroBookModel.class);
				if (retList != null && retList.size() > 0) {
					for (int i = 0; i < retList.size(); i++) {
						MicroBookModel mModel = retList.get(i);
						if(mModel != null){
							// Each item gets its own transaction. If one write throws, the catch
							// cancels the open transaction, and items already committed stay in
							// Realm.
							realm.beginTransaction();
							realm.copyToRealmOrUpdate(mModel);
							realm.commitTransaction();
						}
					}
				}
			}
		}catch (Exception e){
			e.printStackTrace();
			if (realm.isInTransaction()) {
				realm.cancelTransaction();
			}
		}
	}
	
	private void intitNewData(HttpResultModel result){
		try{
			// totalPages and pageSize are taken only from first-page replies; pageSize becomes
			// that page's item count.
			totalPages = result.getTotalPages();
			pageSize = result.getDatas().size();
			realm.beginTransaction();
			// Deleting from the last index down keeps the indexes still to visit valid while the
			// live results shrink.
			for(int i = microBookModels.size() - 1; i >= 0; i--){
				MicroBookModel m = microBookModels.get(i);
				m.removeFromRealm();
			}
			realm.commitTransaction();
		}catch (Exception e){
			e.printStackTrace();
			realm.cancelTransaction();
		}
	}
	
	private void setupData(){
		try{
			// Sorted on createTime descending so the newest items come first.
			microBookModels = realm.where(MicroBookModel.class).findAllSorted("createTime",
					Sort.DESCENDING);
		}catch (Exception e){
			e.printStackTrace();
		}

	}
	
	
	private void setupView() {
		layout_head_title.setText("微刊秀场");
		recyclerview.setLayoutManager(new LinearLayoutManager(this));
		recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
				.colorResId(R.color.listview_divide)
				.size(1)
				.build());
		adapter = new MicroBookAdapter(microBookModels, this, handler);
		recyclerview.setAdapter(adapter);
		adapter.setRecyclerViewListener(new RecyclerViewListener() {
			@Override
			public void onItemClick(View view, int position) {
				Intent intent = new Intent(MicroBookActivity.this,WebViewActivity.class);
				// The clicked position is one above the index into microBookModels, so position 1
				// opens element 0.
				position = position - 1;
				MicroBookModel rnModel = microBookModels.get(position);
				intent.putExtra("objectId", rnModel.getId());
				intent.putExtra("createrId", rnModel.getUserId());
				intent.putExtra("dataType", Constant.Read_microbook);
				// The web view receives the item's id, its creator's id, the micro-book data type
				// and a flag enabling comments.
				intent.putExtra("isNeedComment", true);
				startActivity(intent);
			}
			@Override
			public void onItemLongClick(View view, int position) {
			}
		});
		
		recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// Refresh resets to page 1, so the reply clears the cache first. refreshComplete
				// runs as soon as the request has been started, not when it returns.
				pageNo = 1;
				requestData();
				recyclerview.refreshComplete();
			}

			@Override
			public void onLoadMore() {
				loadMore();
			}

		});

	}

	private void loadMore(){
		// The next page comes from how many items are cached. Example: 25 cached with pageSize 10
		// gives 25 / 10 + 1 = 3 by integer division, and the request goes out only while that
		// number is below totalPages. With pageSize 0, pageNo keeps its previous value.
		long count = realm.where(MicroBookModel.class).count();
		if(pageSize > 0){
			pageNo  = (int) count / pageSize + 1;
		}
		if(pageNo < totalPages){
			requestData();
		}
		recyclerview.loadMoreComplete();
	}


	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	@OnClick(R.id.layout_head_back_click)
	void back(){
		finish();
	}

}
