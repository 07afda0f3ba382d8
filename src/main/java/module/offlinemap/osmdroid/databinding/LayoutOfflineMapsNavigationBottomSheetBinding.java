/*
 * Holds typed references to the views of R.layout.layout_offline_maps_navigation_bottom_sheet
 * under a LinearLayout root: two AppCompatEditText fields, three buttons, two divider views, a
 * RecyclerView, a TabLayout and a TextView. Both inflate methods inflate that layout and hand its
 * root to bind, which is the only caller of the private constructor. bind resolves each child by
 * ID in a fixed order and stops at the first one that is absent, so every returned binding has all
 * ten fields set to non-null views.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import module.offlinemap.osmdroid.R;

public final class LayoutOfflineMapsNavigationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFind;

  @NonNull
  public final Button btnMapForEndPoint;

  @NonNull
  public final Button btnMapForStartPoint;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final AppCompatEditText etEndPoint;

  @NonNull
  public final AppCompatEditText etStartPoint;

  @NonNull
  public final RecyclerView recyclerAddresses;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtDuraiton;

  private LayoutOfflineMapsNavigationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFind, @NonNull Button btnMapForEndPoint,
      @NonNull Button btnMapForStartPoint, @NonNull View dividerEnd, @NonNull View dividerStart,
      @NonNull AppCompatEditText etEndPoint, @NonNull AppCompatEditText etStartPoint,
      @NonNull RecyclerView recyclerAddresses, @NonNull TabLayout tabLayout,
      @NonNull TextView txtDuraiton) {
    // Each reference is assigned once here; all fields are final, so a binding never switches to a
    // different view later.
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.btnMapForEndPoint = btnMapForEndPoint;
    this.btnMapForStartPoint = btnMapForStartPoint;
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.etEndPoint = etEndPoint;
    this.etStartPoint = etStartPoint;
    this.recyclerAddresses = recyclerAddresses;
    this.tabLayout = tabLayout;
    this.txtDuraiton = txtDuraiton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineMapsNavigationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the XML root's layout_ attributes into
    // layout params, so the caller sets them if the root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineMapsNavigationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, and bind receives that root. Attaching is done by addView instead, so a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_offline_maps_navigation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineMapsNavigationBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends any failed lookup straight to the error path below, and id always
    // holds the ID tried last. Example: if btn_find is found but btn_map_for_end_point is not, id
    // is R.id.btn_map_for_end_point when the block exits, and the later IDs are never looked up.
    missingId: {
      id = R.id.btn_find;
      MaterialButton btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btn_map_for_end_point;
      Button btnMapForEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnMapForEndPoint == null) {
        break missingId;
      }

      id = R.id.btn_map_for_start_point;
      Button btnMapForStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnMapForStartPoint == null) {
        break missingId;
      }

      id = R.id.divider_end;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.divider_start;
      View dividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerStart == null) {
        break missingId;
      }

      id = R.id.et_end_point;
      AppCompatEditText etEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (etEndPoint == null) {
        break missingId;
      }

      id = R.id.et_start_point;
      AppCompatEditText etStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (etStartPoint == null) {
        break missingId;
      }

      id = R.id.recycler_addresses;
      RecyclerView recyclerAddresses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddresses == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_duraiton;
      TextView txtDuraiton = ViewBindings.findChildViewById(rootView, id);
      if (txtDuraiton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new LayoutOfflineMapsNavigationBottomSheetBinding((LinearLayout) rootView, btnFind,
          btnMapForEndPoint, btnMapForStartPoint, dividerEnd, dividerStart, etEndPoint,
          etStartPoint, recyclerAddresses, tabLayout, txtDuraiton);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like <package>:id/btn_map_for_end_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
