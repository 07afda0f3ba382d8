package app.history;

import kotlin.coroutines.Continuation;

/**
 * Same continuation-passing form as HistoryDao, with results returned as Object.
 */
public interface CoordinateStore {
    Object save(double latitude, double longitude, Continuation continuation);

    Object load(double latitude, double longitude, Continuation continuation);
}
