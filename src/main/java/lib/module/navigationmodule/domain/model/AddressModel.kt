/*
 * Address record used by list adapters: the shared DiffUtil callback decides how RecyclerView
 * matches and updates rows, and getDisplayTitle picks the label shown for each one.
 */
package lib.module.navigationmodule.domain.model

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.address.AddressType
import lib.module.navigationmodule.R

data class AddressModel(
    var addressId: Int,
    var title: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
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
                    // Only address and addressId are compared, so a change to title, coordinates,
                    // type or adminArea alone does not count as changed content.
                    return oldItem.address == newItem.address && oldItem.addressId == newItem.addressId
                }

                override fun areItemsTheSame(
                    oldItem: AddressModel,
                    newItem: AddressModel
                ): Boolean {
                    // The data-class hashCode covers all seven constructor properties, so two
                    // items match only when every property hashes the same.
                    return oldItem.hashCode() == newItem.hashCode()
                }
            }

        val diffCallback: DiffUtil.ItemCallback<AddressModel>
            get() = DIFF_CALLBACK
    }

    fun getDisplayTitle(context: Context): String {
        // HOME always shows the home string and ignores any title; otherwise the title is used, or
        // the generic address string when the title is null.
        return if (this.addressType == AddressType.HOME) context.getString(R.string.navigation_module_home) else (this.title
            ?: context.getString(R.string.navigation_module_address))
    }

    override fun toString(): String =
        "AddressModel(" +
                "addressId=$addressId, " +
                "title=$title, " +
                "address=$address, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "addressType=$addressType, " +
                "adminArea=$adminArea" +
                ")"
}
