package com.eltenor.owner.module.querycar;

import com.eltenor.owner.bean.DeviceListBeanNew;
import com.eltenor.owner.bean.PlateListBeanNew;

import java.util.List;

/**
 * Find my car: the beacons of the estate's car parks, then where a plate is parked.
 */
public interface FindCarContact {

    interface View {
        /**
         * A request failed; the message may be empty.
         */
        void showMessage(String message);

        void showDeviceList(List<DeviceListBeanNew> devices);

        /**
         * The car was found: its lot, the floors (with their maps downloaded) and the passables.
         */
        void showPlateList(PlateListBeanNew plateList);

        /**
         * The server answered but the car cannot be found in a car park.
         */
        void onFailure(String message);
    }

    interface Presenter {
        void requestPlateDetail(long punitId);

        void requestPlateLots(long punitId, String plate);
    }
}
