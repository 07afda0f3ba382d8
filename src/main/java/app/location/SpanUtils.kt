/*
 * Builds a SpannableStringBuilder in which the text before the first occurrence of a given
 * character gets the Regular12Dark appearance and a relative size. The rest of the text stays
 * unstyled.
 */
package app.location

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import com.library.baseradar.R

abstract class SpanUtils {
    companion object {
        fun styleBeforeChar(
            context: Context,
            text: String,
            charSequence: Char,
            size: Float
        ): SpannableStringBuilder {
            val rightStyle = TextAppearanceSpan(context, R.style.Regular12Dark)
            val sizeSpan = RelativeSizeSpan(size)
            return SpannableStringBuilder(text).apply {
                // Both spans end just before the first match, e.g. "12.5" with '.' styles "12".
                // The character must be present, since otherwise indexOf returns -1 as the end.
                setSpan(
                    rightStyle,
                    0,
                    text.indexOf(charSequence),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(sizeSpan, 0, text.indexOf(charSequence), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
