package com.bratavo.bfg.realm;

import android.util.Log;

import com.bratavo.bfg.model.NotReadModel;
import com.bratavo.bfg.utils.LogUtil;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class RealmService {
    public static final String TAG = "RealmService";

    /**
     * 将从服务器获得的model对象保存在本地。
     */
    public static void saveDataFromServer(Class tableNameClass, String jsonStr, Realm realm) {
        try {
            realm.beginTransaction();
            realm.createOrUpdateObjectFromJson(tableNameClass, jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("RealmService", "saveDataFromServer Exception");
        } finally {
            realm.commitTransaction();
        }
    }

    public static void removeAllNoReadEventPost(Realm realm){
        RealmResults<NotReadModel> list=realm.where(NotReadModel.class).equalTo("modelTableName","EventRecordModel").findAll();
        if(list!=null&&list.size()>0){
            realm.beginTransaction();
            list.clear();
            realm.commitTransaction();
        }
    }
    /**
     * 移除某个RealmResult对象
     * */
    public static void removeRealmResults(RealmResults realmResults,Realm realm){
        if(realm!=null&&realmResults!=null&&realmResults.size()>0){
            try {
                realm.beginTransaction();
                realmResults.clear();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                realm.commitTransaction();
            }

        }

    }
    /**
     * 移除某个realm对象
     * */
    public static void removeRealmObject(Realm realm,RealmObject realmObject){
        try {
            realm.beginTransaction();
            realmObject.removeFromRealm();
        }catch (Exception e){
            LogUtil.e(TAG,"removeRealmObject");
        }finally {
            realm.commitTransaction();
        }

    }

}
