/*
 * Listens for device orientation changes and maps each angle to a Surface rotation. That rotation
 * is then set as the target of the activity's image capture, when one exists.
 */
package lib.module.cameragps.presentation

import android.view.OrientationEventListener
import android.view.Surface
import androidx.camera.core.ImageCapture

internal class OrientationTracker(private val activity: CameraGpsMainActivity) : OrientationEventListener(activity) {
    override fun onOrientationChanged(orientation: Int) {
        // An unknown orientation, such as a device lying flat, leaves the last rotation in place.
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }

        // Monitors orientation values to determine the target rotation value
        var rotation: Int = Surface.ROTATION_0
        // Angles fall into buckets centred on multiples of 90 degrees. For example, 100 gives
        // ROTATION_270, 180 gives ROTATION_180, and both 320 and 20 give ROTATION_0.
        if (orientation in 45..134) {
            rotation = Surface.ROTATION_270
        } else if (orientation in 135..224) {
            rotation = Surface.ROTATION_180
        } else if (orientation in 225..314) {
            rotation = Surface.ROTATION_90
        } else {
            rotation = Surface.ROTATION_0
        }

        val capture: ImageCapture? = activity.imageCapture
        // With no image capture yet, the computed rotation is dropped.
        capture?.targetRotation = rotation
    }
}
