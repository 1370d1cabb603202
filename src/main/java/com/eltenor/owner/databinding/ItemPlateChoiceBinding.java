/*
 * Binds the item_plate_choice layout: a FrameLayout root holding a single TextView,
 * item_plate_choice_plate. bind checks that this view exists, and inflate builds the layout and
 * then calls bind.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemPlateChoiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView itemPlateChoicePlate;

    /**
     * Private, so the plate view held here has always passed bind's null check.
     */
    private ItemPlateChoiceBinding(@NonNull FrameLayout rootView, @NonNull TextView itemPlateChoicePlate) {
        this.rootView = rootView;
        this.itemPlateChoicePlate = itemPlateChoicePlate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPlateChoiceBinding bind(@NonNull View rootView) {
        // A null result means the layout has no view with this id, and binding stops at once with
        // an exception that names the resource.
        TextView itemPlateChoicePlate = (TextView) rootView.findViewById(R.id.item_plate_choice_plate);
        if (itemPlateChoicePlate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_plate_choice_plate)));
        }
        // Casting the root assumes the layout's top element is a FrameLayout. Any other root type
        // throws ClassCastException.
        return new ItemPlateChoiceBinding((FrameLayout) rootView, itemPlateChoicePlate);
    }

    @NonNull
    public static ItemPlateChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlateChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the FrameLayout itself rather than the parent. The
        // parent is still used for layout parameters and is added to by hand below, so it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_plate_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
