package com.helper.ads.library.core.item

/** The key of an interstitial ad unit. */
class InterstitialKey(key: String) : AdKey(key)
