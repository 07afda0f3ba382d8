package lib.module.cameragps.presentation

import S3.x

/**
 * Must be called from a coroutine; returns x's result for addressState.
 */
private suspend fun collectAddressState(activity: CameraGpsMainActivity) =
    activity.viewModel.addressState.x()
