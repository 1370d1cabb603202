package com.eltenor.owner.module.querycar;

import android.graphics.Bitmap;

import com.eltenor.owner.bean.DeviceListBeanNew;
import com.eltenor.owner.bean.PlatePassable;
import com.eltenor.owner.bean.PlatePlace;
import com.eltenor.owner.module.querycar.astarnew.NodeBean;

import java.util.List;

/**
 * Contract between the Bluetooth navigation screen and its presenter: View only renders results
 * and errors, while Presenter loads the map, plans routes and matches devices.
 */
public interface BleNaviContact {
    interface View {

        void onFailure(String error);

        void showMapImage(Bitmap bitmap);

        /**
         * 添加车辆的标记物,用于显示在当前地图上
         *
         * @param markObject 标记物实体类 MarkObject
         */
        void showMarker(MarkObject markObject);

        void clearMarkers();

        /**
         * 展示驻车点标记
         */
        void showPlateMarker(Bitmap image, PlatePlace place);

        /**
         * 绘制当前路线
         *
         * @param nodeBeans
         * @param start     绘制线路起点x
         * @param v         绘制线路起点y
         */
        void showPath(List<NodeBean> nodeBeans, int start, int v);

        void showDeviceInfo(DeviceListBeanNew deviceListBeans);


    }

    interface Presenter {

        /**
         * End coordinates come before start coordinates in this signature, so callers must pass
         * endX, endY, startX, startY in that order.
         */
        void startNavigation(String mapUrl, int endX, int endY, int startX, int startY, boolean isRenew, List<PlatePassable> platePlace, List<DeviceListBeanNew> deviceListBeans, long devId);

        void onPlatePlacesLoaded(long currentDevId, List<PlatePlace> platePlaces);

        void showDevices(List<DeviceListBeanNew> devInfoList);

        void addMarker(int x, int y, int iconRes, Bitmap icon);

        void drawRoute(Bitmap bitmap, List<NodeBean> closeRoute);

        /**
         * 根据当前车辆信息规划路线
         */
        void planRoutes(List<DeviceListBeanNew> currentDevs, List<NodeBean> openPoints, long currentDev);

        //判断两个车辆是否为同一台车辆
        boolean isSameDevice(DeviceListBeanNew first, DeviceListBeanNew next);

        //处理多车辆接受位置的处理部分
        DeviceListBeanNew findNearestDevice(List<NodeBean> devices, DeviceListBeanNew target);
    }
}
