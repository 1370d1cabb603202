/*
 * Wraps an inflated item_other_channel_header layout: a LinearLayout root holding one name
 * TextView. Every instance comes from bind, either called directly on an existing view or reached
 * through inflate.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemOtherChannelHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    /**
     * Private, so the only way to get an instance is through bind, which has already confirmed the
     * name view exists.
     */
    private ItemOtherChannelHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemOtherChannelHeaderBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all of its descendants, so name may sit at any depth.
        // A null result means the layout lacks it.
        TextView name = (TextView) rootView.findViewById(R.id.name);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name)));
        }
        return new ItemOtherChannelHeaderBinding((LinearLayout) rootView, name);
    }

    @NonNull
    public static ItemOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // bind needs that root. Attaching is done by hand afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_other_channel_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
