package app.address

import app.address2.AddressEntity
import lib.module.navigationmodule.domain.model.AddressModel

/** The stored row as the screens' model; null stays null. */
fun AddressEntity?.toAddressModel(): AddressModel? = this?.let {
    AddressModel(it.id, it.title, it.address, it.latitude, it.longitude, it.addressType, it.adminArea)
}

/** The model as a row; an id of -1 (not stored yet) becomes 0 so that Room gives it a new one. */
fun AddressModel?.toAddressEntity(): AddressEntity? = this?.let {
    AddressEntity(if (it.addressId < 0) 0 else it.addressId, it.title, it.address, it.latitude, it.longitude, it.addressType, it.adminArea)
}
