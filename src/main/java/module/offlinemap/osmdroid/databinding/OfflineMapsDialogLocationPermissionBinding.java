/*
 * Binds the two views of R.layout.offline_maps_dialog_location_permission under a ConstraintLayout
 * root: a TextView held as btnYes and an AppCompatImageView held as exit. inflate builds the view
 * tree and passes it to bind, the only path to an instance, which either returns both views or
 * throws naming the first missing one.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.offlinemap.osmdroid.R;

public final class OfflineMapsDialogLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final AppCompatImageView exit;

  private OfflineMapsDialogLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnYes, @NonNull AppCompatImageView exit) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.exit = exit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMapsDialogLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMapsDialogLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the dialog layout's own root; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.offline_maps_dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapsDialogLocationPermissionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // If btn_yes is missing, exit is never looked up, and the error names btn_yes because id still
    // holds that value.
    missingId: {
      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OfflineMapsDialogLocationPermissionBinding((ConstraintLayout) rootView, btnYes,
          exit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
