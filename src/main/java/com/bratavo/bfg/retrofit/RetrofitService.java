/*
 * Declares the server endpoints as a Retrofit interface whose implementation comes from
 * RetrofitUtil.createApi. Relative paths resolve against the base URL set there, while
 * getNetBookInfo gives a full URL that bypasses it. Most methods return RxJava Observables, so a
 * request is sent only when its Observable is subscribed; download returns a Call that has to be
 * executed or enqueued. @FormUrlEncoded methods send @Field values as an encoded form body,
 * @Multipart methods send each map entry as a named part, and @QueryMap methods put every entry in
 * the query string even on POST. makeBrief takes its whole path from the caller with no mobile/
 * prefix, and download fills both {userId} placeholders with the same value.
 */
package com.bratavo.bfg.retrofit;

import com.bratavo.bfg.model.ReadReportModel;
import com.bratavo.bfg.model.result.HttpResultModel;
import com.bratavo.bfg.model.result.HttpResultModel2;
import com.bratavo.bfg.model.result.ReadRankingResult;
import com.bratavo.bfg.model.result.ResultUserModel;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Path;
import retrofit.http.QueryMap;

import rx.Observable;

public interface RetrofitService {
    /**
     * 发送验证码
     * */
    @FormUrlEncoded
    @POST("mobile/user_sendNumber.do")
    Observable<ResultUserModel> sendMegCode(@Field("user.username") String mobile,
                                            @Field("user.mobile") String uniqueId);

    /**
     * 校验验证码
     * */
    @FormUrlEncoded
    @POST("mobile/user_checkValid.do")
    Observable<ResultUserModel> checkCodeValid(@Field("register.uid") String mobile,
                                               @Field("register.code") String code);

    /**
     * 用户注册
     * */
    @POST("mobile/user_register.do")
    Observable<ResultUserModel> registerUser(@QueryMap Map<String, String> param);

    /**
     * 用户登录
     * */
    @FormUrlEncoded
    @POST("mobile/user_login.do")
    Observable<ResultUserModel> login(@Field("lv.username") String username,
                                      @Field("lv.pwd") String pwd);

    /**
     * 找回密码
     * */
    @FormUrlEncoded
    @POST("mobile/user_findBackPwd.do")
    Observable<ResultUserModel> findBackPwd(@Field("user.username") String username);

    /**
     * 获取某一页的type数据
     */
    @GET("mobile/{action}")
    Observable<HttpResultModel> getNormalObject(@Path("action") String action,
                                                @QueryMap Map<String, String> param);

    /**
     * 获取在线书籍标签
     * */
    @FormUrlEncoded
    @POST("mobile/book_getSubjectTags.do")
    Observable<HttpResultModel> getBookTags(@Field("business.type") String type);

    /**
     * 独立添加图书接口
     * */
    @POST("mobile/userRead_add.do")
    Observable<HttpResultModel2> addBook(@QueryMap Map <String, String> param);

    /**
     * 独立添加图书接口2
     * */
    @Multipart
    @POST("mobile/userRead_add2.do")
    Observable<HttpResultModel2> addBook2(@PartMap Map<String, RequestBody> param);

    /**
     * 提交读后感
     * */
    @Multipart
    @POST("mobile/userRead_addRecord.do")
    Observable<HttpResultModel2> addReadRecord(@PartMap Map<String, RequestBody> param);

    /**
     * 邀请好友
     * userId 用户id
     * objectId 对象id
     * business.type 对象类型
     * */
    @FormUrlEncoded
    @POST("mobile/blog_inviteFriend.do")
    Observable<HttpResultModel2> inviteFriend(@Field("read.userId") String userId,
                                              @Field("objectId") String objectId,
                                              @Field("business.type") String type);

    /**
     * 创建书吧/动态
     * */
    @Multipart
    @POST("mobile/blog_addArticle.do")
    Observable<HttpResultModel> addBookGroupRecord(@PartMap Map<String, RequestBody> param);

    /**
     * Multipart POST to any endpoint under mobile/ named by action. For example, action
     * "blog_addArticle.do" gives mobile/blog_addArticle.do. Each map key becomes a part name with
     * its RequestBody as the content, and the reply is parsed as HttpResultModel2.
     */
    @Multipart
    @POST("mobile/{action}")
    Observable<HttpResultModel2> postData2(@Path("action") String action,@PartMap Map<String, RequestBody> param);

    /**
     * Sends the same request as postData2 but parses the reply as HttpResultModel, so the caller
     * picks between the two by the result shape the endpoint returns.
     */
    @Multipart
    @POST("mobile/{action}")
    Observable<HttpResultModel> postData(@Path("action") String action,@PartMap Map<String, RequestBody> param);

    /**
     * POST with no form or multipart body. Every parameter travels in the query string as one
     * key=value pair per map entry, and the reply is parsed as HttpResultModel2.
     */
    @POST("mobile/{action}")
    Observable<HttpResultModel2> normalObject(@Path("action") String action,@QueryMap Map<String, String> param);

    /**
     * 请求单本书信息
     * */
    @GET("http://api.douban.com/book/subject/isbn/{isbn}")
    Observable<Object> getNetBookInfo(@Path("isbn") String isbn);


    /**
     * 退出书吧
     * */
    @FormUrlEncoded
    @POST("mobile/blog_quitBookGroup.do")
    Observable<HttpResultModel2> quitBookGroup(@Field("objectId") String objectId,
                                               @Field("read.userId") String userId);


    /**
     * 删除书吧
     * */
    @FormUrlEncoded
    @POST("mobile/blog_deleteBookGroup.do")
    Observable<HttpResultModel2> deleteBookGroup(@Field("objectId") String objectId);


    /**
     * 发布事件
     * */
    @Multipart
    @POST("mobile/subject_addPost.do")
    Observable<HttpResultModel> addPost(@PartMap Map<String, RequestBody> param);

    /**
     * 下载单个文件
     * */
    @GET("filePath/{userId}-user-folder/{userId}.txt")
    @Headers({"Content-Type: text/not-plain"})
    Call<ResponseBody> download(@Path("userId") String userId);

    /**
     * 阅读排行榜
     * */
    @POST("mobile/{action}")
    Observable<ReadRankingResult> listReadRanking(@Path("action") String action,
                                                  @QueryMap Map<String, String> param);

    /**
     * 阅读报告
     * */
    @POST("mobile/userRead_makeReport.do")
    Observable<ReadReportModel> makeReport(@QueryMap Map<String, String> param);

    /**
     * 获取App版本
     * */
    @GET("mobile/user_getVersion.do")
    Observable<HttpResultModel2> getVersion();


    /**
     * 获取某个用户的我的书
     * */
    @POST("mobile/userRead_getPageData.do")
    Observable<HttpResultModel2> listUserRead(@QueryMap Map<String, String> param);

    /**
     * 通用点评接口
     * */
    @POST("{action}")
    Observable<HttpResultModel2> makeBrief(@Path("action") String action,
                                           @QueryMap Map<String, String> param);
}
