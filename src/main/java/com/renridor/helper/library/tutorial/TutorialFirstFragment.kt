/*
 * First tutorial page, where the user picks one of eight mood tiles. Tapping a tile records its
 * index in selectedIndex and shows the Next button. Next locks the tiles and, after a pause,
 * navigates to the second tutorial page with that index. When the host is TutorialActivityNaz, the
 * page also loads the host's first native ad into a slot sized from the ad's spec. Back presses
 * are swallowed while the view exists.
 */
package com.renridor.helper.library.tutorial

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.toColorInt
import androidx.core.view.get
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.safeNavigateTo
import com.renridor.helper.library.rate.R
import com.renridor.helper.library.rate.databinding.NazFragmentTutorialFirstBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class TutorialFirstFragment : Fragment() {

    private lateinit var binding: NazFragmentTutorialFirstBinding

    /**
     * Three lazily built styles: one for the mood tiles, one for Next, and one for the native ad's
     * button.
     */
    private val buttonColor: ButtonStyle by lazy {
        ButtonStyle.createDefault()
    }
    private val buttonNextColor: ButtonStyle by lazy {
        ButtonStyle.createNext()
    }
    private val buttonNativeColor: ButtonStyle by lazy {
        ButtonStyle.createNative()
    }

    private val backgroundColor: Int by lazy {
        ActivityUtils.getColor("tutorial_background_color", "#4488F8FF".toColorInt())
    }

    private val textColor: Int by lazy {
        ActivityUtils.getColor("tutorial_text_color", "#3300A0".toColorInt())
    }

    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are ignored on this screen
            }
        }
    }

    /**
     * -1 means no mood chosen yet.
     */
    private var selectedIndex = -1

    private fun onClickNext(view: View) {
        view.isInvisible = true
        // Nothing chosen yet, so index 2 (the third tile) becomes the default. That call also sets
        // selectedIndex to 2.
        if (selectedIndex == -1) {
            onMoodSelected(2)
        }
        // -1 locks the tiles and hides Next, while keeping the current selection highlighted.
        onMoodSelected(-1)
        TutorialFragmentDirections.actionToSecondTutorial(selectedIndex)
        // Copied so the coroutine sends the index chosen at click time.
        val c = selectedIndex
        // Bound to the view lifecycle, so leaving the screen during the 1500 ms delay cancels the
        // navigation.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1500)
            this@TutorialFirstFragment.safeNavigateTo(TutorialFragmentDirections) {
                actionToSecondTutorial(c)
            }
        }
    }

    private fun onMoodSelected(index: Int) {
        // Next shows only for a real selection. It is hidden when locking with -1.
        binding.next.isInvisible = index == -1
        // An index of -1 keeps the previous selection. For example, after picking 4, calling with
        // -1 leaves 4.
        val currentSelectedIndex = index.takeIf { it != -1 } ?: this.selectedIndex
        selectedIndex = currentSelectedIndex
        binding.run {
                listOf(e1, e2, e3, e4, e5, e6, e7, e8)
            }
            .forEachIndexed { i, view ->
                view.isClickable = index != -1
                view.isSelected = i == currentSelectedIndex
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = NazFragmentTutorialFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        binding.question.setTextColor(textColor)
        val moodList = binding.run {
            listOf(e1, e2, e3, e4, e5, e6, e7, e8)
        }
        // Each tile's child at position 1 gets the tile text colour. The safe cast skips tiles
        // whose second child is not a TextView.
        moodList.forEachIndexed { index, frameLayout ->
            frameLayout.background =
                buttonColor.createInsetDrawable(40f, resources)
            (frameLayout[1] as? TextView)?.setTextColor(buttonColor.textColor)
            // The list position is the mood index passed along to the next page.
            frameLayout.setOnClickListener { onMoodSelected(index) }
        }
        val moodIconList = binding.run {
            listOf(le1, le2, le3, le4, le5, le6, le7, le8)
        }
        // Icons follow the same order as the tiles, so index i pairs tile e(i+1) with its icon.
        moodIconList.forEachIndexed { index, imageView ->
            imageView.setImageResource(TutorialContent.getMoodIcon(index))
        }
        binding.next.background = buttonNextColor.createStateDrawable(resources)
        binding.next.setOnClickListener { onClickNext(it) }
        // A host that is not alive is treated as absent, so neither the ad nor the back callback
        // is set up.
        val activity = activity?.takeIf { ActivityUtils.isAlive(it) }
        if (activity is TutorialActivityNaz) {
            // Slot 0 is used; a null result leaves the ad slot unloaded and unsized.
            activity.nativeAdKey(0)?.also {
                it.first.loadNative(
                    activity,
                    binding.nativeAd,
                    it.second,
                    "tutorial_native_enabled"
                ) {
                    // Large native layouts get 11 for both title and button size; others get
                    // button size 29.
                    val isLargeNative = it.second.layoutId == R.layout.naz_native_large
                    if (isLargeNative) titleSize(11f)
                    buttonSize(if (isLargeNative) 11f else 29f)
                    buttonBackground(buttonNativeColor.createStateDrawable(resources))
                    titleFontFamily(activity.nativeTitleFontFamily())
                    bodyFontFamily(activity.nativeBodyFontFamily())
                }
                // The spec height is in dp and is converted to pixels. For example, 120 dp at
                // density 2.0 gives 240 px.
                binding.nativeAd.updateLayoutParams {
                    height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        it.second.height.toFloat(),
                        resources.displayMetrics
                    ).roundToInt()
                }
            }
        }
        activity?.also {
            // Tied to viewLifecycleOwner, so the back callback is removed when this view is
            // destroyed.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
    }
}
