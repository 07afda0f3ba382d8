/*
 * Gives typed access to the fourteen views of the hupd_fragment_head_up_display_alternative
 * layout, held as final fields beside a private RelativeLayout root. A caller either inflates the
 * layout, which forwards the new tree to bind, or passes an already inflated tree to bind
 * directly. bind looks up each child in a fixed order and constructs the binding only when all
 * fourteen are present. The first absent child ends the search and is reported by resource name in
 * a NullPointerException. Once built, the fields never change, and getRoot returns the tree bind
 * received.
 */
package com.library.hupd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.hupd.R$id;
import com.library.hupd.R$layout;

public final class HupdFragmentHeadUpDisplayAlternativeBinding implements ViewBinding {
    @NonNull
    public final ImageView imageSpeedometer;
    @NonNull
    public final ImageView imgBtnLeft;
    @NonNull
    public final ImageView imgBtnRight;
    @NonNull
    public final ImageView imgIcDate;
    @NonNull
    public final ImageView imgIcTime;
    @NonNull
    public final ImageView imgSpeedArrow;
    @NonNull
    public final ImageView ivBack;
    /**
     * A RelativeLayout found by id inside the tree, distinct from the root held in rootView.
     */
    @NonNull
    public final RelativeLayout rlContainer;
    /**
     * The view passed to bind itself; it is never looked up by id, only cast.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtNextRadar;
    @NonNull
    public final TextView txtNextRadarMeasurement;
    @NonNull
    public final TextView txtSpeed;
    @NonNull
    public final TextView txtSpeedSmall;
    @NonNull
    public final TextView txtTime;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private HupdFragmentHeadUpDisplayAlternativeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSpeedometer, @NonNull ImageView imgBtnLeft, @NonNull ImageView imgBtnRight, @NonNull ImageView imgIcDate, @NonNull ImageView imgIcTime, @NonNull ImageView imgSpeedArrow, @NonNull ImageView ivBack, @NonNull RelativeLayout rlContainer, @NonNull TextView txtDate, @NonNull TextView txtNextRadar, @NonNull TextView txtNextRadarMeasurement, @NonNull TextView txtSpeed, @NonNull TextView txtSpeedSmall, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.imageSpeedometer = imageSpeedometer;
        this.imgBtnLeft = imgBtnLeft;
        this.imgBtnRight = imgBtnRight;
        this.imgIcDate = imgIcDate;
        this.imgIcTime = imgIcTime;
        this.imgSpeedArrow = imgSpeedArrow;
        this.ivBack = ivBack;
        this.rlContainer = rlContainer;
        this.txtDate = txtDate;
        this.txtNextRadar = txtNextRadar;
        this.txtNextRadarMeasurement = txtNextRadarMeasurement;
        this.txtSpeed = txtSpeed;
        this.txtSpeedSmall = txtSpeedSmall;
        this.txtTime = txtTime;
    }

    @NonNull
    public static HupdFragmentHeadUpDisplayAlternativeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the returned tree is unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HupdFragmentHeadUpDisplayAlternativeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, and attaching happens through addView below. This way
        // bind receives the layout's own root rather than the parent that inflate would return
        // when attaching. A true attachToParent with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R$layout.hupd_fragment_head_up_display_alternative, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HupdFragmentHeadUpDisplayAlternativeBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so after a failed check it still holds the id that
        // was not found. For example, a tree missing img_ic_time stops at the fifth check, and the
        // message names img_ic_time.
        int id = R$id.imageSpeedometer;
        // findChildViewById searches beneath view, so a matching child is found at any depth, but
        // the root itself is never matched. If view is not a ViewGroup, this returns null and the
        // first check fails.
        ImageView imageSpeedometer = ViewBindings.findChildViewById(view, id);
        if (imageSpeedometer != null) {
            id = R$id.img_btn_left;
            ImageView imgBtnLeft = ViewBindings.findChildViewById(view, id);
            if (imgBtnLeft != null) {
                id = R$id.img_btn_right;
                ImageView imgBtnRight = ViewBindings.findChildViewById(view, id);
                if (imgBtnRight != null) {
                    id = R$id.img_ic_date;
                    ImageView imgIcDate = ViewBindings.findChildViewById(view, id);
                    if (imgIcDate != null) {
                        id = R$id.img_ic_time;
                        ImageView imgIcTime = ViewBindings.findChildViewById(view, id);
                        if (imgIcTime != null) {
                            id = R$id.img_speed_arrow;
                            ImageView imgSpeedArrow = ViewBindings.findChildViewById(view, id);
                            if (imgSpeedArrow != null) {
                                id = R$id.iv_back;
                                ImageView ivBack = ViewBindings.findChildViewById(view, id);
                                if (ivBack != null) {
                                    id = R$id.rl_container;
                                    // The lookup's type comes from this assignment, so a view of
                                    // another class carrying rl_container throws
                                    // ClassCastException instead of returning null.
                                    RelativeLayout rlContainer = ViewBindings.findChildViewById(view, id);
                                    if (rlContainer != null) {
                                        id = R$id.txt_date;
                                        TextView txtDate = ViewBindings.findChildViewById(view, id);
                                        if (txtDate != null) {
                                            id = R$id.txt_next_radar;
                                            TextView txtNextRadar = ViewBindings.findChildViewById(view, id);
                                            if (txtNextRadar != null) {
                                                id = R$id.txt_next_radar_measurement;
                                                TextView txtNextRadarMeasurement = ViewBindings.findChildViewById(view, id);
                                                if (txtNextRadarMeasurement != null) {
                                                    id = R$id.txt_speed;
                                                    TextView txtSpeed = ViewBindings.findChildViewById(view, id);
                                                    if (txtSpeed != null) {
                                                        id = R$id.txt_speed_small;
                                                        TextView txtSpeedSmall = ViewBindings.findChildViewById(view, id);
                                                        if (txtSpeedSmall != null) {
                                                            id = R$id.txt_time;
                                                            TextView txtTime = ViewBindings.findChildViewById(view, id);
                                                            if (txtTime != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                // Casting view to RelativeLayout fails with
                                                                // ClassCastException for any other root type.
                                                                return new HupdFragmentHeadUpDisplayAlternativeBinding((RelativeLayout) view, imageSpeedometer, imgBtnLeft, imgBtnRight, imgIcDate, imgIcTime, imgSpeedArrow, ivBack, rlContainer, txtDate, txtNextRadar, txtNextRadarMeasurement, txtSpeed, txtSpeedSmall, txtTime);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its package:type/name form. It throws
        // Resources.NotFoundException if the id is not in the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same tree that was passed to bind, whether it was inflated here or supplied
        // by the caller.
        return this.rootView;
    }
}
