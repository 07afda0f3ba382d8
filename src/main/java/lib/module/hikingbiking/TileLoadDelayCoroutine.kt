/*
 * Moves the map page state to Idle(true) once no tile requests remain queued. After a 300 ms wait,
 * the queue is checked on the main thread; if tiles are still pending, a completion handler
 * re-checks it on each message.
 */
package lib.module.hikingbiking

import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import hikingmap.MapPageState

internal fun HikingBikingMainActivity.handleTileMessage(message: Message): Boolean {
    if (message.what == 0) {
        println("Bir döşeme başarıyla yüklendi.")

        // all tamamlandı mı kontrol et
        if (binding.map.tileProvider?.queueSize == 0L) {
            println("All başarıyla yüklendi.")
            viewModel.setState(MapPageState.Idle(true))
            // Removes all completion handlers, including this one, so later tile loads don't
            // trigger it again.
            binding.map.tileProvider?.tileRequestCompleteHandlers?.clear()
        }
    }
    // Every message counts as handled.
    return true
}

private fun HikingBikingMainActivity.loadTileHandler() {
    // Harita hazır mı kontrol et
    if (binding.map.tileProvider?.queueSize == 0L) {
        viewModel.setState(MapPageState.Idle(true))
    } else {
        val mapReadyHandler = Handler(Looper.getMainLooper(), this::handleTileMessage)
        binding.map.tileProvider?.tileRequestCompleteHandlers?.add(mapReadyHandler)
    }
}
internal suspend fun HikingBikingMainActivity.tileLoadDelay(scope: CoroutineScope){
    delay(300)
    scope.launch(Dispatchers.Main){
        loadTileHandler()
    }
}
