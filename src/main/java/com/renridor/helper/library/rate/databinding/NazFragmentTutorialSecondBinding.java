/*
 * Binds naz_fragment_tutorial_second to nine typed references: the FrameLayout e, the ImageView
 * le, the LinearLayout native_ad and six TextViews (et, next, owner, question, quote, title).
 * inflate inflates the layout and always defers to bind. bind requires every id, checks them in
 * the alphabetical order of the ids and throws on the first absent one.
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
 * Holds the views of naz_fragment_tutorial_second: the chosen mood, its quote and owner, Next and the ad slot.
 */
public final class NazFragmentTutorialSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * e, et and le are bound by ids of the same names, and bind throws if any of them is absent.
   */
  @NonNull
  public final FrameLayout e;

  @NonNull
  public final TextView et;

  @NonNull
  public final ImageView le;

  /**
   * Uses the same id name native_ad as the other tutorial bindings, but here it must resolve
   * inside this layout's own tree.
   */
  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView quote;

  @NonNull
  public final TextView title;

  /**
   * Private, so a partly found set of views can never produce a binding, and bind is its only
   * caller.
   */
  private NazFragmentTutorialSecondBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout e, @NonNull TextView et, @NonNull ImageView le, @NonNull LinearLayout nativeAd, @NonNull TextView next, @NonNull TextView owner, @NonNull TextView question, @NonNull TextView quote, @NonNull TextView title) {
    this.rootView = rootView;
    this.e = e;
    this.et = et;
    this.le = le;
    this.nativeAd = nativeAd;
    this.next = next;
    this.owner = owner;
    this.question = question;
    this.quote = quote;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NazFragmentTutorialSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NazFragmentTutorialSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, and the explicit addView below keeps the
    // returned root equal to the layout root.
    View root = inflater.inflate(R.layout.naz_fragment_tutorial_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NazFragmentTutorialSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so on break it still names the missing view for the
      // exception.
      id = R.id.e;
      FrameLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }
      id = R.id.et;
      TextView et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }
      id = R.id.le;
      ImageView le = ViewBindings.findChildViewById(rootView, id);
      if (le == null) {
        break missingId;
      }
      // This lookup and the ones after it run only once e, et and le were found, because each
      // failure exits the block at once.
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
      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }
      id = R.id.quote;
      TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, and the binding keeps the views it was given as they
      // are.
      return new NazFragmentTutorialSecondBinding((LinearLayout) rootView, e, et, le, nativeAd, next, owner, question, quote, title);
    }
    // For example, if owner is missing, the first five checks pass and id is R.id.owner, so the
    // message ends in :id/owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
