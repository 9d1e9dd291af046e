/*
 * Keeps the local Realm database in step with data pushed by the server over the instant-messaging
 * SDK. A single shared instance sets up the SDK once, in the app's main process only. Its
 * connection listener sends the user back to login when the SDK disconnects with error 206. Its
 * message listener opens the current user's Realm and reads each message's "method" and "data"
 * attributes. Each entry under "msg" in that data is mapped by reflection to a model class, saved,
 * and for some tables recorded as an unread NotReadModel row. The field realm is shared by every
 * write helper, so createRealmDb must run before any of them.
 */
package com.bratavo.bfg.syn;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.util.NetUtils;
import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.model.NotReadModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.model.result.ResultUserModel;
import com.bratavo.bfg.realm.RealmService;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.bratavo.bfg.retrofit.RetrofitUtil;
import com.bratavo.bfg.ui.LoginActivity;
import com.bratavo.bfg.utils.LogUtil;
import com.bratavo.bfg.utils.SharePreferensHelper;
import com.bratavo.bfg.utils.StringHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 在服务器与本地数据库间作数据同步
 */

public class DataSyncHelper {
	protected static final String TAG = "DataSyncHelper";
	/**
	 * Lazily created in the synchronized getInstance, so all callers share one helper and one
	 * realm field.
	 */
	private static DataSyncHelper instance = null;
	private Realm realm ;
	private Context context ;
	Gson gson = MyApplication.getInstance().getGson();
	/**
	 * Guards initIM so that repeated calls in the main process register the SDK and its connection
	 * listener only once.
	 */
	private boolean isInit = false ;// 环信IM 初始化

	private RetrofitService retrofitService ;  // 访问 http 的接口

	private ClosePageListener closePageListener;
	private EMConnectionListener connectionListener;// IM 连接监听

	private EMMessageListener msgListener;// IM 信息接收监听

	public interface ClosePageListener {
		void deleteEventListener(String identification) ;
	}

	/**
	 * Private so the helper can only be obtained through getInstance; the HTTP API is built once
	 * here.
	 */
	private DataSyncHelper() {
		retrofitService = RetrofitUtil.createApi() ;
	}

	public static synchronized DataSyncHelper getInstance() {
		if (instance == null) {
			instance = new DataSyncHelper();
		}
		return instance;
	}

	public void setClosePageListener(ClosePageListener closePageListener){
		this.closePageListener = closePageListener;
	}

	/**
	 * 初始化环信IM，只在主进程中初始化一次
	 */
	public void initIM(Context ctx) {
		// The context is stored before the process check because getAppName and the connection
		// listener both read this field.
		context = ctx ;

		int pid = android.os.Process.myPid();
		String processAppName = getAppName(pid);
		// Only the process whose name equals the package name goes on; any other process of the
		// app, or an unmatched pid that yields null, returns without initializing the SDK.
		if (processAppName == null || !processAppName.equalsIgnoreCase(context.getPackageName())) {
			return;
		}
		if (!isInit) {
			EMOptions options = new EMOptions();
			options.setAutoLogin(true);
			EMClient.getInstance().init(context, options);
			EMClient.getInstance().setDebugMode(true);
			IMConnectionListener() ;
			isInit = true;
		}
	}

	//连接监听
	private void IMConnectionListener() {
		// For error 206 it clears the saved user in preferences and in the application, closes the
		// app's activities through exit(), and opens LoginActivity with the "account_removed"
		// extra; every other error code leaves the session untouched.
		connectionListener = new EMConnectionListener() {
			@Override
			public void onDisconnected(int error) {
				if (error == 206) {
					Log.d(TAG,"用户被强踢");
					SharePreferensHelper.cancelUser(context);
					MyApplication.getInstance().setUser(null);
					MyApplication.getInstance().exit();

					Intent intent = new Intent(context, LoginActivity.class);
					// NEW_TASK is needed because the stored context may be a non-Activity context,
					// and starting an activity from one requires this flag.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("account_removed", true);
					context.startActivity(intent);
				} else if (error == 207) {
				} else {
					if (NetUtils.hasNetwork(context)) {
					} else {
					}
				}
			}

			@Override
			public void onConnected() {
			}
		};

		EMClient.getInstance().addConnectionListener(connectionListener);
	}


