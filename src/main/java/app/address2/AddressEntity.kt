package app.address2

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.address.AddressType

// Purpose: A saved address. Stores the address details, its title, coordinates,
// the [AddressType] tag and the admin area.
@Entity(tableName = "addresses")
data class AddressEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var title: String?,
    var address: String?,
    var latitude: Double?,
    var longitude: Double?,
    var addressType: AddressType?,
    var adminArea: String?,
) {
    /**
     * Empty companion so extensions can be declared on AddressEntity.Companion.
     */
    companion object
}
