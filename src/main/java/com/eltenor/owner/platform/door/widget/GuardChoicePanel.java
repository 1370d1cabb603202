/*
 * Builds a panel that lists candidate door devices and has a close icon. Tapping a row stores that
 * device's serial under the openDoorMac preference and then notifies the selection listener, while
 * the close icon runs the given Runnable through GuardClickListener. getRootView returns the
 * inflated view for the caller to display.
 */
package com.eltenor.owner.platform.door.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.platform.door.R;
import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.ble.ChoiceGuardAdapter;
import com.eltenor.owner.platform.door.databinding.MDialogDoorNormalLayoutBinding;
import com.meltevel.community.common.util.AppPrefs;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 设备选择面板
 */
public class GuardChoicePanel {

    private final MDialogDoorNormalLayoutBinding binding;

    public GuardChoicePanel(Context context, List<GuardMac> guards, OnGuardSelectedListener selectedListener, Runnable runnable) {
        binding = MDialogDoorNormalLayoutBinding.inflate(LayoutInflater.from(context));
        binding.closeIcon.setOnClickListener(new GuardClickListener(this, runnable));
        binding.doorList.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<GuardMac, BaseViewHolder> adapter = new ChoiceGuardAdapter(guards, R.layout.m_item_dialog_choice_guard);
        adjustListHeight(context, guards);
        adapter.bindToRecyclerView(binding.doorList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Any exception, such as an out-of-range index or a failure while saving, is
                // caught and ignored; if saving fails the listener is not called.
                try {
                    // The row is looked up in the guards list passed to the constructor, not
                    // through the adapter's data.
                    GuardMac mac = guards.get(i);
                    AppPrefs.getInstance().put("openDoorMac", mac.getSn());
                    if (selectedListener != null) {
                        selectedListener.onGuardSelected(mac);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void adjustListHeight(Context context, List<GuardMac> guards) {
        ViewGroup.LayoutParams layoutParams = binding.doorList.getLayoutParams();
        // More than five devices caps the list at 300 dp; otherwise each row gets 60 dp, e.g.
        // three devices give 180 dp and an empty list gives 0.
        if (guards.size() > 5) {
            layoutParams.height = AutoSizeUtils.dp2px(context, 300);
        } else {
            layoutParams.height = AutoSizeUtils.dp2px(context, guards.size() * 60);
        }
        binding.doorList.setLayoutParams(layoutParams);

    }

    /**
     * 设备选中监听器
     */
    public interface OnGuardSelectedListener {
        void onGuardSelected(GuardMac guards);
    }

    /**
     * 面板根视图
     */
    public View getRootView() {
        return binding.getRoot();
    }
}
