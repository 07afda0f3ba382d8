/*
 * Binds the item layout R.layout.offline_maps_fragment_item, whose RelativeLayout root holds an
 * ImageView and a TextView. The inflate methods pass the inflated root to bind, which looks up
 * both children by ID in order and returns a binding only when both are present.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.offlinemap.osmdroid.R;

public final class OfflineMapsFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPoiImage;

  @NonNull
  public final TextView title;

  private OfflineMapsFragmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPoiImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemPoiImage = itemPoiImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMapsFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params; a
    // parent-aware inflate is needed when the item's XML sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMapsFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_maps_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapsFragmentItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Example: if item_poi_image is found but title is not, id equals R.id.title at the break and
    // the exception names title.
    missingId: {
      id = R.id.item_poi_image;
      ImageView itemPoiImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPoiImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OfflineMapsFragmentItemBinding((RelativeLayout) rootView, itemPoiImage, title);
    }
    // getResourceName turns the stored ID back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
