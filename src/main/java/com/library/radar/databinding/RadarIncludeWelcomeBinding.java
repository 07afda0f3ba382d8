/*
 * Binds the radar_include_welcome layout: a RelativeLayout root with five required children,
 * namely two buttons, a linear button container, a nested relative container and a title text
 * view. inflate and bind follow one path. The layout is inflated unattached, optionally added to
 * the parent, then handed to bind. bind resolves the ids in a fixed order and throws on the first
 * missing one. The btn_popup_cancel, btn_popup_yes and rl_popup_btn_container ids are the same
 * R.id constants that RadarFragmentWelcomeBinding looks up.
 */
package com.library.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R;

public final class RadarIncludeWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPopupCancel;

  @NonNull
  public final AppCompatButton btnPopupYes;

  @NonNull
  public final LinearLayout rlPopupBtnContainer;

  @NonNull
  public final RelativeLayout rlPopupContainer;

  @NonNull
  public final TextView txtPopupTitle;

  /**
   * Private, reached only from bind once all five lookups are non-null.
   */
  private RadarIncludeWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPopupCancel, @NonNull AppCompatButton btnPopupYes,
      @NonNull LinearLayout rlPopupBtnContainer, @NonNull RelativeLayout rlPopupContainer,
      @NonNull TextView txtPopupTitle) {
    this.rootView = rootView;
    this.btnPopupCancel = btnPopupCancel;
    this.btnPopupYes = btnPopupYes;
    this.rlPopupBtnContainer = rlPopupBtnContainer;
    this.rlPopupContainer = rlPopupContainer;
    this.txtPopupTitle = txtPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarIncludeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The caller places the root in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarIncludeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done on the next lines,
    // so the layout root rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.radar_include_welcome, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarIncludeWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out with id holding the failed lookup. For example, if the two buttons and
    // rl_popup_btn_container are found but rl_popup_container is not, the message names
    // rl_popup_container.
    missingId: {
      id = R.id.btn_popup_cancel;
      AppCompatButton btnPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupCancel == null) {
        break missingId;
      }

      id = R.id.btn_popup_yes;
      AppCompatButton btnPopupYes = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupYes == null) {
        break missingId;
      }

      id = R.id.rl_popup_btn_container;
      LinearLayout rlPopupBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupBtnContainer == null) {
        break missingId;
      }

      id = R.id.rl_popup_container;
      // rl_popup_container is a nested RelativeLayout found by searching below the root. It is a
      // different view from the root, which is passed separately to the constructor.
      RelativeLayout rlPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupContainer == null) {
        break missingId;
      }

      id = R.id.txt_popup_title;
      TextView txtPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after every child has
      // already been found.
      return new RadarIncludeWelcomeBinding((RelativeLayout) rootView, btnPopupCancel, btnPopupYes,
          rlPopupBtnContainer, rlPopupContainer, txtPopupTitle);
    }
    // Runs only after a break, turning the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
