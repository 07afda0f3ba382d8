/*
 * Checks AppConfig's lookups: keys read from the app's defaults, empty or zero answers for keys it
 * lacks, and values handed to completeInitialization taking the place of defaults. AppConfig lives
 * for the whole process, so tearDown puts rate_frequency back to 11 for the tests that follow.
 */
package com.helper.ads.library.core

import androidx.test.core.app.ApplicationProvider
import com.helper.ads.library.core.utils.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppConfigTest {
    @After
    fun tearDown() {
        AppConfig.setValue("rate_frequency", 11)
    }

    @Test
    fun readsAppDefaultsAndGivesEmptyValuesForUnknownKeys() {
        assertEquals("MapsLite1", AppConfig.getString("OfflineMapPaywall1"))
        assertTrue(AppConfig.isEnabled("subscribe_enable"))
        assertEquals(11L, AppConfig.getLong("rate_frequency"))
        assertEquals(5L, AppConfig.getLong("rate_frequency_start_point"))

        // A key with no value gives the empty string, false or 0 rather than failing.
        assertEquals("", AppConfig.getString("on_boarding_disable_pages_index"))
        assertFalse(AppConfig.getBoolean("no_such_key"))
        assertEquals(0L, AppConfig.getLong("no_such_key"))
    }

    @Test
    fun valuesHandedAtStartReplaceTheDefaults() {
        // The override is the string "3", yet getLong reads it as 3; keys missing from the map
        // keep their defaults.
        AppConfig.completeInitialization(ApplicationProvider.getApplicationContext(), hashMapOf<String, Any>("rate_frequency" to "3"))
        assertEquals(3L, AppConfig.getLong("rate_frequency"))
        assertEquals("MapsLite1", AppConfig.getString("OfflineMapPaywall1"))
    }
}
