/*
 * Binds naz_dialog_exit to typed fields for its two TextView buttons and the LinearLayout that
 * holds them. inflate inflates the layout and hands it to bind. bind looks the three ids up in
 * order and fails on the first absent one, naming it by its resource name.
 */
package com.renridor.helper.library.rate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renridor.helper.library.rate.R;

/**
 * Holds the views of naz_dialog_exit: the No and Yes buttons and their container.
 */
public final class NazDialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * Required like the buttons, so bind throws if the layout has no view with this id.
   */
  @NonNull
  public final LinearLayout layoutButtonContainers;

  private NazDialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull LinearLayout layoutButtonContainers) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.layoutButtonContainers = layoutButtonContainers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NazDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NazDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and if attachToParent is true the root is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.naz_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NazDialogExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order btn_no, btn_yes, layout_button_containers decides which id the error reports
      // when several are absent.
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }
      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }
      id = R.id.layout_button_containers;
      LinearLayout layoutButtonContainers = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonContainers == null) {
        break missingId;
      }
      // Reached only when all three lookups found a view, and the root must be a LinearLayout for
      // the cast to pass.
      return new NazDialogExitBinding((LinearLayout) rootView, btnNo, btnYes, layoutButtonContainers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
