/*
 * A picker screen for service sites. It takes a title and a "siteList" from the intent and lists
 * the sites under that title. Tapping a row's item_container returns the chosen site under "site"
 * with RESULT_OK and closes the screen. There is no loading step, and an empty list shows
 * data_empty_view.
 */
package com.eltenor.owner.bundle.dtd.activity;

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
import com.eltenor.owner.bundle.dtd.adapter.DtdSiteStoreAdapter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditSiteStoreBinding;

import java.util.List;

@Route(path = "/Dtd/ActivitySiteStore")
public class DtdSiteStoreActivity extends BaseActivity2<DtdActivityEditSiteStoreBinding> {

    private String title;

    private List<DtdServiceSite> sites;

    private DtdSiteStoreAdapter adapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        // 获取参数
        Intent intent = getIntent();
        // Null if the extra is absent; it is handed to the title bar as it is.
        title = intent.getStringExtra("title");
        sites = intent.getParcelableArrayListExtra("siteList");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initViews creates the adapter, so it must run before the click listener is attached.
        initViews();
        initItemClickListener();
    }

    private void initItemClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() != R.id.item_container) {
                    return;
                }

                // The site is taken from sites, not from adapter data; this gives the same item
                // because the adapter was built from this list.
                DtdServiceSite site = sites.get(position);
                Intent intent = new Intent();
                intent.putExtra("site", site);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initViews() {
        getTitleBar().setTitle(title);
        RefreshConfig.initOfScroll(getContext(), viewBinding.c);

        adapter = new DtdSiteStoreAdapter(sites);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.b.setLayoutManager(layoutManager);
        viewBinding.b.setItemAnimator(null);

        adapter.bindToRecyclerView(viewBinding.b);
        // Set after binding, because the empty view is inflated into the RecyclerView passed here.
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.b);
    }
}
