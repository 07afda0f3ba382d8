/*
 * Collects route steps for the activity's current route group id, handing every emitted list to
 * CollectRouteSteps.
 */
package lib.module.hikingbiking

import kotlinx.coroutines.flow.collectLatest

class ObserveRouteSteps(private val activity: HikingBikingMainActivity) {
    suspend fun run() {
        activity.viewModel.getRouteStepsFlow(activity, activity.routeGroupModel.id).collectLatest { steps ->
            CollectRouteSteps(activity).run(steps)
        }
    }
}
