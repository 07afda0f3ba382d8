/*
 * Binds naz_dialog_rate, giving callers typed access to its ImageView, four TextViews and
 * RatingBar. Callers either use one of the inflate overloads or bind an existing tree, and both
 * paths end in bind. bind requires all six ids, checks them in the alphabetical order of the
 * fields and throws naming the first one missing.
 */
package com.renridor.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renridor.helper.library.rate.R;

/**
 * Holds the views of naz_dialog_rate: top image, title, text, thanks text, stars and the button.
 */
public final class NazDialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView thanksTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImage;

  private NazDialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView button, @NonNull RatingBar ratingBar, @NonNull TextView text, @NonNull TextView thanksTextView, @NonNull TextView title, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.button = button;
    this.ratingBar = ratingBar;
    this.text = text;
    this.thanksTextView = thanksTextView;
    this.title = title;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * a container.
   */
  @NonNull
  public static NazDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NazDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so the returned root is this layout, not the
    // parent.
    View root = inflater.inflate(R.layout.naz_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NazDialogRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a failure at thanksTextView, for example, leaves id
      // set to R.id.thanksTextView for the message.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.thanksTextView;
      TextView thanksTextView = ViewBindings.findChildViewById(rootView, id);
      if (thanksTextView == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }
      // All six views were found. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout root is another type.
      return new NazDialogRateBinding((LinearLayout) rootView, button, ratingBar, text, thanksTextView, title, topImage);
    }
    // Converts the numeric id to its resource name, so the NullPointerException text is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
