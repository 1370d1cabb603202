/*
 * Row holder that shows a unit name above a GridView of its floors. bind parses the
 * comma-separated floor string into distinct integers, sorts them and builds unselected grid
 * items. A tap reports the floor to the listener, then makes that cell the only selected one by
 * rebuilding the adapter. The grid's height is set explicitly from its rows of four cells.
 */
package com.eltenor.owner.module.stairs.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.adapter.CommonAdapter;
import com.eltenor.owner.base.architecture.base.adapter.CommonViewHolder;
import com.eltenor.owner.bean.StairsResponseGrideBean;
import com.eltenor.owner.bean.StairsResponseUnitBean;
import com.meltevel.community.common.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyRecycleViewHolderFour extends MyRecycleViewHolder {
    private TextView floorNameView;
    private GridView gridView;
    public CommonAdapter adapter = null;
    private OnStairsClickListener listener;
    /**
     * Replaced with a new list on every bind; the click handler and selectPosition index into it
     * by grid position.
     */
    private List<StairsResponseGrideBean> gridItems;
    private StairsResponseUnitBean unit;


    public MyRecycleViewHolderFour(View itemView, final OnStairsClickListener onStairsClickListener) {
        super(itemView);
        this.listener = onStairsClickListener;
        floorNameView = (TextView) itemView.findViewById(R.id.floor_name);
        gridView = (GridView) itemView.findViewById(R.id.gride_view);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection changes only when a listener is present, and the listener receives
                // the floor before the cell is highlighted.
                if (onStairsClickListener != null) {
                    onStairsClickListener.onGridFloorClick(gridItems.get(position).getFloor(), unit);
                    selectPosition(position);
                }
            }
        });
    }

    /**
     * Assumes four columns. It measures the first item of each row with no size limit and sums
     * those heights, so 9 items measure positions 0, 4 and 8 as three rows; no spacing is added.
     */
    public static void setGridHeight(GridView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i+=4) { //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); //每行取一个子项, 累加各行高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        //params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    @Override
    public void bind(StairsResponseUnitBean data) {
        // Starts a fresh list so items from a previous bind are not reused.
        gridItems = new ArrayList<>();
        unit = data;
        floorNameView.setText(data.getDchName());
        String floors = data.getFnum();
        if (!TextUtils.isEmpty(floors)) {
            String floorsArray[] = floors.split(",");
            List<Integer> items = new ArrayList<>();
            for (int i = 0; i < floorsArray.length; i++) {
                String s = floorsArray[i];
                if (!TextUtils.isEmpty(s)) {
                    int item;
                    try {
                        // Values such as "3.0" fail integer parsing, so they are parsed as doubles
                        // and truncated; "3.5" becomes 3.
                        item = Integer.parseInt(s);
                    } catch (NumberFormatException nfe) {
                        item = (int) Double.parseDouble(s);
                    }

                    // Linear duplicate check: "3,3.0,1" yields only 3 and 1.
                    boolean find = false;
                    for (int j = 0; j < items.size(); j++) {
                        int _item = items.get(j);
                        if (_item == item) {
                            find = true;
                            break;
                        }
                    }
                    if (!find) {
                        items.add(item);
                    }
                }
            }

            // Sorting is ascending, so "5,2,3" becomes grid order 2, 3, 5, and floor labels are
            // written back as plain integers.
            Collections.sort(items);
            for (int i = 0; i < items.size(); i++) {
                StairsResponseGrideBean gridItem = new StairsResponseGrideBean();
                gridItem.setFloor(items.get(i) + "");
                gridItem.setSelected(false);
                gridItems.add(gridItem);
            }
        }
        setupAdapter(gridView);
        setGridHeight(gridView);
    }


    /**
     * Clears every flag so exactly one cell is selected, then rebuilds the adapter to redraw the
     * icons; position must be within gridItems.
     */
    public void selectPosition(int position) {
        for (StairsResponseGrideBean i : gridItems) {
            i.setSelected(false);
        }
        gridItems.get(position).setSelected(true);
        setupAdapter(gridView);
    }


    public void setupAdapter(GridView grideView) {
        // Each cell shows its floor number and the selected or normal icon, chosen by the item's
        // flag.
        adapter = new CommonAdapter<StairsResponseGrideBean>(Utils.getApp(), gridItems, R.layout.item_stairs_gride, false) {
            @Override
            public void convert(CommonViewHolder holder, StairsResponseGrideBean item) {
                holder.setText2(R.id.item_gride_name, item.getFloor());
                if (item.isSelected()) {
                    holder.setImageResource3(R.id.item_gride_img, R.mipmap.stairs_gride_select);
                } else {
                    holder.setImageResource3(R.id.item_gride_img, R.mipmap.stairs_gride_nor);
                }
            }
        };

        grideView.setAdapter(adapter);
    }

    /**
     * Sizes the grid from the item count instead of measuring cells. Rows are the count divided by
     * four, rounded up, at 80 plus 10 spacing each, so 9 items give 3 rows and 270. The params are
     * cast to LinearLayout.LayoutParams, so the grid's parent must be a LinearLayout.
     */
    public void updateGridHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        int row = gridItems.size() % 4 == 0 ? gridItems.size() / 4 : gridItems.size() / 4 + 1;
        params.height = row * 80 + row * 10;//每行高度80加间距10

        gridView.setLayoutParams(params);
    }
}
