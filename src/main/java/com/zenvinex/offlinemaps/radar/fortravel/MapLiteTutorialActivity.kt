/*
 * Runs a three-page onboarding tutorial on top of the base onboarding flow. It inflates a
 * foreground overlay and a background, then builds slider pages that share one text transformer.
 * Each time a page settles, it updates the step indicator image and the action button. The
 * foreground binding is set in createForegroundAndBackgrounds and read in onPageStable, so the
 * lateinit would throw if a page settled before the overlay was created. The last overrides supply
 * the paywall and ad keys and the activity to open next.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import com.helper.ads.library.core.item.InterstitialKey
import com.helper.ads.library.core.onboarding.BaseOnBoardingActivity
import com.helper.ads.library.core.onboarding.OnboardingSlider
import com.zenvinex.offlinemaps.radar.fortravel.databinding.LayoutTutorialOnboardingBackgroundContainerBinding
import com.zenvinex.offlinemaps.radar.fortravel.databinding.LayoutTutorialOnboardingForegroundBinding
import com.zenvinex.offlinemaps.radar.fortravel.databinding.LayoutTutorialOnboardingPageBinding

class MapLiteTutorialActivity : BaseOnBoardingActivity() {

    /**
     * Holds the overlay views (progress, imgStep, btnAction) that onPageStable changes on every
     * settled page.
     */
    private lateinit var foreground: LayoutTutorialOnboardingForegroundBinding

    override fun createForegroundAndBackgrounds() {
        foreground = createForeground(LayoutTutorialOnboardingForegroundBinding::inflate)
        createBackground(LayoutTutorialOnboardingBackgroundContainerBinding::inflate)
    }

    override fun createSlider(): OnboardingSlider {
        // The transformer sets scale and alpha to 1 + position. For example, a position of -0.5
        // gives texts at half size and half opacity, and 0 gives full size.
        return OnboardingSlider {
            // Scales and fades the page texts with the scroll offset
            val transformer: (LayoutTutorialOnboardingPageBinding, Float) -> Unit = { binding, position ->
                val scale = 1 + position
                binding.txtHeader.scaleX = scale
                binding.txtHeader.scaleY = scale
                binding.txtHeader.alpha = scale

                binding.txtDesc.scaleX = scale
                binding.txtDesc.scaleY = scale
                binding.txtDesc.alpha = scale
            }

            // All three pages use the same layout, binder and transformer. Only the image and text
            // resources set in onPageBind differ.
            page(
                R.layout.layout_tutorial_onboarding_page,
                LayoutTutorialOnboardingPageBinding::bind
            ) {
                onPageBind { binding ->
                    binding.img.setImageResource(R.drawable.img_onboarding_page_1)
                    binding.txtDesc.setText(R.string.step_desc_1)
                    binding.txtHeader.setText(R.string.step_header_1)
                }
                setTransformer(transformer)
            }
            page(
                R.layout.layout_tutorial_onboarding_page,
                LayoutTutorialOnboardingPageBinding::bind
            ) {
                onPageBind { binding ->
                    binding.img.setImageResource(R.drawable.img_onboarding_page_2)
                    binding.txtDesc.setText(R.string.step_desc_2)
                    binding.txtHeader.setText(R.string.step_header_2)
                }
                setTransformer(transformer)
            }
            page(
                R.layout.layout_tutorial_onboarding_page,
                LayoutTutorialOnboardingPageBinding::bind
            ) {
                onPageBind { binding ->
                    binding.img.setImageResource(R.drawable.img_onboarding_page_3)
                    binding.txtDesc.setText(R.string.step_desc_3)
                    binding.txtHeader.setText(R.string.hiking_biking_menu_name)
                }
                setTransformer(transformer)
            }
        }
    }

    override fun onPageStable(position: Int, hasActions: Boolean, isLastPage: Boolean) {
        super.onPageStable(position, hasActions, isLastPage)

        // Progress and button visibility change only when hasActions is true. Otherwise they keep
        // whatever state they already had.
        if (hasActions) {
            foreground.progress.isVisible = !isLastPage
            foreground.btnAction.isVisible = isLastPage

        }

        // In right-to-left layouts the first and last indicator images swap, so position 0 shows
        // img_step_onboarding_3.
        val isRtl = foreground.progress.layoutDirection == View.LAYOUT_DIRECTION_RTL

        val resStepFirst = if (isRtl) R.drawable.img_step_onboarding_3 else R.drawable.img_step_onboarding_1
        val resStepLast = if (isRtl) R.drawable.img_step_onboarding_1 else R.drawable.img_step_onboarding_3

        // Every position from 2 up falls to the else branch and shows the last-step image.
        val stepRes = when (position) {
            0 -> resStepFirst
            1 -> R.drawable.img_step_onboarding_2
            else -> resStepLast
        }
        foreground.imgStep.setImageResource(stepRes)

        // Positions 0 and 1 show "next". Any later page shows go_to_app.
        val buttonTextRes = when (position) {
            0 -> R.string.next
            1 -> R.string.next
            else -> R.string.go_to_app
        }
        foreground.btnAction.setText(buttonTextRes)
        // The listener is replaced on each settle and captures that page's hasActions. Without
        // actions, it only scrolls the pager forward by one with animation.
        foreground.btnAction.setOnClickListener {
            if (hasActions) {
                gotoNextPage(true)
            } else {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }
        }

    }

    /**
     * Returns a fixed key string for the base class's remote placement lookup.
     */
    override fun placementIdRemoteKey(): String? {
        return "OfflineMapPaywall1"
    }

    override fun interstitialAdKey(): InterstitialKey {
        return InterstitialKey("admost_interstitial_id")
    }

    override fun dismissAppOpenForFirstSession(): Boolean {
        return false
    }

    /**
     * The base flow opens MainActivity after onboarding.
     */
    override fun nextActivity(): Class<out Activity> {
        return MainActivity::class.java
    }
}
