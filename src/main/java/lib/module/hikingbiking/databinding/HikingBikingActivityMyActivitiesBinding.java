/*
 * Builds typed references to the views of the hiking_biking_activity_my_activities layout, by
 * inflating it or by wrapping a view tree inflated elsewhere. Both inflate overloads end in bind,
 * which resolves each required child by id and either constructs the instance or throws naming the
 * first view it could not find.
 */
package lib.module.hikingbiking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.hikingbiking.R;

public final class HikingBikingActivityMyActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutNoContent;

  /**
   * main is the root view itself, assigned by cast in bind, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerActivities;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final AppCompatTextView txtNoContent;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private HikingBikingActivityMyActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout layoutNoContent, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerActivities, @NonNull ViewSwitcher switcher,
      @NonNull AppCompatTextView txtNoContent) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutAd = layoutAd;
    this.layoutNoContent = layoutNoContent;
    this.main = main;
    this.recyclerActivities = recyclerActivities;
    this.switcher = switcher;
    this.txtNoContent = txtNoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HikingBikingActivityMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikingBikingActivityMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent;
    // when attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.hiking_biking_activity_my_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikingBikingActivityMyActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // A null lookup breaks out of this block with id set to the failing id; the lookups run in
    // field order, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_no_content;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recycler_activities;
      RecyclerView recyclerActivities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActivities == null) {
        break missingId;
      }

      id = R.id.switcher;
      // The lookup only checks that a ViewSwitcher exists under this id; which child it shows is
      // not set here.
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.txt_no_content;
      AppCompatTextView txtNoContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContent == null) {
        break missingId;
      }

      return new HikingBikingActivityMyActivitiesBinding((ConstraintLayout) rootView, imgBack,
          layoutAd, layoutNoContent, main, recyclerActivities, switcher, txtNoContent);
    }
    // id still holds the id whose lookup returned null, so the message gives that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
