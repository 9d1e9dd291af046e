/*
 * Holds process-wide state for the app: the current user, that user's Realm database, a shared
 * Gson, the realtime socket manager, one MediaPlayer, two text caches and a list of tracked
 * activities. The constructor builds only what needs no Context, and onCreate then sets the
 * singleton and sets up the network receiver, image loader, crash handler, sync helper and socket
 * manager. getRealm reads the stored user, opens that user's Realm through createRealmDb and hands
 * the user to setUser, which logs it in on the socket. Each connectivity broadcast rewrites the
 * static availability flag and notifies the one registered listener.
 */
package com.bratavo.bfg;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.v4.app.ActivityCompat;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.bratavo.bfg.crash.CrashHandler;
import com.bratavo.bfg.fragment.ReadStatFragment;
import com.bratavo.bfg.listener.NetWorkStatusListener;
import com.bratavo.bfg.model.ReadBookModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.syn.DataSyncHelper;
import com.bratavo.bfg.ui.HomeActivity;
import com.bratavo.bfg.ui.LibHomeActivity;
import com.bratavo.bfg.utils.LogUtil;
import com.bratavo.bfg.utils.SharePreferensHelper;
import com.bratavo.bfg.utils.SocketIOManager;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.exceptions.RealmMigrationNeededException;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Set in onCreate, so getInstance throws until the framework has created the application.
     */
    private static MyApplication instance;
    /**
     * Starts true and is rewritten by every connectivity broadcast; it is static so any class can
     * read it without the instance.
     */
    public static boolean mIsNetWorkAvailable = true;

    private boolean isInit = false;
    /**
     * Id of the last user logged in on the socket; it stays null until the first user with an id,
     * which is how setUser tells a first connect from a later login.
     */
    private String socketUserId;

    final String APP_KEY = "YOUR_APP_KEY";
    private NetWorkStatusListener netWorkStatusListener;
    private Socket mSocket;
    Activity activity;
    List<ReadBookModel> readBookModelList;
    ReadStatFragment statFragment;
    private ConnectivityManager connectivityManager;
    private NetworkInfo networkInfo;
    private Realm realm;
    private SocketIOManager socketIOManager;
    private Context mContext;
    private UserModel user;
    /**
     * Title and content text kept across screens through their getters and setters; the shown code
     * only ever replaces them.
     */
    String  titleCache;
    String contentCache;
    HomeActivity homeActivity;
    LibHomeActivity libHomeActivity;
    private Gson gson;
    MediaPlayer mediaPlayer;

    /**
     * Both storage permissions are requested together under request code 1, so the result reaches
     * the calling activity's onRequestPermissionsResult with that code.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    private static  final  int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Opens the Realm lazily, one file per stored user named "<id>-reado" (id "42" gives
     * "42-reado"), else "guest-reado" with a placeholder guest user. Any failure is printed and
     * null returned, so callers must handle null; the next call tries again. A user cleared by a
     * forced sign-out reopens the Realm the same way.
     */
    public Realm getRealm() {
        if (realm == null || user == null) {
            try {
                String userJson = SharePreferensHelper.getCurrUser(mContext);
                UserModel uModel = gson.fromJson(userJson, UserModel.class);
                if (uModel != null && uModel.getId() != null) {
                    realm = MyApplication.getInstance().createRealmDb(uModel.getId()+"-reado");
                    this.setUser(uModel);
                } else {
                    realm = MyApplication.getInstance().createRealmDb("guest-reado");
                    UserModel tempUser = new UserModel();
                    tempUser.setUsername("guest");
                    tempUser.setRealName("guest");
                    this.setUser(tempUser);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return realm;
    }

    /**
     * Returns the cached user without opening the Realm, so it is null until getRealm or setUser
     * has run.
     */
    public UserModel getUser_2() {
        return user;
    }

    /**
     * A user whose id is null is only stored, with no socket step; setting the same id again does
     * nothing more than store the object.
     */
    public void setUser(UserModel userModel) {
        this.user = userModel;
        // Each user who logs in is logged in on the realtime socket; the chat sync listens from the first.
        if (userModel != null && userModel.getId() != null && !userModel.getId().equals(socketUserId)) {
            if (socketUserId != null) {
                socketIOManager.login();
            } else {
                socketIOManager.socketConnect();
                dataSyncHelper.registerEMMessageListener();
            }
            // Recorded only after the socket calls, so a later call with the same id skips them.
            socketUserId = userModel.getId();
        }
    }

    /**
     * Assigned in onCreate; setUser dereferences it and socketIOManager, so a user with a new id
     * set before onCreate would throw NullPointerException.
     */
    private DataSyncHelper dataSyncHelper;
    /**
     * Keeps activities passed to addActivity until exit or closeAllByFilter finishes and removes
     * them; the same activity added twice is stored twice.
     */
    private List<Activity> activityList = new ArrayList<Activity>();

    public void setNetWorkListener(NetWorkStatusListener netWorkStatusListener) {
        this.netWorkStatusListener = netWorkStatusListener;
    }
    /**
     * True only when the Realm is already open, the cached user has an id, and the stored
     * UserModel whose "identification" equals that id has a non-empty password. It never opens the
     * Realm itself, so before getRealm has run it returns false.
     */
    public boolean getLogingType() {
        boolean status = false;
        UserModel userModel;
        String loginPassword;
        if (realm != null &&user !=null && user.getId() != null) {
            userModel = realm.where(UserModel.class).equalTo("identification",user.getId() ).findFirst();
            loginPassword = userModel == null ? null : userModel.getPassword();
            if (loginPassword == null || loginPassword.isEmpty()) {
                status = false;
            } else {
                status = true;
            }
        }
        return status;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so classes kept in secondary dex
        // files can be loaded during startup.
        MultiDex.install(this);
    }

    public void onCreate() {
        super.onCreate();
        // Set first so code that calls getInstance during the rest of this setup finds the
        // application.
        instance = this;
        mContext = this;
        LogUtil.isDebug = true;

        this.registerNetWorkReceiver();
        this.initImageLoader(getApplicationContext());
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
        dataSyncHelper = DataSyncHelper.getInstance();
        dataSyncHelper.initIM(this);
        socketIOManager = SocketIOManager.getInstance();
        socketIOManager.init(this);


        //7.0 FileUriExposedException
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

    }

    /**
     * Throws IllegalStateException when called before onCreate has stored the instance.
     */
    public static final MyApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException();
        }

        return instance;
    }

    /**
     * Runs before attachBaseContext and onCreate, so it only builds objects that need no Context:
     * the Gson and the socket client.
     */
    public MyApplication() {

        gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaringClass().equals(RealmObject.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .excludeFieldsWithoutExposeAnnotation()
                .disableHtmlEscaping()
                .create();

        try {
            // The URL comes from the system property "bfg.socket" with a built-in fallback.
            // IO.socket only creates the client without connecting, and a malformed URL ends
            // construction of the application with a RuntimeException.
            this.mSocket = IO.socket(System.getProperty("bfg.socket", "http://203.0.113.1:3000"));
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public SocketIOManager getSocketIOManager() {
        return socketIOManager;
    }

    /**
     * Opens or creates the Realm file called realmDbName and stores it in the realm field as well
     * as returning it. If the stored schema no longer matches the model classes, the whole file is
     * deleted and reopened empty, so that user's local data is lost. If the reopen fails, the
     * field is reset to null and the exception is rethrown, which getRealm catches and prints.
     */
    public Realm createRealmDb(String realmDbName) {
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(this)
                .name(realmDbName)
                .build();

        try {
            realm = Realm.getInstance(realmConfiguration);
        } catch (RealmMigrationNeededException e) {
            try {
                Realm.deleteRealm(realmConfiguration);
                //Realm file has been deleted.
                realm = Realm.getInstance(realmConfiguration);
            } catch (Exception ex) {
                realm = null;
                throw ex;
            }
        }
        return realm;
    }

    private void registerNetWorkReceiver() {
        IntentFilter intentFilter = new IntentFilter(); // 只有持有相同的action的接受者才能接收此广播
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netWorkReceiver, intentFilter);
    }

    /**
     * A missing or unavailable active network sets the flag false. The listener gets the flag on
     * every broadcast, even when the value has not changed.
     */
    private BroadcastReceiver netWorkReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // The manager and network info are fetched again on each broadcast and kept in
                // fields.
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isAvailable()) {

                    mIsNetWorkAvailable = true;
                } else {
                    mIsNetWorkAvailable = false;
                }
                if (netWorkStatusListener != null) {
                    netWorkStatusListener.onNetWorkChange(mIsNetWorkAvailable);
                }
            }
        }
    };

    /**
     * Sets up the global ImageLoader singleton. The empty_photo drawable shows while loading, for
     * empty URIs and on failure, and bitmaps are decoded as RGB_565 (2 bytes per pixel) and scaled
     * exactly to the target view. The memory cache is an LRU of 5 * 1024 * 1024 = 5,242,880 bytes,
     * and the disk cache holds 50 MB or 100 files. Loading uses 3 threads at priority 5 - 2 = 3
     * and serves the newest requests first (LIFO), which favours the rows currently on screen in
     * fast-scrolling lists.
     */
    public static void initImageLoader(Context context) {
        // This configuration tuning is custom. You can tune every option, you may tune some of them,
        // or you can create default configuration by
        // ImageLoaderConfiguration.createDefault(this);
        // method.

        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .showImageOnLoading(R.drawable.empty_photo)
                .showImageForEmptyUri(R.drawable.empty_photo)
                .showImageOnFail(R.drawable.empty_photo)
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .memoryCacheExtraOptions(480, 800) // max width, max height，即保存的每个缓存文件的最大长宽
                .defaultDisplayImageOptions(defaultOptions)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .threadPoolSize(3)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(5 * 1024 * 1024))
                .memoryCacheSize(5 * 1024 * 1024)
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(defaultOptions)
                .imageDownloader(new BaseImageDownloader(context,5 * 1000, 30 * 1000)) // connectTimeout (5 s), readTimeout (30 s)超时时间
                .writeDebugLogs() // Remove for release app
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }
    /**
     * Returns the raw client built in the constructor, which is a different object from the
     * SocketIOManager.
     */
    public Socket getSocket() {
        return mSocket;
    }
    public Gson getGson() {
        return this.gson;
    }

    /**
     * Tracks an activity so that it can be finished later.
     */
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }


    /**
     * close all Activity
     */
    public void exit() {
        // Finishes and removes each non-null tracked activity, while null entries stay in the
        // list. iter.remove lets the list shrink during the loop without
        // ConcurrentModificationException, and any exception stops the loop and leaves the
        // remaining activities tracked.
        try {
            for (Iterator<Activity> iter = activityList.iterator(); iter.hasNext(); ) {
                Activity activity = iter.next();
                if (activity != null) {
                    activity.finish();
                    iter.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only activities whose runtime class equals filterClass exactly, so a subclass of it is
     * still finished; for example, filtering on HomeActivity closes every other tracked screen.
     */
    public void closeAllByFilter(Class filterClass) {
        try {
            for (Iterator<Activity> iter = activityList.iterator(); iter.hasNext(); ) {
                Activity activity = iter.next();
                if (activity != null && !filterClass.equals(activity.getClass())) {
                    activity.finish();
                    iter.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public HomeActivity getHomeActivity() {
        return homeActivity;
    }

    public void setHomeActivity(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
    public LibHomeActivity getLibHomeActivity() {
        return libHomeActivity;
    }

    public void setLibHomeActivity(LibHomeActivity libHomeActivity) {
        this.libHomeActivity = libHomeActivity;
    }

    private void saveAccount(String userId){
        // Stores the id under the key "user_id" in the preferences file of the same name; commit
        // writes synchronously and blocks until the write completes.
        SharedPreferences preference = getSharedPreferences("user_id", MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putString("user_id", userId);
        editor.commit();
    }

    private void getAccount(){
        SharedPreferences preference = getSharedPreferences("login_info", MODE_PRIVATE);
    }
    /**
     * One MediaPlayer is shared app-wide, created on the first call and reused afterwards. Passing
     * a fragment records it as the current owner. Passing null asks the last recorded fragment to
     * stop its playback through closeAudioPlay, but keeps it recorded.
     */
    public MediaPlayer getMediaPlayer(ReadStatFragment statFragment1) {
        try {
            if (statFragment1 != null) {
                statFragment = statFragment1;
            } else if (null != statFragment) {
                statFragment.closeAudioPlay();
            }
            if (null == mediaPlayer) {
                mediaPlayer = new MediaPlayer();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaPlayer;
    }
    /**
     * Checks only the write permission, but when that is missing it requests both read and write.
     * The request is asynchronous, so this returns before the user answers.
     */
    public  static  void  verifyStoragePermissions(Activity activity){
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(permission != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity,PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
        }
    }

    public String getTitleCache() {
        return titleCache;
    }

    public void setTitleCache(String titleCache) {
        this.titleCache = titleCache;
    }

    public String getContentCache() {
        return contentCache;
    }

    public void setContentCache(String contentCache) {
        this.contentCache = contentCache;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
