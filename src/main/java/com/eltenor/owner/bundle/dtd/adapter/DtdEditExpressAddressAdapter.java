/*
 * Lists service addresses, each with its site name and a nested list of pickup codes laid out in
 * wrapping rows. A new code adapter and layout manager are built on every bind. Touches on the
 * nested list are forwarded to the row container, so tapping the codes acts like tapping the row
 * itself.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import android.view.MotionEvent;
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

    //将取件码列表的触摸事件交给整行处理
    private static boolean dispatchTouch(BaseViewHolder holder, View v, MotionEvent event) {
        View itemContainer = holder.getView(R.id.item_container);
        return itemContainer.onTouchEvent(event);
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdServiceAddress item) {
        helper.setText(R.id.tv_name, item.getSite().getName());

        RecyclerView rvCode = helper.getView(R.id.rv_code);
        DtdEditExpressAddressCodeAdapter codeAdapter = new DtdEditExpressAddressCodeAdapter(item.getCodeList());
        rvCode.setAdapter(codeAdapter);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        // Codes run left to right and wrap onto new lines, packed at the start of each line.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        rvCode.setLayoutManager(flexboxLayoutManager);
        // Set again on every bind, so the listener always points at the current holder's
        // container.
        rvCode.setOnTouchListener((v, event) -> {
            boolean result = dispatchTouch(helper, v, event);
            return result;
        });
    }
}
