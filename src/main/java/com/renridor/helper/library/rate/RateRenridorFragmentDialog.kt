/*
 * Shows a rating dialog driven by one button through up to three steps: choose stars, see a thanks
 * message, then, for four or more stars, a store prompt. One shared instance is kept in the
 * companion object and passed to showDialog or setupClickDialog. numStars, state and playStore
 * carry the user's progress from the rating listener and button handler into onDismiss. onDismiss
 * calls startPlayStore when the prompt was reached, reports the star count to the stored
 * IntCallback, and resets all three values so the shared instance starts fresh next time.
 */
package com.renridor.helper.library.rate

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.helper.ads.library.core.DialogBaseFragment
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.IntCallback

@Keep
class RateRenridorFragmentDialog : DialogBaseFragment() {

    companion object {
        /**
         * Volatile so the double-checked lock in getInstance sees an instance written by another
         * thread.
         */
        @Volatile
        private var instance: RateRenridorFragmentDialog? = null

        /**
         * Returns the cached dialog and creates it under the companion lock only when none exists;
         * the second null check stops two threads that both passed the first check from building
         * two instances.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: RateRenridorFragmentDialog().also { instance = it }
        }
    }

    /**
     * Clears the collection returned by getRegisteredDialogs and drops the cached instance, so the
     * next getInstance call builds a new dialog.
     */
    fun clearInstance() {
        getRegisteredDialogs().clear()
        instance = null
    }

    /**
     * Set on the shared instance by clickRateDialog and called from onDismiss with the final star
     * count; when it is null, no one is told the result.
     */
    private var listenerDialog: IntCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.naz_fragment_rate_dialog, null)

        val button = view.findViewById<Button>(R.id.button)
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)
        val thanksTextView = view.findViewById<TextView>(R.id.thanksTextView)
        val mainButton = view.findViewById<Button>(R.id.button)
        val imgView = view.findViewById<ImageView>(R.id.imgView)

        // Any rating change stores the whole-star count and restyles the button as an OK button;
        // toInt truncates, so a rating of 3.5 is stored as 3.
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            numStars = rating.toInt()
            button.background = ContextCompat.getDrawable(requireContext(), R.drawable.naz_btn_bg_ok)
            button.text = getString(R.string.renridor_ok)
            button.setTextColor(resources.getColor(R.color.colorWhite))
        }
        // state 0: rating step, 1: thanks step, 2: Play Store prompt
        mainButton.setOnClickListener {
            when (state) {
                0 -> {
                    if (numStars == 0)
                        dismiss()
                    titleTextView.visibility = View.INVISIBLE
                    descriptionTextView.visibility = View.INVISIBLE
                    imgView.setImageResource(R.drawable.naz_img_rate_top_2)
                    thanksTextView.visibility = View.VISIBLE
                    state = 1
                }

                1 -> {
                    // Only four or five stars lead to the store prompt; for example, 3 stars
                    // dismisses here, and onDismiss reports 3 without starting the store.
                    if (numStars >= 4) {
                        imgView.setImageResource(R.drawable.naz_img_enjoy_top_ic)
                        thanksTextView.text = getString(R.string.renridor_desc_play_Store)
                        // Set on entering the prompt, so onDismiss starts the store whenever the
                        // dialog closes after this point.
                        playStore = true
                        state = 2
                    } else {
                        dismiss()
                    }
                }

                2 -> {
                    playStore = true
                    // Records under the RATE key that the user went on to the store; the ?. chain
                    // skips the write when pref is null.
                    CoreSharedPreferences.pref?.edit()?.putBoolean("RATE", true)?.apply()
                    dismiss()
                }
            }
        }
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(view)
        val alertDialog = builder.create()
        // Neither back nor a tap outside closes the dialog, which leaves the button as the way
        // through the steps.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    /**
     * True once the store prompt is reached; onDismiss reads it and then resets it.
     */
    private var playStore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Resets the star count each time the view is created, so a reused instance starts
        // unrated.
        numStars = 0
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Starts the store only while a valid context remains, then reports numStars before resetting
     * it, so the listener gets the count the user actually chose.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        context?.let { c ->
            if (playStore && ActivityUtils.isContextValid(c))
                startPlayStore(c)
        }
        // The caller's listener hears how many stars were given.
        listenerDialog?.onResult(numStars)
        state = 0
        numStars = 0
        playStore = false
    }


    /**
     * Shows the shared instance, not necessarily this object.
     */
    fun startRateDialog(
        fragmentActivity: FragmentActivity,
    ) = showDialog(fragmentActivity, getInstance())


    /**
     * Puts the listener on the shared instance before setupClickDialog and click(null) run, so it
     * is in place for any dismissal that follows.
     */
    fun clickRateDialog(
        activity: FragmentActivity,
        clickCheckPointName: String,
        frequencyName: String,
        listener: IntCallback? = null,
    ) {
        getInstance().listenerDialog = listener
        setupClickDialog(getInstance(), activity, clickCheckPointName, frequencyName)
        getInstance().click(null)
    }

}
