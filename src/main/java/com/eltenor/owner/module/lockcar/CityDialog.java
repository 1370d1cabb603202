/*
 * Shows a dialog that lists AreaBean names vertically and reports the tapped entry through
 * CityCallBack. The constructor inflates the layout and builds the list once. Afterwards,
 * refreshData replaces the list's contents in place so the same adapter redraws them.
 */
package com.eltenor.owner.module.lockcar;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.view.RecycleViewDivider;

import region.data.model.AreaBean;

import java.util.ArrayList;
import java.util.List;

public class CityDialog extends Dialog {

    private View contentView;
    private Context context;
    private RecyclerView recyclerView;
    private List<AreaBean> areaList;
    private CityAdapter cityAdapter;
    /**
     * May be null, in which case taps are ignored.
     */
    CityCallBack cityCallBack;

    /**
     * 携带信息及委托回调构造函数
     */
    public CityDialog(Context context, List<AreaBean> mDatas, CityCallBack cityCallBack) {
        super(context, R.style.DialogTheme);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.cityCallBack = cityCallBack;
        this.contentView = getLayoutInflater().inflate(R.layout.dialog_city_choice, null);
        this.recyclerView = this.contentView.findViewById(R.id.city_dialog_recyclerView);
        setContentView(this.contentView);
        setupList(mDatas);
    }

    /**
     * 初始化列表视图
     */
    private void setupList(List<AreaBean> mDatas) {
        // The dialog fills its own list from the caller's entries, and that list is the one handed
        // to the adapter; mDatas must not be null here, or addAll throws.
        areaList = new ArrayList<>();
        areaList.clear();
        areaList.addAll(mDatas);
        //初始化
        RecycleViewDivider divider = new RecycleViewDivider(context, 0, R.drawable.divider);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.addItemDecoration(divider);
        cityAdapter = new CityAdapter(areaList, context);
        this.recyclerView.setAdapter(cityAdapter);
        //Item 点击事件
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (cityCallBack != null) {
                    // The position indexes areaList, the same list the adapter was given, so the
                    // reported entry matches the tapped row.
                    cityCallBack.onCitySelected(areaList.get(position));
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshData(List<AreaBean> mDatas) {
        // A null argument keeps the current entries, while an empty list clears the dialog.
        if (mDatas != null) {
            areaList.clear();
            areaList.addAll(mDatas);
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 适配器
     */
    class CityAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

        public CityAdapter(List<AreaBean> modelList, Context context) {
            super(R.layout.item_list_dialog_city, modelList);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AreaBean model) {
            // Each row shows only the entry's name.
            baseViewHolder.setText(R.id.city_name, model.getName());
        }
    }

    /**
     * 委托回调接口
     */
    public interface CityCallBack {
        void onCitySelected(AreaBean areaBean);
    }
}
