/*
 * Exposes an enum constants array as a read-only list whose lookups use each constant's ordinal
 * instead of scanning. Java serialization writes it through writeReplace as EnumEntriesSerialized.
 */
package enums

import java.io.Serializable

internal class EnumEntryList<E: Enum<E>>(private val entries: Array<E>): AbstractList<E>(), EnumEntries<E>, Serializable {
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)

    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("Index $index out of range for size ${entries.size}")
        }
        return entries[index]
    }

    /**
     * Relies on the array being ordered by ordinal. For example, ordinal 2 checks only entries[2].
     * An ordinal past the end gives null from getOrNull, so the result is false.
     */
    fun containsEnum(element: E): Boolean = entries.getOrNull(element.ordinal) == element

    override fun contains(element: E): Boolean = containsEnum(element)

    fun indexOfEnum(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) != element) -1 else ordinal
    }

    override fun indexOf(element: E): Int = indexOfEnum(element)

    /**
     * Enum constants are unique, so the first index is also the last.
     */
    fun lastIndexOfEnum(element: E): Int = indexOf(element)

    override fun lastIndexOf(element: E): Int = lastIndexOfEnum(element)
}
