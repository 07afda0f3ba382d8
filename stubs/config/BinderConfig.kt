/*
 * Stand-in for the ad library's native-ad binder id holder (the ad SDK is not served here): the id
 * names one native-ad layout binder.
 */
package config

data class BinderConfig(val id: Int)
