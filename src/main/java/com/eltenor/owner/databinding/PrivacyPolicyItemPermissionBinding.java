/*
 * Wraps the privacy_policy_item_permission layout, a LinearLayout root with an icon image plus
 * label and title text views. Both inflate overloads end in bind, which resolves iv_icon, tv_label
 * and tv_title in that order. The first one that is absent stops the checks and is named in a
 * thrown NullPointerException.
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

public final class PrivacyPolicyItemPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * Bound from tv_title, an ID the privacy_policy_activity layout also uses. findViewById
     * searches only the given root and its descendants, so lookups in the two layouts do not mix.
     */
    @NonNull
    public final TextView title;

    private PrivacyPolicyItemPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyPolicyItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyPolicyItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privacy_policy_item_permission, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true. The view is added at the end
            // of the parent's children, with the layout params the inflater created.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyPolicyItemPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView icon = rootView.findViewById(R.id.iv_icon);
            if (icon == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            TextView label = rootView.findViewById(R.id.tv_label);
            if (label == null) {
                id = R.id.tv_label;
                break missingId;
            }
            TextView title = rootView.findViewById(R.id.tv_title);
            if (title == null) {
                id = R.id.tv_title;
                break missingId;
            }
            return new PrivacyPolicyItemPermissionBinding((LinearLayout) rootView, icon, label,
                    title);
        }
        // Reached only through a break, so id always holds the ID whose lookup returned null.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
