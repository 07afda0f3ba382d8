/*
 * Suspends until the view model's location flow emits, then returns that first value, or null.
 */
package lib.module.cameragps.presentation

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun collectLocationState(activity: CameraGpsMainActivity) = activity.viewModel.locationState.firstOrNull()
