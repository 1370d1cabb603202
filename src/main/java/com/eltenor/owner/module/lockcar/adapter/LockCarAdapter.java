/*
 * Renders one row per Car for the lock screen: its number, where it is parked, and a lock_view
 * button whose background, icon and text follow the car's state. The activity owns the list and
 * handles the lock_view clicks registered here.
 */
package com.eltenor.owner.module.lockcar.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.car.Car;

import java.util.List;

public class LockCarAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {

    public LockCarAdapter(List<Car> data, Context context) {
        super(R.layout.item_list_lock_car, data);
    }

    @Override
    public void setNewData(List<Car> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Car item) {
        helper.setText(R.id.car_number, item.carNumber);
        // Fetched once so the icon can be set with setCompoundDrawables, which needs bounds set on
        // the drawable first; each branch uses the drawable's minimum size as its bounds.
        TextView lock_view = (TextView) helper.itemView.findViewById(R.id.lock_view);
        // A car with a punitId counts as inside. Its punitName is shown, and type picks the
        // button: "0" gives the lock action and "1" the unlock action.
        if (item.punitId != null) {
            helper.setText(R.id.is_in, "" + item.punitName);
            if (item.type != null && "0".endsWith(item.type)) {
                helper.setBackgroundRes(R.id.lock_view, R.drawable.app_bt_selector);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.state_unlock);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lock_view.setCompoundDrawables(drawable, null, null, null);

                ((TextView) helper.itemView.findViewById(R.id.lock_view)).setText(R.string.lock_car);
            } else if (item.type != null && "1".endsWith(item.type)) {
                helper.setBackgroundRes(R.id.lock_view, R.drawable.app_red_bt_selector);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.state_lock);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                lock_view.setCompoundDrawables(drawable, null, null, null);
                ((TextView) helper.itemView.findViewById(R.id.lock_view)).setText(R.string.unlock_car);
            }
        } else {
            // A car outside gets a gray button with the lock text and icon. The click is still
            // registered, and the activity checks punitId itself before sending any request.
            helper.setText(R.id.is_in, "不在场内");
            helper.setBackgroundRes(R.id.lock_view, R.drawable.app_bt_gray_shape);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.state_unlock);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            lock_view.setCompoundDrawables(drawable, null, null, null);
            ((TextView) helper.itemView.findViewById(R.id.lock_view)).setText(R.string.lock_car);
        }

        // Registered on every bind, so the activity's item-child listener receives taps on
        // lock_view together with the row position.
        helper.addOnClickListener(R.id.lock_view);
    }
}
