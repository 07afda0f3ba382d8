/*
 * Binds the views of the radar screen layout to typed fields: a list, speed and distance texts,
 * warning rows, buttons and an included empty-state sub-layout. Both inflate methods lead to bind,
 * the only place an instance is made. bind checks twenty-four children in a fixed order and wraps
 * the include under empty_radar_view in its own binding object. The first child not found ends
 * bind with a NullPointerException naming that id, so every field of a returned instance is
 * non-null. Nothing here changes the views after the lookup; showing, hiding or filling them is
 * left to the code that holds the binding.
 */
package com.library.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R;

public final class RadarFragmentRadarBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; bind stores the very view it was given,
   * after casting it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView customEmptyView;

  /**
   * A binding object for the included empty-state layout, not the include's raw view, so callers
   * reach its children through this field's own fields.
   */
  @NonNull
  public final RadarEmptyRadarLayoutBinding emptyRadarView;

  @NonNull
  public final ImageView imgMapBg;

  @NonNull
  public final ImageView imgPoint1;

  @NonNull
  public final ImageView imgPoint2;

  @NonNull
  public final ImageView imgShowSpeedBig;

  @NonNull
  public final ImageButton imgShowSpeedSmall;

  @NonNull
  public final LinearLayout llDisplayContainer;

  @NonNull
  public final LinearLayout llInternetWarning;

  @NonNull
  public final LinearLayout llLocationWarning;

  @NonNull
  public final LinearLayout nativeSmallLayout;

  @NonNull
  public final ImageView noInternetView;

  @NonNull
  public final RecyclerView rvRadar;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtFuelCons;

  @NonNull
  public final TextView txtSpeedBig;

  @NonNull
  public final TextView txtSpeedSmall;

  @NonNull
  public final TextView txtSpeedValueBig;

  @NonNull
  public final TextView txtSpeedValueSmall;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Only bind calls this constructor, and only after all twenty-four lookups have returned
   * non-null views, so the stored references need no further checks.
   */
  private RadarFragmentRadarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnFinish,
      @NonNull ImageView btnPause, @NonNull ImageView customEmptyView,
      @NonNull RadarEmptyRadarLayoutBinding emptyRadarView, @NonNull ImageView imgMapBg,
      @NonNull ImageView imgPoint1, @NonNull ImageView imgPoint2,
      @NonNull ImageView imgShowSpeedBig, @NonNull ImageButton imgShowSpeedSmall,
      @NonNull LinearLayout llDisplayContainer, @NonNull LinearLayout llInternetWarning,
      @NonNull LinearLayout llLocationWarning, @NonNull LinearLayout nativeSmallLayout,
      @NonNull ImageView noInternetView, @NonNull RecyclerView rvRadar,
      @NonNull TextView txtDistance, @NonNull TextView txtFuelCons, @NonNull TextView txtSpeedBig,
      @NonNull TextView txtSpeedSmall, @NonNull TextView txtSpeedValueBig,
      @NonNull TextView txtSpeedValueSmall, @NonNull TextView txtTitle1,
      @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFinish = btnFinish;
    this.btnPause = btnPause;
    this.customEmptyView = customEmptyView;
    this.emptyRadarView = emptyRadarView;
    this.imgMapBg = imgMapBg;
    this.imgPoint1 = imgPoint1;
    this.imgPoint2 = imgPoint2;
    this.imgShowSpeedBig = imgShowSpeedBig;
    this.imgShowSpeedSmall = imgShowSpeedSmall;
    this.llDisplayContainer = llDisplayContainer;
    this.llInternetWarning = llInternetWarning;
    this.llLocationWarning = llLocationWarning;
    this.nativeSmallLayout = nativeSmallLayout;
    this.noInternetView = noInternetView;
    this.rvRadar = rvRadar;
    this.txtDistance = txtDistance;
    this.txtFuelCons = txtFuelCons;
    this.txtSpeedBig = txtSpeedBig;
    this.txtSpeedSmall = txtSpeedSmall;
    this.txtSpeedValueBig = txtSpeedValueBig;
    this.txtSpeedValueSmall = txtSpeedValueSmall;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarFragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout params; the caller
    // must place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarFragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params and never attaching here keeps the return value
    // the layout's own root, which bind needs instead of the parent.
    View root = inflater.inflate(R.layout.radar_fragment_radar, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing null together with attachToParent set to true
      // throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarFragmentRadarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Any break carries the current value of id out of this block to the throw below; reaching the
    // return at its end is the only way to avoid that throw.
    missingId: {
      // Checks follow this order, so if btn_close and txt_title_2 are both absent, the exception
      // names btn_close and txt_title_2 is never looked up.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.custom_empty_view;
      ImageView customEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = R.id.empty_radar_view;
      // The include is found as a plain View and then passed to the sub-layout's own bind; an
      // exception from that call escapes before img_map_bg and the later ids are checked.
      View emptyRadarView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRadarView == null) {
        break missingId;
      }
      RadarEmptyRadarLayoutBinding binding_emptyRadarView = RadarEmptyRadarLayoutBinding.bind(emptyRadarView);

      id = R.id.img_map_bg;
      ImageView imgMapBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMapBg == null) {
        break missingId;
      }

      id = R.id.img_point_1;
      ImageView imgPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint1 == null) {
        break missingId;
      }

      id = R.id.img_point_2;
      ImageView imgPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint2 == null) {
        break missingId;
      }

      id = R.id.img_show_speed_big;
      ImageView imgShowSpeedBig = ViewBindings.findChildViewById(rootView, id);
      if (imgShowSpeedBig == null) {
        break missingId;
      }

      id = R.id.img_show_speed_small;
      // Unlike its ImageView neighbours, this view is typed ImageButton, so the view under
      // img_show_speed_small must be an ImageButton or a subclass, or this assignment throws a
      // ClassCastException.
      ImageButton imgShowSpeedSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgShowSpeedSmall == null) {
        break missingId;
      }

      id = R.id.ll_display_container;
      LinearLayout llDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayContainer == null) {
        break missingId;
      }

      id = R.id.ll_internet_warning;
      LinearLayout llInternetWarning = ViewBindings.findChildViewById(rootView, id);
      if (llInternetWarning == null) {
        break missingId;
      }

      id = R.id.ll_location_warning;
      LinearLayout llLocationWarning = ViewBindings.findChildViewById(rootView, id);
      if (llLocationWarning == null) {
        break missingId;
      }

      id = R.id.native_small_layout;
      LinearLayout nativeSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeSmallLayout == null) {
        break missingId;
      }

      id = R.id.no_internet_view;
      ImageView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      id = R.id.rv_radar;
      RecyclerView rvRadar = ViewBindings.findChildViewById(rootView, id);
      if (rvRadar == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_fuel_cons;
      TextView txtFuelCons = ViewBindings.findChildViewById(rootView, id);
      if (txtFuelCons == null) {
        break missingId;
      }

      id = R.id.txt_speed_big;
      TextView txtSpeedBig = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedBig == null) {
        break missingId;
      }

      id = R.id.txt_speed_small;
      TextView txtSpeedSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedSmall == null) {
        break missingId;
      }

      id = R.id.txt_speed_value_big;
      TextView txtSpeedValueBig = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedValueBig == null) {
        break missingId;
      }

      id = R.id.txt_speed_value_small;
      TextView txtSpeedValueSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedValueSmall == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title_2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the root passed in is not a RelativeLayout,
      // even if all children were found.
      return new RadarFragmentRadarBinding((RelativeLayout) rootView, btnClose, btnFinish, btnPause,
          customEmptyView, binding_emptyRadarView, imgMapBg, imgPoint1, imgPoint2, imgShowSpeedBig,
          imgShowSpeedSmall, llDisplayContainer, llInternetWarning, llLocationWarning,
          nativeSmallLayout, noInternetView, rvRadar, txtDistance, txtFuelCons, txtSpeedBig,
          txtSpeedSmall, txtSpeedValueBig, txtSpeedValueSmall, txtTitle1, txtTitle2);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
