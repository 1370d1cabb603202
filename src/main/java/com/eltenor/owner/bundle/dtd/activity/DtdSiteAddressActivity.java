/*
 * Lets the user edit specific address codes for each service site. It receives the site list and
 * any previously saved site addresses, then merges them so every site has an entry. The merged
 * list goes into an editable adapter. Saving is handled by SaveClickListener, which reads this
 * activity's adapter field directly and returns the cleaned list to the caller.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdEditSiteAddressAdapter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditSiteAddressBinding;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Dtd/ActivitySiteAddress")
public class DtdSiteAddressActivity extends BaseActivity2<DtdActivityEditSiteAddressBinding> {

    private List<DtdServiceSite> sites;

    private List<DtdServiceAddress> addresses;

    /**
     * Package-private, so that SaveClickListener can read the edited data from it.
     */
    DtdEditSiteAddressAdapter adapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        // 获取参数
        Intent intent = getIntent();
        sites = intent.getParcelableArrayListExtra("siteList");
        addresses = intent.getParcelableArrayListExtra("siteAddressList");
        // A missing extra becomes an empty list, so mergeAddresses can append new entries without
        // a null check.
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        initSaveListener();

        // Must run after initViews, because it finishes with adapter.setNewData.
        mergeAddresses();
    }

    /**
     * Saved entries are indexed by site id, and a new empty entry is appended for each site that
     * has none. Example: sites 1, 2 and 3 with a saved address for site 2 give [saved 2, new 1,
     * new 3]. Saved entries keep their leading positions, and saved entries for sites missing from
     * sites stay in the list.
     */
    private void mergeAddresses() {
        Map<Long, DtdServiceAddress> addressMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(addresses)) {
            // 具体位置数据先合并到地址Map集合中
            for (DtdServiceAddress serviceAddress : addresses) {
                // Every saved address must carry a site. If two saved entries share a site id, the
                // map keeps the later one, but both stay in the list.
                Long siteId = serviceAddress.getSite().getId();
                addressMap.put(siteId, serviceAddress);
            }
        }

        // 遍历服务地点列表
        for (DtdServiceSite site : sites) {
            // 已经保存过数据则跳过
            if (addressMap.containsKey(site.getId())) {
                continue;
            }

            // 没有保存过地点数据则新建数据
            DtdServiceAddress serviceAddress = new DtdServiceAddress();
            serviceAddress.setSite(site);
            // Starts as an empty code list rather than null. On save, SaveClickListener drops
            // entries whose codes are empty.
            serviceAddress.setCodeList(new ArrayList<>());
            addresses.add(serviceAddress);
        }

        adapter.setNewData(addresses);
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.c);

        ClickUtils.applyPressedEffect(viewBinding.e);

        adapter = new DtdEditSiteAddressAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.b.setLayoutManager(layoutManager);
        viewBinding.b.setItemAnimator(null);

        adapter.bindToRecyclerView(viewBinding.b);
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.b);
    }

    private void initSaveListener() {
        viewBinding.e.setOnClickListener( new SaveClickListener(this));
    }
}
