package com.helper.ads.library.core.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.helper.ads.library.core.item.AdKey
import com.helper.ads.library.core.subscribe.SubscribeManager
import com.helper.ads.library.core.utils.AppConfig

/**
 * The onboarding screen: a pager over the pages of [createSlider], between a background and a
 * foreground layer that the subclass inflates in [createForegroundAndBackgrounds]. Moving on
 * from the last page shows the paywall of [placementIdRemoteKey] (when subscriptions are on) and
 * then starts [nextActivity].
 */
abstract class BaseOnBoardingActivity : AppCompatActivity() {
    private lateinit var backgroundLayer: FrameLayout
    private lateinit var foregroundLayer: FrameLayout
    lateinit var viewPager: ViewPager2
        private set
    lateinit var slider: OnboardingSlider
        private set
    private var finishing = false

    abstract fun createForegroundAndBackgrounds()
    abstract fun createSlider(): OnboardingSlider
    abstract fun nextActivity(): Class<out Activity>

    /** The config key whose value names the paywall placement shown at the end, or null for none. */
    open fun placementIdRemoteKey(): String? = null
    open fun interstitialAdKey(): AdKey? = null
    open fun dismissAppOpenForFirstSession(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backgroundLayer = FrameLayout(this)
        viewPager = ViewPager2(this)
        foregroundLayer = FrameLayout(this)
        setContentView(FrameLayout(this).apply {
            addView(backgroundLayer, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(viewPager, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(foregroundLayer, FrameLayout.LayoutParams(MATCH, MATCH))
        })
        createForegroundAndBackgrounds()
        slider = createSlider()
        viewPager.adapter = slider.adapter
        viewPager.setPageTransformer { page, position -> slider.adapter.applyOffset(page, position) }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageStable(position)
            }
        })
        pageStable(viewPager.currentItem)
    }

    private var stablePosition = -1

    private fun pageStable(position: Int) {
        if (position == stablePosition) return
        stablePosition = position
        onPageStable(position, true, slider.isLastPage(position))
    }

    /** Inflates the layer drawn above the pager. */
    fun <VB : ViewBinding> createForeground(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB): VB =
        inflate(layoutInflater, foregroundLayer, true)

    /** Inflates the layer drawn below the pager. */
    fun <VB : ViewBinding> createBackground(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB): VB =
        inflate(layoutInflater, backgroundLayer, true)

    /** Called when [position] becomes the current page. */
    open fun onPageStable(position: Int, hasActions: Boolean, isLastPage: Boolean) {}

    /** Shows the next page, or leaves the onboarding from the last one. */
    fun gotoNextPage(smoothScroll: Boolean) {
        val current = viewPager.currentItem
        if (slider.isLastPage(current)) {
            finishOnboarding()
        } else {
            viewPager.setCurrentItem(current + 1, smoothScroll)
        }
    }

    private fun finishOnboarding() {
        if (finishing) return
        finishing = true
        val placementKey = placementIdRemoteKey()
        if (placementKey != null && AppConfig.isEnabled("subscribe_enable")) {
            SubscribeManager.instance.showPaywall(this, placementKey, "onboarding") { startNextActivity() }
        } else {
            startNextActivity()
        }
    }

    private fun startNextActivity() {
        startActivity(Intent(this, nextActivity()))
        finish()
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
