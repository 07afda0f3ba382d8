/*
 * Opens a navigation screen centred on a start point, taken from latitude and longitude extras
 * written by createIntent or from a VIEW intent URI (geo:, OpenStreetMap or Google Maps links).
 * onCreate stores the ConfigKeys extra in the shared view model, then resolves the start point,
 * then attaches the ads. The extras are read before the URI, so a URI that parses replaces the
 * point taken from the extras. The result is exposed through geoPoint, justUseForNavigation and
 * navigationConfigKeys, and setActivityResult returns the location permission state to the
 * launching activity.
 */
package lib.module.navigationmodule

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import lib.module.navigationmodule.data.local.NavigationDatabaseProvider
import radar.di.RadarDatabaseProvider
import radar.usecase.RadarGetUseCase
import com.helper.ads.library.core.item.AdItem.AdType
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.helper.ads.library.core.utils.NetworkUtils
import lib.module.navigationmodule.databinding.NavigationModuleNavigationMainActivityBinding
import lib.module.navigationmodule.presentation.NavigatorViewModel
import app.navigation.NavigationConfigProvider
import app.navigation.hasValidCoordinates
import org.osmdroid.util.GeoPoint

class NavigationMainActivity : Hilt_NavigationMainActivity<NavigationModuleNavigationMainActivityBinding>
    (NavigationModuleNavigationMainActivityBinding::inflate),
    NavigationConfigProvider {

    companion object {
        const val KEY_LONGITUDE = "KEY_LONGITUDE"
        const val KEY_LATITUDE = "KEY_LATITUDE"
        const val KEY_JUST_USE_FOR_NAVIGATION = "KEY_JUST_USE_FOR_NAVIGATION"
        const val KEY_RESULT_LOCATION_PERMISSION = "KEY_RESULT_LOCATION_PERMISSION"

        /**
         * Launches with the intent from createIntent through startActivity, so the caller gets no
         * result back from this screen.
         */
        fun start(
            activity: Activity,
            configKeys: ConfigKeys?,
            geoPoint: GeoPoint,
            justUseForNavigation: Boolean
        ) {
            activity.startActivity(
                createIntent(
                    activity,
                    configKeys,
                    geoPoint,
                    justUseForNavigation
                )
            )
        }

        /**
         * The ConfigKeys extra is stored under ConfigKeys.CREATOR.extraKey(), and onCreate reads
         * it back with the same key. configKeys may be null, and onCreate then leaves the view
         * model's configKeys null.
         */
        fun createIntent(
            activity: Activity,
            configKeys: ConfigKeys?,
            geoPoint: GeoPoint,
            justUseForNavigation: Boolean
        ): Intent {
            return Intent(
                activity,
                NavigationMainActivity::class.java
            ).putExtra(
                ConfigKeys.CREATOR.extraKey(),
                configKeys
            )
                .putExtra(
                    KEY_LONGITUDE,
                    geoPoint.longitude
                )
                .putExtra(
                    KEY_LATITUDE,
                    geoPoint.latitude
                )
                .putExtra(
                    KEY_JUST_USE_FOR_NAVIGATION,
                    justUseForNavigation
                )
        }

        const val GEO_SCHEME = "geo"
        const val OPEN_STREET_HOST = "www.openstreetmap.org"
        const val OPEN_STREET_PARAM_LATITUDE = "mlat"
        const val OPEN_STREET_PARAM_LONGITUDE = "mlon"
        const val GOOGLE_HOST = "maps.google.com"
    }

    /**
     * viewModels() builds the view model with the defaultViewModelProviderFactory overridden
     * below. It is created lazily, on first access in onCreate.
     */
    private val viewModel: NavigatorViewModel by viewModels()

    /** Builds the screens' shared view model over the address and radar databases. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = viewModelFactory {
        // Runs only when the ViewModelStore has no NavigatorViewModel yet. The radar database, its
        // DAO and repository, and the address use cases are built here and handed to the view
        // model.
        initializer {
            val radarDao = RadarDatabaseProvider.provideDao(RadarDatabaseProvider.provideDatabase(application))
            NavigatorViewModel(
                applicationContext,
                RadarGetUseCase(RadarDatabaseProvider.provideRepository(radarDao)),
                NavigationDatabaseProvider.insertAddressUseCase(applicationContext),
                NavigationDatabaseProvider.getAddressesUseCase(applicationContext),
                NavigationDatabaseProvider.deleteAddressUseCase(applicationContext),
            )
        }
    }
    /**
     * Stays null unless the extras pass hasValidCoordinates or the VIEW URI yields both
     * coordinates.
     */
    private var defaultGeoPoint: GeoPoint? = null
    /**
     * Read lazily from the launch intent. It is false when the extra is absent, as with VIEW
     * intents from other apps.
     */
    val justUseForNavigation by lazy {
        intent.getBooleanExtra(
            KEY_JUST_USE_FOR_NAVIGATION,
            false
        )
    }

    val geoPoint: GeoPoint?
        get() = defaultGeoPoint

    /**
     * Delegates to the view model, so it is null before onCreate assigns it or when no ConfigKeys
     * were passed.
     */
    override val navigationConfigKeys: ConfigKeys?
        get() = viewModel.configKeys


    // Coordinates passed as extras by createIntent
    private fun readCoordinatesFromExtras() {
        // Missing extras default to 0.0, so a VIEW intent produces the point (0, 0) here. Whether
        // that point is kept depends only on hasValidCoordinates.
        val lat = intent.getDoubleExtra(KEY_LATITUDE, 0.0)
        val lng = intent.getDoubleExtra(KEY_LONGITUDE, 0.0)
        val geoPoint = GeoPoint(lat, lng)
        if (geoPoint.hasValidCoordinates()) {
            geoPoint.also { defaultGeoPoint = it }
        }
    }

    private fun checkIntent() {
        // The order matters: the URI is parsed second, so its coordinates overwrite the ones from
        // the extras.
        readCoordinatesFromExtras()
        readCoordinatesFromViewUri()
    }

    /**
     * Coordinates collect in the locals and are written only when both parsed. The OpenStreetMap
     * branch is the exception and writes defaultGeoPoint directly.
     */
    private fun readCoordinatesFromViewUri() {
        var lat: Double? = null
        var lng: Double? = null

        if (intent?.action == Intent.ACTION_VIEW) {
            intent?.dataString?.let { uriString ->
                val uri = Uri.parse(uriString)

                val host = uri.host
                val scheme = uri.scheme

                // Hierarchical URIs and the opaque geo: ones are parsed; for any other URI
                // defaultGeoPoint keeps whatever readCoordinatesFromExtras set.
                if (uri.isHierarchical || scheme == GEO_SCHEME) {
                    when {
                        // Geo scheme parsing
                        scheme == GEO_SCHEME -> {
                            // geo:lat,lng?q=... is opaque: its query and "path" are read from the
                            // scheme-specific part.
                            val query = Uri.parse("$GEO_SCHEME:/?${uri.encodedSchemeSpecificPart.substringAfter('?', "")}")
                                .getQueryParameter("q")
                            if (query != null) {
                                // "48.85,2.35" gives lat 48.85 and lng 2.35; parts after the
                                // second are ignored, and a non-numeric part leaves that
                                // coordinate null so the coordinates before the query are tried.
                                val parts = query.split(",").takeIf { it.size >= 2 }
                                parts?.let {
                                    lat = it.getOrNull(0)?.toDoubleOrNull()
                                    lng = it.getOrNull(1)?.toDoubleOrNull()
                                }
                            }
                            // geo:0,0?q=... only names a place to look for, so its 0,0 is no point.
                            if ((lat == null || lng == null) && (query == null || !uri.schemeSpecificPart.startsWith("0,0?"))) {
                                // Fallback to parsing the coordinates before the query
                                uri.schemeSpecificPart.substringBefore('?').split(",").let { parts ->
                                    if (parts.size >= 2) {
                                        lat = parts.getOrNull(0)?.toDoubleOrNull()
                                        lng = parts.getOrNull(1)?.toDoubleOrNull()
                                    }
                                }
                            }
                        }

                        // OpenStreetMap parsing
                        host == OPEN_STREET_HOST -> {
                            // Both mlat and mlon must parse. Otherwise the point from the extras
                            // is kept.
                            val latitude = uri.getQueryParameter(OPEN_STREET_PARAM_LATITUDE)?.toDoubleOrNull()
                            val longitude = uri.getQueryParameter(OPEN_STREET_PARAM_LONGITUDE)?.toDoubleOrNull()

                            if (latitude != null && longitude != null) {
                                defaultGeoPoint = GeoPoint(latitude, longitude)
                            }
                        }

                        // Google Maps parsing
                        host == GOOGLE_HOST -> {
                            // First, try parsing from 'q' query parameter
                            val query = uri.getQueryParameter("q")
                            // A q such as "48.85,2.35" parses, while "Paris, France" gives null
                            // coordinates. Because q is present, the path fallback below is not
                            // tried in either case.
                            if (query != null) {
                                val parts = query.split(",").takeIf { it.size >= 2 }
                                parts?.let {
                                    lat = it[0].toDoubleOrNull()
                                    lng = it[1].toDoubleOrNull()
                                }
                            } else {
                                // Fallback to path-based parsing
                                uri.path?.removePrefix("/")?.split(",")?.let { parts ->
                                    if (parts.size >= 2) {
                                        lat = parts.getOrNull(0)?.toDoubleOrNull()
                                        lng = parts.getOrNull(1)?.toDoubleOrNull()
                                    }
                                }
                            }
                        }
                    }
                }

                // hasValidCoordinates is not applied to URI coordinates, so any pair that parses
                // replaces the earlier value.
                if (lat != null && lng != null) {
                    defaultGeoPoint = lat?.let { lng?.let { it1 -> GeoPoint(it, it1) } }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configKeysKey = ConfigKeys.CREATOR.extraKey()
        // BundleCompat reads the Parcelable in the same way across API levels. The result is null
        // when the extra is missing.
        viewModel.configKeys = intent.extras?.let {
            BundleCompat.getParcelable(it, configKeysKey, ConfigKeys::class.java)
        }

        // Runs on every creation, including recreation, and re-reads the same launch intent.
        checkIntent()

        // Ad init
        InterstitialAdHelper.attachAd(this) {
            loadNativeAd(
                container = binding.layoutAds,
                adSize = AdType.NATIVE_BANNER,
                nativeEnableKey = viewModel.configKeys?.nativeEnableKey
            )
        }
    }

    /**
     * The result code is always RESULT_OK. The extra records whether location permission was
     * granted when this was called, and it must be set before finish for the launching activity to
     * receive it.
     */
    fun setActivityResult() {
        val iIntent = Intent()
        iIntent.putExtra(
            KEY_RESULT_LOCATION_PERMISSION,
            NetworkUtils.isLocationPermissionGranted(this)
        )
        setResult(RESULT_OK, iIntent)
    }

}
