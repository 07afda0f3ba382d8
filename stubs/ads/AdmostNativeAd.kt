/*
 * Stand-in for the AdMost SDK's native ad (the SDK is not served here). It applies the caller's
 * style, but with no ad network nothing loads, so the container stays empty and is hidden.
 */
package ads

import adstyle.NativeStyle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.helper.ads.library.core.item.AdKey
import config.BinderConfig

class AdmostNativeAd(key: String) : AdKey(key) {
    /** The style of the last load request. */
    var style: NativeStyle? = null
        private set

    fun loadNative(
        activity: AppCompatActivity,
        container: ViewGroup,
        binder: BinderConfig,
        enableKey: String,
        style: NativeStyle.() -> Unit,
    ) {
        this.style = NativeStyle().apply(style)
        container.visibility = View.GONE
    }
}
