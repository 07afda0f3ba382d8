/*
 * Binds the drawer body layout, whose one required child is layout_first, a LinearLayout. inflate
 * builds the tree from drawer_body and passes its root to bind, which casts it to LinearLayout and
 * looks up layout_first. If that lookup returns null, a NullPointerException carrying the resource
 * name is thrown instead of returning a binding.
 */
package com.zenvinex.offlinemaps.radar.fortravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvinex.offlinemaps.radar.fortravel.R;

/**
 * Holds the views of drawer_body: the drawer rows are added to layoutFirst.
 */
public final class DrawerBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFirst;

  private DrawerBodyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFirst) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a failure message always names layout_first.
      id = R.id.layout_first;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }
      return new DrawerBodyBinding((LinearLayout) rootView, layoutFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
