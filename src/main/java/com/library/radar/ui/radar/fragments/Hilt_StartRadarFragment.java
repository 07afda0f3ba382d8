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
 * Base for StartRadarFragment that caches one component context and injects dependencies on first
 * attach. inject() casts this to StartRadarFragment, so it must be the concrete subclass.
 */
public abstract class Hilt_StartRadarFragment extends Fragment implements b_2{
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile j3.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_StartRadarFragment() {
  }

  public Hilt_StartRadarFragment(int contentLayoutId) {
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
   * Double-checked locking: volatile publishes the manager to other threads, and the lock makes
   * createComponentManager run at most once.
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
    // Passes only if nothing is cached yet or the cached wrapper maps back to this same activity.
    // The wrapper is built once, so a new activity would otherwise be silently ignored.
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
    // While detached and before any attach, return null rather than caching a wrapper around a
    // null base context.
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
    // Both onAttach overloads reach here; the flag is set before injecting, so dependencies are
    // assigned once.
    if (!injected) {
      injected = true;
      ((StartRadarComponent) this.generatedComponent()).inject((StartRadarFragment) d_2.a(this));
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
