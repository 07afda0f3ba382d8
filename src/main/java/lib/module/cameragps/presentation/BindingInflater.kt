/*
 * A stateless function object that inflates the main activity's view binding from a
 * LayoutInflater, for use wherever a binding factory is expected.
 */
package lib.module.cameragps.presentation

import android.view.LayoutInflater
import lib.module.cameragps.databinding.CameraGpsActivityMainBinding

internal object BindingInflater : (LayoutInflater) -> CameraGpsActivityMainBinding {
    override fun invoke(layoutInflater: LayoutInflater) = CameraGpsActivityMainBinding.inflate(layoutInflater)
}
