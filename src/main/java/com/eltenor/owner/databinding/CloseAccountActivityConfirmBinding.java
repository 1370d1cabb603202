/*
 * Binds the close_account_activity_confirm screen: a SmartRefreshLayout, a TitleBar and four
 * TextViews under a LinearLayout root. bind looks up six IDs in a fixed order, and each lookup is
 * nested inside the success branch of the one before. The first failure sets missingId and skips
 * every later lookup, and the method then throws a NullPointerException with that ID's resource
 * name. Both inflate overloads end in bind, and getRoot returns the root that was passed in.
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
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CloseAccountActivityConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found under the ID srl_main, not refreshLayout. The other fields here also drop the tv_
     * prefix of their IDs, so commit comes from tv_commit.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView commit;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView tipContent;
    @NonNull
    public final TextView tipTitle;

    private CloseAccountActivityConfirmBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar, @NonNull TextView commit, @NonNull TextView label, @NonNull TextView tipContent, @NonNull TextView tipTitle) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.commit = commit;
        this.label = label;
        this.tipContent = tipContent;
        this.tipTitle = tipTitle;
    }

    /**
     * Lookup order is srl_main, title_bar, tv_commit, tv_label, tv_tip_content, tv_tip_title. For
     * example, if tv_commit is absent, the message names tv_commit and none of the label or tip
     * views are searched. A new instance is created only when all six are found.
     */
    @NonNull
    public static CloseAccountActivityConfirmBinding bind(@NonNull View rootView) {
        int missingId;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout)rootView.findViewById(R.id.srl_main);
        if (refreshLayout != null) {
            TitleBar titleBar = (TitleBar)rootView.findViewById(R.id.title_bar);
            if (titleBar != null) {
                TextView commit = (TextView)rootView.findViewById(R.id.tv_commit);
                if (commit != null) {
                    TextView label = (TextView)rootView.findViewById(R.id.tv_label);
                    if (label != null) {
                        TextView tipContent = (TextView)rootView.findViewById(R.id.tv_tip_content);
                        if (tipContent != null) {
                            TextView tipTitle = (TextView)rootView.findViewById(R.id.tv_tip_title);
                            if (tipTitle != null) {
                                // The root is cast to LinearLayout only here, after every child
                                // lookup has succeeded. A root of another type still throws
                                // ClassCastException at this point.
                                return new CloseAccountActivityConfirmBinding((LinearLayout)rootView, refreshLayout, titleBar, commit, label, tipContent, tipTitle);
                            }

                            missingId = R.id.tv_tip_title;
                        } else {
                            missingId = R.id.tv_tip_content;
                        }
                    } else {
                        missingId = R.id.tv_label;
                    }
                } else {
                    missingId = R.id.tv_commit;
                }
            } else {
                missingId = R.id.title_bar;
            }
        } else {
            missingId = R.id.srl_main;
        }

        // Whichever branch ran has set missingId exactly once, so the name reported is always that
        // of the earliest absent view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent and without attaching, which leaves the caller to place the
     * returned root.
     */
    @NonNull
    public static CloseAccountActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent supplies layout params during inflation even though attachToRoot is false. A true
     * attachToParent needs a non-null parent, or addView throws.
     */
    @NonNull
    public static CloseAccountActivityConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.close_account_activity_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
