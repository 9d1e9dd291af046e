/*
 * Lazily builds one shared Retrofit instance with 30-second read and connect timeouts, the
 * application's Gson for conversion and RxJava call adapting, then hands out RetrofitService
 * implementations from it.
 */
package com.bratavo.bfg.retrofit;

import com.bratavo.bfg.MyApplication;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class RetrofitUtil {
    private static Retrofit singleton = null;

    public static RetrofitService createApi(){
        if(singleton == null){
            synchronized(RetrofitUtil.class){
                // Checked again inside the lock, so two threads that both saw null build only one
                // instance.
                if(singleton == null){

                    OkHttpClient client = new OkHttpClient();
                    client.setReadTimeout(30, TimeUnit.SECONDS);
                    client.setConnectTimeout(30,TimeUnit.SECONDS);

                    // The base URL comes from the bfg.server system property when it is set,
                    // otherwise from the default. MyApplication.getInstance() must already be
                    // usable on the first call, because its Gson is read here.
                    singleton = new Retrofit.Builder()
                            .client(client)
                            .baseUrl(System.getProperty("bfg.server", "http://bookapp.example/"))
                            .addConverterFactory(GsonConverterFactory.create(MyApplication.getInstance().getGson()))
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .build();
                }}}
        // A new service object is created on each call; only the Retrofit instance behind it is
        // shared.
        return singleton.create(RetrofitService.class);
    }
}
