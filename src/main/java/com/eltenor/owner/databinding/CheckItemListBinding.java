/*
 * Binds the check_item_list row: an ImageView, a TextView and the root LinearLayout, which is also
 * exposed as llContainer. bind resolves ivCheck before tvTitle and throws a NullPointerException
 * naming whichever one it cannot find first. Both inflate overloads route through bind.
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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class CheckItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivCheck;
    /**
     * Holds the root view itself rather than a child found by ID.
     */
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvTitle;

    private CheckItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck, @NonNull LinearLayout llContainer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    /**
     * The root is cast to LinearLayout only inside the ivCheck branch. If ivCheck is absent, the
     * method reaches the throw without ever casting the root.
     */
    @NonNull
    public static CheckItemListBinding bind(@NonNull View rootView) {
        int missingId;
        ImageView ivCheck = (ImageView)rootView.findViewById(R.id.ivCheck);
        if (ivCheck != null) {
            LinearLayout llMain = (LinearLayout)rootView;
            TextView tvTitle = (TextView)rootView.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                return new CheckItemListBinding((LinearLayout)rootView, ivCheck, llMain, tvTitle);
            }

            missingId = R.id.tvTitle;
        } else {
            missingId = R.id.ivCheck;
        }

        // Builds the message from the full resource name of missingId, for example one ending in
        // id/tvTitle when only that view is absent.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CheckItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, then optionally attaches to parent. Calling this with attachToParent true
     * needs a non-null parent.
     */
    @NonNull
    public static CheckItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.check_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
