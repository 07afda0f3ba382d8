/*
 * Binds the pager layout, exposing its root RelativeLayout plus a TabLayout and a ViewPager2 found
 * by id. inflate produces the root and delegates to bind, which throws if either child is missing.
 */
package com.library.hupd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.library.hupd.R$id;
import com.library.hupd.R$layout;

public final class HupdFragmentHudPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout intoTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private HupdFragmentHudPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout intoTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.intoTabLayout = intoTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HupdFragmentHudPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the inflated root as the return value; addView then
   * attaches it only on request, and a non-null parent is required in that case.
   */
  @NonNull
  public static HupdFragmentHudPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.hupd_fragment_hud_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HupdFragmentHudPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is checked first, so when both views are absent the error names
      // into_tab_layout.
      id = R$id.into_tab_layout;
      TabLayout intoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (intoTabLayout == null) {
        break missingId;
      }

      id = R$id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new HupdFragmentHudPagerBinding((RelativeLayout) rootView, intoTabLayout, viewPager);
    }
    // id still holds whichever lookup returned null. For example, a missing view_pager yields its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
