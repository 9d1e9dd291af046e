/*
 * Converts loosely typed server data into model classes through a private Gson, and turns it back
 * into JSON for caching. Upload forms are built as insertion-ordered multipart maps through
 * putText, putFile, putImages and putMedia. Small fire-and-forget requests run on the RxJava io
 * scheduler with errors only logged. setIcon instead observes on the main thread and writes its
 * result into Realm and the saved login. The current user, read from MyApplication, supplies ids
 * for requests and the birthday for the age-based tag lookup.
 */
package com.bratavo.bfg.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.model.BookTagModel;
import com.bratavo.bfg.model.BrandModel;
import com.bratavo.bfg.model.CacheAudioModel;
import com.bratavo.bfg.model.MyCenterModel;
import com.bratavo.bfg.model.ReadLevelModel;
import com.bratavo.bfg.model.UserModel;
import com.bratavo.bfg.retrofit.RetrofitService;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.realm.Realm;
import io.realm.RealmObject;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 服务器数据与本地模型之间的转换，以及几个公用的请求。
 */
public class NetworkHelper {

    /**
     * 把服务器数据转成模型时不要求 @Expose：只在本地使用、没有 @Expose 的字段（如 BookGroupModel 的
     * creater、icon）也照样取值。RealmObject 自身的字段跳过。
     */
    private static final Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Skips only fields declared on RealmObject itself. Fields declared in model
                    // subclasses are still read and written.
                    return f.getDeclaringClass().equals(RealmObject.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .disableHtmlEscaping()
            .create();

    /**
     * datas 为 Gson 读出的 JSON 对象（或一段 JSON 文本），转成 clazz；null 得到 null。
     */
    public static <T> T getObject(Object datas, Class<T> clazz) {
        // Text is parsed directly. Anything else, such as the maps and lists Gson built from a
        // response, is first turned into a JSON tree and then bound to clazz. A null argument is
        // not a String, so it becomes JsonNull and comes back as null.
        if (datas instanceof String) {
            return gson.fromJson((String) datas, clazz);
        }
        return gson.fromJson(gson.toJsonTree(datas), clazz);
    }

    public static <T> List<T> getList(List<Object> datas, Class<T> clazz) {
        // A null input yields an empty list, not null. Elements keep their order and each passes
        // through getObject.
        List<T> list = new ArrayList<>();
        if (datas != null) {
            for (Object data : datas) {
                list.add(getObject(data, clazz));
            }
        }
        return list;
    }

    /**
     * 按模型的 @Expose 字段生成 JSON（与应用的 Gson 一致）。
     */
    public static String toJson(List<MyCenterModel> models) {
        return MyApplication.getInstance().getGson().toJson(models);
    }

    /**
     * 服务器数据原样转成 JSON，供缓存后再用 getObject 读回。
     */
    public static String toJson2(Object datas) {
        // Uses the private Gson, so no @Expose filter applies. The text is meant to be read back
        // by getObject's string branch, as RealmUtil.getBookGroupDetailModel does.
        return gson.toJson(datas);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service, no active network, or an active but unconnected network
        // all return false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 阅读数加一，结果不需要处理。
     */
    public static void addReadCount(RetrofitService retrofitService, String objectId, String businessType) {
        Map<String, String> options = new HashMap<>();
        options.put("objectId", objectId);
        options.put("business.type", businessType);
        options.put("read.userId", currentUserId());
        // Only subscribeOn is set, with no observeOn, because the result is discarded. Failures
        // are just logged, which prints nothing unless LogUtil.isDebug is true.
        retrofitService.normalObject("subject_addReadCount.do", options)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, throwable -> LogUtil.e("NetworkHelper", "阅读数提交失败"));
    }

    /**
     * 书库没有这本书时通知系统补录。
     */
    public static void sendNotice(RetrofitService retrofitService, String isbn) {
        Map<String, String> options = new HashMap<>();
        options.put("subject.ISBN", isbn);
        options.put("read.userId", currentUserId());
        // Same fire-and-forget pattern as addReadCount.
        retrofitService.normalObject("userRead_sendNotice.do", options)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, throwable -> LogUtil.e("NetworkHelper", "通知补录失败"));
    }

