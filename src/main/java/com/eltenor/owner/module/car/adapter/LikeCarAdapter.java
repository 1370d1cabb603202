/*
 * Lists the user's saved cars by number and exposes each delete button as a child click target.
 * setNewData only defers to the base class.
 */
package com.eltenor.owner.module.car.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.car.Car;

import java.util.List;

//爱车
public class LikeCarAdapter extends BaseQuickAdapter<Car, BaseViewHolder> {
    /**
     * Holds the list passed to the constructor; setNewData does not update it.
     */
    private List<Car> cars;
    private Context context;

    public LikeCarAdapter(List<Car> data, Context context) {
        super(R.layout.item_list_like_car, data);
        this.context = context;
        cars = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Car item) {
        helper.setText(R.id.car_number, item.carNumber);
        helper.addOnClickListener(R.id.delete_car);
    }

    @Override
    public void setNewData(List<Car> data) {
        super.setNewData(data);
    }

}
