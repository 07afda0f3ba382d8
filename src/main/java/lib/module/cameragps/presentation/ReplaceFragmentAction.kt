/*
 * Puts the given fragment into R.id.layout_info in place of whatever fragment is there.
 */
package lib.module.cameragps.presentation

import lib.module.cameragps.R
import lib.module.cameragps.presentation.informationfragments.CameraGpsBaseInformationFragment

internal class ReplaceFragmentAction(
    private val activity: CameraGpsMainActivity,
    private val fragment: CameraGpsBaseInformationFragment<*>,
) : () -> Unit {
    override fun invoke() {
        activity.supportFragmentManager.beginTransaction().apply {
            replace(R.id.layout_info, fragment)
            // commit() is asynchronous and throws if called after the state is saved.
            // ShowInformationFragmentCoroutine avoids that by calling this inside withResumed.
            commit()
        }
    }
}
