/*
 * Stand-in for the ad network's ad objects (ads are not rebuilt here: no network makes any).
 */
package adformat

/** An app-open ad made by the ad network. */
interface AppOpenAd

/** An interstitial ad made by the ad network. */
interface InterstitialAd

/** A native ad made by the ad network. */
interface NativeAd
