/*
 * Binds the prepay_item_list_type layout: a LinearLayout root exposed twice, as rootView and as
 * container, and a title text view found by ID. inflate builds the view tree and passes it to
 * bind, so every path that yields a holder has checked that the title exists.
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

public final class PrepayItemListTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    private PrepayItemListTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrepayItemListTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrepayItemListTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prepay_item_list_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrepayItemListTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // container needs no lookup because it is the root. The cast assumes the layout's top
            // element is a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            return new PrepayItemListTypeBinding((LinearLayout) rootView, container, title);
        }
        // Reached only when title was not found. getResourceName turns the numeric ID into its
        // package:type/name form for the exception message.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
