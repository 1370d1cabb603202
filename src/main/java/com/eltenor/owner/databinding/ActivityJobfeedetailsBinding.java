/*
 * Binds the activity_jobfeedetails layout. inflate builds the view tree and hands its root to
 * bind, which finds seven child views by ID in a fixed order. bind passes them to the private
 * constructor together with the root cast to RelativeLayout. The first missing ID stops the search
 * and is reported in a NullPointerException, so a returned binding has all seven fields set.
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

public final class ActivityJobfeedetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Several field names differ from the IDs they come from: tvJobNo is R.id.jobNo, recyclerView
     * is R.id.jobfee_rec, tvSubmitDate is R.id.submitdate and tvTotalMoney is R.id.totalmoney.
     * Renaming a field therefore leaves the lookup unchanged.
     */
    @NonNull
    public final TextView tvJobNo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout llJobno;
    @NonNull
    public final LinearLayout llSumittime;
    @NonNull
    public final LinearLayout llTotalcost;
    @NonNull
    public final TextView tvSubmitDate;
    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Parameter names follow the layout IDs while the field names do not, and the assignments
     * below map one to the other. The argument order at bind's return must match this list.
     */
    private ActivityJobfeedetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView jobNo,
            @NonNull RecyclerView jobfeeRec, @NonNull LinearLayout llJobno, @NonNull LinearLayout llSumittime,
            @NonNull LinearLayout llTotalcost, @NonNull TextView submitdate, @NonNull TextView totalmoney) {
        this.rootView = rootView;
        this.tvJobNo = jobNo;
        this.recyclerView = jobfeeRec;
        this.llJobno = llJobno;
        this.llSumittime = llSumittime;
        this.llTotalcost = llTotalcost;
        this.tvSubmitDate = submitdate;
        this.tvTotalMoney = totalmoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJobfeedetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobfeedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies LayoutParams here. Attaching happens below, so bind
        // receives this layout's root, and attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_jobfeedetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobfeedetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.jobNo;
            TextView jobNo = rootView.findViewById(id);
            if (jobNo == null) {
                break missingId;
            }

            id = R.id.jobfee_rec;
            RecyclerView jobfeeRec = rootView.findViewById(id);
            if (jobfeeRec == null) {
                break missingId;
            }

            id = R.id.ll_jobno;
            LinearLayout llJobno = rootView.findViewById(id);
            if (llJobno == null) {
                break missingId;
            }

            id = R.id.ll_sumittime;
            LinearLayout llSumittime = rootView.findViewById(id);
            if (llSumittime == null) {
                break missingId;
            }

            id = R.id.ll_totalcost;
            LinearLayout llTotalcost = rootView.findViewById(id);
            if (llTotalcost == null) {
                break missingId;
            }

            id = R.id.submitdate;
            TextView submitdate = rootView.findViewById(id);
            if (submitdate == null) {
                break missingId;
            }

            id = R.id.totalmoney;
            TextView totalmoney = rootView.findViewById(id);
            if (totalmoney == null) {
                break missingId;
            }

            // All seven views have been found at this point, so only the RelativeLayout cast can
            // still fail, with ClassCastException.
            return new ActivityJobfeedetailsBinding((RelativeLayout) rootView, jobNo, jobfeeRec, llJobno, llSumittime,
                    llTotalcost, submitdate, totalmoney);
        }
        // Example: a layout without submitdate passes the checks from jobNo through ll_totalcost,
        // then leaves the block with id set to submitdate, and that full resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
