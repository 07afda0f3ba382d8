package lib.module.cameragps.presentation

import S3.x

/**
 * Must be called from a coroutine; returns x's result for locationState.
 */
private suspend fun collectLocationState(activity: CameraGpsMainActivity) = activity.viewModel.locationState.x()
