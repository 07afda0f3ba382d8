/*
 * Gives typed, non-null access to the views of the fragment_osmdroid layout: the map, the zoom and
 * location buttons, the search bar, the recent-search list, a progress bar and two included POI
 * layouts. The inflate overloads build the view tree from R.layout.fragment_osmdroid and pass its
 * root to bind. bind looks up every required child by ID and hands them all to the private
 * constructor, so a binding exists only if every view was found; otherwise bind throws and returns
 * nothing. All fields are final and set once, so one binding describes one fixed view tree.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import module.offlinemap.osmdroid.R;

import org.osmdroid.views.MapView;

/**
 * Implements ViewBinding so callers can reach the root generically; the root field stays private
 * and is exposed only through getRoot.
 */
public final class FragmentOsmdroidBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as ConstraintLayout because bind casts its argument to that
   * type; it is the view passed to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackSearchLayout;

  @NonNull
  public final AppCompatButton btnMapDownload;

  /**
   * Declared as an AppCompatEditText, not a button class, because bind assigns the btn_map_search
   * view to that type, so code using it gets the edit-text API.
   */
  @NonNull
  public final AppCompatEditText btnMapSearch;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  @NonNull
  public final FrameLayout circleLayout;

  @NonNull
  public final FrameLayout circleLayout2;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final AppCompatEditText edittextMapSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageButton imgMapLocation;

  @NonNull
  public final ImageView imgMapTopbar;

  @NonNull
  public final AppCompatButton imgOnList;

  /**
   * Holds the nested binding for the included POI layout, not a View; it is built by calling
   * PoiLayoutBinding.bind on the view found under include_poi_layout.
   */
  @NonNull
  public final PoiLayoutBinding includePoiLayout;

  /**
   * Nested binding for the included POI list layout, built the same way as includePoiLayout from
   * the include_poi_list_layout view.
   */
  @NonNull
  public final PoiListLayoutBinding includePoiListLayout;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final MaterialCardView layoutNavigationInfo;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final AppCompatTextView locationPermissionAlert;

  /**
   * The osmdroid map widget; this class only finds and holds it and configures nothing on it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RecyclerView recyclerRecentSearches;

  @NonNull
  public final RelativeLayout rlInclude;

  @NonNull
  public final TextView textI;

  /**
   * Typed as ImageView, not TextView like textI; bind assigns the text_i_2 view to ImageView.
   */
  @NonNull
  public final ImageView textI2;

  @NonNull
  public final TextView txtRecentSearches;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which passes only views found in the same tree and
   * never null.
   */
  private FragmentOsmdroidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackSearchLayout, @NonNull AppCompatButton btnMapDownload,
      @NonNull AppCompatEditText btnMapSearch, @NonNull ImageButton btnZoomIn,
      @NonNull ImageButton btnZoomOut, @NonNull FrameLayout circleLayout,
      @NonNull FrameLayout circleLayout2, @NonNull ImageView cursor,
      @NonNull AppCompatEditText edittextMapSearch, @NonNull ImageView imgClose,
      @NonNull ImageButton imgMapLocation, @NonNull ImageView imgMapTopbar,
      @NonNull AppCompatButton imgOnList, @NonNull PoiLayoutBinding includePoiLayout,
      @NonNull PoiListLayoutBinding includePoiListLayout, @NonNull LinearLayout layoutAds,
      @NonNull MaterialCardView layoutNavigationInfo, @NonNull RelativeLayout layoutSearch,
      @NonNull RelativeLayout layoutToolbar, @NonNull AppCompatTextView locationPermissionAlert,
      @NonNull MapView mapview, @NonNull ProgressBar progressHorizontal,
      @NonNull RecyclerView recyclerRecentSearches, @NonNull RelativeLayout rlInclude,
      @NonNull TextView textI, @NonNull ImageView textI2, @NonNull TextView txtRecentSearches,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBackSearchLayout = btnBackSearchLayout;
    this.btnMapDownload = btnMapDownload;
    this.btnMapSearch = btnMapSearch;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.circleLayout = circleLayout;
    this.circleLayout2 = circleLayout2;
    this.cursor = cursor;
    this.edittextMapSearch = edittextMapSearch;
    this.imgClose = imgClose;
    this.imgMapLocation = imgMapLocation;
    this.imgMapTopbar = imgMapTopbar;
    this.imgOnList = imgOnList;
    this.includePoiLayout = includePoiLayout;
    this.includePoiListLayout = includePoiListLayout;
    this.layoutAds = layoutAds;
    this.layoutNavigationInfo = layoutNavigationInfo;
    this.layoutSearch = layoutSearch;
    this.layoutToolbar = layoutToolbar;
    this.locationPermissionAlert = locationPermissionAlert;
    this.mapview = mapview;
    this.progressHorizontal = progressHorizontal;
    this.recyclerRecentSearches = recyclerRecentSearches;
    this.rlInclude = rlInclude;
    this.textI = textI;
    this.textI2 = textI2;
    this.txtRecentSearches = txtRecentSearches;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the object bind received, so getRoot() and the view passed into bind are the same
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout attributes on the layout's top element
   * that need a parent's LayoutParams are not applied.
   */
  @NonNull
  public static FragmentOsmdroidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsmdroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below instead, so inflate returns the layout's own root
    // rather than parent; a non-null parent still lets the root get LayoutParams built from it.
    View root = inflater.inflate(R.layout.fragment_osmdroid, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one that is missing; rootView must
   * be a ConstraintLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentOsmdroidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every break jumps past the return to the error path. Because id is assigned
    // just before each lookup, it still holds the ID of the view that was not found. Example: if
    // btn_zoom_in is absent, the first three lookups succeed, id is R.id.btn_zoom_in at the break,
    // and the message names that resource.
    missingId: {
      id = R.id.btn_back_search_layout;
      // findChildViewById searches rootView's descendants and returns null when nothing has that
      // ID; its result is cast without a type check, so a view of another type fails at this
      // assignment with ClassCastException.
      ImageView btnBackSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSearchLayout == null) {
        break missingId;
      }

      id = R.id.btn_map_download;
      AppCompatButton btnMapDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnMapDownload == null) {
        break missingId;
      }

      id = R.id.btn_map_search;
      AppCompatEditText btnMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnMapSearch == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      ImageButton btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      ImageButton btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.circle_layout;
      FrameLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.circle_layout_2;
      FrameLayout circleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout2 == null) {
        break missingId;
      }

      id = R.id.cursor;
      ImageView cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.edittext_map_search;
      AppCompatEditText edittextMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextMapSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_map_location;
      ImageButton imgMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgMapLocation == null) {
        break missingId;
      }

      id = R.id.img_map_topbar;
      ImageView imgMapTopbar = ViewBindings.findChildViewById(rootView, id);
      if (imgMapTopbar == null) {
        break missingId;
      }

      id = R.id.img_on_list;
      AppCompatButton imgOnList = ViewBindings.findChildViewById(rootView, id);
      if (imgOnList == null) {
        break missingId;
      }

      id = R.id.include_poi_layout;
      // Included layouts are fetched as plain View and then wrapped in their own binding, so a
      // missing include is reported under include_poi_layout before any nested bind runs.
      View includePoiLayout = ViewBindings.findChildViewById(rootView, id);
      if (includePoiLayout == null) {
        break missingId;
      }
      // Called only after the null check; anything PoiLayoutBinding.bind throws for its own
      // missing views propagates out of this method unchanged.
      PoiLayoutBinding binding_includePoiLayout = PoiLayoutBinding.bind(includePoiLayout);

      id = R.id.include_poi_list_layout;
      View includePoiListLayout = ViewBindings.findChildViewById(rootView, id);
      if (includePoiListLayout == null) {
        break missingId;
      }
      PoiListLayoutBinding binding_includePoiListLayout = PoiListLayoutBinding.bind(includePoiListLayout);

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_navigation_info;
      MaterialCardView layoutNavigationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationInfo == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.location_permission_alert;
      AppCompatTextView locationPermissionAlert = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionAlert == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.recycler_recent_searches;
      RecyclerView recyclerRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentSearches == null) {
        break missingId;
      }

      id = R.id.rl_include;
      RelativeLayout rlInclude = ViewBindings.findChildViewById(rootView, id);
      if (rlInclude == null) {
        break missingId;
      }

      id = R.id.text_i;
      TextView textI = ViewBindings.findChildViewById(rootView, id);
      if (textI == null) {
        break missingId;
      }

      id = R.id.text_i_2;
      ImageView textI2 = ViewBindings.findChildViewById(rootView, id);
      if (textI2 == null) {
        break missingId;
      }

      id = R.id.txt_recent_searches;
      TextView txtRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentSearches == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout's top element to be
      // a ConstraintLayout.
      return new FragmentOsmdroidBinding((ConstraintLayout) rootView, btnBackSearchLayout,
          btnMapDownload, btnMapSearch, btnZoomIn, btnZoomOut, circleLayout, circleLayout2, cursor,
          edittextMapSearch, imgClose, imgMapLocation, imgMapTopbar, imgOnList,
          binding_includePoiLayout, binding_includePoiListLayout, layoutAds, layoutNavigationInfo,
          layoutSearch, layoutToolbar, locationPermissionAlert, mapview, progressHorizontal,
          recyclerRecentSearches, rlInclude, textI, textI2, txtRecentSearches, txtTitle);
    }
    // Turns the numeric ID held in id into its resource name, in package:type/entry form, so the
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the non-null fields; callers of either inflate
    // overload get the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
