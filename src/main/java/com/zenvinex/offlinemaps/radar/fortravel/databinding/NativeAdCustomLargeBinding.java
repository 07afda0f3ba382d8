/*
 * Ties a large native-ad layout to typed references for eight of its views. inflate builds the
 * layout detached, adds it to the parent only when asked, and passes the root to bind. bind looks
 * each view up by id in a fixed order and, once all eight are found, hands them with the root to
 * the private constructor. The first lookup that returns null stops the search and ends in a
 * NullPointerException naming that view's resource.
 */
package com.zenvinex.offlinemaps.radar.fortravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenvinex.offlinemaps.radar.fortravel.R$id;
import com.zenvinex.offlinemaps.radar.fortravel.R$layout;

public final class NativeAdCustomLargeBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it, and a root of any other type
   * fails the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ShapeableImageView adIcon;

  @NonNull
  public final ShapeableImageView adImage;

  @NonNull
  public final TextView adMarker;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Private, so bind is the only way to create a binding, and every field comes from a successful
   * lookup.
   */
  private NativeAdCustomLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull ShapeableImageView adIcon,
      @NonNull ShapeableImageView adImage, @NonNull TextView adMarker,
      @NonNull TextView btnDownload, @NonNull TextView textBody, @NonNull TextView textHeadline,
      @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adMarker = adMarker;
    this.btnDownload = btnDownload;
    this.textBody = textBody;
    this.textHeadline = textHeadline;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdCustomLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no LayoutParams from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdCustomLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand, because LayoutInflater returns the
    // parent rather than the inflated view when it attaches. This keeps root as the layout's own
    // top view, while a given parent still supplies its LayoutParams.
    View root = inflater.inflate(R$layout.native_ad_custom_large, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdCustomLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // Example: if ad_container and ad_icon are found but ad_image is not, id is R$id.ad_image and
    // the message names that resource.
    missingId: {
      id = R$id.ad_container;
      // The view's type comes from the assignment, so a view of another class under this id throws
      // ClassCastException here rather than breaking out.
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R$id.ad_icon;
      ShapeableImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R$id.ad_image;
      ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R$id.ad_marker;
      TextView adMarker = ViewBindings.findChildViewById(rootView, id);
      if (adMarker == null) {
        break missingId;
      }

      id = R$id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R$id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R$id.text_headline;
      TextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R$id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      return new NativeAdCustomLargeBinding((LinearLayout) rootView, adContainer, adIcon, adImage,
          adMarker, btnDownload, textBody, textHeadline, topBarrier);
    }
    // getResourceName gives the id in package:type/entry form, and that text goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
