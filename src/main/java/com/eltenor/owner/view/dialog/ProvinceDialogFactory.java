/*
 * Builds a bottom-docked dialog with a grid of the 31 plate-province abbreviations. Tapping one
 * posts a PlateInfo carrying that abbreviation to the default EventBus and closes the dialog, so
 * the caller hears of the choice through an EventBus subscriber and not through a return value.
 */
package com.eltenor.owner.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.eltenor.owner.bean.PlateInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 车牌省份简称选择框：点一个省份，以 PlateInfo(省份, 0) 发到 EventBus 并关闭
 */
public class ProvinceDialogFactory {

    /**
     * Shown in this order; the click handler indexes this same array by grid position.
     */
    static final String[] PROVINCES = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁",
            "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏",
            "川", "宁", "琼"};

    public static class ProvinceDialogBuilder {

        private final Context context;

        public ProvinceDialogBuilder(Context context) {
            this.context = context;
        }

        public Dialog build() {
            final Dialog dialog = new Dialog(context);
            // A window feature has to be requested before setContentView, so this comes first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            GridView grid = new GridView(context);
            // Eight columns give four rows for the 31 entries, the last row holding seven.
            grid.setNumColumns(8);
            grid.setGravity(Gravity.CENTER);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            grid.setPadding(pad, pad, pad, pad);
            grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, PROVINCES));
            grid.setOnItemClickListener((parent, view, position, id) -> {
                // The adapter shows PROVINCES in order, so the clicked position indexes the array
                // directly.
                EventBus.getDefault().post(new PlateInfo(PROVINCES[position], 0));
                dialog.dismiss();
            });
            dialog.setContentView(grid);
            Window window = dialog.getWindow();
            if (window != null) {
                // Docks the dialog at the bottom of the screen across the full width.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }
    }
}
