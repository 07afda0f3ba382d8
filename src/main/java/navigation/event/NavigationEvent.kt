/*
 * Closed set of events for the navigation screens: most are argument-free singleton objects, while
 * CarParkState and PoiFound carry data. Because the interface is sealed, a `when` over it can
 * cover every case without an else branch.
 */
package navigation.event

import lib.module.navigationmodule.domain.model.PoiCategoryModel
import navigation.model.Poi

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
    object RouteReady : NavigationEvent
    object SearchPoint : NavigationEvent
    object AddMoreAddress : NavigationEvent
    object NavigationRequested : NavigationEvent
    object NavigationStarted : NavigationEvent
    object Cancelled : NavigationEvent
    object ViewAll : NavigationEvent
    object SelectOnMap : NavigationEvent
    /** The car park button's answer: [showDialog] when no car park is saved yet. */
    data class CarParkState(val showDialog: Boolean) : NavigationEvent
    /**
     * Pairs the points with the category model they belong to; nothing here stops the list from
     * being empty.
     */
    data class PoiFound(val poiList: List<Poi>,val categoryModel: PoiCategoryModel) : NavigationEvent
}
