package com.eltenor.owner.bundle.dtd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditHouseAddressBinding;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdHouseAddressAdapter;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

@Route(path = "/Dtd/ActivityHouseAddress")
public class DtdHouseAddressActivity extends BaseActivity2<DtdActivityEditHouseAddressBinding> {
    private List<House> houseList;
    private DtdHouseAddressAdapter adapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The list of houses comes from the caller under the key "houseList" and may be null if
        // the caller did not pass it.
        houseList = getIntent().getParcelableArrayListExtra("houseList");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        // The item position is used as an index into houseList, so the adapter must be built on
        // this same list with no header row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_container) {
                    House house = houseList.get(position);
                    // The burId string must parse as a long, or Long.parseLong throws and the page
                    // crashes on this tap.
                    DtdReceiveAddress receiveAddress = new DtdReceiveAddress(Long.parseLong(house.getBurId()), house.getHinfo());
                    Intent data = new Intent();
                    data.putExtra("receiveAddress", receiveAddress);
                    // The caller reads the chosen address from the "receiveAddress" extra of the
                    // result.
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        });

        viewBinding.editText.setOnClickListener(new ManualAddressClickListener(this));
    }

    /**
     * 初始化 View
     */
    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);

        ClickUtils.applyPressedEffect(viewBinding.editText);

        // Created before bindListeners runs, which sets listeners on it.
        adapter = new DtdHouseAddressAdapter(houseList);

        // 设置主要的列表控件
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.mainList.setLayoutManager(layoutManager);
        viewBinding.mainList.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.mainList);

        // A null or empty house list shows the shared empty layout.
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.mainList);
    }
}
