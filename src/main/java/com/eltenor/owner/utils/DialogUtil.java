/*
 * Builds and shows the app's stair-ride dialogs through one shared instance: scanning and riding
 * progress, floor pickers, and a manual floor entry. Each show method inflates a layout and sizes
 * it as a fraction of the screen. It then opens the layout through a show*Dialog helper, which
 * replaces the single dialog field, and attaches listener classes that call back into this
 * instance. loadingView and floors are shared state. updateLoadingTips and stopCountDown act on
 * whichever loading view was assigned last, and floor-grid clicks index into floors, which
 * bindFloorGrid refills on every call.
 */
package com.eltenor.owner.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.adapter.CommonAdapter;
import com.eltenor.owner.base.architecture.base.adapter.CommonViewHolder;
import com.eltenor.owner.bean.StairsResponseFloorBean;
import com.eltenor.owner.bean.StairsResponseUnitBean;
import com.eltenor.owner.module.stairs.TakeStairsView;
import com.eltenor.owner.view.CountDownView;
import com.eltenor.owner.view.CustomDialog;
import com.eltenor.owner.view.LoadingView;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.community.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static DialogUtil instance;
    private DialogUtil(){}
    public static DialogUtil getInstance(){
        if (instance==null){
            instance = new DialogUtil();
        }
        return instance;
    }

    /**
     * Holds only the most recently shown dialog, since every show*Dialog helper overwrites it;
     * dismissDialog therefore closes only that one.
     */
    public CustomDialog dialog;

    public void dismissDialog(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * This also drops the loading view and releases the GIF player, but only when a dialog exists;
     * with no dialog it does nothing at all.
     */
    public void dismissAndReset(){
        if (dialog!=null){
            loadingView = null;
            GifPlayer.getInstance().release();
            dialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        return dialog!=null && dialog.isShowing() ? true : false;
    }

    // 扫描对话框
    public void showScanDialog(Context context, boolean isShowTime, int scanTime, boolean isNeedClose){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stairs_loading,null,false);

        // Both scan and ride dialogs take 90% of the screen width and 80% of the height. For
        // example, a 1080×1920 screen gives 972×1536.
        int width = (int) (ScreenUtil.getScreenWidth()*0.9);
        int height = (int) (ScreenUtil.getScreenHeight()*0.8);
        showBottomDialog(context,view,false,new LinearLayout.LayoutParams(width,height));

        // The scan dialog's close button gets CloseLoadingClickListener, which resets the
        // Bluetooth connection but does not call stopScan.
        view.findViewById(R.id.close).setOnClickListener(new CloseLoadingClickListener(DialogUtil.this));

        StringBuilder loadingTip=new StringBuilder();
        // loadingView must be assigned before updateLoadingTips, which does nothing while the
        // field is null.
        loadingView = (LoadingView) view.findViewById(R.id.loading_view);
        // scanTime is the countdown length, and isNeedClose decides whether the dialog closes
        // itself when the countdown ends.
        updateLoadingTips(loadingTip.toString(), true, R.mipmap.stairs_open_loading, R.mipmap.stairs_success,
                "扫描中...", "正搜索乘梯", isShowTime, "S后关闭", scanTime, isNeedClose, null, null);

    }

    // 乘梯对话框
    public void showLoadingDialog(Context context, boolean isShowTime, StairsResponseFloorBean stairsFloorBean,
                                  String dchName, boolean isNeedClose){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stairs_loading,null,false);
        int width = (int) (ScreenUtil.getScreenWidth()*0.9);
        int height = (int) (ScreenUtil.getScreenHeight()*0.8);
        showBottomDialog(context,view,false,new LinearLayout.LayoutParams(width,height));
        // The ride dialog's close button gets CloseScanClickListener, which also stops the scan.
        view.findViewById(R.id.close).setOnClickListener(new CloseScanClickListener(DialogUtil.this));
        String dname = stairsFloorBean.getDname();
        loadingView = (LoadingView) view.findViewById(R.id.loading_view);
        // The title joins the unit name with the floor's dname. For example, a unit name "B2" and
        // dname "12" give "B2(12)". The countdown here is fixed at 15.
        updateLoadingTips(dchName+"("+dname+")", true, R.mipmap.stairs_open_loading, R.mipmap.stairs_success,
                "乘梯中...", "正在努力为你设置", isShowTime, "S后弹出提示", 15, isNeedClose, null, null);
    }

    /**
     * Each call creates a new CustomDialog and replaces the stored reference, so an earlier dialog
     * stays on screen but can no longer be dismissed through this class.
     */
    public void showBottomDialog(Context context, View view, boolean isCancelable, ViewGroup.LayoutParams params){
        dialog = new CustomDialog(context, R.style.dialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.showContentView(context,view,isCancelable,params);
    }

    /**
     * Same as the other helpers, but without setting gravity, so the dialog style's default
     * placement applies.
     */
    public void showContentDialog(Context context, View view, boolean isCancelable, ViewGroup.LayoutParams params){
        dialog = new CustomDialog(context, R.style.dialog);
        dialog.showContentView(context,view,isCancelable,params);
    }

    public void showCenterDialog(Context context, View view, boolean isCancelable, ViewGroup.LayoutParams params){
        dialog = new CustomDialog(context, R.style.dialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.showContentView(context,view,isCancelable,params);
    }


    /**
     * The loading view of the current scan or ride dialog; it is set by the show methods and
     * cleared by the close listeners and by dismissAndReset.
     */
    LoadingView loadingView;

    public void updateLoadingTips(String title,boolean isScrollText, int imgAnim, int imgFail, String loadingTip,
                                  String desc, boolean isShowTime, String time,int overTime, boolean isCancelable,
                                  View.OnClickListener changeDevListener, View.OnClickListener againListener){
        // With no loading view, this method does nothing; no tips are set and no countdown starts.
        if (loadingView!=null) {
            loadingView.initTips(title,isScrollText, imgAnim, imgFail, loadingTip,
                    desc, changeDevListener, againListener);

            // When the countdown finishes, it stops the count. If isCancelable is true, it also
            // clears loadingView and dismisses whatever dialog is current at that moment.
            loadingView.isShowTime(isShowTime, overTime, time, new CountDownView.TimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    stopCountDown();
                    if (isCancelable) {
                        loadingView = null;
                        dismissDialog();
                    }
                }
            });
        }
    }

    public void stopCountDown(){
        if (loadingView!=null) {
            loadingView.stopCount();
        }
    }

    public CommonAdapter adapter = null;
    /**
     * This one list backs every floor grid; the adapter and the item-click handlers all read it.
     */
    private List<StairsResponseFloorBean> floors = new ArrayList<>();

    public void bindFloorGrid(GridView grideView, List<StairsResponseFloorBean> floors) {
        // The shared list is cleared and refilled on each call, which also changes the contents of
        // any earlier grid's adapter built on it.
        if (this.floors != null && this.floors.size() > 0) this.floors.clear();
        // Floors with an empty or null dname are skipped. For example, floors named "", "1" and
        // "2" become a two-item list, so grid position 0 is "1". Passing a null list throws
        // NullPointerException here.
        for (StairsResponseFloorBean b : floors) {
            if (!TextUtils.isEmpty(b.getDname())) this.floors.add(b);
        }
        // A new adapter is built and also stored in the public adapter field.
        grideView.setAdapter(adapter = new CommonAdapter<StairsResponseFloorBean>(Utils.getContext(), this.floors,
                R.layout.item_stairs_floor, false) {
            @Override
            public void convert(CommonViewHolder viewHolder, StairsResponseFloorBean bean) {
                viewHolder.setText2(R.id.item_gride_name, bean.getDname());
            }
        });
    }

    /**
     * This floor picker shows every floor in the unit's own list, as a centred dialog 90% wide and
     * 50% tall.
     */
    public void showFloorInfo(TakeStairsView stairsView,Context context, StairsResponseUnitBean unitBean, String macId){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stairs_floor,null,false);
        TextView textView= (TextView) view.findViewById(R.id.floor_name);
        textView.setText(unitBean.getDchName());
        int width = (int) (ScreenUtil.getScreenWidth()*0.9);
        int height = (int) (ScreenUtil.getScreenHeight()*0.5);
        showCenterDialog(context,view,false,new LinearLayout.LayoutParams(width,height));
        view.findViewById(R.id.close).setOnClickListener(new CloseFloorDialogClickListener(DialogUtil.this));
        GridView gridView = (GridView)view.findViewById(R.id.gride_view);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dismissDialog();
                // Position i indexes the filtered floors list, so it matches what the grid shows.
                stairsView.showFloorInfo(floors.get(i),unitBean.getDchName(),macId);
            }
        });
        bindFloorGrid(gridView,unitBean.getDlist());
    }
    /**
     * This differs from showFloorInfo only in the close listener and in binding the floorList
     * passed in, rather than the unit's own floor list.
     */
    public void showFloorListDialog(TakeStairsView stairsView,Context context, StairsResponseUnitBean unitBean, List<StairsResponseFloorBean> floorList, String macId){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stairs_floor,null,false);
        TextView textView= (TextView) view.findViewById(R.id.floor_name);
        textView.setText(unitBean.getDchName());
        int width = (int) (ScreenUtil.getScreenWidth()*0.9);
        int height = (int) (ScreenUtil.getScreenHeight()*0.5);
        showCenterDialog(context,view,false,new LinearLayout.LayoutParams(width,height));
        view.findViewById(R.id.close).setOnClickListener(new CloseFloorListClickListener(DialogUtil.this));
        GridView gridView = (GridView)view.findViewById(R.id.gride_view);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dismissDialog();
                stairsView.showFloorInfo(floors.get(i),unitBean.getDchName(),macId);
            }
        });

        // Logs the BLE MAC of every floor in the unit's own list, not in floorList.
        for (int i = 0; i < unitBean.getDlist().size(); i++) {
            DebugLog.logErrorTag("Presenter"," DialogUtil = "+unitBean.getDlist().get(i).getBleMac());
        }
        bindFloorGrid(gridView,floorList);
    }

    /**
     * Callback for the manual floor entry. onClick receives non-empty field text, and
     * onInvalidInput receives a prompt when the field is empty.
     */
    public interface OnTakeStairsListener{
        void onClick(String floor);
        void onInvalidInput(String input);
    }

    public void showTakeStairsDialog(Context context, OnTakeStairsListener listener){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_stairs_take,null,false);

        TextView floorBt = (TextView) view.findViewById(R.id.stairs_floor_bt);
        EditText editText = (EditText) view.findViewById(R.id.edit_text);

        int width = (int) (ScreenUtil.getScreenWidth()*0.9);
        int height = (int) (ScreenUtil.getScreenHeight()*0.6);
        // The dialog is shown before its listeners are attached; it is centred and takes 90% of
        // the width and 60% of the height.
        showCenterDialog(context,view,false,new LinearLayout.LayoutParams(width,height));

        view.findViewById(R.id.close).setOnClickListener(new CloseTakeStairsClickListener(DialogUtil.this));
        // Confirm does not dismiss the dialog; closing is left to the close button or to the
        // listener.
        floorBt.setOnClickListener(new ConfirmFloorClickListener(DialogUtil.this, editText, listener));
    }
}
