/*
 * A single shared instance builds one ApiService per base URL and caches it. All services share
 * one OkHttp client with 15 second connect and read timeouts. Callers pass the Observable that an
 * ApiService returns to toSubscribe.
 */
package com.example.minong.base.net;

import com.example.minong.common.CommonResource;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes the API for a base URL and runs its requests off the main thread, delivering the result
 * on it.
 */
public class RetrofitUtil {
    private static final RetrofitUtil INSTANCE = new RetrofitUtil();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * Keyed by the exact base URL string, so two spellings of one host get separate services.
     */
    private final Map<String, ApiService> apis = new HashMap<>();

    public static RetrofitUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads asking for the same new URL share one cached service.
     * Retrofit rejects a base URL that does not end in a slash.
     */
    public synchronized ApiService getApi(String baseUrl) {
        ApiService api = apis.get(baseUrl);
        if (api == null) {
            api = new ApiService(new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build());
            apis.put(baseUrl, api);
        }
        return api;
    }

    public ApiService getApi_bubian(String baseUrl) {
        return getApi(baseUrl);
    }

    /**
     * WeChat's sign-in (openid) API, at the base that CommonResource.OPENID_BASEURL sets.
     */
    public ApiService getopenid() {
        return getApi(CommonResource.OPENID_BASEURL);
    }

    @SuppressWarnings("unchecked")
    public void toSubscribe(Observable observable, Observer observer) {
        // The request runs on an io thread and the observer's callbacks arrive on the main thread,
        // so they may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
