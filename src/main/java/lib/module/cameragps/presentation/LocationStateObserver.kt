/*
 * Returns the first value of the view model's location flow, or null if the flow completes empty.
 */
package lib.module.cameragps.presentation

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun observeLocationState(activity: CameraGpsMainActivity) =
    activity.viewModel.locationState.firstOrNull()
