/*
 * Hosts the radar screens and the state they share. launch() puts the caller's ConfigKeys into the
 * intent, onCreate reads them back, and getKeys, showAds and the native banner ad all use those
 * keys. onCreate inflates the layout before it looks up the navigation host, because that fragment
 * only exists once the layout is set. Permission results are handled here rather than in
 * fragments: a location grant or denial (request 101) is passed to the shared
 * FragmentBridgeViewModel, and a denial for request 102 sends the user to this app's settings
 * page.
 */
package com.library.radar.ui.radar

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.helper.ads.library.core.item.AdItem2
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import com.helper.ads.library.core.utils.showInterstitialAd
import com.library.baseradar.viewmodel.FragmentBridgeViewModel
import com.library.radar.R
import com.library.radar.databinding.RadarActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import ads.AdKeysProvider
import listener.CommunicationListener

@AndroidEntryPoint
class MainRadarActivity : Hilt_MainRadarActivity(), AdKeysProvider {

    companion object {
        /**
         * ConfigKeys is read back with BundleCompat.getParcelable, so it travels as a Parcelable
         * under the same "configKeys" key that onCreate reads.
         */
        fun launch(activity: Activity, keys: ConfigKeys?) {
            val intent = Intent(activity, MainRadarActivity::class.java)
            intent.putExtra("configKeys", keys)
            activity.startActivity(intent)
        }
    }

    var configKeys: ConfigKeys? = null
    private lateinit var binding: RadarActivityMainBinding
    private var communicationListener: CommunicationListener? = null
    private val fragmentBridgeViewModel: FragmentBridgeViewModel by viewModels()
    private lateinit var navController: NavController

    override fun getKeys(): ConfigKeys? = configKeys
    fun showAds(onFinished: Runnable?) {
        // onFinished is handed straight to the interstitial helper along with the placement name;
        // if configKeys is null, a null enable key is passed.
        showInterstitialAd(configKeys?.interstitialEnableKey, "radar_inters", onFinished)
    }

    fun onClosedService() {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is null when the intent has no extras or no "configKeys" entry, and the ad
        // calls then get null keys.
        configKeys = intent.extras?.let { bundle ->
            BundleCompat.getParcelable(bundle, "configKeys", ConfigKeys::class.java)
        }

        binding = RadarActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Navigation setup
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The cast needs nav_host_fragment_activity_main in the layout set just above to be a
        // NavHostFragment.
        navController = navHostFragment.navController

        // Attach a native banner ad to the ads layout
        attachAd {
            // The label makes sure the activity's keys are read, not a same-named member of the
            // lambda's receiver.
            loadNativeAd(binding.layoutAds, AdItem2.AdSize.NATIVE_BANNER, this@MainRadarActivity.configKeys?.nativeEnableKey)
        }
    }

    fun setCommunicationListener(listener: CommunicationListener) {
        // The listener is not stored by this activity.
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            101 -> {
                // An empty result array, as for a cancelled dialog, takes the else branch and
                // reports false.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Fine location is checked again, so a granted first entry without fine
                    // location leaves the view model unchanged.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        println("OK")
                        fragmentBridgeViewModel.setLocationPermisson(true)
                    }
                } else {
                    println("NOT OK")
                    fragmentBridgeViewModel.setLocationPermisson(false)
                }
            }
            102 -> {
                // Both an empty result and a denial show the toast and open the system app-details
                // screen.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        this.getString(com.library.baseradar.R.string.not_permission),
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Builds a "package:" URI with this app's package name, which is how the
                    // details screen is pointed at this app.
                    intent.data = Uri.fromParts("package", this.packageName, null)
                    this.startActivity(intent)
                }
            }
        }
    }
}
