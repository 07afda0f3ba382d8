/*
 * Describes an ad layout by numeric attributes and treats two specs as matching when their
 * identifying fields agree.
 */
package ads.layout

interface AdLayoutSpec : Comparable<AdLayoutSpec> {
    val layoutId: Int
    val width: Int?
    val height: Int
    val count: Int
    val backgroundColor: Int?
    val style: Int
    val variant: Int
    val priority: Int

    // Only tells equal (0) from different (1) layouts; there is no ordering.
    override fun compareTo(other: AdLayoutSpec): Int {
        // Height and priority are left out, so specs differing only in those return 0.
        return if (layoutId != other.layoutId ||
            width != other.width ||
            count != other.count ||
            backgroundColor != other.backgroundColor ||
            style != other.style ||
            variant != other.variant
        ) {
            1
        } else 0
    }
}
