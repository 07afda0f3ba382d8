package lib.module.navigationmodule.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import lib.module.navigationmodule.R

/**
 * A chip of the place search row: its label, icon and the "key:value" tag searched for. The
 * selection is kept on the value itself, as the chip row marks one at a time.
 */
enum class PoiCategoryModel(@StringRes val title: Int, @DrawableRes val iconRes: Int, val categoryId: String) {
    FUEL(R.string.navigation_module_poi_fuel, R.drawable.navigation_module_ic_poi, "amenity:fuel"),
    PARKING(R.string.navigation_module_poi_parking, R.drawable.navigation_module_ic_poi, "amenity:parking"),
    RESTAURANT(R.string.navigation_module_poi_restaurant, R.drawable.navigation_module_ic_poi, "amenity:restaurant"),
    HOSPITAL(R.string.navigation_module_poi_hospital, R.drawable.navigation_module_ic_poi, "amenity:hospital");

    var isSelected: Boolean = false

    val iconResource: Int get() = iconRes

    fun isSearchable(): Boolean = categoryId.isNotEmpty()

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PoiCategoryModel>() {
            override fun areItemsTheSame(oldItem: PoiCategoryModel, newItem: PoiCategoryModel) = oldItem == newItem
            override fun areContentsTheSame(oldItem: PoiCategoryModel, newItem: PoiCategoryModel) =
                oldItem.isSelected == newItem.isSelected
        }
    }
}
