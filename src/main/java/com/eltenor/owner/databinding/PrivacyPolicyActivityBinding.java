/*
 * Gives typed access to the privacy_policy_activity layout: a LinearLayout root with a
 * RecyclerView, a SmartRefreshLayout and four text views. The inflate overloads create the view
 * tree and hand it to bind. bind checks six IDs in a fixed order and stops at the first one it
 * cannot find. The holder is built only when all six resolve, so every field of a returned
 * instance points at a view from that one tree.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PrivacyPolicyActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the SmartRefreshLayout library widget, so changing the widget in the layout also
     * means changing this field type and its lookup in bind.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView accept;

    @NonNull
    public final TextView readme;

    @NonNull
    public final TextView refuse;

    @NonNull
    public final TextView title;

    private PrivacyPolicyActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView accept, @NonNull TextView readme, @NonNull TextView refuse,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.accept = accept;
        this.readme = readme;
        this.refuse = refuse;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater apply the root's layout
        // attributes against the parent while still returning the root itself, which bind needs.
        View root = inflater.inflate(R.layout.privacy_policy_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyPolicyActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is recycler_view, refresh_layout, tv_accept, tv_readme, tv_refuse,
        // tv_title. For example, if only tv_refuse and tv_title are missing, the exception names
        // tv_refuse.
        missingId:
        {
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                id = R.id.recycler_view;
                break missingId;
            }
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) {
                id = R.id.refresh_layout;
                break missingId;
            }
            TextView accept = rootView.findViewById(R.id.tv_accept);
            if (accept == null) {
                id = R.id.tv_accept;
                break missingId;
            }
            TextView readme = rootView.findViewById(R.id.tv_readme);
            if (readme == null) {
                id = R.id.tv_readme;
                break missingId;
            }
            TextView refuse = rootView.findViewById(R.id.tv_refuse);
            if (refuse == null) {
                id = R.id.tv_refuse;
                break missingId;
            }
            TextView title = rootView.findViewById(R.id.tv_title);
            if (title == null) {
                id = R.id.tv_title;
                break missingId;
            }
            // The root is cast only after all lookups succeed, so a non-LinearLayout root with a
            // missing child reports the missing ID rather than a ClassCastException.
            return new PrivacyPolicyActivityBinding((LinearLayout) rootView, recyclerView, refreshLayout, accept, readme, refuse, title);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
