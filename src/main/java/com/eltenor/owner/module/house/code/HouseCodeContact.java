/*
 * Declares the view callbacks and presenter calls for loading and changing a house's password,
 * each keyed by burId and punitId.
 */
package com.eltenor.owner.module.house.code;

public interface HouseCodeContact {
    interface View {
        void showHouseCode(String houseCode);

        void showError(String msg);

        void showLoadCodeError(String msg);

        void showModifySuccess(String msg);
    }
    interface Presenter {
        void updateHouseCode(String houseCode, long burId, long punitId);

        void loadHouseCode(long burId, long punitId);
    }
}
