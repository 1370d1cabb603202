/*
 * Turns the activity_job_detail layout into typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up thirty-three child views by ID in a fixed order and passes them,
 * with the root, to the private constructor. Callers then reach each view through the public final
 * fields and the root through getRoot. Instances come only from bind, so a binding exists only
 * when every lookup and cast succeeded; a missing view ends in an exception, never in a partly
 * filled object.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Holds one view tree. Every field is final and set once in the constructor, so the same view
 * objects are returned for the whole life of a binding.
 */
public final class ActivityJobDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is typed as RelativeLayout because bind casts the view it
     * receives to that class, and it is exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView addrTv;
    @NonNull
    public final TextView btOp;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView costDetail;
    @NonNull
    public final TextView costDetail2;
    @NonNull
    public final TextView emergencyLevelTv;
    @NonNull
    public final TextView faultTypeTv;
    @NonNull
    public final GridView grid;
    @NonNull
    public final ImageView ieaIvVoiceLine;
    @NonNull
    public final LinearLayout ieaLlSinger;
    @NonNull
    public final TextView ieaTvVoicetime1;
    @NonNull
    public final ImageView imgIv;
    @NonNull
    public final TextView indoorTv;
    @NonNull
    public final RecyclerView jobdetailRcv;
    @NonNull
    public final TextView jobnumTv;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llCost;
    @NonNull
    public final LinearLayout llEmergency;
    @NonNull
    public final LinearLayout llFaultType;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final LinearLayout llIndoor;
    @NonNull
    public final LinearLayout llPaystate;
    @NonNull
    public final LinearLayout llWav;
    @NonNull
    public final TextView payState;
    @NonNull
    public final TextView photoCountTv;
    @NonNull
    public final TextView stateTv;
    @NonNull
    public final TextView totalCost;
    @NonNull
    public final TextView typeTv;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final View viewLine;
    @NonNull
    public final TextView writepersonTv;
    @NonNull
    public final TextView writetimeTv;

    /**
     * Private, so that instances come only from bind, which has already checked each argument for
     * null. The parameter order must match the argument order at bind's return, because most
     * arguments share a type and a swap would still compile.
     */
    private ActivityJobDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView addrTv, @NonNull TextView btOp,
            @NonNull TextView contentTv, @NonNull TextView costDetail, @NonNull TextView costDetail2,
            @NonNull TextView emergencyLevelTv, @NonNull TextView faultTypeTv, @NonNull GridView grid,
            @NonNull ImageView ieaIvVoiceLine, @NonNull LinearLayout ieaLlSinger, @NonNull TextView ieaTvVoicetime1,
            @NonNull ImageView imgIv, @NonNull TextView indoorTv, @NonNull RecyclerView jobdetailRcv,
            @NonNull TextView jobnumTv, @NonNull LinearLayout llAddress, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llCost, @NonNull LinearLayout llEmergency, @NonNull LinearLayout llFaultType,
            @NonNull LinearLayout llImg, @NonNull LinearLayout llIndoor, @NonNull LinearLayout llPaystate,
            @NonNull LinearLayout llWav, @NonNull TextView payState, @NonNull TextView photoCountTv,
            @NonNull TextView stateTv, @NonNull TextView totalCost, @NonNull TextView typeTv, @NonNull TextView unitTv,
            @NonNull View viewLine, @NonNull TextView writepersonTv, @NonNull TextView writetimeTv) {
        this.rootView = rootView;
        this.addrTv = addrTv;
        this.btOp = btOp;
        this.contentTv = contentTv;
        this.costDetail = costDetail;
        this.costDetail2 = costDetail2;
        this.emergencyLevelTv = emergencyLevelTv;
        this.faultTypeTv = faultTypeTv;
        this.grid = grid;
        this.ieaIvVoiceLine = ieaIvVoiceLine;
        this.ieaLlSinger = ieaLlSinger;
        this.ieaTvVoicetime1 = ieaTvVoicetime1;
        this.imgIv = imgIv;
        this.indoorTv = indoorTv;
        this.jobdetailRcv = jobdetailRcv;
        this.jobnumTv = jobnumTv;
        this.llAddress = llAddress;
        this.llContent = llContent;
        this.llCost = llCost;
        this.llEmergency = llEmergency;
        this.llFaultType = llFaultType;
        this.llImg = llImg;
        this.llIndoor = llIndoor;
        this.llPaystate = llPaystate;
        this.llWav = llWav;
        this.payState = payState;
        this.photoCountTv = photoCountTv;
        this.stateTv = stateTv;
        this.totalCost = totalCost;
        this.typeTv = typeTv;
        this.unitTv = unitTv;
        this.viewLine = viewLine;
        this.writepersonTv = writepersonTv;
        this.writetimeTv = writetimeTv;
    }

    /**
     * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers can
     * use RelativeLayout methods without a cast. It returns the same object that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater does not turn the layout_ attributes of the root
        // element into LayoutParams, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, so a given parent only supplies LayoutParams for
        // the root. Attaching is done separately below because inflating with attach set to true
        // would return the parent rather than this layout's root, and bind needs the layout's own
        // root.
        View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this call throws NullPointerException,
            // so callers that attach must pass a parent.
            parent.addView(root);
        }
        // Binding is the same whether or not the view was attached, since bind searches only the
        // inflated subtree.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required IDs, and findViewById also matches
     * rootView itself. Each step stores its ID in id before searching, so when a check fails, id
     * already names that view.
     */
    @NonNull
    public static ActivityJobDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        // The block always ends in return when it completes, so the code after it is reached only
        // through a break.
        missingId: {
            id = R.id.addr_tv;
            // findViewById is generic, so assigning the result to TextView inserts a checked cast.
            // An addr_tv element of another class throws ClassCastException here rather than being
            // reported as missing.
            TextView addrTv = rootView.findViewById(id);
            if (addrTv == null) {
                break missingId;
            }

            id = R.id.bt_op;
            TextView btOp = rootView.findViewById(id);
            if (btOp == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            // Checks run in field order. If both cost_detail and grid are absent, the exception
            // names cost_detail, which is checked fourth, and grid is never looked up.
            id = R.id.cost_detail;
            TextView costDetail = rootView.findViewById(id);
            if (costDetail == null) {
                break missingId;
            }

            id = R.id.cost_detail2;
            TextView costDetail2 = rootView.findViewById(id);
            if (costDetail2 == null) {
                break missingId;
            }

            id = R.id.emergencyLevel_tv;
            TextView emergencyLevelTv = rootView.findViewById(id);
            if (emergencyLevelTv == null) {
                break missingId;
            }

            id = R.id.faultType_tv;
            TextView faultTypeTv = rootView.findViewById(id);
            if (faultTypeTv == null) {
                break missingId;
            }

            id = R.id.grid;
            GridView grid = rootView.findViewById(id);
            if (grid == null) {
                break missingId;
            }

            id = R.id.iea_iv_voiceLine;
            ImageView ieaIvVoiceLine = rootView.findViewById(id);
            if (ieaIvVoiceLine == null) {
                break missingId;
            }

            id = R.id.iea_ll_singer;
            LinearLayout ieaLlSinger = rootView.findViewById(id);
            if (ieaLlSinger == null) {
                break missingId;
            }

            id = R.id.iea_tv_voicetime1;
            TextView ieaTvVoicetime1 = rootView.findViewById(id);
            if (ieaTvVoicetime1 == null) {
                break missingId;
            }

            id = R.id.img_iv;
            ImageView imgIv = rootView.findViewById(id);
            if (imgIv == null) {
                break missingId;
            }

            id = R.id.indoor_tv;
            TextView indoorTv = rootView.findViewById(id);
            if (indoorTv == null) {
                break missingId;
            }

            id = R.id.jobdetail_rcv;
            RecyclerView jobdetailRcv = rootView.findViewById(id);
            if (jobdetailRcv == null) {
                break missingId;
            }

            id = R.id.jobnum_tv;
            TextView jobnumTv = rootView.findViewById(id);
            if (jobnumTv == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = rootView.findViewById(id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_cost;
            LinearLayout llCost = rootView.findViewById(id);
            if (llCost == null) {
                break missingId;
            }

            id = R.id.ll_emergency;
            LinearLayout llEmergency = rootView.findViewById(id);
            if (llEmergency == null) {
                break missingId;
            }

            id = R.id.ll_faultType;
            LinearLayout llFaultType = rootView.findViewById(id);
            if (llFaultType == null) {
                break missingId;
            }

            id = R.id.ll_img;
            LinearLayout llImg = rootView.findViewById(id);
            if (llImg == null) {
                break missingId;
            }

            id = R.id.ll_indoor;
            LinearLayout llIndoor = rootView.findViewById(id);
            if (llIndoor == null) {
                break missingId;
            }

            id = R.id.ll_paystate;
            LinearLayout llPaystate = rootView.findViewById(id);
            if (llPaystate == null) {
                break missingId;
            }

            id = R.id.ll_wav;
            LinearLayout llWav = rootView.findViewById(id);
            if (llWav == null) {
                break missingId;
            }

            id = R.id.pay_state;
            TextView payState = rootView.findViewById(id);
            if (payState == null) {
                break missingId;
            }

            id = R.id.photoCount_tv;
            TextView photoCountTv = rootView.findViewById(id);
            if (photoCountTv == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = rootView.findViewById(id);
            if (stateTv == null) {
                break missingId;
            }

            id = R.id.total_cost;
            TextView totalCost = rootView.findViewById(id);
            if (totalCost == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            id = R.id.unit_tv;
            TextView unitTv = rootView.findViewById(id);
            if (unitTv == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Typed as plain View, so this check fails only when no view_line exists, never
            // because of the element's class.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.writeperson_tv;
            TextView writepersonTv = rootView.findViewById(id);
            if (writepersonTv == null) {
                break missingId;
            }

            id = R.id.writetime_tv;
            TextView writetimeTv = rootView.findViewById(id);
            if (writetimeTv == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all thirty-three views were found, so a
            // root of another class throws ClassCastException instead of the missing-view
            // exception.
            return new ActivityJobDetailBinding((RelativeLayout) rootView, addrTv, btOp, contentTv, costDetail,
                    costDetail2, emergencyLevelTv, faultTypeTv, grid, ieaIvVoiceLine, ieaLlSinger, ieaTvVoicetime1,
                    imgIv, indoorTv, jobdetailRcv, jobnumTv, llAddress, llContent, llCost, llEmergency, llFaultType,
                    llImg, llIndoor, llPaystate, llWav, payState, photoCountTv, stateTv, totalCost, typeTv, unitTv,
                    viewLine, writepersonTv, writetimeTv);
        }
        // getResourceName turns the integer ID into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout that lacks any required view fail at bind time, before any
        // field could be read as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
