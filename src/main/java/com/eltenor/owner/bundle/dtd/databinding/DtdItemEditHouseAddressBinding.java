/*
 * Binds the house address item layout, whose root is a ShadowLinearLayout that also serves as
 * itemContainer, to its tv_address and tv_name TextViews. inflate loads the layout detached, adds
 * it to the parent only when asked, and passes the root to bind. bind casts the root and then
 * looks up the address before the name. If either is missing, it throws a NullPointerException
 * that carries the resource name of the first missing view.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemEditHouseAddressBinding implements ViewBinding {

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
     * 地址
     */
    @NonNull
    public final TextView tvAddress;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * Only bind creates instances, passing the same ShadowLinearLayout as both rootView and
     * itemContainer.
     */
    private DtdItemEditHouseAddressBinding(@NonNull ShadowLinearLayout rootView,
                                           @NonNull ShadowLinearLayout itemContainer, @NonNull TextView tvAddress,
                                           @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdItemEditHouseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdItemEditHouseAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated ShadowLinearLayout as the return value instead of the parent;
        // the parent, if any, is used only to build layout params.
        View root = inflater.inflate(R.layout.dtd_item_edit_house_address, parent, false);
        // Attachment happens by hand after inflation, so a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdItemEditHouseAddressBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            // The layout root must be a ShadowLinearLayout; any other root type throws
            // ClassCastException on this cast.
            ShadowLinearLayout itemContainer = (ShadowLinearLayout) rootView;
            // tv_address is checked before tv_name, so a layout lacking both reports tv_address.
            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new DtdItemEditHouseAddressBinding((ShadowLinearLayout) rootView, itemContainer, tvAddress, tvName);
        }
        // Only reached after a break; the id of the failed lookup is turned into its resource
        // entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
