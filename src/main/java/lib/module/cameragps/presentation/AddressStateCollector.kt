/*
 * Suspends until the view model's address flow emits, then returns that first value, or null if
 * the flow completes empty.
 */
package lib.module.cameragps.presentation

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun collectAddressState(activity: CameraGpsMainActivity) =
    activity.viewModel.addressState.firstOrNull()
