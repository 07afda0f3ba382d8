/*
 * Tests OnboardingSlider, a page list built from page(...) blocks, and BaseOnBoardingActivity,
 * which shows it. slider() builds three pages that log their name into bound when bound and fade
 * by their offset. showAll() creates and binds a view holder for each adapter position, so binding
 * runs without a screen. The disabled-pages key in AppConfig removes pages before they reach the
 * adapter; tearDown clears it because AppConfig outlives a test. TwoPageOnBoarding records each
 * page it reports stable, so the activity test can check that paging past the last page starts
 * nextActivity and finishes.
 */
package com.helper.ads.library.core

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.helper.ads.library.core.onboarding.BaseOnBoardingActivity
import com.helper.ads.library.core.onboarding.OnboardingSlider
import com.helper.ads.library.core.utils.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingSliderTest {
    /**
     * Minimal ViewBinding over any view; these pages need no real layout binding.
     */
    class PageBinding(private val view: View) : ViewBinding {
        override fun getRoot() = view
    }

    private val bound = mutableListOf<String>()

    class TwoPageOnBoarding : BaseOnBoardingActivity() {
        // Pairs of (position, isLastPage) in the order onPageStable reports them.
        val stable = mutableListOf<Pair<Int, Boolean>>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so it applies to whatever super.onCreate
            // inflates.
            setTheme(R.style.Theme_MapLiteOffline)
            super.onCreate(savedInstanceState)
        }

        override fun createForegroundAndBackgrounds() {
            // The foreground is a bare View, added to parent only when attach is true, as an
            // inflate-style factory does.
            createForeground { inflater, parent, attach -> PageBinding(View(inflater.context).also { if (attach) parent!!.addView(it) }) }
        }

        override fun createSlider() = OnboardingSlider {
            repeat(2) { page(R.layout.view_subscribe_loading, ::PageBinding) {} }
        }

        override fun onPageStable(position: Int, hasActions: Boolean, isLastPage: Boolean) {
            stable.add(position to isLastPage)
        }

        override fun placementIdRemoteKey() = "OfflineMapPaywall1"

        override fun nextActivity(): Class<out Activity> = AppCompatActivity::class.java
    }

    private fun slider() = OnboardingSlider {
        for (name in listOf("one", "two", "three")) {
            page(R.layout.view_subscribe_loading, ::PageBinding) {
                onPageBind { bound.add(name) }
                setTransformer { binding, offset -> binding.root.alpha = 1 - offset }
            }
        }
    }

    /**
     * Positions run from 0 until itemCount, so disabled pages, already dropped from the adapter,
     * are never bound.
     */
    private fun OnboardingSlider.showAll(): List<View> {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    @After
    fun tearDown() {
        AppConfig.setValue("on_boarding_disable_pages_index", null)
    }

    @Test
    fun buildsEachPageAndDropsTheDisabledOnes() {
        val all = slider()
        val views = all.showAll()
        assertEquals(listOf("one", "two", "three"), bound)
        assertTrue(all.isLastPage(2))
        // applyOffset runs the page's transformer: alpha becomes 1 - 0.25 = 0.75.
        all.adapter.applyOffset(views[1], 0.25f)
        assertEquals(0.75f, views[1].alpha)

        bound.clear()
        // Indexes count from 1: "2" removes the second page, "two".
        AppConfig.setValue("on_boarding_disable_pages_index", "2")
        slider().showAll()
        assertEquals(listOf("one", "three"), bound)

        bound.clear()
        // Even with 1 in the list the first page stays, so "1,2,3" leaves only "one".
        AppConfig.setValue("on_boarding_disable_pages_index", "1,2,3")
        slider().showAll()
        assertEquals(listOf("one"), bound)
    }

    @Test
    fun leavingTheLastPageStartsTheNextScreen() {
        val activity = Robolectric.buildActivity(TwoPageOnBoarding::class.java).setup().get()
        // The activity starts on page 0. One step reaches page 1, which is reported stable with
        // isLastPage true, yet nothing is started until the next step.
        activity.gotoNextPage(false)
        shadowOf(activity.mainLooper).idle()
        assertEquals(listOf(0 to false, 1 to true), activity.stable)
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // A step from the last page launches nextActivity and finishes this activity.
        activity.gotoNextPage(false)
        shadowOf(activity.mainLooper).idle()
        assertEquals(AppCompatActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
