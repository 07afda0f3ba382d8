/*
 * Keeps the map page's state in one LiveData and runs route and point-of-interest work for the
 * hiking and biking screens. Route groups and steps are read and written through the repository
 * from DatabaseProvider, and writes run on the IO dispatcher. Inserting a step and searching POIs
 * also post new map states, so observers of mapPageState follow both database and search progress.
 * Group updates come back as a flow of one Boolean, not as a direct return value.
 */
package lib.module.hikingbiking

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import android.content.Context
import android.location.Address
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.provider.DatabaseProvider
import java.util.Calendar
import lib.module.hikingbiking.data.local.model.RouteGroupModel
import lib.module.hikingbiking.data.local.model.RouteStepModel
import trip.TripType
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import hikingmap.MapPageState
import poi.PoiSearcher

class HikingBikingMainViewModel : ViewModel() {
    private val _mapPageState = MutableLiveData<MapPageState>(MapPageState.Idle(true))
    /**
     * Exposes the same MutableLiveData object, so code outside the ViewModel can observe it and
     * can also post to it.
     */
    val mapPageState = _mapPageState

    fun setState(state: MapPageState) {
        // Posting from a viewModelScope coroutine means no state is posted once the ViewModel is
        // cleared and its scope is cancelled.
        viewModelScope.launch { _mapPageState.postValue(state) }
    }

    suspend fun addRouteGroup(context: Context): RouteGroupModel? =
        withContext(Dispatchers.IO) {
            // Groups with no images are removed before the new empty group is inserted, so the new
            // group, which has no images yet, survives this cleanup.
            DatabaseProvider
                .getRepository(context)
                .deleteGroupsWithoutImages()
            DatabaseProvider
                .getRepository(context)
                .insertRouteGroup(RouteGroupModel())
        }

    suspend fun addRouteStep(context: Context, routeStepModel: RouteStepModel): RouteStepModel? =
        withContext(Dispatchers.IO) {
            DatabaseProvider
                .getRepository(context)
                .insertRouteStep(routeStepModel)
                .apply { _mapPageState.postValue(MapPageState.Dragging) }
        }

    /**
     * Has no dispatcher switch, so it runs on whatever context the caller's coroutine uses.
     */
    suspend fun getRouteSteps(context: Context, groupId: Int) =
        DatabaseProvider
            .getRepository(context)
            .getStepsByGroup(groupId)


    fun getRouteStepsFlow(context: Context, groupId: Int) =
        DatabaseProvider
            .getRepository(context)
            .observeStepsByGroup(groupId)


    fun updateGroup(
        context: Context,
        groupId: Int,
        avgSpeed: Int,
        distance: Float,
        totalTime: Long,
        uriStr: String,
        tripType: TripType
    ) =
        flow {
            val repository = DatabaseProvider.getRepository(context)
            // A missing group emits false and saves nothing; a found group gets the new values and
            // the current time as its date, then is saved and emits true.
            repository
                .findGroupById(groupId)?.apply {
                    this.distance = distance
                    this.avgSpeed = avgSpeed
                    this.totalTime = totalTime
                    this.uriStr = uriStr
                    this.date = Calendar.getInstance().timeInMillis
                    this.tripType = tripType
                }.also {
                    if (it == null) {
                        emit(false)
                    } else {
                        repository.saveRouteGroup(it)
                        emit(true)
                    }
                }
        }.flowOn(Dispatchers.IO)


    fun searchPois(context: Context, boundingBox: BoundingBox, tagList: List<String>) {
        _mapPageState.postValue(MapPageState.Loading(true))
        // The handler turns any search error into a failed Result instead of letting it escape
        // the scope. Loading is posted before the launch, so observers see it before any result.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            _mapPageState.postValue(MapPageState.Result(Result.failure(throwable)))
        }) {
            // Asks for at most 50 results within the given bounding box and tags.
            val pois = PoiSearcher.searchPois(context.packageName, boundingBox, tagList, 50)
            _mapPageState.postValue(MapPageState.Result(Result.success(pois)))
        }
    }


    suspend fun getPoiSearch(mapView: MapView, query: CharSequence): List<Address> =
        PoiSearcher.searchAddresses(mapView.context, query.toString())
}
