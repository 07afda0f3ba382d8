/*
 * Declares the address operations that the use cases call, all in model form: suspend functions
 * give one result, and the Flow functions give a stream of lists. GetAddressesUseCase,
 * InsertAddressUseCase and DeleteAddressUseCase forward their calls to these.
 */
package app.address.domain

import app.address.AddressType
import kotlinx.coroutines.flow.Flow
import lib.module.navigationmodule.domain.model.AddressModel

/** What the address use cases ask of the stored addresses. */
interface AddressRepositoryContract {
    suspend fun findNearbyAddress(latitude: Double, longitude: Double): AddressModel?
    fun observeAddresses(): Flow<List<AddressModel>>
    suspend fun deleteAddress(model: AddressModel): Int
    suspend fun deleteSearchAddresses(): Int
    suspend fun hasCurrentAddress(): Boolean
    suspend fun insertAddress(model: AddressModel): Boolean
    fun observeAddressesByType(addressType: AddressType): Flow<List<AddressModel>>
    suspend fun getAddressesByType(addressType: AddressType): List<AddressModel>
    fun observeAddressesInBackground(): Flow<List<AddressModel>>
}
