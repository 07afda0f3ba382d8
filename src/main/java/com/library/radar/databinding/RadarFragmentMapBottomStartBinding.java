/*
 * Binds a layout holding a start button, an image and a description text to typed fields. Both
 * inflate methods end in bind, which looks up the three children in a fixed order and throws with
 * the name of the first one missing. A returned instance therefore never holds a null field.
 */
package com.library.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R;

public final class RadarFragmentMapBottomStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView imgLocPer;

  @NonNull
  public final TextView txtDesc;

  private RadarFragmentMapBottomStartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull ImageView imgLocPer, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgLocPer = imgLocPer;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarFragmentMapBottomStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarFragmentMapBottomStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; attaching, when asked
    // for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.radar_fragment_map_bottom_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarFragmentMapBottomStartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so with btn_start and txt_desc both absent, only btn_start
      // is named in the exception.
      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_loc_per;
      ImageView imgLocPer = ViewBindings.findChildViewById(rootView, id);
      if (imgLocPer == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and getRoot returns it with
      // that type.
      return new RadarFragmentMapBottomStartBinding((RelativeLayout) rootView, btnStart, imgLocPer,
          txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
