/*
 * Wraps the address DAO behind the repository contract, converting entities to AddressModel and
 * back. One-shot reads and writes run on Dispatchers.IO via withContext. Observe methods map each
 * DAO emission and drop entries whose conversion yields null.
 */
package app.address.repository

import app.address.AddressType
import app.address.AddressDao
import app.address.domain.AddressRepositoryContract
import app.address.toAddressEntity
import app.address.toAddressModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import lib.module.navigationmodule.domain.model.AddressModel

class AddressRepository(
    private val addressesDao: AddressDao
) : AddressRepositoryContract {

    /**
     * Returns null when the converted lookup result is null.
     */
    override suspend fun findNearbyAddress(latitude: Double, longitude: Double): AddressModel? =
        withContext(Dispatchers.IO) {
            addressesDao.findByLocation(latitude, longitude).toAddressModel()
        }

    /**
     * No dispatcher is set here, so the mapping runs in the collector's context, unlike
     * observeAddressesInBackground.
     */
    override fun observeAddresses(): Flow<List<AddressModel>> =
        addressesDao.observeAddressesByTypes().map { entities ->
            entities.map { it.toAddressModel() }.filterNotNull()
        }

    /**
     * Only addressId is used; other model fields are ignored.
     */
    override suspend fun deleteAddress(model: AddressModel) =
        withContext(Dispatchers.IO) {
            addressesDao.deleteById(addressId = model.addressId)
        }

    override suspend fun deleteSearchAddresses() =
        withContext(Dispatchers.IO) {
            addressesDao.deleteByType(addressType = AddressType.SEARCH)
        }

    /**
     * True when the DAO returns any first address, whatever its type.
     */
    override suspend fun hasCurrentAddress(): Boolean =
        withContext(Dispatchers.IO) {
            addressesDao.getFirstAddress() != null
        }

    /**
     * False without calling the DAO when the model cannot become an entity, since &&
     * short-circuits; otherwise a row id of -1 counts as a failed insert.
     */
    override suspend fun insertAddress(model: AddressModel): Boolean =
        withContext(Dispatchers.IO) {
            val address = model.toAddressEntity()
            address != null && addressesDao.insertAddress(address = address) != -1L
        }

    override fun observeAddressesByType(addressType: AddressType): Flow<List<AddressModel>> =
        addressesDao.observeAddressesByType(addressType = addressType).map { it.map { address -> address.toAddressModel() }.filterNotNull() }

    override suspend fun getAddressesByType(addressType: AddressType): List<AddressModel> =
        withContext(Dispatchers.IO) {
            addressesDao.getAddressesByType(addressType = addressType).map { it.toAddressModel() }.filterNotNull()
        }

    /**
     * flowOn moves the DAO flow and this mapping onto Dispatchers.IO, while collection stays in
     * the caller's context.
     */
    override fun observeAddressesInBackground(): Flow<List<AddressModel>> =
        addressesDao.observeAllAddresses().map { entities -> entities.map { it.toAddressModel() }.filterNotNull() }.flowOn(Dispatchers.IO)

}
