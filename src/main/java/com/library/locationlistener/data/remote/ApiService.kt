/*
 * Retrofit API whose single GET call sends the given key as a query parameter and returns a
 * location model.
 */
package com.library.locationlistener.data.remote

import com.library.foregroundlocationservice.data.remote.LocationRemoteModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    @GET("json?")
    suspend fun getIpFromApi(@Query("key") apiKey: String?): Response<LocationRemoteModel>
}
