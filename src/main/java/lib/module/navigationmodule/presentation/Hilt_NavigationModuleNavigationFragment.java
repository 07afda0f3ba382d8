/*
 * Connects NavigationModuleNavigationFragment, which extends the library BaseFragment rather than
 * BaseMapDialogFragment, to Hilt. On attach, the host context is wrapped once. Then inject passes
 * the fragment to the component of a lazily built FragmentComponentManager, cast to
 * NavigationFragmentInjector. getContext returns that wrapper. The layout inflater and the
 * ViewModel factory are routed through Hilt so that views and ViewModels can reach the fragment's
 * component.
 */
package lib.module.navigationmodule.presentation;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.module.librarybaseui.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import app.util.Preconditions;
import app.util.IdentityHelper;

public abstract class Hilt_NavigationModuleNavigationFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * This field is volatile and is set with double-checked locking in getComponentManager, so
   * createComponentManager runs at most once per instance.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_NavigationModuleNavigationFragment(Function1<? super LayoutInflater, ? extends VB> args) {
    super(args);
  }

  private void initializeComponentContext() {
    // The null check keeps the first wrapper and flag when this runs more than once, for example
    // from both onAttach overloads during one attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, or when the existing wrapper's activity is this
    // same activity; attaching to a different activity fails it.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // An unattached fragment gets null here unless the flag read at initialization disables the
    // fix; in that case the call falls through to the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so later calls from either onAttach overload skip
      // injection, even if the injection below throws.
      injected = true;
      ((NavigationFragmentInjector) generatedComponent()).inject(((NavigationModuleNavigationFragment) IdentityHelper.identity(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a Hilt wrapper, so views inflated with it can reach this fragment's
    // component.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
