/*
 * Lets the user pick a delivery address from houses passed in the "houseList" extra, or type one
 * by hand. The choice goes back to the caller as a DtdReceiveAddress in the "receiveAddress" extra
 * with RESULT_OK. onBeforeInitView reads the list before onInitView builds the adapter on it, so
 * the adapter and the click handler index the same list. Choosing a row or confirming manual input
 * both finish the activity.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.base.bean.entity.house.House;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdHouseAddressAdapter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditHouseAddressBinding;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

@Route(path = "/Dtd/ActivityHouseAddress")
public class DtdHouseAddressActivity extends BaseActivity2<DtdActivityEditHouseAddressBinding> {
    private DtdHouseAddressAdapter addressAdapter;
    /**
     * Comes from the intent extra. The adapter is built on this same instance, so an adapter
     * position is also a valid index here.
     */
    private List<House> houseList;

    private void setListeners() {
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item_container child select an address; taps on other child
                // views return without doing anything.
                if (view.getId() != R.id.item_container) {
                    return;
                }
                House house = houseList.get(position);
                // A picked house keeps its burId and hinfo in the address, while the manual path
                // builds an address from text alone.
                DtdReceiveAddress receiveAddress = new DtdReceiveAddress(house.getBurId(), house.getHinfo());
                Intent intent = new Intent();
                intent.putExtra("receiveAddress", receiveAddress);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The listener keeps this activity, so the dialog result can set the result and finish it.
        viewBinding.e.setOnClickListener(new HouseAddressManualInputListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.c);
        ClickUtils.applyClickThrottle(viewBinding.e);
        addressAdapter = new DtdHouseAddressAdapter(houseList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.b.setLayoutManager(linearLayoutManager);
        viewBinding.b.setItemAnimator(null);
        addressAdapter.bindToRecyclerView(viewBinding.b);
        // An empty list shows data_empty_view inside the RecyclerView.
        addressAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.b);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Must run before onInitView, because initViews hands this list to the adapter.
        houseList = getIntent().getParcelableArrayListExtra("houseList");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        setListeners();
    }
}
