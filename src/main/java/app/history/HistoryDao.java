package app.history;

import kotlin.coroutines.Continuation;
import history.repo.HistoryEntry;

/**
 * Each method takes the caller's Continuation and returns either its result or a suspension
 * marker.
 */
public interface HistoryDao {
    Object findById(long id, Continuation continuation);

    Object delete(HistoryEntry historyEntry, Continuation continuation);

    Object update(HistoryEntry historyEntry, Continuation continuation);

    Object findPage(int limit, int offset, Continuation continuation);

    Object insert(HistoryEntry historyEntry, Continuation continuation);

    Object findLatest(Continuation continuation);
}
