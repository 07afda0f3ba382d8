/*
 * A callable adapter that starts video capture on the activity when invoked.
 */
package lib.module.cameragps.presentation

internal class CaptureStarter(private val activity: CameraGpsMainActivity) : () -> Unit {
    override fun invoke() {
        activity.captureVideo()
    }
}
