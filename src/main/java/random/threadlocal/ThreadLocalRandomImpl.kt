/*
 * Uses ThreadLocalRandom.current() as the delegate and sends both bounded long draws straight to
 * it rather than to inherited logic.
 */
package random.threadlocal

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.PlatformRandomBase

internal class ThreadLocalRandomImpl : PlatformRandomBase() {
    /**
     * `java.util.Random` delegate instance.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextLongUntil(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    /**
     * ThreadLocalRandom throws IllegalArgumentException when from ≥ until.
     */
    override fun nextLongInRange(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
