package com.eltenor.owner.bundle.dtd.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditSiteAddressBinding;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdEditSiteAddressAdapter;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑服务网点地址
 */
@Route(path = "/Dtd/ActivitySiteAddress")
public class DtdSiteAddressActivity extends BaseActivity2<DtdActivityEditSiteAddressBinding> {
    DtdEditSiteAddressAdapter adapter;
    private List<DtdServiceSite> sites;

    private void fillSiteAddresses() {
        // Addresses the caller already set, keyed below by site id; a later entry with the same
        // site id replaces an earlier one in the map.
        List<DtdServiceAddress> addresses = getIntent().getParcelableArrayListExtra("siteAddressList");
        Map<Long, DtdServiceAddress> addressMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(addresses)) {
            for (DtdServiceAddress address : addresses) {
                addressMap.put(address.getSite().getId(), address);
            }
        }
        
        // 为尚无地址的网点补一条空地址
        for (DtdServiceSite site : sites) {
            if (addressMap.containsKey(site.getId())) {
                continue;
            }
            DtdServiceAddress serviceAddress = new DtdServiceAddress();
            serviceAddress.setSite(site);
            serviceAddress.setCodeList(new ArrayList<String>());
            // This adds to the intent list, so it throws if "siteAddressList" was absent but sites
            // exist.
            addresses.add(serviceAddress);
        }
        
        // The result is the existing addresses in their order, followed by placeholders for sites
        // that had none.
        adapter.setNewData(addresses);
    }
    
    private void initListeners() {
        viewBinding.tvCommit.setOnClickListener(new ConfirmClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        ClickUtils.applyPressedEffect(viewBinding.tvCommit);
        adapter = new DtdEditSiteAddressAdapter(new ArrayList<DtdServiceAddress>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvMain.setLayoutManager(layoutManager);
        viewBinding.rvMain.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.rvMain);
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        sites = getIntent().getParcelableArrayListExtra("siteList");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        // Must run after initViews, because it writes into the adapter created there.
        fillSiteAddresses();
    }
}
