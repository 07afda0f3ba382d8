/*
 * Binds the radar_fragment_history layout: a back ImageView, a RecyclerView and an included
 * empty-state layout, all under a RelativeLayout root. bind finds each view by id and, for the
 * included view, delegates to HistoryEmptyLayoutBinding.bind. The empty-state image and message
 * are therefore reached through customEmptyView rather than as direct fields. inflate always
 * routes through bind.
 */
package com.library.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R;

public final class RadarFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A nested binding rather than a View: HistoryEmptyLayoutBinding.bind makes the view found under
   * custom_empty_view its root and requires it to be a RelativeLayout holding the image and the
   * message.
   */
  @NonNull
  public final HistoryEmptyLayoutBinding customEmptyView;

  @NonNull
  public final RecyclerView rvHistory;

  private RadarFragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull HistoryEmptyLayoutBinding customEmptyView,
      @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.customEmptyView = customEmptyView;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radar_fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarFragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.custom_empty_view;
      View customEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (customEmptyView == null) {
        break missingId;
      }
      // The included view is bound before rv_history is checked. If it lacks its own children,
      // HistoryEmptyLayoutBinding.bind throws with that inner id, and the later checks in this
      // method never run.
      HistoryEmptyLayoutBinding binding_customEmptyView = HistoryEmptyLayoutBinding.bind(customEmptyView);

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      return new RadarFragmentHistoryBinding((RelativeLayout) rootView, btnBack,
          binding_customEmptyView, rvHistory);
    }
    // Only outer views end up here: id is btn_back, custom_empty_view or rv_history, whichever was
    // the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
