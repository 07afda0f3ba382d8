/*
 * Builds the data layer by hand: provideDatabase yields the AppDatabase, whose two DAO accessors
 * feed the history and radar repositories, and provideLocalStore wraps a Context. Obtain the
 * database first, because both DAO providers and, through them, both repositories depend on it.
 */
package app.di

import android.content.Context
import app.history.CoordinateStore
import app.history.HistoryDao
import com.library.baseradar.data.database.AppDatabase
import history.repo.HistoryRepository
import history.repo.RadarRepository
import store.LocalStore

object DataModule {

    fun provideLocalStore(context: Context): LocalStore {
        return LocalStore(context)
    }

    fun provideHistoryDao(db: AppDatabase): HistoryDao {
        return db.historyDao()
    }

    fun provideHistoryRepository(dao: HistoryDao) : HistoryRepository {
        return HistoryRepository(dao)
    }

    fun provideRadarDao(db: AppDatabase): CoordinateStore {
        return db.radarDao()
    }

    fun provideRadarRepository(dao: CoordinateStore) : RadarRepository {
        return RadarRepository(dao)
    }


    fun provideDatabase(context: Context): AppDatabase {
        return AppDatabase.getInstance(context)
    }
}
