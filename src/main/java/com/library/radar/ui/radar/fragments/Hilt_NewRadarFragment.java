/*
 * Gives the fragment its dependency-injection wiring: a lazily built component manager, a context
 * wrapper made from the host context, and a one-time injection on attach. Either onAttach overload
 * wraps the host context once and then calls inject(). getContext, the layout inflater and the
 * default ViewModel factory all go through this same component, so views and view models see the
 * wrapped context.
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

/**
 * Base for NewRadarFragment that caches one component context and injects dependencies on first attach.
 * inject() casts this to NewRadarFragment, so it must be the concrete subclass.
 */
public abstract class Hilt_NewRadarFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context; later attaches reuse it rather than rewrap.
   */
  private ContextWrapper componentContext;

  /**
   * When false, getContext returns null while the fragment is detached instead of the cached
   * wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked read in getComponentManagerInternal sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_NewRadarFragment() {
  }

  public Hilt_NewRadarFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * On the first call super.getContext() must already be the attached host, as both fields are
   * read from it.
   */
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

  /**
   * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
   * check stops two threads from each creating one.
   */
  public final FragmentComponentManager getComponentManagerInternal() {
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
    // Passes on the first attach (no wrapper yet) or a reattach to the same activity; another
    // activity fails because the cached wrapper still points at the old one.
    ContextWrapper wrapper = componentContext;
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
    // For example, after detach with the fix enabled, callers get null; with it disabled they keep
    // getting the cached wrapper.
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
    if (!injected) {
      // Set before the component call, so a second onAttach does not inject again.
      injected = true;
      ((NewRadarComponent) this.generatedComponent()).inject((NewRadarFragment) IdentityHelper.identity(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models are built through the fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
