/*
 * Binds naz_fragment_tutorial_first, a LinearLayout-rooted layout, to nineteen typed child
 * references: eight FrameLayouts e1 to e8, eight ImageViews le1 to le8, the LinearLayout native_ad
 * and the TextViews next and question. Both inflate overloads inflate the layout and pass it to
 * bind, the single place that checks ids. bind looks the ids up one by one and stops at the first
 * absent view, so a binding exists only when every field is non-null.
 */
package com.renridor.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renridor.helper.library.rate.R;

/**
 * Holds the views of naz_fragment_tutorial_first: the eight mood buttons and icons, Next and the ad slot.
 */
public final class NazFragmentTutorialFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * e1 to e8 are required FrameLayouts, and bind fails if the layout lacks any of them.
   */
  @NonNull
  public final FrameLayout e1;

  @NonNull
  public final FrameLayout e2;

  @NonNull
  public final FrameLayout e3;

  @NonNull
  public final FrameLayout e4;

  @NonNull
  public final FrameLayout e5;

  @NonNull
  public final FrameLayout e6;

  @NonNull
  public final FrameLayout e7;

  @NonNull
  public final FrameLayout e8;

  /**
   * le1 to le8 are required ImageViews, looked up only after all eight FrameLayouts are found.
   */
  @NonNull
  public final ImageView le1;

  @NonNull
  public final ImageView le2;

  @NonNull
  public final ImageView le3;

  @NonNull
  public final ImageView le4;

  @NonNull
  public final ImageView le5;

  @NonNull
  public final ImageView le6;

  @NonNull
  public final ImageView le7;

  @NonNull
  public final ImageView le8;

  /**
   * The layout must declare native_ad as a LinearLayout or a subclass, or the assignment from the
   * generic findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView question;

  /**
   * Private, so instances come only from bind, after all nineteen lookups returned non-null views.
   */
  private NazFragmentTutorialFirstBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout e1, @NonNull FrameLayout e2, @NonNull FrameLayout e3, @NonNull FrameLayout e4, @NonNull FrameLayout e5, @NonNull FrameLayout e6, @NonNull FrameLayout e7, @NonNull FrameLayout e8, @NonNull ImageView le1, @NonNull ImageView le2, @NonNull ImageView le3, @NonNull ImageView le4, @NonNull ImageView le5, @NonNull ImageView le6, @NonNull ImageView le7, @NonNull ImageView le8, @NonNull LinearLayout nativeAd, @NonNull TextView next, @NonNull TextView question) {
    this.rootView = rootView;
    this.e1 = e1;
    this.e2 = e2;
    this.e3 = e3;
    this.e4 = e4;
    this.e5 = e5;
    this.e6 = e6;
    this.e7 = e7;
    this.e8 = e8;
    this.le1 = le1;
    this.le2 = le2;
    this.le3 = le3;
    this.le4 = le4;
    this.le5 = le5;
    this.le6 = le6;
    this.le7 = le7;
    this.le8 = le8;
    this.nativeAd = nativeAd;
    this.next = next;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NazFragmentTutorialFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container's layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NazFragmentTutorialFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Passing false keeps the return value as the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.naz_fragment_tutorial_first, parent, false);
    // attachToParent true with a null parent fails at addView, so the one-argument overload never
    // sets it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NazFragmentTutorialFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is reassigned before each lookup, so after a break it still holds the id
      // that failed.
      id = R.id.e1;
      FrameLayout e1 = ViewBindings.findChildViewById(rootView, id);
      if (e1 == null) {
        break missingId;
      }
      id = R.id.e2;
      FrameLayout e2 = ViewBindings.findChildViewById(rootView, id);
      if (e2 == null) {
        break missingId;
      }
      id = R.id.e3;
      FrameLayout e3 = ViewBindings.findChildViewById(rootView, id);
      if (e3 == null) {
        break missingId;
      }
      id = R.id.e4;
      FrameLayout e4 = ViewBindings.findChildViewById(rootView, id);
      if (e4 == null) {
        break missingId;
      }
      id = R.id.e5;
      FrameLayout e5 = ViewBindings.findChildViewById(rootView, id);
      if (e5 == null) {
        break missingId;
      }
      id = R.id.e6;
      FrameLayout e6 = ViewBindings.findChildViewById(rootView, id);
      if (e6 == null) {
        break missingId;
      }
      id = R.id.e7;
      FrameLayout e7 = ViewBindings.findChildViewById(rootView, id);
      if (e7 == null) {
        break missingId;
      }
      id = R.id.e8;
      FrameLayout e8 = ViewBindings.findChildViewById(rootView, id);
      if (e8 == null) {
        break missingId;
      }
      // The ImageView lookups follow the eight FrameLayout ones, so a missing view among e1 to e8
      // is reported before any missing one among le1 to le8.
      id = R.id.le1;
      ImageView le1 = ViewBindings.findChildViewById(rootView, id);
      if (le1 == null) {
        break missingId;
      }
      id = R.id.le2;
      ImageView le2 = ViewBindings.findChildViewById(rootView, id);
      if (le2 == null) {
        break missingId;
      }
      id = R.id.le3;
      ImageView le3 = ViewBindings.findChildViewById(rootView, id);
      if (le3 == null) {
        break missingId;
      }
      id = R.id.le4;
      ImageView le4 = ViewBindings.findChildViewById(rootView, id);
      if (le4 == null) {
        break missingId;
      }
      id = R.id.le5;
      ImageView le5 = ViewBindings.findChildViewById(rootView, id);
      if (le5 == null) {
        break missingId;
      }
      id = R.id.le6;
      ImageView le6 = ViewBindings.findChildViewById(rootView, id);
      if (le6 == null) {
        break missingId;
      }
      id = R.id.le7;
      ImageView le7 = ViewBindings.findChildViewById(rootView, id);
      if (le7 == null) {
        break missingId;
      }
      id = R.id.le8;
      ImageView le8 = ViewBindings.findChildViewById(rootView, id);
      if (le8 == null) {
        break missingId;
      }
      // The id name native_ad differs from the field name nativeAd, and the error message uses the
      // id name.
      id = R.id.native_ad;
      LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }
      // The constructor argument order matches the field order: e1 to e8, le1 to le8, nativeAd,
      // next, question.
      return new NazFragmentTutorialFirstBinding((LinearLayout) rootView, e1, e2, e3, e4, e5, e6, e7, e8, le1, le2, le3, le4, le5, le6, le7, le8, nativeAd, next, question);
    }
    // For example, a layout without question passes eighteen checks and breaks here with id set to
    // R.id.question, so the message ends in :id/question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
