/*
 * Binds a service menu item layout: a LinearLayout root used as itemContainer, an ImageView
 * iv_icon, its LinearLayout ll_icon, and a tv_label TextView. inflate loads the layout detached,
 * attaches it on request, and delegates to bind. bind looks up the three children in the order
 * icon, icon container, label, and creates the binding only when all three are found. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first view not
 * found.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemEditServiceMenuBinding implements ViewBinding {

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
     * 图标
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * 图标容器
     */
    @NonNull
    public final LinearLayout llIcon;

    /**
     * 标签
     */
    @NonNull
    public final TextView tvLabel;

    /**
     * Private; bind is the only caller and passes the root twice, once as rootView and once as
     * itemContainer.
     */
    private DtdItemEditServiceMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
                                          @NonNull ImageView ivIcon, @NonNull LinearLayout llIcon, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.ivIcon = ivIcon;
        this.llIcon = llIcon;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdItemEditServiceMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdItemEditServiceMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the call returns the inflated root rather than the parent, and bind
        // relies on getting that root.
        View root = inflater.inflate(R.layout.dtd_item_edit_service_menu, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdItemEditServiceMenuBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            // If the root of dtd_item_edit_service_menu is not a LinearLayout, this cast throws
            // ClassCastException before any child is looked up.
            LinearLayout itemContainer = (LinearLayout) rootView;
            // findViewById also searches nested views, so iv_icon may sit inside ll_icon and is
            // still found.
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Order matters only for the error: if iv_icon and ll_icon are both missing, the
            // message names iv_icon.
            id = R.id.ll_icon;
            LinearLayout llIcon = rootView.findViewById(id);
            if (llIcon == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            return new DtdItemEditServiceMenuBinding((LinearLayout) rootView, itemContainer, ivIcon, llIcon,
                    tvLabel);
        }
        // The id that failed is converted to its resource entry name so the exception says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
