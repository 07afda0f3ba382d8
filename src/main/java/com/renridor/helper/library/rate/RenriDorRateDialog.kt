/*
 * Shows a star-rating dialog on top of BaseRateDialog, with a transparent window so the layout
 * draws its own background. Picking stars sends RateSelected into updateDialog, which stores the
 * count and turns the button into an OK that calls selectRate. Feedback and Completed states, when
 * passed to updateDialog, lock the stars and swap the text, and Feedback's button closes with the
 * stored rating. The companion extends RateDialogHelper and supplies createDialog, which is how
 * RenriDorRateDialog.showDialog can build this dialog.
 */
package com.renridor.helper.library.rate

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.helper.ads.library.core.ui.BaseRateDialog
import com.helper.ads.library.core.utils.RateDialogHelper
import com.renridor.helper.library.rate.databinding.NazDialogRateBinding

class RenriDorRateDialog : BaseRateDialog() {
    private lateinit var binding: NazDialogRateBinding
    /**
     * Last star count picked; the Feedback button sends it in BadRate, and it stays 0 if no star
     * was chosen.
     */
    private var rateC: Int = 0

    /**
     * These four overrides are settings that BaseRateDialog reads; this class sets them and never
     * reads them itself.
     */
    override val hasFeedbackPage = false
    override val successCloseType = CloseType.Wait(1L)
    override val feedbackCloseType = CloseType.Immediate
    override val autoNavigateStore = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NazDialogRateBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // With the window background transparent, only the layout's own background shows around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.button.setOnClickListener {
            // Until a star is picked, the button just closes with Dismissed; RateSelected later
            // swaps in another listener.
            closeWithResult(Result.Dismissed)
        }
        // The float rating is truncated by toInt, so 3.5 stars becomes 3.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            updateDialog(UiState.RateSelected(rating.toInt()))
        }
    }

    override fun updateDialog(state: UiState) {
        val isCompleted = state is UiState.Completed
        // The dialog can be cancelled in every state except Completed, so back or an outside tap
        // cannot close the thanks view.
        setCancelable(!isCompleted)

        if (state is UiState.Completed) {
            // thanks
            binding.apply {
                topImage.setImageResource(R.drawable.naz_img_enjoy_top_ic)
                // Removing the listener freezes the stars, so later touches send no more
                // RateSelected states.
                ratingBar.setOnRatingBarChangeListener(null)

                title.visibility = View.INVISIBLE
                text.visibility = View.GONE

                thanksTextView.visibility = View.VISIBLE
                thanksTextView.text = ""

                // An empty listener plus GONE leaves no way to act from the button in this state.
                button.setOnClickListener { }
                button.visibility = View.GONE
            }
        } else if (state == UiState.Submitting) {
            // submitting
        } else if (state == UiState.Feedback) {
            binding.apply {
                topImage.setImageResource(R.drawable.naz_img_rate_top_2)
                ratingBar.setOnRatingBarChangeListener(null)

                title.visibility = View.INVISIBLE
                text.visibility = View.GONE

                thanksTextView.visibility = View.VISIBLE
                thanksTextView.setText(R.string.renridor_str_thanks_rate)

                // Closes with BadRate holding rateC, the rating picked earlier.
                button.setOnClickListener { closeWithResult(Result.BadRate(rateC)) }
            }
            // feedback
        } else if (state is UiState.RateSelected) {
            // For 4 stars, rateC becomes 4 and tapping OK calls selectRate(4); each new pick
            // replaces the listener with the latest value.
            rateC = state.rate
            binding.apply {
                button.setBackgroundResource(R.drawable.naz_btn_bg_ok)
                button.setText(R.string.renridor_ok)
                button.setTextColor(Color.WHITE)
                button.setOnClickListener { selectRate(state.rate) }
            }
        }
    }

    companion object : RateDialogHelper() {
        /**
         * Returns a new instance on each call.
         */
        override fun createDialog(): RenriDorRateDialog = RenriDorRateDialog()
    }
}
