/*
 * Builds the drawables and text colour for tutorial buttons from five colour keys. A companion
 * operator lets callers write ButtonStyle { ... }, which fills a ButtonStyleBuilder whose build()
 * turns each key into a colour through ActivityUtils.getColor and then calls the private
 * constructor. createStateDrawable pairs a highlight gradient for the pressed or selected state
 * with a normal gradient, and createInsetDrawable wraps that result with a top inset. The three
 * factories differ only in the key names they set.
 */
package com.renridor.helper.library.tutorial

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import com.helper.ads.library.core.utils.ActivityUtils

/**
 * The constructor is private, so instances come only from ButtonStyleBuilder.build(), and all five
 * values are already colour ints.
 */
class ButtonStyle private constructor(
    val startColor: Int,
    val endColor: Int,
    val hoverStartColor: Int,
    val hoverEndColor: Int,
    val textColor: Int
) {
    /**
     * StateListDrawable picks the first state set that matches, so the empty set, which matches
     * every state, is added last; placed earlier, it would hide the pressed and selected
     * gradients. Each call creates three new gradient drawables.
     */
    fun createStateDrawable(resources: Resources): Drawable {
        return StateListDrawable().also {
            it.addState(
                intArrayOf(android.R.attr.state_pressed),
                createGradientDrawable(hoverStartColor, hoverEndColor, resources)
            )

            it.addState(
                intArrayOf(android.R.attr.state_selected),
                createGradientDrawable(hoverStartColor, hoverEndColor, resources)
            )

            it.addState(
                intArrayOf(),
                createGradientDrawable(startColor, endColor, resources)
            )
        }
    }

    /**
     * The padding is converted from dp to pixels and applied as an inset on the top of the single
     * layer only; for example, 40 dp at density 2.0 gives 80 px of empty space above the fill.
     * toInt drops any fraction.
     */
    fun createInsetDrawable(padding: Float, resources: Resources): Drawable {
        val drawable = createStateDrawable(resources)
        val currentHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, padding, resources.displayMetrics
        )
        val fillOpacity = LayerDrawable(arrayOf(drawable))
        fillOpacity.setLayerInset(0, 0, currentHeight.toInt(), 0, 0)
        return fillOpacity
    }

    /**
     * Draws a vertical gradient from startColor at the top to endColor at the bottom, with corners
     * rounded by 40 dp, converted to pixels for the given resources.
     */
    fun createGradientDrawable(
        startColor: Int,
        endColor: Int,
        resources: Resources
    ): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        ).also {
            it.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                resources.displayMetrics
            )
        }
    }

    companion object {
        /**
         * Each factory sets all five keys, and only the key name prefix differs between the
         * default, native and next styles.
         */
        fun createDefault(): ButtonStyle =
            ButtonStyle {
                startColor = "tutorial_button_start_color"
                endColor = "tutorial_button_end_color"
                hoverStartColor = "tutorial_button_hover_start_color"
                hoverEndColor = "tutorial_button_hover_end_color"
                textColor = "tutorial_button_text_color"
            }

        fun createNative(): ButtonStyle =
            ButtonStyle {
                startColor = "tutorial_button_native_start_color"
                endColor = "tutorial_button_native_end_color"
                hoverStartColor = "tutorial_button_native_hover_start_color"
                hoverEndColor = "tutorial_button_native_hover_end_color"
                textColor = "tutorial_button_native_text_color"
            }

        fun createNext(): ButtonStyle =
            ButtonStyle {
                startColor = "tutorial_button_next_start_color"
                endColor = "tutorial_button_next_end_color"
                hoverStartColor = "tutorial_button_next_hover_start_color"
                hoverEndColor = "tutorial_button_next_hover_end_color"
                textColor = "tutorial_button_next_text_color"
            }

        // Builds a style from the colour keys set in the block
        operator fun invoke(build: ButtonStyleBuilder.() -> Unit): ButtonStyle {
            return ButtonStyleBuilder().apply(build).build()
        }
    }

    /**
     * Every key starts as null, and any key the block leaves unset is passed to
     * ActivityUtils.getColor as null together with its fallback colour.
     */
    class ButtonStyleBuilder {
        var startColor: String? = null
        var endColor: String? = null
        var hoverStartColor: String? = null
        var hoverEndColor: String? = null

        var textColor: String? = null

        // Each key is resolved to a colour, falling back to the built-in default
        fun build(): ButtonStyle {
            return ButtonStyle(
                startColor = ActivityUtils.getColor(
                    startColor,
                    Color.argb(153, 46, 205, 215)
                ),
                endColor = ActivityUtils.getColor(endColor, Color.argb(110, 50, 218, 228)),
                hoverStartColor = ActivityUtils.getColor(hoverStartColor, Color.rgb(136, 248, 255)),
                hoverEndColor = ActivityUtils.getColor(hoverEndColor, Color.rgb(100, 54, 226)),
                textColor = ActivityUtils.getColor(textColor, Color.WHITE)
            )
        }
    }
}
