/*
 * Renders each parking-pool entry as a card with its name, its lot and seven labelled lines, each
 * built by formatLabel with a grey label and the value in default colour. The car list and
 * parking-space list buttons on each card are debounced and registered as child clicks for the
 * adapter's item-child click listener.
 */
package com.eltenor.owner.module.car.adapter;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.carpool.CarPool;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

//车位信息
public class CarPoolListAdapter extends BaseQuickAdapter<CarPool, BaseViewHolder> {

    public CarPoolListAdapter(@Nullable List<CarPool> data) {
        super(R.layout.item_car_pool, data);
    }

    /**
     * Wraps only the key in a grey font tag and appends the value after it, then parses the whole
     * string with Html.fromHtml. For example, key 总车位数： and value 12个 show a grey label followed
     * by 12个.
     */
    private Spanned formatLabel(String key,String value){
        return Html.fromHtml("<font color=\"#999999\">"+key+"</font>"+value);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarPool item) {
        helper.setText(R.id.tv_name, item.getCpName());
        helper.setText(R.id.tv_punit_name, item.getUnitName());
        helper.setText(R.id.tv_charge_type, formatLabel("车位满时收费方式：",item.getChargeType()));
        helper.setText(R.id.tv_full_mode, formatLabel("车位池满统计规则：",item.getFullMode()));
        // Numeric counts get the unit 个 appended before formatting.
        helper.setText(R.id.tv_cp_num, formatLabel("总车位数：",item.getCpNum()+"个"));
        helper.setText(R.id.tv_empty_num, formatLabel("空车位数：",item.getEmptyNum()+"个"));
        helper.setText(R.id.tv_occupy_num, formatLabel("在场车辆数：",item.getOccupyNum()+"个"));
        helper.setText(R.id.tv_effecy_num, formatLabel("有效车位数：",item.getEffecyNum()+"个"));
        helper.setText(R.id.tv_car_info, formatLabel("车架号/车牌号：",item.getPlateNums()));

        ClickUtils.applySingleDebouncing(helper.getView(R.id.tv_car_list));
        ClickUtils.applySingleDebouncing(helper.getView(R.id.tv_car_port_list));
        helper.addOnClickListener(R.id.tv_car_list);
        helper.addOnClickListener(R.id.tv_car_port_list);
    }
}
