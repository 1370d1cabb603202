/*
 * Wraps the car_pool_item_park row: a root LinearLayout with name and time TextViews. Callers get
 * an instance through inflate or bind. bind needs both text views to be present and throws a
 * NullPointerException naming the first one not found. The root itself is exposed twice, as
 * getRoot and as llContainer.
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

public final class CarPoolItemParkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Not looked up by ID: bind assigns the cast root view here, so it is the same LinearLayout
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    private CarPoolItemParkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Checks tv_name before tv_time. If tv_name is absent, tv_time is never searched and tv_name
     * is the ID reported.
     */
    @NonNull
    public static CarPoolItemParkBinding bind(@NonNull View rootView) {
        int missingId;
        LinearLayout llMain = (LinearLayout)rootView;
        TextView tvName = (TextView)rootView.findViewById(R.id.tv_name);
        if (tvName != null) {
            TextView tvTime = (TextView)rootView.findViewById(R.id.tv_time);
            if (tvTime != null) {
                return new CarPoolItemParkBinding((LinearLayout)rootView, llMain, tvName, tvTime);
            }

            missingId = R.id.tv_time;
        } else {
            missingId = R.id.tv_name;
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shortcut for inflate with a null parent and no attaching. The result is a root that is not
     * attached to anything.
     */
    @NonNull
    public static CarPoolItemParkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A true attachToParent with a null parent fails at addView, so callers that attach must
     * supply parent.
     */
    @NonNull
    public static CarPoolItemParkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.car_pool_item_park, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
