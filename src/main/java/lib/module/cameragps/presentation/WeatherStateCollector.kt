package lib.module.cameragps.presentation

import S3.x

/**
 * Must be called from a coroutine; returns x's result for weatherState.
 */
private suspend fun collectWeatherState(
    activity: CameraGpsMainActivity
) =
    activity.viewModel.weatherState.x()
