/*
 * Abstract random generator: subclasses supply raw bits, ints, floats and longs. Bounded long
 * draws are built on top of nextBits, nextInt and nextLong. The companion, Default, is itself a
 * generator. It forwards each call to one platform-supplied instance and serialises back to that
 * singleton.
 */
package random

import java.io.Serializable
import platform.PlatformDefaults

/**
 * The base class for random number generators.
 */
public abstract class BaseRandom {
    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextFloat(): Float

    public abstract fun nextInt(): Int

    public abstract fun nextIntUntil(until: Int): Int

    /** Returns the next random Long from the random number generator. */
    abstract fun nextLong(): Long

    open fun nextLongUntil(until: Long): Long {
        return nextLongInRange(0L, until)
    }

    open fun nextLongInRange(from: Long, until: Long): Long {
        checkRangeBounds(from, until)
        // Overflows when the range exceeds Long.MAX_VALUE, for example from = -1 and until =
        // Long.MAX_VALUE, which gives n ≤ 0 and falls through to the loop below.
        val n = until - from
        if (n > 0L) {
            val rnd: Long
            // A power of two has one set bit, which -n and n isolates; for n = 8, -8 and 8 is 8.
            if ((-n and n) == n) {
                // Range size is a power of two: take the needed bits directly
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()
                // A non-zero low half means n < 2^32; the mask reads the Int as unsigned.
                rnd = if (nLow != 0) {
                    nextBits(fastLog2(nLow)).toLong() and 0xFFFFFFFFL
                } else if (nHigh != 1) {
                    (nextBits(fastLog2(nHigh)).toLong() shl 32) + (nextInt().toLong() and 0xFFFFFFFFL)
                } else {
                    // n is exactly 2^32, so one unsigned nextInt covers the range.
                    nextInt().toLong() and 0xFFFFFFFFL
                }
            } else {
                // Rejection sampling to avoid modulo bias
                var v: Long
                do {
                    // ushr 1 gives a non-negative 63-bit value.
                    val bits = nextLong() ushr 1
                    v = bits % n
                } while (bits - v + (n - 1L) < 0L)
                rnd = v
            }
            return from + rnd
        }
        // Range size overflowed: draw until the value falls inside
        var value: Long
        // Whole longs are drawn until one falls in [from, until).
        do {
            value = nextLong()
        } while (from > value || value >= until)
        return value
    }


    companion object Default : BaseRandom(), Serializable {

        /**
         * Resolved once, when the companion is initialised; every override below forwards to it.
         */
        private val defaultRandom: BaseRandom = PlatformDefaults.instance.defaultRandom()

        private object Serialized : Serializable {
            private fun readResolve(): Any = BaseRandom
        }

        /**
         * With readResolve, the object serialises as Serialized and deserialises back to the
         * companion, keeping one instance.
         */
        private fun writeReplace(): Any = Serialized

        override fun nextLongInRange(from: Long, until: Long): Long {
            return defaultRandom.nextLongInRange(from, until)
        }

        override fun nextFloat(): Float {
            return defaultRandom.nextFloat()
        }

        override fun nextInt(): Int {
            return defaultRandom.nextInt()
        }

        override fun nextLong(): Long {
            return defaultRandom.nextLong()
        }
        override fun nextLongUntil(until: Long): Long {
            return defaultRandom.nextLongUntil(until)
        }

        override fun nextBits(bitCount: Int): Int {
            return defaultRandom.nextBits(bitCount)
        }

        override fun nextIntUntil(until: Int): Int {
            return defaultRandom.nextIntUntil(until)
        }
    }
}
