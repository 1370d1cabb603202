/*
 * Callbacks the stairs screen exposes to its presenter. They cover content and empty-state
 * toggling, elevator call progress and results, floor and house data, progress dialogs and toasts.
 */
package com.eltenor.owner.module.stairs;

import com.eltenor.owner.base.architecture.base.core.IView;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.bean.StairsResponseBean;
import com.eltenor.owner.bean.StairsResponseFloorBean;

import java.util.List;

public interface TakeStairsView extends IView {

    void showContentState();

    void showLoadingState();

    void showEmptyState();


    void showError14(String msg);

    void showElevatorCalled(String elevatorType, String calledFloor);

    void showStairsData(StairsResponseBean data);

    void showFloorInfo(StairsResponseFloorBean data, String unitNum, String floorButtons);
    
    void showHouseList(List<PunitHouse> houseList);
    
    void showCallingState();
    
    void showCallResult(String result, String elevatorType);
    
    /**
     * Unlike showFloorInfo, this variant carries the elevator type instead of the floor-button
     * string.
     */
    void showFloorResult(StairsResponseFloorBean data, String unitNum, String elevatorType);
    
    void showElevatorStatus(String elevatorType, String status);

    void onShowProgress(String msg);

    void onHideProgress();

    void showToast(String content);

    void showMessage(String message);

    void dismissLoading();
}
