package app.exception

import java.lang.reflect.Method
import random.BaseRandom
import random.PerThreadRandom

abstract class ExceptionSuppressor {

    /**
     * Add [exception] to the list of exceptions which were suppressed to deliver [cause],
     * if `Throwable.addSuppressed` is available.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Does nothing when no matching method was found; otherwise cause is the receiver and
        // exception the only argument.
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Each call returns a new PerThreadRandom; subclasses may override it.
     */
    open fun createFactory(): BaseRandom {
        return PerThreadRandom()
    }

    // Looked up by reflection; each field stays null when Throwable has no such method.
    object SuppressionMethods {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull {
                // Requires exactly one Throwable parameter, so overloads with other signatures are
                // never picked.
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
