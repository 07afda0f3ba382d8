/*
 * Shows the second tutorial page for the mood number passed as a navigation argument: its name,
 * icon, quote and author, with colours and button drawables taken from ButtonStyle and
 * ActivityUtils. onCreate reads the argument, onCreateView inflates the binding, and onViewCreated
 * fills and styles the views, wires the next button to navigation and, when the hosting activity
 * allows it, loads a native ad. The binding is lateinit, so it can be used only from onCreateView
 * onward.
 */
package com.renridor.helper.library.tutorial

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.NavigationUtils
import com.renridor.helper.library.rate.R
import com.renridor.helper.library.rate.databinding.NazFragmentTutorialSecondBinding
import kotlin.math.roundToInt

class TutorialSecondFragment : Fragment() {

    private lateinit var binding: NazFragmentTutorialSecondBinding

    private var type: Int = 0

    /**
     * navArgs reads the fragment's arguments bundle on first access and fails if mood is absent.
     */
    private val args: TutorialSecondFragmentArgs by navArgs()
    /**
     * The lazy colours and styles are resolved once per fragment instance, on their first use in
     * onViewCreated.
     */
    private val textColor by lazy {
        ActivityUtils.getColor("tutorial_text_color", Color.parseColor("#3300A0"))
    }
    private val buttonColor by lazy { ButtonStyle.createDefault() }

    private val buttonNextColor by lazy { ButtonStyle.createNext() }

    internal val buttonNativeColor by lazy { ButtonStyle.createNative() }

    private val backgroundColor: Int by lazy {
        ActivityUtils.getColor("tutorial_background_color", Color.parseColor("#4488F8FF"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = args.mood
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NazFragmentTutorialSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inset drawable leaves 40 dp of empty space above the default-style fill, and the
        // text colour comes from the same style.
        binding.e.background = buttonColor.createInsetDrawable(40f, resources)
        (binding.e[1] as? TextView)?.setTextColor(buttonColor.textColor)

        binding.root.setBackgroundTintList(ColorStateList.valueOf(backgroundColor))
        listOf(
            binding.question, binding.title, binding.quote, binding.owner
        ).forEach { tv ->
            tv.setTextColor(textColor)
        }
        context?.let { context ->
            val textConfig = TutorialContent.getMoodName(context, args.mood)
            binding.et.text = textConfig
            val message = getText(R.string.str_u_r_mode).trim()
            // Drops the last character of the trimmed string before appending the mood name; a
            // trimmed value of "abc:" would become "abc" followed by a space and the name.
            binding.title.text = message.subSequence(0, message.length - 1).toString() + " $textConfig"
        }

        binding.le.setImageResource(TutorialContent.getMoodIcon(args.mood))

        // When no parts are found for the mood, quote and owner keep the text they have in the
        // layout.
        TutorialContent.getMoodParts(args.mood, resources)?.also { quotes ->
            binding.quote.text = "\"${quotes.first}\""
            binding.owner.text = quotes.second
        }

        binding.next.background = buttonNextColor.createStateDrawable(resources)
        binding.next.setTextColor(buttonNextColor.textColor)
        binding.next.setOnClickListener {
            NavigationUtils.safeNavigateTo(
                this@TutorialSecondFragment,
                SecondFragmentDirections
            ) {
                actionToLastPage()
            }
        }

        val activity = activity
        // The ad path runs only when the activity exists, ads may be shown, the host is a
        // TutorialActivityNaz and it returns a config for index 1; otherwise the native ad view
        // keeps its layout height.
        if (activity != null && ActivityUtils.canShowAds(activity)) {
            val tutorialActivity = activity as? TutorialActivityNaz
            if (tutorialActivity != null) {
                val config =
                    tutorialActivity.nativeAdKey(1)
                if (config != null) {
                    config.first.loadNative(
                        tutorialActivity,
                        binding.nativeAd,
                        config.second,
                        "tutorial_native_enabled"
                    ) {
                        // Large layouts get a body and button text size of 11; any other layout
                        // gets a button size of 29 and keeps its body size.
                        val isLargeNative = config.second.layoutId ==
                                R.layout.naz_native_large

                        if (isLargeNative) {
                            setBodyTextSize(11f)
                        }

                        setButtonTextSize(
                            if (isLargeNative) 11f else 29f
                        )

                        setButtonBackground(
                            buttonNativeColor.createStateDrawable(
                                resources
                            )
                        )
                        setTitleFontFamily(tutorialActivity.nativeTitleFontFamily())
                        setBodyFontFamily(tutorialActivity.nativeBodyFontFamily())
                    }

                    // The view height is set right away, without waiting for the ad to load;
                    // config height is in dp, so 120 at density 2.0 becomes 240 px after rounding.
                    binding.nativeAd.also {
                        val layoutParams = it.layoutParams
                        val pxHeight = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            config.second.height.toFloat(),
                            resources.displayMetrics
                        ).roundToInt()
                        layoutParams.height = pxHeight
                        it.layoutParams = layoutParams
                    }
                }
            }
        }

    }
}
