/*
 * Gives typed access to the prop_fee_bar layout, a RelativeLayout root with two tab LinearLayouts
 * and two text views. The root is exposed twice, as rootView and as authRecordLayout, because bind
 * casts the root for that field instead of looking it up. bind then checks tab_auth_record,
 * tab_door_record, text_auth_record and text_door_record in that order. It throws a
 * NullPointerException naming the first missing one, and builds the holder only when all four
 * resolve.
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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class PropFeeBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a child view: it is the root itself, so changes made through either field affect the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout authRecordLayout;

    @NonNull
    public final LinearLayout tabAuthRecord;

    @NonNull
    public final LinearLayout tabDoorRecord;

    @NonNull
    public final TextView textAuthRecord;

    @NonNull
    public final TextView textDoorRecord;

    private PropFeeBarBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout authRecordLayout, @NonNull LinearLayout tabAuthRecord,
            @NonNull LinearLayout tabDoorRecord, @NonNull TextView textAuthRecord,
            @NonNull TextView textDoorRecord) {
        this.rootView = rootView;
        this.authRecordLayout = authRecordLayout;
        this.tabAuthRecord = tabAuthRecord;
        this.tabDoorRecord = tabDoorRecord;
        this.textAuthRecord = textAuthRecord;
        this.textDoorRecord = textDoorRecord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PropFeeBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PropFeeBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prop_fee_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropFeeBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root of another type throws a
            // ClassCastException even if a tab is also missing.
            RelativeLayout authRecordLayout = (RelativeLayout) rootView;

            LinearLayout tabAuthRecord = rootView.findViewById(R.id.tab_auth_record);
            if (tabAuthRecord == null) {
                id = R.id.tab_auth_record;
                break missingId;
            }
            LinearLayout tabDoorRecord = rootView.findViewById(R.id.tab_door_record);
            if (tabDoorRecord == null) {
                id = R.id.tab_door_record;
                break missingId;
            }
            // Example: if text_auth_record is missing, both tabs pass, id becomes text_auth_record
            // and the block exits, so the text_door_record check never runs.
            TextView textAuthRecord = rootView.findViewById(R.id.text_auth_record);
            if (textAuthRecord == null) {
                id = R.id.text_auth_record;
                break missingId;
            }
            TextView textDoorRecord = rootView.findViewById(R.id.text_door_record);
            if (textDoorRecord == null) {
                id = R.id.text_door_record;
                break missingId;
            }
            return new PropFeeBarBinding((RelativeLayout) rootView, authRecordLayout,
                    tabAuthRecord, tabDoorRecord, textAuthRecord, textDoorRecord);
        }
        // getResourceName turns the int ID into package:type/name, so the message shows the ID's
        // name rather than its number.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
