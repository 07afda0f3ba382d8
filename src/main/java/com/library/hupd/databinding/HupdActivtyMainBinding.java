/*
 * Gives typed access to the views of the hupd_activty_main layout. Both inflate methods build the
 * view tree and pass it to bind. bind looks up five required children by id and builds the binding
 * only when every one exists; otherwise it throws, naming the first missing id. The result keeps
 * final references to those views and to the RelativeLayout root that getRoot returns.
 */
package com.library.hupd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.hupd.R$id;
import com.library.hupd.R$layout;

public final class HupdActivtyMainBinding implements ViewBinding {
    @NonNull
    public final CardView alertBox;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final AppCompatButton btnOk;
    @NonNull
    public final LinearLayout layoutAds;
    @NonNull
    public final FragmentContainerView navHostFragmentActivityMain;
    /**
     * The tree given to bind. It is private and exposed only through getRoot, as the ViewBinding
     * contract expects.
     */
    @NonNull
    private final RelativeLayout rootView;

    private HupdActivtyMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView alertBox, @NonNull ImageView btnClose, @NonNull AppCompatButton btnOk, @NonNull LinearLayout layoutAds, @NonNull FragmentContainerView navHostFragmentActivityMain) {
        this.rootView = rootView;
        this.alertBox = alertBox;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.layoutAds = layoutAds;
        this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    }

    @NonNull
    public static HupdActivtyMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false, so the returned root stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HupdActivtyMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params, and the view is added
        // by hand below when asked. If attachToParent is true, viewGroup must be non-null or
        // addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R$layout.hupd_activty_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HupdActivtyMainBinding bind(@NonNull View view) {
        // id holds the last id looked up, so a null result makes the exception below name that
        // view. If layout_ads is absent, the message ends with its resource name.
        int id = R$id.alert_box;
        CardView alertBox = ViewBindings.findChildViewById(view, id);
        if (alertBox != null) {
            id = R$id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(view, id);
            if (btnClose != null) {
                id = R$id.btn_ok;
                AppCompatButton btnOk = ViewBindings.findChildViewById(view, id);
                if (btnOk != null) {
                    id = R$id.layout_ads;
                    LinearLayout layoutAds = ViewBindings.findChildViewById(view, id);
                    if (layoutAds != null) {
                        id = R$id.nav_host_fragment_activity_main;
                        FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(view, id);
                        if (navHostFragmentActivityMain != null) {
                            // The root is cast to RelativeLayout, so binding a view of any other
                            // type fails with ClassCastException.
                            return new HupdActivtyMainBinding((RelativeLayout) view, alertBox, btnClose, btnOk, layoutAds, navHostFragmentActivityMain);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
