/*
 * Declares the presenter operations for adding a house: loading areas, saving, loading details by
 * punitId and adding by house code. Also declares the view callbacks for toasts, errors with or
 * without a numeric code, area location, city id and progress.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.bean.entity.common.AreaLocation;

public interface MyHouseAddContact {
    interface Presenter {
        void loadAreas();
        void saveHouse(PunitHouse house);
        void loadHouseDetail(Long punitId);
        void addHouse(String houseCode);
    }
    interface View {
        void showToast(String message);
        void showError(String message);
        void showErrorWithCode(int errorCode, String message);
        void showAreaLocation(AreaLocation loc);
        void setCityId(String cityId);
        void onShowProgress(String msg);
        void onHideProgress();
    }
}
