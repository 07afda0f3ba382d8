/*
 * Holds typed references to the children of the search-location layout so callers can reach them
 * without their own id lookups. Both inflate methods build the view tree from the layout resource
 * and then pass its root to bind. bind finds each required child by id and only then calls the
 * private constructor. If any child is absent, bind throws before a binding exists, so no binding
 * ever holds a null view. The root given to bind must be a ConstraintLayout, because bind casts it
 * to that type.
 */
package lib.module.navigationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import lib.module.navigationmodule.R;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was bound from; inflating again yields a new binding rather than updating this one.
 */
public final class NavigationModuleSearchLocationFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final MaterialButton btnSelectOnMap;

  @NonNull
  public final MaterialButton btnTxtViewAll;

  @NonNull
  public final MaterialButton btnTxtYourLocation;

  @NonNull
  public final MaterialCardView cardProgress;

  @NonNull
  public final EditText etTypeALocation;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutRecent;

  @NonNull
  public final LinearLayout layoutResults;

  @NonNull
  public final ConstraintLayout layoutSelectionInfo;

  @NonNull
  public final RecyclerView recyclerRecentSearches;

  @NonNull
  public final RecyclerView recyclerResults;

  @NonNull
  public final ViewSwitcher switcherLocation;

  @NonNull
  public final ViewSwitcher switcherRecent;

  @NonNull
  public final TextView txtDeleteRecentSearches;

  @NonNull
  public final MaterialTextView txtNoHistory;

  @NonNull
  public final TextView txtRecentSearches;

  @NonNull
  public final TextView txtResults;

  @NonNull
  public final TextView txtSelectionTitle;

  /**
   * Private, so instances only come from bind, which has already rejected any missing view; each
   * argument is stored unchanged in the field of the same name.
   */
  private NavigationModuleSearchLocationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull MaterialButton btnSelectOnMap,
      @NonNull MaterialButton btnTxtViewAll, @NonNull MaterialButton btnTxtYourLocation,
      @NonNull MaterialCardView cardProgress, @NonNull EditText etTypeALocation,
      @NonNull LinearLayout layoutAds, @NonNull ConstraintLayout layoutRecent,
      @NonNull LinearLayout layoutResults, @NonNull ConstraintLayout layoutSelectionInfo,
      @NonNull RecyclerView recyclerRecentSearches, @NonNull RecyclerView recyclerResults,
      @NonNull ViewSwitcher switcherLocation, @NonNull ViewSwitcher switcherRecent,
      @NonNull TextView txtDeleteRecentSearches, @NonNull MaterialTextView txtNoHistory,
      @NonNull TextView txtRecentSearches, @NonNull TextView txtResults,
      @NonNull TextView txtSelectionTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelectOnMap = btnSelectOnMap;
    this.btnTxtViewAll = btnTxtViewAll;
    this.btnTxtYourLocation = btnTxtYourLocation;
    this.cardProgress = cardProgress;
    this.etTypeALocation = etTypeALocation;
    this.layoutAds = layoutAds;
    this.layoutRecent = layoutRecent;
    this.layoutResults = layoutResults;
    this.layoutSelectionInfo = layoutSelectionInfo;
    this.recyclerRecentSearches = recyclerRecentSearches;
    this.recyclerResults = recyclerResults;
    this.switcherLocation = switcherLocation;
    this.switcherRecent = switcherRecent;
    this.txtDeleteRecentSearches = txtDeleteRecentSearches;
    this.txtNoHistory = txtNoHistory;
    this.txtRecentSearches = txtRecentSearches;
    this.txtResults = txtResults;
    this.txtSelectionTitle = txtSelectionTitle;
  }

  /**
   * Returns exactly the view passed to bind, cast to ConstraintLayout, which is the view to place
   * on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a container.
   */
  @NonNull
  public static NavigationModuleSearchLocationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params for the root;
   * attaching is done afterward with addView, so bind receives the layout's own root rather than
   * the parent that an attaching inflate would return. When attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static NavigationModuleSearchLocationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_module_search_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so if a child is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NavigationModuleSearchLocationFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and going straight
    // to the error path, with id still holding the id that failed; for example, if btn_cancel is
    // found but btn_select_on_map is not, id equals R.id.btn_select_on_map when the block exits.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the descendants of rootView, so nested children are found too;
      // a view that has this id but a different class fails the cast to the declared local type
      // with a ClassCastException instead of the missing-view error.
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_select_on_map;
      MaterialButton btnSelectOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOnMap == null) {
        break missingId;
      }

      id = R.id.btn_txt_view_all;
      MaterialButton btnTxtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtViewAll == null) {
        break missingId;
      }

      id = R.id.btn_txt_your_location;
      MaterialButton btnTxtYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnTxtYourLocation == null) {
        break missingId;
      }

      id = R.id.card_progress;
      MaterialCardView cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.et_type_a_location;
      EditText etTypeALocation = ViewBindings.findChildViewById(rootView, id);
      if (etTypeALocation == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_recent;
      ConstraintLayout layoutRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecent == null) {
        break missingId;
      }

      id = R.id.layout_results;
      LinearLayout layoutResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutResults == null) {
        break missingId;
      }

      id = R.id.layout_selection_info;
      ConstraintLayout layoutSelectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectionInfo == null) {
        break missingId;
      }

      id = R.id.recycler_recent_searches;
      RecyclerView recyclerRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentSearches == null) {
        break missingId;
      }

      id = R.id.recycler_results;
      RecyclerView recyclerResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResults == null) {
        break missingId;
      }

      // Checks run in field order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.switcher_location;
      ViewSwitcher switcherLocation = ViewBindings.findChildViewById(rootView, id);
      if (switcherLocation == null) {
        break missingId;
      }

      id = R.id.switcher_recent;
      ViewSwitcher switcherRecent = ViewBindings.findChildViewById(rootView, id);
      if (switcherRecent == null) {
        break missingId;
      }

      id = R.id.txt_delete_recent_searches;
      TextView txtDeleteRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteRecentSearches == null) {
        break missingId;
      }

      id = R.id.txt_no_history;
      MaterialTextView txtNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistory == null) {
        break missingId;
      }

      id = R.id.txt_recent_searches;
      TextView txtRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearches == null) {
        break missingId;
      }

      id = R.id.txt_results;
      TextView txtResults = ViewBindings.findChildViewById(rootView, id);
      if (txtResults == null) {
        break missingId;
      }

      id = R.id.txt_selection_title;
      TextView txtSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root itself is not a ConstraintLayout.
      return new NavigationModuleSearchLocationFragmentBinding((ConstraintLayout) rootView,
          btnCancel, btnSelectOnMap, btnTxtViewAll, btnTxtYourLocation, cardProgress,
          etTypeALocation, layoutAds, layoutRecent, layoutResults, layoutSelectionInfo,
          recyclerRecentSearches, recyclerResults, switcherLocation, switcherRecent,
          txtDeleteRecentSearches, txtNoHistory, txtRecentSearches, txtResults, txtSelectionTitle);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message ends with something like package:id/btn_select_on_map; this local may reuse the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so the exception also propagates out of either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
