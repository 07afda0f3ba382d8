/*
 * Lookup, paging, insert, update and delete of history entries in Kotlin continuation-passing
 * form: each method takes a Continuation that receives its result and returns Object, which is how
 * Kotlin suspend functions look from Java.
 */
package app.history;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import history.repo.HistoryEntry;

public interface HistoryDao {
    Object findById(long id, Continuation<? super HistoryEntry> continuation);

    Object delete(HistoryEntry historyEntry, Continuation<? super Unit> continuation);

    Object update(HistoryEntry historyEntry, Continuation<? super Unit> continuation);

    Object findPage(int limit, int offset, Continuation<? super List<HistoryEntry>> continuation);

    Object insert(HistoryEntry historyEntry, Continuation<? super Long> continuation);

    Object findLatest(Continuation<? super HistoryEntry> continuation);
}
