/*
 * Binds one onboarding page layout: an image, a header text and a description text. inflate builds
 * layout_tutorial_onboarding_page and hands the root to bind. bind casts it to LinearLayout and
 * looks up img, txt_desc and txt_header in that order. A page binding is returned only when all
 * three are present; otherwise the first missing id is turned into its resource name and thrown in
 * a NullPointerException.
 */
package com.zenvinex.offlinemaps.radar.fortravel.databinding;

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
import com.zenvinex.offlinemaps.radar.fortravel.R;

/**
 * Holds the views of one onboarding page: image, header and description.
 */
public final class LayoutTutorialOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHeader;

  private LayoutTutorialOnboardingPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull TextView txtDesc, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.img = img;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the page root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tutorial_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    // Example: if txt_desc is missing, id was last set to R.id.txt_desc, so the exception names
    // txt_desc whether or not txt_header is present, since txt_header is never checked.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }
      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }
      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }
      return new LayoutTutorialOnboardingPageBinding((LinearLayout) rootView, img, txtDesc, txtHeader);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
