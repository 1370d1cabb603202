/*
 * Binds the activity_joblist layout, whose RelativeLayout root holds a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree, and bind looks up both children by ID. bind
 * returns a binding only when both exist and otherwise throws NullPointerException naming the
 * first missing one.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityJoblistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView recV;
    /**
     * Declared as the androidx SwipeRefreshLayout, so the swipeRefreshLayout element must be that
     * class or a subclass for the checked cast in bind to succeed.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityJoblistBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recV,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recV = recV;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJoblistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJoblistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams, and attaching is a separate step, so bind always
        // gets this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.activity_joblist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJoblistBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.rec_v;
            RecyclerView recV = rootView.findViewById(id);
            if (recV == null) {
                break missingId;
            }

            // Checked after rec_v, so when both views are missing the message names rec_v.
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new ActivityJoblistBinding((RelativeLayout) rootView, recV, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
