/*
 * View binding for the point-of-interest list layout that keeps only its root view. inflate builds
 * the layout and passes the root to bind, which checks it for null and casts it to the
 * LinearLayout the binding holds.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.offlinemap.osmdroid.R;

/**
 * Binds poi_list_layout (included by fragment_osmdroid); no code looks up its children.
 */
public final class PoiListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PoiListLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind always sees the layout root; when attachToParent is true,
    // parent must be non-null because it is added by hand.
    View root = inflater.inflate(R.layout.poi_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiListLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception named after the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or this cast throws.
    return new PoiListLayoutBinding((LinearLayout) rootView);
  }
}
