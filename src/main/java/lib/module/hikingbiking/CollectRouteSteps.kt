/*
 * Hands each emitted list of route steps to DrawRouteSegments on a Default-dispatcher coroutine
 * tied to the activity's lifecycle scope.
 */
package lib.module.hikingbiking

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.hikingbiking.data.local.model.RouteStepModel

class CollectRouteSteps(private val activity: HikingBikingMainActivity) {
    suspend fun run(steps: List<RouteStepModel>) {
        activity.lifecycleScope.launch(Dispatchers.Default) {
            DrawRouteSegments(steps, activity).run(this)
        }
    }
}
