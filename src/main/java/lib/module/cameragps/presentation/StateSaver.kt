/*
 * Stores the chosen state id, then closes the dialog once the suspending save returns.
 */
package lib.module.cameragps.presentation

import storage.DisplayStateStore

internal class StateSaver(
    private val dialog: CameraGpsDisplayStateDialog,
    private val state: Int
) {
    internal suspend fun save() {
        DisplayStateStore.saveDisplayState(dialog.requireContext(), state)
        dialog.dismiss()
    }
}
