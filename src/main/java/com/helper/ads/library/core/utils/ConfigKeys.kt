package com.helper.ads.library.core.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * The config key names that switch each ad slot of a module on or off, handed from the home
 * screen to each module in its intent under [CREATOR.key]. The names map as: native slot ←
 * [nativeBannerKey], banner slot ← [nativeKey], interstitial ← [interKey]. [adLoader] is not
 * parcelled.
 */
class ConfigKeys(
    val nativeBannerKey: String? = null,
    val nativeKey: String? = null,
    val interKey: String? = null,
    val appInterKey: String? = null,
    @Transient val adLoader: AdLoader? = null,
) : Parcelable {

    @get:JvmName("nativeEnableKey")
    val nativeEnableKey: String? get() = nativeBannerKey

    @get:JvmName("bannerEnableKey")
    val bannerEnableKey: String? get() = nativeKey

    @get:JvmName("interstitialEnableKey")
    val interstitialEnableKey: String? get() = interKey

    fun getNativeEnableKey(): String? = nativeEnableKey
    fun getInterstitialEnableKey(): String? = interstitialEnableKey

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nativeBannerKey)
        parcel.writeString(nativeKey)
        parcel.writeString(interKey)
        parcel.writeString(appInterKey)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConfigKeys> {
        /** The intent/bundle key that carries a [ConfigKeys]. */
        const val EXTRA_KEY = "configKeys"

        val bundleKey: String get() = EXTRA_KEY

        fun key(): String = EXTRA_KEY
        fun extraKey(): String = EXTRA_KEY
        fun getExtraKey(): String = EXTRA_KEY

        override fun createFromParcel(parcel: Parcel): ConfigKeys =
            ConfigKeys(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ConfigKeys?> = arrayOfNulls(size)
    }
}
