/*
 * Binds the car_pool_activity_park_list layout to typed fields for its RecyclerView,
 * SmartRefreshLayout and TitleBar. Its fields, lookup IDs and lookup order match the car pool list
 * binding, and only the inflated layout resource differs. Callers either inflate it or bind a view
 * they already hold. Both paths fail fast with a NullPointerException if a required child cannot
 * be found.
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

public final class CarPoolActivityParkListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;

    private CarPoolActivityParkListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.recyclerView = rvMain;
        this.refreshLayout = srlMain;
        this.titleBar = titleBar;
    }

    /**
     * The root must be a LinearLayout, because the constructor call casts it only after all three
     * children are found. If title_bar is the only absent view, the message names title_bar after
     * rv_main and srl_main were already resolved.
     */
    @NonNull
    public static CarPoolActivityParkListBinding bind(@NonNull View rootView) {
        int missingId;
        RecyclerView rvMain = (RecyclerView)rootView.findViewById(R.id.rv_main);
        if (rvMain != null) {
            SmartRefreshLayout srlMain = (SmartRefreshLayout)rootView.findViewById(R.id.srl_main);
            if (srlMain != null) {
                TitleBar titleBar = (TitleBar)rootView.findViewById(R.id.title_bar);
                if (titleBar != null) {
                    return new CarPoolActivityParkListBinding((LinearLayout)rootView, rvMain, srlMain, titleBar);
                }

                missingId = R.id.title_bar;
            } else {
                missingId = R.id.srl_main;
            }
        } else {
            missingId = R.id.rv_main;
        }

        // The exception is thrown only after the if/else chain has set missingId, so the name
        // always matches the first lookup that failed.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CarPoolActivityParkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Returns the LinearLayout stored by the constructor, the same view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CarPoolActivityParkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so bind always works on an unattached view. It is added
        // to parent only when the caller asks for that.
        View root = inflater.inflate(R.layout.car_pool_activity_park_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
