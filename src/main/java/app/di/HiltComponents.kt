package app.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Provider

/**
 * The Hilt root, as the Hilt annotation processor would generate it: an Application that implements
 * this is the component manager that hilt-android's managers (and so every Hilt_* class) ask for.
 */
interface HiltApplication : GeneratedComponentManagerHolder {
    override fun componentManager(): GeneratedComponentManager<*> = HiltComponents.managerOf(this as Application)

    override fun generatedComponent(): Any = componentManager().generatedComponent()
}

/**
 * One feature module's part of the component tree: its activity and fragment components (which
 * implement the module's Component and Injector contracts) and its @HiltViewModel classes. The modules
 * are found by name in [HiltComponents.MODULES], so each joins once its classes compile.
 */
interface HiltModule {
    fun activityComponent(parent: ActivityRetainedComponentImpl, activity: Activity): ActivityComponentImpl? = null

    fun fragmentComponent(parent: ActivityComponentImpl, fragment: Fragment): FragmentComponentImpl? = null

    fun viewModels(): Map<Class<out ViewModel>, (SingletonComponentImpl, SavedStateHandle) -> ViewModel> = emptyMap()
}

object HiltComponents {
    /** The feature modules' bindings (objects implementing [HiltModule]). */
    private val MODULES = listOf("app.di.RadarModule", "app.di.HudModule", "app.di.NavigationModule")

    val modules: List<HiltModule> by lazy {
        MODULES.mapNotNull { name ->
            runCatching { Class.forName(name).getField("INSTANCE").get(null) as HiltModule }.getOrNull()
        }
    }

    private var application: Application? = null
    private var manager: ApplicationComponentManager? = null

    /** One singleton component per application object (Robolectric makes a new one per test). */
    @Synchronized
    fun managerOf(app: Application): ApplicationComponentManager {
        if (application !== app || manager == null) {
            application = app
            manager = ApplicationComponentManager { SingletonComponentImpl(app) }
        }
        return manager!!
    }
}

/** Application scope: the singletons that the modules bind (see [scoped]). */
class SingletonComponentImpl(val application: Application) : SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    private val singletons = HashMap<Class<*>, Any>()

    /** The one [type] object of this application, made by [create] on first use. */
    @Synchronized
    fun <T : Any> scoped(type: Class<T>, create: () -> T): T = type.cast(singletons.getOrPut(type, create))

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /** No binding asks for the activity's retained SavedStateHandle, so the holder is not kept. */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl(this@SingletonComponentImpl)
    }

    /** The view models of all modules, by class. */
    internal val viewModels by lazy { HiltComponents.modules.flatMap { it.viewModels().entries }.associate { it.key to it.value } }

    internal val viewModelFactory: DefaultViewModelFactories.InternalFactoryFactory
        get() = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            viewModels.mapValues { true }, ViewModelBuilder(this)
        )
}

/** Lives as long as the activity's view models (across configuration changes). */
class ActivityRetainedComponentImpl(val singleton: SingletonComponentImpl) : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private lateinit var activity: Activity
        override fun activity(activity: Activity) = apply { this.activity = activity }
        override fun build(): ActivityComponent = HiltComponents.modules.firstNotNullOfOrNull {
            it.activityComponent(this@ActivityRetainedComponentImpl, activity)
        } ?: ActivityComponentImpl(this@ActivityRetainedComponentImpl, activity)
    }
}

/** One per Hilt activity; a module subclasses it to inject its activities. */
open class ActivityComponentImpl(val retained: ActivityRetainedComponentImpl, val activity: Activity) : ActivityComponent,
    GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {

    val singleton get() = retained.singleton

    override fun getHiltInternalFactoryFactory() = singleton.viewModelFactory

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private lateinit var fragment: Fragment
        override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }
        override fun build(): FragmentComponent = HiltComponents.modules.firstNotNullOfOrNull {
            it.fragmentComponent(this@ActivityComponentImpl, fragment)
        } ?: FragmentComponentImpl(this@ActivityComponentImpl, fragment)
    }
}

/** One per Hilt fragment; a module subclasses it to implement its fragments' injectors. */
open class FragmentComponentImpl(val parent: ActivityComponentImpl, val fragment: Fragment) : FragmentComponent,
    GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint {

    val singleton get() = parent.singleton

    override fun getHiltInternalFactoryFactory() = singleton.viewModelFactory
}

/** Builds the component that creates one view model with its SavedStateHandle. */
private class ViewModelBuilder(private val singleton: SingletonComponentImpl) : ViewModelComponentBuilder {
    private var handle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

    override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private val savedState = handle ?: SavedStateHandle()

        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            singleton.viewModels.mapValues { (_, create) -> Provider { create(singleton, savedState) } }

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
