/*
 * Gives the radar activity a lazily built Hilt activity component and ties its saved-state handle
 * holders to the activity's lifecycle. componentManager() creates the manager once and
 * generatedComponent() reads through it; onCreate sets the holders up after super.onCreate, and
 * onDestroy clears them after super.onDestroy.
 */
package com.library.radar.ui.radar;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of MainRadarActivity: it owns the activity component that the radar fragments' Hilt
 * bases build their components from, and hands Hilt's view model factory to the activity. The
 * activity itself has no injected fields.
 */
public abstract class Hilt_MainRadarActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    /**
     * Final, so every thread synchronizes on the same instance when componentManager() creates the
     * manager.
     */
    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Created once, with double-checked locking. */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that holds a Hilt component gets the holders set up; any other
        // application just runs super.onCreate.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate, so view models that Hilt doesn't
        // provide are still built by it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().clearSavedStateHandleHolders();
        }
    }
}
