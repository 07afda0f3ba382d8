/*
 * Tests PermissionHelper's request flow with a launcher that only records the permission strings
 * it is asked for and a callback whose answer the test supplies through pendingAnswer. request()
 * runs one requestWithRationale and returns each PermissionResult it reported. An already granted
 * permission is answered without launching. A denied request reports PermissionDenied and is
 * replayed to listeners added later through addPermissionListener; a grant seen on resume replaces
 * it. When a rationale is due, showRationale decides whether the system request is launched at
 * all.
 */
package com.helper.ads.library.core

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.helper.ads.library.core.permission.PermissionHelper
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.addPermissionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    private val location = Manifest.permission.ACCESS_FINE_LOCATION
    private val launched = mutableListOf<String>()
    /**
     * Stored by the helper's trailing constructor lambda; calling it with false plays the user's
     * denial of the launched request.
     */
    private var pendingAnswer: ((Boolean) -> Unit)? = null

    /** A helper whose system request is recorded here and answered by the test. */
    private val helper = PermissionHelper(
        object : ActivityResultLauncher<String>() {
            override fun launch(input: String, options: ActivityOptionsCompat?) {
                launched.add(input)
            }

            override fun unregister() {}

            // Any read of contract throws UnsupportedOperationException, so the tests pass only
            // while the helper never reads it.
            override val contract: ActivityResultContract<String, *>
                get() = throw UnsupportedOperationException()
        },
    ) { pendingAnswer = it }

    /**
     * Kept as a controller so a test can pause and resume the activity later.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    private fun request(showRationale: Boolean): MutableList<PermissionResult> {
        val results = mutableListOf<PermissionResult>()
        // results holds answers reported during the call; an answer given later through
        // pendingAnswer lands in the same list.
        helper { requestWithRationale(activity, PermissionTypes.LocationPermission(), showRationale) { results.add(it) } }
        return results
    }

    @Test
    fun grantedPermissionIsReportedWithoutAsking() {
        shadowOf(activity.application).grantPermissions(location)
        assertEquals(listOf(PermissionResult.PermissionGranted), request(showRationale = true))
        assertTrue(launched.isEmpty())
    }

    @Test
    fun deniedRequestIsReportedAndReplayedToListeners() {
        val results = request(showRationale = true)
        assertEquals(listOf(location), launched)
        pendingAnswer!!(false)
        // No rationale advised after the denial: the user must go to the settings screen.
        assertEquals(listOf<PermissionResult>(PermissionResult.PermissionDenied(true)), results)

        val heard = mutableListOf<PermissionResult>()
        activity.addPermissionListener {
            setPermission(PermissionTypes.LocationPermission())
            setCallback { _, result -> heard.add(result) }
        }
        // The looper is idled before heard is checked, so a replay posted to the main thread is
        // counted too.
        shadowOf(activity.mainLooper).idle()
        assertEquals(listOf<PermissionResult>(PermissionResult.PermissionDenied(true)), heard)

        // Granted in the settings screen: the next resume records the grant and replays it alone.
        shadowOf(activity.application).grantPermissions(location)
        heard.clear()
        controller.pause().resume()
        shadowOf(activity.mainLooper).idle()
        assertEquals(listOf<PermissionResult>(PermissionResult.PermissionGranted), heard)
    }

    @Test
    fun rationaleCaseIsReportedWithoutAskingWhenTheCallerOptsOut() {
        // With a rationale due, showRationale=false reports PermissionDenied(false) at once
        // without launching. With true the request is launched, and a denial then still reports
        // false, since a rationale is still advised.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(location, true)
        assertEquals(listOf<PermissionResult>(PermissionResult.PermissionDenied(false)), request(showRationale = false))
        assertTrue(launched.isEmpty())

        val results = request(showRationale = true)
        assertEquals(listOf(location), launched)
        pendingAnswer!!(false)
        assertEquals(listOf<PermissionResult>(PermissionResult.PermissionDenied(false)), results)
    }
}
