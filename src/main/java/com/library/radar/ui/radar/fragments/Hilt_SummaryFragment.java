/*
 * Base fragment that hooks a SummaryFragment subclass into Hilt. The first attach wraps the host
 * context and reads the getContext flag. A FragmentComponentManager is created lazily on first
 * use, and its component is cast to SummaryFragmentInjector to fill the subclass's members. The
 * wrapper is shared by getContext and the cloned layout inflater. The ViewModel factory defaults
 * to Hilt's fragment factory.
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

public abstract class Hilt_SummaryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned only while null, so the first attach fixes the wrapper for this instance's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Defaults to false, so getContext answers null until a context has been attached.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SummaryFragment() {
  }

  public Hilt_SummaryFragment(int contentLayoutId) {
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
    // The outer null check avoids locking on every call. The inner check under
    // componentManagerLock keeps creation to a single manager when threads race.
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
    // Passes when no wrapper exists yet or when the existing one belongs to the activity now
    // attaching. Attaching to a different activity fails the check rather than keeping a stale
    // wrapper.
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
    // With no framework context, such as after detach, null is returned unless the flag disables
    // this. With the flag set, the wrapper cached from the earlier attach is handed back instead.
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
    // Both onAttach overloads call here, and onAttach(Context) itself triggers onAttach(Activity)
    // for activity hosts, so the flag keeps injectSummaryFragment to a single call.
    if (!injected) {
      injected = true;
      ((SummaryFragmentInjector) this.generatedComponent()).injectSummaryFragment((SummaryFragment) IdentityHelper.identity(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapper tied to this fragment rather than
    // the plain host context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's factory layered over the framework default, which serves as its fallback
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
