/*
 * Loads marker icons through the map view's context, either a category's own icon resource or the
 * module's fixed radar pin; both results are nullable as ContextCompat returns them.
 */
package app.navigation

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import lib.module.navigationmodule.R
import lib.module.navigationmodule.domain.model.PoiCategoryModel
import org.osmdroid.views.MapView

fun MapView.getPoiCategoryDrawable(poiCategoryModel: PoiCategoryModel): Drawable? {
    return ContextCompat.getDrawable(context,poiCategoryModel.iconRes)
}

fun MapView.getPinDrawable(): Drawable? {
    return ContextCompat.getDrawable(context,R.drawable.navigation_module_pin_radar)
}
