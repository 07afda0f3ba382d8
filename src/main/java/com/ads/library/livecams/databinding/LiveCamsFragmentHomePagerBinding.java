/*
 * Binds live_cams_fragment_home_pager to typed fields for the pager, the radio group and its three
 * radio buttons. inflate inflates the layout without attaching it and hands the root to bind. bind
 * looks the five views up by id in a fixed order and keeps them, or throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.ads.library.livecams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import res.R;

/**
 * View binding of live_cams_fragment_home_pager: the pager and its three radio tabs.
 */
public final class LiveCamsFragmentHomePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton category;

  @NonNull
  public final RadioButton explore;

  @NonNull
  public final RadioButton favorite;

  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final RadioGroup tabs;

  private LiveCamsFragmentHomePagerBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton category, @NonNull RadioButton explore,
      @NonNull RadioButton favorite, @NonNull ViewPager2 homePager, @NonNull RadioGroup tabs) {
    this.rootView = rootView;
    this.category = category;
    this.explore = explore;
    this.favorite = favorite;
    this.homePager = homePager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCamsFragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCamsFragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind. It is added to
    // parent by hand only when asked, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.live_cams_fragment_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCamsFragmentHomePagerBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order category, explore, favorite, home_pager, tabs, and id keeps
    // the current one. So if favorite and tabs are both absent, the message names favorite.
    missingId: {
      id = R.id.category;
      RadioButton category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.explore;
      RadioButton explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      id = R.id.favorite;
      RadioButton favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager2 homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.tabs;
      RadioGroup tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type fails with a
      // ClassCastException.
      return new LiveCamsFragmentHomePagerBinding((FrameLayout) rootView, category, explore,
          favorite, homePager, tabs);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
