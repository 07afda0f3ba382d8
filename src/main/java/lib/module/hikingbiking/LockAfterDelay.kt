/*
 * Sets the activity's isLocked flag after a 300 ms suspension.
 */
package lib.module.hikingbiking

import kotlinx.coroutines.delay

class LockAfterDelay(private val activity: HikingBikingMainActivity) {
    suspend fun run() {
        delay(300)
        activity.isLocked = true
    }
}
