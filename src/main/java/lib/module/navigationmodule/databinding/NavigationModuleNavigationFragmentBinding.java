/*
 * Gives typed access to every child view of the navigation screen layout. The layout is inflated
 * from R.layout.navigation_module_navigation_fragment, or an existing root view is taken, and the
 * result is handed to bind. bind looks up 71 child views by ID and passes them, together with the
 * root, to the private constructor, which stores them in final fields. Either inflate overload
 * ends in bind, so a layout missing any required ID fails with a NullPointerException that names
 * the first missing ID. The object holds no other state, so it can be dropped and rebuilt from the
 * same root whenever needed.
 */
package lib.module.navigationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import lib.module.navigationmodule.R;

import org.osmdroid.views.MapView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always reflects the hierarchy it was built from. A fresh inflate gives new
 * views and therefore needs a new binding.
 */
public final class NavigationModuleNavigationFragmentBinding implements ViewBinding {
/**
 * This is the top view of the inflated layout and the value getRoot returns. It is declared as
 * ConstraintLayout because bind casts the root it receives to that class after all lookups
 * succeed.
 */
@NonNull private final ConstraintLayout rootView;

  /**
   * Each public field from here down holds the child view found under the matching R.id name. Its
   * declared class is the class bind assigns it to, so a view of another class fails in bind with
   * a ClassCastException rather than with the missing-ID exception.
   */
  @NonNull public final MaterialCardView btnAddAddress;

  @NonNull public final MaterialCardView btnAddMore;

  @NonNull public final ImageView btnBack;

  @NonNull public final TextView btnDone;

  @NonNull public final MaterialButton btnFinishTheTrip;

  @NonNull public final MaterialCardView btnHome;

  @NonNull public final TextView btnInfo;

  @NonNull public final ImageView btnLocation;

  @NonNull public final MaterialCardView btnStart;

  @NonNull public final ImageView btnZoomIn;

  @NonNull public final ImageView btnZoomOut;

  @NonNull public final MaterialCardView cardWeather;

  @NonNull public final MaterialCardView cardWhereToGo;

  @NonNull public final ImageView cursor;

  @NonNull public final TextView etTypeALocation;

  @NonNull public final AppCompatImageView icBtnBackOnSelection;

  @NonNull public final ImageView imgAddAddress;

  @NonNull public final ImageView imgAddMore;

  @NonNull public final ImageView imgCarPark;

  @NonNull public final ImageView imgCarParkClose;

  @NonNull public final ImageView imgHome;

  @NonNull public final ImageView imgLineRoute;

  @NonNull public final ImageView imgMyLocation;

  @NonNull public final ImageView imgMyLocationExtra;

  @NonNull public final ImageView imgRadar;

  @NonNull public final ImageView imgSpeedLimitCircle;

  @NonNull public final ImageView imgSpeedLimitTop;

  @NonNull public final ImageView imgTargetLocation;

  @NonNull public final ImageView imgWeather;

  @NonNull public final ImageView imgYourSpeedCircle;

  @NonNull public final ImageView imgYourSpeedTop;

  @NonNull public final LinearLayout layoutAds;

  @NonNull public final LinearLayout layoutContent;

  @NonNull public final ConstraintLayout layoutInfo;

  @NonNull public final LinearLayout layoutMapControl;

  @NonNull public final MaterialCardView layoutNextRadar;

  @NonNull public final LinearLayout layoutOptions;

  @NonNull public final LinearLayout layoutRadarInfo;

  @NonNull public final MaterialCardView layoutRouteInfo;

  @NonNull public final ConstraintLayout layoutSelection;

  @NonNull public final ConstraintLayout layoutSpeedLimit;

  @NonNull public final ConstraintLayout layoutStart;

  @NonNull public final ConstraintLayout layoutTrip;

  @NonNull public final ConstraintLayout layoutYourSpeed;

  /**
   * This is the osmdroid map widget from the layout. The binding only looks it up, so any map
   * setup is up to the caller.
   */
  @NonNull public final MapView map;

