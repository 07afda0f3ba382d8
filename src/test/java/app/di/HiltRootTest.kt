/*
 * Starts MainRadarActivity under Robolectric and attaches a NewRadarFragment. It checks that Hilt
 * gave the fragment the very history repository held by the application's singleton component, and
 * that a HistoryViewModel can be obtained for the fragment.
 */
package app.di

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.library.baseradar.viewmodel.HistoryViewModel
import com.library.radar.ui.radar.MainRadarActivity
import com.library.radar.ui.radar.fragments.NewRadarFragment
import com.zenvinex.offlinemaps.radar.fortravel.App
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HiltRootTest {

    @Test
    fun hiltFragmentOfTheRadarActivityGetsTheApplicationsRepository() {
        val activity = Robolectric.buildActivity(MainRadarActivity::class.java).setup().get()
        val fragment = NewRadarFragment()
        // The fragment is added with no container and capped at CREATED, so injection and onCreate
        // run without a view. commitNow applies the transaction at once.
        activity.supportFragmentManager.beginTransaction().add(fragment, null)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        // Drains tasks queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Cast to the generated component class to reach its repository accessor.
        val singleton = ApplicationProvider.getApplicationContext<App>().generatedComponent() as SingletonComponentImpl
        // assertSame tests identity, so the check passes only when one repository instance is
        // shared.
        assertSame(singleton.historyRepository(), fragment.historyRepository)
        assertNotNull(ViewModelProvider(fragment)[HistoryViewModel::class.java])
    }
}
