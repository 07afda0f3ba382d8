/*
 * A FrameLayout that inflates a load button, a progress indicator and a text view, and shows
 * exactly one of them at a time through showLoadButton, showProgress or showText. Any text
 * assignment switches the view to the text state. A click on the load button calls whatever
 * listener is stored at that moment.
 */
package lib.module.cameragps.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import lib.module.cameragps.R
import lib.module.cameragps.databinding.CameraGpsLayoutCameraGpsTextviewBinding

class CameraGpsTextView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The click handler reads this field at click time, so a listener set after construction still
     * takes effect.
     */
    private var loadListener: ((View) -> Unit)? = null

    val binding: CameraGpsLayoutCameraGpsTextviewBinding =
        CameraGpsLayoutCameraGpsTextviewBinding
            .inflate(LayoutInflater.from(context), this, true)
            .apply { btnLoad.setOnClickListener { this@CameraGpsTextView.loadListener?.invoke(it) } }

    init {
        // If attrs is null or lacks the attribute, getResourceId returns the
        // CameraGps_Weight400_SP10 default. recycle() releases the TypedArray once it has been
        // read.
        context.obtainStyledAttributes(attrs, R.styleable.CameraGpsTextView).apply {
            val attr = getResourceId(R.styleable.CameraGpsTextView_camera_gps_textAppearance, R.style.CameraGps_Weight400_SP10)
            TextViewCompat.setTextAppearance(binding.textview, attr)
            recycle()
        }
    }

    fun showLoadButton() {
        binding.apply {
            btnLoad.visibility = VISIBLE
            progress.visibility = GONE
            textview.visibility = GONE
        }
    }

    fun showProgress() {
        binding.apply {
            btnLoad.visibility = GONE
            progress.visibility = VISIBLE
            textview.visibility = GONE
        }
    }

    fun showText() {
        binding.apply {
            btnLoad.visibility = GONE
            progress.visibility = GONE
            textview.visibility = VISIBLE
        }
    }

    fun setOnLoadClickedListener(onLoadClickListener: (View) -> Unit) {
        loadListener = onLoadClickListener
    }

    /**
     * The shown text. Setting it switches the view to its text state.
     */
    var text: CharSequence
        get() = binding.textview.text
        set(value) {
            binding.textview.text = value
            showText()
        }

    /**
     * Like the text setter, both overloads hide the button and progress, so a caller never has to
     * call showText itself.
     */
    fun setText(
        @StringRes text: Int,
    ) {
        binding.textview.setText(text)
        showText()
    }

    fun setText(string: String) {
        binding.textview.text = string
        showText()
    }
}
