/*
 * Binds the fragment_start_radar layout. inflate turns the layout resource into a view tree, and
 * bind looks up seven child views by id and keeps them in final fields beside the root, so callers
 * reach each view without their own lookups. Both inflate overloads end in bind, which is the only
 * caller of the private constructor. A binding exists only when every listed view is found;
 * otherwise bind throws, so every public field is non-null once an instance exists.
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

public final class FragmentStartRadarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgMapBg;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView txtStartInfo;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentStartRadarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSettings, @NonNull AppCompatButton btnStart,
      @NonNull ImageView imgHistory, @NonNull ImageView imgMapBg, @NonNull ImageView imgStart,
      @NonNull TextView txtStartInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSettings = btnSettings;
    this.btnStart = btnStart;
    this.imgHistory = imgHistory;
    this.imgMapBg = imgMapBg;
    this.imgStart = imgStart;
    this.txtStartInfo = txtStartInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root rather than the parent, which
    // is the view bind needs. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_start_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartRadarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id at the
    // first view that was not found, with the checks running in this fixed order.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_map_bg;
      ImageView imgMapBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMapBg == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.txt_start_info;
      TextView txtStartInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtStartInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStartRadarBinding((RelativeLayout) rootView, btnBack, btnSettings,
          btnStart, imgHistory, imgMapBg, imgStart, txtStartInfo);
    }
    // Reached only through a break. For example, if btn_back is found but btn_settings is not, id
    // equals R.id.btn_settings and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
