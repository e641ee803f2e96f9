package com.example.minong.base.net;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The shop API: each call names its path relative to the base URL and returns the raw body (its
 * callers type the Observable as they like). The parameters may be any map of names to values.
 */
public class ApiService {
    interface Calls {
        @GET
        Observable<ResponseBody> get(@Url String path, @QueryMap Map<String, Object> map);

        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String path, @FieldMap Map<String, Object> map);

        @Multipart
        @POST
        Observable<ResponseBody> postFile(@Url String path, @Part MultipartBody.Part file);
    }

    private final Calls calls;

    ApiService(Retrofit retrofit) {
        calls = retrofit.create(Calls.class);
    }

    public Observable getData(String path, Map<String, ?> map) {
        // Copied so that a map of any value type fits Map<String, Object>; Retrofit throws on a
        // null key or value.
        return calls.get(path, new HashMap<String, Object>(map));
    }

    public Observable getDataWithout(String path) {
        // An empty map sends no query parameters.
        return calls.get(path, new HashMap<String, Object>());
    }

    public Observable postData(String path, Map<String, ?> map) {
        // Sent as form fields, with the same copy and the same null rule.
        return calls.post(path, new HashMap<String, Object>(map));
    }

    public Observable postFile(String path, MultipartBody.Part file) {
        return calls.postFile(path, file);
    }
}
