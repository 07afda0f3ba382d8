package app.history;

import java.util.List;

import history.repo.RadarEntity;
import kotlin.coroutines.Continuation;

/**
 * Same continuation-passing form as HistoryDao, with results returned as Object.
 * Both are queries of the radar table, nearest radar first: findNearby over a wide box around the
 * point, findNearest over a narrow one.
 */
public interface CoordinateStore {
    Object findNearby(double latitude, double longitude, Continuation<? super List<RadarEntity>> continuation);

    Object findNearest(double latitude, double longitude, Continuation<? super List<RadarEntity>> continuation);
}
