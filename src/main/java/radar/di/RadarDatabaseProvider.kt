package radar.di

import android.app.Application
import androidx.room.Room
import radar.domain.RadarRepository
import radar.data.RadarRepositoryImpl
import radar.dao.RadarDao
import lib.module.radardbmodule.local.RadarDatabase

/**
 * Caches nothing. Each provideDatabase call builds a new database object.
 */
object RadarDatabaseProvider {

    fun provideDatabase(application: Application): RadarDatabase {
        return Room.databaseBuilder(
            application,
            RadarDatabase::class.java,
            "RadarDatabase"
        ).fallbackToDestructiveMigration().createFromAsset("radar.db").build()
    }

    fun provideDao(db: RadarDatabase): RadarDao {
        return db.radarDao()
    }

    fun provideRepository(radarDao: RadarDao): RadarRepository {
        return RadarRepositoryImpl(radarDao)
    }
}
