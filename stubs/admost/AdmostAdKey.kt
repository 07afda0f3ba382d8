/*
 * Stand-in for the AdMost SDK's ad-unit key (the SDK is not served here). With no ad network no
 * native ad ever loads: the container is hidden and the callback hears "not loaded".
 */
package admost

import adstyle.NativeStyle
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.helper.ads.library.core.item.AdKey

class AdmostAdKey(key: String) : AdKey(key) {

    fun loadNative(
        activity: Activity,
        container: LinearLayout?,
        style: NativeStyle,
        placement: String?,
        callback: ((Boolean) -> Unit)?,
    ) {
        container?.visibility = View.GONE
        callback?.invoke(false)
    }
}
