/*
 * Binds a layout whose root is itself the single TextView tv_code, so bind performs no child
 * lookups and only checks for null and casts. inflate loads the layout detached, optionally adds
 * it to the parent, then binds the root.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemEditAddressExpressCodeBinding implements ViewBinding {

    /**
     *根布局
     */
    @NonNull
    private final TextView rootView;

    //绑定的视图
    /**
     * 编号
     */
    @NonNull
    public final TextView tvCode;

    /**
     * Both arguments are the same TextView; rootView backs getRoot and tvCode is the public handle
     * that callers write text into.
     */
    private DtdItemEditAddressExpressCodeBinding(@NonNull TextView rootView, @NonNull TextView tvCode) {
        this.rootView = rootView;
        this.tvCode = tvCode;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdItemEditAddressExpressCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdItemEditAddressExpressCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dtd_item_edit_address_express_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdItemEditAddressExpressCodeBinding bind(@NonNull View rootView) {
        // With no findViewById call to fail first, this explicit check is the only guard against a
        // null root, and its message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a TextView; nothing is
        // searched because the root is the only view.
        TextView tvCode = (TextView) rootView;

        return new DtdItemEditAddressExpressCodeBinding((TextView) rootView, tvCode);
    }
}
