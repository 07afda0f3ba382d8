/*
 * Gives typed access to the include_location layout, a RelativeLayout holding allow and skip
 * buttons, an image and a linear container. inflate builds the tree from R.layout.include_location
 * and passes its root to bind. bind finds all four children by ID and only then builds the
 * binding; if a child is missing it throws instead.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.offlinemap.osmdroid.R;

public final class IncludeLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final ImageView customEmptyView;

  @NonNull
  public final LinearLayout llLocationContainer;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private IncludeLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull AppCompatButton btnSkip,
      @NonNull ImageView customEmptyView, @NonNull LinearLayout llLocationContainer) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnSkip = btnSkip;
    this.customEmptyView = customEmptyView;
    this.llLocationContainer = llLocationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind receives the layout root, not parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so after a break id names the first missing
    // view; for example, with btn_skip absent, btn_allow is found and the message names btn_skip.
    missingId: {
      id = R.id.btn_allow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.custom_empty_view;
      ImageView customEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_location_container;
      LinearLayout llLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, else it throws
      // ClassCastException.
      return new IncludeLocationBinding((RelativeLayout) rootView, btnAllow, btnSkip,
          customEmptyView, llLocationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
