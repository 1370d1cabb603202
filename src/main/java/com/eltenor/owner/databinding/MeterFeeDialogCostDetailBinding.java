/*
 * Wraps the cost-detail dialog layout and gives typed access to its close icon, list and title.
 * Both inflate overloads lead into bind. bind looks up each child by id, and the constructor only
 * stores views that were found, so every public field is non-null once an instance exists. The
 * root is kept as a LinearLayout, so the layout's top element must be one.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.R;

public final class MeterFeeDialogCostDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvMain;
    @NonNull
    public final TextView tvTitle;

    private MeterFeeDialogCostDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvMain, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvMain = rvMain;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeterFeeDialogCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeterFeeDialogCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated with attachToParent false, so the parent still supplies
        // layout params, and it is then added by hand. When attachToParent is true, parent must be
        // non-null or addView fails.
        View root = inflater.inflate(R.layout.meter_fee_dialog_cost_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeterFeeDialogCostDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The ids are checked in the order iv_close, rv_main, tv_title, and id always holds the
        // one being looked up. The exception therefore names the first missing view: a layout
        // lacking both rv_main and tv_title reports rv_main.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_main;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MeterFeeDialogCostDetailBinding((LinearLayout) rootView, ivClose, rvMain, tvTitle);
        }
        // Turns the numeric id into its resource name so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
