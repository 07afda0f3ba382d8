/*
 * Binds a FrameLayout-rooted layout that has one required text child, txt. inflate creates the
 * tree and bind checks for that child; if it is absent, bind throws a NullPointerException
 * carrying its resource name.
 */
package lib.module.hikingbiking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.hikingbiking.R$id;
import lib.module.hikingbiking.R$layout;

public final class HikingBikingLayoutItemPoiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txt;

  private HikingBikingLayoutItemPoiBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HikingBikingLayoutItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikingBikingLayoutItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; parent, if given, only shapes the root's
    // layout params. The addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R$layout.hiking_biking_layout_item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikingBikingLayoutItemPoiBinding bind(@NonNull View rootView) {
    // With only one required child, no labeled block is needed; the check and the throw sit
    // inline.
    int id = R$id.txt;
    AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
    if (txt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new HikingBikingLayoutItemPoiBinding((FrameLayout) rootView, txt);
  }
}
