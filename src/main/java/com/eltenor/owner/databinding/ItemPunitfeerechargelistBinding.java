/*
 * Binds the item_punitfeerechargelist row: a LinearLayout root holding money, time and type-name
 * TextViews. The llRecorde field is that same root. bind checks the three TextViews in order and
 * throws on the first absent one. inflate builds the row and returns bind's result.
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

public final class ItemPunitfeerechargelistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView. bind takes it from the root, so it has no lookup that could fail.
     */
    @NonNull
    public final LinearLayout llRecorde;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView typenameTv;

    /**
     * Private, so every instance passes through bind. The first two parameters receive the same
     * root view.
     */
    private ItemPunitfeerechargelistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecorde,
            @NonNull TextView moneyTv, @NonNull TextView timeTv, @NonNull TextView typenameTv) {
        this.rootView = rootView;
        this.llRecorde = llRecorde;
        this.moneyTv = moneyTv;
        this.timeTv = timeTv;
        this.typenameTv = typenameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPunitfeerechargelistBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigned before any lookup, so a root that is not a LinearLayout fails here with
            // ClassCastException, ahead of every missing-view check.
            LinearLayout llRecorde = (LinearLayout) rootView;

            // From here, id tracks the current lookup. For example, if time_tv is absent, money_tv
            // passes, id stays R.id.time_tv, and the exception names it.
            id = R.id.money_tv;
            TextView moneyTv = (TextView) rootView.findViewById(id);
            if (moneyTv != null) {
                id = R.id.time_tv;
                TextView timeTv = (TextView) rootView.findViewById(id);
                if (timeTv != null) {
                    id = R.id.typename_tv;
                    TextView typenameTv = (TextView) rootView.findViewById(id);
                    if (typenameTv != null) {
                        return new ItemPunitfeerechargelistBinding((LinearLayout) rootView, llRecorde, moneyTv, timeTv, typenameTv);
                    }
                }
            }
            break missingId;
        }
        // getResourceName renders the recorded id as a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPunitfeerechargelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPunitfeerechargelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the row root that bind needs, while the parent still
        // sets layout parameters. Adding the row by hand requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_punitfeerechargelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
