/*
 * Base fragment that injects a WelcomeFragment subclass through Hilt when it attaches. It lazily
 * creates a FragmentComponentManager guarded by a lock and caches a ContextWrapper built from the
 * first host context. It casts the component to WelcomeFragmentInjector to run
 * injectWelcomeFragment once. getContext and onGetLayoutInflater both expose wrapped contexts, and
 * the default ViewModel factory goes through Hilt.
 */
package com.library.radar.ui.radar.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.util.IdentityHelper;
import app.util.Preconditions;

public abstract class Hilt_WelcomeFragment extends Fragment implements GeneratedComponentManagerHolder {
/**
 * Set only when null, so the wrapper built on the first attach is kept and reused afterwards.
 */
private ContextWrapper componentContext;

/**
 * False until initializeComponentContext runs, so getContext yields null before the first attach.
 */
private boolean disableGetContextFix;

private volatile FragmentComponentManager componentManager;

private final Object componentManagerLock = new Object();

private boolean injected = false;

public Hilt_WelcomeFragment() {
}

public Hilt_WelcomeFragment(int contentLayoutId) {
    super(contentLayoutId);
}

private void initializeComponentContext() {
    if (componentContext == null) {
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
}

@Override
public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
}

public FragmentComponentManager componentManager() {
    return getComponentManagerInternal();
}

public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
}

public final FragmentComponentManager getComponentManagerInternal() {
    // The volatile field makes the unlocked first check valid. The second check inside the lock
    // ensures that concurrent first callers create only one manager.
    if (componentManager == null) {
        synchronized (componentManagerLock) {
            if (componentManager == null) {
                componentManager = createComponentManager();
            }
        }
    }
    return componentManager;
}

@CallSuper
@Override
@MainThread
public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a second attach the stored wrapper must resolve to the incoming activity. A different
    // activity fails here instead of silently keeping the old wrapper.
    Preconditions.checkState(
            wrapper == null
                    || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    initializeComponentContext();
    inject();
}

@Override
public Context getContext() {
    // When the framework reports no context, for example after detach, null is returned. When the
    // flag disables this, the wrapper from the earlier attach is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
        return null;
    }
    initializeComponentContext();
    return componentContext;
}

@CallSuper
@Override
public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
}

public void inject() {
    // onAttach(Context) in AndroidX also invokes onAttach(Activity) for activity hosts, so both
    // paths call inject and this flag keeps the member injection to one run.
    if (!injected) {
        injected = true;
        ((WelcomeFragmentInjector) this.generatedComponent()).injectWelcomeFragment((WelcomeFragment) IdentityHelper.identity(this));
    }
}

@Override
public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a wrapper tied to this fragment, so views inflated through it
    // see the fragment's component context.
    return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
}

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is passed in as the delegate behind Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
}
}