    /**
     * 按用户生日算出年龄，找出标题里的年龄段（如 "3-6岁"、"12岁以上"）包含该年龄的年龄分类
     * （type 为 "persons"）。没有生日或没有对应分类时返回 null。
     */
    public static BookTagModel getBookTagModel(Realm realm) {
        UserModel user = MyApplication.getInstance().getUser_2();
        // The stored birthday is a date string, so midnight is appended before parsing. No user,
        // no birthday or a null parse result ends the lookup with null.
        Date birthday = user == null || user.getBirthday() == null ? null
                : DateTimeFormatter.formatAsStringDateTime(user.getBirthday() + " 00:00:00");
        if (birthday == null) {
            return null;
        }
        // Divides elapsed milliseconds by a 365.25-day year (31,557,600,000 ms) and truncates to
        // completed years. Someone born 7 years and 6 months ago gets 7.
        long age = (System.currentTimeMillis() - birthday.getTime()) / (long) (365.25 * 24 * 3600 * 1000);
        Pattern number = Pattern.compile("\\d+");
        // The first matching tag in query order is returned, even if later tags would also match.
        for (BookTagModel tag : realm.where(BookTagModel.class).equalTo("type", "persons").findAll()) {
            // A null title becomes an empty string, which has no digits, so that tag is skipped.
            Matcher matcher = number.matcher(tag.getTitle() == null ? "" : tag.getTitle());
            if (matcher.find()) {
                int from = Integer.parseInt(matcher.group());
                // The first number is the lower bound and the second the upper; a lone number is
                // open-ended. For age 7, "3-6岁" gives 3..6 and fails, "7-10岁" gives 7..10 and
                // matches, and "12岁以上" gives 12..MAX_VALUE.
                int to = matcher.find() ? Integer.parseInt(matcher.group()) : Integer.MAX_VALUE;
                if (age >= from && age <= to) {
                    return tag;
                }
            }
        }
        return null;
    }

    /**
     * 当前用户的年龄分类 id，见 getBookTagModel。
     */
    public static String getTagId(Realm realm) {
        BookTagModel tag = getBookTagModel(realm);
        return tag == null ? null : tag.getId();
    }

    /**
     * 每周主题（阅读等级）的介绍页，交给 WebViewActivity 显示并可分享。
     */
    public static Intent getNewIntent(Intent intent, ReadLevelModel model) {
        // Fills extras on the passed intent and returns the same instance. The page URL is built
        // from the week value, and the title is sent both as title and as the share content.
        intent.putExtra("url", Constant.RESOURCES_URL + "resources/readlevel/" + model.getWeek() + ".html");
        intent.putExtra("objectId", model.getId());
        intent.putExtra("isShare", true);
        intent.putExtra("title", model.getTitle());
        intent.putExtra("content", model.getTitle());
        intent.putExtra("imgurl", Constant.RESOURCES_URL + model.getIcon());
        return intent;
    }

