/*
 * Binds naz_fragment_tutorial_third to seven typed child views: the FrameLayouts a1 to a4, a
 * LottieAnimationView, the LinearLayout native_ad and the TextView next. Both inflate overloads
 * end in bind. bind requires every id, checks them in the order shown and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.renridor.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.renridor.helper.library.rate.R;

/**
 * Holds the views of naz_fragment_tutorial_third: the four promoted apps, the loading animation, Next and the ad slot.
 */
public final class NazFragmentTutorialThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout a1;

  @NonNull
  public final FrameLayout a2;

  @NonNull
  public final FrameLayout a3;

  @NonNull
  public final FrameLayout a4;

  /**
   * A LottieAnimationView from the Lottie library, and the layout must declare lottie_anim as this
   * type for the cast in the generic lookup to pass.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final TextView next;

  /**
   * Private constructor that bind calls only after all seven lookups succeed.
   */
  private NazFragmentTutorialThirdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout a1, @NonNull FrameLayout a2, @NonNull FrameLayout a3, @NonNull FrameLayout a4, @NonNull LottieAnimationView lottieAnim, @NonNull LinearLayout nativeAd, @NonNull TextView next) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a2 = a2;
    this.a3 = a3;
    this.a4 = a4;
    this.lottieAnim = lottieAnim;
    this.nativeAd = nativeAd;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NazFragmentTutorialThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NazFragmentTutorialThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only, and false here makes the inflater return the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.naz_fragment_tutorial_third, parent, false);
    // The root is attached only on request, and attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NazFragmentTutorialThirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // a1 to a4 are checked first, so a missing one is reported before lottie_anim, native_ad or
      // next.
      id = R.id.a1;
      FrameLayout a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }
      id = R.id.a2;
      FrameLayout a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }
      id = R.id.a3;
      FrameLayout a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }
      id = R.id.a4;
      FrameLayout a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }
      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }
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
      // The root is cast to LinearLayout, and reaching this line means none of the seven fields is
      // null.
      return new NazFragmentTutorialThirdBinding((LinearLayout) rootView, a1, a2, a3, a4, lottieAnim, nativeAd, next);
    }
    // id holds the failed lookup, for example R.id.lottie_anim when no animation view was found,
    // and this line turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
