/*
 * Shows a three-column grid of books that is filled from a local Realm cache and refreshed from
 * the server. onCreate reads the list type and user id from the intent. loadBusinessData then
 * builds the live query (setupData), wires the views and tabs (setupView), fetches the first page
 * (requestData) and hooks up search. Fetched pages are written into Realm by operationList, and
 * the adapter redraws from the same live query, so that query must exist before the adapter is
 * built. Tab changes, search and pull-to-refresh change tagId or searchValue, reset pageNo to 1
 * and rebuild the query before requesting again, while the action sheet toggles selection mode or
 * posts book ids to build a list page shown in a web view.
 */
package com.bratavo.bfg.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.ReadBookAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadBookListActivity extends BaseActivity {
	@BindView(R.id.recyclerview)
	XRecyclerView recyclerview;
	@BindView(R.id.layout_head_title)
	TextView layout_head_title;
	@BindView(R.id.layout_iv_right)
	ImageView layout_iv_right;
	@BindView(R.id.layout_iv_right_click)
	View layout_iv_right_click;
	@BindView(R.id.iv_empty)
	View iv_empty;

	@BindView(R.id.searchView)
	SearchView searchView;

	@BindView(R.id.layout_task_change)
	LinearLayout layout_task_change;
	@BindView(R.id.layout_task_change1)
	LinearLayout layout_task_change1;
	@BindView(R.id.layout_task_change2)
	LinearLayout layout_task_change2;
	@BindView(R.id.layout_task_text1)
	TextView layout_task_text1;
	@BindView(R.id.layout_task_text2)
	TextView layout_task_text2;
	@BindView(R.id.linear_lib_book)
	LinearLayout linear_lib_book;
	/**
	 * Shared Realm instance taken from the application object; every query and transaction in this
	 * screen runs on it from UI callbacks.
	 */
	Realm realm;
	/**
	 * When true, tapping an item flips its checkbox instead of opening the detail screen;
	 * makeMyBookList toggles it.
	 */
	public boolean is_in_action_mode = false;
	/**
	 * Books sent to makeBrief; replaced with an empty list each time selection mode is toggled,
	 * and filled with the first nine cached rows by showMyBookList when empty.
	 */
	public List<ReadBookModel> modelList;
	/**
	 * Owner id from the intent; it is sent as read.userId2 on every list request, and it filters
	 * the cache and is stamped on stored rows only when dataType is MyCreate.
	 */
	String userId = null;
	ReadBookAdapter adapter;
	String headTitle = "推荐书单";
	String dataType;
	/**
	 * Live query result shown by the adapter; setupData replaces it whenever the tab or search
	 * changes, so item positions and loadMore counts refer to the current filter.
	 */
	RealmResults<ReadBookModel> readBookModels;
	private TabLayout ageTabLayout;
	/**
	 * Tags of type persons, in the same order as the tabs, so a tab position indexes this list.
	 */
	RealmResults<BookTagModel> ageTagModels;
	/**
	 * Current tab filter; it is used in the Realm query and the server request, and it is stored
	 * as each fetched row's type so cached rows can be found per tab.
	 */
	String tagId = "";
	String searchValue = "";
	/**
	 * Set by a submitted search, so closing the search view reloads the list only when a search
	 * was actually applied.
	 */
	boolean isSearch = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lib_borrow_list);
		ButterKnife.bind(this);
		MyApplication.getInstance().addActivity(this);
		realm = MyApplication.getInstance().getRealm();
		// dataType chooses between the own-books view (Constant.MyCreate) and the general list in
		// setupData, setupView, operationList and loadMore.
		dataType = getIntent().getStringExtra("type");

		userId = getIntent().getStringExtra("read.userId2");

		loadBusinessData();

	}


	@OnClick(R.id.layout_task_change1)
	void change1() {
		change(1);
	}

	@OnClick(R.id.layout_task_change2)
	void change2() {
		change(2);
	}

	/**
	 * Highlights one of the two task buttons and greys the other; any index other than 1 selects
	 * the second. Only styling changes here and no data is reloaded.
	 */
	private void change(int index) {
		if (index == 1) {
			layout_task_change1.setBackgroundResource(R.color.app_color);
			layout_task_text1.setTextColor(getResources().getColor(R.color.white));
			layout_task_change2.setBackgroundResource(R.color.white);
			layout_task_text2.setTextColor(getResources().getColor(R.color.text_color_gray));
		} else {
			layout_task_change1.setBackgroundResource(R.color.white);
			layout_task_text1.setTextColor(getResources().getColor(R.color.text_color_gray));
			layout_task_change2.setBackgroundResource(R.color.app_color);
			layout_task_text2.setTextColor(getResources().getColor(R.color.white));
		}
	}


	private void loadBusinessData() {
		layout_iv_right_click.setVisibility(View.VISIBLE);
		// The task switcher stays hidden, while the right-hand header button that opens the action
		// sheet is shown.
		layout_task_change.setVisibility(View.GONE);
		// setupData must run before setupView, because the adapter is created with readBookModels
		// and stays bound to that query.
		setupData();
		setupView();
		requestData();
		intiSearch();
	}

	/**
	 * 获取图书列表
	 */
	private void requestData() {
		// The request is sent only when showDialog returns true; the dialog is dismissed on both
		// the success and the error path.
		if (showDialog("加载中,请稍后")) {
			String action = "subject_list.do";
			Map<String, String> options = new HashMap<String, String>();
			// pageNo is shared with refresh and loadMore; when it is 1, operationList also clears
			// the cached rows before storing the response.
			options.put("page.pageNo", "" + pageNo);
			options.put("read.userId2", userId);
			options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
			options.put("searchKey", searchValue);
			options.put("tag.type", tagId);

			retrofitService.getNormalObject(action, options)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<HttpResultModel>() {
						@Override
						public void call(HttpResultModel result) {
							if (result != null) {
								// A null result skips parsing but still dismisses the dialog.
								operationList(result);
							}
							dismissDialog();
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							dismissDialog();
							ToastHelper.showTextToast(ReadBookListActivity.this, "获取书籍列表异常");
						}
					});
		}

	}

	/**
	 * Writes one fetched page into Realm in a single transaction, then points the adapter at the
	 * live query again. On page 1 the cached rows of the current filter are deleted first, so a
	 * refresh replaces the list rather than appending to it. Any exception cancels a transaction
	 * that is still open.
	 */
	private void operationList(HttpResultModel result) {
		try {
			if (result.getDatas() != null) {
				if (pageNo == 1) {
					intitNewData(result);
				}
				List<ReadBookModel> retList = NetworkHelper.getList(result.getDatas(), ReadBookModel.class);
				if (retList != null && retList.size() > 0) {
					realm.beginTransaction();
					for (int i = 0; i < retList.size(); i++) {
						ReadBookModel bgModel = retList.get(i);
						if (bgModel != null) {
							// Each row in the batch gets the current time as its timeTag, which
							// the own-books query sorts by.
							bgModel.setTimeTag("" + System.currentTimeMillis());
							if (dataType != null && dataType.equalsIgnoreCase(Constant.MyCreate)) {
								bgModel.setUserId(userId);
							}
							// Stamping the tab's tagId lets setupData and loadMore find these rows
							// again through their type filter.
							bgModel.setType(tagId);
							// A row whose primary key is already stored is overwritten instead of
							// duplicated.
							realm.copyToRealmOrUpdate(bgModel);

						}
					}

					realm.commitTransaction();
				}
				adapter.updateRealmResults(readBookModels);
				adapter.notifyDataSetChanged();

			}
		} catch (Exception e) {
			e.printStackTrace();
			if (realm.isInTransaction()) {
				realm.cancelTransaction();
			}
		}


	}

	/**
	 * Rebuilds the live query for the current tagId and searchValue. Own books are filtered by
	 * userId and ordered by timeTag; other lists are ordered by createTime, newest first. When the
	 * adapter already exists it is pointed at the new results, which is how tab and search changes
	 * reach the grid.
	 */
	private void setupData() {
		try {
			if (dataType != null && dataType.equalsIgnoreCase(Constant.MyCreate)) {
				//只获取自己的书籍
				readBookModels = realm
						.where(ReadBookModel.class)
						.equalTo("userId", userId)
						.contains("type", tagId)
						.contains("title", searchValue)
						.findAllSorted("timeTag");
			} else {
				readBookModels = realm
						.where(ReadBookModel.class)
						.contains("type", tagId)
						.contains("title", searchValue)
						.findAllSorted("createTime", Sort.DESCENDING);
			}
			if (adapter != null) {
				adapter.updateRealmResults(readBookModels);
				adapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	/**
	 * Stores the paging totals from the first page and deletes every cached row matching the
	 * current query. pageSize becomes the size of that first page (for example 20), and loadMore
	 * later divides the cached count by it.
	 */
	private void intitNewData(HttpResultModel result) {
		try {
			totalPages = result.getTotalPages();
			pageSize = result.getDatas().size();
			realm.beginTransaction();
			// readBookModels is live, so each removal shrinks it and the next row moves to index
			// 0; the loop ends when no matching row is left.
			while (readBookModels.size() > 0) {
				ReadBookModel m = readBookModels.get(0);
				m.removeFromRealm();
			}
			realm.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			realm.cancelTransaction();
		}

	}

	/**
	 * Sets the header, the age tabs, the search field colour and the three-column grid, then
	 * attaches item and pull-to-refresh listeners.
	 */
	private void setupView() {
		if (dataType != null && dataType.equalsIgnoreCase(Constant.MyCreate)) {
			headTitle = "微书馆";
		}

		ageTabLayout = (TabLayout) findViewById(R.id.age_tabs);
		initAgeTabLayout();

		// The search field's inner TextView is found through the platform id so its text can be
		// made grey; if the lookup finds nothing, the colour is left unchanged.
		int id = searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
		TextView textView = (TextView) searchView.findViewById(id);
		if (textView != null) {
			textView.setTextColor(Color.GRAY);
		}
		searchView.setVisibility(View.VISIBLE);

		layout_head_title.setText(headTitle);
		layout_iv_right.setImageResource(R.drawable.more_function);
		GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		layoutManager.setOrientation(OrientationHelper.VERTICAL);
		recyclerview.setLayoutManager(layoutManager);

		recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.white).size(0).build());
		// The adapter is bound to the same live query that setupData and operationList keep
		// updating.
		adapter = new ReadBookAdapter(readBookModels, this, null, null, false, false);
		recyclerview.setAdapter(adapter);
		recyclerview.setEmptyView(iv_empty);

		adapter.setRecyclerViewListener(new RecyclerViewListener() {

			@Override
			public void onItemClick(View view, int position) {
				// List positions are one higher than indexes in readBookModels, so position 1
				// opens the first book.
				int index = position - 1;
				final ReadBookModel rnModel = readBookModels.get(index);
				if (is_in_action_mode) {
					CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_checkbox);
					boolean isChecked = checkBox.isChecked();
					if (isChecked) {
						checkBox.setChecked(false);
					} else {
						checkBox.setChecked(true);
					}
				} else {
					Intent intent = new Intent(ReadBookListActivity.this, ReadBookDetailActivity.class);
					intent.putExtra("objectId", rnModel.getId());
					startActivity(intent);
				}
			}

			@Override
			public void onItemLongClick(View view, int position) {


			}
		});

		recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// refresh starts again from page 1, and the cache is cleared and refilled once the
				// response arrives; the refresh indicator is stopped right away rather than when
				// the data lands.
				refresh();
				recyclerview.refreshComplete();
			}

			@Override
			public void onLoadMore() {
				loadMore();
			}
		});
	}

	/**
	 * Resets to page 1, rebuilds the query for the current filters and requests again; used by
	 * pull-to-refresh and by tab changes.
	 */
	public void refresh() {
		pageNo = 1;
		setupData();
		requestData();


	}

	/**
	 * Adds one tab per persons tag and selects the first as it is added. The listener is attached
	 * only afterwards, so that initial selection does not trigger a reload; later selections copy
	 * the tag's value into tagId and refresh.
	 */
	private void initAgeTabLayout() {
		ageTagModels = realm.where(BookTagModel.class).equalTo("type", "persons").findAll();

		int count = 0;
		for (BookTagModel tag : ageTagModels) {
			if (count == 0) {
				ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()), true);
			} else {
				ageTabLayout.addTab(ageTabLayout.newTab().setText(tag.getTitle()));
			}
			count++;
		}

		ageTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int pos = tab.getPosition();
				BookTagModel bookTagModel = ageTagModels.get(pos);
				tagId = bookTagModel.getValue();
				refresh();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	/**
	 * Derives the next page from how many rows of the current filter are cached. For example, 40
	 * cached rows with pageSize 20 give pageNo 3, which is requested only when 3 is below
	 * totalPages. With pageSize 0, pageNo keeps its previous value. The load-more indicator is
	 * stopped immediately, and new rows arrive later through operationList.
	 */
	private void loadMore() {
		long count;
		if (dataType != null && dataType.equalsIgnoreCase(Constant.MyCreate)) {
			count = realm
					.where(ReadBookModel.class)
					.equalTo("userId", userId)
					.contains("type", tagId)
					.contains("title", searchValue)
					.count();
		} else {
			count = realm
					.where(ReadBookModel.class)
					.contains("type", tagId)
					.contains("title", searchValue)
					.count();
		}
		if (pageSize > 0) {
			pageNo = ((int) count / pageSize) + 1;
		}
		if (pageNo < totalPages) {
			requestData();
		}
		recyclerview.loadMoreComplete();
	}

	/**
	 * Shows an action sheet with three entries: toggle selection mode, build a list page from the
	 * chosen books, and ask the home activity for a reading report. Touching outside the sheet
	 * closes it.
	 */
	@OnClick(R.id.layout_iv_right_click)
	void openMore() {
		ActionSheetDialog actionSheetDialog = new ActionSheetDialog(ReadBookListActivity.this).builder();
		actionSheetDialog.setCancelable(false);
		actionSheetDialog.setCanceledOnTouchOutside(true);
		actionSheetDialog.addSheetItem("自定义书单", ActionSheetDialog.SheetItemColor.APP_COLOR, new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
				makeMyBookList();
			}
		});
		actionSheetDialog.addSheetItem("预览书单", ActionSheetDialog.SheetItemColor.APP_COLOR, new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
				showMyBookList();
			}
		});

		actionSheetDialog.addSheetItem("阅读报告", ActionSheetDialog.SheetItemColor.APP_COLOR, new ActionSheetDialog.OnSheetItemClickListener() {
			@Override
			public void onClick(int which) {
				MyApplication.getInstance().getHomeActivity().makeReport(ReadBookListActivity.this);
			}
		});

		actionSheetDialog.show();
	}

	/**
	 * Toggles selection mode, redraws the grid for the new mode and drops any previous selection
	 * by replacing modelList.
	 */
	private void makeMyBookList() {
		is_in_action_mode = !is_in_action_mode;
		adapter.notifyDataSetChanged();
		modelList = new ArrayList<ReadBookModel>();
		if (is_in_action_mode) {
			ToastHelper.showTextToast(ReadBookListActivity.this, "选择书籍,然后预览书单!");

		}
	}

	/**
	 * When nothing is selected, this falls back to the first nine rows of the current query. If
	 * the cache is empty too, only a toast is shown; otherwise makeBrief is called.
	 */
	private void showMyBookList() {
		if (modelList == null || modelList.size() == 0) {
			if (readBookModels.size() > 0) {
				modelList = new ArrayList<>();
				int count = 0;
				for (ReadBookModel mModel : readBookModels) {
					// The loop still walks the whole result, but it keeps only the first nine
					// rows.
					if (count < 9) {
						modelList.add(mModel);
					}
					count++;
				}
			}
		}

		if (modelList == null || modelList.size() == 0) {
			ToastHelper.showTextToast(ReadBookListActivity.this, "还没有书籍!");

		} else {
			//生成简介
			makeBrief();
		}
	}

	private void makeBrief() {
		String action = "recommendBookComHome.action";
		Map<String, String> options = new HashMap<String, String>();
		String ids = "";
		for (int i = 0; i < modelList.size(); i++) {
			if (i == 0) {
				ids = modelList.get(i).getId();
			} else {
				ids = ids + "@@@" + modelList.get(i).getId();
			}
		}
		options.put("ids", ids);
		options.put("business.type", Constant.Read_book);
		options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
		options.put("tag.type", tagId);
		options.put("moduleId", "mbrief");

		retrofitService.makeBrief(action, options)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HttpResultModel2>() {
					@Override
					public void call(HttpResultModel2 result) {
						dismissDialog();
						if (result != null && result.getResult() != null && result.getResult().equals("1")) {
							showBrief(result.getRecommendHashCode());
						} else {
							ToastHelper.showTextToast(ReadBookListActivity.this, "制作失败");
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						dismissDialog();
						ToastHelper.showTextToast(ReadBookListActivity.this, "制作失败");

					}
				});
	}

	/**
	 * Opens the generated list page in WebViewActivity, keyed by the returned hash code; the first
	 * selected book supplies the description, cover image and creator id passed along.
	 */
	private void showBrief(String recommendHashCode) {
		ReadBookModel model = modelList.get(0);
		Intent intent = new Intent(ReadBookListActivity.this, WebViewActivity.class);
		String url = "http://reader.example/resources/read/booklist/" + recommendHashCode + ".html";
		intent.putExtra("url", url);
		String temp = "推荐阅读(最新)";
		// When a tab filter is set, the title uses the selected tab's tag, read from ageTagModels
		// by tab position because the tabs were added in query order.
		if (tagId != null && !tagId.isEmpty()) {
			temp = "推荐阅读(" + ageTagModels.get(ageTabLayout.getSelectedTabPosition()).getTitle() + ")";
		}

		intent.putExtra("title", temp);
		intent.putExtra("content", model.getContent());
		intent.putExtra("imgurl", Constant.RESOURCES_URL + model.getIcon());
		intent.putExtra("objectId", recommendHashCode);
		intent.putExtra("createrId", model.getUserId());
		intent.putExtra("dataType", Constant.Read_microbook);
		startActivity(intent);
	}

	@OnClick(R.id.layout_head_back_click)
	void back() {
		// Closes only this screen, while close asks the application to exit.
		ReadBookListActivity.this.finish();
	}

	@OnClick(R.id.layout_head_close_click)
	void close() {
		MyApplication.getInstance().exit();
	}


	/**
	 * Keeps link navigation inside the same WebView and dismisses the loading dialog when a page
	 * finishes loading.
	 */
	class webViewClient extends WebViewClient {
		//重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			//如果不需要其他对点击链接事件的处理返回true ，否则返回false
			view.loadUrl(url);
			return true;
		}

		@Override
		//页面加载完毕
		public void onPageFinished(WebView view, String url) {
			dismissDialog();
		}

	}

	/**
	 * Typing only updates searchValue. The list reloads on submit, and on close only when a search
	 * had been submitted.
	 */
	private void intiSearch() {

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String newText) {
				searchValue = newText;
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				if (searchView != null) {
					// Hides the keyboard and drops focus before reloading.
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm != null) {
						imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
					}
					searchView.clearFocus();
				}
				pageNo = 1;
				isSearch = true;
				searchValue = query;
				setupData();
				requestData();
				// Returning false leaves the SearchView's default submit handling in place.
				return false;
			}
		});

		searchView.setOnCloseListener(new SearchView.OnCloseListener() {
			@Override
			public boolean onClose() {
				if (isSearch) {
					pageNo = 1;
					setupData();
					requestData();
					isSearch = false;
				}


				// Returning false lets the SearchView run its default close behaviour of clearing
				// the text and collapsing.
				return false;
			}
		});

	}

}
