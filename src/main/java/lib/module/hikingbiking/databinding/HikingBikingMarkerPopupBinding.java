/*
 * Gives typed access to the views of a marker popup layout: three button-like text views, an
 * image, a rating text and three further text views under a ConstraintLayout root. inflate builds
 * the tree and bind finds the eight children in a fixed order before passing them to the private
 * constructor. The first missing child ends bind with a NullPointerException carrying its resource
 * name. Fields are final, so an instance always refers to the one tree it was bound from.
 */
package lib.module.hikingbiking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.hikingbiking.R$id;
import lib.module.hikingbiking.R$layout;

public final class HikingBikingMarkerPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final AppCompatTextView btnDirection;

  @NonNull
  public final AppCompatTextView btnRouteBiking;

  @NonNull
  public final AppCompatTextView btnRouteHiking;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPoiType;

  @NonNull
  public final AppCompatTextView txtRate;

  @NonNull
  public final TextView txtTitle;

  private HikingBikingMarkerPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDirection, @NonNull AppCompatTextView btnRouteBiking,
      @NonNull AppCompatTextView btnRouteHiking, @NonNull ImageView img,
      @NonNull TextView txtDesc, @NonNull TextView txtPoiType, @NonNull AppCompatTextView txtRate,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDirection = btnDirection;
    this.btnRouteBiking = btnRouteBiking;
    this.btnRouteHiking = btnRouteHiking;
    this.img = img;
    this.txtDesc = txtDesc;
    this.txtPoiType = txtPoiType;
    this.txtRate = txtRate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HikingBikingMarkerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikingBikingMarkerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the root's layout params. A true
    // attachToParent adds the root below and needs a non-null parent.
    View root = inflater.inflate(R$layout.hiking_biking_marker_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikingBikingMarkerPopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R$id.btn_direction;
      // findChildViewById is generic, so the target type comes from this variable. If a view with
      // the id exists but is not an AppCompatTextView, the assignment throws ClassCastException
      // instead of reaching the missing-view path.
      AppCompatTextView btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R$id.btn_route_biking;
      AppCompatTextView btnRouteBiking = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteBiking == null) {
        break missingId;
      }

      id = R$id.btn_route_hiking;
      AppCompatTextView btnRouteHiking = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteHiking == null) {
        break missingId;
      }

      // The generic id name img is looked up like any other, searching only below rootView.
      id = R$id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R$id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R$id.txt_poi_type;
      TextView txtPoiType = ViewBindings.findChildViewById(rootView, id);
      if (txtPoiType == null) {
        break missingId;
      }

      id = R$id.txt_rate;
      AppCompatTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R$id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new HikingBikingMarkerPopupBinding((ConstraintLayout) rootView, btnDirection,
          btnRouteBiking, btnRouteHiking, img, txtDesc, txtPoiType, txtRate, txtTitle);
    }
    // id holds the failed lookup's value. For example, if the three buttons are found but img is
    // not, the message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
