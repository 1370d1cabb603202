/*
 * Binds the fragment_house_member layout to typed final fields: a RelativeLayout root with eight
 * required views, including a RecyclerView and two LinearLayouts. inflate builds the view tree and
 * hands its root to bind. bind resolves each id in turn and either constructs the binding with all
 * references present or throws a NullPointerException naming the first id it could not find.
 * Callers can also call bind directly on a view inflated by other means, as long as it has the
 * same ids and root type.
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

public final class FragmentHouseMemberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView houseAddressTv;
    @NonNull
    public final LinearLayout houseLinear;
    @NonNull
    public final RecyclerView houseMemberRv;
    @NonNull
    public final TextView houseMoney;
    @NonNull
    public final TextView houseRecharge;
    @NonNull
    public final TextView idAddMemberTv;
    @NonNull
    public final TextView idCheckMemberTv;
    /**
     * A view found by the id layout, not the root itself; the root is reachable only through
     * getRoot.
     */
    @NonNull
    public final LinearLayout layout;

    private FragmentHouseMemberBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView houseAddressTv,
                                       @NonNull LinearLayout houseLinear,
                                       @NonNull RecyclerView houseMemberRv,
                                       @NonNull TextView houseMoney,
                                       @NonNull TextView houseRecharge,
                                       @NonNull TextView idAddMemberTv,
                                       @NonNull TextView idCheckMemberTv,
                                       @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.houseAddressTv = houseAddressTv;
        this.houseLinear = houseLinear;
        this.houseMemberRv = houseMemberRv;
        this.houseMoney = houseMoney;
        this.houseRecharge = houseRecharge;
        this.idAddMemberTv = idAddMemberTv;
        this.idCheckMemberTv = idCheckMemberTv;
        this.layout = layout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHouseMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHouseMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true: the inflater uses parent only for
        // layout params, and the addView below does the attaching, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_house_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHouseMemberBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the code after the block knows which one failed.
        int id;
        missingId:
        {
            id = R.id.house_address_tv;
            TextView houseAddressTv = rootView.findViewById(id);
            if (houseAddressTv == null) {
                break missingId;
            }

            id = R.id.house_linear;
            LinearLayout houseLinear = rootView.findViewById(id);
            if (houseLinear == null) {
                break missingId;
            }

            id = R.id.house_member_rv;
            // The generic findViewById casts on assignment, so a view with this id that is not a
            // RecyclerView throws ClassCastException instead of reaching the missing-id path.
            RecyclerView houseMemberRv = rootView.findViewById(id);
            if (houseMemberRv == null) {
                break missingId;
            }

            id = R.id.house_money;
            TextView houseMoney = rootView.findViewById(id);
            if (houseMoney == null) {
                break missingId;
            }

            id = R.id.house_recharge;
            TextView houseRecharge = rootView.findViewById(id);
            if (houseRecharge == null) {
                break missingId;
            }

            id = R.id.id_add_member_tv;
            TextView idAddMemberTv = rootView.findViewById(id);
            if (idAddMemberTv == null) {
                break missingId;
            }

            id = R.id.id_check_member_tv;
            TextView idCheckMemberTv = rootView.findViewById(id);
            if (idCheckMemberTv == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new FragmentHouseMemberBinding((RelativeLayout) rootView, houseAddressTv,
                    houseLinear, houseMemberRv, houseMoney, houseRecharge, idAddMemberTv,
                    idCheckMemberTv, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
