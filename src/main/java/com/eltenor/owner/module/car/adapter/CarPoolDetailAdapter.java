/*
 * Binds one parking-pool detail entry into a row with up to four labelled fields: plate number,
 * card number, description and remark. Each field's whole layout is shown only when its text is
 * non-empty and set to GONE otherwise, so absent fields take no space. The delete view's click
 * goes through an OnItemViewClickListener built from the row position.
 */
package com.eltenor.owner.module.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.base.BaseHolder;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.carpool.CarPoolDetailBean;

import java.util.List;

public class CarPoolDetailAdapter extends BaseAdapter<CarPoolDetailBean.Body> {
    public CarPoolDetailAdapter(Context context, List<CarPoolDetailBean.Body> data, int mLayoutId) {
        super(context, data, mLayoutId);
    }

    @Override
    public void bindItem(BaseHolder holder, CarPoolDetailBean.Body data, int position) {
        // Views are looked up anew on every bind and cast to the types the row layout is expected
        // to hold.
        LinearLayout carNoLayout = (LinearLayout) holder.findView(R.id.carNoLayout);
        TextView carNo = (TextView) holder.findView(R.id.carNo);
        LinearLayout carFrameLayout = (LinearLayout) holder.findView(R.id.carFrameLayout);
        TextView carFrame = (TextView) holder.findView(R.id.carFrame);
        LinearLayout descsLayout = (LinearLayout) holder.findView(R.id.descsLayout);
        TextView descs = (TextView) holder.findView(R.id.descs);
        LinearLayout remarkLayout = (LinearLayout) holder.findView(R.id.remarkLayout);
        TextView remark = (TextView) holder.findView(R.id.remark);

        // Each branch sets visibility both ways, so the result never depends on the layout's
        // initial state or an earlier bind.
        if (!StringUtils2.isEmpty(data.plateNum)) {
            carNoLayout.setVisibility(View.VISIBLE);
            carNo.setText(data.plateNum);
        } else {
            carNoLayout.setVisibility(View.GONE);
        }

        // The card number is displayed in the view named carFrame.
        if (!StringUtils2.isEmpty(data.cardNo)) {
            carFrameLayout.setVisibility(View.VISIBLE);
            carFrame.setText(data.cardNo);
        } else {
            carFrameLayout.setVisibility(View.GONE);
        }

        // Read once through the getter, so the same string is both tested and displayed.
        String descsText = data.getDescs();
        if (!StringUtils2.isEmpty(descsText)) {
            descsLayout.setVisibility(View.VISIBLE);
            descs.setText(descsText);
        } else {
            descsLayout.setVisibility(View.GONE);

        }

        if (!StringUtils2.isEmpty(data.remark)) {
            remarkLayout.setVisibility(View.VISIBLE);
            remark.setText(data.remark);
        } else {
            remarkLayout.setVisibility(View.GONE);
        }

        // The position is captured at bind time and refers to the list index as of this bind.
        holder.setOnClickListener2(R.id.delete, new OnItemViewClickListener(position));
    }


}
