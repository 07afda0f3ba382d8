/*
 * Wraps the hupd_fragment_head_up_display_alternative_normal layout so callers reach its views
 * through typed fields instead of repeated id lookups. Every binding is created through bind: both
 * inflate overloads build the view tree and forward it, and bind checks fourteen required children
 * one after another. It builds the object only when none is missing. The fields are final, so one
 * binding stays tied to one tree for its whole life, and getRoot hands back the RelativeLayout at
 * its top. A failure is reported as a NullPointerException carrying the resource name of the first
 * child that could not be found.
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

public final class HupdFragmentHeadUpDisplayAlternativeNormalBinding implements ViewBinding {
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
    @NonNull
    public final RelativeLayout rlContainer;
    /**
     * Not public: it is the tree passed to bind, cast to RelativeLayout, and callers read it
     * through getRoot.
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
     * Only bind calls this, so every argument has already passed its null check.
     */
    private HupdFragmentHeadUpDisplayAlternativeNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSpeedometer, @NonNull ImageView imgBtnLeft, @NonNull ImageView imgBtnRight, @NonNull ImageView imgIcDate, @NonNull ImageView imgIcTime, @NonNull ImageView imgSpeedArrow, @NonNull ImageView ivBack, @NonNull RelativeLayout rlContainer, @NonNull TextView txtDate, @NonNull TextView txtNextRadar, @NonNull TextView txtNextRadarMeasurement, @NonNull TextView txtSpeed, @NonNull TextView txtSpeedSmall, @NonNull TextView txtTime) {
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
    public static HupdFragmentHeadUpDisplayAlternativeNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflate(layoutInflater, null, false): the tree is built with no parent and
        // returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HupdFragmentHeadUpDisplayAlternativeNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, because attaching
        // through inflate would make it return the parent instead of the layout root. addView
        // attaches the root afterwards instead. viewGroup must be non-null whenever attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R$layout.hupd_fragment_head_up_display_alternative_normal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static HupdFragmentHeadUpDisplayAlternativeNormalBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and each nested if stops at the first null. id is
        // reassigned before every lookup, so it records which one failed. With txt_speed absent,
        // for instance, the eleven earlier views are found, the twelfth check fails, and the
        // message names txt_speed.
        int id = R$id.imageSpeedometer;
        // Searches the descendants of view, not view itself. A view that is not a ViewGroup yields
        // null here, so bind throws and names imageSpeedometer.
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
                                    // The requested type comes from the assignment, so a view of
                                    // another class under rl_container throws ClassCastException
                                    // rather than returning null.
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
                                                                // Casting view to RelativeLayout assumes the
                                                                // layout's top element is one; any other type throws
                                                                // ClassCastException here.
                                                                return new HupdFragmentHeadUpDisplayAlternativeNormalBinding((RelativeLayout) view, imageSpeedometer, imgBtnLeft, imgBtnRight, imgIcDate, imgIcTime, imgSpeedArrow, ivBack, rlContainer, txtDate, txtNextRadar, txtNextRadarMeasurement, txtSpeed, txtSpeedSmall, txtTime);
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
        // Reached only after a failed lookup. getResourceName can itself throw
        // Resources.NotFoundException if id is unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the tree given to bind on every call; the binding keeps no other root.
        return this.rootView;
    }
}
