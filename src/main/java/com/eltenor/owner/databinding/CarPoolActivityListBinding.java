/*
 * Binds the car_pool_activity_list screen: a RecyclerView, a SmartRefreshLayout and a TitleBar
 * under a root LinearLayout. Every inflate call ends in bind. bind resolves each child by ID and
 * either returns a filled instance or throws a NullPointerException that names the first absent
 * view.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CarPoolActivityListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The parameter names follow the layout IDs rv_main and srl_main, while the public fields use
     * the names recyclerView and refreshLayout.
     */
    private CarPoolActivityListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = rvMain;
        this.refreshLayout = srlMain;
        this.titleBar = titleBar;
    }

    /**
     * Lookup order is rv_main, srl_main, title_bar. Each check is nested inside the one before it,
     * so a later view is searched for only if every earlier one was found.
     */
    @NonNull
    public static CarPoolActivityListBinding bind(@NonNull View rootView) {
        int missingId;
        RecyclerView rvMain = (RecyclerView)rootView.findViewById(R.id.rv_main);
        if (rvMain != null) {
            SmartRefreshLayout srlMain = (SmartRefreshLayout)rootView.findViewById(R.id.srl_main);
            if (srlMain != null) {
                TitleBar titleBar = (TitleBar)rootView.findViewById(R.id.title_bar);
                if (titleBar != null) {
                    return new CarPoolActivityListBinding((LinearLayout)rootView, rvMain, srlMain, titleBar);
                }

                missingId = R.id.title_bar;
            } else {
                missingId = R.id.srl_main;
            }
        } else {
            missingId = R.id.rv_main;
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the layout params declared on the layout's root element have no
     * container to build them and are not applied.
     */
    @NonNull
    public static CarPoolActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws.
     */
    @NonNull
    public static CarPoolActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while keeping attachToRoot false lets the inflater build layout params
        // from parent without adding the view yet. The addView call below does the attaching.
        View root = inflater.inflate(R.layout.car_pool_activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
