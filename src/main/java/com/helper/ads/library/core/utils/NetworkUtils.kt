package com.helper.ads.library.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Network state and the permission checks the modules make before using a device feature. */
object NetworkUtils {
    fun isNetworkAvailable(context: Context): Boolean = NetworkUtils2.isNetworkAvailable(context)

    fun isLocationPermissionGranted(context: Context): Boolean = context.hasLocationPermission()

    /** WRITE_EXTERNAL_STORAGE is not needed (and never granted) from API 29 on. */
    fun canWriteToStorage(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    fun canRecordAudio(context: Context): Boolean = context.hasAudioPermission()
}

fun Context.isNetworkAvailable(): Boolean = NetworkUtils2.isNetworkAvailable(this)

fun Context.checkNetworkState(): Boolean = NetworkUtils2.isNetworkAvailable(this)

/**
 * Reports [onChange] each time the network becomes available or is lost, while [owner] is alive
 * (from its creation to its destruction).
 */
fun <T> startCheckingNetworkState(owner: T, onChange: (Boolean) -> Unit) where T : Context, T : LifecycleOwner {
    val connectivityManager = owner.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val mainExecutor = ContextCompat.getMainExecutor(owner)
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            mainExecutor.execute { onChange(true) }
        }

        override fun onLost(network: Network) {
            mainExecutor.execute { onChange(owner.isNetworkAvailable()) }
        }
    }
    connectivityManager.registerDefaultNetworkCallback(callback)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    })
}
