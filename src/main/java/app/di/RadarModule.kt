/*
 * Wires the radar screens to their data: extension functions on SingletonComponentImpl hand out
 * the database and two repositories, and RadarModule supplies fragment components and view model
 * factories. Each provider goes through scoped with its own class as key. The repositories take
 * their DAO from whatever database() returns. A fragment reaches historyRepository() through
 * RadarFragmentComponent's singleton, and view models reach both repositories through the
 * component passed to their factory.
 */
package app.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.library.baseradar.data.database.AppDatabase
import com.library.baseradar.viewmodel.HistoryViewModel
import com.library.baseradar.viewmodel.RadarViewModel
import com.library.radar.ui.radar.fragments.BottomNavPermissionComponent
import com.library.radar.ui.radar.fragments.BottomNavPermissionFragment
import com.library.radar.ui.radar.fragments.BottomNavStartComponent
import com.library.radar.ui.radar.fragments.BottomNavStartFragment
import com.library.radar.ui.radar.fragments.HistoryComponent
import com.library.radar.ui.radar.fragments.HistoryFragment
import com.library.radar.ui.radar.fragments.NewRadarComponent
import com.library.radar.ui.radar.fragments.NewRadarFragment
import com.library.radar.ui.radar.fragments.NewRadarInjector
import com.library.radar.ui.radar.fragments.RadarSettingsComponent
import com.library.radar.ui.radar.fragments.RadarSettingsFragment
import com.library.radar.ui.radar.fragments.StartRadarComponent
import com.library.radar.ui.radar.fragments.StartRadarFragment
import com.library.radar.ui.radar.fragments.SummaryFragment
import com.library.radar.ui.radar.fragments.SummaryFragmentInjector
import com.library.radar.ui.radar.fragments.WelcomeFragment
import com.library.radar.ui.radar.fragments.WelcomeFragmentInjector
import history.repo.HistoryRepository
import history.repo.RadarRepository
import radar.di.RadarDatabaseProvider

/** The radar database (one per application), from DataModule. */
fun SingletonComponentImpl.database(): AppDatabase =
    scoped(AppDatabase::class.java) { DataModule.provideDatabase(application) }

/**
 * The history repository, built on the history DAO of database() and kept by scoped under its own
 * class key.
 */
fun SingletonComponentImpl.historyRepository(): HistoryRepository =
    scoped(HistoryRepository::class.java) { DataModule.provideHistoryRepository(DataModule.provideHistoryDao(database())) }

fun SingletonComponentImpl.radarRepository(): RadarRepository =
    scoped(RadarRepository::class.java) { RadarDatabaseProvider.provideRepository(RadarDatabaseProvider.provideDao(database())) }

/**
 * The radar module's part of the component tree: the injectors of its fragments (only NewRadarFragment
 * has an injected field) and its view models.
 */
object RadarModule : HiltModule {
    /**
     * Claims a fragment by its class name alone.
     * com.library.radar.ui.radar.fragments.HistoryFragment starts with the prefix and gets a
     * RadarFragmentComponent. A class in com.library.baseradar does not match, because the dot
     * after radar is part of the prefix, so it gets null.
     */
    override fun fragmentComponent(parent: ActivityComponentImpl, fragment: Fragment): FragmentComponentImpl? =
        if (fragment.javaClass.name.startsWith("com.library.radar.")) RadarFragmentComponent(parent, fragment) else null

    /**
     * Both factories ignore the SavedStateHandle and build their view model from a repository of
     * the given singleton component.
     */
    override fun viewModels(): Map<Class<out ViewModel>, (SingletonComponentImpl, SavedStateHandle) -> ViewModel> = mapOf(
        HistoryViewModel::class.java to { c, _ -> HistoryViewModel(c.historyRepository()) },
        RadarViewModel::class.java to { c, _ -> RadarViewModel(c.radarRepository()) },
    )

    private class RadarFragmentComponent(parent: ActivityComponentImpl, fragment: Fragment) :
        FragmentComponentImpl(parent, fragment), StartRadarComponent, NewRadarComponent,
        HistoryComponent, RadarSettingsComponent, BottomNavStartComponent, BottomNavPermissionComponent,
        WelcomeFragmentInjector, SummaryFragmentInjector {
        // The one injection that does work: it hands the fragment and the singleton's history
        // repository to NewRadarInjector.
        override fun inject(newRadarFragment: NewRadarFragment) =
            NewRadarInjector.injectHistoryRepository(newRadarFragment, singleton.historyRepository())

        // These fragments take nothing from the component, so their inject methods only satisfy
        // the interfaces and return Unit.
        override fun inject(startRadarFragment: StartRadarFragment) = Unit
        override fun inject(historyFragment: HistoryFragment) = Unit
        override fun inject(radarSettingsFragment: RadarSettingsFragment) = Unit
        override fun inject(bottomNavStartFragment: BottomNavStartFragment) = Unit
        override fun inject(bottomNavPermissionFragment: BottomNavPermissionFragment) = Unit
        override fun injectWelcomeFragment(welcomeFragment: WelcomeFragment) = Unit
        override fun injectSummaryFragment(summaryFragment: SummaryFragment) = Unit
    }
}
