/*
 * Builds typed references to the views of the hiking_biking_activity_main layout, either by
 * inflating that layout or by wrapping a view tree inflated elsewhere. Both inflate overloads end
 * in bind, which looks up each required descendant by id in a fixed order. If every lookup
 * succeeds, bind builds the instance through the private constructor; at the first view it cannot
 * find, it throws with that view's resource name. An instance holds only these final references,
 * and getRoot returns the same ConstraintLayout that is also exposed as main.
 */
package lib.module.hikingbiking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import lib.module.hikingbiking.R;

import org.osmdroid.views.MapView;

/**
 * Every field is assigned once, in the constructor, from views that bind has already found, so
 * none of them can be null after construction.
 */
public final class HikingBikingActivityMainBinding implements ViewBinding {
  /**
   * This is the layout's top-level view; bind casts the view passed in to ConstraintLayout, so it
   * is the same object as the public field main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final AppCompatTextView btnMyActivities;

  @NonNull
  public final ImageView btnRouteBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgRouteType;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchBack;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ConstraintLayout layoutActualSearch;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutDistance;

  @NonNull
  public final GridLayout layoutGrid;

  @NonNull
  public final ConstraintLayout layoutInformation;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSearchButton;

  @NonNull
  public final ConstraintLayout layoutSpeed;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * This view is not looked up by id: bind assigns the root view itself here, so main and
   * getRoot() return the same reference.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView map;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView recyclerPoi;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final AppCompatTextView txtCentered;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceValue;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final ImageView txtSearchImgSearch;

  @NonNull
  public final View txtSearchViewSeperator;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtSpeedValue;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeValue;

  @NonNull
  public final View viewSeperator;

  /**
   * The constructor is private, so instances come only from bind, after every child view has been
   * resolved; its parameters map one to one onto the fields.
   */
  private HikingBikingActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFinish, @NonNull AppCompatTextView btnMyActivities,
      @NonNull ImageView btnRouteBack, @NonNull EditText etSearch, @NonNull ImageView imgDistance,
      @NonNull ImageView imgLocation, @NonNull ImageView imgRouteType, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSearchBack, @NonNull ImageView imgSpeed, @NonNull ImageView imgTime,
      @NonNull ConstraintLayout layoutActualSearch, @NonNull LinearLayout layoutAd,
      @NonNull ConstraintLayout layoutDistance, @NonNull GridLayout layoutGrid,
      @NonNull ConstraintLayout layoutInformation, @NonNull ConstraintLayout layoutSearch,
      @NonNull ConstraintLayout layoutSearchButton, @NonNull ConstraintLayout layoutSpeed,
      @NonNull ConstraintLayout layoutTime, @NonNull LinearLayout layoutTop,
      @NonNull ConstraintLayout main, @NonNull MapView map, @NonNull CircularProgressIndicator progress,
      @NonNull RecyclerView recyclerPoi, @NonNull RecyclerView recyclerSearch,
      @NonNull AppCompatTextView txtCentered, @NonNull TextView txtDistance,
      @NonNull TextView txtDistanceValue, @NonNull TextView txtSearch,
      @NonNull ImageView txtSearchImgSearch, @NonNull View txtSearchViewSeperator,
      @NonNull TextView txtSpeed, @NonNull TextView txtSpeedValue, @NonNull TextView txtTime,
      @NonNull TextView txtTimeValue, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnMyActivities = btnMyActivities;
    this.btnRouteBack = btnRouteBack;
    this.etSearch = etSearch;
    this.imgDistance = imgDistance;
    this.imgLocation = imgLocation;
    this.imgRouteType = imgRouteType;
    this.imgSearch = imgSearch;
    this.imgSearchBack = imgSearchBack;
    this.imgSpeed = imgSpeed;
    this.imgTime = imgTime;
    this.layoutActualSearch = layoutActualSearch;
    this.layoutAd = layoutAd;
    this.layoutDistance = layoutDistance;
    this.layoutGrid = layoutGrid;
    this.layoutInformation = layoutInformation;
    this.layoutSearch = layoutSearch;
    this.layoutSearchButton = layoutSearchButton;
    this.layoutSpeed = layoutSpeed;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.main = main;
    this.map = map;
    this.progress = progress;
    this.recyclerPoi = recyclerPoi;
    this.recyclerSearch = recyclerSearch;
    this.txtCentered = txtCentered;
    this.txtDistance = txtDistance;
    this.txtDistanceValue = txtDistanceValue;
    this.txtSearch = txtSearch;
    this.txtSearchImgSearch = txtSearchImgSearch;
    this.txtSearchViewSeperator = txtSearchViewSeperator;
    this.txtSpeed = txtSpeed;
    this.txtSpeedValue = txtSpeedValue;
    this.txtTime = txtTime;
    this.txtTimeValue = txtTimeValue;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HikingBikingActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root-level layout_ attributes are not turned into
    // LayoutParams and the view is attached nowhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * parent.addView.
   */
  @NonNull
  public static HikingBikingActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs. A non-null parent only supplies LayoutParams, and any
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.hiking_biking_activity_main, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HikingBikingActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // The labeled block works as a goto: any null lookup breaks out to the throw below with id
    // still holding the failing id, and reaching the return means every lookup succeeded. Only the
    // first missing view in this sequence is reported. For example, if btn_finish is found but
    // btn_my_activities is not, id is R.id.btn_my_activities at the break and no later id is
    // searched.
    missingId: {
      id = R.id.btn_finish;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // The result type is inferred from the declared local, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view message.
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_my_activities;
      AppCompatTextView btnMyActivities = ViewBindings.findChildViewById(rootView, id);
      if (btnMyActivities == null) {
        break missingId;
      }

      id = R.id.btn_route_back;
      ImageView btnRouteBack = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_distance;
      ImageView imgDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_route_type;
      ImageView imgRouteType = ViewBindings.findChildViewById(rootView, id);
      if (imgRouteType == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_search_back;
      ImageView imgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBack == null) {
        break missingId;
      }

      id = R.id.img_speed;
      ImageView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.layout_actual_search;
      ConstraintLayout layoutActualSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutActualSearch == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      ConstraintLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_grid;
      GridLayout layoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid == null) {
        break missingId;
      }

