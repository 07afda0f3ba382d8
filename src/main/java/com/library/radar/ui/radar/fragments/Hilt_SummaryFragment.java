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
 * Base for SummaryFragment that keeps a single component context and injects on first attach. The
 * cast in inject() requires a SummaryFragment subclass.
 */
public abstract class Hilt_SummaryFragment extends Fragment implements b_2{
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile j3.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SummaryFragment() {
  }

  public Hilt_SummaryFragment(int contentLayoutId) {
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
   * The volatile read skips locking once the manager exists. The second null check under the lock
   * stops two threads from each creating one.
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
    // A reattach is accepted only when no wrapper exists yet or the existing one maps to this
    // activity, because componentContext is never rebuilt.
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
    // disableGetContextFix stays false until the first initialization, so an unattached fragment
    // reports a null context.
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
    // Guards against double injection when both attach callbacks fire; the flag is set first.
    if (!injected) {
      injected = true;
      ((SummaryFragmentInjector) this.generatedComponent()).injectSummaryFragment((SummaryFragment) d_2.a(this));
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
