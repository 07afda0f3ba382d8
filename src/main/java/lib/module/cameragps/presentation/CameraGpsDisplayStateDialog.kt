/*
 * Shows a bottom sheet of radio buttons for choosing which display state to store. While the view
 * exists, it collects the stored state and hands it to StateCollector, which checks the matching
 * button and records that id as both the current and the chosen id. User taps change only the
 * chosen id. OK closes the dialog when the two ids match; otherwise StateSaver writes the chosen
 * id and then closes it.
 */
package lib.module.cameragps.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.cameragps.R
import lib.module.cameragps.databinding.CameraGpsDialogCardDisplayBinding
import storage.DisplayStateStore

class CameraGpsDisplayStateDialog : BottomSheetDialogFragment() {
    /**
     * Inflated lazily on first access, so onCreateView and StateCollector work on the same view
     * tree.
     */
    internal val binding by lazy { CameraGpsDialogCardDisplayBinding.inflate(layoutInflater) }
    internal var checkedId: Int? = null
    internal var currentlyCheckedId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CameraGps_BottomSheetDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val collector = StateCollector(this@CameraGpsDisplayStateDialog)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished collector call when a newer state arrives, and
            // the collection ends with the view lifecycle.
            DisplayStateStore.getDisplayState(requireContext()).collectLatest { collector(it) }
        }
        // Each radio button carries its state id as its tag
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            this.checkedId = binding.root.findViewById<RadioButton>(checkedId).tag.toString().toInt()
        }
        binding.btnOk.setOnClickListener {
            // With stored id 2, picking 2 just closes the dialog, while picking 3 saves 3 and
            // StateSaver closes it afterwards.
            if (currentlyCheckedId == checkedId) dismiss()
            else {
                val selectedId = checkedId
                if (selectedId != null) {
                    viewLifecycleOwner.lifecycleScope.launch { StateSaver(this@CameraGpsDisplayStateDialog, selectedId).save() }
                }
            }
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