    /**
     * 背景图：名字是内置图片时直接显示，否则为服务器上的相对路径。
     */
    public static void showBackGroup(String backGroup, ImageView imageView) {
        if (TextUtils.isEmpty(backGroup)) {
            return;
        }
        // getResourceByReflect returns 0 for any name that isn't a bundled drawable, so such names
        // are treated as paths relative to RESOURCES_URL.
        int resId = ImageUtils.getResourceByReflect(backGroup);
        if (resId > 0) {
            imageView.setImageResource(resId);
        } else {
            ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + backGroup, imageView);
        }
    }

    /**
     * 上传选中的第一张图片：type 为 "userIcon" 时作为用户头像，为 Read_anchor / Read_brand 时作为主播或
     * 品牌（objectId）的背景图。服务器在 data 中返回图片的相对路径，成功后更新本地数据并显示。
     */
    public static void setIcon(final Activity activity, RetrofitService retrofitService, final String objectId,
                               ArrayList<String> selectedPaths, final String type, final ImageView imageView) {
        // Nothing is sent when no image was picked. Otherwise only the first path is uploaded.
        if (selectedPaths == null || selectedPaths.isEmpty()) {
            return;
        }
        // LinkedHashMap keeps the parts in the order they are put: text fields first, file part
        // last.
        Map<String, RequestBody> requestBodyMap = new LinkedHashMap<>();
        putText(requestBodyMap, "objectId", objectId);
        putText(requestBodyMap, "business.type", type);
        putText(requestBodyMap, "read.userId", currentUserId());
        // ImageCompress returns the original path when it can't decode or save, so the uploaded
        // file may be uncompressed.
        putFile(requestBodyMap, "0image.png", "image/jpg", PhotoUtil.ImageCompress(selectedPaths.get(0)));
        retrofitService.postData2("user_updateIcon.do", requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // observeOn puts this block on the main thread, so the toast, the view and the
                    // Realm writes all run there. A response counts as success only when its
                    // success field equals Constant.TYPE_ONE and data is present.
                    if (result == null || !Constant.TYPE_ONE.equals(result.getSuccess()) || result.getData() == null) {
                        ToastHelper.showTextToast(activity, "上传失败");
                        return;
                    }
                    // data holds the uploaded image's relative path. It is stored as is and
                    // prefixed with RESOURCES_URL only for display.
                    String path = result.getData().toString();
                    Realm realm = MyApplication.getInstance().getRealm();
                    // Both branches write inside this single transaction, which is committed after
                    // them.
                    realm.beginTransaction();
                    if ("userIcon".equals(type)) {
                        UserModel user = MyApplication.getInstance().getUser_2();
                        user.setIcon(path);
                        realm.copyToRealmOrUpdate(user);
                        // Rewrites the login JSON held by SharePreferensHelper so it matches the
                        // updated Realm copy of the user.
                        SharePreferensHelper.setCurrUser(activity, MyApplication.getInstance().getGson().toJson(user));
                        ImageLoader.getInstance().displayImage(Constant.RESOURCES_URL + path, imageView);
                    } else {
                        // Any type other than "userIcon" updates the BrandModel whose id is
                        // objectId. If none is stored locally, the image is still shown.
                        BrandModel brand = realm.where(BrandModel.class).equalTo("id", objectId).findFirst();
                        if (brand != null) {
                            brand.setBackGroup(path);
                        }
                        // showBackGroup checks the path against bundled drawable names first, then
                        // loads it from the server.
                        showBackGroup(path, imageView);
                    }
                    realm.commitTransaction();
                    ToastHelper.showTextToast(activity, "上传成功");
                }, throwable -> ToastHelper.showTextToast(activity, "上传失败"));
    }

    /**
     * 上传失败的记录存入草稿箱（FailRecordActivity 列出并可重新提交）。
     */
    public static void cacheFailData(CacheAudioModel cacheAudioModel) {
        Realm realm = MyApplication.getInstance().getRealm();
        realm.beginTransaction();
        // copyToRealmOrUpdate updates an existing object with the same primary key instead of
        // adding another.
        realm.copyToRealmOrUpdate(cacheAudioModel);
        realm.commitTransaction();
    }

    /**
     * 首页阅读记录的上传表单（userRead_addRecord.do）：阅读起止时间、笔记、图片，isUploadAudio 时附带录音，
     * 属于任务时附带任务信息。
     */
    public static Map<String, RequestBody> getHomeHashMap(CacheAudioModel cacheAudioModel, boolean isUploadAudio) {
        MyCenterModel model = cacheAudioModel.getMyCenterModel();
        Map<String, RequestBody> requestBodyMap = new LinkedHashMap<>();
        // putText drops null values, so unset fields are left out of the form. The subject id is
        // sent twice, under the record and the post keys, and the user id is also sent twice, as
        // read.userId and post.creater.
        putText(requestBodyMap, "userReadRecord.subject.id", model.getSubjectId());
        putText(requestBodyMap, "userReadRecord.startTime", cacheAudioModel.getStartTime());
        putText(requestBodyMap, "userReadRecord.endTime", cacheAudioModel.getEndTime());
        putText(requestBodyMap, "read.userId", model.getUserId());
        putText(requestBodyMap, "post.title", model.getTitle());
        putText(requestBodyMap, "post.subject.id", model.getSubjectId());
        putText(requestBodyMap, "post.creater", model.getUserId());
        putText(requestBodyMap, "post.audioTimeLen", model.getAudioTimeLen());
        putText(requestBodyMap, "post.timeSplit", model.getTimeSplit());
        putText(requestBodyMap, "post.mediaType", model.getMediaType());
        putText(requestBodyMap, "post.blogType", model.getBlogType());
        putText(requestBodyMap, "business.type", cacheAudioModel.getBusinessType());
        putText(requestBodyMap, "taskId", cacheAudioModel.getTaskId());
        putText(requestBodyMap, "tagType", cacheAudioModel.getTagType());
        putText(requestBodyMap, "mySnowTotalTime", cacheAudioModel.getMySnowTotalTime());
        // Pictures are put before the optional recording, so their parts come first in the form.
        putImages(requestBodyMap, model.getPrePicsPath());
        // When isUploadAudio is false, the recording or video path is ignored even if set.
        if (isUploadAudio) {
            putMedia(requestBodyMap, model.getMobileContent());
        }
        return requestBodyMap;
    }

    /**
     * 发布笔记、书友圈及其活动、成长记录等的上传表单；type 为业务类型（Constant.Read_*），objectId 为所属的
     * 书、书友圈或活动。
     */
    public static Map<String, RequestBody> getAddRecordHashMap(CacheAudioModel cacheAudioModel, String type) {
        MyCenterModel model = cacheAudioModel.getMyCenterModel();
        Map<String, RequestBody> requestBodyMap = new LinkedHashMap<>();
        // Unlike getHomeHashMap, this sends the model's subject id as objectId and attaches the
        // media file whenever a path is set.
        putText(requestBodyMap, "business.type", type);
        putText(requestBodyMap, "read.userId", model.getUserId());
        putText(requestBodyMap, "objectId", model.getSubjectId());
        putText(requestBodyMap, "title", model.getTitle());
        putText(requestBodyMap, "content", model.getContent());
        putText(requestBodyMap, "blogType", model.getBlogType());
        putText(requestBodyMap, "mediaType", model.getMediaType());
        putText(requestBodyMap, "audioTimeLen", model.getAudioTimeLen());
        putText(requestBodyMap, "timeSplit", model.getTimeSplit());
        putImages(requestBodyMap, model.getPrePicsPath());
        putMedia(requestBodyMap, model.getMobileContent());
        return requestBodyMap;
    }

    private static String currentUserId() {
        UserModel user = MyApplication.getInstance().getUser_2();
        // Null when nobody is logged in.
        return user == null ? null : user.getId();
    }

    private static void putText(Map<String, RequestBody> map, String key, String value) {
        // Null values are skipped, but an empty string is still sent as an empty part.
        if (value != null) {
            map.put(key, RequestBody.create(MediaType.parse("text/plain"), value));
        }
    }

    /**
     * 文件部分：部件名 "file"，文件名跟在键里（与其他页面的写法相同）。
     */
    private static void putFile(Map<String, RequestBody> map, String fileName, String contentType, String path) {
        // The quotes in the key close the name and open a filename attribute. When the key is
        // written into a Content-Disposition name="…" header, "0image.png" gives name="file";
        // fileName="0image.png". Each file needs a distinct fileName, because the map keeps one
        // entry per key.
        map.put("file\"; fileName=\"" + fileName, RequestBody.create(MediaType.parse(contentType), new File(path)));
    }

    /**
     * 逗号分隔的本地图片，依次命名为 0image.png、1image.png……；服务器上已有的（http 开头）不再上传。
     */
    private static void putImages(Map<String, RequestBody> map, String prePicsPath) {
        if (TextUtils.isEmpty(prePicsPath)) {
            return;
        }
        // split drops trailing empty strings but keeps inner ones, which the isEmpty check then
        // skips.
        String[] paths = prePicsPath.split(",");
        for (int i = 0; i < paths.length; i++) {
            if (!paths[i].isEmpty() && !paths[i].startsWith("http")) {
                putFile(map, i + "image.png", "image/jpg", paths[i]);
            }
        }
    }

    /**
     * 录音（.mp3）或视频（.mp4）文件。
     */
    private static void putMedia(Map<String, RequestBody> map, String path) {
        if (!TextUtils.isEmpty(path)) {
            // The part keeps the file's own name. Anything not ending in .mp4 is labelled
            // audio/mp3.
            putFile(map, new File(path).getName(), path.endsWith(".mp4") ? "video/mp4" : "audio/mp3", path);
        }
    }
}
