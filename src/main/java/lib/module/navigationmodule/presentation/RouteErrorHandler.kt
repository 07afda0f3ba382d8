/*
 * Coroutine exception handler that turns an uncaught failure in route work into an error state on
 * NavigatorViewModel, so the failure is not rethrown.
 */
package lib.module.navigationmodule.presentation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import lib.module.navigationmodule.R

/**
 * The caller passes the key; it must be CoroutineExceptionHandler.Key for coroutines to find this
 * element in their context.
 */
class RouteErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: NavigatorViewModel,
    private val flag: Boolean
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    // Any failure while building the route is reported as "route could not be generated"
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // postValue lets the handler run on any thread; the Triple has a null first element, the
        // error text id, and the caller's flag unchanged.
        model.drawRouteState.postValue(
            Triple(
                null,
                R.string.navigation_module_route_could_not_generated,
                flag
            )
        )
    }
}
