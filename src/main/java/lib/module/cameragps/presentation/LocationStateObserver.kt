package lib.module.cameragps.presentation

import S3.x

/**
 * Same call as collectLocationState: x on locationState, inside a coroutine.
 */
private suspend fun observeLocationState(activity: CameraGpsMainActivity) =
    activity.viewModel.locationState.x()
