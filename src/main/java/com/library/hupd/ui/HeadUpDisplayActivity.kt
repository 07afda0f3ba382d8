/*
 * Shows the head-up display screen with a native ad and a location permission prompt. start puts
 * ConfigKeys into the launch intent, and onCreate reads them back to get the enable key for the
 * ad. The prompt box appears when the shared FragmentBridgeViewModel posts false. Its OK button
 * hides the box and escalates step by step: a plain request, then a request with rationale, then
 * the app's system settings page. The close button only hides the box.
 */
package com.library.hupd.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.os.BundleCompat
import com.helper.ads.library.core.item.AdItem2
import com.helper.ads.library.core.permission.PermissionHelper
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.createActivityPermissionHelper
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import com.library.baseradar.viewmodel.FragmentBridgeViewModel
import com.library.hupd.databinding.HupdActivtyMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeadUpDisplayActivity : Hilt_HeadUpDisplayActivity() {

    private lateinit var binding: HupdActivtyMainBinding
    /**
     * Scoped to this activity; the observer in onCreate reacts to the values posted to this
     * instance.
     */
    private val fragmentBridgeViewModel: FragmentBridgeViewModel by viewModels()
    private val permissionHelper: PermissionHelper = createActivityPermissionHelper(this)

    companion object {
        // A null keys value is still put as the extra, so onCreate reads back null and the ad gets
        // a null enableKey.
        fun start(activity: Activity, keys: ConfigKeys?) {
            activity.startActivity(
                Intent(activity, HeadUpDisplayActivity::class.java).apply {
                    putExtra("configKeys", keys)
                }
            )
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HupdActivtyMainBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // No extras or nothing stored under "configKeys" both give null; this key must match the
        // one used in start.
        val keys = intent.extras?.let {
            BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java)
        }
        attachAd(this) {
            loadNativeAd(
                parentView = binding.layoutAds,
                adSize = AdItem2.AdSize.NATIVE_BANNER,
                enableKey = keys?.nativeEnableKey,
            )
        }
        // A denial posted on the shared bridge view model shows the prompt; a grant does not.
        fragmentBridgeViewModel.locationPermisson.observe(this) { granted ->
            if (!granted) binding.alertBox.visibility = View.VISIBLE
        }
        // Hides the prompt first, then starts the permission flow.
        binding.btnOk.setOnClickListener {
            binding.alertBox.visibility = View.GONE
            // Ask for location permission; if denied, ask again with rationale, then open the app settings
            permissionHelper {
                // If the registry has no LocationPermission entry, the let body is skipped and the
                // click only hides the box.
                PermissionTypes.registry.getPermission(PermissionTypes.LocationPermission::class)
                    ?.let {
                        requestPermission(this@HeadUpDisplayActivity, it) { permissionResult ->
                            if (permissionResult is PermissionResult.PermissionDenied) {
                                PermissionTypes.registry.getPermission(PermissionTypes.LocationPermission::class)
                                    ?.let {
                                        requestWithRationale(
                                            this@HeadUpDisplayActivity,
                                            it, false
                                        ) { permissionResult ->
                                            if (permissionResult is PermissionResult.PermissionDenied) {
                                                // A second denial opens this app's details page in
                                                // system settings, addressed by a URI built as
                                                // "package:" followed by packageName.
                                                startActivity(
                                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                                        addCategory(Intent.CATEGORY_DEFAULT)
                                                        data =
                                                            Uri.parse("package:".plus(packageName))
                                                    }
                                                )
                                            }
                                        }
                                    }
                            }
                        }
                    }
            }
        }
        // Dismisses without asking; the box shows again only when the view model posts another
        // false.
        binding.btnClose.setOnClickListener { binding.alertBox.visibility = View.GONE }
    }
}
