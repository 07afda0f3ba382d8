/*
 * View binding for one row of the recent searches list, holding the row's root and its single text
 * view. inflate builds the row and hands it to bind, which looks up the text view and fails at
 * once when the layout lacks it.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.offlinemap.osmdroid.R;

/**
 * Binds offline_maps_layout_item_recent_searches, one row of the map screen's recent searches.
 */
public final class OfflineMapsLayoutItemRecentSearchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt;

  private OfflineMapsLayoutItemRecentSearchesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMapsLayoutItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the row root; when attachToParent is
    // true, parent must be non-null because it is added by hand.
    View root = inflater.inflate(R.layout.offline_maps_layout_item_recent_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapsLayoutItemRecentSearchesBinding bind(@NonNull View rootView) {
    // Searches the row's children for the text view; if it is absent, an exception naming the
    // missing id is thrown instead of returning a half-built binding.
    TextView txt = ViewBindings.findChildViewById(rootView, R.id.txt);
    if (txt == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; any other root type fails this cast.
    return new OfflineMapsLayoutItemRecentSearchesBinding((LinearLayout) rootView, txt);
  }
}
