package app.history;

import java.util.List;

import history.repo.RadarEntity;
import kotlin.coroutines.Continuation;

/**
 * Same continuation-passing form as HistoryDao, with results returned as Object.
 * Despite their names both are queries of the radar table, nearest radar first: save over a wide
 * box around the point, load over a narrow one.
 */
public interface CoordinateStore {
    Object save(double latitude, double longitude, Continuation<? super List<RadarEntity>> continuation);

    Object load(double latitude, double longitude, Continuation<? super List<RadarEntity>> continuation);
}
