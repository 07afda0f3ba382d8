/*
 * Shows geocoded addresses as clickable rows, each with country, admin area and the distance from
 * a stored current location. Callers pass the location and the list together through the
 * two-argument submitList. The location is kept only when it is non-null, so a null keeps the
 * previous location, and before any location is set every row shows an empty distance. Diffing
 * treats items with equal hash codes as the same item and compares their contents by coordinates
 * only.
 */
package lib.module.hikingbiking.presentation

import android.location.Address
import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.module.hikingbiking.databinding.HikingBikingLayoutItemSearchBinding

class HikingBikingSearchAdapter(private val clickCallback: (Address) -> Unit) : ListAdapter<Address, HikingBikingSearchAdapter.VH>(callback) {
    inner class VH(val binding: HikingBikingLayoutItemSearchBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(item: Address, position: Int) {
            binding.root.setOnClickListener {
                clickCallback(item)
            }
            binding.txtLocationName.text = item.countryName
            binding.txtLocationAddress.text = item.adminArea
                // The distance is worked out while the row is bound, so it uses currentLocation as
                // it stands at that moment. The empty provider string only builds a Location to
                // carry the coordinates.
                binding.txtDistance.text = getDistance(Location("").apply {
                latitude = item.latitude
                longitude = item.longitude
            })
        }
    }

    companion object {
        private val callback = object : DiffUtil.ItemCallback<Address>() {

            override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
                // Only the coordinates are compared, so a change to country or admin area alone
                // does not make the row rebind.
                return oldItem.latitude == newItem.latitude && oldItem.longitude == newItem.longitude
            }

            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
                return  oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    lateinit var currentLocation: Location

    /**
     * Copies currentLocation into a fresh Location and measures from the address point to it.
     * distanceTo gives metres, which are shown in kilometres with two decimals.
     */
    fun getDistance(addressLocation: Location): String{
        // No fix yet: no distance to show.
        if (!::currentLocation.isInitialized) return ""
        var distance = 0F
        val current = Location("MosqueLocation")
        current.longitude = currentLocation.longitude
        current.latitude = currentLocation.latitude
        distance = addressLocation.distanceTo(current)
        // For example, 1500 m becomes 1.5 and then "1.50 km". String.format uses the default
        // locale, so the decimal separator can be a comma.
        return "${String.format("%.02f", distance / 1000)} km"
    }

    fun submitList(location: Location?, list: List<Address>){
        if(location != null) this.currentLocation = location
        submitList(list)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(HikingBikingLayoutItemSearchBinding.inflate(LayoutInflater.from(parent.context),parent, false))
    }
}
