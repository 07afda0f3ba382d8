package module.offlinemap.osmdroid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.helper.ads.library.core.utils.ConfigKeys
import module.offlinemap.osmdroid.databinding.ActivityOfflineMapBinding

/**
 * Host of the offline-map screens: the nav host of offlinemap_navigation, whose destinations
 * read the ad keys the home screen passed through [keys].
 */
class OfflineMapActivity : AppCompatActivity() {

    /** The ad keys from the "configKeys" extra; null when started without them. */
    @get:JvmName("keys")
    var keys: ConfigKeys? = null
        private set

    fun getKeys(): ConfigKeys? = keys

    private lateinit var binding: ActivityOfflineMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        keys = intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.EXTRA_KEY, ConfigKeys::class.java) }
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            // The destinations take the keys as their "config_keys" argument.
            val host = NavHostFragment.create(R.navigation.offlinemap_navigation, bundleOf("config_keys" to keys))
            supportFragmentManager.beginTransaction()
                .replace(binding.navHostFragmentActivityMain.id, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    companion object {
        /** Opens the offline map with the home screen's ad keys. */
        fun start(activity: Activity, keys: ConfigKeys?) {
            activity.startActivity(Intent(activity, OfflineMapActivity::class.java).putExtra(ConfigKeys.EXTRA_KEY, keys))
        }
    }
}
