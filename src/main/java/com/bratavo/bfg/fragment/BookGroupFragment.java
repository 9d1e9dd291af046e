/*
 * Shows a paged list of book-circle posts kept in Realm, in one of two modes. With no fragment
 * arguments, objectId and the subject flag come from the host activity's intent and a toolbar and
 * header are added; with arguments, rows are filtered by blogId and there is no header. The server
 * returns pages that operationList writes into Realm, and the auto-updating realmResults handed to
 * the adapter then shows them. On page 1, intitNewData first deletes the cached rows. Refresh and
 * load-more call requestData when objectId is null and requestData1 otherwise. An action sheet
 * drives a digest flow: setBriefList toggles selection, then showBriefData, makeBrief and
 * showBrief build a digest page and open it in a web view.
 */
package com.bratavo.bfg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.BookGroupActiveAdapter;
import com.bratavo.bfg.adapter.ReadStatAdapter;
import com.bratavo.bfg.model.BookGroupDetailModel;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.BookGroupSubjectModel;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.ReadRecordModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.DirectoryActivity;
import com.bratavo.bfg.ui.FindMoreActivity;
import com.bratavo.bfg.ui.ReadAudioListActivity;
import com.bratavo.bfg.ui.ReadRankingActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.ui.base.BaseFragment;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.DpToPx;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.ActionSheetDialog;
import com.bratavo.bfg.view.BannerLayout;
import com.bratavo.bfg.view.ReadGridView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BookGroupFragment extends BaseFragment {
	/**
	 * Realm from the application; every query and transaction in this fragment runs on it.
	 */
	Realm realm;
	/**
	 * Passed to the adapter and also read by showBriefData; it is filtered by dataType plus
	 * subjectId or blogId, newest createTime first, and a page-1 reload deletes its rows.
	 */
	public RealmResults<BookGroupDetailModel> realmResults;
	/**
	 * Public selection flag; setBriefList flips it and redraws the adapter.
	 */
	public boolean is_in_action_mode = false;
	/**
	 * Posts chosen for the digest; when it is null or empty, showBriefData falls back to the first
	 * nine rows. Back, close and setBriefList reset it to an empty list.
	 */
	public List<BookGroupDetailModel> modelList = null;
	/**
	 * Used both as the RealmUtil cache key for the update timestamp and as the request parameter
	 * name that carries it.
	 */
	private String timestamp_bookgroup_dataupdate = "timestamp_bookgroup_dataupdate";
	View home_tab2;
	boolean isFromBlogSubject;// 是否来自书本专题
	/**
	 * True only in the no-argument mode; when false, operationList fills a missing blogId with
	 * objectId so new rows match the blogId query.
	 */
	boolean isHasHeader;
	public BookGroupActiveAdapter adapter;
	@BindView(R.id.recyclerview) public XRecyclerView recyclerview;
	/**
	 * Its meaning depends on the mode (see requestData1); null selects requestData and the advert
	 * header.
	 */
	String objectId = null;
	View header;
	BannerLayout banner;
	private ReadGridView gridview;
	int scrollOffset = 0;
	/**
	 * Page numbers start at 1; loadMore increments before requesting, and a failed load-more rolls
	 * back.
	 */
	int pageNo = 1;
	/**
	 * Set from the first page's response and used by loadMore to stop paging.
	 */
	int totalPages = 1;
	int pageSize = 0;
	@BindView(R.id.iv_empty) View iv_empty;
	/**
	 * True from loadMore until stopLoading; it picks which completion call the list gets and
	 * whether a failure rolls back pageNo.
	 */
	private boolean isLoadMore = false;// 加载更多

	@Nullable
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		realm = MyApplication.getInstance().getRealm();// 读取数据库
		View v;
		// No arguments means this fragment is hosted directly by an activity, so extras are read
		// from that activity's intent.
		if (getArguments() == null) {// 从table
			isHasHeader = true;
			objectId = getActivity().getIntent().getStringExtra("objectId");
			isFromBlogSubject = getActivity().getIntent().getBooleanExtra("tag.type", false);
			v = inflater.inflate(R.layout.book_group, container, false);
			if (isFromBlogSubject) {// 来自专题
				// dataType still holds its field default here, because field initializers run
				// before onCreateView.
				realmResults = realm.where(BookGroupDetailModel.class)
						.equalTo("subjectId", objectId)
						.equalTo("dataType", dataType)
						.findAllSorted("createTime", Sort.DESCENDING);

			} else {
				realmResults = realm.where(BookGroupDetailModel.class).equalTo("dataType", dataType)
						.findAllSorted("createTime", Sort.DESCENDING);// 数据查询
			}
		} else {// 个人详情或者主播详情
			objectId = getArguments().getString("objectId");
			// Missing type defaults to TYPE_TWO; any other value later sends requestData1 to the
			// anchor-detail action.
			dataType = getArguments().getString("business.type", Constant.TYPE_TWO);// 获取类型
			v = inflater.inflate(R.layout.book_group1, container, false);
			realmResults = realm.where(BookGroupDetailModel.class)
					.equalTo("blogId", objectId)
					.equalTo("dataType", dataType)
					.findAllSorted("createTime", Sort.DESCENDING);
		}

		// The bound views (recyclerview, iv_empty) stay null until this runs, and
		// setupListEventView in onViewCreated needs them.
		ButterKnife.bind(this, v);

		return v;
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Only the activity-mode layout has the toolbar, so argument mode skips it.
		if (getArguments() == null) {// 从Table进入
			home_tab2 = view.findViewById(R.id.home_tab2);
			initToolBar();
		}
		setupListEventView();

	}

	private void initToolBar() {
		if (isFromBlogSubject) {// 来自专题
			toTheBookGroupToolbar();
		} else {
			toBookGroupToolbar();
		}

	}

	/**
	 * Subject toolbar: the right button opens the action sheet, close exits the app through the
	 * application, and back finishes the activity. Close and back both clear the digest selection
	 * first.
	 */
	private void toTheBookGroupToolbar() {
		((TextView) home_tab2.findViewById(R.id.layout_head_title)).setText("活动详情");
		View rightView = home_tab2.findViewById(R.id.layout_iv_right_click);
		rightView.setVisibility(View.VISIBLE);
		final ImageView layout_iv_right = (ImageView) home_tab2.findViewById(R.id.layout_iv_right);

		rightView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				openMoreFuncs();
			}
		});
		View layout_head_close_click = home_tab2.findViewById(R.id.layout_head_close_click);
		layout_head_close_click.setVisibility(View.VISIBLE);
		layout_iv_right.setImageResource(R.drawable.more_function);

		layout_head_close_click.setOnClickListener(new View.OnClickListener() {// 关闭
			@Override public void onClick(View v) {
				modelList = new ArrayList<>();
				MyApplication.getInstance().exit();
			}
		});

		View layout_head_back_click = home_tab2.findViewById(R.id.layout_head_back_click);
		layout_head_back_click.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				modelList = new ArrayList<>();
				getActivity().finish();
			}
		});

	}

	/**
	 * Plain circle tab: shows the title only and hides back.
	 */
	private void toBookGroupToolbar() {
		((TextView) home_tab2.findViewById(R.id.layout_head_title)).setText(R.string.circle);
		home_tab2.findViewById(R.id.layout_head_back_click).setVisibility(View.GONE);
	}

	/**
	 * Supplied from outside through setHeadView; onScrolled shows it at the top of the list and
	 * hides it on a downward scroll of more than 10 px.
	 */
	View headView;

	public View getHeadView() {
		return headView;
	}

	public void setHeadView(View headView) {
		this.headView = headView;
	}

	/**
	 * Field default; argument mode may overwrite it in onCreateView before any query uses it.
	 */
	String dataType = Constant.TYPE_TWO;

	private void setupListEventView() {

		// No request is made here when objectId is null; data then comes from refresh or load-more
		// on the list.
		if (objectId != null) {
			requestData1();
		}

		// Passed to the adapter; in subject mode it is null instead of the subject id.
		String fkId = objectId;
		if (isFromBlogSubject) {// 来自专题点击加入
			fkId = null;
		}
		adapter = new BookGroupActiveAdapter(realmResults, getActivity(), this, null,
				fkId);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerview.setLayoutManager(linearLayoutManager);
		recyclerview.setLoadingMoreProgressStyle(2);
		recyclerview.setEmptyView(iv_empty);// 空视图
		recyclerview.setAdapter(adapter);
		// Header only for the plain tab (adverts) or a subject (summary); argument mode gets none.
		if (objectId == null || isFromBlogSubject) {
			setHeader(recyclerview);
		}
		recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override public void onRefresh() {
				refresh();
			}

			@Override public void onLoadMore() {
				loadMore();
			}
		});
		recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (headView != null) {
					// canScrollVertically(-1) returning false means the list is already at its
					// top.
					if (!ViewCompat.canScrollVertically(recyclerView, -1)) {// 向上滑动距离为0
						headView.setVisibility(View.VISIBLE);
					} else if (dy > 10) { // 向下滑动距离大于10
						headView.setVisibility(View.GONE);
					}
				}
			}
		});

	}

	/**
	 * Starts the add-record screen for a circle post, only when ValidationUtil reports a login.
	 */
	void addRecord() {
		if (ValidationUtil.isLogin(getActivity())) {
			Intent intent = new Intent(getActivity(), AddRecordActivity.class);
			intent.putExtra("type", Constant.Read_bookgroup);
			intent.putExtra("befrom", "home");
			startActivity(intent);

		}
	}

	/**
	 * Feed for the whole circle; the user id "snsadmin" switches the endpoint. The cached
	 * timestamp is sent, and the response's data field is stored as the next timestamp.
	 */
	public void requestData() {
		String action = "activeMobile_bookGroupActive.do";
		String userId = MyApplication.getInstance().getUser_2().getId();
		if (userId != null && userId.equals("snsadmin")) {
			action = "activeMobile_active.do";
		}

		Map<String, String> options = new HashMap<>();
		options.put("read.userId", userId);
		options.put("page.pageNo", pageNo + "");
		options.put("ios_version", DeviceUtil.getVerName(getActivity()));
		String timestamp = RealmUtil.getCacheData(timestamp_bookgroup_dataupdate);
		// A missing or empty cached timestamp is sent as "0".
		if (timestamp == null || timestamp.isEmpty()) {
			timestamp = "0";
		}
		options.put(timestamp_bookgroup_dataupdate, timestamp);

		// The request is sent only if showDialog returns true.
		if (showDialog("加载中,请稍后", false)) {

			retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<HttpResultModel>() {
						@Override public void call(HttpResultModel result) {
							if (result != null) {
								// Rows are written before the new timestamp is cached and the
								// dialog is closed.
								operationList(result);
								Object obj = result.getData();
								if (obj != null) {
									RealmUtil.cacheObject("timestamp_bookgroup_dataupdate", obj.toString());
								}
								dismissDialog();

							}
						}
					}, new Action1<Throwable>() {
						@Override public void call(Throwable throwable) {
							dismissDialog();
							// Undoes loadMore's increment so a retry asks for the same page; for
							// example, pageNo 3 becomes 4 in loadMore and returns to 3 here.
							if (isLoadMore) {
								pageNo--;
								stopLoading();
							}

						}
					});

		}
	}

	/**
	 * 请求活动数据
	 */
	public void requestData1() {
		// Activity or circle posts for objectId; unlike requestData, it does not cache the
		// response's data field as a timestamp.
		String action = "activeMobile_assnActive.do";
		Map<String, String> options = new HashMap<>();
		options.put("ios_version", DeviceUtil.getVerName(getActivity()));
		options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
		options.put("page.pageNo", pageNo + "");
		// 从table进入的objectId是活动对象的id,
		// 从个人或者主播详情进入的objectId是书友圈的id
		options.put("objectId", objectId);
		// Action choice: subject mode uses detailedAssn; a dataType other than TYPE_TWO uses
		// anchor detail, adding tag.type for TYPE_ZERO; otherwise assnActive is used.
		if (isFromBlogSubject) {
			action = "activeMobile_detailedAssn.do";
		} else if (!dataType.equals(Constant.TYPE_TWO)) {
			action = "post_anchorDetail.do";
			if (dataType.equals(Constant.TYPE_ZERO)) {
				options.put("tag.type", Constant.Read_anchor);
			}
		}
		String timestamp = RealmUtil.getCacheData(timestamp_bookgroup_dataupdate);
		if (timestamp == null || timestamp.isEmpty()) {
			timestamp = "0";
		}
		options.put(timestamp_bookgroup_dataupdate, timestamp);

		if (showDialog("加载中,请稍后", false)) {

			retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<HttpResultModel>() {
						@Override public void call(HttpResultModel result) {
							if (result != null) {
								operationList(result);
								dismissDialog();

							}
						}
					}, new Action1<Throwable>() {
						@Override public void call(Throwable throwable) {
							dismissDialog();
							if (isLoadMore) {
								pageNo--;
								stopLoading();
							}

						}
					});

		}
	}

	/**
	 * 初始化BookGroupDetailModel列表 -- 存入数据库
	 */
	private void operationList(HttpResultModel result) {
		// Everything runs in one transaction, which is cancelled on any exception; stopLoading
		// runs on both paths, so the list indicator always ends.
		try {
			if (result.getDatas() != null) {
				// Page 1 clears the old rows first, so posts removed on the server vanish after a
				// refresh.
				if (pageNo == 1) {
					intitNewData(result);
				}

				List<BookGroupDetailModel> retList =
						NetworkHelper.getList(result.getDatas(), BookGroupDetailModel.class);
				if (retList != null && retList.size() > 0) {

					realm.beginTransaction();
					// copyToRealmOrUpdate replaces any row with the same primary key, so
					// overlapping pages do not duplicate rows.
					for (int i = 0; i < retList.size(); i++) {// 避免重复
						BookGroupDetailModel readNewsModel = retList.get(i);

						if (readNewsModel != null) {
							if (!isHasHeader && readNewsModel.getBlogId()==null) {
								readNewsModel.setBlogId(objectId);
							}
							// Stamped with this fragment's dataType so the row matches the
							// realmResults filter.
							readNewsModel.setDataType(dataType);
							realm.copyToRealmOrUpdate(readNewsModel);
							ReadRecordModel readRecordModel =
									realm.where(ReadRecordModel.class).equalTo("id", readNewsModel.getId())
											.findFirst();
							// A local read record with the same id gets its essence and preview
							// pictures synced from the server copy.
							if (readRecordModel != null) {
								readRecordModel.setEssence(readNewsModel.getEssence());
								readRecordModel.setPrePicsPath(readNewsModel.getPrePicsPath());
								realm.copyToRealmOrUpdate(readRecordModel);
							}
						}
					}
					realm.commitTransaction();
				}
			}
			stopLoading();

		} catch (Exception e) {
			e.printStackTrace();
			if (realm.isInTransaction()) {
				realm.cancelTransaction();
			}
			stopLoading();

		}

	}

	/**
	 * After a load-more it calls loadMoreComplete, otherwise refreshComplete; it does nothing if
	 * the view binding never happened.
	 */
	private void stopLoading() {
		if (recyclerview != null) {
			if (isLoadMore) {
				recyclerview.loadMoreComplete();
			} else {
				recyclerview.refreshComplete();
			}
			isLoadMore = false;// 加载完成
		}
	}

	/**
	 * 初始化加载
	 */
	private void intitNewData(HttpResultModel result) {
		try {
			totalPages = result.getTotalPages();
			pageSize = result.getDatas().size();

				realm.beginTransaction();
				if (realmResults.size() > 0) {
					// 加载过的数据
					for (int i = realmResults.size() - 1; i >= 0; i--) {// 都是同一类型
						BookGroupDetailModel m = realmResults.get(i);
						m.removeFromRealm();
					}
				}
				realm.commitTransaction();

		} catch (Exception e) {
			e.printStackTrace();
			// Cancelling discards any partial deletes.
			realm.cancelTransaction();
		}
	}

	public void loadMore() {
		isLoadMore = true;// 标识加载更多
		pageNo++;
		// Past the last page, no request is made; with totalPages 2 and pageNo 2, pageNo becomes 3
		// and only loadMoreComplete runs.
		if (pageNo <= totalPages) {
			if (objectId == null) {// 全部书友圈
				requestData();

			} else {
				requestData1();
			}

		} else {
			recyclerview.loadMoreComplete();
		}
	}

	public void refresh() {
		// Resetting to 1 makes operationList clear cached rows before inserting the fresh first
		// page.
		pageNo = 1;
		if (objectId == null) {// 全部书友圈
			requestData();

		} else {
			requestData1();
		}
		recyclerview.refreshComplete();// 完成 去掉TextView,去掉LoadingView
	}


	private void setHeader(RecyclerView view) {
		if (isFromBlogSubject) {// 来自专题
			blogSubjectHeader(view);
		} else {
			advertsHeader(view);
		}
	}

	/**
	 * 来自专题的头部
	 */
	private void blogSubjectHeader(RecyclerView view) {
		// Header height is fixed at 120 dp, converted to pixels for the layout params.
		header = LayoutInflater.from(getActivity()).inflate(R.layout.table_header_bgs, view, false);
		ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
		layoutParams.height = DpToPx.dip2px(getActivity().getBaseContext(), 120);
		header.setLayoutParams(layoutParams);
		// The subject summary comes from a BookGroupSubjectModel already stored under objectId.
		BookGroupSubjectModel bookGroupSubjectModel =
				realm.where(BookGroupSubjectModel.class).equalTo("id", objectId).findFirst();
		TextView tv_content = (TextView) header.findViewById(R.id.tv_content);
		tv_content.setText(
				bookGroupSubjectModel.getContent() == null ? "" : bookGroupSubjectModel.getContent());
		TextView tv_read_count = (TextView) header.findViewById(R.id.tv_read_count);// 阅读数
		tv_read_count.setText(bookGroupSubjectModel.getReadCount());
		TextView tv_record_count = (TextView) header.findViewById(R.id.tv_record_count);// 记录数
		tv_record_count.setText(bookGroupSubjectModel.getRecordCount());
		adapter.setHeaderView(header);
	}

	/**
	 * 广告头部展示
	 */
	private void advertsHeader(RecyclerView view) {
		// The header is attached before setupView and getAdverts fill its grid and banner.
		header = LayoutInflater.from(getActivity()).inflate(R.layout.book_group_header, view, false);
		adapter.setHeaderView(header);
		setupView(header);
		getAdverts();
	}

	void getAdverts() {
		String action = "news_adverts.do";
		Map<String, String> options = new HashMap<>();
		options.put("read.userId", MyApplication.getInstance().getUser_2().getId());

		retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HttpResultModel>() {
					@Override public void call(HttpResultModel result) {
						if (result != null) {
							List<ReadBookModel> retList =
									NetworkHelper.getList(result.getDatas(), ReadBookModel.class);
							showAdverts(retList);

						}
					}
				}, new Action1<Throwable>() {
					// Failures are ignored, so the banner keeps whatever it showed before.
					@Override public void call(Throwable throwable) {

					}
				});

	}

	void showAdverts(final List<ReadBookModel> retList) {// 填充页面数据
		List<String> icons = new ArrayList<String>();
		for (int i = 0; i < retList.size(); i++) {
			ReadBookModel model = retList.get(i);
			icons.add(model.getIcon());

		}
		// The first call finds the banner and sets its views; later calls replace the pages
		// through its pager adapter.
		if (banner == null) {
			banner = (BannerLayout) header.findViewById(R.id.banner);

			List<View> bannerViewList = banner.getViewUrls(icons);

			banner.setViews(bannerViewList);
		} else {
			List<View> bannerViewList = banner.getViewUrls(icons);
			banner.pagerAdapter.sevViews(bannerViewList);
		}
		banner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
			@Override public void onItemClick(int position) {
				Intent intent = new Intent(getActivity(), WebViewActivity.class);
				// The position indexes the same retList the icons were built from, so the click
				// matches the shown image.
				ReadBookModel model = retList.get(position);
				intent.putExtra("content", model.getTitle());
				intent.putExtra("imgurl", model.getIcon());
				intent.putExtra("url", model.getContent());
				intent.putExtra("isShare", true);// 广告可以分享
				intent.putExtra("objectId", model.getId());
				intent.putExtra("createrId", model.getUserId());
				startActivity(intent);
			}
		});
	}

	private void setupView(View view) {
		gridview = (ReadGridView) view.findViewById(R.id.gridview);
		// Labels, drawables and the switch cases share one order; for example, position 2 is the
		// third label with the third drawable and calls moreAnchor.
		String[] img_text = {
				"书友读书榜", "我的语音", "人气主播", "阅读联盟", "发现"
		};

		gridview.setAdapter(new ReadStatAdapter(getActivity(), img_text, new int[] {
				R.drawable.ranking_list, R.drawable.my_audio, R.drawable.xiaozhubo, R.drawable.toget,
				R.drawable.find
		}));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				switch (position) {
					case 0: {
						showRankingList();//显示排行榜
						break;
					}
					case 1: {
						showMyAudio();
						break;
					}

					case 2: {
						moreAnchor();
						break;
					}
					case 3: {
						moreBrand();
						break;
					}

					case 4: {
						find();
						break;
					}
				}
			}
		});
	}

	private void showMyAudio() {
		if (ValidationUtil.isLogin(getActivity())) {
			Intent intent = new Intent(getActivity(), ReadAudioListActivity.class);
			// Passes type "-1" to the audio list, only when logged in.
			intent.putExtra("type", "-1");
			startActivity(intent);
		}

	}

	private void showRankingList() {
		if (ValidationUtil.isLogin(getActivity())){
			Intent intent=new Intent(getActivity(), ReadRankingActivity.class);
			startActivity(intent);
		}

	}

	private void find() {
		Intent intent = new Intent(getActivity(), FindMoreActivity.class);
		startActivity(intent);
	}

	public void moreAnchor() {
		Intent Audio = new Intent(getActivity(), DirectoryActivity.class);
		// Both directory launches differ only in business.type: TYPE_ZERO here, TYPE_ONE in
		// moreBrand.
		Audio.putExtra("business.type", Constant.TYPE_ZERO);
		startActivity(Audio);
	}

	public void moreBrand() {
		Intent Audio = new Intent(getActivity(), DirectoryActivity.class);
		Audio.putExtra("business.type", Constant.TYPE_ONE);
		startActivity(Audio);
	}

	/**
	 * Sheet items: toggle digest selection, preview the digest, or post a note to this activity.
	 */
	private void openMoreFuncs() {
		ActionSheetDialog actionSheetDialog =
				new ActionSheetDialog(getActivity()).builder();
		actionSheetDialog.setCancelable(false);
		actionSheetDialog.setCanceledOnTouchOutside(true);

		actionSheetDialog.addSheetItem("自定义笔记微刊",
				ActionSheetDialog.SheetItemColor.APP_COLOR, new ActionSheetDialog.OnSheetItemClickListener() {
					@Override public void onClick(int which) {
						setBriefList();
					}
				});
		actionSheetDialog.addSheetItem("预览笔记微刊", ActionSheetDialog.SheetItemColor.APP_COLOR,
				new ActionSheetDialog.OnSheetItemClickListener() {
					@Override public void onClick(int which) {
						showBriefData();

					}
				});
		actionSheetDialog.addSheetItem("发布笔记", ActionSheetDialog.SheetItemColor.APP_COLOR,
				new ActionSheetDialog.OnSheetItemClickListener() {
					@Override public void onClick(int which) {
						addRead();
					}
				});
		actionSheetDialog.show();

	}

	private void addRead() {
		if (ValidationUtil.isLogin(getActivity())) {
			Intent intent = new Intent(getActivity(), AddRecordActivity.class);
			intent.putExtra("type", Constant.Read_bookgroupactive);
			intent.putExtra("befrom", Constant.Read_bookgroupactive);
			intent.putExtra("objectId", objectId);
			startActivity(intent);

		}
	}

	/**
	 * Every toggle starts an empty selection, and a toast hint appears only when entering
	 * selection mode.
	 */
	public void setBriefList() {
		is_in_action_mode = !is_in_action_mode;
		adapter.notifyDataSetChanged();
		modelList = new ArrayList<>();
		if (is_in_action_mode) {
			ToastHelper.showTextToast(getActivity(), "选择动态,然后预览微刊!");

		}
	}

	public void showBriefData() {
		// With no selection, the first nine cached rows are used; with 15 rows, indexes 0 to 8 are
		// taken and the loop still counts to 15.
		if ((modelList == null || modelList.size() == 0) && realmResults.size() > 0) {
			modelList = new ArrayList<>();
			int count = 0;
			for (BookGroupDetailModel mModel : realmResults) {
				if (count < 9) {
					modelList.add(mModel);
				}
				count++;
			}
		}

		if (modelList == null || modelList.size() == 0) {
			ToastHelper.showTextToast(getActivity(), "还没有书友圈动态!");

		} else {
			makeBrief();
		}
	}

	private void makeBrief() {
		String action = "bookGroupBriefArticle.action";
		Map<String, String> options = new HashMap<>();
		String ids = "";
		String types = "";
		// Ids and source types are joined with "@@@" in list order; for example, ids a and b give
		// "a@@@b", with types paired by position.
		for (int i = 0; i < modelList.size(); i++) {
			BookGroupDetailModel bookGroupDetailModel = modelList.get(i);

			if (i == 0) {
				ids = bookGroupDetailModel.getId();
				types = bookGroupDetailModel.getBeFrom();
			} else {
				ids += ("@@@" + bookGroupDetailModel.getId());
				types += ("@@@" + bookGroupDetailModel.getBeFrom());
			}
		}
		options.put("ids", ids);
		options.put("types", types);
		options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
		options.put("moduleId", "mbrief");
		options.put("actionName", "listArticle");
		options.put("isSameBlog", "true");
		options.put("objectId", objectId);// 书友圈的id

		retrofitService.makeBrief(action, options).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<HttpResultModel2>() {
					@Override public void call(HttpResultModel2 result) {
						dismissDialog();
						// Only a result of "1" counts as success; any other result, a null one, or
						// an error shows the failure toast.
						if (result != null && result.getResult() != null && result.getResult().equals("1")) {
							showBrief(result.getRecommendHashCode());
						} else {
							ToastHelper.showTextToast(getActivity(), "制作失败");
						}
					}
				}, new Action1<Throwable>() {
					@Override public void call(Throwable throwable) {
						dismissDialog();
						ToastHelper.showTextToast(getActivity(), "制作失败");
					}
				});
	}

	/**
	 * Title, content, creator and images come from the subject model in subject mode, otherwise
	 * from the stored BookGroupModel with the same id.
	 */
	private void showBrief(String recommendHashCode) {
		String title;
		String imagesStr;
		String content;
		String creater;
		if (isFromBlogSubject) {// 来自专题
			BookGroupSubjectModel model =
					realm.where(BookGroupSubjectModel.class).equalTo("id", objectId).findFirst();
			title = model.getTitle();
			imagesStr = model.getPrePicsPath();
			content = model.getContent();
			creater = model.getCreater();

		} else {
			BookGroupModel model =
					realm.where(BookGroupModel.class).equalTo("id", objectId).findFirst();
			title = model.getTitle();
			imagesStr = model.getIcon();
			content = model.getContent();
			creater = model.getRealName();
		}

		Intent intent = new Intent(getActivity(), WebViewActivity.class);
		String url = "http://books.example/resources/bookgroup/mbrief/" + DateTimeFormatter
				.formatAsSqlDateTime(new Date()).substring(0, 4) + "/" + recommendHashCode + ".html";
		intent.putExtra("url", url);
		String temp = title + "精选笔记";
		intent.putExtra("title", temp);// 微刊的标题
		intent.putExtra("content", content);// 微刊的内容
		String imagesPath;
		if (imagesStr == null || imagesStr.isEmpty()) {
			imagesPath = Constant.SHARE_THE_DEFAULT_ICON_URL;
		} else {
			// Only the first comma-separated picture is used, prefixed with the resources base; an
			// empty value or empty first entry uses the default share icon.
			String[] images = imagesStr.split(",");
			if (images[0] == null || images[0].isEmpty()) {
				imagesPath = Constant.SHARE_THE_DEFAULT_ICON_URL;
			} else {
				imagesPath = Constant.RESOURCES_URL + images[0];
			}
		}
		intent.putExtra("imgurl", imagesPath);
		intent.putExtra("objectId", recommendHashCode);
		intent.putExtra("createrId", creater);

		intent.putExtra("isNeedComment", false);// 是否需要评论
		intent.putExtra("dataType", Constant.Read_microbook);// 是微刊的分享
		startActivity(intent);
	}

}
