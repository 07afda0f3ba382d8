/*
 * Builds one Room NavigationDatabase and one AddressRepository over its address DAO on first need,
 * and wraps that repository in a new use-case object on each call.
 */
package lib.module.navigationmodule.data.local

import android.content.Context
import address.usecase.DeleteAddressUseCase
import address.usecase.GetAddressesUseCase
import address.usecase.InsertAddressUseCase
import androidx.room.Room
import app.address.repository.AddressRepository

/** Builds the one navigation database of the process and the address use cases over it. */
object NavigationDatabaseProvider {
    /**
     * Both caches live as long as the process; once they are set, the Context passed to later
     * calls is not used.
     */
    private var database: NavigationDatabase? = null
    private var repository: AddressRepository? = null

    /**
     * Synchronized, so two threads calling at once cannot build two databases; the application
     * context keeps a passed-in activity from being held by the database.
     */
    @Synchronized
    fun repository(context: Context): AddressRepository = repository ?: AddressRepository(
        (database ?: Room.databaseBuilder(context.applicationContext, NavigationDatabase::class.java, NavigationDatabase.NAME)
            .build().also { database = it }).addressesDao()
    ).also { repository = it }

    /**
     * Each call returns a new use case, but all of them share the cached repository.
     */
    fun getAddressesUseCase(context: Context) = GetAddressesUseCase(repository(context))
    fun insertAddressUseCase(context: Context) = InsertAddressUseCase(repository(context))
    fun deleteAddressUseCase(context: Context) = DeleteAddressUseCase(repository(context))
}
