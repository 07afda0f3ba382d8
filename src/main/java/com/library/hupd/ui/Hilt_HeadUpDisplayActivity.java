package com.library.hupd.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import di.ActivityComponent;

import j3.a_2;
import j3.g_2;

import app.util.b_2;
import app.util.d_2;

/**
 * Injection runs once per instance, from a context-available listener that fires during
 * super.onCreate, so injected fields can be used once that call returns.
 */
public abstract class Hilt_HeadUpDisplayActivity extends AppCompatActivity implements b_2 {

    /**
     * Volatile is needed for the double-checked locking below; without it another thread could see
     * a non-null but half-built instance.
     */
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private g_2 savedStateHandleHolder;
    /**
     * Set before injecting, so a repeated or re-entrant callback returns early instead of
     * injecting twice.
     */
    private boolean injected = false;

    public Hilt_HeadUpDisplayActivity() {
        _initHiltInternal();
    }

    public Hilt_HeadUpDisplayActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Both constructors call this, so injection is wired up whichever one is used.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HeadUpDisplayActivity.this.inject();
            }
        });
    }

    /**
     * Runs only when the application implements b_2. Otherwise the field stays null and onDestroy
     * skips its cleanup.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = componentManagerInternal().b();
            if (savedStateHandleHolder.b()) {
                CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
                savedStateHandleHolder.c(defaultCreationExtras);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    // Lazily created with double-checked locking.
    public final a_2 componentManagerInternal() {
        // The first check skips the lock once the manager exists. The second check stops two
        // threads that both saw null from each creating one.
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
     * Called at most once per instance, inside the lock in componentManagerInternal.
     */
    public a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
        return i3.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public b_2 componentManager() {
        return componentManagerInternal();
    }

    /**
     * The value from d_2.a must be a HeadUpDisplayActivity, or the cast throws ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponent) generatedComponent()).injectHeadUpDisplayActivity(
                    (HeadUpDisplayActivity) d_2.a(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate comes first so injection has already happened before the holder is set
        // up.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Null when onCreate never ran or the application is not a b_2.
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
