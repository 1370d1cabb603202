/*
 * Binds check_activity_main, which has only a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. Unlike the other bindings here, its lookup IDs are camelCase, recyclerView
 * and refreshLayout, and they match the field names. inflate hands the new view to bind. bind
 * returns a populated instance or throws with the resource name of the first absent child.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CheckActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private CheckActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The RecyclerView is looked up first. The refreshLayout lookup runs only if recyclerView was
     * found, so the two failure branches can never both run.
     */
    @NonNull
    public static CheckActivityMainBinding bind(@NonNull View rootView) {
        int missingId;
        RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout)rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout != null) {
                return new CheckActivityMainBinding((LinearLayout)rootView, recyclerView, refreshLayout);
            }

            // Reached only when the recyclerView lookup succeeded but refreshLayout did not.
            missingId = R.id.refreshLayout;
        } else {
            missingId = R.id.recyclerView;
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CheckActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated with attachToRoot false, and parent is used only for layout params.
     * The view is added to parent only when attachToParent is true, which then requires parent to
     * be non-null.
     */
    @NonNull
    public static CheckActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.check_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
