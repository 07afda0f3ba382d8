/*
 * Binds the exit dialog's inflated layout to typed fields. inflate creates the view tree from
 * dialog_app_exit and hands its root to bind, which looks up each required child by id and builds
 * the holder. The root is cast to FrameLayout, so the layout's top view must be one. A lookup that
 * finds nothing ends the chain with a NullPointerException naming that id, so callers get either a
 * fully filled binding or an exception.
 */
package com.zenvinex.offlinemaps.radar.fortravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvinex.offlinemaps.radar.fortravel.R;

/**
 * Holds the views of dialog_app_exit: the native ad slot, the sliding container and the two answers.
 */
public final class DialogAppExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private DialogAppExitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adLayout, @NonNull LinearLayout container, @NonNull TextView no, @NonNull TextView yes) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.container = container;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always gets the layout's own root rather than the
    // parent. Attaching is done by hand below, and with attachToParent true a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_app_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppExitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if ad_layout is found but container is not,
    // the message names container.
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }
      return new DialogAppExitBinding((FrameLayout) rootView, adLayout, container, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
