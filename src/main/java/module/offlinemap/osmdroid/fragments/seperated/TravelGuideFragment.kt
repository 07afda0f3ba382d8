/*
 * Inflates a single list-item layout and fills its title and subtitle from string resources. The
 * whole item becomes a link to the map destination, which gets this fragment's own navigation
 * arguments.
 */
package module.offlinemap.osmdroid.fragments.seperated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import module.offlinemap.osmdroid.R
import module.offlinemap.osmdroid.databinding.FragmentListItemBinding

/**
 * The "travel guide" destination: one entry that opens the map, where places are searched and
 * saved.
 */
class TravelGuideFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListItemBinding.inflate(inflater, container, false)
        // An empty bundle stands in when no arguments were given.
        val args = TravelGuideFragmentArgs.fromBundle(arguments ?: Bundle())
        binding.title.setText(R.string.travel_guide)
        binding.subTitle.setText(R.string.str_map_hint_search)
        // The click is on the root view, so tapping anywhere on the item navigates.
        binding.root.setOnClickListener { findNavController().navigate(R.id.osmdroidFragment, args.toBundle()) }
        return binding.root
    }
}
