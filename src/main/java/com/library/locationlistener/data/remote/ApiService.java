package com.library.locationlistener.data.remote;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import u3.d_2;

/**
 * Retrofit resolves the relative path against its base URL and appends the key as a query
 * parameter. A null apiKey drops that parameter.
 */
public interface ApiService {

    @GET("json?")
    Object getIpFromApi(@Query("key") String apiKey, d_2<? super Response<IpLocationModel>> continuation);
}
