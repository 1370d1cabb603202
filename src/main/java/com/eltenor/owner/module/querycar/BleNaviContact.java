/*
 * Declares the two sides of a view-presenter pair for a floor-map navigation screen. The presenter
 * takes a map URL, start and end coordinates, passable plates, device lists and a device id, and
 * it reports back through View with bitmaps, marks, route node lists, errors and device updates.
 * Only signatures are declared here, so call order and threading are left to the implementations.
 */
package com.eltenor.owner.module.querycar;

import android.graphics.Bitmap;

import com.eltenor.owner.bean.DeviceListBeanNew;
import com.eltenor.owner.bean.PlatePassable;
import com.eltenor.owner.bean.PlatePlace;
import com.eltenor.owner.module.querycar.astarnew.NodeBean;

import java.util.List;

public interface BleNaviContact {
    /**
     * Callbacks a presenter uses to push map images, markers, drawn routes, errors, an empty state
     * and device lists to the screen.
     */
    interface View {

        void onFailure(String error);

        void onMapRefreshed(Bitmap bitmap);

        /**
         * 添加车辆的标记物,用于显示在当前地图上
         *
         * @param markObject 标记物实体类 MarkObject
         */
        void addMark(MarkObject markObject);

        void showEmptyState();

        /**
         * 展示驻车点标记
         */
        void onMapLoaded(Bitmap image, PlatePlace place);

        /**
         * 绘制当前路线
         *
         * @param nodeBeans
         * @param start     绘制线路起点x
         * @param v         绘制线路起点y
         */
        void drawRoutes(List<NodeBean> nodeBeans, int start, int v);

        void onDeviceUpdate(DeviceListBeanNew deviceListBeans);


    }

    /**
     * Most methods return nothing, so their results can only reach the screen through View
     * callbacks; isPositionJump and findNearestDevice return their answer directly.
     */
    interface Presenter {

        void planRoute(String mapUrl, int startX, int startY, int endX, int endY, boolean isRenew, List<PlatePassable> platePlace, List<DeviceListBeanNew> deviceListBeans, long devId);

        void loadFloorMap(long currentDevId, List<PlatePlace> platePlaces);

        void handleScanResult(List<DeviceListBeanNew> devInfoList);

        void addMarker(int type, int x, int y, Bitmap icon);

        void drawRoute(Bitmap bitmap, List<NodeBean> closeRoute);

        /**
         * 根据当前车辆信息规划路线
         */
        void resetRoute(List<DeviceListBeanNew> currentDevs, List<NodeBean> openPoints, long currentDev);

        //判断两个车辆是否为同一台车辆
        boolean isPositionJump(DeviceListBeanNew first, DeviceListBeanNew next);

        //处理多车辆接受位置的处理部分
        DeviceListBeanNew findNearestDevice(List<NodeBean> devices, DeviceListBeanNew target);
    }
}
