/*
 * Binds the service rule item layout, whose ShadowLinearLayout root also serves as itemContainer,
 * to the tv_name and tv_price TextViews. inflate loads the layout detached, attaches it only when
 * asked, and passes the root to bind. bind finds the name and then the price, and if either is
 * absent it throws a NullPointerException naming the first missing view. The resulting binding
 * holds final references that callers use to show a rule's name and price.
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

public final class DtdItemEditServiceRuleBinding implements ViewBinding {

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
     * 服务规则名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * 服务规则价格
     */
    @NonNull
    public final TextView tvPrice;

    /**
     * Called only from bind after both TextViews were found; rootView and itemContainer reference
     * the same ShadowLinearLayout.
     */
    private DtdItemEditServiceRuleBinding(@NonNull ShadowLinearLayout rootView,
                                          @NonNull ShadowLinearLayout itemContainer, @NonNull TextView tvName,
                                          @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ShadowLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdItemEditServiceRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdItemEditServiceRuleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the inflated root rather than the parent,
        // and a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.dtd_item_edit_service_rule, parent, false);
        // A true attachToParent with a null parent would fail on the addView call, so callers pass
        // a parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdItemEditServiceRuleBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            // This cast throws ClassCastException if the layout root is anything other than a
            // ShadowLinearLayout.
            ShadowLinearLayout itemContainer = (ShadowLinearLayout) rootView;
            // tv_name is looked up before tv_price, so when both are missing the message reports
            // tv_name.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            return new DtdItemEditServiceRuleBinding((ShadowLinearLayout) rootView, itemContainer, tvName, tvPrice);
        }
        // getResourceName maps the failed id back to its entry name, which gives a readable error
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
