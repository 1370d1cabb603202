/*
 * Declares the presenter and view pair for the stairs screen. The presenter is told about screen
 * events (init, onResume, reload), binds a RecyclerView, loads units, houses and floors for a
 * User, unlocks a floor and records an OpenLadderLog. The view shows the results back as houses,
 * stairs, an empty state, a loading state, tips, warnings, errors and floor dialogs. The contract
 * only names the calls; the order in which they run is set by the implementing classes.
 */
package com.eltenor.owner.module.stairs.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.bean.entity.ble.OpenLadderLog;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseBean;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseFloorBean;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseUnitBean;
import com.eltenor.owner.base.db.entity.User;

import java.util.List;

public interface TakeStairsContract {
    interface Presenter extends BasePresenter {

        void init();

        void onResume();

        void reload();

        void setupRecycler(RecyclerView recyclerView);

        void loadHouse(Long unitId);

        void loadUnits(User user);

        void onUnitsLoaded(List<StairsResponseUnitBean> units);

        void loadFloors(User user);

        void onStairsLoaded(StairsResponseBean stairsBean);

        /**
         * The caller passes the floor bean together with its floor code, elevator id and unlock
         * type; the contract does not constrain their values.
         */
        void unlockFloor(User user, StairsResponseFloorBean floorBean, String floorCode, String elevatorId, int unlockType);

        void recordOpenLog(OpenLadderLog openLadderLog);
    }

    interface View extends BaseView {
        void showLoading();

        void dismissLoading();

        void showTip(String title, String tip);

        void showHouses(List<PunitHouse> houseList);

        void showEmpty();

        void showStairs(StairsResponseBean stairs);

        void showConfirm(String title, String tip);

        void clearHouses();

        void showWarning(String title, String tip);

        void showError(String tip);

        /**
         * Both floor dialogs take the affected floor bean, so a handler can act on that floor
         * later.
         */
        void showFloorLock(StairsResponseFloorBean floorBean, String title, String tip);

        void showFloorDetail(StairsResponseFloorBean floorBean, String title, String tip);
    }
}
