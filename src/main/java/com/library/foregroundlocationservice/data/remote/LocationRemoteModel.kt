/*
 * Holds a location record decoded from JSON with Gson, with each property bound to a JSON key
 * through @SerializedName.
 */
package com.library.foregroundlocationservice.data.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocationRemoteModel(
    @SerializedName("as")
    var ass: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("isp")
    var isp: String? = null,
    @SerializedName("lat")
    var lat: Double,
    @SerializedName("lon")
    var lon: Double,
    @SerializedName("org")
    var org: String? = null,
    @SerializedName("query")
    var query: String? = null,
    @SerializedName("region")
    var region: String? = null,
    @SerializedName("regionName")
    var regionName: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("zip")
    var zip: String? = null
)