  /**
   * This is a Lottie animation view from the layout. The binding does not start or stop the
   * animation.
   */
  @NonNull public final LottieAnimationView progress;

  /**
   * The three radio buttons are looked up by their own IDs, separately from rg. The binding does
   * not tie them to the group or to each other.
   */
  @NonNull public final MaterialRadioButton radioBicycle;

  @NonNull public final MaterialRadioButton radioCar;

  @NonNull public final MaterialRadioButton radioFoot;

  @NonNull public final RecyclerView recyclerPoi;

  @NonNull public final RadioGroup rg;

  /**
   * A ViewSwitcher displays one of its two children at a time. The binding only holds the
   * switcher, so the caller chooses which child is visible.
   */
  @NonNull public final ViewSwitcher switcherRouteInfo;

  @NonNull public final MaterialTextView txtClosestRadar;

  @NonNull public final TextView txtClosestRadarValue;

  @NonNull public final TextView txtDistance;

  @NonNull public final TextView txtDuration;

  @NonNull public final MaterialTextView txtEstimatedTime;

  @NonNull public final TextView txtEstimatedTimeValue;

  @NonNull public final MaterialTextView txtNextRadar;

  @NonNull public final TextView txtPanAndZoomTheMap;

  @NonNull public final TextView txtRadarDuration;

  @NonNull public final TextView txtRadarDurationUnit;

  @NonNull public final TextView txtSelectYourDestination;

  @NonNull public final TextView txtSpeedLimit;

  @NonNull public final TextView txtSpeedLimitUnit;

  @NonNull public final TextView txtTargetLocation;

  @NonNull public final TextView txtWeather;

  @NonNull public final TextView txtWhereToGo;

  @NonNull public final TextView txtYourLocation;

  @NonNull public final TextView txtYourSpeed;

  @NonNull public final TextView txtYourSpeedUnit;

