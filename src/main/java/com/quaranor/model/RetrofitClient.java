/*
 * Keeps one shared Api built on an OkHttp client with a 5-second connect timeout and a scalars
 * converter, so responses arrive as raw strings. getData reads the "data" field with org.json,
 * parses it into DataBean objects with fastjson and hands the list to the IModel, or null on any
 * failure. destory drops the instance, so the next getInstance builds a fresh one with the default
 * base URL.
 */
package com.quaranor.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quaranor.Presenter.Api;
import com.quaranor.bean.DataBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit客户端，单例模式
 */
public class RetrofitClient {

    /** 域名地址 */
    private  String  baseUrl = "http://apk.backend.example/index.php/api/";
    /** = 5s超时时间  */
    private  static final int DEFAULT_TIMEOUT = 5;
    /**
     * Reused by setBaseUrl so the timeout survives a base-URL change.
     */
    private OkHttpClient okHttpClient;
    /**
     * Replaced by setBaseUrl, while an Api already taken from getApi keeps the old base URL.
     */
    private Api mApi;

    private static RetrofitClient sNewInstance;

    /** 单例模式 */
    private RetrofitClient(){
        /** 创建一个OkHttpClient并设置超时时间 */
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT,TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
        mApi = retrofit.create(Api.class);
    }

    public static RetrofitClient getInstance() {
        if (sNewInstance == null)
            sNewInstance = new RetrofitClient();
        return sNewInstance;
    }

    /** 设置域名 */
    public void setBaseUrl(String baseUrl){
        this.baseUrl = baseUrl;
        // Retrofit requires the base URL to end in "/", or build throws.
        mApi = new Retrofit.Builder().client(okHttpClient).addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(baseUrl).build().create(Api.class);
    }

    /** 通过该方法调用Api的方法 */
    public Api getApi(){
        return mApi;
    }

    /** 拿数据的接口 */
    public void getData(final IModel iModel){
        Api api = this.getApi();
        // Runs asynchronously, and on Android Retrofit delivers the callbacks on the main thread.
        api.getData().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                // 非2xx响应时body为空
                String body = response.body();
                // An empty or missing body, or one without "data", is reported as null.
                if (!TextUtils.isEmpty(body)) {
                    try {
                        JSONObject obj = new JSONObject(body);
                        // isNull is true both when "data" is absent and when it is JSON null.
                        if (!obj.isNull("data")){
                            String data = obj.getString("data");
                            // Example: data "[{},{}]" yields two DataBean objects with default
                            // field values, and "[]" yields an empty list, not null.
                            List<DataBean> dataBeanList = JSON.parseArray(data, DataBean.class);
                            //接口回调
                            iModel.result(dataBeanList);
                            return;
                        }
                    } catch (JSONException | com.alibaba.fastjson.JSONException ex) {
                        // Malformed JSON, or "data" that is no array of objects: fall through.
                    }
                }
                // Reported as null, the same as a network failure.
                iModel.result(null);
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network errors, timeouts and cancellation all report null, like bad bodies.
                iModel.result(null);
            }
        });
    }

    /** 销毁 */
    public void destory(){
        // Makes a second call a no-op; after it, getApi on this object returns null.
        if (mApi != null) {
            mApi = null;
            sNewInstance = null;
            okHttpClient = null;
        }
    }

}
