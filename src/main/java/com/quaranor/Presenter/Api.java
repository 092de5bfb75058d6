package com.quaranor.Presenter;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The job backend, relative to RetrofitClient's base url. The body is the raw JSON text.
 */
public interface Api {
    @GET("getData")
    Call<String> getData();
}