  /**
   * Only bind calls this, and it checks nothing, because bind has already rejected nulls. Many
   * parameters share a type, such as TextView, ImageView and MaterialCardView. Swapping two of
   * them in bind's call would still compile but would wire the wrong views, so the argument list
   * in bind must keep exactly this order.
   */
  private NavigationModuleNavigationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAddAddress, @NonNull MaterialCardView btnAddMore,
      @NonNull ImageView btnBack, @NonNull TextView btnDone,
      @NonNull MaterialButton btnFinishTheTrip, @NonNull MaterialCardView btnHome,
      @NonNull TextView btnInfo, @NonNull ImageView btnLocation, @NonNull MaterialCardView btnStart,
      @NonNull ImageView btnZoomIn, @NonNull ImageView btnZoomOut,
      @NonNull MaterialCardView cardWeather, @NonNull MaterialCardView cardWhereToGo,
      @NonNull ImageView cursor, @NonNull TextView etTypeALocation,
      @NonNull AppCompatImageView icBtnBackOnSelection, @NonNull ImageView imgAddAddress,
      @NonNull ImageView imgAddMore, @NonNull ImageView imgCarPark,
      @NonNull ImageView imgCarParkClose, @NonNull ImageView imgHome,
      @NonNull ImageView imgLineRoute, @NonNull ImageView imgMyLocation,
      @NonNull ImageView imgMyLocationExtra, @NonNull ImageView imgRadar,
      @NonNull ImageView imgSpeedLimitCircle, @NonNull ImageView imgSpeedLimitTop,
      @NonNull ImageView imgTargetLocation, @NonNull ImageView imgWeather,
      @NonNull ImageView imgYourSpeedCircle, @NonNull ImageView imgYourSpeedTop,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayout layoutMapControl,
      @NonNull MaterialCardView layoutNextRadar, @NonNull LinearLayout layoutOptions,
      @NonNull LinearLayout layoutRadarInfo, @NonNull MaterialCardView layoutRouteInfo,
      @NonNull ConstraintLayout layoutSelection, @NonNull ConstraintLayout layoutSpeedLimit,
      @NonNull ConstraintLayout layoutStart, @NonNull ConstraintLayout layoutTrip,
      @NonNull ConstraintLayout layoutYourSpeed, @NonNull MapView map,
      @NonNull LottieAnimationView progress, @NonNull MaterialRadioButton radioBicycle,
      @NonNull MaterialRadioButton radioCar, @NonNull MaterialRadioButton radioFoot,
      @NonNull RecyclerView recyclerPoi, @NonNull RadioGroup rg,
      @NonNull ViewSwitcher switcherRouteInfo, @NonNull MaterialTextView txtClosestRadar,
      @NonNull TextView txtClosestRadarValue, @NonNull TextView txtDistance,
      @NonNull TextView txtDuration, @NonNull MaterialTextView txtEstimatedTime,
      @NonNull TextView txtEstimatedTimeValue, @NonNull MaterialTextView txtNextRadar,
      @NonNull TextView txtPanAndZoomTheMap, @NonNull TextView txtRadarDuration,
      @NonNull TextView txtRadarDurationUnit, @NonNull TextView txtSelectYourDestination,
      @NonNull TextView txtSpeedLimit, @NonNull TextView txtSpeedLimitUnit,
      @NonNull TextView txtTargetLocation, @NonNull TextView txtWeather,
      @NonNull TextView txtWhereToGo, @NonNull TextView txtYourLocation,
      @NonNull TextView txtYourSpeed, @NonNull TextView txtYourSpeedUnit) {
    // These are plain reference stores. Each field is the same view object that sits in the
    // hierarchy, so changes made through a field show on screen right away.
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.btnAddMore = btnAddMore;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnFinishTheTrip = btnFinishTheTrip;
    this.btnHome = btnHome;
    this.btnInfo = btnInfo;
    this.btnLocation = btnLocation;
    this.btnStart = btnStart;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.cardWeather = cardWeather;
    this.cardWhereToGo = cardWhereToGo;
    this.cursor = cursor;
    this.etTypeALocation = etTypeALocation;
    this.icBtnBackOnSelection = icBtnBackOnSelection;
    this.imgAddAddress = imgAddAddress;
    this.imgAddMore = imgAddMore;
    this.imgCarPark = imgCarPark;
    this.imgCarParkClose = imgCarParkClose;
    this.imgHome = imgHome;
    this.imgLineRoute = imgLineRoute;
    this.imgMyLocation = imgMyLocation;
    this.imgMyLocationExtra = imgMyLocationExtra;
    this.imgRadar = imgRadar;
    this.imgSpeedLimitCircle = imgSpeedLimitCircle;
    this.imgSpeedLimitTop = imgSpeedLimitTop;
    this.imgTargetLocation = imgTargetLocation;
    this.imgWeather = imgWeather;
    this.imgYourSpeedCircle = imgYourSpeedCircle;
    this.imgYourSpeedTop = imgYourSpeedTop;
    this.layoutAds = layoutAds;
    this.layoutContent = layoutContent;
    this.layoutInfo = layoutInfo;
    this.layoutMapControl = layoutMapControl;
    this.layoutNextRadar = layoutNextRadar;
    this.layoutOptions = layoutOptions;
    this.layoutRadarInfo = layoutRadarInfo;
    this.layoutRouteInfo = layoutRouteInfo;
    this.layoutSelection = layoutSelection;
    this.layoutSpeedLimit = layoutSpeedLimit;
    this.layoutStart = layoutStart;
    this.layoutTrip = layoutTrip;
    this.layoutYourSpeed = layoutYourSpeed;
    this.map = map;
    this.progress = progress;
    this.radioBicycle = radioBicycle;
    this.radioCar = radioCar;
    this.radioFoot = radioFoot;
    this.recyclerPoi = recyclerPoi;
    this.rg = rg;
    this.switcherRouteInfo = switcherRouteInfo;
    this.txtClosestRadar = txtClosestRadar;
    this.txtClosestRadarValue = txtClosestRadarValue;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
    this.txtEstimatedTime = txtEstimatedTime;
    this.txtEstimatedTimeValue = txtEstimatedTimeValue;
    this.txtNextRadar = txtNextRadar;
    this.txtPanAndZoomTheMap = txtPanAndZoomTheMap;
    this.txtRadarDuration = txtRadarDuration;
    this.txtRadarDurationUnit = txtRadarDurationUnit;
    this.txtSelectYourDestination = txtSelectYourDestination;
    this.txtSpeedLimit = txtSpeedLimit;
    this.txtSpeedLimitUnit = txtSpeedLimitUnit;
    this.txtTargetLocation = txtTargetLocation;
    this.txtWeather = txtWeather;
    this.txtWhereToGo = txtWhereToGo;
    this.txtYourLocation = txtYourLocation;
    this.txtYourSpeed = txtYourSpeed;
    this.txtYourSpeedUnit = txtYourSpeedUnit;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root is neither attached nor given layout params by
   * a parent. The inflater then ignores the root's own layout_ attributes until the view is added
   * somewhere.
   */
  @NonNull
  public static NavigationModuleNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by the inflater to build layout params for the root. Actual
   * attaching happens only here and only when attachToParent is true. A true flag therefore needs
   * a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static NavigationModuleNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false no matter what the caller asked. With true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.navigation_module_navigation_fragment, parent, false);
    // addView puts the root after the parent's current children, using the layout params the
    // inflater built from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path returns through bind, so inflating a layout that lacks a required ID throws here,
    // after the view may already be attached to the parent.
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as it is the root of this layout. It
   * runs 71 lookups in alphabetical order of field name and returns only when all of them succeed.
   * A root that is not a ConstraintLayout passes every lookup but then fails with a
   * ClassCastException at the return.
   */
  @NonNull
  public static NavigationModuleNavigationFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The block ends in a return, so control only reaches the code after it through one of the
    // breaks. The break is the single path for every missing view.
    missingId: {
      id = R.id.btn_add_address;
      // findChildViewById searches the descendants of rootView and not rootView itself, so an ID
      // placed on the root never satisfies a lookup. A null result stops the scan at once, and
      // later IDs are not checked.
      MaterialCardView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_add_more;
      MaterialCardView btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      // Only the first missing ID in this order is reported. If both btn_done and map are absent,
      // the exception names btn_done, and map shows up only after btn_done is restored.
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_finish_the_trip;
      // This one is assigned to MaterialButton. The layout must declare that class or a subclass,
      // or the assignment throws a ClassCastException before the null check runs.
      MaterialButton btnFinishTheTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishTheTrip == null) {
        break missingId;
      }

      id = R.id.btn_home;
      MaterialCardView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_info;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialCardView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.card_weather;
      MaterialCardView cardWeather = ViewBindings.findChildViewById(rootView, id);
      if (cardWeather == null) {
        break missingId;
      }

      id = R.id.card_where_to_go;
      MaterialCardView cardWhereToGo = ViewBindings.findChildViewById(rootView, id);
      if (cardWhereToGo == null) {
        break missingId;
      }

      id = R.id.cursor;
      ImageView cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.et_type_a_location;
      // This is assigned as a plain TextView, so only TextView methods are available through the
      // field without a cast.
      TextView etTypeALocation = ViewBindings.findChildViewById(rootView, id);
      if (etTypeALocation == null) {
        break missingId;
      }

      id = R.id.ic_btn_back_on_selection;
      // This is assigned as AppCompatImageView rather than ImageView, so the layout must declare
      // that class or a subclass of it.
      AppCompatImageView icBtnBackOnSelection = ViewBindings.findChildViewById(rootView, id);
      if (icBtnBackOnSelection == null) {
        break missingId;
      }

      id = R.id.img_add_address;
      ImageView imgAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddAddress == null) {
        break missingId;
      }

      id = R.id.img_add_more;
      ImageView imgAddMore = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMore == null) {
        break missingId;
      }

      id = R.id.img_car_park;
      ImageView imgCarPark = ViewBindings.findChildViewById(rootView, id);
      if (imgCarPark == null) {
        break missingId;
      }

      id = R.id.img_car_park_close;
      ImageView imgCarParkClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCarParkClose == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_line_route;
      ImageView imgLineRoute = ViewBindings.findChildViewById(rootView, id);
      if (imgLineRoute == null) {
        break missingId;
      }

      id = R.id.img_my_location;
      ImageView imgMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgMyLocation == null) {
        break missingId;
      }

      id = R.id.img_my_location_extra;
      ImageView imgMyLocationExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgMyLocationExtra == null) {
        break missingId;
      }

      id = R.id.img_radar;
      ImageView imgRadar = ViewBindings.findChildViewById(rootView, id);
      if (imgRadar == null) {
        break missingId;
      }

      id = R.id.img_speed_limit_circle;
      ImageView imgSpeedLimitCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedLimitCircle == null) {
        break missingId;
      }

      id = R.id.img_speed_limit_top;
      ImageView imgSpeedLimitTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedLimitTop == null) {
        break missingId;
      }

      id = R.id.img_target_location;
      ImageView imgTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgTargetLocation == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.img_your_speed_circle;
      ImageView imgYourSpeedCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgYourSpeedCircle == null) {
        break missingId;
      }

      id = R.id.img_your_speed_top;
      ImageView imgYourSpeedTop = ViewBindings.findChildViewById(rootView, id);
      if (imgYourSpeedTop == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      // The layout_ lookups are assigned to the container classes they are declared with, such as
      // LinearLayout, ConstraintLayout or MaterialCardView. Changing a container's class in the
      // layout therefore needs the matching field type here.
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_map_control;
      LinearLayout layoutMapControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapControl == null) {
        break missingId;
      }

      id = R.id.layout_next_radar;
      MaterialCardView layoutNextRadar = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextRadar == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layout_radar_info;
      LinearLayout layoutRadarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadarInfo == null) {
        break missingId;
      }

      id = R.id.layout_route_info;
      MaterialCardView layoutRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteInfo == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      ConstraintLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.layout_speed_limit;
      ConstraintLayout layoutSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedLimit == null) {
        break missingId;
      }

      id = R.id.layout_start;
      ConstraintLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_trip;
      ConstraintLayout layoutTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrip == null) {
        break missingId;
      }

      id = R.id.layout_your_speed;
      ConstraintLayout layoutYourSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourSpeed == null) {
        break missingId;
      }

      id = R.id.map;
      // The map is found like any other child. A layout without a map ID fails here even if every
      // earlier view is present.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio_bicycle;
      MaterialRadioButton radioBicycle = ViewBindings.findChildViewById(rootView, id);
      if (radioBicycle == null) {
        break missingId;
      }

      id = R.id.radio_car;
      MaterialRadioButton radioCar = ViewBindings.findChildViewById(rootView, id);
      if (radioCar == null) {
        break missingId;
      }

      id = R.id.radio_foot;
      MaterialRadioButton radioFoot = ViewBindings.findChildViewById(rootView, id);
      if (radioFoot == null) {
        break missingId;
      }

      id = R.id.recycler_poi;
      RecyclerView recyclerPoi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPoi == null) {
        break missingId;
      }

      id = R.id.rg;
      // The RadioGroup is required in its own right. Its presence does not make bind skip or relax
      // the lookups of the three radio buttons.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.switcher_route_info;
      ViewSwitcher switcherRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (switcherRouteInfo == null) {
        break missingId;
      }

      id = R.id.txt_closest_radar;
      // Text views are assigned either as MaterialTextView or as plain TextView, each matching how
      // the layout declares that view. Using the wrong one fails with a ClassCastException.
      MaterialTextView txtClosestRadar = ViewBindings.findChildViewById(rootView, id);
      if (txtClosestRadar == null) {
        break missingId;
      }

      id = R.id.txt_closest_radar_value;
      TextView txtClosestRadarValue = ViewBindings.findChildViewById(rootView, id);
      if (txtClosestRadarValue == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_estimated_time;
      MaterialTextView txtEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedTime == null) {
        break missingId;
      }

      id = R.id.txt_estimated_time_value;
      TextView txtEstimatedTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimatedTimeValue == null) {
        break missingId;
      }

      id = R.id.txt_next_radar;
      MaterialTextView txtNextRadar = ViewBindings.findChildViewById(rootView, id);
      if (txtNextRadar == null) {
        break missingId;
      }

      id = R.id.txt_pan_and_zoom_the_map;
      TextView txtPanAndZoomTheMap = ViewBindings.findChildViewById(rootView, id);
      if (txtPanAndZoomTheMap == null) {
        break missingId;
      }

      id = R.id.txt_radar_duration;
      TextView txtRadarDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtRadarDuration == null) {
        break missingId;
      }

      id = R.id.txt_radar_duration_unit;
      TextView txtRadarDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtRadarDurationUnit == null) {
        break missingId;
      }

      id = R.id.txt_select_your_destination;
      TextView txtSelectYourDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectYourDestination == null) {
        break missingId;
      }

      id = R.id.txt_speed_limit;
      TextView txtSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedLimit == null) {
        break missingId;
      }

      id = R.id.txt_speed_limit_unit;
      TextView txtSpeedLimitUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedLimitUnit == null) {
        break missingId;
      }

      id = R.id.txt_target_location;
      TextView txtTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetLocation == null) {
        break missingId;
      }

      id = R.id.txt_weather;
      TextView txtWeather = ViewBindings.findChildViewById(rootView, id);
      if (txtWeather == null) {
        break missingId;
      }

      id = R.id.txt_where_to_go;
      TextView txtWhereToGo = ViewBindings.findChildViewById(rootView, id);
      if (txtWhereToGo == null) {
        break missingId;
      }

      id = R.id.txt_your_location;
      TextView txtYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtYourLocation == null) {
        break missingId;
      }

      id = R.id.txt_your_speed;
      TextView txtYourSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtYourSpeed == null) {
        break missingId;
      }

      id = R.id.txt_your_speed_unit;
      // This is the last lookup. Passing it means all 71 views were found, and only the root cast
      // can still fail.
      TextView txtYourSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtYourSpeedUnit == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup has succeeded. The arguments
      // follow the constructor's parameter order one for one.
      return new NavigationModuleNavigationFragmentBinding((ConstraintLayout) rootView,
          btnAddAddress, btnAddMore, btnBack, btnDone, btnFinishTheTrip, btnHome, btnInfo,
          btnLocation, btnStart, btnZoomIn, btnZoomOut, cardWeather, cardWhereToGo, cursor,
          etTypeALocation, icBtnBackOnSelection, imgAddAddress, imgAddMore, imgCarPark,
          imgCarParkClose, imgHome, imgLineRoute, imgMyLocation, imgMyLocationExtra, imgRadar,
          imgSpeedLimitCircle, imgSpeedLimitTop, imgTargetLocation, imgWeather, imgYourSpeedCircle,
          imgYourSpeedTop, layoutAds, layoutContent, layoutInfo, layoutMapControl, layoutNextRadar,
          layoutOptions, layoutRadarInfo, layoutRouteInfo, layoutSelection, layoutSpeedLimit,
          layoutStart, layoutTrip, layoutYourSpeed, map, progress, radioBicycle, radioCar,
          radioFoot, recyclerPoi, rg, switcherRouteInfo, txtClosestRadar, txtClosestRadarValue,
          txtDistance, txtDuration, txtEstimatedTime, txtEstimatedTimeValue, txtNextRadar,
          txtPanAndZoomTheMap, txtRadarDuration, txtRadarDurationUnit, txtSelectYourDestination,
          txtSpeedLimit, txtSpeedLimitUnit, txtTargetLocation, txtWeather, txtWhereToGo,
          txtYourLocation, txtYourSpeed, txtYourSpeedUnit);
    }
    // Turns the numeric ID left in id into its resource name, of the form package:id/entry, for
    // example ending in id/btn_back, so the message is readable. Control reaches here only through
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so a layout missing a
    // required view fails at bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
