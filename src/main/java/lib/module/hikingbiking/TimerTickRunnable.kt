package lib.module.hikingbiking

import map.markers.formatDuration

/**
 * A simple [Runnable] used to increment and update a timer display in the HikingBiking map UI.
 * Every second, this task increases the timer value and refreshes the UI accordingly.
 * It also re-posts itself using the main thread handler to create a continuous tick.
 *
 * @param activity The HikingBikingMainActivity that contains the UI elements and handler.
 *
 * @see HikingBikingMainActivity
 */
internal class TimerTickRunnable(val activity: HikingBikingMainActivity): Runnable {
    /** Executes the timer tick logic: increments elapsed time, updates the UI text, and reposts itself. */
    override fun run() {
        // timeMillis grows by one per tick, and the delay below spaces ticks about 1000 ms apart.
        activity.timeMillis += 1L
        activity.binding.txtTimeValue.text = formatDuration(activity.timeMillis)
        // Re-posting activity.timeRunnable rather than this keeps the loop stoppable through that
        // same handle.
        activity.timeHandler.postDelayed(activity.timeRunnable, 1000L);
    }
}
