/*
 * Wraps an inflated naz_activity_splash tree so callers reach its thirteen required child views as
 * typed fields instead of looking them up each time. Both inflate overloads end in bind. bind
 * checks each id in a fixed order and either builds the object from a LinearLayout root or throws,
 * naming the first id it could not find. The fields are final and hold references to the views of
 * the one tree they were bound to.
 */
package com.renridor.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renridor.helper.library.rate.R;

/**
 * Holds the views of naz_activity_splash: app icon, app name, company and the ten images.
 */
public final class NazActivitySplashBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView company;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final ImageView img10;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have succeeded.
   */
  private NazActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull TextView company, @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9, @NonNull ImageView img10) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.company = company;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.img10 = img10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent, so the root gets no layout parameters
   * from a container and is attached to nothing.
   */
  @NonNull
  public static NazActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NazActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent instead of the layout root. The parent only supplies matching layout parameters, and
    // the attach is done explicitly below.
    View root = inflater.inflate(R.layout.naz_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree carries the required ids, not only on one from
   * the inflate methods here.
   */
  @NonNull
  public static NazActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below, while finishing it returns the binding.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      // Checks go in field order, so if both app_icon and img3 are absent the error names
      // app_icon.
      if (appIcon == null) {
        break missingId;
      }
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }
      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }
      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }
      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }
      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }
      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }
      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }
      id = R.id.img9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }
      id = R.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout, and any other root type fails here
      // with ClassCastException.
      return new NazActivitySplashBinding((LinearLayout) rootView, appIcon, appName, company, img1, img2, img3, img4, img5, img6, img7, img8, img9, img10);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // :id/img7 when img7 was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
