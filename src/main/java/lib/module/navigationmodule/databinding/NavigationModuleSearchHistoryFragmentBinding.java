/*
 * Binds the search history screen to a back button, a list of recent searches, a view switcher and
 * an empty-history text. Calls to inflate and bind both build the holder in bind, which finds the
 * four children in order and stops at the first one missing. The constructor is private, so each
 * instance comes from bind with all four views present. The switcher and the empty-history text
 * are exposed as separate fields, so callers can reach the switcher and the text directly. Their
 * use is decided outside this class.
 */
package lib.module.navigationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import lib.module.navigationmodule.R;

public final class NavigationModuleSearchHistoryFragmentBinding implements ViewBinding {
  /**
   * The ConstraintLayout that getRoot returns; bind casts its argument to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerRecentSearches;

  @NonNull
  public final ViewSwitcher switcherHistory;

  @NonNull
  public final MaterialTextView txtNoHistory;

  private NavigationModuleSearchHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView recyclerRecentSearches,
      @NonNull ViewSwitcher switcherHistory, @NonNull MaterialTextView txtNoHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerRecentSearches = recyclerRecentSearches;
    this.switcherHistory = switcherHistory;
    this.txtNoHistory = txtNoHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationModuleSearchHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationModuleSearchHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from the parent here; attachToParent true adds the root to it
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_module_search_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationModuleSearchHistoryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout lacking both switcher_history and txt_no_history fails on
    // switcher_history, because it is checked first and the break leaves id at that value.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recycler_recent_searches;
      RecyclerView recyclerRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentSearches == null) {
        break missingId;
      }

      id = R.id.switcher_history;
      ViewSwitcher switcherHistory = ViewBindings.findChildViewById(rootView, id);
      if (switcherHistory == null) {
        break missingId;
      }

      id = R.id.txt_no_history;
      MaterialTextView txtNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistory == null) {
        break missingId;
      }

      // All four lookups succeeded, so the holder is built from the root and the found views; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new NavigationModuleSearchHistoryFragmentBinding((ConstraintLayout) rootView, btnBack,
          recyclerRecentSearches, switcherHistory, txtNoHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
