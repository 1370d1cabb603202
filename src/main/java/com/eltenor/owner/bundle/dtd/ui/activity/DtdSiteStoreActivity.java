/*
 * Lets the user pick one service site from the "siteList" extra, under a title taken from the
 * "title" extra, and returns it to the caller. The list read in onBeforeInitView is the one the
 * adapter shows, so a tap on a row's item_container returns sites.get(position) as "site" with
 * RESULT_OK and closes the screen.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditSiteStoreBinding;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdSiteStoreAdapter;

import java.util.List;

/**
 * 选择服务网点
 */
@Route(path = "/Dtd/ActivitySiteStore")
public class DtdSiteStoreActivity extends BaseActivity2<DtdActivityEditSiteStoreBinding> {
    private String title;
    private DtdSiteStoreAdapter adapter;
    /**
     * Shared with the adapter as the same list instance, which keeps adapter positions and indexes
     * in this list aligned.
     */
    private List<DtdServiceSite> sites;

    private void initItemClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_container) {
                    // For example, tapping the first row returns sites.get(0) to the caller.
                    DtdServiceSite site = sites.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("site", site);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void initViews() {
        // The title bar shows the "title" extra as given; if the extra is absent, the value passed
        // is null.
        getTitleBar().setTitle(title);
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        adapter = new DtdSiteStoreAdapter(sites);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvMain.setLayoutManager(layoutManager);
        viewBinding.rvMain.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.rvMain);
        // Shows the shared empty layout when the site list has no entries.
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        title = getIntent().getStringExtra("title");
        sites = getIntent().getParcelableArrayListExtra("siteList");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        initItemClickListener();
    }
}
