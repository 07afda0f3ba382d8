/*
 * Map pin drawable for a distance label. The pin_radar image is drawn centred in this drawable's
 * bounds. The number, which is the first space-separated word of text, is drawn above the centre
 * and "km" on the centre baseline. The pin supplies the intrinsic size. Alpha and colour filter go
 * to both the paint and the pin.
 */
package radar.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.library.radar.R

class DistancePinDrawable(private val context: Context,private val text:String) : Drawable() {
    private val paint = Paint()
    private val textBounds = Rect()
    private var pinDrawable: Drawable? = null
    private var distanceText:String? = null
    private val unit = "km"


    init {
        paint.color = Color.BLACK
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            10f,
            context.resources.displayMetrics
        )
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        // "12.5 km" gives "12.5"; text without a space is used whole.
        distanceText = text.split(" ")[0]
        // Measures the full text; draw uses this height to lift the number above the centre.
        paint.getTextBounds(text, 0, text.length, textBounds)
        pinDrawable = ContextCompat.getDrawable(context, R.drawable.pin_radar)
        // Must follow the line above, because intrinsicWidth and intrinsicHeight read pinDrawable
        // and return 0 while it is null.
        pinDrawable?.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val x = bounds.exactCenterX()
        val y = bounds.exactCenterY()

        pinDrawable?.let { pin ->
            val pinWidth = pin.intrinsicWidth
            val pinHeight = pin.intrinsicHeight

            // pinWidth / 2 is integer division before adding the float centre, so a 41-pixel pin
            // uses 20 on each side.
            pin.setBounds(
                (x - pinWidth / 2).toInt(),
                (y - pinHeight / 2).toInt(),
                (x + pinWidth / 2).toInt(),
                (y + pinHeight / 2).toInt()
            )

            pin.draw(canvas)

            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down until the text is vertically centred on y.
            val baseline = y - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(distanceText!!, x, baseline - textBounds.height(), paint)


            // This overwrites textBounds with the bounds of "km", so any later draw lifts the
            // number by the unit's height rather than the full text's.
            paint.getTextBounds(unit, 0, unit.length, textBounds)
            canvas.drawText(
                unit,
                x,
                (baseline + textBounds.height()) - textBounds.height(),
                paint
            )
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        pinDrawable?.alpha = alpha
    }

    override fun setColorFilter(filter: ColorFilter?) {
        paint.colorFilter = filter
        pinDrawable?.colorFilter = filter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Returns 0 when the pin drawable is null, and then nothing is drawn.
     */
    override fun getIntrinsicWidth(): Int {
        return pinDrawable?.intrinsicWidth ?: 0
    }

    override fun getIntrinsicHeight(): Int {
        return pinDrawable?.intrinsicHeight ?: 0
    }
}
