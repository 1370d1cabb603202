/*
 * Holds typed references to the four required views of the fragment_car_fee layout, whose root
 * must be a RelativeLayout. Both inflate overloads inflate that layout and pass the root to bind.
 * bind checks each view in a fixed order and either returns a fully populated binding or throws,
 * so no field of a returned binding is null.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class FragmentCarFeeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView contactRv;
    @NonNull
    public final LinearLayout netErrLayout;
    @NonNull
    public final TextView noDataView;
    @NonNull
    public final TextView reloadTv;

    private FragmentCarFeeBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RecyclerView idContactRv,
                                  @NonNull LinearLayout layoutNetErr,
                                  @NonNull TextView noDataView,
                                  @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.contactRv = idContactRv;
        this.netErrLayout = layoutNetErr;
        this.noDataView = noDataView;
        this.reloadTv = tvReload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the parent's layout params
        // while bind still receives this layout's own root; if attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.fragment_car_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarFeeBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup returned null.
        int id;
        missingId:
        {
            // Field names differ from the ids: id_contact_rv fills contactRv, layout_net_err fills
            // netErrLayout and tv_reload fills reloadTv.
            id = R.id.id_contact_rv;
            RecyclerView idContactRv = rootView.findViewById(id);
            if (idContactRv == null) {
                break missingId;
            }

            id = R.id.layout_net_err;
            LinearLayout layoutNetErr = rootView.findViewById(id);
            if (layoutNetErr == null) {
                break missingId;
            }

            id = R.id.no_data_view;
            TextView noDataView = rootView.findViewById(id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.tv_reload;
            TextView tvReload = rootView.findViewById(id);
            if (tvReload == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all four views were found.
            return new FragmentCarFeeBinding((RelativeLayout) rootView, idContactRv, layoutNetErr,
                    noDataView, tvReload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
