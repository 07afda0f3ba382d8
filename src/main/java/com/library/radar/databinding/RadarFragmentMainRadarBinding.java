/*
 * Binds the radar_fragment_main_radar layout, a RelativeLayout root holding a history button, a
 * start button, a map background, a start image, an info text and four included sub-layouts. bind
 * looks up each view by id in a fixed order. For each include it finds the included view and
 * passes it to the matching nested binding's bind, so those sub-layouts are reached through nested
 * binding objects. inflate builds the tree and always ends in bind, and the private constructor is
 * reached only after every lookup succeeds.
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

public final class RadarFragmentMainRadarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final ImageView imgMapBg;

  @NonNull
  public final ImageView imgStart;

  /**
   * The four include fields hold binding objects built from included views, not the views
   * themselves.
   */
  @NonNull
  public final RadarIncludeFirstInitBinding includeFirstFragment;

  @NonNull
  public final RadarIncludeLaterPopupBinding includeLaterPopup;

  @NonNull
  public final RadarIncludeLocationBinding includeLocation;

  @NonNull
  public final RadarIncludeWelcomeBinding includeWelcome;

  @NonNull
  public final TextView txtStartInfo;

  private RadarFragmentMainRadarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnHistory, @NonNull AppCompatButton btnStart,
      @NonNull ImageView imgMapBg, @NonNull ImageView imgStart,
      @NonNull RadarIncludeFirstInitBinding includeFirstFragment,
      @NonNull RadarIncludeLaterPopupBinding includeLaterPopup,
      @NonNull RadarIncludeLocationBinding includeLocation,
      @NonNull RadarIncludeWelcomeBinding includeWelcome, @NonNull TextView txtStartInfo) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnStart = btnStart;
    this.imgMapBg = imgMapBg;
    this.imgStart = imgStart;
    this.includeFirstFragment = includeFirstFragment;
    this.includeLaterPopup = includeLaterPopup;
    this.includeLocation = includeLocation;
    this.includeWelcome = includeWelcome;
    this.txtStartInfo = txtStartInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarFragmentMainRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarFragmentMainRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater returns this layout's root. When attachToParent
    // is true, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.radar_fragment_main_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarFragmentMainRadarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the first view not found. The order
    // is btn_history, btn_start, img_map_bg, img_start, the four includes, then txt_start_info.
    missingId: {
      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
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

      id = R.id.include_first_fragment;
      View includeFirstFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstFragment == null) {
        break missingId;
      }
      // Built straight after its view is found. Any exception from the nested bind propagates from
      // here and stops the remaining lookups, such as include_later_popup and txt_start_info.
      RadarIncludeFirstInitBinding binding_includeFirstFragment = RadarIncludeFirstInitBinding.bind(includeFirstFragment);

      id = R.id.include_later_popup;
      View includeLaterPopup = ViewBindings.findChildViewById(rootView, id);
      if (includeLaterPopup == null) {
        break missingId;
      }
      RadarIncludeLaterPopupBinding binding_includeLaterPopup = RadarIncludeLaterPopupBinding.bind(includeLaterPopup);

      id = R.id.include_location;
      View includeLocation = ViewBindings.findChildViewById(rootView, id);
      if (includeLocation == null) {
        break missingId;
      }
      RadarIncludeLocationBinding binding_includeLocation = RadarIncludeLocationBinding.bind(includeLocation);

      id = R.id.include_welcome;
      View includeWelcome = ViewBindings.findChildViewById(rootView, id);
      if (includeWelcome == null) {
        break missingId;
      }
      RadarIncludeWelcomeBinding binding_includeWelcome = RadarIncludeWelcomeBinding.bind(includeWelcome);

      id = R.id.txt_start_info;
      TextView txtStartInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtStartInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The nested bindings are passed
      // in the order the constructor declares them.
      return new RadarFragmentMainRadarBinding((RelativeLayout) rootView, btnHistory, btnStart,
          imgMapBg, imgStart, binding_includeFirstFragment, binding_includeLaterPopup,
          binding_includeLocation, binding_includeWelcome, txtStartInfo);
    }
    // For example, if btn_history and btn_start exist but img_map_bg does not, id equals
    // R.id.img_map_bg and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
