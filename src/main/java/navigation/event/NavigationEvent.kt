package navigation.event

import app.navigation.NavigationParameters
import lib.module.navigationmodule.domain.model.PoiCategoryModel
import navigation.model.Poi

/**
 * Sealed, so a when over these events must cover every case. Adding an event forces each such when
 * to handle it.
 */
sealed interface NavigationEvent {
    object NavigationPaused : NavigationEvent
    object RouteRequested : NavigationEvent
    object RouteCalculated : NavigationEvent
    object NavigationStopped : NavigationEvent
    object LocationLost : NavigationEvent
    object RouteCleared : NavigationEvent
    object PoiReset : NavigationEvent
    object PoiLoading : NavigationEvent
    object PoiError : NavigationEvent
    data class CarPark(val showDialog: Boolean) : NavigationEvent
    data class onNavigationStarted(val navigationParameters: NavigationParameters) : NavigationEvent
    data class PoiFound(val poiList: List<Poi>,val categoryModel: PoiCategoryModel) : NavigationEvent
}
