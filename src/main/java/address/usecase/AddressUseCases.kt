package address.usecase

import app.address.AddressType
import app.address.domain.AddressRepositoryContract
import kotlinx.coroutines.flow.Flow
import lib.module.navigationmodule.domain.model.AddressModel

/** Reads the stored addresses. */
class GetAddressesUseCase(private val repository: AddressRepositoryContract) {
    fun getAllAddresses(): Flow<List<AddressModel>> = repository.observeAddressesInBackground()
    fun getAddressesFlow(type: AddressType): Flow<List<AddressModel>> = repository.observeAddressesByType(type)
    /** HOME and NORMAL rows: the user's own places. */
    fun getUserAddresses(): Flow<List<AddressModel>> = repository.observeAddresses()
    suspend fun isAnyAddressExist(): Boolean = repository.hasCurrentAddress()
    suspend fun getAddressesByType(type: AddressType): List<AddressModel> = repository.getAddressesByType(type)
    /** True when a row is already stored at exactly this point. */
    suspend fun execute(latitude: Double, longitude: Double): Boolean =
        repository.findNearbyAddress(latitude, longitude) != null
}

/** Stores an address; true when a row was written. */
class InsertAddressUseCase(private val repository: AddressRepositoryContract) {
    suspend fun insert(model: AddressModel): Boolean = repository.insertAddress(model)
    suspend fun execute(model: AddressModel): Boolean = insert(model)
}

/** Removes one address, or the whole search history. */
class DeleteAddressUseCase(private val repository: AddressRepositoryContract) {
    suspend fun delete(model: AddressModel): Int = repository.deleteAddress(model)
    suspend fun deleteAll(): Int = repository.deleteSearchAddresses()
}
