/*
 * Binds the activity_like_car layout. inflate builds the tree, and bind looks up six child views
 * by ID: a Button, a LinearLayout, a RecyclerView and three TextViews. bind then builds the
 * binding from them and the root cast to RelativeLayout. A missing view stops the lookups at that
 * point and throws NullPointerException naming its ID, so a returned binding holds no null fields.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityLikeCarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Declared as Button, so the add_car_bt element must be a Button or subclass. Any other class
     * throws ClassCastException in bind rather than the missing-view error.
     */
    @NonNull
    public final Button addCarBt;
    @NonNull
    public final TextView emptyTip;
    @NonNull
    public final LinearLayout layoutNetErr;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvLoveCarTips;
    @NonNull
    public final TextView tvReload;

    private ActivityLikeCarBinding(@NonNull RelativeLayout rootView, @NonNull Button addCarBt,
            @NonNull TextView emptyTip, @NonNull LinearLayout layoutNetErr, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvLoveCarTips, @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.addCarBt = addCarBt;
        this.emptyTip = emptyTip;
        this.layoutNetErr = layoutNetErr;
        this.recyclerView = recyclerView;
        this.tvLoveCarTips = tvLoveCarTips;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLikeCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLikeCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies LayoutParams. attachToParent set to true needs a non-null
        // parent, since the view is added to it explicitly below.
        View root = inflater.inflate(R.layout.activity_like_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLikeCarBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in field order, so with both add_car_bt and tv_reload absent, the
            // message names add_car_bt.
            id = R.id.add_car_bt;
            Button addCarBt = rootView.findViewById(id);
            if (addCarBt == null) {
                break missingId;
            }

            id = R.id.empty_tip;
            TextView emptyTip = rootView.findViewById(id);
            if (emptyTip == null) {
                break missingId;
            }

            id = R.id.layout_net_err;
            LinearLayout layoutNetErr = rootView.findViewById(id);
            if (layoutNetErr == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_loveCar_tips;
            TextView tvLoveCarTips = rootView.findViewById(id);
            if (tvLoveCarTips == null) {
                break missingId;
            }

            id = R.id.tv_reload;
            TextView tvReload = rootView.findViewById(id);
            if (tvReload == null) {
                break missingId;
            }

            // All six views exist at this point, so only the cast of the root can still fail.
            return new ActivityLikeCarBinding((RelativeLayout) rootView, addCarBt, emptyTip, layoutNetErr,
                    recyclerView, tvLoveCarTips, tvReload);
        }
        // getResourceName gives the package:type/entry name of the ID and throws
        // Resources.NotFoundException if these resources do not know it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
