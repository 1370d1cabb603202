/*
 * Binds the express address item layout, a LinearLayout root that doubles as itemContainer, to its
 * rv_code RecyclerView and tv_name TextView. inflate loads the layout detached, attaches it to the
 * parent only when asked, and delegates to bind. bind finds the two children in order and throws a
 * NullPointerException with the resource name of the first missing one.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemEditAddressExpressBinding implements ViewBinding {

    /**
     *根布局
     */
    @NonNull
    private final LinearLayout rootView;

    //绑定的视图
    /**
     * 项目容器
     */
    @NonNull
    public final LinearLayout itemContainer;

    /**
     * 编号列表
     */
    @NonNull
    public final RecyclerView rvCode;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this; the first two arguments are the same LinearLayout, which is kept once
     * for getRoot and once as a public field.
     */
    private DtdItemEditAddressExpressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
                                             @NonNull RecyclerView rvCode, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.rvCode = rvCode;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdItemEditAddressExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdItemEditAddressExpressBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the inflated root, not the parent, so bind receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.dtd_item_edit_address_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdItemEditAddressExpressBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            // A root of any other type makes this cast throw ClassCastException, which happens
            // before the missing-view check.
            LinearLayout itemContainer = (LinearLayout) rootView;
            // rv_code is checked before tv_name, so when both are absent the error message names
            // rv_code.
            id = R.id.rv_code;
            RecyclerView rvCode = rootView.findViewById(id);
            if (rvCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new DtdItemEditAddressExpressBinding((LinearLayout) rootView, itemContainer, rvCode, tvName);
        }
        // The id left by the failing break is resolved to its resource entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
