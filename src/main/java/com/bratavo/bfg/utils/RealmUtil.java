/*
 * Keeps per-user local state in two places. String key-value pairs live in a SharedPreferences
 * file chosen from the current user's id on each access. A liked marker per object is stored as a
 * SupportLocalModel row in Realm. Cached JSON written with NetworkHelper.toJson2 is read back
 * through getObject. support toggles the marker inside a Realm transaction and updates the like
 * icon and count.
 */
package com.bratavo.bfg.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.model.BookGroupDetailModel;
import com.bratavo.bfg.model.SupportLocalModel;
import com.bratavo.bfg.model.UserModel;

import java.util.Map;

import io.realm.Realm;

/**
 * 本地缓存：按当前用户分开保存的键值（与用户的 Realm 文件一样，每个用户一份），以及"赞过"的标记
 * （SupportLocalModel）。
 */
public class RealmUtil {

    private static SharedPreferences cache() {
        UserModel user = MyApplication.getInstance().getUser_2();
        // The file is resolved on every call, so after a login switch later reads and writes go to
        // another file. No user, or a user without an id, shares the "guest" file.
        String userId = user == null || user.getId() == null ? "guest" : user.getId();
        return MyApplication.getInstance().getSharedPreferences("cache_" + userId, Context.MODE_PRIVATE);
    }

    /**
     * 没有缓存时返回 null。
     */
    public static String getCacheData(String key) {
        return cache().getString(key, null);
    }

    public static void cacheObject(String key, String value) {
        // commit writes synchronously, so a read right after sees the value.
        cache().edit().putString(key, value).commit();
    }

    public static void removeCacheData(String key) {
        cache().edit().remove(key).commit();
    }

    /**
     * 当前用户已坚持阅读的天数（提交阅读记录时服务器返回并缓存），没有时为 "0"。
     */
    public static String getReadDay() {
        String days = getCacheData(Constant.LoginUserReadDays);
        return days == null ? "0" : days;
    }

    /**
     * 读回用 NetworkHelper.toJson2 缓存的书友动态，没有时返回 null。
     */
    public static BookGroupDetailModel getBookGroupDetailModel(String key) {
        // A missing entry passes null to getObject, which returns null.
        return NetworkHelper.getObject(getCacheData(key), BookGroupDetailModel.class);
    }

    public static boolean isSupportTheObject(Realm realm, String objectId) {
        // A stored row for the id is the only record that the object was liked.
        return realm.where(SupportLocalModel.class).equalTo("id", objectId).findFirst() != null;
    }

    /**
     * 点赞请求成功后调用。datas 为服务器返回的 {"id": 被赞对象的 id, "supportCount": 新的赞数}：
     * 切换本地"赞过"标记和图标，显示并返回新的赞数（为 0 时不显示数字）。
     */
    public static String support(Realm realm, ImageView imageView, TextView textView, Object datas) {
        Map<?, ?> result = NetworkHelper.getObject(datas, Map.class);
        // Both values go through String.valueOf, so a missing key becomes the text "null".
        String objectId = String.valueOf(result.get("id"));
        String count = String.valueOf(result.get("supportCount"));
        realm.beginTransaction();
        // The lookup sits inside the transaction, so the row found is the one toggled.
        SupportLocalModel local = realm.where(SupportLocalModel.class).equalTo("id", objectId).findFirst();
        // No row means not yet liked: a row is added and one drawable is shown. An existing row is
        // removed and the other drawable is shown, so each call flips the state.
        if (local == null) {
            local = new SupportLocalModel();
            local.setId(objectId);
            realm.copyToRealmOrUpdate(local);
            imageView.setImageResource(R.drawable.hd_dianzan_enable);
        } else {
            local.removeFromRealm();
            imageView.setImageResource(R.drawable.hd_dianzan_normal);
        }
        realm.commitTransaction();
        // A count of "0" clears the label instead of showing a zero.
        textView.setText("0".equals(count) ? "" : count);
        return count;
    }
}
