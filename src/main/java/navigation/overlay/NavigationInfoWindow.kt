/*
 * osmdroid info window tied to one Poi given at construction. On opening it fills the title and
 * description views. It wires the route button to the onRouteClicked callback and the back image
 * to close().
 */
package navigation.overlay

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import lib.module.navigationmodule.R
import org.osmdroid.views.overlay.infowindow.InfoWindow
import navigation.model.Poi
import org.osmdroid.views.MapView

internal class NavigationInfoWindow(
    view: MapView?,
    private val poi: Poi,
    private val onRouteClicked: (Poi) -> Unit
) :
    InfoWindow(R.layout.navigation_module_layout_info_window, view) {

    /**
     * Nothing happens on close; the inflated views and their listeners stay as set.
     */
    override fun onClose() {}

    override fun onOpen(item: Any) {
        val txtTitle = getView().findViewById<TextView>(R.id.txt_title)
        val txtDesc = getView().findViewById<TextView>(R.id.txt_desc)
        val btnRoute = getView().findViewById<Button>(R.id.btn_route)
        val imgBack = getView().findViewById<ImageView>(R.id.img_back)
        // Only the part before the first comma is shown, so "A, B" becomes "A"; a title with no
        // comma is shown whole.
        txtTitle.text = poi.title.substringBefore(",")
        txtDesc.text = poi.description
        // The listeners are set again on every open, replacing the ones from earlier opens.
        btnRoute.setOnClickListener(this::onRouteButtonClick)
        imgBack.setOnClickListener(this::onBackButtonClick)
    }


    private fun onRouteButtonClick(view: View) {
        onRouteClicked(poi)
    }

    private fun onBackButtonClick(view: View) {
        close()
    }

    override fun onDetach() {
        super.onDetach()
    }
}
