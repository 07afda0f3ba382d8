/*
 * Retrofit suspend call: GET json? with a key query parameter, resolving to a Response of
 * LocationRemoteModel.
 */
package com.library.foregroundlocationservice.data.remote;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("json?")
    Object getIpFromApi(@Query("key") String key, Continuation<? super Response<LocationRemoteModel>> continuation);
}
