/*
 * Row holder that turns a unit's comma-separated fnum text into a sorted grid of distinct floor
 * numbers and reports taps on them. bind parses and deduplicates the numbers, builds fresh grid
 * beans, installs a new grid adapter and then stretches the grid to its full content height. A tap
 * forwards the floor and the bound unit to the listener, then marks that cell selected by
 * rebuilding the adapter. gridBeans and unit are replaced on each bind, so clicks always refer to
 * the latest bound row.
 */
package com.eltenor.owner.module.stairs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.adapter.CommonAdapter;
import com.eltenor.owner.base.architecture.base.adapter.CommonViewHolder;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseGrideBean;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseUnitBean;
import com.meltevel.community.common.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StairsViewHolderFour extends StairsViewHolder {

    private OnStairsClickListener listener;
    private StairsResponseUnitBean unit;
    private TextView floorName;
    private GridView gridView;
    private List<StairsResponseGrideBean> gridBeans;
    public CommonAdapter gridAdapter;

    public StairsViewHolderFour(View view, OnStairsClickListener listener) {
        super(view);
        this.listener = listener;
        floorName = (TextView) view.findViewById(R.id.floor_name);
        gridView = (GridView) view.findViewById(R.id.gride_view);
        // position indexes gridBeans because the grid adapter is built over that same list.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onGridItemClick(gridBeans.get(position).getFloor(), unit);
                    // The selection is shown only after the listener has been told, and only when
                    // a listener exists.
                    selectGridItem(position);
                }
            }
        });

    }

    // Measures one item per row of four columns to size the grid to its full content height
    public static void measureGridHeight(GridView gridView) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Stepping by four measures the first cell of each row, for example 10 cells give indices
        // 0, 4 and 8, so three rows; measure(0, 0) passes unspecified specs so each cell reports
        // its natural height.
        for (int i = 0; i < listAdapter.getCount(); i = i + 4) {
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }


    @Override
    public void bind(StairsResponseUnitBean unit) {
        gridBeans = new ArrayList<>();
        this.unit = unit;
        floorName.setText(unit.getDchName());
        String dims = unit.getFnum();
        if (!TextUtils.isEmpty(dims)) {
            String[] fnums = dims.split(",");
            List<Integer> fnumList = new ArrayList<>();
            for (String fnum : fnums) {
                if (!TextUtils.isEmpty(fnum)) {
                    int value = 0;
                    // A value that is not a whole number falls back to double parsing and
                    // truncation, for example 3.0 becomes 3 and 2.7 becomes 2.
                    try {
                        value = Integer.parseInt(fnum);
                    } catch (NumberFormatException e) {
                        value = (int) Double.parseDouble(fnum);
                    }
                    // Duplicates are dropped after parsing, so 3,1,3.0,2 yields 3, 1, 2, and
                    // sorting then gives 1, 2, 3.
                    boolean isExist = false;
                    for (int item : fnumList) {
                        if (item == value) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        fnumList.add(value);
                    }
                }

            }
            Collections.sort(fnumList);
            for (int item : fnumList) {
                StairsResponseGrideBean gridBean = new StairsResponseGrideBean();
                gridBean.setFloor("" + item);
                gridBean.setSelected(false);
                gridBeans.add(gridBean);
            }
        }
        bindGridAdapter(gridView);
        // Runs after the adapter is set, since the height is taken from the grid's current
        // adapter.
        measureGridHeight(gridView);
    }

    public void selectGridItem(int position) {
        for (StairsResponseGrideBean bean : gridBeans) {
            bean.setSelected(false);
        }
        // Only one cell is selected at a time; the adapter is rebuilt so the icons redraw.
        gridBeans.get(position).setSelected(true);
        bindGridAdapter(gridView);
    }

    public void bindGridAdapter(GridView gridView) {
        // convert swaps the icon between the selected and the normal image for each floor bean.
        gridAdapter = new CommonAdapter<StairsResponseGrideBean>(Utils.getApp(), gridBeans, R.layout.item_stairs_gride, false) {
            @Override
            public void convert(CommonViewHolder holder, StairsResponseGrideBean stairsLadderGrideBean) {
                holder.setText(R.id.item_gride_name, stairsLadderGrideBean.getFloor());
                if (stairsLadderGrideBean.isSelected()) {
                    holder.setImageResource(R.id.item_gride_img, R.mipmap.stairs_gride_select);
                } else {
                    holder.setImageResource(R.id.item_gride_img, R.mipmap.stairs_gride_nor);
                }

            }
        };
        gridView.setAdapter(gridAdapter);
    }

}
