/*
 * Binds each Car to a list row that shows its plate number, where it is, and a lock button. The
 * button's background, icon and label are chosen from two things: whether the car has a punitId,
 * and its type code. Taps on the button are registered as child clicks, so the host list can act
 * on the chosen car.
 */
package com.eltenor.owner.module.lockcar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.car.Car;

import java.util.List;

public class LockCarAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {

    private Context context;

    public LockCarAdapter(List<Car> datas, Context mContext) {
        super(R.layout.item_list_lock_car, datas);
        this.context=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final  Car entity) {

        helper.setText(R.id.car_number,entity.carNumber);
        TextView tv_state= helper.itemView.findViewById(R.id.lock_view);
        // A null punitId means the car is shown as not on site. With a punitId, only type "0" or
        // "1" restyles the button. Any other type, null included, leaves the button's style, icon
        // and text as they were from the layout or from an earlier bind of this recycled row.
        if(entity.punitId!=null) {
            helper.setText(R.id.is_in, "" + entity.punitName);
            // Type "0" shows the lock action, and a tap on it calls Presenter.lockCar.
            if (entity.type != null && "0".endsWith(entity.type)) { //可锁车
                helper.setBackgroundRes(R.id.lock_view,R.drawable.app_bt_selector);
                Drawable drawable=mContext.getResources().getDrawable(R.mipmap.state_unlock);
                // setCompoundDrawables draws nothing unless bounds are set, so the drawable is
                // sized to its intrinsic minimum first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_state.setCompoundDrawables(drawable,null,null,null);
                ((TextView) helper.itemView.findViewById(R.id.lock_view)).setText(R.string.lock_car);
            } else if (entity.type != null && "1".endsWith(entity.type)) {//可解锁
                helper.setBackgroundRes(R.id.lock_view,R.drawable.app_red_bt_selector);
                Drawable drawable=mContext.getResources().getDrawable(R.mipmap.state_lock);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_state.setCompoundDrawables(drawable,null,null,null);
                ((TextView) helper.itemView.findViewById(R.id.lock_view)).setText(R.string.unlock_car);
            }
        }else {
            // An off-site car still gets the unlocked icon and the lock label, but on a gray
            // background.
            helper.setText(R.id.is_in,"不在场内");
            helper.setBackgroundRes(R.id.lock_view,R.drawable.app_bt_gray_shape);
            Drawable drawable=mContext.getResources().getDrawable(R.mipmap.state_unlock);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_state.setCompoundDrawables(drawable,null,null,null);
            ((TextView) helper.itemView.findViewById(R.id.lock_view)).setText(R.string.lock_car);
        }
        // Registered in every branch, including the gray one, so taps on off-site cars still reach
        // the adapter's child-click listener.
        helper.addOnClickListener(R.id.lock_view);
    }

    @Override
    public void setNewData(List<Car> data) {
        super.setNewData(data);
    }
}