	/**
	 * check the application process name if process name is not qualified, then
	 * we think it is a service process and we will not init SDK
	 *
	 * @param pID
	 * @return
	 */
	private String getAppName(int pID) {
		// Walks the running processes and returns the name of the first whose pid matches, or null
		// when none matches.
		String processName = null;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List l = am.getRunningAppProcesses();
		Iterator i = l.iterator();
		while (i.hasNext()) {
			ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
			try {
				if (info.pid == pID) {
					processName = info.processName;
					return processName;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return processName;
	}

	//注册 IM 信息监听
	public void registerEMMessageListener() {

		// Each call replaces msgListener, and removeEMMessageListener detaches only the most
		// recent one.
		msgListener =  new EMMessageListener() {

				@Override
				public void onMessageReceived(List<EMMessage> messages) {
					// Each push goes into the Realm of the user logged in when it arrives.
					realm = createRealmDb(MyApplication.getInstance().getUser_2().getId()+"-reado");
					// A local copy keeps a handle on the instance opened here, so finally closes
					// it even if the field is reassigned during the loop.
					Realm opened = realm;
					try {
					for (EMMessage message : messages) {
						String method = message.getStringAttribute("method",null);
						String json = message.getStringAttribute("data",null);
						Log.d(TAG,"json -------->"+json);
						// A null result, from missing data, an empty payload or an empty "msg"
						// object, skips this message.
						Set<Map.Entry<String, String>> entrySet = getEntrySet(json);
						if (entrySet == null) {
							continue;
						}
						for (Map.Entry<String, String> entry : entrySet) {
							// 根据服务器的数据key 进行反射
							if (StringHelper.isText(entry.getKey())) {
								Class tableNameClass ;
								try {
									 // A key must be a simple class name inside the model package;
									 // an unknown name throws ClassNotFoundException, which is
									 // printed, and that entry is skipped.
									 tableNameClass = Class.forName("com.bratavo.bfg.model." + entry.getKey());

									String jsonValue = 	getJsonValue(entry);
									//根据 method 进行对应的操作
									switch (method) {
										case "insert":
											if (!entry.getKey().equalsIgnoreCase("EventRecordResourceModel")) {
											insertData(entry,tableNameClass, jsonValue);
											}
											break;
										case "delete":
											break;
										case "update":
											insertData(entry,tableNameClass,jsonValue);
											break;
										case "select":
											break;
									}
								} catch (ClassNotFoundException e) {
									e.printStackTrace();
								}
							}
						}
					}
					} finally {
						opened.close();
					}
				}

				@Override
				public void onCmdMessageReceived(List<EMMessage> messages) {
					for (EMMessage message : messages) {
					}
				}

				@Override
				public void onMessageReadAckReceived(List<EMMessage> messages) {
					for (EMMessage message : messages) {
					}
				}
				@Override
				public void onMessageDeliveryAckReceived(List<EMMessage> message) {
				}

				@Override
				public void onMessageChanged(EMMessage message, Object change) {
				}
			};

		EMClient.getInstance().chatManager().addMessageListener(msgListener);
	}

	/**
	 *  获取Object数据
	 *
	 * @param entry
	 * @return
	 */
	public String getJsonValue(Map.Entry<String,String> entry) {
		// Gson parses the payload into a raw Map, so a nested object arrives as a map rather than
		// text; serializing it again gives JSON that can be parsed as the model class, and a null
		// value yields null.
		String  mJsonValue = null;
			if (entry.getValue()!=null) {
				mJsonValue =  gson.toJson(entry.getValue());
			}
		return mJsonValue ;
	}

	/**
	 * Passes the identification to the page listener only when one has been set.
	 */
	private void closePage(String identification) {
		if (closePageListener != null) {
			closePageListener.deleteEventListener(identification);
		}
	}

	/**
	 * @param tableNameClass
	 * @param identification 删除 元素
	 */
	private void deleteObjectForId(Class tableNameClass , String identification) {
		// Matches rows by their "identification" field in the shared realm, which must already be
		// open.
		RealmResults realmResults = realm.where(tableNameClass).equalTo("identification",identification).findAll();
		RealmService.removeRealmResults(realmResults,realm);
	}

	/**
	 * 接受服务器的信息，并对 本地数据库进行操作
	 *
	 * @param entry
	 * @param json
	 */
	private void insertData(Map.Entry<String, String> entry , Class tableNameClass  ,String json ) {
			// An empty or null JSON string saves nothing and creates no unread record.
			if (StringHelper.isText(json)) {
				if (entry.getKey().equalsIgnoreCase("EventModel")) {
					String identification = getStringFromInvok("getIdentification", json,tableNameClass);
					String userId = getStringFromInvok("getUserId",json,tableNameClass);
					if (StringHelper.isText(identification)&& StringHelper.isText(userId)) {
					}
				}
				if (entry.getKey().equalsIgnoreCase("EventRecordResourceModel")) {
				}
				// The row is stored first, and only then is the unread marker built from the same
				// JSON.
				RealmService.saveDataFromServer(tableNameClass, json, realm);
				needMakeNotRead(entry.getKey(),tableNameClass ,json);
			}
	}

	/**
	 * map数据
	 *
	 * @param json
	 * @return
	 */
	private Set<Map.Entry<String, String>> getEntrySet(String json) {
		Set<Map.Entry<String, String>> entrySet  = null;
		// Expects a payload shaped like {"msg": {"EventModel": {...}}}; the entries of the inner
		// "msg" object are returned, and null is returned when that object is missing or empty.
		Map<String, Map<String, String>> maps = gson.fromJson(json, Map.class);
		if (maps != null && maps.size() > 0) {
			Map<String, String> m = (Map<String, String>) maps.get("msg");
			if (m!=null &&m.size() > 0 ) {
				entrySet = m.entrySet();
			}
		}
		return entrySet ;
	}

	/**
	 * 利用反射 通过 Method 的名字 获取  对应的 String
	 *
	 * @param getMethodName
	 * @param json
	 * @param tableNameClass
	 * @return
	 */
	private String getStringFromInvok(String getMethodName , String json , Class tableNameClass) {
		// Builds an instance of the table class from the JSON and calls the named public
		// no-argument getter, for example getIdentification; reflection failures are printed and
		// null is returned.
		Object object = gson.fromJson(json,tableNameClass);
		Class c = object.getClass() ;
		Method methodGetString = null ;
		String result = null ;
		try {
			methodGetString = c.getMethod(getMethodName , new Class[]{});
			result = (String) methodGetString.invoke(object);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return result ;
	}

	/**
	 * 创建 需要获知 EntityObject 是否修改 表 ， 需要: NotificationModel PostSupportModel EventRecordCommentModel EventMessageMapperModel EventRecordModel:
	 * @param className
	 */
	private void needMakeNotRead(String className  , Class tableNameClass  , String json ) {
		// Only these five tables produce an unread marker; EventRecordCommentModel must match
		// exactly, while the other four names ignore case.
		if (className.equalsIgnoreCase("NotificationModel")
				|| className.equalsIgnoreCase("PostSupportModel")
				|| className.equals("EventRecordCommentModel") ||
				className.equalsIgnoreCase("EventMessageMapperModel") ||
				className.equalsIgnoreCase("EventRecordModel"))
        {

            try {
                String identification = getStringFromInvok("getIdentification",json,tableNameClass);
                makeOneNotReadModel(className,identification);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "needMakeNotRead Exception");
            }
        }
	}

	//解除 IM 信息接收监听
	public void removeEMMessageListener() {
		EMClient.getInstance().chatManager().removeMessageListener(msgListener);
	}

	/**
	 * create  NotReadModel table
	 * @param tableModelName
	 * @param identification
	 */
	private void makeOneNotReadModel(String tableModelName, String identification) {
		NotReadModel notReadModel;
		// Both values must be non-empty; otherwise no transaction is opened.
		if (StringHelper.isText(tableModelName) && StringHelper.isText(identification)) {
			try {
				notReadModel = new NotReadModel();
				notReadModel.setModelTableName(tableModelName);
				notReadModel.setIdentification(identification);
				// Server-pushed markers are stored with an empty parent identification.
				notReadModel.setParentIdentification("");
				realm.beginTransaction();
				// Insert-or-update, so pushing the same record again writes the marker again
				// rather than adding a second copy.
				realm.copyToRealmOrUpdate(notReadModel);
			} catch (Exception e) {
				LogUtil.e(TAG, "makeOneNotReadModel Exception" + e);
				e.printStackTrace();
			} finally {
				realm.commitTransaction();
			}
		}
	}

	/**
	 * @param realmDbName
	 *            对 本地库的操作,每次需要实例化
	 */
	public Realm createRealmDb(String realmDbName) {
		// Each database name gets its own Realm file, built from the application context.
		RealmConfiguration realmConfiguration = new RealmConfiguration.Builder(MyApplication.getInstance()).name(realmDbName).build();
		try {
			realm = Realm.getInstance(realmConfiguration);
		} catch (RealmMigrationNeededException e) {
			try {
				// When the schema needs a migration, the file is deleted and reopened empty, so
				// the locally stored data for that user is lost; a failure on the second open is
				// rethrown to the caller.
				Realm.deleteRealm(realmConfiguration);
				realm = Realm.getInstance(realmConfiguration);
			} catch (Exception ex) {
				throw ex;
			}
		}
		return realm;
	}

	/**
	 * 根据  ResultObject 获取 UserModel 并操作
	 * @param result
	 */
	private void operationUserList(ResultUserModel result) {
		// The user is written only when the result's success code is the string "200" and it
		// carries a non-null user.
		if (result.getSuccess().equals("200")) {
			UserModel userModel = result.getUser();
			if (userModel != null) {
				realm.beginTransaction();
				realm.copyToRealmOrUpdate(userModel);
				realm.commitTransaction();
			}
		}
	}

}
