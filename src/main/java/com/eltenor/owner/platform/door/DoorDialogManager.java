/*
 * Drives the single open-door dialog through its screens: a bottom loading screen, a list of door
 * guards, and a centered loading or result screen with a countdown. One KeyCancelDialog in the
 * dialog field is reused across screens. showBottomDialog and showCenterDialog create it when it
 * is null, while showDoorList and showOpenDoorResult only swap content into an existing dialog and
 * return early otherwise. loadingView points at the current layout's DoorLoadingView, and the
 * click listeners in this package reach back into both fields to tear the dialog down.
 */
package com.eltenor.owner.platform.door;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.ble.ChoiceGuardAdapter;
import com.eltenor.owner.platform.door.event.OpenDoorEvent;
import com.eltenor.owner.platform.door.event.OpenDoorType;
import com.eltenor.owner.platform.door.utils.GifPlayer;
import com.eltenor.owner.platform.door.view.CountDownView;
import com.eltenor.owner.platform.door.view.DoorLoadingView;
import com.eltenor.owner.platform.door.view.KeyCancelDialog;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.community.common.util.SpHelper;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class DoorDialogManager {

    /**
     * Shared with the click listeners, which may set it to null; a null value means the next
     * showBottomDialog or showCenterDialog builds a fresh dialog.
     */
    public KeyCancelDialog dialog;
    /**
     * DoorLoadingView of the most recently inflated loading layout; stopCountdown,
     * showLoadingState and showCountdownResult skip their view work while it is null.
     */
    DoorLoadingView loadingView;

    // 帮助加号
    private ImageView helpView;
    // 关闭
    private ImageView closeView;

    /**
     * Created by the first getInstance call and returned by every later one; the private
     * constructor keeps other code from making more.
     */
    private static DoorDialogManager instance;
    private DoorDialogManager(){}
    public static DoorDialogManager getInstance(){
        if(instance == null){
            instance = new DoorDialogManager();
        }
        return instance;
    }

    /**
     * 适配列表高度
     */
    private void adjustListHeight(Context context,RecyclerView rvDoorList,List<GuardMac> datas){
        ViewGroup.LayoutParams params = rvDoorList.getLayoutParams();
        // Gives the list 60dp per row up to five rows and caps it at 300dp beyond that: 3 items
        // give 180dp, 5 give 300dp, 8 also give 300dp, and an empty list gives 0.
        if(datas.size() > 5){
            params.height = AutoSizeUtils.dp2px(context,300);
        }else{
            float height = datas.size() * 60;
            params.height = AutoSizeUtils.dp2px(context,height);
        }
        rvDoorList.setLayoutParams(params);
    }

    /**
     * Dismisses and forgets the dialog, so later show calls start from a new KeyCancelDialog; does
     * nothing when there is no dialog.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Hides the dialog but keeps the reference, so showOpenDoorResult or showDoorList can still
     * fill it and show it again.
     */
    public void dismissIfShowing(){
        if(this.dialog != null && this.dialog.isShowing()){
            this.dialog.dismiss();
        }
    }

    /**
     * Clears loadingView and releases the GIF player only when a dialog exists; the dialog
     * reference itself is kept after dismissing.
     */
    public void release(){
        if (this.dialog != null) {
            this.loadingView = null;
            GifPlayer.getInstance().release();
            this.dialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 选择开门对话框
     */
    public  void showDoorList(Context context, List<GuardMac> datas) {
        // The layout is inflated before the null check, but no dialog is created here: a prior
        // showBottomDialog or showCenterDialog call must have set dialog, or the method returns
        // with nothing shown.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.m_dialog_door_normal_layout, null);
        //适配dialog宽度
        int width = (int)(ScreenUtil.getScreenWidth() * 0.9);
        if (dialog == null) {
            return;
        }
        dialog.setContentView(layout, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        //发送显示门禁列表事件
        EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));
        //开门列表
        RecyclerView rvDoorList = layout.findViewById(R.id.rv_doorlist);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDoorList.setLayoutManager(layoutManager);

        BaseQuickAdapter<GuardMac, BaseViewHolder> lastAdapter = new ChoiceGuardAdapter(datas, R.layout.m_item_dialog_choice_guard);
        adjustListHeight(context,rvDoorList,datas);
        lastAdapter.bindToRecyclerView(rvDoorList);

        //退出
        layout.findViewById(R.id.close).setOnClickListener(new DoorListCloseListener(this));

        lastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The chosen guard's sn is saved under "openDoorMac" before the DOOR_CHOICE
                    // event is posted; an exception thrown inside this try is caught and ignored.
                    GuardMac mac = datas.get(position);
                    //记录最新选择的门岗
                    SpHelper.getInstance().put("openDoorMac",mac.getSn());
                    //选择门岗发送开门事件
                    EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_CHOICE,mac));
                }catch (Exception e){

                }
            }
        });
        // Shows the dialog only if it is not already visible, so refilling an open dialog swaps
        // its content in place.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    // 显示开门加载对话框
    public void showLoadingDialog(Context context,boolean isShowTime,String backId,String content,String subContent ,boolean isNeedClose) {
        // Builds the bottom loading screen at 90% of screen width and 80% of screen height; for
        // example, 1080×2340 px gives 972×1872. Its close button gets CloseDialogListener, and the
        // title is backId alone. content must not be null, because equals is called on it.
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.m_dialog_door_loading, null);

        int width = (int)(ScreenUtil.getScreenWidth() * 0.9);
        int height =  (int)(ScreenUtil.getScreenHeight() * 0.8);

        showBottomDialog(context, layout, false, new LinearLayout.LayoutParams(width, height));
        layout.findViewById(R.id.close).setOnClickListener(new CloseDialogListener(this));

        StringBuilder title = new StringBuilder();
        //设置标题
        title.append(backId);

        loadingView = layout.findViewById(R.id.loading_view);
        // A content of "扫描门禁" picks the Bluetooth scanning image and a countdown of 5; any other
        // content uses the opening image and 20.
        if(content.equals("扫描门禁")){
            showCountdownResult(title.toString(),true,R.mipmap.m_stairs_ble_loading,R.mipmap.m_stairs_success,
                    content,subContent,isShowTime,"S后弹出提示", 5,isNeedClose,null,null);
        }else{
            showCountdownResult(title.toString(),true,R.mipmap.m_stairs_open_loading,R.mipmap.m_stairs_success,
                    content,subContent,isShowTime,"S后弹出提示",20,isNeedClose,null,null);
        }
    }

    public  void showBottomDialog(Context context, View layout, boolean isCancelable, ViewGroup.LayoutParams params) {
        // Creates the dialog only when none exists; otherwise the current one is reused and only
        // its window gravity and content change, so one dialog can move between bottom and center
        // placement.
        if(dialog == null){
            dialog = new KeyCancelDialog(context, R.style.OpenDoorDialog);
            Log.e("OpenDoor","dialog null null null ");
        }
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.showContent(context, layout, isCancelable, params);
    }

    /**
     * Same reuse rule as showBottomDialog, with the window centered instead.
     */
    public  void showCenterDialog(Context context, View layout, boolean isCancelable, ViewGroup.LayoutParams params) {
        if(dialog == null){
            dialog = new KeyCancelDialog(context, R.style.OpenDoorDialog);
            Log.e("OpenDoor","dialog null null null ");
        }

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.showContent(context, layout, isCancelable, params);
    }

    /**
     * @param loadingImgId   加载图
     * @param resultImgId    result图
     * @param titleMsg       标题
     * @param loadingTipMsg  加载tip
     * @param loadingInfoMsg 加载信息
     * @param timeTip        倒计时提示
     */
    public void showOpenDoorLoading(Context context, boolean isLoading, int loadingImgId, int resultImgId, String titleMsg, final String loadingTipMsg, String loadingInfoMsg,
                                    boolean isShow, String timeTip, int totalTime,boolean isNeedClose,
                                    View.OnClickListener onHelpClickListener, View.OnClickListener onAgainClickListener) {

        // Builds the centered loading screen at the same 90% by 80% size, with
        // CancelDialogListener on its close button.
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.m_dialog_door_loading, null);

        int width = (int)(ScreenUtil.getScreenWidth() * 0.9);
        int height =  (int)(ScreenUtil.getScreenHeight() * 0.8);

        showCenterDialog(context, layout, false, new LinearLayout.LayoutParams(width, height));

        layout.findViewById(R.id.close).setOnClickListener(new CancelDialogListener(this));

        loadingView = layout.findViewById(R.id.loading_view);

        closeView= layout.findViewById(R.id.close);
        helpView = layout.findViewById(R.id.help);

        // The help icon starts hidden here, but showLoadingState makes it visible again when
        // loadingTipMsg is "暂无开门权限...".
        helpView.setVisibility(View.GONE);

        showLoadingState(titleMsg, isLoading, loadingImgId, resultImgId, loadingTipMsg, loadingInfoMsg, "",
                isShow,timeTip,totalTime,isNeedClose,onHelpClickListener,onAgainClickListener);
    }

    /**
     * 开门结果
     *
     * @param loadingTipMsg 成功失败的提示tip
     * @param loadingInfoMsg  成功失败的提示info
     */
    public void showOpenDoorResult(final Context context, boolean isLoading, int loadingImgId, int resultImgId, String titleMsg, final String loadingTipMsg, String loadingInfoMsg,
                                   boolean isShow, String timeTip, int totalTime,boolean isNeedClose,
                                   View.OnClickListener onHelpClickListener, View.OnClickListener onAgainClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.m_dialog_door_loading, null);

        int width = (int) (ScreenUtil.getScreenWidth() * 0.9);
        int height = (int) (ScreenUtil.getScreenHeight() * 0.8);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        // Unlike the loading screens, this never creates a dialog: with none present it returns,
        // and otherwise the existing dialog gets the new content.
        if (dialog == null) {
            return;
        }
        dialog.setContentView(layout, params);
        // Closing the result goes through ResetDialogListener, which also drops the dialog
        // reference and clears OpenDoorAs.isDoorOpening.
        layout.findViewById(R.id.close).setOnClickListener(new ResetDialogListener(this));
        helpView = layout.findViewById(R.id.help);
        if (helpView != null) {
            // loadingTipMsg must not be null. For "暂无开门权限..." the icon is shown with
            // AuthHintListener, but showLoadingState below repeats this check and sets
            // BluetoothHintListener, so that is the listener left on the icon.
            if (loadingTipMsg.equals("暂无开门权限...")) {
                helpView.setVisibility(View.VISIBLE);
                helpView.setOnClickListener(new AuthHintListener(this));
            } else {
                helpView.setVisibility(View.GONE);
            }
        }

        loadingView = layout.findViewById(R.id.loading_view);
        showLoadingState(titleMsg, isLoading, loadingImgId, resultImgId, loadingTipMsg, loadingInfoMsg, "", isShow,timeTip,totalTime,isNeedClose,onHelpClickListener,onAgainClickListener);
    }

    /**
     * 对话框加载状态
     */

    public void showLoadingState(String title, boolean isLoading, int loadingImgId, int tipImgId, String loadingTipMsg, String loadingInfoMsg, String loadingSubMsg,boolean isShow,String timeTip,int totalTime,boolean isNeedClose,
                                 View.OnClickListener onHelpClickListener, View.OnClickListener onAgainClickListener) {

        // Tips and countdown are set only when a loading layout has been inflated; with
        // loadingView null, only the help icon and show steps run.
        if (loadingView != null) {
            loadingView.initTips(title, isLoading, loadingImgId, tipImgId, loadingTipMsg, loadingInfoMsg, loadingSubMsg, onHelpClickListener, onAgainClickListener);
            loadingView.isShowTime(isShow, totalTime,timeTip, new CountDownView.TimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    // When the countdown ends and isNeedClose is true, the teardown matches the
                    // cancel and reset handlers: loadingView is cleared, the dialog is hidden and
                    // forgotten, and the OpenDoorAs flag is reset. When isNeedClose is false, the
                    // screen stays up.
                    stopCountdown();
                    //是否需要关闭
                    if(isNeedClose){
                        loadingView = null;
                        dismissIfShowing();
                        if (dialog != null) {
                          dialog = null;
                        }
                        OpenDoorAs.isDoorOpening = false;
                    }
                }
            });
        }

        // helpView is the icon found by the last showOpenDoorLoading or showOpenDoorResult call,
        // and loadingTipMsg must not be null here.
        if (helpView != null) {
            if (loadingTipMsg.equals("暂无开门权限...")) {
                helpView.setVisibility(View.VISIBLE);
                helpView.setOnClickListener(new BluetoothHintListener(this));
            } else {
                helpView.setVisibility(View.GONE);
            }
        }

        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Works like showLoadingState but has no sub message or help icon; showLoadingDialog uses it.
     * When the countdown ends with isNeedClose true, it only hides the dialog and leaves the
     * reference and OpenDoorAs.isDoorOpening as they are.
     */
    public void showCountdownResult(String title, boolean isLoading, int loadingImgId, int tipImgId, String loadingTipMsg, String loadingInfoMsg,boolean isShow,String timeTip,int totalTime,boolean isNeedClose,
                               View.OnClickListener onHelpClickListener, View.OnClickListener onAgainClickListener) {
        if (loadingView != null) {
            loadingView.initTips(title, isLoading, loadingImgId, tipImgId, loadingTipMsg, loadingInfoMsg, "", onHelpClickListener, onAgainClickListener);
            loadingView.isShowTime(isShow, totalTime,timeTip, new CountDownView.TimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    stopCountdown();
                    if(isNeedClose){
                        loadingView = null;
                        dismissIfShowing();
                    }
                }
            });
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Does nothing while loadingView is null.
     */
    public void stopCountdown() {

        if (loadingView != null) {
            loadingView.stopCount();
        }
    }

}
