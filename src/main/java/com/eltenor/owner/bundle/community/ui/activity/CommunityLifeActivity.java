/*
 * Shows the life menu entries passed in the intent extra "data" as a four-column grid, and opens
 * the detail route with the tapped entry. onInitView reads the list, hides the grid when it is
 * null or empty, and otherwise builds the adapter, click handling and layout manager once, on the
 * first call.
 */
package com.eltenor.owner.bundle.community.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.CommunityLifeMenu;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityLifeBinding;
import com.eltenor.owner.bundle.community.ui.banner.adapter.LifeMenuAdapter;

import java.util.List;

@Route(path = "/Community/ActivityLife")
public class CommunityLifeActivity extends BaseActivity2<CommunityActivityLifeBinding>{

    private LifeMenuAdapter adapter;
    private List<CommunityLifeMenu> menus;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        RefreshConfig.initOfScroll(this, viewBinding.refreshLayout);
        // The unchecked cast trusts the caller to put a List of CommunityLifeMenu under "data". A
        // missing extra gives null, which falls through to the GONE branch below.
        menus = (List<CommunityLifeMenu>) getIntent().getSerializableExtra("data");
        if (menus != null && menus.size() > 0) {
            viewBinding.rvLifeMenu.setVisibility(View.VISIBLE);
            // The adapter exists only after an earlier call. In that case the list is just redrawn
            // and keeps the original menus instance, not the newly read one.
            if (adapter == null) {
                adapter = new LifeMenuAdapter(menus);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        CommunityLifeMenu menu = (CommunityLifeMenu) adapter.getItem(position);
                        switch (view.getId()) {
                            // Only taps on the item container navigate; the tapped menu travels to
                            // the detail screen under the same "data" key that it reads back.
                            case R.id.ll_item_container:
                                ARouter.getInstance()
                                        .build("/Community/ActivityLifeDetail")
                                        .withSerializable("data", menu)
                                        .navigation(getActivity());
                                break;
                        }
                    }
                });
                // Four columns with vertical scrolling turned off, so the grid itself never
                // scrolls; for example, 10 menus lay out as rows of 4, 4 and 2.
                viewBinding.rvLifeMenu.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                viewBinding.rvLifeMenu.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            viewBinding.rvLifeMenu.setVisibility(View.GONE);
        }
    }
}
