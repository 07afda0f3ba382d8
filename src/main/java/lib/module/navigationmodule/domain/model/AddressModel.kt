package lib.module.navigationmodule.domain.model

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import enums.AddressType
import lib.module.navigationmodule.R

data class AddressModel(
    var id: Int,
    var title: String?,
    val address: String?,
    val lat: Double?,
    val long: Double?,
    var addressType: AddressType?,
    val adminArea: String?
) {
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<AddressModel> =
            object : DiffUtil.ItemCallback<AddressModel>() {
                override fun areContentsTheSame(
                    oldItem: AddressModel,
                    newItem: AddressModel
                ): Boolean {
                    // Only address and id are compared, so a change to title, coordinates or type
                    // alone counts as the same contents.
                    return oldItem.address == newItem.address && oldItem.id == newItem.id
                }

                override fun areItemsTheSame(
                    oldItem: AddressModel,
                    newItem: AddressModel
                ): Boolean {
                    // A data class hashCode covers every constructor property, so any field change
                    // makes Room rows count as different items, not updated ones.
                    return oldItem.hashCode() == newItem.hashCode()
                }
            }

        val diffCallback: DiffUtil.ItemCallback<AddressModel>
            get() = DIFF_CALLBACK
    }

    fun getDisplayTitle(context: Context): String {
        // HOME addresses always show the localized home label and ignore title. Others fall back
        // to the generic address label when title is null.
        return if (this.addressType == AddressType.HOME) context.getString(R.string.navigation_module_home) else (this.title
            ?: context.getString(R.string.navigation_module_address))
    }

    override fun toString(): String =
        "AddressModel(" +
                "id=$id, " +
                "title=$title, " +
                "address=$address, " +
                "lat=$lat, " +
                "long=$long, " +
                "addressType=$addressType, " +
                "adminArea=$adminArea" +
                ")"
}
