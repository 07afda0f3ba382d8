/*
 * Tests SubscribeManager's shared instance against the billing stack of the test build. Fetching
 * user info replaces a stored active purchase with an unpaid state. A paywall request with
 * paywallEnabled set calls its close callback once after the looper runs and leaves no overlay
 * view in the window.
 */
package com.helper.ads.library.core

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.helper.ads.library.core.subscribe.SubscribeManager
import com.helper.ads.library.core.utils.CoreSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import subscription.PremiumState

@RunWith(RobolectricTestRunner::class)
class SubscribeManagerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun userInfoFromTheBillingNetworkIsUnpaid() {
        // Stored as active first, so the assertion shows that the fetch replaced it.
        CoreSharedPreferences.setPurchaseState(activity, PremiumState(true))
        SubscribeManager.instance.initAndFetchUserInfo(activity)
        assertFalse(CoreSharedPreferences.purchaseIsActive)
    }

    @Test
    fun paywallRequestEndsAndRemovesItsOverlay() {
        var closed = 0
        SubscribeManager.instance.paywallEnabled = true
        SubscribeManager.instance.showPaywallIfNeeded(activity, "OfflineMapPaywall1", "test", true) { closed++ }
        shadowOf(activity.mainLooper).idle()
        assertEquals(1, closed)
        // The lookup starts at the decor view, so an overlay left anywhere in the window would be
        // found.
        assertNull(activity.window.decorView.findViewById<View>(R.id.container))
    }
}
