/*
 * Drives the home reading screen for the logged-in user: it loads the user's current book, runs a
 * timed reading session and submits the result as a reading record. While a session runs, the
 * chronometer, the MP3 recorder and a photo strip are active. Pausing for photos splits the audio
 * into numbered segments, and stopping merges them into one file. Outside a session, one shared
 * MediaPlayer plays either the book's voice notes or the daily book-friend audio, with prev, next
 * and pause. `model` (the current UserReadModel) and `realm` are shared by nearly every step. Both
 * are ready only after onCreateView has run.
 */
package com.bratavo.bfg.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.czt.mp3recorder.MP3Recorder;
import com.hjq.permissions.XXPermissions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.adapter.AddRecordGridAdapter;
import com.bratavo.bfg.adapter.PostResourcesAdapter;
import com.bratavo.bfg.listener.RecyclerViewListener;
import com.bratavo.bfg.model.BookGroupDetailModel;
import com.bratavo.bfg.model.BookGroupModel;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.model.CacheAudioModel;
import com.bratavo.bfg.model.MyCenterModel;
import com.bratavo.bfg.model.ReadLevelModel;
import com.bratavo.bfg.model.ReadReportModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.UserReadModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.AddBookActivity;
import com.bratavo.bfg.ui.AddRecordActivity;
import com.bratavo.bfg.ui.BookClassSelectActivity;
import com.bratavo.bfg.ui.BookGroupDetailActivity;
import com.bratavo.bfg.ui.BookGroupListActivity;
import com.bratavo.bfg.ui.DirectoryActivity;
import com.bratavo.bfg.ui.FailRecordActivity;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.ImagePagerActivity;
import com.bratavo.bfg.ui.LibHomeActivity;
import com.bratavo.bfg.ui.LiveVideoListActivity;
import com.bratavo.bfg.ui.ReadBookDetailActivity;
import com.bratavo.bfg.ui.ReadBookListActivity;
import com.bratavo.bfg.ui.ReadIdeaActivity;
import com.bratavo.bfg.ui.ReadLevelActivity;
import com.bratavo.bfg.ui.TradeAudioActivity;
import com.bratavo.bfg.ui.WebViewActivity;
import com.bratavo.bfg.ui.base.BaseFragment;
import com.bratavo.bfg.utils.BookXmlParser;
import com.bratavo.bfg.utils.Constant;
import com.bratavo.bfg.utils.DateTimeFormatter;
import com.bratavo.bfg.utils.DeviceUtil;
import com.bratavo.bfg.utils.FileUtil;
import com.bratavo.bfg.utils.ImageLoaderUtil;
import com.bratavo.bfg.utils.LogUtil;
import com.bratavo.bfg.utils.NetworkHelper;
import com.bratavo.bfg.utils.PhotoUtil;
import com.bratavo.bfg.utils.RealmUtil;
import com.bratavo.bfg.utils.StringHelper;
import com.bratavo.bfg.utils.TextUtils;
import com.bratavo.bfg.utils.ToastHelper;
import com.bratavo.bfg.utils.ValidationUtil;
import com.bratavo.bfg.view.AlertDialog;
import com.bratavo.bfg.view.BadgeView;
import com.bratavo.bfg.view.BrandListView;
import com.bratavo.bfg.view.ReadMusicView;
import com.bratavo.bfg.view.TradeAudioView;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadStatFragment extends BaseFragment
{
	/**
	 * Toolbar container; initToolBar looks up the title and right-button text views inside it.
	 */
	@BindView(R.id.home_tab2)
	View					home_tab2;
	@BindView(R.id.layout_head_back_click)
	View					layout_head_back_click;		//返回按钮

	@BindView(R.id.layout_head_about_click)
	View					layout_head_about_click;	//关于按钮

	@BindView(R.id.layout_tv_right_click)
	View					layout_tv_right_click;

	@BindView(R.id.chronometer)
	Chronometer				chronometer;
	@BindView(R.id.read_play_status)
	ImageView				readPlayStatusImg;
	@BindView(R.id.layout_head_about)
	TextView				layout_head_about;
	@BindView(R.id.layout_head_back)
	ImageView				layout_head_back;
	@BindView(R.id.scan_book)
	ImageView				scanBook;
	@BindView(R.id.rl_read_play)
	View					rl_read_play;
	@BindView(R.id.read_play_time)
	RelativeLayout			read_play_time;
	@BindView(R.id.read_photo)
	ImageView				read_photo;

	@BindView(R.id.line_func11)
	View					line_func11;
	@BindView(R.id.rl_read_photo)
	RelativeLayout			rl_read_photo;

	@BindView(R.id.id_recyclerview_photo)
	RecyclerView			recyclerview;

	@BindView(R.id.iv_read_play_next)
	ImageView				iv_read_play_next;

	@BindView(R.id.iv_read_play_pre)
	ImageView				iv_read_play_pre;
	@BindView(R.id.iv_read_play)
	ImageView				iv_read_play;

	@BindView(R.id.readMusicView)
	ReadMusicView			readMusicView;

	@BindView(R.id.tradeAudioView)
	TradeAudioView			tradeAudioView;
	@BindView(R.id.iv_day_audio_play)
	ImageView				iv_day_audio_play;
	@BindView(R.id.ll_read_day_audio1_title)
	TextView				ll_read_day_audio1_title;
	@BindView(R.id.liveListView)
	BrandListView			liveListView;
	@BindView(R.id.iv_mylib_icon)
	ImageView				iv_mylib_icon;
	@BindView(R.id.iv_mylib_usericon)
	ImageView				iv_mylib_usericon;
	@BindView(R.id.tv_mylib_title)
	TextView				tv_mylib_title;
	@BindView(R.id.tv_mylib_username)
	TextView				tv_mylib_username;
	@BindView(R.id.item_read_level)
	View					item_read_level;
	@BindView(R.id.iv_readLevel_icon)
	ImageView				iv_readLevel_icon;
	@BindView(R.id.tv_readLevel_title)
	TextView				tv_readLevel_title;
	@BindView(R.id.layout_home_read)
	View					layout_home_read;
	public BadgeView		badgeView;

	/**
	 * Current reading state, replaced by loadBookData, addBook, addBook2 and showBookInfo; session
	 * submission, statistics and playback all read it.
	 */
	UserReadModel			model;
	protected RetrofitService retrofitService;
	/**
	 * Session bounds, set when the session starts and stops; getAudioModel formats them into the
	 * record.
	 */
	Date					startDate;
	Date					endDate;
	/**
	 * Last scanned book id from addBook; it filters loadBookData and is added to the report ISBN
	 * list by setReadBookStats.
	 */
	String					ISBN;

	Realm					realm;
	/**
	 * Parallel arrays split from "@@@"-joined strings; curPlayIndex indexes both, and it starts at
	 * 0 again whenever the playlist changes.
	 */
	String[]				curPlayPaths;
	String[]				curPlayIds;
	int						curPlayIndex		= 0;
	boolean					isPlaying;
	/**
	 * True when the daily book-friend list owns the player, false for the book's voice notes.
	 */
	boolean					isPlayDay;
	/**
	 * True for book notes: on completion the index is not advanced, so the same clip plays again.
	 */
	boolean					isLoop;
	/**
	 * True means the next playAudio resets the player and loads a new source; false means it only
	 * resumes a paused clip.
	 */
	boolean					isRestart			= true;
	MediaPlayer				mediaPlayer			= null;
	/**
	 * Recorder for the current segment; it is null between segments, so each resume creates a new
	 * file.
	 */
	private MP3Recorder		mRecorder;
	/**
	 * Request code for the book-category picker used while adding a book.
	 */
	private static final int	REQUEST_CODE		= 10;
	public static final int		REQUEST_IMAGE		= 11;

	private static final int	REQUEST_IMAGE_PAGER	= 12;
	private ArrayList<String>	mSelectPath;
	private ArrayList<File>		picFileList;
	/**
	 * Local image paths picked during the current session; they become the record's picture list.
	 */
	private ArrayList<String>	eventPostResourceList	= new ArrayList<String>();
	/**
	 * Multipart fields gathered across addBook, parserBookData and onActivityResult before
	 * addBook2 sends them; addBook2 sends nothing while this is null.
	 */
	Map<String, RequestBody>	requestBodyMap;
	Map<String, RequestBody>	optionsMap;

	int fileCount = 0;

	/**
	 * Base audio file name without a segment suffix; stopAudio appends ".mp3" so it names the
	 * merged file.
	 */
	private String				path					= null;
	/**
	 * Segment files in recording order; stopAudio merges and clears them.
	 */
	private ArrayList			recordFiles				= null;
	/**
	 * Number for the next segment file, starting at 1.
	 */
	private int					mSeagments				= 1;
	/**
	 * Tick counters while recording: the first counts ticks below volume 100, the second counts
	 * all ticks. Both start at 1, so the ratio in addReadRecord never divides by zero.
	 */
	private int					lowAudioTimeLen			= 1;
	private int					recordAudioTimeLen		= 1;
	/**
	 * Milliseconds already recorded before the last pause; startAudio rebases the chronometer by
	 * this so its display continues.
	 */
	private long				recordAudioPauseTimeLen	= 0;
	/**
	 * Recording tick counts at each photo insertion, joined with "@".
	 */
	private StringBuffer		timeSplit				= null;
	ReadLevelModel				readLevelModel;
	ReadReportModel				reportModel;
	private AddRecordGridAdapter	adapter;

	PostResourcesAdapter		postResourcesAdapter;
	/**
	 * Whole minutes and seconds of the finished session, taken from the chronometer.
	 */
	int							curMinutes				= 0;
	int							curSecond				= 0;

	public boolean				isStarting				= false;
	int							startTime				= 60 * 60;	// 阅读最大1小时
	/**
	 * Date of the last successful daily load; null forces loadDateEveryDay to load again.
	 */
	String						curDayDate				= null;
	String						curUserId				= null;
	/**
	 * Week id of the read-level item; -1 means the item is hidden, and it is sent to the server
	 * as-is.
	 */
	int							curWeek					= -1;
	String						blogId;
	String						onlineBlogId			= null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The view is bound before the service and Realm are fetched; every later load and click
		// handler needs all three.
		View v = inflater.inflate(R.layout.read_home, container, false);
		ButterKnife.bind(this, v);
		retrofitService = RetrofitUtil.createApi();
		realm = MyApplication.getInstance().getRealm();
		return v;
	}

	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Order matters: the badge and tick listener are set up before setupData starts any
		// network work.
		initToolBar();
		setupView();
		intiChronometer();
		setupData("all");
	}

	private void initToolBar()
	{
		// Hides back, shows about and the right text button used for scanning.
		layout_head_back_click.setVisibility(View.GONE);
		layout_head_about_click.setVisibility(View.VISIBLE);
		layout_tv_right_click.setVisibility(View.VISIBLE);
		((TextView) home_tab2.findViewById(R.id.layout_tv_right)).setText("扫描");
		((TextView) home_tab2.findViewById(R.id.layout_head_title)).setText("个性化阅读");
	}

	@OnClick(R.id.layout_tv_right_click)
	void scanBtnClick()
	{
		// Scanning is delegated to the home activity held by the application.
		MyApplication application = (MyApplication) MyApplication.getInstance();
		application.getHomeActivity().scan(Constant.PRODUCT_CODE_TYPES);
	}

	@OnClick(R.id.layout_head_about)
	void aboutUser()
	{
		Intent it = new Intent(getActivity(), WebViewActivity.class);
		String path = "http://reading-app.example/about.html";
		it.putExtra("url", path);
		startActivity(it);
	}

	@OnClick(R.id.func1)
	void func1()
	{
		showLibManage();
	}

	@OnClick(R.id.func2)
	void func2()
	{
		bookList();
	}

	@OnClick(R.id.func3)
	void func3()
	{
		moreReadPlan();
	}

	@OnClick(R.id.func4)
	void func4()
	{
		englishLevel();
	}

	@OnClick(R.id.func5)
	void func5()
	{
		readIdea();
	}

	/**
	 * Creates the apply-count badge over line_func11 only when a library blog id is cached. It
	 * starts hidden until loadApplyCount shows a count.
	 */
	private void setupView()
	{
		blogId = RealmUtil.getCacheData("libblogId");
		if (!TextUtils.isEmpty(blogId))
		{
			badgeView = new BadgeView(getContext());
			badgeView.setTargetView(line_func11);
			badgeView.setTextSize(10);
			badgeView.setVisibility(View.GONE);
		}
	}

	/**
	 * Fetches the number of pending applications for the cached library. A positive count such as
	 * "3" shows the badge with 3; zero, a null result or no data hides it. Errors are ignored.
	 */
	private void loadApplyCount()
	{
		String action = "lib_getUserApplyCount.do";
		Map<String, String> options = new HashMap<>();
		options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
		options.put("objectId", blogId);
		retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel>()
		{
			@Override
			public void call(HttpResultModel result)
			{
				if (result != null && result.getData() != null && Integer.parseInt(result.getData().toString()) > 0)
				{
					badgeView.setVisibility(View.VISIBLE);
					badgeView.setBadgeCount(Integer.parseInt(result.getData().toString()));
				}
				else
				{
					badgeView.setVisibility(View.GONE);
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
			}
		});
	}

	public void showLibManage()
	{
		// Opens library management only after the login check passes.
		if (ValidationUtil.isLogin(getActivity()))
		{
			Intent intent = new Intent(getActivity(), LibHomeActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Without a cached report path, asks the home activity to build one. Otherwise it re-reads the
	 * report from Realm by objectId so counts are current, then opens it in the web view. The
	 * relative path is appended to the site base.
	 */
	public void shwoReadReport()
	{
		Intent it = new Intent(getActivity(), WebViewActivity.class);
		if (reportModel == null || reportModel.getPath() == null || reportModel.getPath().isEmpty())
		{
			MyApplication application = (MyApplication) MyApplication.getInstance();
			application.getHomeActivity().makeReport(getContext());
		}
		else
		{
			reportModel = realm.where(ReadReportModel.class).equalTo("objectId", reportModel.getObjectId()).findFirst();
			String url = reportModel.getPath();
			it.putExtra("title", reportModel.getTitle());
			it.putExtra("content", reportModel.getTitle());
			it.putExtra("microBookType", Constant.Read_report);
			it.putExtra("dataType", Constant.Read_microbook);
			it.putExtra("isNeedComment", true);
			it.putExtra("objectId", reportModel.getObjectId());
			it.putExtra("createrId", reportModel.getUserId());
			it.putExtra("imgurl", Constant.RESOURCES_URL + reportModel.getIcon());
			it.putExtra("commentCount", reportModel.getCommentCount());
			it.putExtra("supportCount", reportModel.getSupportCount());
			it.putExtra("url", "http://reading-app.example/" + url);
			startActivity(it);
		}
	}

	private void bookList()
	{
		Intent it = new Intent(getActivity(), ReadBookListActivity.class);
		startActivity(it);
	}

	/**
	 * Does nothing until a user is logged in. It starts the daily, tag, book and apply-count
	 * loads, and shows the music view only when the cached flag equals TYPE_ONE.
	 */
	public void setupData(String opertype)
	{
		if (MyApplication.getInstance().getUser_2() != null)
		{
			loadDateEveryDay();
			loadReadTags();
			loadBookData(opertype);
			loadApplyCount();

			String open = RealmUtil.getCacheData(Constant.ReadMusicOpenKey);
			if (open != null && open.equals(Constant.TYPE_ONE))
			{
				readMusicView.setVisibility(View.VISIBLE);
			}
			else
			{
				readMusicView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Reloads the daily read level and book-friend record when nothing was loaded yet, the
	 * formatted date changed, or the logged-in user changed. curDayDate is set only by those
	 * callbacks on success and cleared on error, so a failed day is retried on the next call.
	 */
	private void loadDateEveryDay()
	{
		String tempdate = DateTimeFormatter.formatTime(new Date().getTime());

		UserModel nUserModel = MyApplication.getInstance().getUser_2();
		// A different user than last time also makes the task fragment reload its tasks.
		if (curDayDate != null && curUserId != null && nUserModel != null && !curUserId.equals(nUserModel.getId()))
		{
			MyApplication application = (MyApplication) MyApplication.getInstance();
			application.getHomeActivity().taskFragment.loadCurTaskData();
		}

		if (curDayDate == null || !curDayDate.equals(tempdate) || (curUserId != null && nUserModel != null && !curUserId.equals(nUserModel.getId())))
		{
			if (nUserModel != null)
			{
				curUserId = nUserModel.getId();
			}
			// Resets the trade audio view before the new day's data arrives.
			tradeAudioView.initData(null, Constant.TYPE_ZERO, null, null);
			loadReadLevel(tempdate);
			bookFriendRecord(tempdate);
		}
	}

	/**
	 * Asks the server for the user's current read, filtered by ISBN when one was scanned. The
	 * answer drives the page and is persisted to Realm. Without a subject the page falls back to
	 * the scan placeholder.
	 */
	private void loadBookData(String opertype)
	{
		String userId = MyApplication.getInstance().getUser_2().getId();
		if (retrofitService != null)
		{
			Map<String, String> options = new HashMap<>();

			if (ISBN != null)
			{
				options.put("subject.ISBN", ISBN);

			}
			options.put("ios_version", DeviceUtil.getVerName(getContext()));

			options.put("read.userId", userId);
			retrofitService.listUserRead(options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel2>()
			{
				@Override
				public void call(HttpResultModel2 result)
				{
					if (result != null && result.getDatas() != null)
					{
						model = NetworkHelper.getObject(result.getDatas(), UserReadModel.class);

						if (model.getSubject() != null)
						{
							setPageInfo(model, opertype);
							// A positive report sum means this week already has reading, so a
							// fresh weekly report is requested.
							if (model != null && model.getReportReadSum() > 0)
							{
								makeReport();
							}
							realm.beginTransaction();
							model.getSubject().setRealName(model.getBookAuthor());

							// Counts arrive as decimal strings: "12.0" is cut to "12". A null or
							// dot-less value becomes "1" for reads and "0" for records.
							String readCount = model.getSubject().getReadCount();
							String recordCount = model.getSubject().getPostCount();
							if (readCount != null && readCount.indexOf(".") >= 0)
							{
								readCount = readCount.substring(0, readCount.indexOf("."));
							}
							else
							{
								readCount = "1";
							}

							model.getSubject().setReadCount(readCount);

							if (recordCount != null && recordCount.indexOf(".") >= 0)
							{
								recordCount = recordCount.substring(0, recordCount.indexOf("."));
							}
							else
							{
								recordCount = "0";
							}

							model.getSubject().setRecordCount(recordCount);
							// Written inside the transaction opened above, so the adjusted counts
							// are stored with the model.
							realm.copyToRealmOrUpdate(model);
							realm.commitTransaction();
						}
						else
						{
							clearPageInfo(opertype);
						}

					}
					else
					{
						clearPageInfo(opertype);
					}
				}
			}, new Action1<Throwable>()
			{
				@Override
				public void call(Throwable throwable)
				{
				}
			});
		}
	}

	private void intiChronometer()
	{
		// Runs on each chronometer tick, about once a second. It enforces the one-hour reading cap
		// and counts recording ticks.
		chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener()
		{
			@Override
			public void onChronometerTick(Chronometer chronometer)
			{

				// Elapsed milliseconds past startTime*1000 (3,600,000) end the session exactly as
				// the stop button does.
				if (SystemClock.elapsedRealtime() - chronometer.getBase() > startTime * 1000)
				{
					isStarting = false;
					readPlayStatusImg.setImageResource(R.drawable.book_read_play);
					read_photo.setImageResource(R.drawable.book_write_play);
					chronometer.stop();
					endDate = new Date();
					// Integer division of the elapsed milliseconds: 125,000 ms gives 125 seconds
					// and 2 minutes.
					curSecond = (int) (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
					curMinutes = (int) (SystemClock.elapsedRealtime() - chronometer.getBase()) / (1000 * 60);
					stopAudio();
					addReadRecord();
					ToastHelper.showTextToast(getActivity(), "真棒，读书时间超过一小时，请休息一会！");
				}
				// Only ticks with an active recorder count, so paused time during photo picking is
				// excluded.
				if (mRecorder != null && mRecorder.isRecording())
				{
					if (mRecorder.getRealVolume() < 100)
					{
						lowAudioTimeLen++;
					}
					recordAudioTimeLen++;
					// Ticks are about one second, so more than 1800 stops recording after roughly
					// 30 minutes. The reading timer keeps its own limit.
					if (recordAudioTimeLen > 1800)
					{
						stopAudio();
						ToastHelper.showTextToast(getActivity(), "录音已超过30分钟，录音功能自动暂停！");
					}
				}
			}
		});
	}

	@OnClick(R.id.read_play_status)
	void startTime()
	{
		// Toggles the session on the status button; login is required.
		if (ValidationUtil.isLogin(getActivity()))
		{
			isStarting = !isStarting;
			if (isStarting)
			{
				// Playback is stopped first, because the recorder and player must not run
				// together.
				closeAudioPlay();
				initPhoto();
				readPlayStatusImg.setImageResource(R.drawable.book_read_stop);
				read_photo.setImageResource(R.drawable.insert_pic);
				// The chronometer starts only in startAudio, so without the record permission the
				// session has no running timer.
				startDate = new Date();
				recordAudioPauseTimeLen = 0;
				// 检查录音权限
				if (XXPermissions.isHasPermission(getActivity(), "android.permission.RECORD_AUDIO"))
				{
					startAudio();
				}
				else
				{
					XXPermissions.gotoPermissionSettings(getActivity());
				}
			}
			else
			{
				// Stopping takes the duration before stopAudio merges the segments, then
				// addReadRecord offers upload.
				readPlayStatusImg.setImageResource(R.drawable.book_read_play);
				read_photo.setImageResource(R.drawable.book_write_play);
				chronometer.stop();
				endDate = new Date();
				curSecond = (int) (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
				curMinutes = (int) (SystemClock.elapsedRealtime() - chronometer.getBase()) / (1000 * 60);
				stopAudio();
				addReadRecord();
			}
		}

	}

	/**
	 * Looks up a scanned book by id. On success "1" the returned read becomes the page model and
	 * is persisted. Any other answer falls back to addBook2, with true_or_false set to "false".
	 * Network errors are only logged.
	 */
	public void addBook(String id)
	{
		ISBN = id;
		Map<String, String> options = new HashMap<>();
		options.put("objectId", ISBN);
		options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
		retrofitService.addBook(options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel2>()
		{
			@Override
			public void call(HttpResultModel2 result)
			{
				if (result != null && result.getSuccess().equals("1"))
				{
					UserReadModel model = NetworkHelper.getObject(result.getDatas(), UserReadModel.class);
					refreshPageData(model);
					realm.beginTransaction();
					realm.copyToRealmOrUpdate(model);
					realm.commitTransaction();
				}
				else
				{
					requestBodyMap = new HashMap<>();
					requestBodyMap.put("true_or_false", RequestBody.create(MediaType.parse("text/plain"), "false"));
					addBook2();
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				LogUtil.i("ReadStatFragment", "根据ISBN查找书籍异常");
			}
		});
	}

	/**
	 * Adds the ISBN and user id to the fields collected in requestBodyMap and posts them. Success
	 * replaces the page model. Failure offers the manual-add dialog.
	 */
	public void addBook2()
	{
		try
		{
			if (requestBodyMap != null)
			{
				requestBodyMap.put("subject.ISBN", RequestBody.create(MediaType.parse("text/plain"), ISBN));
				requestBodyMap.put("read.userId", RequestBody.create(MediaType.parse("text/plain"), MyApplication.getInstance().getUser_2().getId()));
				retrofitService.addBook2(requestBodyMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel2>()
				{
					@Override
					public void call(HttpResultModel2 result)
					{
						if (result != null && result.getSuccess().equals("1"))
						{
							UserReadModel model = NetworkHelper.getObject(result.getDatas(), UserReadModel.class);
							refreshPageData(model);
							realm.beginTransaction();
							realm.copyToRealmOrUpdate(model);
							realm.commitTransaction();
						}
						else
						{
							addBookBySelf();
						}
					}
				}, new Action1<Throwable>()
				{
					@Override
					public void call(Throwable throwable)
					{
						LogUtil.i("ReadStatFragment", "根据ISBN查找书籍异常");
					}
				});
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Lets the user add the book now through AddBookActivity, or notify the server and wait for it
	 * to be added.
	 */
	private void addBookBySelf()
	{
		new AlertDialog(getContext()).builder().setTitle("书籍入库提醒").setMsg("^_^书库没有本书信息。取消并等待系统添加，还是自己马上手动添加？").setPositiveButton("马上添加", new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(getActivity(), AddBookActivity.class);
				intent.putExtra("objectId", ISBN);
				startActivity(intent);
			}
		}).setNegativeButton("等待添加", new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				NetworkHelper.sendNotice(retrofitService, ISBN);
			}
		}).show();
	}

	/**
	 * Runs MyCallable on a one-thread pool and blocks on Future.get until the lookup finishes.
	 * Each returned key and value becomes a text/plain part, then parserBookData continues with
	 * them.
	 */
	private void parserBookRunnable()
	{
		Map<String, String> obj = null;
		try
		{
			// 创建一个线程池，含有一个线程
			ExecutorService pool = Executors.newFixedThreadPool(1);
			// 创建Callable对象
			Callable c1 = new MyCallable("");
			Future f1 = pool.submit(c1);
			obj = (Map<String, String>) f1.get();
			pool.shutdown();
			requestBodyMap = new HashMap<>();
			if (obj != null && obj.size() > 0)
			{
				for (String key : obj.keySet())
				{
					requestBodyMap.put(key, RequestBody.create(MediaType.parse("text/plain"), obj.get(key)));
				}
			}
			parserBookData();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * An empty lookup is sent as "false" with no metadata. Otherwise the parts are sent as "true"
	 * and need a category: the cached tag if there is one, else the user picks one in
	 * BookClassSelectActivity and onActivityResult finishes the request.
	 */
	public void parserBookData()
	{
		try
		{
			if (requestBodyMap.size() == 0)
			{
				requestBodyMap = new HashMap<>();
				requestBodyMap.put("true_or_false", RequestBody.create(MediaType.parse("text/plain"), "false"));
				addBook2();
			}
			else
			{
				requestBodyMap.put("true_or_false", RequestBody.create(MediaType.parse("text/plain"), "true"));
				String myTagId = NetworkHelper.getTagId(realm);
				if (myTagId == null)
				{
					Intent intent = new Intent(getActivity(), BookClassSelectActivity.class);
					startActivityForResult(intent, REQUEST_CODE);
				}
				else
				{
					requestBodyMap.put("subject.tagId", RequestBody.create(MediaType.parse("text/plain"), myTagId));
					addBook2();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Replaces every cached book tag with the server list.
	 */
	public void loadReadTags()
	{
		retrofitService.getBookTags("all").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel>()
		{
			@Override
			public void call(HttpResultModel result)
			{
				if (result != null && result.getDatas() != null)
				{
					List<BookTagModel> bList = NetworkHelper.getList(result.getDatas(), BookTagModel.class);
					if (bList != null && bList.size() > 0)
					{
						RealmResults<BookTagModel> tagModels = realm.where(BookTagModel.class).findAll();
						// Each removal runs in its own transaction; the loop ends because the live
						// results shrink as rows are removed.
						while (tagModels.size() > 0)
						{
							realm.beginTransaction();
							tagModels.get(0).removeFromRealm();
							realm.commitTransaction();
						}
						realm.beginTransaction();
						for (int i = 0; i < bList.size(); i++)
						{
							BookTagModel bgModel = bList.get(i);
							if (bgModel != null)
							{
								// value takes the server id; a tag with an empty id is then stored
								// under its type.
								bgModel.setValue(bgModel.getId());
								if (bgModel.getId().isEmpty())
								{
									bgModel.setId(bgModel.getType());
								}
								realm.copyToRealmOrUpdate(bgModel);
							}
						}
						realm.commitTransaction();

					}
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				LogUtil.i("ReadStatFragment", "获取阅读tag异常");
			}
		});
	}

	/**
	 * Carries the weekly report fields from the previous model onto the newly added book, so
	 * report statistics survive a book switch.
	 */
	private void refreshPageData(UserReadModel model1)
	{

		if (model != null)
		{
			model1.setReportReadISBNs(model.getReportReadISBNs());
			model1.setReportReadRecords(model.getReportReadRecords());
			model1.setReportReadSum(model.getReportReadSum());
			model1.setReportReadTimeLen(model.getReportReadTimeLen());
		}
		model = model1;
		setPageInfo(model, "all");
	}

	/**
	 * Decides whether to offer audio upload from the share of non-quiet ticks. For example, 200
	 * ticks with 170 quiet gives 30*100/200 = 15, which is above 10, so the dialog appears. An
	 * unused recorder leaves 1 and 1, giving 0.
	 */
	private void addReadRecord()
	{
		if (((recordAudioTimeLen - lowAudioTimeLen) * 100 / recordAudioTimeLen) > 10)
		{
			String temp = null;
			// Builds the prompt text: 125 seconds reads as 2 minutes 5 seconds, exactly 60 uses
			// the one-minute text, and less shows seconds only.
			if (recordAudioTimeLen > 60)
			{
				temp = "已记录你" + (recordAudioTimeLen / 60) + "分" + (recordAudioTimeLen % 60) + "秒珍贵的读书声音，是否上传留存?";
			}
			else if (recordAudioTimeLen == 60)
			{
				temp = "已记录你1分钟珍贵的读书声音，是否上传留存?";
			}
			else
			{
				temp = "已记录你" + recordAudioTimeLen + "秒珍贵的读书声音，是否上传留存?";
			}

			new AlertDialog(getContext()).builder().setTitle("温馨提示").setMsg(temp).setPositiveButton("上传", new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					addReadRecord2(true, getAudioModel(true), false);
				}
			}).setNegativeButton("不上传", new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					addReadRecord2(false, getAudioModel(false), false);
				}
			}).show();
		}
		else
		{
			addReadRecord2(false, getAudioModel(false), false);
		}

	}

	/**
	 * Returns null when upload was not chosen or no current book id exists. addReadRecord2 skips a
	 * null model. Otherwise it fills a record keyed by the current millisecond time, and the task
	 * fragment's addRecordTaskContinue returns the model that is finally used.
	 */
	private CacheAudioModel getAudioModel(boolean isUploadAudio)
	{
		CacheAudioModel model;
		if (!isUploadAudio || this.model == null || this.model.getSubject() == null || this.model.getSubject().getId() == null)
		{
			model = null;
		}
		else
		{
			String id = "" + System.currentTimeMillis();
			CacheAudioModel cacheAudioModel = new CacheAudioModel();
			MyCenterModel myCenterModel = new MyCenterModel();
			myCenterModel.setId(id);
			cacheAudioModel.setMyCenterModel(myCenterModel);
			cacheAudioModel.setId(id);

			cacheAudioModel.getMyCenterModel().setSameDay("NO");
			cacheAudioModel.getMyCenterModel().setBeFrom(Constant.Read_audio);
			cacheAudioModel.getMyCenterModel().setSubjectId(this.model.getSubject().getId());
			cacheAudioModel.getMyCenterModel().setSubjectName(this.model.getSubject().getTitle());
			cacheAudioModel.setStartTime(DateTimeFormatter.formatAsSqlDateTime(startDate));

			cacheAudioModel.setEndTime(DateTimeFormatter.formatAsSqlDateTime(endDate));
			cacheAudioModel.getMyCenterModel().setCreateTime(DateTimeFormatter.formatAsSqlDateTime(new Date()));
			cacheAudioModel.getMyCenterModel().setUserId(MyApplication.getInstance().getUser_2().getId());
			cacheAudioModel.getMyCenterModel().setMobileContent(path);
			StringBuffer sb = new StringBuffer();
			// Each picked image is compressed and the results are joined with commas.
			for (int i = 0; i < eventPostResourceList.size(); i++)
			{
				String tPath = PhotoUtil.ImageCompress(eventPostResourceList.get(i));
				if (i == 0)
				{
					sb.append(tPath);
				}
				else
				{
					sb.append(",").append(tPath);
				}
			}
			cacheAudioModel.getMyCenterModel().setPrePicsPath(sb.toString());

			// Title and media type: photos make a picture note (TYPE_ZERO), and a merged ".mp3"
			// with upload chosen overrides that as a voice note (TYPE_ONE).
			String temp = "";
			if (eventPostResourceList.size() > 0)
			{
				temp = "图片读书笔记";
				cacheAudioModel.getMyCenterModel().setMediaType(Constant.TYPE_ZERO);
			}
			if (isUploadAudio && path != null && path.endsWith(".mp3"))
			{
				temp = "语音读书笔记";
				cacheAudioModel.getMyCenterModel().setMediaType(Constant.TYPE_ONE);
			}

			cacheAudioModel.getMyCenterModel().setBlogType(Constant.TYPE_ZERO);
			cacheAudioModel.getMyCenterModel().setTitle(temp);
			cacheAudioModel.getMyCenterModel().setAudioTimeLen("" + recordAudioTimeLen);
			if (timeSplit != null)
			{
				// The time split is kept only when it has more than 3 parts and one part per
				// photo. For example, "1@40@90@130" is kept only with exactly 4 photos.
				String[] tempS = timeSplit.toString().split("@");
				if (tempS.length > 3 && tempS.length == eventPostResourceList.size())
				{
					cacheAudioModel.getMyCenterModel().setTimeSplit(timeSplit.toString());
				}
			}

			MyApplication application = (MyApplication) MyApplication.getInstance();
			model = application.getHomeActivity().taskFragment.addRecordTaskContinue(cacheAudioModel);
		}
		return model;
	}

	/**
	 * Posts the record as multipart fields while a progress dialog is shown. The read-days value
	 * from any result is cached. Success refreshes statistics and the report. Failure or a network
	 * error stores the record as a draft.
	 */
	private void addReadRecord2(boolean isUploadAudio, CacheAudioModel cacheAudioModel, boolean isFailOper)
	{
		if (cacheAudioModel != null && this.model != null && this.model.getSubject() != null && this.model.getSubject().getId() != null)
		{

			// When the dialog cannot be shown, nothing is submitted.
			if (!showDialog("提交中,请稍后", true))
			{
				return;
			}

			optionsMap = NetworkHelper.getHomeHashMap(cacheAudioModel, isUploadAudio);
			optionsMap.put("ios_version", RequestBody.create(MediaType.parse("text/plain"), DeviceUtil.getVerName(getContext())));
			retrofitService.addReadRecord(optionsMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel2>()
			{
				@Override
				public void call(HttpResultModel2 result)
				{
					dismissDialog();
					if (result != null)
					{
						RealmUtil.cacheObject(Constant.LoginUserReadDays, result.getResult());
					}
					if (result != null && result.getSuccess().equals("1"))
					{
						boolean isOpenCard = false;
						// Task records go back to the task fragment, and when it opens a card, the
						// success toast and playlist update here are skipped.
						if (cacheAudioModel.getBusinessType() != null && cacheAudioModel.getBusinessType().equals(Constant.Read_task))
						{
							MyApplication application = (MyApplication) MyApplication.getInstance();
							isOpenCard = application.getHomeActivity().taskFragment.addRecordTaskReturn(result, model, isUploadAudio);

						}
						if (!isOpenCard)
						{
							if (isUploadAudio)
							{
								ToastHelper.showTextToast(getActivity(), "上传记录成功(含录音)！");
								pushPlayList(isUploadAudio, result.getObjectId());
							}
							else
							{
								ToastHelper.showTextToast(getActivity(), "上传记录成功！");
							}
						}
						setReadBookStats();
						makeReport();
					}
					else
					{
						cacheFailData(cacheAudioModel);
					}
				}
			}, new Action1<Throwable>()
			{
				@Override
				public void call(Throwable throwable)
				{
					dismissDialog();
					cacheFailData(cacheAudioModel);
					LogUtil.i("ReadStatFragment", "提交语音异常");
				}
			});
		}
	}

	/**
	 * Saves the record through NetworkHelper and opens the drafts list; any exception is only
	 * printed.
	 */
	private void cacheFailData(CacheAudioModel cacheAudioModel)
	{
		try
		{
			NetworkHelper.cacheFailData(cacheAudioModel);
			ToastHelper.showTextToast(getActivity(), "上传失败，前往草稿箱！");
			Intent it = new Intent(getActivity(), FailRecordActivity.class);
			startActivity(it);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@OnClick(R.id.scan_book)
	public void scanOrOpenBookClick()
	{
		// A known current book opens its detail page. Otherwise the cover acts as a scan button,
		// and the host is expected to be HomeActivity.
		if (model != null && model.getSubject() != null && model.getSubject().getId() != null)
		{
			Intent it = new Intent(getActivity(), ReadBookDetailActivity.class);
			it.putExtra("objectId", model.getSubject().getId());
			startActivity(it);
		}
		else
		{
			HomeActivity activity = (HomeActivity) getActivity();
			activity.scan(Constant.PRODUCT_CODE_TYPES);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// 结果码回调
		if (resultCode == Activity.RESULT_OK)
		{
			// Only RESULT_OK results are processed, except a cancelled image picker, which resumes
			// recording because chosePic paused it.
			if (requestCode == REQUEST_CODE)
			{
				// Category from the picker, falling back to the cached tag, completes the request
				// started in parserBookData.
				String myTagId = data.getStringExtra("bookTagId");
				if (myTagId == null)
				{
					myTagId = NetworkHelper.getTagId(realm);
				}

				requestBodyMap.put("subject.tagId", RequestBody.create(MediaType.parse("text/plain"), myTagId));
				addBook2();
			}
			else if (requestCode == REQUEST_IMAGE)
			{
				result1(data);
			}
			else if (requestCode == REQUEST_IMAGE_PAGER)
			{
				result2(data);
			}
		}
		else if (resultCode == Activity.RESULT_CANCELED)
		{
			if (requestCode == REQUEST_IMAGE)
			{
				startAudio();
			}
		}

	}

	/**
	 * Marks where the photos were inserted by appending the current tick count. The first
	 * insertion gives "40" and a later one "40@90". Recording resumes before the selection is
	 * shown.
	 */
	private void result1(Intent data)
	{
		if (timeSplit == null)
		{
			timeSplit = new StringBuffer();
		}
		else
		{
			timeSplit.append("@");
		}

		timeSplit.append(recordAudioTimeLen);

		startAudio();
		mSelectPath = data.getStringArrayListExtra("select_result");
		if (mSelectPath != null && mSelectPath.size() > 0)
		{
			// The returned selection replaces the session photo list and the strip.
			eventPostResourceList = PhotoUtil.resetPhotoList(mSelectPath);
			String[] imgUrls = PhotoUtil.getNewPhotoSeq(mSelectPath);
			clickBookImage(imgUrls);
		}
	}

	/**
	 * Rebuilds the photo list from the URLs the image pager returns, after the user has viewed or
	 * removed images there.
	 */
	private void result2(Intent data)
	{
		ArrayList<String> uList = (ArrayList<String>) data.getStringArrayListExtra("urls");
		if (eventPostResourceList.size() > 0)
		{
			eventPostResourceList.clear();
		}
		String[] imgUrls = new String[uList.size()];
		for (int i = 0; i < uList.size(); i++)
		{
			String imgPath = uList.get(i);
			imgPath = StringHelper.urlFormat(imgPath);

			imgUrls[i] = imgPath;
			eventPostResourceList.add(imgPath);
		}
		// mSelectPath now refers to the same list as eventPostResourceList, so clearing one clears
		// the other.
		mSelectPath = eventPostResourceList;

		clickBookImage(imgUrls);
	}

	private void clickBookImage(final String[] imageUrls)
	{
		// A new adapter is made each time; scrolling to the last index shows the newest image.
		postResourcesAdapter = new PostResourcesAdapter(getContext(), imageUrls, 999);
		recyclerview.setAdapter(postResourcesAdapter);
		recyclerview.scrollToPosition(imageUrls.length - 1);
		postResourcesAdapter.setRecyclerViewListener(new RecyclerViewListener()
		{
			@Override
			public void onItemClick(View view, int position)
			{
				imageDisplay(imageUrls, position);
			}

			@Override
			public void onItemLongClick(View view, int position)
			{
			}
		});
	}

	/**
	 * Folds the finished session into the model: one more read, the minutes added, and the average
	 * recomputed with integer division (50 minutes over 4 reads gives 12).
	 */
	private void setReadBookStats()
	{
		model.setReadTimes(model.getReadTimes() + 1);
		model.setReadTimeLen(model.getReadTimeLen() + curMinutes);
		model.setReadAvageLen(model.getReadTimeLen() / model.getReadTimes());
		model.setReportReadTimeLen(model.getReportReadTimeLen() + curMinutes);

		// The ISBN joins the "@@@" list and the sum only when the ISBN is not already in the list,
		// so a book counts once per report.
		if (ISBN != null && !ISBN.isEmpty() && model.getReportReadISBNs().indexOf(ISBN) < 0)
		{
			model.setReportReadISBNs(model.getReportReadISBNs() + "@@@" + ISBN);
			model.setReportReadSum(model.getReportReadSum() + 1);
		}

		// "part" refreshes the controls without reloading the cover.
		setPageInfo(model, "part");
	}

	/**
	 * Requests the weekly report and stores it in the field and Realm, where shwoReadReport reads
	 * it.
	 */
	public void makeReport()
	{
		String userId = MyApplication.getInstance().getUser_2().getId();
		Map<String, String> options = new HashMap<>();
		options.put("ios_version", DeviceUtil.getVerName(getContext()));
		options.put("read.userId2", userId);
		options.put("business.type", "week");
		retrofitService.makeReport(options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ReadReportModel>()
		{
			@Override
			public void call(ReadReportModel result)
			{
				if (result != null)
				{
					reportModel = result;
					realm.beginTransaction();
					realm.copyToRealmOrUpdate(reportModel);
					realm.commitTransaction();
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
			}
		});
	}

	private void setPageInfo(UserReadModel model, String opertype)
	{
		// "all" resizes the cover to 0.7 times its height, so a height of 200 gives a width of
		// 140, and loads the book image.
		if (opertype.equals("all"))
		{
			int bookHeight = scanBook.getLayoutParams().height;
			int bookWidth = (int) (bookHeight * 0.7);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bookWidth, bookHeight);
			scanBook.setLayoutParams(params);
			ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + model.getSubject().getIcon(), scanBook);
		}

		// Session controls appear only when the book has a cover icon.
		if (TextUtils.isEmpty(model.getSubject().getIcon()))
		{
			rl_read_play.setVisibility(View.GONE);
			read_play_time.setVisibility(View.GONE);
			read_photo.setVisibility(View.GONE);
		}
		else
		{
			rl_read_play.setVisibility(View.VISIBLE);
			read_play_time.setVisibility(View.VISIBLE);
			read_photo.setVisibility(View.VISIBLE);
		}
		if (isStarting)
		{
			readPlayStatusImg.setImageResource(R.drawable.book_read_stop);
		}
		else
		{
			readPlayStatusImg.setImageResource(R.drawable.book_read_play);
		}
	}

	/**
	 * Restores the wide scan placeholder; a height of 200 gives a width of 370 (1.85 times). The
	 * session controls are hidden.
	 */
	private void clearPageInfo(String opertype)
	{
		if (opertype.equals("all"))
		{
			int bookHeight = scanBook.getLayoutParams().height;
			int bookWidth = (int) (bookHeight * 1.85);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bookWidth, bookHeight);
			scanBook.setLayoutParams(params);

			scanBook.setImageResource(R.drawable.book_scan1);
		}

		rl_read_play.setVisibility(View.GONE);
		read_play_time.setVisibility(View.GONE);
	}

	private void startAudio()
	{
		try
		{
			// An empty segment list starts a new recording with a fresh base name.
			if (recordFiles == null || recordFiles.size() == 0)
			{
				path = FileUtil.getAudioFileName();
				recordFiles = new ArrayList<>();
			}
			// Each call adds the next numbered segment, so base "x" yields "x_1.mp3", then
			// "x_2.mp3".
			String tempPath = path + "_" + mSeagments + ".mp3";

			// A recorder is created only when none exists. pauseAudio clears it, so the next call
			// records a new file.
			if (mRecorder == null)
			{
				mRecorder = new MP3Recorder(new File(tempPath));
			}
			mSeagments++;
			recordFiles.add(new File(tempPath));
			// Rebasing by the paused length makes the chronometer continue: after 90,000 ms, the
			// base is now minus 90,000.
			chronometer.setBase(SystemClock.elapsedRealtime() - recordAudioPauseTimeLen);
			chronometer.start();
			mRecorder.start();

		}
		catch (IOException e)
		{
			e.printStackTrace();
			// A failed start drops its segment and ends the session as the stop button does,
			// keeping earlier segments.
			mRecorder = null;
			mSeagments--;
			recordFiles.remove(recordFiles.size() - 1);
			startTime();
		}
	}

	/**
	 * Stops the current segment and saves the elapsed milliseconds before dropping the recorder,
	 * so startAudio can resume the count.
	 */
	private void pauseAudio()
	{
		if (mRecorder != null)
		{
			mRecorder.stop();
			chronometer.stop();

			recordAudioPauseTimeLen = SystemClock.elapsedRealtime() - chronometer.getBase();
			mRecorder = null;
		}
	}

	private void stopAudio()
	{
		// With segments present, merges them into path plus ".mp3" and starts numbering from 1
		// again. The photo strip is emptied and then hidden either way.
		if (recordFiles != null && recordFiles.size() > 0)
		{
			if (mRecorder != null)
			{
				mRecorder.stop();
				mRecorder = null;
			}
			path = path + ".mp3";
			FileUtil.audioMerge(path, recordFiles);
			recordFiles.clear();
			mSeagments = 1;
			String[] temp = new String[] {};
			postResourcesAdapter = new PostResourcesAdapter(getContext(), temp, 999);
			recyclerview.setAdapter(postResourcesAdapter);

		}
		rl_read_photo.setVisibility(View.GONE);
	}

	// 初始化照片区域及录音计数
	private void initPhoto()
	{
		// Counters return to 1 and the time split and photo lists are cleared for the new session.
		rl_read_photo.setVisibility(View.VISIBLE);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerview.setLayoutManager(linearLayoutManager);

		lowAudioTimeLen = 1;
		recordAudioTimeLen = 1;

		timeSplit = null;

		if (mSelectPath != null && mSelectPath.size() > 0)
		{
			mSelectPath.clear();
		}

		if (eventPostResourceList != null && eventPostResourceList.size() > 0)
		{
			eventPostResourceList.clear();
		}
	}

	@OnClick(R.id.read_photo)
	public void chosePic()
	{
		// During a session this pauses recording and opens the image picker: camera allowed, up to
		// 30 images, multi-select, with the current picks preselected. The picker result resumes
		// recording.
		if (isStarting)
		{
			pauseAudio();
			Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
			// whether show camera
			intent.putExtra("show_camera", true);
			// max select image amount
			intent.putExtra("max_select_count", 30);
			// select mode
			intent.putExtra("select_count_mode", 1);
			// default select images (support array list)
			if (mSelectPath != null && mSelectPath.size() > 0)
			{
				intent.putExtra("default_list", mSelectPath);
			}
			startActivityForResult(intent, REQUEST_IMAGE);
		}
		else
		{
			// Outside a session, it opens the note editor for the current book after the login
			// check.
			if (ValidationUtil.isLogin(getActivity()))
			{
				Intent it = new Intent(getActivity(), AddRecordActivity.class);
				it.putExtra("type", Constant.Read_read);
				it.putExtra("beFrom", "home");
				it.putExtra("objectId", this.model.getSubject().getId());
				startActivity(it);
			}
		}
	}

	private void imageDisplay(String[] urls, int position)
	{
		// Formats each URL for the pager; the pager returns its edited list under
		// REQUEST_IMAGE_PAGER.
		String[] strs = new String[urls.length];
		for (int i = 0; i < urls.length; i++)
		{
			String s = urls[i];
			strs[i] = StringHelper.formatUrl(s);
		}
		Intent intent = new Intent(getContext(), ImagePagerActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("urls", strs);
		startActivityForResult(intent, REQUEST_IMAGE_PAGER);
	}

	@OnClick(R.id.iv_read_play_pre)
	public void bookPlayPreClick()
	{
		// Only acts while book notes are playing outside a session. isRestart makes playAudio load
		// the new clip.
		if (!isPlayDay && !isStarting && isPlaying && curPlayPaths != null)
		{
			isRestart = true;
			curPlayIndex--;
			if (curPlayIndex >= 0)
			{
				String audioPath = curPlayPaths[curPlayIndex];
				playAudio(audioPath);
			}

			// Moving before the first clip clamps the index to 0 and shows a toast.
			if (curPlayIndex < 0)
			{
				curPlayIndex = 0;
				ToastHelper.showTextToast(getActivity(), "亲，这是第一个了！");
			}

		}
	}

	@OnClick(R.id.iv_read_play_next)
	public void bookPlayNextClick()
	{
		if (!isPlayDay && !isStarting && isPlaying && curPlayPaths != null)
		{
			isRestart = true;
			curPlayIndex++;
			if (curPlayIndex < curPlayPaths.length)
			{
				String audioPath2 = curPlayPaths[curPlayIndex];
				playAudio(audioPath2);
			}

			// Moving past the end clamps to the last index and shows a toast.
			if (curPlayIndex >= curPlayPaths.length)
			{
				curPlayIndex = curPlayPaths.length - 1;
				ToastHelper.showTextToast(getActivity(), "亲，这是最后一个了！");
			}

		}
	}

	/**
	 * Toggles book voice-note playback. A restart splits the paths and ids and plays from
	 * curPlayIndex. A resume calls playAudio(null), which only restarts the paused player because
	 * isRestart is false.
	 */
	@OnClick(R.id.iv_read_play)
	public void bookPlayClick()
	{
		String theBookAudios = model.getTheBookPaths();
		boolean isContinue = playInit(theBookAudios, false);
		if (isContinue)
		{
			if (isPlaying)
			{
				pause_onclick();
				iv_read_play.setImageResource(R.drawable.book_listen_play);

			}
			else
			{
				if (isRestart)
				{
					if (theBookAudios != null)
					{
						curPlayPaths = theBookAudios.split("@@@");
						curPlayIds = model.getTheBookIds().split("@@@");
						if (curPlayPaths.length > 0)
						{
							String audioPath = curPlayPaths[curPlayIndex];
							playAudio(audioPath);
						}
					}
				}
				else
				{
					playAudio(null);
				}
				iv_read_play.setImageResource(R.drawable.book_listen_stop);
			}
		}

	}

	/**
	 * Same toggle for the cached book-friend record: its content holds the "@@@" paths and its id
	 * holds the ids.
	 */
	@OnClick(R.id.iv_day_audio_play)
	public void dayPlayClick()
	{

		BookGroupDetailModel bookGroupDetailModel = RealmUtil.getBookGroupDetailModel(Constant.LoginUserFriendModel);
		if (bookGroupDetailModel != null)
		{
			String dayBookAudios = bookGroupDetailModel.getContent();
			String dayBookAudiosIds = bookGroupDetailModel.getId();

			boolean isContinue = playInit(dayBookAudios, true);
			if (isContinue)
			{
				if (isPlaying)
				{
					pause_onclick();
					iv_day_audio_play.setImageResource(R.drawable.home_day_play);
				}
				else
				{

					if (isRestart)
					{
						if (dayBookAudios != null)
						{
							curPlayPaths = dayBookAudios.split("@@@");
							curPlayIds = dayBookAudiosIds.split("@@@");

							if (curPlayPaths.length > 0)
							{
								String audioPath = curPlayPaths[curPlayIndex];
								playAudio(audioPath);
							}
						}
					}
					else
					{
						playAudio(null);
					}

					iv_day_audio_play.setImageResource(R.drawable.home_day_stop);
				}

			}
		}
	}

	/**
	 * Refuses to play an empty list or during a reading session. Switching between the two lists
	 * resets the index and flags and resets the other list's button. Book notes then loop and the
	 * day list advances.
	 */
	private boolean playInit(String audios, boolean isDay)
	{
		boolean isContinue = true;
		if (audios == null || audios.isEmpty())
		{
			if (isDay)
			{
				ToastHelper.showTextToast(getActivity(), "抱歉，没有更新音频资源！");
			}
			else
			{
				ToastHelper.showTextToast(getActivity(), "本书无语音笔记，点击右边'读'一个！");
			}
			isContinue = false;
		}

		if (isStarting)
		{
			ToastHelper.showTextToast(getActivity(), R.string.reading_message);
			isContinue = false;
		}

		if (isContinue)
		{
			if (isDay && !isPlayDay)
			{
				curPlayIndex = 0;
				isPlaying = false;
				isRestart = true;
				iv_read_play.setImageResource(R.drawable.book_listen_play);
			}
			if (!isDay && isPlayDay)
			{
				curPlayIndex = 0;
				isPlaying = false;
				isRestart = true;
				iv_day_audio_play.setImageResource(R.drawable.home_day_play);
			}

			isPlayDay = isDay;
			isLoop = isDay ? false : true;
		}

		return isContinue;
	}

	private void playAudio(String url)
	{
		try
		{
			// Resolves the clip from its id and URL; an index past the id array passes "" as the
			// id.
			String audioFileInfo = FileUtil.getAudioFileInfo(getContext(), curPlayIndex < curPlayIds.length ? curPlayIds[curPlayIndex] : "", url);
			if (audioFileInfo != null)
			{
				// The player is the application's shared instance, so another screen may hold it
				// too.
				mediaPlayer = MyApplication.getInstance().getMediaPlayer(this);
				modifyPlayTextColor();
				if (isRestart)
				{
					mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
					{
						@Override
						public void onCompletion(MediaPlayer mp)
						{
							// Book notes keep the index and replay the clip. The day list moves
							// on, and past its end the index returns to 0 and the button resets.
							if (!isLoop)
							{
								curPlayIndex++;
							}
							isRestart = true;
							if (curPlayPaths != null && curPlayIndex < curPlayPaths.length)
							{
								String audioPath2 = curPlayPaths[curPlayIndex];
								playAudio(audioPath2);
							}
							else
							{
								isPlaying = false;
								curPlayIndex = 0;
								if (isPlayDay)
								{
									iv_day_audio_play.setImageResource(R.drawable.home_day_play);
								}
								else
								{
									iv_read_play.setImageResource(R.drawable.book_listen_play);
								}
							}

						}
					});
					// Each fresh start counts a play. reset and prepare load the source
					// synchronously before start.
					addReadCount();
					mediaPlayer.reset();
					mediaPlayer.setDataSource(audioFileInfo);
					mediaPlayer.prepare();
				}
				mediaPlayer.start();
				isPlaying = true;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Reports a play only for a nonblank id at the current index.
	 */
	private void addReadCount()
	{
		String postId = null;
		if (curPlayIds != null && curPlayIndex < curPlayIds.length)
		{
			postId = curPlayIds[curPlayIndex];
		}

		if (postId != null && !postId.trim().isEmpty())
		{
			NetworkHelper.addReadCount(retrofitService, postId, Constant.Read_read);
		}
	}

	private void modifyPlayTextColor()
	{
		// The day title is highlighted while the day list plays.
		if (isPlayDay)
		{
			ll_read_day_audio1_title.setTextColor(ll_read_day_audio1_title.getResources().getColor(R.color.theme_text));
		}
		else
		{
			ll_read_day_audio1_title.setTextColor(ll_read_day_audio1_title.getResources().getColor(R.color.home_tab_text_color));
		}
	}

	/**
	 * Pausing clears isRestart, so the next play resumes the same clip.
	 */
	public void pause_onclick()
	{
		if (mediaPlayer != null)
		{
			if (mediaPlayer.isPlaying())
			{
				mediaPlayer.pause();
				isPlaying = false;
				isRestart = false;
			}
		}
	}

	/**
	 * Pauses without releasing the shared player, moves back to the first clip, and forces the
	 * next play to reload.
	 */
	public void closeAudioPlay()
	{
		curPlayIndex = 0;
		if (mediaPlayer != null)
		{
			if (mediaPlayer.isPlaying())
			{
				mediaPlayer.pause();
				isPlaying = false;
				iv_read_play.setImageResource(R.drawable.book_listen_play);
				if (isPlayDay)
				{
					iv_day_audio_play.setImageResource(R.drawable.home_day_play);
					ll_read_day_audio1_title.setTextColor(ll_read_day_audio1_title.getResources().getColor(R.color.home_tab_text_color));
				}
			}
		}
		isRestart = true;
	}

	private void pushPlayList(boolean isUploadAudio, String postId)
	{
		if (isUploadAudio && path != null)
		{

			if (postId == null)
			{
				postId = "";
			}
			String temp = model.getTheBookPaths();
			String postIds = model.getTheBookIds();
			// 上传语音音频进行更名处理
			path = FileUtil.renameFile(path, postId);

			if (temp != null && !temp.trim().isEmpty())
			{
				temp = path + "@@@" + temp;
				postIds = postId + "@@@" + postIds;
			}
			else
			{
				temp = path;
				postIds = postId;
			}
			// Playback stops before the lists change, so the index cannot point at a shifted clip.
			closeAudioPlay();
			realm.beginTransaction();
			model.setTheBookPaths(temp);
			model.setTheBookIds(postIds);
			realm.copyToRealmOrUpdate(model);
			realm.commitTransaction();

		}
	}

	/**
	 * Fetches book metadata as a map from the remote book service by ISBN, for parserBookRunnable.
	 */
	class MyCallable implements Callable
	{
		private String isbn;

		MyCallable(String isbn)
		{
			this.isbn = isbn;
		}

		@Override
		public Object call() throws Exception
		{
			Map<String, String> result = BookXmlParser.RetrieveDocumentByURL("http://api.douban.com/book/subject/isbn/" + ISBN);
			return result;
		}
	}

	@OnClick(R.id.ll_read_day)
	void dayPlay1()
	{
		dayPlayerChange(0);
	}

	/**
	 * Works only while the day list is playing. Choosing a different index pauses, reloads the day
	 * lists from the model and restarts at that index.
	 */
	private void dayPlayerChange(int index)
	{
		if (isPlaying && isPlayDay)
		{
			String pathsStr = model.getDayAudioPaths();
			boolean isContinue = playInit(pathsStr, true);
			if (isContinue && index != curPlayIndex)
			{
				pause_onclick();
				iv_day_audio_play.setImageResource(R.drawable.home_day_play);
				if (pathsStr != null)
				{
					curPlayPaths = pathsStr.split("@@@");
					curPlayIds = model.getDayAudioIds().split("@@@");
					if (curPlayPaths.length > 0)
					{
						curPlayIndex = index;
						isRestart = true;
						String audioPath = curPlayPaths[curPlayIndex];
						playAudio(audioPath);
						iv_day_audio_play.setImageResource(R.drawable.home_day_stop);
					}
				}
			}
		}
	}

	/**
	 * Lets other screens set the current read; the page updates only when it has a subject.
	 */
	public void showBookInfo(UserReadModel userReadModel)
	{
		model = userReadModel;
		if (model.getSubject() != null)
		{
			setPageInfo(model, "all");
		}
	}

	/**
	 * Loads the newest book-friend record. Its JSON is cached under LoginUserFriendModel, where
	 * dayPlayClick reads it. Any non-null result marks the day as loaded, and an error clears the
	 * mark.
	 */
	private void bookFriendRecord(final String newDate)
	{
		String userId = null;
		if (MyApplication.getInstance().getUser_2() != null)
		{
			userId = MyApplication.getInstance().getUser_2().getId();
		}

		String action = "post_newBookFriendRecord.do";
		Map<String, String> options = new HashMap<>();
		options.put("read.userId", userId);
		retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel>()
		{
			@Override
			public void call(HttpResultModel result)
			{
				if (result != null)
				{
					List<BookGroupDetailModel> bookGroupDetailModels = NetworkHelper.getList(result.getDatas(), BookGroupDetailModel.class);

					if (bookGroupDetailModels != null && bookGroupDetailModels.size() > 0)
					{
						BookGroupDetailModel bookGroupDetailModel = bookGroupDetailModels.get(0);
						RealmUtil.cacheObject(Constant.LoginUserFriendModel, NetworkHelper.toJson2(result.getDatas().get(0)));
						setBookFriendData(bookGroupDetailModel);
					}
					curDayDate = newDate;
				}

			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				curDayDate = null;
			}
		});

	}

	private void setBookFriendData(final BookGroupDetailModel bookGroupDetailModel)
	{
		String bookGroupIcon = bookGroupDetailModel.getIcon();
		// An empty icon or the default "/bookGroup.png" falls back to the group background image.
		if (TextUtils.isEmpty(bookGroupIcon) || bookGroupIcon.endsWith("/bookGroup.png"))
		{
			bookGroupIcon = bookGroupDetailModel.getBackGroup();
		}
		ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + bookGroupIcon, iv_mylib_icon, ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
		ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + bookGroupDetailModel.getUserIcon(), iv_mylib_usericon, ImageLoaderUtil.getDisplayImageOptions(R.drawable.icon_default, true, false));
		tv_mylib_username.setText("书友：" + bookGroupDetailModel.getRealName());
		ll_read_day_audio1_title.setText(bookGroupDetailModel.getTitle());

		iv_mylib_icon.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				myTheLib(bookGroupDetailModel.getBlogId());
			}
		});
	}

	/**
	 * Sends the known week id, "-1" at first. A non-null result updates the level item and marks
	 * the day loaded.
	 */
	private void loadReadLevel(final String newDate)
	{
		String userId = null;
		if (MyApplication.getInstance().getUser_2() != null)
		{
			userId = MyApplication.getInstance().getUser_2().getId();
		}

		String action = "readLevel_get.do";
		Map<String, String> options = new HashMap<>();
		options.put("read.userId", userId);
		options.put("objectId", "" + curWeek);

		retrofitService.normalObject(action, options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel2>()
		{
			@Override
			public void call(HttpResultModel2 result)
			{
				if (result != null)
				{
					setReadLevel(result);
					curDayDate = newDate;
				}

			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				curDayDate = null;
			}
		});
	}

	private void setReadLevel(HttpResultModel2 result)
	{
		String success = result.getSuccess();
		// The week arrives as a decimal string, so "3.0" parses to 3.
		int tempWeek = (int) Double.parseDouble(result.getData().toString());

		// Visibility changes only when the week moves to or from -1.
		if (curWeek != -1 && tempWeek == -1)
		{
			item_read_level.setVisibility(View.GONE);
			curWeek = tempWeek;
		}
		else if (curWeek == -1 && tempWeek != -1)
		{
			item_read_level.setVisibility(View.VISIBLE);
			curWeek = tempWeek;
		}

		// On success the level icon path is built from the week number. Clicking it opens the
		// level page, and non-members get the pay flag and online blog id.
		if (success.equals(Constant.TYPE_ONE))
		{
			readLevelModel = NetworkHelper.getObject(result.getDatas(), ReadLevelModel.class);
			readLevelModel.setIcon("skins/images/readlevel/" + readLevelModel.getWeek() + ".png");

			tv_readLevel_title.setText("线上绘本馆 本周主题：" + readLevelModel.getTitle());

			ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + readLevelModel.getIcon(), iv_readLevel_icon, ImageLoaderUtil.getDisplayImageOptions(R.drawable.default_group, true, false));

			iv_readLevel_icon.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(getActivity(), WebViewActivity.class);
					intent = NetworkHelper.getNewIntent(intent, readLevelModel);
					String isMember = RealmUtil.getCacheData("isOnlineLibMember");
					if (isMember == null || isMember.equals(Constant.TYPE_ZERO))
					{
						intent.putExtra("isNeedPay", true);
						intent.putExtra("payRecordId", onlineBlogId);
					}
					startActivity(intent);
				}
			});
		}
	}

	public void moreReadPlan()
	{
		Intent intent = new Intent(getActivity(), DirectoryActivity.class);
		intent.putExtra("business.type", Constant.TYPE_TWO);
		startActivity(intent);
	}

	public void myTheLib(String blogId)
	{
		Intent intent = new Intent(getContext(), BookGroupDetailActivity.class);
		intent.putExtra("objectId", blogId);
		startActivity(intent);
	}

	public void readIdea()
	{
		Intent intent = new Intent(getActivity(), ReadIdeaActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.livePush)
	public void livePush()
	{
		Intent intent = new Intent(getActivity(), LiveVideoListActivity.class);
		intent.putExtra("business.type", Constant.TYPE_NINE);
		startActivity(intent);
	}

	@OnClick(R.id.more_audio)
	public void moreAudioClick()
	{
		if (ValidationUtil.isLogin(getActivity()))
		{
			Intent intent = new Intent(getActivity(), BookGroupListActivity.class);
			intent.putExtra("type", "all");
			startActivity(intent);
		}
	}

	/**
	 * Needs readLevelModel, which setReadLevel loads.
	 */
	public void readLevelClick()
	{
		Intent it = new Intent(getContext(), TradeAudioActivity.class);
		it.putExtra("tag.type", Constant.TYPE_THREE);
		it.putExtra("objectId", readLevelModel.getId());
		startActivity(it);
	}

	@OnClick(R.id.more_read_level_common)
	public void moreReadLevelClick()
	{
		Intent intent = new Intent(getActivity(), ReadLevelActivity.class);
		intent.putExtra("objectId", curWeek);
		intent.putExtra("business.type", Constant.TYPE_ZERO);
		intent.putExtra("payRecordId", onlineBlogId);
		startActivity(intent);
	}

	public void englishLevel()
	{
		Intent intent = new Intent(getActivity(), ReadLevelActivity.class);
		intent.putExtra("objectId", curWeek);
		intent.putExtra("business.type", Constant.TYPE_ONE);
		startActivity(intent);
	}

	/**
	 * Caches the online-library membership message. For TYPE_ZERO it also caches the group id and
	 * read score and persists the group; onlineBlogId feeds the level pay extras.
	 */
	private void getOnlineLibData()
	{
		String action = "blog_getOnlineLibData.do";
		Map<String, String> options = new HashMap<>();
		options.put("read.userId", MyApplication.getInstance().getUser_2().getId());
		retrofitService.getNormalObject(action, options).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HttpResultModel>()
		{
			@Override
			public void call(HttpResultModel result)
			{
				if (result != null && result.getMessage() != null)
				{
					RealmUtil.cacheObject("isOnlineLibMember", result.getMessage());
					if (result.getMessage().equals(Constant.TYPE_ZERO))
					{
						BookGroupModel bg = NetworkHelper.getObject(result.getData(), BookGroupModel.class);
						onlineBlogId = bg.getId();
						RealmUtil.cacheObject("onlineBlogId", onlineBlogId);
						RealmUtil.cacheObject("onlineBlogPayCount", bg.getReadScore());
						realm.beginTransaction();
						realm.copyToRealmOrUpdate(bg);
						realm.commitTransaction();
					}
				}
			}
		}, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
			}
		});
	}

	public void onStop()
	{
		super.onStop();

		if (readMusicView != null)
		{
			// Stops background music whenever the screen leaves view.
			readMusicView.stop();
		}
	}

	public void onStart()
	{
		super.onStart();
		// Refreshes the live list and library membership each time the fragment becomes visible.
		loadData();
	}

	private void loadData()
	{
		liveListView.initData(Constant.TYPE_NINE, true);
		getOnlineLibData();
	}

}
