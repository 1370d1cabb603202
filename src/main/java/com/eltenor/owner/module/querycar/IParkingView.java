package com.eltenor.owner.module.querycar;

import com.eltenor.owner.bean.ParkBean;

import java.util.List;

/**
 * The car-park choice screen as ParkingPresenter sees it.
 */
public interface IParkingView {

    /**
     * The request ended without a list; the message may be empty.
     */
    void showParkingMessage(String message);

    void showParkingList(List<ParkBean> parks);
}
