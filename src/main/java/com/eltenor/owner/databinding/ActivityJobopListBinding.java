/*
 * Binds the activity_jobop_list layout. Its root RelativeLayout also serves as the rl_op view, and
 * one RecyclerView is found by ID. bind needs only that lookup to succeed, after which getRoot and
 * rlOp return the same object.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityJobopListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView opRv;
    @NonNull
    public final RelativeLayout rlOp;

    private ActivityJobopListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView opRv,
            @NonNull RelativeLayout rlOp) {
        this.rootView = rootView;
        this.opRv = opRv;
        this.rlOp = rlOp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJobopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so bind gets the layout's root, which it then also uses as
        // rlOp.
        View root = inflater.inflate(R.layout.activity_jobop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobopListBinding bind(@NonNull View rootView) {
        // op_rv is the only ID looked up, so it is the only ID the exception below can name.
        int id;
        missingId: {
            id = R.id.op_rv;
            RecyclerView opRv = rootView.findViewById(id);
            if (opRv == null) {
                break missingId;
            }

            // The root layout itself is the rl_op view.
            RelativeLayout rlOp = (RelativeLayout) rootView;

            // A root that is not a RelativeLayout throws ClassCastException at the first of these
            // casts, after op_rv was already found.
            return new ActivityJobopListBinding((RelativeLayout) rootView, opRv, rlOp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
