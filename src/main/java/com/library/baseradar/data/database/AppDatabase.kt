package com.library.baseradar.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.history.CoordinateStore
import app.history.HistoryDao

/**
 * The radar module's Room database: history_table (the trips) and radar (the speed cameras). It
 * starts as a copy of the radar.db asset; its generated part is AppDatabase_Impl.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    abstract fun radarDao(): CoordinateStore

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** One database per process, built on the first call. */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "RadarDatabase")
                    .fallbackToDestructiveMigration().createFromAsset("radar.db").build().also { instance = it }
            }
    }
}
