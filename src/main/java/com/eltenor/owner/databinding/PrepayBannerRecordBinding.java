/*
 * Wraps the prepay_banner_record layout, a FrameLayout root holding two text views, so callers get
 * typed references instead of repeated lookups. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up each required child by ID. It then either builds the holder or throws,
 * naming the first ID it could not find.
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

public final class PrepayBannerRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView money;

    private PrepayBannerRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView label,
            @NonNull TextView money) {
        this.rootView = rootView;
        this.label = label;
        this.money = money;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrepayBannerRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrepayBannerRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so bind always receives the layout's own root and
        // not the parent, which inflate would return if attachToRoot were true.
        View root = inflater.inflate(R.layout.prepay_banner_record, parent, false);
        // parent must be non-null whenever attachToParent is true, because the root is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrepayBannerRecordBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block with id set to that view's ID, which
        // skips the return. The checks run label, then money, so if both are absent the message
        // names tvLabel.
        missingId:
        {
            TextView label = rootView.findViewById(R.id.tvLabel);
            if (label == null) {
                id = R.id.tvLabel;
                break missingId;
            }
            TextView money = rootView.findViewById(R.id.tvMoney);
            if (money == null) {
                id = R.id.tvMoney;
                break missingId;
            }
            return new PrepayBannerRecordBinding((FrameLayout) rootView, label, money);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
