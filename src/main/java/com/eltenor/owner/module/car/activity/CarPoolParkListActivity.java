/*
 * Lists the parks of one parking pool from a JSON string passed in the intent and opens a payment
 * page for the park the user taps. The extras "data" and "parkPayUrl" are read once in onInitView
 * and the list is never reloaded, so the refresh layout only provides scroll behaviour.
 */
package com.eltenor.owner.module.car.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.bean.carpool.CarPoolPark;
import com.eltenor.owner.databinding.CarPoolActivityParkListBinding;
import com.eltenor.owner.module.car.adapter.CarPoolParkListAdapter;
import com.eltenor.owner.utils.MiniProgramLauncher;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityCarParkList")
public class CarPoolParkListActivity extends BaseActivity2<CarPoolActivityParkListBinding> {


    private CarPoolParkListAdapter parkAdapter;
    private List<CarPoolPark> parks;
    /**
     * Base payment URL from the intent, which each park combines with its own data in
     * buildParkPayUrl.
     */
    private String payUrl;

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);

        payUrl = getIntent().getStringExtra("parkPayUrl");
        String dataParkStr = getIntent().getStringExtra("data");
        try {
            // A missing extra makes parseArray yield null and malformed JSON throws; both cases
            // fall back to an empty list, so the adapter shows its empty view.
            parks = JSON.parseArray(dataParkStr, CarPoolPark.class);
            if (null == parks) {
                parks = new ArrayList<>();
            }
        } catch (Exception e) {
            parks = new ArrayList<>();
        }
        LinearLayoutManager recycleViewLayoutManager = new LinearLayoutManager(this);
        recycleViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(recycleViewLayoutManager);
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.recyclerView.setItemAnimator(null);

        parkAdapter = new CarPoolParkListAdapter(parks);
        parkAdapter.bindToRecyclerView(viewBinding.recyclerView);
        parkAdapter.setEmptyView(R.layout.data_empty_view,viewBinding.recyclerView);

        parkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on any child view of a row starts payment, because no view id is checked.
                CarPoolPark pool = (CarPoolPark) adapter.getItem(position);
                String fullPayUrl = pool.buildParkPayUrl(payUrl);
                // An empty built URL, for example when no base URL was passed, shows a toast
                // saying the link is invalid instead of launching.
                if (StringUtils2.isEmpty(fullPayUrl)) {
                    showToast("链接无效");
                    return;
                }
                MiniProgramLauncher.launchPayPage(getContext(), fullPayUrl);
            }
        });



    }
}
