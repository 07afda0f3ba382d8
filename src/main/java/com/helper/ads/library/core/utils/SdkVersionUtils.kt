/*
 * Gates code on the device's API level. The run helpers invoke the action only when
 * Build.VERSION.SDK_INT is on the named side of M (23), Q (29) or Tiramisu (33), and the is
 * helpers return the same test as a Boolean. Each OrLater check uses >= and each Below check uses
 * <, so on any device exactly one of a matching pair runs.
 */
package com.helper.ads.library.core.utils

import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

fun runIfAndroidQ(action: () -> Unit){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
        action.invoke()
    }
}
/**
 * The switch to the dispatcher happens before the version check, so below Q the call still moves
 * to context and back, then returns without running block.
 */
suspend fun runIfAndroidQSuspend(context : CoroutineDispatcher, block: suspend () -> Unit) {
    withContext(context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            block()
        }
    }
}
fun runIfMarshmallowOrLater(action: () -> Unit){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        action.invoke()
    }
}
fun runIfBelowAndroidQ(action: () -> Unit){
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
        action.invoke()
    }
}
/**
 * This mirrors runIfAndroidQSuspend with the test inverted: the dispatcher switch always happens,
 * and block runs only below Q.
 */
suspend fun runIfBelowAndroidQSuspend(context : CoroutineDispatcher, block: suspend () -> Unit) {
    withContext(context){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            block()
        }
    }
}
fun runIfBelowMarshmallow(action: () -> Unit){
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
        action.invoke()
    }
}
fun runIfBelowTiramisu(action: () -> Unit){
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
        action.invoke()
    }
}
fun runIfTiramisuOrLater(action: () -> Unit){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        action.invoke()
    }
}
fun isAndroidQOrLater(): Boolean{
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
fun isMarshmallowOrLater(): Boolean{
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
fun isTiramisuOrLater(): Boolean{
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

/** Alias of [runIfTiramisuOrLater]. */
fun RunIfTiramisu(action: () -> Unit) = runIfTiramisuOrLater(action)

/** Alias of [runIfBelowTiramisu]. */
fun RunIfBelowTiramisu(action: () -> Unit) = runIfBelowTiramisu(action)

/** The functions above, for callers that name them through `SdkVersionUtils`. */
object SdkVersionUtils {
    // Each member names the top-level function in full because an unqualified call inside this
    // object would resolve to the member itself and recurse endlessly.
    fun runIfMarshmallowOrLater(action: () -> Unit) = com.helper.ads.library.core.utils.runIfMarshmallowOrLater(action)
    fun runIfBelowMarshmallow(action: () -> Unit) = com.helper.ads.library.core.utils.runIfBelowMarshmallow(action)
    fun runIfTiramisuOrLater(action: () -> Unit) = com.helper.ads.library.core.utils.runIfTiramisuOrLater(action)
    fun runIfBelowTiramisu(action: () -> Unit) = com.helper.ads.library.core.utils.runIfBelowTiramisu(action)
}
