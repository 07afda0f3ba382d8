/*
 * Reports whether the device has an active network that claims internet capability. It reads
 * network capabilities on Android 10 and later, and falls back to the older NetworkInfo check
 * below that.
 */
package com.helper.ads.library.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtils2 {
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // If there is no active network or it has no capabilities, the result is false.
            val network = connectivityManager.activeNetwork ?: return false

            val activeNetwork =
                connectivityManager.getNetworkCapabilities(network) ?: return false

            return activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A null NetworkInfo counts as disconnected.
            return activeNetworkInfo?.isConnected == true
        }
    }
}
