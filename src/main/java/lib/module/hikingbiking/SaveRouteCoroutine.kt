package lib.module.hikingbiking

import android.widget.Toast
import com.helper.ads.library.core.utils.ImageSaver
import com.helper.ads.library.core.utils.SaveResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.hikingbiking.R
import lib.module.hikingbiking.presentation.HikingBikingResultActivity
import hikingmap.MapPageState
import util.toGeoPoint

/**
 * Saves the current route as an image, updates its metadata (distance, time, speed),
 * and navigates to the result screen upon successful update.
 *
 * ## Behavior
 * 1. Attempts to save a screenshot of the map using [ImageSaver].
 * 2. If successfully saved:
 *    - Calculates the distance between the first position marker and the current location.
 *    - Computes the average speed of all recorded [RouteStepModel]s.
 *    - Updates the route group's metadata via [viewModel.updateGroup].
 * 3. If the group update was successful:
 *    - Sets the map state to [MapPageState.Loading] with `false`.
 *    - Launches the [HikingBikingResultActivity] for the updated group.
 *    - Shows a toast indicating success.
 *    - Resets the UI state via [resetUI].
 * 4. On failure, shows a toast indicating saving failed.
 *
 * ## Side Effects
 * - Writes to local database via [viewModel].
 * - Saves a screenshot image.
 * - Triggers UI reset and navigation.
 * - Shows user notifications via [Toast].
 */
internal suspend fun HikingBikingMainActivity.saveRoute(coroutineScope: CoroutineScope) {
    // Cancelled and Failure skip every database write below, so the route metadata stays
    // unchanged.
    val result = ImageSaver.save(
        bitmap = getScreenShot(),
        context = this,
        moduleNameRes = R.string.hiking_biking_module_name
    )

    // Read now: resetUI below replaces routeGroupModel.
    val groupId = routeGroupModel.id
    when (result) {
        is SaveResult.Success -> {
            // Stays 0 when either location or the marker's position is null.
            var distanceMeters=0f
            val firstLocation = firstPositionMarker
            val lastLocation = currentLocation

            // 🔹 Mesafeyi hesapla
            if (firstLocation != null && lastLocation != null) {
                firstLocation.position?.let {
                    // Straight-line distance from the first marker to the current location, not
                    // the length of the recorded path.
                    distanceMeters = it.distanceToAsDouble(lastLocation.toGeoPoint()).toFloat()
                }
            }


            val steps = viewModel.getRouteSteps(this, groupId)

            // Plain mean over all steps; for example, speeds 10, 14 and 18 give 14.
            val avgSpeedKmH = steps.sumOf { it.speed } / steps.size.toFloat()

            viewModel.updateGroup(
                context = this@saveRoute,
                groupId = groupId,
                avgSpeed = avgSpeedKmH.toInt(),
                distance = distanceMeters / 1000f,
                totalTime = timeMillis,
                uriStr = result.uri.toString(),
                tripType = type
            ).collect { isSaved ->
                if (isSaved){
                    // The state change, activity start and toast touch the UI, so they run on
                    // Main.
                    coroutineScope.launch(Dispatchers.Main) {
                        viewModel.setState(MapPageState.Loading(false))
                        HikingBikingResultActivity
                            .start(
                                activity = this@saveRoute,
                                saveId = groupId,
                                configKeys = configKeys
                            )
                        Toast.makeText(this@saveRoute, R.string.hiking_biking_recorded, Toast.LENGTH_SHORT).show()
                    }
                    // Runs in the collecting context and does not wait for the Main block above.
                    resetUI()
                }
            }
        }

        is SaveResult.Failure -> {
            Toast.makeText(this, com.helper.ads.library.core.R.string.library_core_save_failed, Toast.LENGTH_SHORT).show()
        }

        is SaveResult.Cancelled -> {
            // Do nothing on cancellation
        }
    }
}
