package radar.di

import android.app.Application
import app.history.CoordinateStore
import com.library.baseradar.data.database.AppDatabase
import history.repo.RadarRepository

/**
 * Leads to the one radar database of the process: AppDatabase.getInstance builds it on the first
 * call (named "RadarDatabase", copied from the radar.db asset, destructive migration) and returns
 * the same object afterwards, as DataModule does.
 */
object RadarDatabaseProvider {

    fun provideDatabase(application: Application): AppDatabase {
        return AppDatabase.getInstance(application)
    }

    fun provideDao(db: AppDatabase): CoordinateStore {
        return db.radarDao()
    }

    fun provideRepository(radarDao: CoordinateStore): RadarRepository {
        return RadarRepository(radarDao)
    }
}
