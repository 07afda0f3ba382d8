/*
 * Binds the layout navigation_module_add_more_fragment to typed fields. It either inflates the
 * layout or takes an existing root, looks up seven child views by id and fails at once if any is
 * absent. The root must be a ConstraintLayout, since bind casts it. Callers get an instance from
 * inflate or bind and then read its public fields; it holds the views and nothing else.
 */
package lib.module.navigationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lib.module.navigationmodule.R;

/**
 * Binding for the "my places" dialog: back, the name and address fields, the add button and a
 * ViewSwitcher between the saved places and the empty text, all required.
 */
public final class NavigationModuleAddMoreFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddAddress;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final RecyclerView recyclerAddresses;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final TextView txtNoAddress;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private NavigationModuleAddMoreFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddAddress, @NonNull ImageView btnBack,
      @NonNull EditText etAddress, @NonNull EditText etAddressName,
      @NonNull RecyclerView recyclerAddresses, @NonNull ViewSwitcher switcher,
      @NonNull TextView txtNoAddress) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.btnBack = btnBack;
    this.etAddress = etAddress;
    this.etAddressName = etAddressName;
    this.recyclerAddresses = recyclerAddresses;
    this.switcher = switcher;
    this.txtNoAddress = txtNoAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationModuleAddMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationModuleAddMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the parent only supplies layout
    // params and attaching happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.navigation_module_add_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a missing view throws here as well.
    return bind(root);
  }

  @NonNull
  public static NavigationModuleAddMoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing view with id still holding that view's id,
    // which the message below names; views later in the order are not looked up. For example, if
    // et_address is absent, btn_add_address and btn_back are found and the error names et_address.
    missingId: {
      id = R.id.btn_add_address;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself.
      MaterialButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_address_name;
      EditText etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.recycler_addresses;
      RecyclerView recyclerAddresses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddresses == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.txt_no_address;
      TextView txtNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAddress == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new NavigationModuleAddMoreFragmentBinding((ConstraintLayout) rootView, btnAddAddress,
          btnBack, etAddress, etAddressName, recyclerAddresses, switcher, txtNoAddress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
