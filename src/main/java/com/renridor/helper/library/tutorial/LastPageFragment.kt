/*
 * Shows the last tutorial page, which has four promoted-app tiles that open their store listing, a
 * next button and an optional native ad. Tile and button styles are built lazily from ButtonStyle,
 * and the page background comes from a configurable colour. Ad keys, fonts and page navigation
 * come from the hosting TutorialActivityNaz. The next button is revealed by a runnable that runs
 * at once when there is no interstitial, or otherwise goes to showInterstitial. When the host is
 * not a valid TutorialActivityNaz, the ad setup and the reveal step are skipped.
 */
package com.renridor.helper.library.tutorial

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.helper.ads.library.core.utils.ActivityUtils
import com.renridor.helper.library.rate.R
import com.renridor.helper.library.rate.databinding.NazFragmentTutorialThirdBinding
import kotlin.math.roundToInt

class LastPageFragment : Fragment() {
    private val buttonColor by lazy { ButtonStyle.createDefault() }
    private val buttonNextColor by lazy { ButtonStyle.createNext() }
    val buttonNativeColor by lazy { ButtonStyle.createNative() }
    /**
     * Read from the config key tutorial_background_color, falling back to the fixed default
     * colour.
     */
    private val backgroundColor by lazy { ActivityUtils.getConfigColor("tutorial_background_color", Color.parseColor("#4488F8FF")) }

    /**
     * Read once when the fragment is constructed; the tiles index it from 0 to 3, so it needs at
     * least four entries or the tile setup fails.
     */
    private val promotedApp = TutorialContent.getPromotedApps()

    private lateinit var binding: NazFragmentTutorialThirdBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NazFragmentTutorialThirdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each tile is a layout whose child 0 is the icon and child 1 is the name; the type checks
        // skip a child of an unexpected view type instead of casting it.
        listOf(binding.a1, binding.a2, binding.a3, binding.a4).forEachIndexed { i, layout ->

            layout.background = buttonColor.createInsetDrawable(40f, resources)

            layout[1].let { tv -> if (tv is TextView) tv.apply { setTextColor(buttonColor.textColor); setText(promotedApp[i].appName) } }

            layout[0].let { iv -> if (iv is ImageView) iv.setImageResource(promotedApp[i].appIcon) }

            // All four tiles share one handler, which works out which tile was clicked from the
            // view id.
            layout.setOnClickListener(::clickedPromotedApp)
        }

        binding.root.backgroundTintList = ColorStateList.valueOf(backgroundColor)

        binding.next.background = buttonNextColor.createStateDrawable(resources)
        binding.next.setTextColor(buttonNextColor.textColor)

        activity?.let { a ->
            if (ActivityUtils.isActivityValid(a)) {
                (a as? TutorialActivityNaz)?.run {
                    val interstitial = interstitialAdKey()
                    // Reveals the next button; runs directly when there is no interstitial
                    Runnable {
                        binding.lottieAnim.pauseAnimation()
                        binding.lottieAnim.isInvisible = true
                        binding.next.isVisible = true
                    }.run {
                        // When an interstitial exists, the same runnable is passed to
                        // showInterstitial as its callback along with the tutorial_inters_enabled
                        // key, so revealing the button is left to that call.
                        if (interstitial == null) run() else interstitial.showInterstitial(
                            a,
                            a,
                            "tutorial_inters_enabled",
                            this
                        )
                    }
                }
            }
        }
        binding.next.setOnClickListener {
            // Advances only while the activity is valid and is a TutorialActivityNaz; otherwise
            // the tap does nothing.
            if (ActivityUtils.isActivityValid(activity))
                (activity as? TutorialActivityNaz)?.gotoNextPage(true)
        }

        activity?.let { a ->
            if (ActivityUtils.isActivityValid(a)) {
                (a as? TutorialActivityNaz)?.run {
                    // Pairs an ad key with a layout spec; a null result means this page has no
                    // native ad, and the ad view keeps its layout height.
                    val nativeKey = nativeAdKey(2)
                    if (nativeKey != null) {
                        val adKey = nativeKey.first
                        val layoutSpec = nativeKey.second
                        adKey.loadNative(
                            this,
                            binding.nativeAd,
                            layoutSpec,
                            "tutorial_native_enabled"
                        ) {
                            // The large native layout gets an 11f corner radius and every other
                            // layout gets 29f.
                            setCornerRadius(if (layoutSpec.layoutId == R.layout.naz_native_large) 11f else 29f)
                            setButtonCornerRadius(11f)
                            setButtonBackground(buttonNativeColor.createStateDrawable(this@LastPageFragment.resources))
                            setTitleFont(nativeTitleFontFamily())
                            setBodyFont(nativeBodyFontFamily())
                        }
                        binding.nativeAd.run {
                            updateLayoutParams {
                                // Converts the spec height from dp to pixels; for example, 250 dp
                                // at a density of 2.0 becomes 500 px after rounding.
                                height = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    layoutSpec.height.toFloat(),
                                    this@LastPageFragment.resources.displayMetrics
                                ).roundToInt()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the clicked view to its tile index and returns quietly for an unknown view or a missing
     * app entry. It then opens the market URI for that package and falls back to the web store
     * page when no activity handles market links.
     */
    private fun clickedPromotedApp(v: View) {
        listOf(binding.a1, binding.a2, binding.a3, binding.a4)
            .indexOfFirst { it.id == v.id }
            .takeIf { it > -1 }
            ?.let { i ->
                promotedApp.getOrNull(i)
            }?.let {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${it.packageName}")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${it.packageName}")
                        )
                    )
                }
            }
    }
}
