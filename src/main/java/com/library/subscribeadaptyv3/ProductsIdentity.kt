/*
 * Generic identity mapper that passes the paywall's product list through unchanged.
 */
package com.library.subscribeadaptyv3

internal object ProductsIdentity {
    fun <T> passThrough(value: List<T>) = value
}
