package com.zenvinex.offlinemaps.radar.fortravel

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.helper.ads.library.core.ui.BaseSplashActivity
import com.helper.ads.library.core.utils.AppConfig
import com.zenvinex.offlinemaps.radar.fortravel.databinding.ActivitySplashBinding

/**
 * The launcher: shows the logo, the app's name and the loading indicator, then opens the
 * onboarding when the config's "on_boarding_launch_mode" is "always", else the home screen.
 */
class SplashActivity : BaseSplashActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun appIconDrawable(): Drawable = ContextCompat.getDrawable(this, R.drawable.app_icon)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtAppName.text = getAppLabel(this)
        binding.txtAppName.setTextColor(textColor())
        // Routes once the splash has been laid out, so it is seen before the next screen.
        binding.root.post {
            startActivity(Intent(this, nextActivity()))
            finish()
        }
    }

    private fun nextActivity(): Class<out Activity> =
        if (AppConfig.getString("on_boarding_launch_mode") == "always") {
            MapLiteTutorialActivity::class.java
        } else {
            MainActivity::class.java
        }
}
