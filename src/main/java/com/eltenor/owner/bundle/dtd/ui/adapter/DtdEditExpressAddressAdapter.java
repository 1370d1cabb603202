/*
 * Shows each service address as its site name plus a nested, wrapping list of its codes. Every
 * bind gives the nested list a fresh code adapter and flex layout, and touches on the nested list
 * are passed to the row container so the whole row keeps acting as one clickable item.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.bundle.dtd.R;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

public class DtdEditExpressAddressAdapter extends BaseQuickAdapter<DtdServiceAddress, BaseViewHolder> {

    public DtdEditExpressAddressAdapter(@Nullable List<DtdServiceAddress> data) {
        super(R.layout.dtd_item_edit_address_express, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdServiceAddress item) {
        // An address without a site shows no name.
        helper.setText(R.id.tv_name, item.getSite() == null ? "" : item.getSite().getName());

        RecyclerView rvCode = helper.getView(R.id.rv_code);

        // A new adapter on each bind means a recycled row never shows a previous address's codes.
        rvCode.setAdapter(new DtdEditExpressAddressCodeAdapter(item.getCodeList()));

        // 流式布局
        FlexboxLayoutManager codeLayoutManager = new FlexboxLayoutManager(mContext);
        // 设置换行与主轴排列方式
        codeLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // With wrapping enabled, codes flow left to right and continue on a new line when the
        // current one is full.
        codeLayoutManager.setFlexDirection(FlexDirection.ROW);
        // 设置主轴上子孩子的对齐方式
        codeLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // 设置纵轴上子孩子的排列方式
        codeLayoutManager.setAlignItems(AlignItems.FLEX_START);

        // Set after the adapter so the nested list lays out with the flex rules.
        rvCode.setLayoutManager(codeLayoutManager);

        // 拦截CodeRecyclerView的touch事件，返回item点击
        rvCode.setOnTouchListener((v, event) -> {
            // The container's result is returned, so when the container handles the event the
            // nested list does no touch handling of its own and the tap counts as a click on the
            // row.
            View container = helper.getView(R.id.item_container);
            return container.onTouchEvent(event);
        });

    }

}
