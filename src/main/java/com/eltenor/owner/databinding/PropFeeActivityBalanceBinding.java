/*
 * Binds the prop_fee_activity_balance layout: a LinearLayout root with a FrameLayout container and
 * the app's own TitleBar widget. inflate creates the tree, and bind resolves fl_container, then
 * title_bar. bind returns the holder only if both exist; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;

public final class PropFeeActivityBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The FrameLayout found by fl_container. The holder only exposes it and places nothing inside
     * it.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TitleBar titleBar;

    private PropFeeActivityBalanceBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PropFeeActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given layout params
        // based on a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropFeeActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prop_fee_activity_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropFeeActivityBalanceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            FrameLayout container = rootView.findViewById(R.id.fl_container);
            if (container == null) {
                id = R.id.fl_container;
                break missingId;
            }
            // The generic findViewById takes its type from this TitleBar variable. A view with
            // this ID but of another type would fail here with a ClassCastException.
            TitleBar titleBar = rootView.findViewById(R.id.title_bar);
            if (titleBar == null) {
                id = R.id.title_bar;
                break missingId;
            }
            return new PropFeeActivityBalanceBinding((LinearLayout) rootView, container, titleBar);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
