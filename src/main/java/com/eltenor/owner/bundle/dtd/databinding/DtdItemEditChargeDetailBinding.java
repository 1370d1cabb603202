/*
 * Binds a four-cell charge detail row, with a LinearLayout root that also serves as itemContainer
 * and holds TextViews tv_cell1 to tv_cell4. inflate loads the layout detached, attaches it only on
 * request, and passes the root to bind. bind casts the root and looks up the cells in ascending
 * order, and it builds the binding only if all four exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing cell. All fields are final, so
 * a binding points at the same views for as long as it lives.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemEditChargeDetailBinding implements ViewBinding {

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
     * 第一列
     */
    @NonNull
    public final TextView tvCell1;

    /**
     * 第二列
     */
    @NonNull
    public final TextView tvCell2;

    /**
     * 第三列
     */
    @NonNull
    public final TextView tvCell3;

    /**
     * 第四列
     */
    @NonNull
    public final TextView tvCell4;

    /**
     * Reached only from bind after all four cells were found; rootView and itemContainer are one
     * and the same LinearLayout.
     */
    private DtdItemEditChargeDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
                                           @NonNull TextView tvCell1, @NonNull TextView tvCell2, @NonNull TextView tvCell3,
                                           @NonNull TextView tvCell4) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.tvCell1 = tvCell1;
        this.tvCell2 = tvCell2;
        this.tvCell3 = tvCell3;
        this.tvCell4 = tvCell4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdItemEditChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as layout params, and the
        // container that later adds the row supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdItemEditChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this point; attaching is done below so the
        // inflated row, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.dtd_item_edit_charge_detail, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must not be null, since addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdItemEditChargeDetailBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            // The row root is the item container itself; if the root is not a LinearLayout, the
            // cast throws ClassCastException.
            LinearLayout itemContainer = (LinearLayout) rootView;
            // Cells are checked from 1 to 4, so if tv_cell2 and tv_cell4 are both missing, the
            // error names tv_cell2.
            id = R.id.tv_cell1;
            TextView tvCell1 = rootView.findViewById(id);
            if (tvCell1 == null) {
                break missingId;
            }

            id = R.id.tv_cell2;
            TextView tvCell2 = rootView.findViewById(id);
            if (tvCell2 == null) {
                break missingId;
            }

            id = R.id.tv_cell3;
            TextView tvCell3 = rootView.findViewById(id);
            if (tvCell3 == null) {
                break missingId;
            }

            id = R.id.tv_cell4;
            TextView tvCell4 = rootView.findViewById(id);
            if (tvCell4 == null) {
                break missingId;
            }

            return new DtdItemEditChargeDetailBinding((LinearLayout) rootView, itemContainer, tvCell1, tvCell2, tvCell3,
                    tvCell4);
        }
        // Only a failed lookup gets here; the stored id is turned into its entry name so the
        // message identifies the missing cell.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
