/*
 * Wraps one inflated settings layout in an object whose public final fields hold its child views,
 * so callers reach each view without repeated lookups. Either inflate method inflates the layout
 * resource and hands the root to bind; bind can also be called directly on a view that is already
 * inflated. bind looks up twenty-three children by id in a fixed order and calls the private
 * constructor only after every lookup succeeds. A binding, once built, therefore always holds all
 * of its views. A missing child stops the build with an exception naming the first absent id.
 */
package com.library.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R$id;
import com.library.radar.R$layout;

public final class RadarFragmentSettingsBinding implements ViewBinding {
  /**
   * The layout's top view, typed as RelativeLayout because bind casts the root to that type; it is
   * private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once from the view bind found for the matching id,
   * so it cannot be null after construction and cannot be reassigned.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnKm;

  @NonNull
  public final AppCompatButton btnKmFuel;

  @NonNull
  public final AppCompatButton btnMile;

  @NonNull
  public final AppCompatButton btnMileFuelUk;

  @NonNull
  public final AppCompatButton btnMileFuelUsa;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTitleMeasurement;

  @NonNull
  public final LinearLayout llTitleSound;

  @NonNull
  public final RelativeLayout rlFuel;

  @NonNull
  public final RelativeLayout rlUnit;

  /**
   * The declared type matters: if the view found under this id is not an AppCompatSeekBar, the
   * generic lookup in bind fails with a ClassCastException instead of returning null.
   */
  @NonNull
  public final AppCompatSeekBar seekbarWarning;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TextView tvTitleAmount;

  @NonNull
  public final TextView txtAmountOfFuel;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleFuel;

  @NonNull
  public final TextView txtTitleLevel;

  @NonNull
  public final TextView txtTitleSound;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share a type, so a swapped argument in bind's call would still compile but wire the
   * wrong view to a field.
   */
  private RadarFragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnContainer, @NonNull AppCompatButton btnKm,
      @NonNull AppCompatButton btnKmFuel, @NonNull AppCompatButton btnMile,
      @NonNull AppCompatButton btnMileFuelUk, @NonNull AppCompatButton btnMileFuelUsa,
      @NonNull AppCompatButton btnOk, @NonNull ImageView imgMinus, @NonNull ImageView imgPlus,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llTitleMeasurement,
      @NonNull LinearLayout llTitleSound, @NonNull RelativeLayout rlFuel,
      @NonNull RelativeLayout rlUnit, @NonNull AppCompatSeekBar seekbarWarning,
      @NonNull SwitchCompat switchSound, @NonNull TextView tvTitleAmount,
      @NonNull TextView txtAmountOfFuel, @NonNull TextView txtTitle, @NonNull TextView txtTitleFuel,
      @NonNull TextView txtTitleLevel, @NonNull TextView txtTitleSound) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnKm = btnKm;
    this.btnKmFuel = btnKmFuel;
    this.btnMile = btnMile;
    this.btnMileFuelUk = btnMileFuelUk;
    this.btnMileFuelUsa = btnMileFuelUsa;
    this.btnOk = btnOk;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.llBtn = llBtn;
    this.llTitleMeasurement = llTitleMeasurement;
    this.llTitleSound = llTitleSound;
    this.rlFuel = rlFuel;
    this.rlUnit = rlUnit;
    this.seekbarWarning = seekbarWarning;
    this.switchSound = switchSound;
    this.tvTitleAmount = tvTitleAmount;
    this.txtAmountOfFuel = txtAmountOfFuel;
    this.txtTitle = txtTitle;
    this.txtTitleFuel = txtTitleFuel;
    this.txtTitleLevel = txtTitleLevel;
    this.txtTitleSound = txtTitleSound;
  }

  /**
   * Returns the same view that was passed to bind. After an inflate call with attachToParent true,
   * it is already a child of that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static RadarFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than the parent, while
    // a non-null parent still supplies layout params. Attaching is done by hand below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R$layout.radar_fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout holding all the ids below. A root of
   * another type passes every lookup and then fails at the cast in the return.
   */
  @NonNull
  public static RadarFragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step records the id before the lookup, so when a lookup returns null the variable
      // still names that view. The order of the steps decides which id is reported when several
      // are absent.
      id = R$id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R$id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R$id.btn_km;
      AppCompatButton btnKm = ViewBindings.findChildViewById(rootView, id);
      if (btnKm == null) {
        break missingId;
      }

      id = R$id.btn_km_fuel;
      AppCompatButton btnKmFuel = ViewBindings.findChildViewById(rootView, id);
      if (btnKmFuel == null) {
        break missingId;
      }

      id = R$id.btn_mile;
      AppCompatButton btnMile = ViewBindings.findChildViewById(rootView, id);
      if (btnMile == null) {
        break missingId;
      }

      id = R$id.btn_mile_fuel_uk;
      AppCompatButton btnMileFuelUk = ViewBindings.findChildViewById(rootView, id);
      if (btnMileFuelUk == null) {
        break missingId;
      }

      id = R$id.btn_mile_fuel_usa;
      AppCompatButton btnMileFuelUsa = ViewBindings.findChildViewById(rootView, id);
      if (btnMileFuelUsa == null) {
        break missingId;
      }

      id = R$id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R$id.img_minus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R$id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R$id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R$id.ll_title_measurement;
      LinearLayout llTitleMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (llTitleMeasurement == null) {
        break missingId;
      }

      id = R$id.ll_title_sound;
      LinearLayout llTitleSound = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSound == null) {
        break missingId;
      }

      id = R$id.rl_fuel;
      RelativeLayout rlFuel = ViewBindings.findChildViewById(rootView, id);
      if (rlFuel == null) {
        break missingId;
      }

      id = R$id.rl_unit;
      RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R$id.seekbar_warning;
      AppCompatSeekBar seekbarWarning = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWarning == null) {
        break missingId;
      }

      id = R$id.switch_sound;
      SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R$id.tv_title_amount;
      TextView tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R$id.txt_amount_of_fuel;
      TextView txtAmountOfFuel = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountOfFuel == null) {
        break missingId;
      }

      id = R$id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R$id.txt_title_fuel;
      TextView txtTitleFuel = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFuel == null) {
        break missingId;
      }

      id = R$id.txt_title_level;
      TextView txtTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLevel == null) {
        break missingId;
      }

      id = R$id.txt_title_sound;
      TextView txtTitleSound = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSound == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view.
      return new RadarFragmentSettingsBinding((RelativeLayout) rootView, btnBack, btnContainer,
          btnKm, btnKmFuel, btnMile, btnMileFuelUk, btnMileFuelUsa, btnOk, imgMinus, imgPlus,
          llBtn, llTitleMeasurement, llTitleSound, rlFuel, rlUnit, seekbarWarning, switchSound,
          tvTitleAmount, txtAmountOfFuel, txtTitle, txtTitleFuel, txtTitleLevel, txtTitleSound);
    }
    // Converts the numeric id to its resource name in package:type/entry form, so a missing btn_ok
    // gives a message ending in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
