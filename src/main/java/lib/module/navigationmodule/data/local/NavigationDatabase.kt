/*
 * Room database holding a single table of AddressEntity rows at schema version 1, reached only
 * through the AddressDao that addressesDao returns.
 */
package lib.module.navigationmodule.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import app.address.AddressDao
import app.address2.AddressEntity

@Database(
    entities = [AddressEntity::class],
    version = NavigationDatabase.VERSION, exportSchema = true
)
abstract class NavigationDatabase : RoomDatabase() {

    companion object {

        const val VERSION = 1
        const val NAME = "NavigationModuleDB"
    }

    abstract fun addressesDao(): AddressDao
}
