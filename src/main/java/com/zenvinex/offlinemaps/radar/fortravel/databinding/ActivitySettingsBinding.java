/*
 * Binds R.layout.activity_settings, whose root must be a LinearLayout, and exposes the back image,
 * notification switch, toolbar and five text rows as typed fields. Inflate builds the tree and
 * passes it to bind. Bind checks the eight children in a fixed order and builds the binding only
 * when all are present, otherwise it throws naming the first missing id.
 */
package com.zenvinex.offlinemaps.radar.fortravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenvinex.offlinemaps.radar.fortravel.R;

/**
 * Final fields set once by the private constructor, so instances come only from bind or inflate.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SwitchMaterial switchNotification;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtAdConsent;

  @NonNull
  public final AppCompatTextView txtLicences;

  @NonNull
  public final AppCompatTextView txtRate;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtSubscription;

  /**
   * Only stores references already checked by bind; the root is the cast view bind was given.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull SwitchMaterial switchNotification, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtAdConsent, @NonNull AppCompatTextView txtLicences,
      @NonNull AppCompatTextView txtRate, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtSubscription) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.switchNotification = switchNotification;
    this.toolbar = toolbar;
    this.txtAdConsent = txtAdConsent;
    this.txtLicences = txtLicences;
    this.txtRate = txtRate;
    this.txtShare = txtShare;
    this.txtSubscription = txtSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view itself reaches bind. The parent, if any, only
    // supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Root must be a LinearLayout, otherwise the cast in the return fails. The children must be
   * descendants of the root, because findChildViewById does not match the root itself.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block leaves id set to the lookup that returned null, which the code
    // after the block turns into an error message.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchMaterial switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      // Uses the shared id name toolbar. Only the descendants of this root are searched, so a
      // toolbar elsewhere in the app does not satisfy it.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_ad_consent;
      AppCompatTextView txtAdConsent = ViewBindings.findChildViewById(rootView, id);
      if (txtAdConsent == null) {
        break missingId;
      }

      id = R.id.txt_licences;
      AppCompatTextView txtLicences = ViewBindings.findChildViewById(rootView, id);
      if (txtLicences == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      AppCompatTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_subscription;
      AppCompatTextView txtSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, so every field of the new binding is
      // set.
      return new ActivitySettingsBinding((LinearLayout) rootView, imgBack, switchNotification,
          toolbar, txtAdConsent, txtLicences, txtRate, txtShare, txtSubscription);
    }
    // Example: if img_back and switch_notification are found but toolbar is absent, id still holds
    // R.id.toolbar, so the exception message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
