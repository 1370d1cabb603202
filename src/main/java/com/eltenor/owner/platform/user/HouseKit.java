/*
 * Lets a caller pick one house from the global house list in AppGlobalData and reports the result
 * through OnChooseHouseResultCallback. A null or empty list ends in onNoHouse. A single house is
 * passed back at once with no UI. Two or more houses are shown in a bottom menu of their info
 * texts, where the tapped row picks the house. The class keeps no state and is created once,
 * eagerly.
 */
package com.eltenor.owner.platform.user;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.data.AppGlobalData;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间选择
 */
public class HouseKit {
    private static final HouseKit instance = new HouseKit();

    private HouseKit() {
    }

    public static HouseKit getInstance() {
        return instance;
    }

    /**
     * Exactly one of the two methods is called per chooseHouse call, except when the menu is
     * dismissed without a tap, which calls neither.
     */
    public interface OnChooseHouseResultCallback {
        void onHouseChosen(PunitHouse punitHouse);
        void onNoHouse();
    }


     public void chooseHouse(final OnChooseHouseResultCallback callback) {
        final List<PunitHouse> houses = AppGlobalData.getInstance().getPunitHouseList();

        if(CollectionUtils.isEmpty(houses)){
            callback.onNoHouse();
            return;
        }

        // Menu rows are built in the same order as houses, so a row index maps straight back to
        // houses.get(index).
        if(houses.size()>1){
            List<String> list = new ArrayList<>();
            for (PunitHouse house:houses){
                list.add(house.getHouseInfo());
            }

            BottomMenu.show("请选择房间", "", list.toArray(new String[0]),new OnMenuItemClickListener<BottomMenu>() {
                @Override
                public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                    PunitHouse punitHouse = houses.get(index);
                    callback.onHouseChosen(punitHouse);
                    return false;
                }
            }).setCancelButton(R.string.close);
        }else {
            // Only reached with exactly one house, because the empty case returned above.
            callback.onHouseChosen(houses.get(0));
        }
    }

}
