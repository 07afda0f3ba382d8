package store

import android.content.Context
import androidx.room.Room
import lib.module.mapmodule.data.local.Database

/**
 * Gives the offline map's [MapStore], built once per application over the map module's Room
 * database ([Database.NAME]). A null context reuses the store already built.
 */
object StoreProvider {
    private var owner: Context? = null
    private var store: MapStore? = null

    @Synchronized
    fun provide(context: Context?): MapStore {
        val application = context?.applicationContext ?: owner
        store?.takeIf { owner == application }?.let { return it }
        val database = Room.databaseBuilder(application!!, Database::class.java, Database.NAME)
            .fallbackToDestructiveMigration()
            .build()
        owner = application
        return MapStore(database).also { store = it }
    }
}
