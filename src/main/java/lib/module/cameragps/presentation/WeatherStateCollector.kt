/*
 * Suspends until the view model's weather flow emits, then returns that first value, or null.
 */
package lib.module.cameragps.presentation

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun collectWeatherState(
    activity: CameraGpsMainActivity
) =
    activity.viewModel.weatherState.firstOrNull()
