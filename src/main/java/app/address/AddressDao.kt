package app.address

import app.address2.AddressEntity
import kotlinx.coroutines.flow.Flow

/**
 * Access to the stored addresses. The plain calls block: callers run them off the main thread.
 */
interface AddressDao {
    /** The row stored at exactly this point, if any. */
    fun findByLocation(latitude: Double, longitude: Double): AddressEntity?

    /** The user's own places: HOME and NORMAL rows. */
    fun observeAddressesByTypes(): Flow<List<AddressEntity>>

    fun deleteById(addressId: Int): Int

    fun deleteByType(addressType: AddressType): Int

    fun getFirstAddress(): AddressEntity?

    /** The new row id. */
    fun insertAddress(address: AddressEntity): Long

    fun observeAddressesByType(addressType: AddressType): Flow<List<AddressEntity>>

    fun getAddressesByType(addressType: AddressType): List<AddressEntity>

    fun observeAllAddresses(): Flow<List<AddressEntity>>
}
