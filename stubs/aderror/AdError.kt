/*
 * Stand-in for the ad network's error type (ads are not rebuilt here).
 */
package aderror

/** Why the ad network failed, with its error code. */
class AdError(val code: Int, message: String) : Exception(message)
