/*
 * Gives typed access to the five views of the location dialog layout. inflate builds the tree and
 * passes its root to bind, which looks up each child in a fixed order and stores it, along with
 * the root, in final fields. The first child not found ends the lookup with a NullPointerException
 * carrying its resource name. A layout edit that drops or renames one of these ids therefore fails
 * at bind time rather than later when a field is used.
 */
package lib.module.hikingbiking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.hikingbiking.R$id;
import lib.module.hikingbiking.R$layout;

/**
 * Fields are set once in the private constructor, so each instance stays tied to the single tree
 * that bind received.
 */
public final class HikingBikingDialogLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGive;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHeader;

  private HikingBikingDialogLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnGive, @NonNull ImageView imgLocation,
      @NonNull TextView txtDesc, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGive = btnGive;
    this.imgLocation = imgLocation;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HikingBikingDialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikingBikingDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only shapes its layout params. A
    // true attachToParent then adds the root below, which needs a non-null parent.
    View root = inflater.inflate(R$layout.hiking_biking_dialog_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikingBikingDialogLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R$id.btn_cancel;
      // Searches only the descendants of rootView, not rootView itself.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R$id.btn_give;
      TextView btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R$id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R$id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R$id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Runs only after all five children are found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new HikingBikingDialogLocationBinding((ConstraintLayout) rootView, btnCancel, btnGive,
          imgLocation, txtDesc, txtHeader);
    }
    // id holds the value from the failed lookup. For example, if btn_cancel is found but btn_give
    // is not, the message names btn_give.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
