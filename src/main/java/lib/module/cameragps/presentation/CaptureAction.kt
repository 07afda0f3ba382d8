/*
 * Forwards the call to activity.capture().
 */
package lib.module.cameragps.presentation

internal class CaptureAction(val activity: CameraGpsMainActivity) : () -> Unit {
    override fun invoke() {
        activity.capture()
    }
}
