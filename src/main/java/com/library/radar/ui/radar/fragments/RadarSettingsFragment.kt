/*
 * Shows a settings screen and keeps it in step with values stored through DataStoreViewModel, read
 * and written as strings under fixed keys. onCreateView inflates the binding and registers this
 * fragment as the listener for every control. onViewCreated then calls setValues, which fills the
 * controls in a coroutine. Each later tap or drag saves its own key at once, so leaving the screen
 * needs no extra save step. Any use of binding must happen after onCreateView has set _binding.
 */
package com.library.radar.ui.radar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.library.baseradar.viewmodel.DataStoreViewModel
import com.library.radar.databinding.RadarFragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.location.UnitSystem

@AndroidEntryPoint
class RadarSettingsFragment : Hilt_RadarSettingsFragment(), View.OnClickListener, OnSeekBarChangeListener {
    private val dataStoreViewModel : DataStoreViewModel by viewModels()
    private var _binding: RadarFragmentSettingsBinding? = null


    /**
     * Throws NullPointerException if read while _binding is null, for example before onCreateView.
     */
    private val binding get() = _binding!!


    private fun setValues(){
        lifecycleScope.launch {
            // A missing or unparsable amount is shown as "0.0".
            binding.txtAmountOfFuel.text =
                (dataStoreViewModel.getValue("amount_fuel")?.toFloatOrNull() ?: 0f).toString()

            // With no stored value, the seek bar keeps its layout progress. A stored value that is
            // not an integer sets it to 50.
            dataStoreViewModel.getValue("level_warning")?.let {
                binding.seekbarWarning.progress = it.toIntOrNull() ?: 50
            }

            // Sound is on unless a stored value says otherwise
            dataStoreViewModel.getValue("sound_state")?.let {
                // Any stored value other than exactly "true" or "false" also turns sound on.
                binding.switchSound.isChecked = it.toBooleanStrictOrNull() ?: true
            }

            // A button is selected only when the stored string equals its unit's value, so with
            // nothing stored no length or fuel button is selected.
            binding.btnKm.isSelected =
                dataStoreViewModel.getValue("unit_length") == UnitSystem.KM.value

            binding.btnMile.isSelected =
                dataStoreViewModel.getValue("unit_length") == UnitSystem.MILE.value

            binding.btnKmFuel.isSelected =
                dataStoreViewModel.getValue("unit_fuel") == UnitSystem.LITER.value

            binding.btnMileFuelUk.isSelected =
                dataStoreViewModel.getValue("unit_fuel") == UnitSystem.UK.value

            binding.btnMileFuelUsa.isSelected =
                dataStoreViewModel.getValue("unit_fuel") == UnitSystem.USA.value
        }
    }
    /**
     * Callers always pass exactly one true, so the three fuel buttons act as a single choice;
     * setLengthButtonValue does the same for the two length buttons.
     */
    private fun setFuelButtonValue(isKmFuel: Boolean, isMileFuelUk: Boolean, isMileFuelUsa: Boolean) {
        binding.btnKmFuel.isSelected = isKmFuel
        binding.btnMileFuelUk.isSelected = isMileFuelUk
        binding.btnMileFuelUsa.isSelected = isMileFuelUsa
    }
    private fun setLengthButtonValue(km: Boolean, mile: Boolean) {
        binding.btnKm.isSelected = km
        binding.btnMile.isSelected = mile
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = RadarFragmentSettingsBinding.inflate(inflater, container, false)
        // Every button, the switch and the two images route to onClick, which tells them apart by
        // view id.
        binding.btnOk.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnKm.setOnClickListener(this)
        binding.btnMile.setOnClickListener(this)
        binding.btnKmFuel.setOnClickListener(this)
        binding.btnMileFuelUk.setOnClickListener(this)
        binding.btnMileFuelUsa.setOnClickListener(this)
        binding.switchSound.setOnClickListener(this)
        binding.seekbarWarning.setOnSeekBarChangeListener(this)
        binding.imgMinus.setOnClickListener(this)
        binding.imgPlus.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when setValues reaches it.
        setValues()
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // A null view has a null id, which matches no branch, so nothing happens.
        when (id) {
            binding.imgMinus.id -> {
                lifecycleScope.launch {
                    dataStoreViewModel.getValue("amount_fuel")?.toFloatOrNull()?.let {
                        // The amount never drops below 1 through this button. For example, 1.5
                        // becomes 1.0, and then 1.0 stays. If no value is stored, nothing changes.
                        if (it > 1f) {
                            // Float minus a Double literal gives a Double, so 2.0 becomes "1.5".
                            val v = it - 0.5
                            binding.txtAmountOfFuel.text = v.toString()
                            // The saved string is taken from the label, so the stored value and
                            // the label match.
                            dataStoreViewModel.saveButtonValue("amount_fuel", binding.txtAmountOfFuel.text.toString())
                        }
                    }
                }
            }
            binding.imgPlus.id -> {
                lifecycleScope.launch {
                    // A missing or unparsable stored value counts as 0, so it becomes 0.5.
                    dataStoreViewModel.getValue("amount_fuel").let {
                        // The step starts from the stored value, not the label. For example, a
                        // stored "2.0" gives 2.5.
                        val v = (it?.toFloatOrNull() ?: 0f) + 0.5
                        binding.txtAmountOfFuel.text = v.toString()
                        dataStoreViewModel.saveButtonValue("amount_fuel", binding.txtAmountOfFuel.text.toString())
                    }
                }
            }

            binding.btnKm.id -> {
                // The selection changes at once, and the save is started without waiting for it.
                setLengthButtonValue(true,false)
                dataStoreViewModel.saveButtonValue("unit_length", UnitSystem.KM.value)
            }
            binding.btnMile.id -> {
                setLengthButtonValue(false,true)
                dataStoreViewModel.saveButtonValue("unit_length", UnitSystem.MILE.value)
            }
            binding.btnKmFuel.id -> {
                setFuelButtonValue(true,false, false)
                dataStoreViewModel.saveButtonValue("unit_fuel", UnitSystem.LITER.value)
            }
            binding.btnMileFuelUk.id -> {
                setFuelButtonValue(false,true, false)
                dataStoreViewModel.saveButtonValue("unit_fuel", UnitSystem.UK.value)
            }
            binding.btnMileFuelUsa.id -> {
                setFuelButtonValue(false,false, true)
                dataStoreViewModel.saveButtonValue("unit_fuel", UnitSystem.USA.value)
            }
            binding.switchSound.id -> {
                // By the time the click arrives, the switch has already toggled, so this saves its
                // new state as "true" or "false".
                val v = binding.switchSound.isChecked.toString()
                dataStoreViewModel.saveButtonValue("sound_state", v)
            }

            // Both buttons only leave the screen, because every change has already been saved.
            binding.btnBack.id, binding.btnOk.id -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * The warning level is saved once, when the drag ends, rather than on each progress change.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val progress = seekBar?.progress
        dataStoreViewModel.saveButtonValue("level_warning", progress)
    }
}
