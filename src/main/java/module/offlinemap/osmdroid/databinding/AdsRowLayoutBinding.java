/*
 * Binds the ads row layout, whose root LinearLayout is itself the only exposed view. bind
 * therefore does no child lookups and has no missing-id error to report.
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

public final class AdsRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nativeSmallListLayout;

  private AdsRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nativeSmallListLayout) {
    this.rootView = rootView;
    this.nativeSmallListLayout = nativeSmallListLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.ads_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsRowLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed layout is the root itself, so both fields refer to the same LinearLayout. A root
    // of any other type throws ClassCastException here.
    LinearLayout nativeSmallListLayout = (LinearLayout) rootView;

    return new AdsRowLayoutBinding((LinearLayout) rootView, nativeSmallListLayout);
  }
}
