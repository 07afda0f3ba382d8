/*
 * Shows two rows and sends a tap on either one to a navigation destination by way of an
 * interstitial call. onCreateView inflates the layout and makes this fragment the click listener
 * for both rows. onClick checks the host activity, then passes its interstitial key, an event name
 * and a runnable to showInterstitial. Each runnable navigates on the main dispatcher in the view
 * lifecycle's scope.
 */
package module.offlinemap.osmdroid.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.helper.ads.library.core.utils.isValid
import com.helper.ads.library.core.utils.showInterstitial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.offlinemap.osmdroid.OfflineMapActivity
import module.offlinemap.osmdroid.R
import module.offlinemap.osmdroid.databinding.FragmentOfflinemapsBinding

class OfflineMapSelectionFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentOfflinemapsBinding? = null
    /**
     * Non-null access to _binding, usable only between onCreateView and onDestroyView; any read
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val runnableOsm: Runnable = object : Runnable {
        override fun run() {
            // The coroutine is tied to the fragment's view lifecycle, not to the fragment itself.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                findNavController().navigate(R.id.osmdroidFragment)
            }
        }
    }

    private val runnableMapList: Runnable = object : Runnable {
        override fun run() {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                findNavController().navigate(R.id.navigation_offline_map_list)
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view or any other id matches neither branch, so nothing happens.
        when (view?.id) {
            binding.rlMaps.id -> {
                val activity = activity
                // The tap is ignored when the host is null, fails isValid or is another activity
                // type; if getKeys returns null, a null key is passed on.
                if (activity.isValid() && activity is OfflineMapActivity) {
                    val keys = activity.getKeys()
                    activity.showInterstitial(
                        keys?.getInterstitialEnableKey(),
                        "MapLocationSearch",
                        runnableOsm
                    )
                }
            }

            binding.rlOfflinemaps.id -> {
                val activity = activity
                if (activity.isValid() && activity is OfflineMapActivity) {
                    val keys = activity.getKeys()
                    activity.showInterstitial(
                        keys?.getInterstitialEnableKey(),
                        "OfflineMapListButtonClick",
                        runnableMapList
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOfflinemapsBinding.inflate(inflater, container, false)
        binding.rlMaps.setOnClickListener(this)
        binding.rlOfflinemaps.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
