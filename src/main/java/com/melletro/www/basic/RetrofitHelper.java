/*
 * Builds one shared Retrofit on the first getInstance call, reading the base address through
 * MyAppliaction's context. It must therefore not be used before the application's onCreate.
 * Services come from getRetrofit().create(...), replies arrive as RxJava 2 types, and JSON is
 * mapped with Gson.
 */
package com.melletro.www.basic;

import com.melletro.www.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：后台地址取自字符串资源 release_url。
 */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    public String releaseUrl;
    private Retrofit retrofit;

    private RetrofitHelper() {
        releaseUrl = MyAppliaction.getContext().getString(R.string.release_url);
        // Gives up connecting after 15 seconds, and waiting for data after 30.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base address without a trailing slash, so release_url has to end in
        // '/'.
        retrofit = new Retrofit.Builder()
                .baseUrl(releaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized so two threads calling at once still build only one instance.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
