/*
 * Opens a bottom menu of the activity's houses, labelled by getHinfo, with a close button. The
 * labels keep the order of activity.houses, so a menu index is also an index into that list, which
 * HouseMenuItemClickListener depends on.
 */
package com.eltenor.owner.module.article.activity;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.House;
import com.kongzue.dialogx.dialogs.BottomMenu;

import java.util.ArrayList;
import java.util.List;

class HouseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        showHouseMenu(v);
    }

    final Article2Activity activity;

    HouseClickListener(Article2Activity activity){
        this.activity = activity;
    }

    private void showHouseMenu(View v) {
        // Names are copied in list order so that each position in the menu matches the same
        // position in activity.houses.
        List<String> houseNames = new ArrayList<>();
        for (House house : activity.houses) {
            houseNames.add(house.getHinfo());
        }
        BottomMenu.showStringList(
                houseNames,
                new HouseMenuItemClickListener(this)
        ).setCancelButton(R.string.close);
    }

}
