/*
 * Pairs each help entry of the mine menu with a string resource for its title and a mipmap
 * resource for its icon, both fixed when the constant is created.
 */
package com.eltenor.owner.em.main;

import com.eltenor.owner.R;

public enum  MineHelpEm {


    Feedback(R.string.feedback, R.mipmap.ic_mine_menu_feedback),
    SystemTip(R.string.system_tip, R.mipmap.ic_mine_menu_system_tip),
    Setting(R.string.mine_set, R.mipmap.ic_mine_menu_setting);

    private int title, icon;
    MineHelpEm(int title, int icon){
        this.title = title;
        this.icon = icon;
    }


    /**
     * Builds a new array on every call, in declaration order, so a caller that changes the array
     * does not affect any other caller.
     */
    public static MineHelpEm[] getTabItems(){
        return new MineHelpEm[]{Feedback, SystemTip, Setting};
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }
}
