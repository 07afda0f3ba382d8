/*
 * Maps an InformationType to a new information fragment and places it in the activity's info
 * container once the activity is resumed.
 */
package lib.module.cameragps.presentation

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.module.cameragps.presentation.informationfragments.CameraGpsAddressWeatherFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsBaseInformationFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsLatlonWeatherFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsMapAddressFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsMapAddressWeatherFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsMapLatlonWeatherFragment
import model.InformationType

internal class InformationFragmentCollector(
    private val activity: CameraGpsMainActivity,
) {
    /**
     * Each call creates a fresh fragment, even when the type repeats. The `when` is an expression,
     * so a new enum value fails to compile until it gets a branch here. The swap runs in a
     * coroutine launched on lifecycleScope, so this function returns without waiting for it. That
     * coroutine is cancelled when the activity is destroyed.
     */
    suspend fun processInfoType(infoType: InformationType) {
        val fragment =
            when (infoType) {
                InformationType.MAP_ADDRESS_WEATHER -> CameraGpsMapAddressWeatherFragment()
                InformationType.MAP_LATLON_WEATHER -> CameraGpsMapLatlonWeatherFragment()
                InformationType.MAP_ADDRESS -> CameraGpsMapAddressFragment()
                InformationType.ADDRESS_WEATHER -> CameraGpsAddressWeatherFragment()
                InformationType.LATLON_WEATHER -> CameraGpsLatlonWeatherFragment()
            }

        activity.lifecycleScope.launch {
            ShowInformationFragmentCoroutine(activity, fragment).invoke()
        }
    }
}
