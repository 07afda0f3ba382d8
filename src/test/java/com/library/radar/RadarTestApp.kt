package com.library.radar

import app.di.HiltApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import config.BaseApplication

/** The app's base with the Hilt root and a Firebase app, without the shell's start-up work. */
class RadarTestApp : BaseApplication(), HiltApplication {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build(),
        )
    }
}
