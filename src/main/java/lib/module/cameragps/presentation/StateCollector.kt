/*
 * Applies a stored state to the dialog: it sets both ids to the state's id and checks the radio
 * button tagged with that id, if one exists.
 */
package lib.module.cameragps.presentation

import android.widget.RadioButton
import model.InformationType

internal class StateCollector(private val dialog: CameraGpsDisplayStateDialog) {
    internal suspend operator fun invoke(type: InformationType) {
        dialog.currentlyCheckedId = type.id
        dialog.checkedId = type.id
        dialog.binding.root.findViewWithTag<RadioButton>(type.id.toString())?.isChecked = true
    }
}
