package com.library.hupd

import android.app.Application
import app.di.HiltApplication

/** The Hilt root alone, as the HUD's host application, while the app's own App is out of the build. */
class HudTestApp : Application(), HiltApplication
