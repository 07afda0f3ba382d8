package extensions

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

/** Standard map setup of the info cards: default tiles, the app as user agent, no zoom buttons. */
fun MapView.setupMap() {
    Configuration.getInstance().userAgentValue = context.packageName
    setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
    zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
    setMultiTouchControls(false)
}
