/*
 * Binds the views of the radar map screen layout to typed fields, so callers can reach them
 * without looking them up. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id, wraps the two included sub-layouts in their own binding objects, and
 * builds the instance. A missing view stops the whole bind with an exception naming that view, so
 * no instance ever holds a null field. All fields are final and set once, so one instance stays
 * tied to one view tree.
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

import org.osmdroid.views.MapView;

public final class RadarFragmentMapBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and handed out only through getRoot from the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgSpeedDisplay;

  @NonNull
  public final ImageView imgSpeedLimit;

  /**
   * Holds a binding object for an included sub-layout rather than its raw view; bind builds it
   * from the view found under include_first_fragment, and include_later_popup is handled the same
   * way below.
   */
  @NonNull
  public final RadarIncludeFirstInitBinding includeFirstFragment;

  @NonNull
  public final RadarIncludeLaterPopupBinding includeLaterPopup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final AppCompatButton newradarBtnStartStop;

  @NonNull
  public final RelativeLayout rlCont;

  @NonNull
  public final TextView txtFuelCons;

  @NonNull
  public final TextView txtFuelConsTitle;

  @NonNull
  public final TextView txtSlowdown;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtSpeedLimit;

  @NonNull
  public final TextView txtTotalDist;

  @NonNull
  public final TextView txtTotalDistTitle;

  /**
   * Private so that bind is the only way to create an instance, which means each argument has
   * already passed its null check before it is stored.
   */
  private RadarFragmentMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull ImageView imgBottom,
      @NonNull ImageView imgHistory, @NonNull ImageView imgSettings,
      @NonNull ImageView imgSpeedDisplay, @NonNull ImageView imgSpeedLimit,
      @NonNull RadarIncludeFirstInitBinding includeFirstFragment,
      @NonNull RadarIncludeLaterPopupBinding includeLaterPopup, @NonNull ImageView ivBack,
      @NonNull MapView mapview, @NonNull AppCompatButton newradarBtnStartStop,
      @NonNull RelativeLayout rlCont, @NonNull TextView txtFuelCons,
      @NonNull TextView txtFuelConsTitle, @NonNull TextView txtSlowdown, @NonNull TextView txtSpeed,
      @NonNull TextView txtSpeedLimit, @NonNull TextView txtTotalDist,
      @NonNull TextView txtTotalDistTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.imgBottom = imgBottom;
    this.imgHistory = imgHistory;
    this.imgSettings = imgSettings;
    this.imgSpeedDisplay = imgSpeedDisplay;
    this.imgSpeedLimit = imgSpeedLimit;
    this.includeFirstFragment = includeFirstFragment;
    this.includeLaterPopup = includeLaterPopup;
    this.ivBack = ivBack;
    this.mapview = mapview;
    this.newradarBtnStartStop = newradarBtnStartStop;
    this.rlCont = rlCont;
    this.txtFuelCons = txtFuelCons;
    this.txtFuelConsTitle = txtFuelConsTitle;
    this.txtSlowdown = txtSlowdown;
    this.txtSpeed = txtSpeed;
    this.txtSpeedLimit = txtSpeedLimit;
    this.txtTotalDist = txtTotalDist;
    this.txtTotalDistTitle = txtTotalDistTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarFragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true, so the parent can still
    // supply layout params while bind receives the layout's own root; attaching through the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.radar_fragment_map, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // callers that attach must pass a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarFragmentMapBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Every break leaves this block with id still holding the id that was not found; only the
    // return at its end skips the throw below.
    missingId: {
      id = R.id.bottom_container;
      // The lookup's cast to the declared type is unchecked, so a view under this id of another
      // class ends in a ClassCastException at this assignment instead of a null.
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.img_speed_display;
      ImageView imgSpeedDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedDisplay == null) {
        break missingId;
      }

      id = R.id.img_speed_limit;
      ImageView imgSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedLimit == null) {
        break missingId;
      }

      id = R.id.include_first_fragment;
      // An include is first found as a plain View and then handed to the sub-layout's own bind; an
      // exception from that nested bind leaves this method before any of the later children are
      // checked.
      View includeFirstFragment = ViewBindings.findChildViewById(rootView, id);
      if (includeFirstFragment == null) {
        break missingId;
      }
      RadarIncludeFirstInitBinding binding_includeFirstFragment = RadarIncludeFirstInitBinding.bind(includeFirstFragment);

      id = R.id.include_later_popup;
      View includeLaterPopup = ViewBindings.findChildViewById(rootView, id);
      if (includeLaterPopup == null) {
        break missingId;
      }
      RadarIncludeLaterPopupBinding binding_includeLaterPopup = RadarIncludeLaterPopupBinding.bind(includeLaterPopup);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.newradar_btn_start_stop;
      AppCompatButton newradarBtnStartStop = ViewBindings.findChildViewById(rootView, id);
      if (newradarBtnStartStop == null) {
        break missingId;
      }

      id = R.id.rl_cont;
      RelativeLayout rlCont = ViewBindings.findChildViewById(rootView, id);
      if (rlCont == null) {
        break missingId;
      }

      id = R.id.txt_fuel_cons;
      TextView txtFuelCons = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelCons == null) {
        break missingId;
      }

      id = R.id.txt_fuel_cons_title;
      TextView txtFuelConsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelConsTitle == null) {
        break missingId;
      }

      id = R.id.txt_slowdown;
      TextView txtSlowdown = ViewBindings.findChildViewById(rootView, id);
      if (txtSlowdown == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txt_speed_limit;
      TextView txtSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedLimit == null) {
        break missingId;
      }

      id = R.id.txt_total_dist;
      TextView txtTotalDist = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDist == null) {
        break missingId;
      }

      id = R.id.txt_total_dist_title;
      TextView txtTotalDistTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistTitle == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException if the caller passes a view that is not a
      // RelativeLayout, even when every child was found.
      return new RadarFragmentMapBinding((RelativeLayout) rootView, bottomContainer, imgBottom,
          imgHistory, imgSettings, imgSpeedDisplay, imgSpeedLimit, binding_includeFirstFragment,
          binding_includeLaterPopup, ivBack, mapview, newradarBtnStartStop, rlCont, txtFuelCons,
          txtFuelConsTitle, txtSlowdown, txtSpeed, txtSpeedLimit, txtTotalDist, txtTotalDistTitle);
    }
    // The message carries the full resource name in package:id/name form; if both img_history and
    // txt_speed were absent, the lookups stop at img_history and only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
