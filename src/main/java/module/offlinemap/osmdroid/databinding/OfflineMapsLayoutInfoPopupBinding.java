/*
 * Binds R.layout.offline_maps_layout_info_popup: a LinearLayout root with three AppCompatTextView
 * fields named as buttons, an ImageView and two TextViews. inflate builds the tree and calls bind,
 * the only path to the private constructor. bind looks up the six IDs in declaration order and
 * stops at the first one missing, so a returned binding never holds a null view.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.offlinemap.osmdroid.R;

public final class OfflineMapsLayoutInfoPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, not a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnRoute;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private OfflineMapsLayoutInfoPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnRoute, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnShare, @NonNull ImageView imgBack, @NonNull TextView txtDesc,
      @NonNull TextView txtTitle) {
    // All six references are final and set only here, so they stay tied to the same root for the
    // binding's lifetime.
    this.rootView = rootView;
    this.btnRoute = btnRoute;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imgBack = imgBack;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMapsLayoutInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMapsLayoutInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so the popup root is returned and
    // bound; attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.offline_maps_layout_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapsLayoutInfoPopupBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that ID. Example: if btn_route, btn_save
    // and btn_share match but img_back does not, id is R.id.img_back and txt_desc and txt_title
    // are never looked up.
    missingId: {
      id = R.id.btn_route;
      AppCompatTextView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new OfflineMapsLayoutInfoPopupBinding((LinearLayout) rootView, btnRoute, btnSave,
          btnShare, imgBack, txtDesc, txtTitle);
    }
    // The message gives the full resource name of the missing ID, such as <package>:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
