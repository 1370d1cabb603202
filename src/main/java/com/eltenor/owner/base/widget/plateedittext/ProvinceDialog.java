/*
 * A dialog whose content is built in code when it is created: an eight-column GridView over the
 * PROVINCES array, pinned to the bottom of the window at full width. Tapping a cell copies that
 * entry into the TextView given to the constructor, then dismisses the dialog.
 */
package com.eltenor.owner.base.widget.plateedittext;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * 描述：车牌省份简称选择框：点一个省份，写进车牌输入框的省份位并关闭
 */
public class ProvinceDialog extends Dialog {
    /**
     * Grid position equals array index, so a tap at position n writes PROVINCES[n]. The 31 entries
     * fill three full rows of eight and a last row of seven.
     */
    static final String[] PROVINCES = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁",
            "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏",
            "川", "宁", "琼"};

    private final TextView provinceView;

    public ProvinceDialog(Context context, TextView provinceView) {
        super(context);
        this.provinceView = provinceView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, as the window requires for feature requests, so the dialog
        // shows no title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GridView grid = new GridView(getContext());
        grid.setNumColumns(8);
        grid.setGravity(Gravity.CENTER);
        // 8 dp of padding on every side, converted to pixels: 16 px on a density-2 screen.
        int pad = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        grid.setPadding(pad, pad, pad, pad);
        grid.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, PROVINCES));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provinceView.setText(PROVINCES[position]);
                dismiss();
            }
        });
        setContentView(grid);
        // Set after setContentView so the bottom gravity and full-width layout apply to the
        // dialog's window.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
