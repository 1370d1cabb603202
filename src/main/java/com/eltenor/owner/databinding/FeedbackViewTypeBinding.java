/*
 * Gives typed access to the feedback_view_type layout, whose root must be a LinearLayout. Both
 * inflate overloads inflate it and pass the root to bind. bind finds the one required TextView by
 * id and builds the binding, or throws an exception naming the missing id.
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

public final class FeedbackViewTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView type;
    @NonNull
    public final LinearLayout typeLayout;

    private FeedbackViewTypeBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView type,
                                    @NonNull LinearLayout typeLayout) {
        this.rootView = rootView;
        this.type = type;
        this.typeLayout = typeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackViewTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the inflater only borrows layout params from parent and the addView
        // below does the attaching; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.feedback_view_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackViewTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // typeLayout is the root itself rather than a view found by id, so it and getRoot
            // return the same object.
            LinearLayout typeLayout = (LinearLayout) rootView;

            return new FeedbackViewTypeBinding((LinearLayout) rootView, type, typeLayout);
        }
        // id still holds the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
