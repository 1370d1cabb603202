/*
 * Drives the Bluetooth indoor-navigation screen. It loads a floor picture through Glide, plans a
 * path with SearchTask over map data taken from MapManagement, and paints that path onto a copy of
 * the floor bitmap for the view. planRoute must run before findNearestDevice or searchOtherFloor,
 * because it creates the searchTask they use and fills SearchTask's static grid. Scan results are
 * merged by MAC, and only the first entry after sorting reaches the view. isPositionJump compares
 * two device positions against the shared lastScanTime, and the route and marker bitmaps stay in
 * fields until recycleBitmaps frees them.
 */
package com.eltenor.owner.module.querycar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.DeviceListBeanNew;
import com.eltenor.owner.bean.PlatePassable;
import com.eltenor.owner.bean.PlatePlace;
import com.eltenor.owner.module.querycar.astarnew.BestItemPointBean;
import com.eltenor.owner.module.querycar.astarnew.MapManagement;
import com.eltenor.owner.module.querycar.astarnew.NodeBean;
import com.eltenor.owner.module.querycar.astarnew.PathEndpoints;
import com.eltenor.owner.module.querycar.astarnew.SearchTask;
import com.eltenor.owner.utils.DebugLog;

import java.util.Collections;
import java.util.List;

public class BleNaviPresenter implements BleNaviContact.Presenter {
    private static final String TAG = "BleNaviPresenter";
    private BleNaviContact.View view;
    private Context context;
    /**
     * Created anew by each planRoute call and null until then, which is why findNearestDevice
     * checks it before use.
     */
    private SearchTask searchTask;
    private Paint routePaint = new Paint();
    private Paint textPaint = new Paint();
    /**
     * One canvas is reused by every drawRoute call, and each call points it at a freshly created
     * routeBitmap.
     */
    private Canvas canvas = new Canvas();
    private Bitmap routeBitmap;
    /**
     * Reset at the start of each drawRoute, so only the latest route survives in it.
     */
    Path routePath = new Path();
    /**
     * Holds the icon decoded by the latest addMarker call so that recycleBitmaps can free it.
     */
    private Bitmap markBitmap = null;
    /**
     * Millisecond timestamp that isPositionJump compares with the current time; this class only
     * reads it, so jumps are detected only while some caller keeps it within two seconds of now.
     */
    public static long lastScanTime = 0;

    public BleNaviPresenter(Activity context, BleNaviContact.View view) {
        this.context = context;
        this.view = view;

        // White stroke text at size 5 draws the small dash placed on every route node; the blue
        // 12-pixel stroke below draws the route curve itself.
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(5);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);

