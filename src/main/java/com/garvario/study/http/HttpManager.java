/*
 * Lazily builds one Retrofit on BASEURL with Gson conversion and RxJava2 call adapters.
 * getInstance is synchronized so racing threads cannot build two, and getApiService makes a new
 * proxy for the interface on each call, all sharing that Retrofit.
 */
package com.garvario.study.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例
 */
public class HttpManager {
    private static HttpManager instance;
    private Retrofit retrofit;

    private HttpManager() {
        retrofit = new Retrofit.Builder()
                .baseUrl(Config.BASEURL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }
}
