/*
 * Shows a fixed list of scheme-detail records that was passed in through the launching intent. It
 * makes no network request. The list is read in onBeforeInitView so it is ready when onInitView
 * builds the adapter. Pulling the list only scrolls it; it never refreshes or loads more.
 */
package com.eltenor.owner.module.meterfee.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.meterfee.MeterFeeDeductionRecord;
import com.eltenor.owner.databinding.MeterFeeActivitySchemaDetailBinding;
import com.eltenor.owner.module.meterfee.adapter.MeterFeeSchemaDetailAdapter;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;

@Route(path = "/App/ActivityMeterFeeSchemaDetail")
public class MeterFeeSchemaDetailActivity extends BaseActivity2<MeterFeeActivitySchemaDetailBinding> {
    private MeterFeeSchemaDetailAdapter schemeAdapter;
    private ArrayList<MeterFeeDeductionRecord.SchemeDetail> schemeList;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The key "list" must match the key the caller used when it put the parcelable list into
        // the intent.
        schemeList = getIntent().getParcelableArrayListExtra("list");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initList();
    }

    private void initList() {
        RefreshConfig.initOfScroll(this, viewBinding.refreshLayout);
        viewBinding.detailList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.detailList.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider));
        // With no item animator, rows change without animation.
        viewBinding.detailList.setItemAnimator(null);
        schemeAdapter = new MeterFeeSchemaDetailAdapter(schemeList);
        schemeAdapter.bindToRecyclerView(viewBinding.detailList);
        // Called after bindToRecyclerView because the empty view is inflated into the bound
        // RecyclerView. It appears when the list has no items.
        schemeAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.detailList);
        // Both load-more flags are off because the whole list arrives at once through the intent.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }
}
