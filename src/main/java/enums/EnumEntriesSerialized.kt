/*
 * Serialized form of an entries list; it keeps only the enum class and rebuilds the list from its
 * constants when read back.
 */
package enums

import java.io.Serializable

internal class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>): Serializable {
    /**
     * The array's component type is the enum class itself.
     */
    private val enumClass = entries.javaClass.componentType!!

    // 反序列化时按保存的枚举类重建条目列表
    @Suppress("UNCHECKED_CAST")
    private fun readResolve(): Any = EnumEntriesFactory.createEntries(enumClass.enumConstants as Array<E>)

    companion object
}
