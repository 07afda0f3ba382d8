/*
 * Defines the selectable point-of-interest categories and how a list adapter tells them apart.
 * Each PoiItem pairs a label string resource and an icon drawable with a list of "key:value" tags
 * and a mutable selected flag. getPresets builds the fixed catalogue of categories. diffCallback
 * lets DiffUtil match items by label and rebind them only when their selection changes.
 */
package lib.module.hikingbiking.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import lib.module.hikingbiking.R

/**
 * Both tagList and selected are var, so the same instance can be edited in place; data-class
 * equality and hashCode still include them.
 */
data class PoiItem(
    @StringRes
    val textResId: Int,
    @DrawableRes
    val imgResId: Int,
    var tagList: List<String> = listOf(),
    var selected: Boolean = false,
)  {
    companion object {
        /**
         * Builds fresh instances on every call, so selection changes on one returned list do not
         * leak into the next. Every preset starts unselected, and tags may repeat across entries:
         * "tourism:viewpoint" appears under both the epic-views and the view-point categories.
         */
        fun getPresets(): List<PoiItem> {
            return listOf(
                PoiItem(
                    R.string.hiking_biking_park,
                    R.drawable.hiking_biking_ic_park,
                    listOf(
                        "leisure:park",
                        "tourism:theme_park",
                        "boundary:national_park"
                    )
                ),
                PoiItem(
                    R.string.hiking_biking_beach,
                    R.drawable.hiking_biking_ic_beach,
                    listOf("natural:beach", "leisure:beach_resort")
                ),
                PoiItem(
                    R.string.hiking_biking_among_trees,
                    R.drawable.hiking_biking_ic_among_trees,
                    listOf("natural:tree")
                ),
                PoiItem(
                    R.string.hiking_biking_epic_views,
                    R.drawable.hiking_biking_ic_epic_views,
                    listOf("tourism:viewpoint")
                ),
                PoiItem(
                    R.string.hiking_biking_rivers,
                    R.drawable.hiking_biking_ic_rivers,
                    listOf("waterway:river")
                ),
                PoiItem(
                    R.string.hiking_biking_waterfalls,
                    R.drawable.hiking_biking_ic_waterfalls,
                    listOf("waterway:waterfall")
                ),
                PoiItem(
                    R.string.hiking_biking_view_point,
                    R.drawable.hiking_biking_ic_viewpoint,
                    listOf("tourism:viewpoint")
                ),
                PoiItem(
                    R.string.hiking_biking_library,
                    R.drawable.hiking_biking_ic_library,
                    listOf("amenity:library")
                ),
                PoiItem(
                    R.string.hiking_biking_garden,
                    R.drawable.hiking_biking_ic_garden,
                    listOf("leisure:garden")
                )
            )
        }

        /**
         * Shared by every adapter that uses it. The callback holds no state.
         */
        val diffCallback: DiffUtil.ItemCallback<PoiItem> =
            object : DiffUtil.ItemCallback<PoiItem>() {
                override fun areItemsTheSame(
                    oldItem: PoiItem,
                    newItem: PoiItem
                ): Boolean {
                    // Identity is the label resource alone, so two presets with the same textResId
                    // would be treated as one row.
                    return oldItem.textResId == newItem.textResId
                }

                override fun areContentsTheSame(
                    oldItem: PoiItem,
                    newItem: PoiItem
                ): Boolean {
                    // Only selected is compared, so an item whose tagList or imgResId changed
                    // while its selection stayed the same is not rebound.
                    return oldItem.selected == newItem.selected
                }
            }
    }
}
