/*
 * Binds the offline map list screen: a top bar image, a back image, a LinearLayout named
 * native_big_layout and a RecyclerView, all inside a RelativeLayout root. inflate turns the layout
 * resource into views and passes the root to bind. bind checks the four children in declaration
 * order and constructs the binding only when every one is present. The public fields are final, so
 * a binding always holds the views found at bind time.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.offlinemap.osmdroid.R;

public final class FragmentOfflineMapListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMapTopbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout nativeBigLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOfflineMapListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMapTopbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout nativeBigLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgMapTopbar = imgMapTopbar;
    this.ivBack = ivBack;
    this.nativeBigLayout = nativeBigLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_map_list, parent, false);
    // Attaching after inflation, rather than letting the inflater attach, keeps the inflated root
    // as the return value instead of the parent. The parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineMapListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of lookups decides which id the error names. For a layout missing both iv_back
      // and recyclerView, id is R.id.iv_back when the block is left, so that name is reported.
      id = R.id.img_map_topbar;
      ImageView imgMapTopbar = ViewBindings.findChildViewById(rootView, id);
      if (imgMapTopbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.native_big_layout;
      LinearLayout nativeBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBigLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to RelativeLayout makes a root of any other type fail with ClassCastException, not
      // with the missing-view error.
      return new FragmentOfflineMapListBinding((RelativeLayout) rootView, imgMapTopbar, ivBack,
          nativeBigLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
