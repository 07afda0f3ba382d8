/*
 * Delays the fragment swap until the activity is at least resumed, so the transaction never
 * commits after the state has been saved.
 */
package lib.module.cameragps.presentation

import androidx.lifecycle.withResumed
import lib.module.cameragps.presentation.informationfragments.CameraGpsBaseInformationFragment

internal class ShowInformationFragmentCoroutine(
    private val activity: CameraGpsMainActivity,
    private val fragment: CameraGpsBaseInformationFragment<*>,
) {
    suspend operator fun invoke() {
        val lifecycle = activity.lifecycle
        val replaceFragmentAction = ReplaceFragmentAction(activity, fragment)

        // If the activity is not resumed, withResumed suspends until it is. The block is cancelled
        // along with the calling coroutine.
        lifecycle.withResumed {
            replaceFragmentAction()
        }
    }
}
