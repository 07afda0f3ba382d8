/*
 * Bridges Android location types and AddressModel: one extension measures the straight-line
 * distance from a model to a target point in kilometres or miles, and the other turns an Android
 * Address into an AddressModel whose type defaults to SEARCH.
 */
package app.navigation

import android.location.Address
import android.location.Location
import app.address.AddressType
import lib.module.navigationmodule.domain.model.AddressModel

fun AddressModel.distanceInUnit(
    targetLatitude: Double,
    targetLongitude: Double,
    unit: String,
): Float {
    val myLocation = Location("Current")
    // A null coordinate is skipped, which leaves that Location field at its initial value.
    if (latitude != null) myLocation.latitude = latitude.toDouble()
    if (longitude != null) myLocation.longitude = longitude.toDouble()

    val targetLocation = Location("Target")
    targetLocation.longitude = targetLongitude
    targetLocation.latitude = targetLatitude



    // distanceTo gives metres; only "km", in any letter case, divides by 1000, any other unit by
    // 1609.344, e.g. 3218.688 m gives 2.
    return if (unit.equals("km", ignoreCase = true)) (myLocation.distanceTo(targetLocation) / 1000)
    else
        (myLocation.distanceTo(targetLocation) / 1609.344).toFloat()
}

fun Address.toAddressModel(
    addressType: AddressType = AddressType.SEARCH,
    category: String? = null,
): AddressModel {
    val address = AddressModel(
        addressId = -1,
        title = category,
        address = getAddressLine(0),
        latitude = latitude,
        longitude = longitude,
        addressType = addressType,
        adminArea = adminArea,
    )
    return address
}
