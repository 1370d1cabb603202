/*
 * Exposes the sixteen required views of the fragment_house_member_add layout as typed final fields
 * on a RelativeLayout root. inflate creates the layout, optionally attaches it, and delegates to
 * bind. bind performs one findViewById per view in a fixed sequence and stops at the first null. A
 * successful bind therefore guarantees every field is non-null, and a failure throws a
 * NullPointerException naming the missing id rather than returning a partially filled object.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class FragmentHouseMemberAddBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView addressBookButton;
    @NonNull
    public final ImageView faceIv;
    @NonNull
    public final RelativeLayout faceRl;
    @NonNull
    public final TextView faceTv;
    /**
     * Filled from house_familily_tv; the field name and the id are spelled differently, so
     * searching the layout for the field name will not find it.
     */
    @NonNull
    public final TextView houseFamilyTv;
    @NonNull
    public final TextView houseFriendTv;
    @NonNull
    public final EditText houseMemberNameEt;
    @NonNull
    public final RelativeLayout houseMemberNameRl;
    @NonNull
    public final TextView houseMemberNameTv;
    @NonNull
    public final EditText houseMemberPhoneEt;
    @NonNull
    public final RelativeLayout houseMemberPhoneRl;
    @NonNull
    public final TextView houseMemberPhoneTv;
    @NonNull
    public final LinearLayout houseMemberStyleLl;
    @NonNull
    public final TextView houseTenantTv;
    @NonNull
    public final TextView idSureTv;
    @NonNull
    public final TextView tipsTv;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the parameter order matches the lookup order in bind.
     */
    private FragmentHouseMemberAddBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView addressBookBut,
            @NonNull ImageView faceIv,
            @NonNull RelativeLayout faceRl,
            @NonNull TextView faceTv,
            @NonNull TextView houseFamililyTv,
            @NonNull TextView houseFriendTv,
            @NonNull EditText houseMemberNameEt,
            @NonNull RelativeLayout houseMemberNameRl,
            @NonNull TextView houseMemberNameTv,
            @NonNull EditText houseMemberPhoneEt,
            @NonNull RelativeLayout houseMemberPhoneRl,
            @NonNull TextView houseMemberPhoneTv,
            @NonNull LinearLayout houseMemberStyleLl,
            @NonNull TextView houseTenantTv,
            @NonNull TextView idSureTv,
            @NonNull TextView tipsTv) {
        this.rootView = rootView;
        this.addressBookButton = addressBookBut;
        this.faceIv = faceIv;
        this.faceRl = faceRl;
        this.faceTv = faceTv;
        this.houseFamilyTv = houseFamililyTv;
        this.houseFriendTv = houseFriendTv;
        this.houseMemberNameEt = houseMemberNameEt;
        this.houseMemberNameRl = houseMemberNameRl;
        this.houseMemberNameTv = houseMemberNameTv;
        this.houseMemberPhoneEt = houseMemberPhoneEt;
        this.houseMemberPhoneRl = houseMemberPhoneRl;
        this.houseMemberPhoneTv = houseMemberPhoneTv;
        this.houseMemberStyleLl = houseMemberStyleLl;
        this.houseTenantTv = houseTenantTv;
        this.idSureTv = idSureTv;
        this.tipsTv = tipsTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHouseMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHouseMemberAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from parent
        // without adding the view, so bind always receives the layout's own root. The addView
        // below does the attaching instead and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_house_member_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHouseMemberAddBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so that, after any break, it still holds the id whose
        // lookup came back null and can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this fixed order and the first missing one wins: if face_tv and
            // tips_tv were both absent, face_tv would be the one reported.
            id = R.id.address_book_but;
            ImageView addressBookBut = rootView.findViewById(id);
            if (addressBookBut == null) {
                break missingId;
            }

            id = R.id.face_iv;
            ImageView faceIv = rootView.findViewById(id);
            if (faceIv == null) {
                break missingId;
            }

            id = R.id.face_rl;
            RelativeLayout faceRl = rootView.findViewById(id);
            if (faceRl == null) {
                break missingId;
            }

            id = R.id.face_tv;
            TextView faceTv = rootView.findViewById(id);
            if (faceTv == null) {
                break missingId;
            }

            id = R.id.house_familily_tv;
            TextView houseFamililyTv = rootView.findViewById(id);
            if (houseFamililyTv == null) {
                break missingId;
            }

            id = R.id.house_friend_tv;
            TextView houseFriendTv = rootView.findViewById(id);
            if (houseFriendTv == null) {
                break missingId;
            }

            // The generic findViewById casts on assignment, so a view with this id that is not an
            // EditText throws ClassCastException here instead of taking the missing-id path.
            id = R.id.house_member_name_et;
            EditText houseMemberNameEt = rootView.findViewById(id);
            if (houseMemberNameEt == null) {
                break missingId;
            }

            id = R.id.house_member_name_rl;
            RelativeLayout houseMemberNameRl = rootView.findViewById(id);
            if (houseMemberNameRl == null) {
                break missingId;
            }

            id = R.id.house_member_name_tv;
            TextView houseMemberNameTv = rootView.findViewById(id);
            if (houseMemberNameTv == null) {
                break missingId;
            }

            id = R.id.house_member_phone_et;
            EditText houseMemberPhoneEt = rootView.findViewById(id);
            if (houseMemberPhoneEt == null) {
                break missingId;
            }

            id = R.id.house_member_phone_rl;
            RelativeLayout houseMemberPhoneRl = rootView.findViewById(id);
            if (houseMemberPhoneRl == null) {
                break missingId;
            }

            id = R.id.house_member_phone_tv;
            TextView houseMemberPhoneTv = rootView.findViewById(id);
            if (houseMemberPhoneTv == null) {
                break missingId;
            }

            id = R.id.house_member_style_ll;
            LinearLayout houseMemberStyleLl = rootView.findViewById(id);
            if (houseMemberStyleLl == null) {
                break missingId;
            }

            id = R.id.house_tenant_tv;
            TextView houseTenantTv = rootView.findViewById(id);
            if (houseTenantTv == null) {
                break missingId;
            }

            id = R.id.id_sure_tv;
            TextView idSureTv = rootView.findViewById(id);
            if (idSureTv == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = rootView.findViewById(id);
            if (tipsTv == null) {
                break missingId;
            }

            // The root cast happens only after every view is found, so a wrong root type surfaces
            // as ClassCastException rather than as the missing-view message.
            return new FragmentHouseMemberAddBinding((RelativeLayout) rootView, addressBookBut,
                    faceIv, faceRl, faceTv, houseFamililyTv, houseFriendTv, houseMemberNameEt,
                    houseMemberNameRl, houseMemberNameTv, houseMemberPhoneEt, houseMemberPhoneRl,
                    houseMemberPhoneTv, houseMemberStyleLl, houseTenantTv, idSureTv, tipsTv);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