        routePaint.setColor(Color.BLUE);
        routePaint.setStrokeWidth(12);
        routePaint.setStyle(Paint.Style.STROKE);
        routePaint.setAntiAlias(true);
    }

    @Override
    public void resetRoute(List<DeviceListBeanNew> devices, List<NodeBean> bestRoots, long floorId) {
    }

    /**
     * 如果另外一层，放在原始楼层
     */
    private void searchOtherFloor(BestItemPointBean pos, final List<PlatePassable> evl, final List<DeviceListBeanNew> devices, long floorId) {
        // Relies on the searchTask created by the planRoute call that invoked it. The planner gets
        // only the start node and the evl list, and its best path goes straight to view.drawRoutes
        // together with lastRPos and index.
        searchTask.planPath(new NodeBean(pos.getPointX(), pos.getPointY(), null), evl, new SearchTask.OnSearchResultAnotherListener() {
            @Override
            public void onBestPath(List<NodeBean> bestRoots, int lastRPos, int index) {
                view.drawRoutes(bestRoots, lastRPos, index);
            }

            @Override
            public void onDevicesUpdated(List<DeviceListBeanNew> newdevices) {
                DebugLog.logErrorTag(TAG, devices.toString());
            }
        });
    }

    /**
     * Euclidean distance between two points; the branches take absolute differences, so (0,0) to
     * (3,4) gives 3 and 4 and returns 5.
     */
    private double distance(int x1, int y1, int x2, int y2) {
        double distanceX = x1 > x2 ? x1 - x2 : x2 - x1;
        double distanceY = y1 > y2 ? y1 - y2 : y2 - y1;
        return Math.sqrt(distanceX * distanceX + distanceY * distanceY);
    }


    @Override
    public void planRoute(String map, int startX, int startY, int endX, int endY, boolean isGuideToEv, List<PlatePassable> evl, final List<DeviceListBeanNew> devices, long floorId) {

        DebugLog.logErrorTag(TAG, "开始规划---------------------------------------------------");
        // The map name is resolved to stored JSON, and a fresh SearchTask is built from it,
        // replacing any planner left by an earlier call.
        String strJson = MapManagement.getInstance().getMapData(map, context);
        searchTask = new SearchTask(MapManagement.getInstance().parseMapData(strJson));

        // Static conversion of the raw start and end coordinates into the endpoints the planner
        // uses; the logs below print both the raw and the converted values.
        PathEndpoints org = SearchTask.planRoute(startX, startY, endX, endY);

        DebugLog.logErrorTag(TAG, "坐标---srcX=" + startX + "----srcY=" + startY);
        DebugLog.logErrorTag(TAG, "坐标---tarX=" + endX + "----tarY=" + endY);
        BestItemPointBean startXY = org.startPoint;
        BestItemPointBean endXY = org.endPoint;


        DebugLog.logErrorTag(TAG, "开始坐标startXY---x=" + startXY.getPointX() + "----y=" + startXY.getPointY());
        DebugLog.logErrorTag(TAG, "结束坐标endXY---x=" + endXY.getPointX() + "----y=" + endXY.getPointY());

        //判断起点终点是否在路线上
        if (SearchTask.mapGrid[startXY.getPointX()][startXY.getPointY()] == 0
                || SearchTask.mapGrid[endXY.getPointX()][endXY.getPointY()] == 0) {
            DebugLog.logErrorTag(TAG, "坐标不规划路线---------------------------------------------------");
            return;
        }

        // Reached only when both endpoints sit on nonzero cells of SearchTask's static grid,
        // indexed [x][y]; a zero cell returns above with no callback to the view. Plain routing
        // searches from start to end and draws with both indexes 0, while the isGuideToEv branch
        // ignores endXY and hands only the start to searchOtherFloor.
        if (!isGuideToEv) {
            searchTask.execute(new NodeBean(startXY.getPointX(), startXY.getPointY(), null), new NodeBean(endXY.getPointX(), endXY.getPointY(), null), new SearchTask.OnSearchResultListener() {
                @Override
                public void onPathFound(final List<NodeBean> nodeList) {
                    view.drawRoutes(nodeList, 0, 0);
                }

                @Override
                public void onDevicesUpdated(List<DeviceListBeanNew> data) {
                    DebugLog.logErrorTag(TAG, devices.toString());
                }
            }, devices, floorId);
        } else {
            DebugLog.logErrorTag(TAG, "另一层---------------------------------------------------");
            searchOtherFloor(startXY, evl, devices, floorId);
        }
    }

    @Override
    public void drawRoute(Bitmap bitmap, List<NodeBean> nodeList) {
        // Does nothing for a null base map. Otherwise each call allocates a new ARGB_8888 bitmap
        // of the same size, clears it, and copies the base map underneath the route.
        if (bitmap == null)
            return;
        try {
            routeBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(routeBitmap);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(bitmap, 0, 0, null);

            routePath.reset();
            if (nodeList != null && nodeList.size() > 0) {
                // Reverses the caller's list in place, so the caller sees it reversed afterwards,
                // and a second call on the same list draws it in the original order.
                Collections.reverse(nodeList);
                NodeBean before = nodeList.get(0);
                // Grid x selects the row and y the column. A node's pixel centre is index *
                // lastBlockSize + lastBlockSize / 2, so with a block size of 10 the node x=2, y=3
                // lands at screen (35, 25).
                routePath.moveTo(SearchTask.lastBlockSize / 2 + before.y * SearchTask.lastBlockSize, SearchTask.lastBlockSize / 2 + before.x * SearchTask.lastBlockSize);
                // 依次连接所有路径点，距离过近的点跳过
                for (NodeBean node : nodeList) {
                    float afterX = node.y * SearchTask.lastBlockSize + SearchTask.lastBlockSize / 2;
                    float afterY = node.x * SearchTask.lastBlockSize + SearchTask.lastBlockSize / 2;

                    float beforeX = before.y * SearchTask.lastBlockSize + SearchTask.lastBlockSize / 2;
                    float beforeY = before.x * SearchTask.lastBlockSize + SearchTask.lastBlockSize / 2;

                    float deltaX = Math.abs(afterX - beforeX);
                    float deltaY = Math.abs(afterY - beforeY);

                    // Only nodes at least 3 pixels from the last kept point on either axis extend
                    // the curve, and the first pass compares the first node with itself and is
                    // always skipped. Each kept node adds a quadratic segment whose control point
                    // is the previous kept node and whose end is the midpoint between the two.
                    // This rounds the corners, so the curve stops at the last midpoint rather than
                    // at the final node.
                    if (deltaX >= 3 || deltaY >= 3) {

                        float tngX = (afterX + beforeX) / 2;
                        float tngY = (afterY + beforeY) / 2;
                        routePath.quadTo(beforeX, beforeY, tngX, tngY);
                        DebugLog.logErrorTag(TAG, "画圆....");

                        before = node;
                    } else {
                        DebugLog.logErrorTag(TAG, "不画圆....");

                    }
                }
                canvas.drawPath(routePath, routePaint);
                // 在每个路径点上绘制文本标记
                for (NodeBean node : nodeList) {
                    float x = node.y * SearchTask.lastBlockSize + SearchTask.lastBlockSize / 2;
                    float y = node.x * SearchTask.lastBlockSize + SearchTask.lastBlockSize / 2;
                    canvas.drawText("-", x, y, textPaint);
                }
                DebugLog.logErrorTag(TAG, "坐标规划路线完毕--");
                // The view receives the new bitmap only for a non-empty node list; an empty or
                // null list sends it nothing.
                view.onMapRefreshed(routeBitmap);
            }
        } catch (RuntimeException e) {
            // Runtime failures while drawing are logged and swallowed, so no bitmap reaches the
            // view from that call.
            DebugLog.logErrorTag(TAG, "规划异常--");
        }

    }

    @Override
    public void addMarker(int type, int x, int y, Bitmap mBitmap) {
        // Returns without a marker when the map bitmap is null; its width and height turn pixel
        // positions into fractions of the map.
        if (mBitmap == null)
            return;
        DebugLog.logErrorTag(TAG, "type=" + type + ",x=" + x + ",y=" + y);
        MarkObject markObject = new MarkObject();
        // Each type picks an icon and a small pixel offset before normalising, so type 0 at x=100
        // on a 1000-pixel-wide map gives (100 + 2) / 1000 = 0.102. Any other type leaves the
        // position unset and reuses whatever markBitmap the previous call decoded.
        switch (type) {
            case 0:
                markBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ble_location);
                markObject.setMapX((float) (x + 2) / mBitmap.getWidth());
                markObject.setMapY((float) (y + 20) / mBitmap.getHeight());
                break;
            case 1:
                markBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_en);
                markObject.setMapX((float) (x - 4) / mBitmap.getWidth());
                markObject.setMapY((float) (y) / mBitmap.getHeight());
                break;
            case 2:
                markBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.elevator_icon);
                markObject.setMapX((float) (x - 4) / mBitmap.getWidth());
                markObject.setMapY((float) (y - 2) / mBitmap.getHeight());
                break;
            case 3:
                markBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.qi);
                markObject.setMapX((float) (x + 4) / mBitmap.getWidth());
                markObject.setMapY((float) (y + 0) / mBitmap.getHeight());
                break;
        }

        markObject.setStart(false);
        markObject.setBitmap(markBitmap);
        view.addMark(markObject);

    }

    @Override
    public DeviceListBeanNew findNearestDevice(List<NodeBean> rootNodes, DeviceListBeanNew bestDevice) {
        // Stays null unless planRoute has already created searchTask and rootNodes is non-null;
        // bestDevice is dereferenced in that case, so it must not be null then.
        DeviceListBeanNew deviceListBeanNew = null;
        if (searchTask != null && rootNodes != null) {
            deviceListBeanNew = searchTask.findDeviceAt(bestDevice.getX(), bestDevice.getY(), rootNodes);
        }
        if (deviceListBeanNew != null) {
            DebugLog.logErrorTag(TAG, "----*****deviceListBeanNew1" + deviceListBeanNew.toString());
        } else {
            DebugLog.logErrorTag(TAG, "----*****deviceListBeanNew1=null");
        }
        return deviceListBeanNew;
    }

    @Override
    public boolean isPositionJump(DeviceListBeanNew lastP, DeviceListBeanNew p) {
        // Counts as a jump only within two seconds of lastScanTime and at a distance of 250 or
        // more. For example, (0,0) to (150,200) is exactly 250, so it is a jump.
        if (System.currentTimeMillis() - lastScanTime < 2 * 1000) {
            double distance = distance(lastP.getX(), lastP.getY(), p.getX(), p.getY());
            if (distance >= 250) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleScanResult(List<DeviceListBeanNew> devices) {
        DebugLog.logErrorTag(TAG, "---> 蓝牙地址---");

        // Merges entries that share a MAC into the first one. Removing index j shifts the rest
        // left, so j-- re-checks that slot, and A, B, A, A ends as A with count 3 followed by B.
        // Entries with no duplicate keep whatever count they already had.
        for (int i = 0; i < devices.size(); i++) {
            DebugLog.logErrorTag(TAG, "---> 蓝牙地址dsfddf" + devices.get(i).toString() + "----" + i);
            int count = 1;
            for (int j = i + 1; j < devices.size(); j++) {
                if (devices.get(i).getMac().equals(devices.get(j).getMac())) {
                    count += 1;
                    devices.get(i).setCount(count);
                    devices.remove(j);
                    j--;
                }
            }

            DebugLog.logErrorTag(TAG, "---> 蓝牙地址--" + devices.get(i) + "》》》出现了" + count);
        }

        // Ordered by DeviceListBeanNew's own compareTo, and only the first element after sorting
        // is reported.
        Collections.sort(devices);
        for (int i = 0; i < devices.size(); i++) {
            DebugLog.logErrorTag(TAG, "555---> 蓝牙地址--" + devices.get(i));
        }
        if (devices.size() > 0) {
            view.onDeviceUpdate(devices.get(0));
        }
        // Empties the caller's list, so each scan batch starts from nothing.
        devices.clear();
    }

    @Override
    public void loadFloorMap(long floorId, List<PlatePlace> places) {
        // Looks up the place for floorId and loads its picture as a bitmap. A failed load shows
        // the empty state, and a successful one passes the bitmap and the place to the view.
        PlatePlace place = PlatePlace.getPlatePlace(floorId, places);
        DebugLog.logErrorTag(TAG, "floorId=" + floorId + "---mPlatePlace=" + place.toString());
        Glide.with(context).asBitmap()
                .load(place.getPic())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // 图片下载失败时通知界面
                        DebugLog.logErrorTag(TAG, "图片下载失败");
                        view.showEmptyState();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 图片下载成功的回调
                        DebugLog.logErrorTag(TAG, place.getPic() + "---resource=" + resource.toString());
                        view.onMapLoaded(resource, place);

                    }
                });

    }

    /**
     * Frees the latest route and marker bitmaps; the fields keep their references after recycling,
     * and the next drawRoute creates a new route bitmap.
     */
    public void recycleBitmaps() {
        if (routeBitmap != null)
            routeBitmap.recycle();
        if (markBitmap != null)
            markBitmap.recycle();
    }
}