      id = R.id.layout_information;
      ConstraintLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_button;
      ConstraintLayout layoutSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchButton == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      ConstraintLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // This is a cast, not a lookup: the root itself must be a ConstraintLayout or this line
      // throws ClassCastException. That happens only once all earlier lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.map;
      // MapView here is the osmdroid class; bind checks only that the view is present and does no
      // map setup.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_poi;
      RecyclerView recyclerPoi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPoi == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.txt_centered;
      AppCompatTextView txtCentered = ViewBindings.findChildViewById(rootView, id);
      if (txtCentered == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_distance_value;
      TextView txtDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceValue == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_search_img_search;
      ImageView txtSearchImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchImgSearch == null) {
        break missingId;
      }

      id = R.id.txt_search_view_seperator;
      View txtSearchViewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchViewSeperator == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txt_speed_value;
      TextView txtSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedValue == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_time_value;
      TextView txtTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValue == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // This is reached only when all lookups returned non-null. rootView is cast once more for
      // the private root field, which therefore shares its reference with main.
      return new HikingBikingActivityMainBinding((ConstraintLayout) rootView, btnFinish,
          btnMyActivities, btnRouteBack, etSearch, imgDistance, imgLocation, imgRouteType,
          imgSearch, imgSearchBack, imgSpeed, imgTime, layoutActualSearch, layoutAd, layoutDistance,
          layoutGrid, layoutInformation, layoutSearch, layoutSearchButton, layoutSpeed, layoutTime,
          layoutTop, main, map, progress, recyclerPoi, recyclerSearch, txtCentered, txtDistance,
          txtDistanceValue, txtSearch, txtSearchImgSearch, txtSearchViewSeperator, txtSpeed,
          txtSpeedValue, txtTime, txtTimeValue, viewSeperator);
    }
    // id holds the first id whose lookup came back null, and getResourceName turns it into the
    // package:type/entry form. For example, a missing map view is reported by a name ending in
    // id/map rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces this same exception type, so only the message says which view
    // was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
