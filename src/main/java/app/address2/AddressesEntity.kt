package app.address2

import address.AddressType

// Purpose: A saved address. Stores the address details, its title, coordinates,
// the [AddressType] tag and the admin area.
data class AddressesEntity(
    var id: Int,
    var title: String?,
    var address: String?,
    var latitude: Double?,
    var longitude: Double?,
    var addressType: AddressType?,
    var adminArea: String?,
) {
    /**
     * Empty companion so extensions can be declared on AddressesEntity.Companion.
     */
    companion object
}
