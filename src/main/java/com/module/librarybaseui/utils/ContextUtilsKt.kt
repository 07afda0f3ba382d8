/*
 * Context and Fragment extension helpers for checking the network, hiding the keyboard, opening a
 * share sheet, and running code only while a fragment's context is usable. The plain functions and
 * the two objects below only forward to these extensions, so callers can use either style. No
 * state is kept between calls.
 */
package com.module.librarybaseui.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.SdkVersionUtils
import com.module.libraryarch.R

/**
 * Returns true only if a block below sets it. In the newer-API block, the active network must
 * exist, have capabilities, and include Wi-Fi or cellular transport, so a network with neither of
 * those transports gives false. In the older-API block, the result is the active network info's
 * isConnected.
 */
fun Context.isNetworkAvailable(): Boolean {
    // Starts false, so having no active network or no capabilities leaves the answer false.
    var result = false
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    SdkVersionUtils.runIfMarshmallowOrLater {
        connectivityManager.activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(it)?.let { networkCapabilities ->
                result = networkCapabilities.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            }
        }
    }
    SdkVersionUtils.runIfBelowMarshmallow {
        connectivityManager.activeNetworkInfo?.let { result = it.isConnected }
    }
    return result
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 adds no extra conditions to the hide request; the view only provides the window
    // token.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.shareApp(@StringRes messageRes: Int? = null) {
    // A null messageRes falls back to the library's default share string; the chosen text is also
    // used as the chooser title.
    val text = messageRes?.let { getString(it) } ?: getString(R.string.library_base_share)
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    // The shared body is the text, a newline, then the store page built from this context's
    // packageName.
    sendIntent.putExtra(Intent.EXTRA_TEXT, "$text\nhttps://play.google.com/store/apps/details?id=$packageName")
    sendIntent.type = "text/plain"
    startActivity(Intent.createChooser(sendIntent, text))
}

/**
 * Returns null when the fragment has no context (for example, when detached) or ActivityUtils
 * judges it unusable; otherwise it returns the action's result. Because T is non-null, a null
 * result always means the action did not run.
 */
inline fun <T : Any> Fragment.runIfContextAvailable(action: Context.() -> T): T? =
    this.context?.let { if (ActivityUtils.isContextUsable(it)) action(it) else null }

/** [runIfContextAvailable] for callers that take the context as the lambda's parameter. */
fun <T : Any> Fragment.runWithContext(action: (Context) -> T): T? = runIfContextAvailable(action)

/** [runIfContextAvailable] for callers that take the context as the lambda's parameter. */
fun <T : Any> Fragment.withSafeContext(action: (Context) -> T): T? = runIfContextAvailable(action)

/** [isNetworkAvailable] in function form. */
@JvmName("isNetworkAvailableFor")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

/** [hideKeyboard] in function form. */
@JvmName("hideKeyboardFrom")
fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

/** [shareApp] for callers that name it through `ShareUtils`. */
object ShareUtils {
    // Leaving messageRes null gives the same default text as the extension.
    fun shareApp(context: Context, @StringRes messageRes: Int? = null) = context.shareApp(messageRes)
}

object DialogUtils {
    /** Runs [createDialog] (which makes and shows a dialog) only while the fragment has a usable context. */
    fun <T : Any> showDialog(fragment: Fragment, createDialog: (Context) -> T): T? =
        fragment.runIfContextAvailable(createDialog)
}
