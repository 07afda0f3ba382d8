/*
 * Wraps the view tree inflated from R.layout.activity_main and gives typed references to its named
 * children, so callers reach each widget through a field instead of repeated id lookups. Either
 * inflate method builds the tree and passes it to bind. Bind looks up every required child, checks
 * that each one exists, and only then calls the private constructor. A single missing id stops the
 * whole binding with an exception that names that id. Every reference is final and fixed at
 * construction, so an instance never changes after bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.zenvinex.offlinemaps.radar.fortravel.R;
import com.zenvinex.offlinemaps.radar.fortravel.RTLImageView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree. Bind casts the view it is given to DrawerLayout, so the layout's
   * root must be a DrawerLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView btnStartCamLocation;

  @NonNull
  public final TextView btnStartHeadUpDisplay;

  @NonNull
  public final TextView btnStartHikingBiking;

  @NonNull
  public final TextView btnStartOfflineMap;

  @NonNull
  public final TextView btnStartRadar;

  @NonNull
  public final TextView btnStartSatalliteView;

  @NonNull
  public final LinearLayout btnSubs;

  /**
   * Nested binding built from the drawer_body child by DrawerBodyBinding.bind, so the views inside
   * that section are reached through this object rather than as fields here.
   */
  @NonNull
  public final DrawerBodyBinding drawerBody;

  /**
   * Same object as rootView, because bind fills both from the cast root view. It is another name
   * for the tree root, not a separate child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RTLImageView imgBgCamLocation;

  @NonNull
  public final RTLImageView imgBgHeadUpDisplay;

  @NonNull
  public final RTLImageView imgBgHikingBiking;

  @NonNull
  public final RTLImageView imgBgOfflineMap;

  @NonNull
  public final RTLImageView imgBgRadar;

  @NonNull
  public final RTLImageView imgBgSatalliteView;

  @NonNull
  public final ImageView imgDrawer;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ConstraintLayout layoutCamLocation;

  @NonNull
  public final ConstraintLayout layoutHeadUpDisplay;

  @NonNull
  public final ConstraintLayout layoutHikingBiking;

  @NonNull
  public final ConstraintLayout layoutOfflineMap;

  @NonNull
  public final ConstraintLayout layoutRadar;

  @NonNull
  public final ConstraintLayout layoutSatalliteView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only stores references that bind has already checked for null; it does no lookups or checks of
   * its own.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView btnStartCamLocation,
      @NonNull TextView btnStartHeadUpDisplay, @NonNull TextView btnStartHikingBiking,
      @NonNull TextView btnStartOfflineMap, @NonNull TextView btnStartRadar,
      @NonNull TextView btnStartSatalliteView, @NonNull LinearLayout btnSubs,
      @NonNull DrawerBodyBinding drawerBody, @NonNull DrawerLayout drawerLayout,
      @NonNull RTLImageView imgBgCamLocation, @NonNull RTLImageView imgBgHeadUpDisplay,
      @NonNull RTLImageView imgBgHikingBiking, @NonNull RTLImageView imgBgOfflineMap,
      @NonNull RTLImageView imgBgRadar, @NonNull RTLImageView imgBgSatalliteView,
      @NonNull ImageView imgDrawer, @NonNull ImageView imgSettings,
      @NonNull ConstraintLayout layoutCamLocation, @NonNull ConstraintLayout layoutHeadUpDisplay,
      @NonNull ConstraintLayout layoutHikingBiking, @NonNull ConstraintLayout layoutOfflineMap,
      @NonNull ConstraintLayout layoutRadar, @NonNull ConstraintLayout layoutSatalliteView,
      @NonNull NavigationView navView, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnStartCamLocation = btnStartCamLocation;
    this.btnStartHeadUpDisplay = btnStartHeadUpDisplay;
    this.btnStartHikingBiking = btnStartHikingBiking;
    this.btnStartOfflineMap = btnStartOfflineMap;
    this.btnStartRadar = btnStartRadar;
    this.btnStartSatalliteView = btnStartSatalliteView;
    this.btnSubs = btnSubs;
    this.drawerBody = drawerBody;
    this.drawerLayout = drawerLayout;
    this.imgBgCamLocation = imgBgCamLocation;
    this.imgBgHeadUpDisplay = imgBgHeadUpDisplay;
    this.imgBgHikingBiking = imgBgHikingBiking;
    this.imgBgOfflineMap = imgBgOfflineMap;
    this.imgBgRadar = imgBgRadar;
    this.imgBgSatalliteView = imgBgSatalliteView;
    this.imgDrawer = imgDrawer;
    this.imgSettings = imgSettings;
    this.layoutCamLocation = layoutCamLocation;
    this.layoutHeadUpDisplay = layoutHeadUpDisplay;
    this.layoutHikingBiking = layoutHikingBiking;
    this.layoutOfflineMap = layoutOfflineMap;
    this.layoutRadar = layoutRadar;
    this.layoutSatalliteView = layoutSatalliteView;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root narrowed to DrawerLayout, where the ViewBinding interface only promises a
   * View.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent and the caller must attach it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * added with parent.addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params here, and the explicit addView below does the attaching. As a result, the view
    // passed to bind is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root is a DrawerLayout. Children are looked up in a fixed
   * order, and the first one not found ends the search, so only that one is reported even if
   * several are missing.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every successful path ends at the return inside this block. Breaking out means the id
    // currently held was not found, and control falls through to the throw after the block.
    missingId: {
      id = R.id.btn_start_cam_location;
      TextView btnStartCamLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCamLocation == null) {
        break missingId;
      }

      id = R.id.btn_start_head_up_display;
      TextView btnStartHeadUpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (btnStartHeadUpDisplay == null) {
        break missingId;
      }

      id = R.id.btn_start_hiking_biking;
      TextView btnStartHikingBiking = ViewBindings.findChildViewById(rootView, id);
      if (btnStartHikingBiking == null) {
        break missingId;
      }

      id = R.id.btn_start_offline_map;
      TextView btnStartOfflineMap = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOfflineMap == null) {
        break missingId;
      }

      id = R.id.btn_start_radar;
      TextView btnStartRadar = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRadar == null) {
        break missingId;
      }

      id = R.id.btn_start_satallite_view;
      TextView btnStartSatalliteView = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSatalliteView == null) {
        break missingId;
      }

      id = R.id.btn_subs;
      LinearLayout btnSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnSubs == null) {
        break missingId;
      }

      id = R.id.drawer_body;
      // Looked up as a plain View because DrawerBodyBinding does the typed lookups inside it. It
      // is handed on only once it is known to be non-null.
      View drawerBody = ViewBindings.findChildViewById(rootView, id);
      if (drawerBody == null) {
        break missingId;
      }
      DrawerBodyBinding binding_drawerBody = DrawerBodyBinding.bind(drawerBody);

      // The root is not looked up by id because it is the view bind was given, and
      // findChildViewById searches only its descendants.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.img_bg_cam_location;
      RTLImageView imgBgCamLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgBgCamLocation == null) {
        break missingId;
      }

      id = R.id.img_bg_head_up_display;
      RTLImageView imgBgHeadUpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imgBgHeadUpDisplay == null) {
        break missingId;
      }

      id = R.id.img_bg_hiking_biking;
      RTLImageView imgBgHikingBiking = ViewBindings.findChildViewById(rootView, id);
      if (imgBgHikingBiking == null) {
        break missingId;
      }

      id = R.id.img_bg_offline_map;
      RTLImageView imgBgOfflineMap = ViewBindings.findChildViewById(rootView, id);
      if (imgBgOfflineMap == null) {
        break missingId;
      }

      id = R.id.img_bg_radar;
      RTLImageView imgBgRadar = ViewBindings.findChildViewById(rootView, id);
      if (imgBgRadar == null) {
        break missingId;
      }

      id = R.id.img_bg_satallite_view;
      RTLImageView imgBgSatalliteView = ViewBindings.findChildViewById(rootView, id);
      if (imgBgSatalliteView == null) {
        break missingId;
      }

      id = R.id.img_drawer;
      ImageView imgDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawer == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.layout_cam_location;
      ConstraintLayout layoutCamLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamLocation == null) {
        break missingId;
      }

      id = R.id.layout_head_up_display;
      ConstraintLayout layoutHeadUpDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadUpDisplay == null) {
        break missingId;
      }

      id = R.id.layout_hiking_biking;
      ConstraintLayout layoutHikingBiking = ViewBindings.findChildViewById(rootView, id);
      if (layoutHikingBiking == null) {
        break missingId;
      }

      id = R.id.layout_offline_map;
      ConstraintLayout layoutOfflineMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfflineMap == null) {
        break missingId;
      }

      id = R.id.layout_radar;
      ConstraintLayout layoutRadar = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadar == null) {
        break missingId;
      }

      id = R.id.layout_satallite_view;
      ConstraintLayout layoutSatalliteView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSatalliteView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the first argument. It is the same object as drawerLayout, so
      // the private root and the public field both point to one view.
      return new ActivityMainBinding((DrawerLayout) rootView, btnStartCamLocation,
          btnStartHeadUpDisplay, btnStartHikingBiking, btnStartOfflineMap, btnStartRadar,
          btnStartSatalliteView, btnSubs, binding_drawerBody, drawerLayout, imgBgCamLocation,
          imgBgHeadUpDisplay, imgBgHikingBiking, imgBgOfflineMap, imgBgRadar, imgBgSatalliteView,
          imgDrawer, imgSettings, layoutCamLocation, layoutHeadUpDisplay, layoutHikingBiking,
          layoutOfflineMap, layoutRadar, layoutSatalliteView, navView, toolbar);
    }
    // Example: if every lookup through btn_start_offline_map succeeds and btn_start_radar is
    // absent, id still holds R.id.btn_start_radar. The message then ends with that id's full
    // resource name, in the package:id/btn_start_radar form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
