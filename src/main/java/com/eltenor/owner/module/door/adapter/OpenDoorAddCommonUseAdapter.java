/*
 * Binds each door to a settings row with a switch that reflects its common-use flag. The switch's
 * release is handed to a registered callback, which decides whether the switch may toggle by
 * itself.
 */
package com.eltenor.owner.module.door.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.switchbutton.SwitchButton;
import com.eltenor.owner.bean.door.AuthDoor;

import java.util.List;

public class OpenDoorAddCommonUseAdapter extends BaseQuickAdapter<AuthDoor, BaseViewHolder> {

    /**
     * Optional. When unset, every release is consumed, so the switch cannot be toggled from the
     * row.
     */
    private OnCommonUseCheckListener commonUseCheckListener;

    public OpenDoorAddCommonUseAdapter(@Nullable List<AuthDoor> data) {
        super(R.layout.open_door_item_setting, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final AuthDoor item) {
        holder.setImageResource(R.id.iv_type, R.mipmap.s_ic_open_door_type_public);
        holder.setText(R.id.tv_device_name, item.getDname());
        holder.setText(R.id.tv_channel_name, item.getDcName());

        final SwitchButton switchButton = holder.getView(R.id.sb_checked);
        // Set on every bind because rows are recycled and would otherwise show another door's
        // state.
        switchButton.setChecked(item.isCommonUse());
        switchButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the release is intercepted. Returning false for other actions lets the
                // switch run its own press handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (commonUseCheckListener == null) {
                        // Consuming the release skips the switch's own handling, so the pressed
                        // state set on press is cleared here by hand.
                        switchButton.setPressed(false);
                        return true;
                    }

                    switchButton.setPressed(false);

                    // The position is read at release time rather than bind time, so it stays
                    // correct after items shift. A true result keeps the switch from toggling
                    // itself.
                    return commonUseCheckListener.onCommonUseCheck(holder.getLayoutPosition(), item);
                }
                return false;
            }
        });
    }

    public void setOnCommonUseCheckListener(OnCommonUseCheckListener checkListener) {
        this.commonUseCheckListener = checkListener;
    }

    public interface OnCommonUseCheckListener {
        /**
         * 点击事件，用于调用者提前处理是否消费处理
         *
         * @param authDoor 门的信息
         * @return true 消费本次触摸事件，开关不自行切换
         */
        boolean onCommonUseCheck(int position, AuthDoor authDoor);
    }
}
