/*
 * Binds the site address item layout, a ShadowLinearLayout root that doubles as itemContainer, to
 * its rv_code RecyclerView and the tv_add and tv_name TextViews. inflate loads the layout
 * detached, attaches it when requested, and passes the root to bind. bind looks up the three
 * children in the order list, add, name, and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException whose message holds the resource name of the first
 * missing id.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemEditSiteAddressBinding implements ViewBinding {

    /**
     *根布局
     */
    @NonNull
    private final ShadowLinearLayout rootView;

    //绑定的视图
    /**
     * 项目容器
     */
    @NonNull
    public final ShadowLinearLayout itemContainer;

    /**
     * 编号列表
     */
    @NonNull
    public final RecyclerView rvCode;

    /**
     * 新增
     */
    @NonNull
    public final TextView tvAdd;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * Private, so a binding exists only after bind has found every view; the same
     * ShadowLinearLayout fills both the rootView and itemContainer slots.
     */
    private DtdItemEditSiteAddressBinding(@NonNull ShadowLinearLayout rootView,
                                          @NonNull ShadowLinearLayout itemContainer, @NonNull RecyclerView rvCode,
                                          @NonNull TextView tvAdd, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.rvCode = rvCode;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdItemEditSiteAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdItemEditSiteAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated root for bind, while a non-null parent
        // still shapes that root's layout params.
        View root = inflater.inflate(R.layout.dtd_item_edit_site_address, parent, false);
        // Attaching is done manually here, so passing true for attachToParent requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdItemEditSiteAddressBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            // If the layout root is not a ShadowLinearLayout, this cast throws ClassCastException
            // before any child is searched.
            ShadowLinearLayout itemContainer = (ShadowLinearLayout) rootView;
            // Lookup order is rv_code, then tv_add, then tv_name; for example, a layout missing
            // tv_add and tv_name reports tv_add.
            id = R.id.rv_code;
            RecyclerView rvCode = rootView.findViewById(id);
            if (rvCode == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new DtdItemEditSiteAddressBinding((ShadowLinearLayout) rootView, itemContainer, rvCode, tvAdd,
                    tvName);
        }
        // Reached only after a break, with id still set to the failed lookup; its resource entry
        // name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
