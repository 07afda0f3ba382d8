/*
 * Wraps the main activity's binding inflation in a function object, usable wherever a
 * LayoutInflater-to-binding function is expected.
 */
package lib.module.hikingbiking

import android.view.LayoutInflater
import lib.module.hikingbiking.databinding.HikingBikingActivityMainBinding

internal data object BindingInflater : (LayoutInflater) -> HikingBikingActivityMainBinding {
    private inline fun inflateBinding(inflater: LayoutInflater): HikingBikingActivityMainBinding {
        return HikingBikingActivityMainBinding.inflate(inflater)
    }
    /**
     * Inflates with no parent view attached.
     */
    override fun invoke(inflater: LayoutInflater): HikingBikingActivityMainBinding {
        return inflateBinding(inflater)
    }
}
