package hikingmap

import util.PoiResult

/**
 * States of the hiking/biking map screen, set by the view model and the screen and observed by
 * the screen.
 */
sealed class MapPageState {
    /** Nothing in progress; a true flag also sets the map up at the default zoom. */
    data class Idle(val flag: Boolean) : MapPageState()

    /** Shows or hides the progress indicator. */
    data class Loading(val flag: Boolean) : MapPageState()

    /** The outcome of a POI search. */
    data class Result(val result: kotlin.Result<List<PoiResult>>) : MapPageState()

    /** A route is being recorded and a step has been stored. */
    data object Dragging : MapPageState()

    data object Filter : MapPageState()

    /** Recording starts towards this marker. */
    data class Routing(val marker: PoiMarker) : MapPageState()

    /** Recording finished: the route is saved. */
    data object Dead : MapPageState()

    /** Recording stops and the map shows the whole route. */
    data object Reset : MapPageState()
}
