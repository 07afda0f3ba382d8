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

import f3.a_2;

import app.util.b_2;
import app.util.d_2;

/**
 * Base for WelcomeFragment that builds one component context and injects on first attach. inject()
 * casts this to WelcomeFragment.
 */
public abstract class Hilt_WelcomeFragment extends Fragment implements b_2{
private ContextWrapper componentContext;

private boolean disableGetContextFix;

private volatile j3.f_2 componentManager;

private final Object componentManagerLock = new Object();

private boolean injected = false;

public Hilt_WelcomeFragment() {
}

public Hilt_WelcomeFragment(int contentLayoutId) {
    super(contentLayoutId);
}

private void initializeComponentContext() {
    if (componentContext == null) {
        componentContext = j3.f_2.b(super.getContext(), this);
        disableGetContextFix = a_2.a(super.getContext());
    }
}

@Override
public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
}

public b_2 componentManager() {
    return getComponentManagerInternal();
}

public j3.f_2 createComponentManager() {
    return new j3.f_2(this);
}

/**
 * Double-checked locking. The field must stay volatile so that other threads never see a partly
 * built manager.
 */
public final j3.f_2 getComponentManagerInternal() {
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
    // Fails when attached again to another activity. The cached wrapper is created only once and
    // would still point at the old one.
    ContextWrapper wrapper = componentContext;
    m3.c.c(
            wrapper == null
                    || j3.f_2.d(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    initializeComponentContext();
    inject();
}

@Override
public Context getContext() {
    // With no base context and the flag unset, return null instead of initializing from a null
    // context. Once the flag is set, a detached fragment returns the cached wrapper.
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
    // Run-once guard shared by both onAttach overloads; the flag is set before injecting.
    if (!injected) {
        injected = true;
        ((WelcomeFragmentInjector) this.generatedComponent()).injectWelcomeFragment((WelcomeFragment) d_2.a(this));
    }
}

@Override
public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
            j3.f_2.c(inflater, this));
}

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return i3.a_2.b(
            this, super.getDefaultViewModelProviderFactory());
}
}
