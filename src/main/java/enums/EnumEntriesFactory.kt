/*
 * Wraps an enum's constants array in a read-only, ordinal-indexed entries list.
 */
package enums

abstract class EnumEntriesFactory{
    companion object {
        @JvmStatic
        public fun <E : Enum<E>> createEntries(entries : Array<E>): EnumEntries<E> {
            return EnumEntryList(entries)
        }
    }

}
