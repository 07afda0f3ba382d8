/*
 * Shows a fixed list of navigation apps and opens the one the user taps. The list is held in the
 * fragment, an inline adapter draws one row per entry, and a tap goes to open, which starts the
 * installed app or, failing that, its store page. The native ad uses the key of the host activity
 * when the host is OfflineMapActivity.
 */
package module.offlinemap.osmdroid.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.helper.ads.library.core.item.AdItem2
import com.helper.ads.library.core.utils.attachAd
import module.offlinemap.osmdroid.OfflineMapActivity
import module.offlinemap.osmdroid.R
import module.offlinemap.osmdroid.databinding.FragmentOfflineMapListBinding
import module.offlinemap.osmdroid.databinding.ItemMapBinding

/**
 * The "offline maps" destination: navigation apps that work offline. A row opens the app when it
 * is installed, else its store page.
 */
class OfflineMapListFragment : Fragment() {

    /** One listed app: its name, logo and package. */
    class MapApp(val name: String, val icon: Int, val packageName: String)

    /**
     * Fixed list, in display order; each package name is used both to launch the app and to build
     * its store address.
     */
    private val apps = listOf(
        MapApp("Google Maps", R.drawable.google, "com.google.android.apps.maps"),
        MapApp("Waze", R.drawable.waze, "com.waze"),
        MapApp("HERE WeGo", R.drawable.here, "com.here.app.maps"),
        MapApp("MAPS.ME", R.drawable.mapsme, "com.mapswithme.maps.pro"),
        MapApp("Sygic", R.drawable.sygic, "com.sygic.aura"),
        MapApp("TomTom GO", R.drawable.tomtom, "com.tomtom.gplay.navapp"),
        MapApp("Citymapper", R.drawable.citymapper, "com.citymapper.app.release"),
        MapApp("MapQuest", R.drawable.mapquest, "com.mapquest.android.ace"),
        MapApp("Navmii", R.drawable.navmii, "com.navmii.android.regular"),
        MapApp("Yandex Navigator", R.drawable.yandex, "ru.yandex.yandexnavi"),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOfflineMapListBinding.inflate(inflater, container, false)
        /**
         * Outside OfflineMapActivity, or when that activity has no keys, the ad key passed is
         * null.
         */
        attachAd(this) {
            loadNativeAd(binding.nativeBigLayout, AdItem2.AdSize.NATIVE_LARGE, (activity as? OfflineMapActivity)?.keys?.nativeEnableKey)
        }
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        /**
         * The adapter reads the list directly and never changes it, so the item count is fixed at
         * the list size.
         */
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = apps.size

            // A plain holder around the row view; the row's child views are looked up again in
            // onBindViewHolder.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemMapBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val app = apps[position]
                // Binding the recycled row view looks up its children on every bind, so each
                // reused row gets the new entry's name, icon and click target.
                val row = ItemMapBinding.bind(holder.itemView)
                row.nameTextView.text = app.name
                row.iconImageView.setImageResource(app.icon)
                row.root.setOnClickListener { open(app) }
            }
        }
        return binding.root
    }

    private fun open(app: MapApp) {
        val context = requireContext()
        // A null launch intent means no launchable app was found for the package, so the market:
        // URI for its store page is used instead.
        val intent = context.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}")))
        }
    }
}
