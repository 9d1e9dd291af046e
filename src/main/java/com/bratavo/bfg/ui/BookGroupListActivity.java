/*
 * Shows a paged list of book groups that is fetched from the server, cached in Realm and displayed
 * through a Realm query handed to the adapter. onCreate reads the "type" extra and builds the
 * query in setupData before setupView creates the adapter with it, then requests page 1.
 * requestData posts the user id, the page number and the type. operationList clears the cached
 * rows on page 1, tags each returned group with isMy and a numeric readCount1, upserts the groups
 * and then ends the refresh or load-more. pageNo, totalPages, pageSize and retrofitService are not
 * declared here and so are inherited. Long-press actions quit or delete a group on the server and
 * then delete its local row.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.BookGroupAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.realm.RealmService;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.bratavo.bfg.view.AlertDialog;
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

public class BookGroupListActivity extends BaseActivity {

	@BindView(R.id.recyclerview)
	XRecyclerView recyclerview;
	@BindView(R.id.layout_head_title)
	TextView layout_head_title;
	@BindView(R.id.layout_iv_right)
	ImageView layout_iv_right;
	@BindView(R.id.layout_iv_right_click)
	View layout_iv_right_click;
	@BindView(R.id.mylib_tabs)
	TabLayout mTabLayout;
	@BindView(R.id.iv_empty)
	View iv_empty;
	
	/**
	 * "all" selects the created/joined view with tabs and long-press actions. Any other value,
	 * null included, lists groups of type "3" ordered by readCount1.
	 */
	String dataType;
	/**
	 * Set by loadMore and reset by stopLoading. It decides which completion the list gets and
	 * whether a failed request rolls pageNo back.
	 */
	boolean isLoadMore;
	
	BookGroupAdapter adapter;
	/**
	 * The query the adapter shows and that item clicks index into. A tab switch replaces it.
	 */
	RealmResults<BookGroupModel> bookGroupModels;
	
	Realm realm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.read_default_list);
		ButterKnife.bind(this);
		MyApplication.getInstance().addActivity(this);
		
		dataType = getIntent().getStringExtra("type");
		
		realm = MyApplication.getInstance().getRealm();
		setupData();
		setupView();
		
		intitToolBar();
		
		requestData();
	}

	private void requestData() {
		// If showDialog returns false, no request is sent.
		if(!showDialog("加载中,请稍后")){
			return;
		}
		
		String action = "myCenter_myBookGroup.do";
		Map<String,String> options = new HashMap<>();
		options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
		options.put("page.pageNo", "" + pageNo);
		options.put("selectedTabType", dataType);
		String verName = DeviceUtil.getVerName(this);
		options.put("ios_version", verName);
		
		// The request runs on the io scheduler and its callbacks run on the main thread, so the
		// Realm writes in operationList happen on the UI thread.
		retrofitService.getNormalObject(action,options)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HttpResultModel>() {
					@Override
					public void call(HttpResultModel result) {
						dismissDialog();
						if(result != null){
							operationList(result);
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						dismissDialog();
						// A failed load-more undoes its increment so the next attempt asks for the
						// same page. For example, pageNo 3 goes back to 2, and the next onLoadMore
						// makes it 3 again.
						if(isLoadMore){
							pageNo--;
						}
						stopLoading();
						ToastHelper.showTextToast(BookGroupListActivity.this,"获取书友圈列表失败");
					}
				});
	}

	private void operationList(HttpResultModel result) {
		try{
			if(result.getDatas()!=null){
				if(pageNo==1){
					intitNewData(result);
				}
				
				// isMy starts outside the loop. Outside "all" mode, every row keeps TYPE_ZERO.
				String isMy = Constant.TYPE_ZERO;
				List<BookGroupModel> retList = NetworkHelper.getList(result.getDatas(), BookGroupModel.class);
				BookGroupModel bgModel;
				if(retList!=null&&retList.size()>0){
					// The whole page is written in one transaction. If any row throws, for example
					// parseInt on a non-numeric readCount or a group with a null creator, the
					// catch cancels the transaction and none of the page's rows are kept.
					realm.beginTransaction();
					for(int i=0;i<retList.size();i++){
						bgModel = retList.get(i);
						if(bgModel!=null){
							if(dataType!=null&&dataType.equals("all")){
								//当为所有圈信息时，需要判断下创建者
								String userId = MyApplication.getInstance().getUser_2().getId();
								if(bgModel.getCreater().equals(userId)){
									isMy = Constant.TYPE_ONE;
								}else{
									isMy = Constant.TYPE_TWO;
								}
							}
							String readCount = bgModel.getReadCount();
							// A null or empty readCount is stored as 0, so a row without a count
							// sorts last in the descending readCount1 order.
							if(readCount==null||readCount.isEmpty()){
								readCount = "0";
							}
							
							bgModel.setReadCount1(Integer.parseInt(readCount));
							bgModel.setIsMy(isMy);
							// copyToRealmOrUpdate inserts the row or overwrites the stored one
							// with the same primary key, so a group that arrives again is updated,
							// not duplicated.
							realm.copyToRealmOrUpdate(bgModel);
						}
					}
					realm.commitTransaction();
				}
			}
			
			// Runs even when the response has no datas, so the refresh or load-more indicator
			// always ends.
			stopLoading();
		}catch (Exception e){
			e.printStackTrace();
			if(realm.isInTransaction()){
				realm.cancelTransaction();
			}
			stopLoading();
		}
	}

	private void stopLoading(){
		// When the list view field is null, nothing is signalled and isLoadMore is left as it is.
		if(recyclerview!=null){
			if(isLoadMore){
				recyclerview.loadMoreComplete();
			}else{
				recyclerview.refreshComplete();
			}
			isLoadMore = false;
		}
	}

	/**
	 * Saves totalPages and pageSize from the first page. It then deletes every cached row the
	 * current query matches, which for the "all" view is only the rows of the shown tab. The loop
	 * runs from the end because removing rows from live results shrinks them, and counting down
	 * keeps the remaining indexes valid. If bookGroupModels is null, the exception comes after
	 * beginTransaction, so the cancel in the catch has an open transaction to end.
	 */
	private void intitNewData(HttpResultModel result) {
		try{
			totalPages = result.getTotalPages();
			pageSize = result.getDatas().size();
			realm.beginTransaction();
			BookGroupModel m;
			for(int i=bookGroupModels.size()-1;i>=0;i--){
				m = bookGroupModels.get(i);
				m.removeFromRealm();
			}
			realm.commitTransaction();
		}catch (Exception e){
			e.printStackTrace();
			realm.cancelTransaction();
		}
	}
	
	/**
	 * Must run before setupView, because the adapter is built with these results. The "all" query,
	 * isMy "1" newest first, is the one the first tab uses.
	 */
	private void setupData() {
		try{
			if(dataType!=null&&dataType.equals("all")){
				bookGroupModels = realm.where(BookGroupModel.class)
						.equalTo("isMy", "1").findAllSorted("createTime", Sort.DESCENDING);
			}else{
				bookGroupModels = realm.where(BookGroupModel.class)
						.equalTo("type", "3").findAllSorted("readCount1", Sort.DESCENDING);
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private void setupView() {
		recyclerview.setLayoutManager(new LinearLayoutManager(this));
		recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
        .colorResId(R.color.listview_divide)
        .size(1)
        .build());
		// handler is a field initialized at construction, so it is already set when onCreate
		// reaches this line.
		adapter = new BookGroupAdapter(bookGroupModels,this,handler);
		recyclerview.setAdapter(adapter);
		recyclerview.setLoadingMoreProgressStyle(2);
		recyclerview.setEmptyView(iv_empty);//数据为空时显示
		adapter.setRecyclerViewListener(new RecyclerViewListener() {
			@Override
			public void onItemClick(View view, int position) {
				Intent intent = new Intent(BookGroupListActivity.this,BookGroupDetailActivity.class);
				// Positions arrive one higher than the list index, so position 1 reads
				// bookGroupModels index 0.
				int index = position-1;
				intent.putExtra("objectId",bookGroupModels.get(index).getId());
				startActivity(intent);
			}

			@Override
			public void onItemLongClick(View view, int position) {
				// Long press opens the action menu only in the "all" view. Other types ignore it.
				if(dataType!=null&&dataType.equals("all")){
					int index = position-1;
					BookGroupModel rnModel = bookGroupModels.get(index);
					moreOper(rnModel);
				}
			}
		});
		recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

			@Override
			public void onRefresh() {
                // Going back to page 1 makes operationList clear the cache before storing the
                // fresh page.
                pageNo = 1;
				requestData();
			}

			@Override
			public void onLoadMore() {
				loadMore();
			}
		});
	}

	/**
	 * pageNo is increased before the check. With totalPages 3 and pageNo 3, it becomes 4, no
	 * request is sent and only the load-more indicator is ended. pageNo then stays past the last
	 * page, so later load-mores also stop at once until a refresh sets it to 1.
	 */
	private void loadMore() {
		isLoadMore = true;
		pageNo++;
		if (pageNo<=totalPages){
            requestData();
        }
		else{
            recyclerview.loadMoreComplete();
        }
	}
	
	private void intitToolBar() {
		layout_head_title.setText("书友圈");
		layout_iv_right_click.setVisibility(View.VISIBLE);
		layout_iv_right.setImageResource(R.drawable.hd_xinjian_normal);
		if(dataType!=null&&dataType.equals("all")){
			mTabLayout.setVisibility(View.VISIBLE);
			// This tab is added selected before the listener is attached, so that selection does
			// not run the listener; setupData has already built the matching query.
			mTabLayout.addTab(mTabLayout.newTab().setText("我创建的"),true);
			mTabLayout.addTab(mTabLayout.newTab().setText("我参加的"));
			mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
				@Override
				public void onTabSelected(TabLayout.Tab tab) {
					int pos = tab.getPosition();
					MyApplication.getInstance().getUser_2().getId();
					if(pos==0){
						// A tab switch only queries the local cache and sends no request. The
						// second tab shows rows with isMy "2".
						bookGroupModels = realm.where(BookGroupModel.class)
								.equalTo("isMy", "1").findAllSorted("createTime", Sort.DESCENDING);
					}else{
						bookGroupModels = realm.where(BookGroupModel.class)
								.equalTo("isMy", "2").findAllSorted("createTime", Sort.DESCENDING);
					}
					// The adapter is given the new query before it is asked to redraw; notifying
					// alone would keep showing the old results.
					adapter.setRealmResults(bookGroupModels);
					adapter.notifyDataSetChanged();
				}
				@Override
				public void onTabUnselected(TabLayout.Tab tab) {
				}
				@Override
				public void onTabReselected(TabLayout.Tab tab) {
				}
			});
		}
	}

	@OnClick(R.id.layout_iv_right_click)
	void addBookGroup(){
		// Only a logged-in user reaches the editor. The "all" view asks for the protect group type
		// and any other view for the public one.
		if(ValidationUtil.isLogin(this)){
			Intent intent = new Intent(BookGroupListActivity.this, AddRecordActivity.class);
			intent.putExtra("type", Constant.Read_addbookgroup);
			if(dataType!=null&&dataType.equals("all")){
				intent.putExtra("bookGroupType", Constant.Blog_Type_protect);
			}else{
				intent.putExtra("bookGroupType", Constant.Blog_Type_public);
			}
			startActivity(intent);
		}
	}
	
	/**
	 * 更多操作
	 * @param rnModel
	 */
	void moreOper(final BookGroupModel rnModel){
		// Without a current user id, no menu is shown.
		String tempUserId = MyApplication.getInstance().getUser_2().getId();
		if(tempUserId==null||tempUserId.isEmpty()){
			return;
		}
		ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
		actionSheetDialog.setCancelable(false);
		actionSheetDialog.setCanceledOnTouchOutside(true);
		// The creator gets edit and delete. Anyone else gets only quit.
		if(rnModel.getCreater()!=null&&rnModel.getCreater().equals(MyApplication.getInstance().getUser_2().getId())){
			actionSheetDialog.addSheetItem("修改书友圈", ActionSheetDialog.SheetItemColor.APP_COLOR, 
					new ActionSheetDialog.OnSheetItemClickListener() {
				@Override
				public void onClick(int which) {
					updateBookGroup(rnModel);
				}
			});
			actionSheetDialog.addSheetItem("删除书友圈", ActionSheetDialog.SheetItemColor.APP_COLOR, 
					new ActionSheetDialog.OnSheetItemClickListener() {
				@Override
				public void onClick(int which) {
					deleteBookGroup(rnModel);
				}
			});
		}else{
			actionSheetDialog.addSheetItem("退出书友圈", ActionSheetDialog.SheetItemColor.APP_COLOR, 
				new ActionSheetDialog.OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						quitBookGroup(rnModel);
					}
				});
		}
		actionSheetDialog.show();
	}
	
	/**
	 * 退出书友圈
	 * @param rnModel
	 */
	private void quitBookGroup(final BookGroupModel rnModel) {
		// The id is copied into a final local so the callbacks can use it. A result whose success
		// is not "1" produces no message and changes nothing.
		final String id = rnModel.getId();
		retrofitService.quitBookGroup(id,MyApplication.getInstance().getUser_2().getId())
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Action1<HttpResultModel2>() {
			@Override
			public void call(HttpResultModel2 result) {
				if(result!=null&&result.getSuccess().equals("1")){
					ToastHelper.showTextToast(BookGroupListActivity.this, "成功退出");
					// Runs only after the server reports success. The row is dropped locally
					// because the server already removed the membership. It is looked up by id, as
					// a refresh meanwhile may have stored it anew.
					RealmService.removeRealmResults(realm.where(BookGroupModel.class).equalTo("id", id).findAll(), realm);//仅删除本地数据库
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				dismissDialog();
				ToastHelper.showTextToast(BookGroupListActivity.this, "退出失败");
			}
		});
	}
	
	/**
	 * 删除书友圈
	 * @param rnModel
	 */
	private void deleteBookGroup(final BookGroupModel rnModel) {
		// Nothing is sent until the positive button is pressed. On success, the local rows with
		// this id are removed too; cancel does nothing.
		final String id = rnModel.getId();
		new AlertDialog(this).builder()
		.setTitle("温馨提示")
		.setMsg("是否确定删除")
		.setPositiveButton("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				retrofitService.deleteBookGroup(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HttpResultModel2>() {
					@Override
					public void call(HttpResultModel2 result) {
						if(result!=null&&result.getSuccess().equals("1")){
							ToastHelper.showTextToast(BookGroupListActivity.this, "成功删除");
							RealmService.removeRealmResults(realm.where(BookGroupModel.class).equalTo("id", id).findAll(), realm);//仅删除本地数据库
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						dismissDialog();
						ToastHelper.showTextToast(BookGroupListActivity.this, "删除失败");
					}
				});
			}
		})
		.setNegativeButton("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		}).show();
	}

	/**
	 * 修改书友圈
	 * @param rnModel
	 */
	private void updateBookGroup(BookGroupModel rnModel) {
		// Opens the same editor as addBookGroup, but in update mode with this group's id.
		Intent intent = new Intent(BookGroupListActivity.this, AddRecordActivity.class);
		intent.putExtra("type", Constant.Read_updatebookgroup);
		intent.putExtra("objectId",rnModel.getId());
		startActivity(intent);
	}
	
	@OnClick(R.id.layout_head_back_click)
	void back() {
		// Closes only this screen. close instead asks the application to exit.
		finish();
	}

	@OnClick(R.id.layout_head_close_click)
	void close() {
		MyApplication.getInstance().exit();
	}
	
	/**
	 * Passed to the adapter; handleMessage only calls super, so messages sent to it have no effect
	 * here.
	 */
	private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	super.handleMessage(msg);
        }
    };
}
