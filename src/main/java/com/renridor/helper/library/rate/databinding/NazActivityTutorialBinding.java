/*
 * Binds naz_activity_tutorial, whose FrameLayout root must contain a FragmentContainerView with
 * the id tutorial_nav_host. Both inflate overloads end in bind, which either returns the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.renridor.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renridor.helper.library.rate.R;

/**
 * Holds the views of naz_activity_tutorial: the navigation host of the tutorial pages.
 */
public final class NazActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView tutorialNavHost;

  private NazActivityTutorialBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView tutorialNavHost) {
    this.rootView = rootView;
    this.tutorialNavHost = tutorialNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NazActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NazActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done separately so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.naz_activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NazActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tutorial_nav_host;
      FragmentContainerView tutorialNavHost = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNavHost == null) {
        break missingId;
      }
      // With one required child, a missing tutorial_nav_host is the only case that reaches the
      // exception, and the cast needs a FrameLayout root.
      return new NazActivityTutorialBinding((FrameLayout) rootView, tutorialNavHost);
    }
    // id still holds tutorial_nav_host here, so the message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
