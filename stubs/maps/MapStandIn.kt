/*
 * Stand-in for Google Play services' map renderer, which this host lacks: a Robolectric shadow of
 * com.google.android.gms.maps.SupportMapFragment, named in src/test/resources/robolectric.properties so
 * that the start command and every test reach it. Nothing is drawn: the fragment's view is one solid
 * colour where the map would be. getMapAsync hands its callback a GoogleMap over a delegate that keeps
 * the map's state: the my-location layer (on, the view shows its my-location button under id 2, as the
 * real map's view does; as on a phone, turning it on without the location permission throws) and the
 * camera, which animateCamera moves to a CameraUpdateFactory.newLatLngZoom update. Compiled with the
 * tests (it needs Robolectric's annotations).
 */
package maps

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(SupportMapFragment::class)
class MapStandIn {
    private var myLocationButton: View? = null
    private var myLocationEnabled = false
    private var camera = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 0f)
    private val map by lazy {
        // What MapsInitializer does once the renderer is loaded: the factory makes its updates here.
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java) { method, args ->
            when (method.name) {
                "newLatLngZoom" -> ObjectWrapper.wrap(CameraPosition.fromLatLngZoom(args[0] as LatLng, args[1] as Float))
                else -> unsupported(method)
            }
        })
        GoogleMap(delegate(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "setMyLocationEnabled" -> {
                    // As the real map does, the layer needs the location permission.
                    val permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    if (args[0] == true && permissions.none { RuntimeEnvironment.getApplication().checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED })
                        throw SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION")
                    myLocationEnabled = args[0] as Boolean
                    myLocationButton?.visibility = if (myLocationEnabled) View.VISIBLE else View.GONE
                }
                "isMyLocationEnabled" -> myLocationEnabled
                "animateCamera" -> { camera = ObjectWrapper.unwrap<CameraPosition>(args[0] as IObjectWrapper) }
                "getCameraPosition" -> camera
                else -> unsupported(method)
            }
        })
    }

    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val button = TextView(context).apply {
            id = 2
            text = "My location"
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.LTGRAY)
            setPadding(24, 16, 24, 16)
            visibility = View.GONE
        }
        myLocationButton = button
        return FrameLayout(context).apply {
            setBackgroundColor(Color.rgb(46, 74, 59))
            addView(button, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
    }

    /** As on a phone, the callback runs on the main thread once the map is ready, never inside the call. */
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    private fun unsupported(method: Method): Nothing =
        throw UnsupportedOperationException("${method.name} is not in the map stand-in")

    private fun <T> delegate(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method, args ?: emptyArray()) })
}
