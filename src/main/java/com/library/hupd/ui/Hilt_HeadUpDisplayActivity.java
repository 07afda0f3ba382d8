/*
 * Base activity that sets up dependency injection for HeadUpDisplayActivity. Either constructor
 * registers a context-available listener that calls inject. inject builds the component manager on
 * first use, takes its generated component and injects the activity passed through
 * IdentityHelper.identity. When the application is a GeneratedComponentManager, onCreate sets up
 * the manager's saved state handle holders after super.onCreate, and onDestroy clears them after
 * super.onDestroy. View models come from the superclass factory wrapped by
 * DefaultViewModelFactories.
 */
package com.library.hupd.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.util.IdentityHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.ActivityComponent;

public abstract class Hilt_HeadUpDisplayActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked first read in componentManagerInternal sees a fully built manager
     * once another thread has published it.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call and never reset, so later calls do nothing.
     */
    private boolean injected = false;

    public Hilt_HeadUpDisplayActivity() {
        _initHiltInternal();
    }

    public Hilt_HeadUpDisplayActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires when the activity's context becomes available, so no subclass has to
        // call inject itself.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HeadUpDisplayActivity.this.inject();
            }
        });
    }

    /**
     * Runs only when the application is a GeneratedComponentManager. The component manager then
     * hands the default creation extras to its saved state handle holder while that is invalid.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManagerInternal().initSavedStateHandleHolders();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    // Lazily created with double-checked locking.
    public final ActivityComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * componentManagerInternal calls this at most once, inside its lock. It is public and not
     * final, so a subclass can override it to supply a different manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Activity view models are created through the factory that DefaultViewModelFactories
        // builds from this activity and the superclass's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager componentManager() {
        return componentManagerInternal();
    }

    /**
     * The value from IdentityHelper.identity must be a HeadUpDisplayActivity, or the cast throws ClassCastException.
     */
    public void inject() {
        if (!injected) {
            // Set before the injection call, so a call made during injection returns at once
            // instead of injecting twice.
            injected = true;
            ((ActivityComponent) generatedComponent()).injectHeadUpDisplayActivity(
                    (HeadUpDisplayActivity) IdentityHelper.identity(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Nothing to clear when the application is not a GeneratedComponentManager.
        super.onDestroy();
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManagerInternal().clearSavedStateHandleHolders();
        }
    }
}
