/*
 * Binds the prepay_view_charge_empty layout, a RelativeLayout root holding an image and a text
 * view. inflate creates the tree without attaching it and optionally adds it to the parent. bind
 * then resolves emptyImage and emptyText before the holder is built, and throws, naming the first
 * of the two that is absent.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class PrepayViewChargeEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the ID emptyImage. The field names here differ from the layout IDs, so search
     * the layout by ID, not by field name.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    private PrepayViewChargeEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrepayViewChargeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrepayViewChargeEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prepay_view_charge_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrepayViewChargeEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // findViewById returns null when no view with this ID exists in the tree. That null,
            // not an exception, drives the missing-ID branch.
            ImageView image = rootView.findViewById(R.id.emptyImage);
            if (image == null) {
                id = R.id.emptyImage;
                break missingId;
            }
            TextView text = rootView.findViewById(R.id.emptyText);
            if (text == null) {
                id = R.id.emptyText;
                break missingId;
            }
            return new PrepayViewChargeEmptyBinding((RelativeLayout) rootView, image, text);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
