/*
 * Gives each thread its own java.util.Random, created on that thread's first get and returned by
 * impl afterwards.
 */
package random

import java.util.Random

internal class PerThreadRandom : PlatformRandomBase() {
    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    private val randomThreadLocal = RandomThreadLocal()
    /** Retrieves the per-thread [Random] instance.  */
    override val impl: Random
        get() = randomThreadLocal.get()
}
