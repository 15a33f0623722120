/*
 * Builds one ApiService, caches it, and rebuilds it whenever Config.BASE_URL no longer matches the
 * URL it was built with. The client reads the token from SpUtils each time a request is made, so a
 * new login token takes effect without a rebuild.
 */
package com.mivalio.manager.service;

import com.mivalio.manager.MyApplication;
import com.mivalio.manager.util.SpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 实例：每个请求在 header "token" 中带上本地保存的 token
 */
public class ApiRetrofit {
    /**
     * Cached together with baseUrl; both are written only inside the synchronized getDefault.
     */
    private static ApiService apiService;
    private static String baseUrl;

    public static synchronized ApiService getDefault() {
        // Compares the current Config value with the cached one, so assigning a new BASE_URL
        // replaces the whole client on the next call.
        if (apiService == null || !Config.BASE_URL.equals(baseUrl)) {
            baseUrl = Config.BASE_URL;
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // With no application instance or no stored value, the header is sent as
                        // an empty string rather than left off.
                        String token = MyApplication.getInstance() == null ? ""
                                : SpUtils.getString(MyApplication.getInstance(), "token");
                        Request request = chain.request().newBuilder()
                                .header("token", token == null ? "" : token)
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
