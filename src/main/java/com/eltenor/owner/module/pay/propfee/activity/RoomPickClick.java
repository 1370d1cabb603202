/*
 * Opens a bottom menu listing each bill's house info so the user can switch rooms, handing the
 * chosen index to RoomMenuItemListener. With no bills or just one, the click does nothing, which
 * matches the switch button being hidden in those cases.
 */
package com.eltenor.owner.module.pay.propfee.activity;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.propfee.PunitBill;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

class RoomPickClick implements View.OnClickListener {
        final PropFeeMainActivity activity;

        RoomPickClick(PropFeeMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            if (CollectionUtils.isEmpty(activity.bills) || activity.bills.size() == 1) {
                return;
            }

            // Labels follow the order of bills, so the menu index the listener receives is also
            // the bill's index.
            List<CharSequence> strings = new ArrayList<>();
            for (PunitBill bill : activity.bills) {
                strings.add(bill.getHinfo());
            }
            BottomMenu.show("请选择房间", "", strings, new RoomMenuItemListener(this))
                        .setCancelButton(R.string.close);

        }
    }
