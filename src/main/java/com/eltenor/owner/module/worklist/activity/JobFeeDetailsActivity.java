/*
 * Shows the fee breakdown of one job: reads the job id from the launching intent, asks the
 * presenter for its fee details, and fills a list plus job number, submit date and total when
 * showFeeDetails is called back. The id must be read in onBeforeInitView before onBindView
 * triggers loadDetail, otherwise the request is skipped.
 */
package com.eltenor.owner.module.worklist.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.bean.JobFeeDetailsBean;
import com.eltenor.owner.databinding.ActivityJobfeedetailsBinding;
import com.eltenor.owner.module.worklist.adapter.JobFeeAdapter;
import com.eltenor.owner.module.worklist.contract.JobFeeDetailsContract;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.owner.module.worklist.presenter.JobFeeDetailsPresenter;

@Route(path = "/App/ActivityWorkOrderFeeDetail")
public class JobFeeDetailsActivity extends BaseMvpActivity2<ActivityJobfeedetailsBinding, JobFeeDetailsContract.Presenter> implements JobFeeDetailsContract.View {
    /**
     * Shared with the adapter, so updates are made in place before notifying it.
     */
    private final List<JobFeeDetailsBean.Data.JobFeeDetail> details = new ArrayList<>();
    private String jobId;
    private JobFeeAdapter adapter;

    private void loadDetail() {
        // A null or empty id only shows a failure message; no request is sent and the screen stays
        // empty.
        if (TextUtils.isEmpty(jobId)) {
            showToast(getString(R.string.txt_failure));
        } else {
            presenter.loadFeeDetails(jobId);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this,
                RecyclerView.HORIZONTAL, 1,
                getResources().getColor(R.color.color_horizontal_line)));
        adapter = new JobFeeAdapter(this, details);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showFeeDetails(JobFeeDetailsBean.Data data) {
        // Each result replaces the previous rows rather than appending to them.
        details.clear();
        details.addAll(data.detail);
        adapter.notifyDataSetChanged();
        viewBinding.tvJobNo.setText(data.jobNo);
        // The date goes through DateUtils.formatDate rather than being shown raw.
        viewBinding.tvSubmitDate.setText(DateUtils.formatDate(data.submitDate));
        // The total gets a yuan sign prefix, e.g. a totalMoney of 25.5 shows as ¥25.5.
        viewBinding.tvTotalMoney.setText("¥" + data.totalMoney);
    }

    @Override
    public void showFeeError(String error) {
        // Errors only show a toast; any rows already shown remain.
        showToast(error);
    }

    @Override
    protected JobFeeDetailsContract.Presenter createPresenter() {
        return new JobFeeDetailsPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        if (getIntent() != null) {
            jobId = getIntent().getStringExtra("jobId");
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        initRecyclerView();
        loadDetail();
    }
}
