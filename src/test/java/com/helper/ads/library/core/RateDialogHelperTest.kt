/*
 * Tests when RateDialogHelper shows the rate dialog. TestRateDialog is a BaseRateDialog that draws
 * nothing; its companion is the helper that creates it. request() makes one showRateDialog call,
 * dismisses the dialog if one appeared under the tag "rate_dialog", and says whether it did.
 * Preferences are cleared before each test, so stored counts start empty.
 */
package com.helper.ads.library.core

import androidx.appcompat.app.AppCompatActivity
import com.helper.ads.library.core.ui.BaseRateDialog
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RateDialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateDialogHelperTest {
    class TestRateDialog : BaseRateDialog() {
        override val successCloseType = CloseType.Immediate
        override val feedbackCloseType = CloseType.Immediate
        override fun updateDialog(state: UiState) {}

        companion object : RateDialogHelper() {
            override fun createDialog() = TestRateDialog()
        }
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = mutableListOf<BaseRateDialog.Result>()

    @Before
    fun clearPreferences() {
        CoreSharedPreferences.tryInit(activity)
        // commit, not apply, so the clear is written before the test goes on.
        CoreSharedPreferences.pref!!.edit().clear().commit()
    }

    /** One tap on a module tile; true when it showed the dialog (which the user then dismisses). */
    private fun request(): Boolean {
        val before = results.size
        RateDialogHelper.showRateDialog(TestRateDialog.Companion, activity, "rate_frequency", "rate_frequency_start_point") { results.add(it) }
        shadowOf(activity.mainLooper).idle()
        // No dialog under this tag means the request was answered at once, and its result is
        // already in results.
        val dialog = activity.supportFragmentManager.findFragmentByTag("rate_dialog") as TestRateDialog? ?: return false
        // While the dialog is up, its request has not reported yet.
        assertEquals(before, results.size)
        // The dialog's answer reaches the callback as a fragment result under RESULT_KEY;
        // Dismissed stands for the user closing it.
        activity.supportFragmentManager.setFragmentResult(BaseRateDialog.RESULT_KEY, BaseRateDialog.Result.Dismissed.toBundle())
        dialog.dismissNow()
        return true
    }

    @Test
    fun showsOnTheStartPointThenEveryFrequencyRequests() {
        // Defaults: start point 5, frequency 11.
        val shown = (1..27).filter { request() }
        // Shown first at request 5, then every 11 requests after that: 5, 16, 27.
        assertEquals(listOf(5, 16, 27), shown)
        // Every request reports once: the dialog's result, or at once "not enough".
        assertEquals(27, results.size)
        // Result indexes start at zero, so requests 5, 16 and 27 are entries 4, 15 and 26; the
        // other 27 - 3 = 24 are NotEnoughRatings.
        assertEquals(listOf(4, 15, 26), results.indices.filter { results[it] == BaseRateDialog.Result.Dismissed })
        assertEquals(24, results.count { it == BaseRateDialog.Result.NotEnoughRatings })
    }

    @Test
    fun aUserWhoRatedIsNotAskedAgain() {
        // A stored rate count answers DoneBefore(5) without idling, and no dialog fragment is
        // added.
        CoreSharedPreferences.setRateCount(5)
        RateDialogHelper.showRateDialog(TestRateDialog.Companion, activity, "rate_frequency", "rate_frequency_start_point") { results.add(it) }
        assertEquals(listOf<BaseRateDialog.Result>(BaseRateDialog.Result.DoneBefore(5)), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("rate_dialog"))
    }
}
