/*
 * Gives typed access to item_map, a CardView holding two images and a name label. inflate builds
 * it from R.layout.item_map and hands the root to bind. bind finds the three children by ID, while
 * the card itself needs no lookup.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.offlinemap.osmdroid.R;

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind sets both from the root, so changes made through either affect
   * one card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView extraImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  private ItemMapBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView extraImageView, @NonNull ImageView iconImageView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.extraImageView = extraImageView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the card that need a parent's LayoutParams are
    // not applied; the three-argument form with a parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is the card, so it is cast rather than looked up and can never take the
      // missing-ID path; a root that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      // Lookups run in order, extraImageView, icon_image_view and then nameTextView, and the first
      // absent one is named in the exception below.
      id = R.id.extraImageView;
      ImageView extraImageView = ViewBindings.findChildViewById(rootView, id);
      if (extraImageView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemMapBinding((CardView) rootView, cardView, extraImageView, iconImageView,
          nameTextView);
    }
    // Only reached by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
