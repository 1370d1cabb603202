/*
 * Receives push messages through the PushMessageObserver callbacks and turns them into popups,
 * screen navigation and app events. A notification payload carries a JSON object in its custom
 * field with a "cmd" key and an optional "data" object. A shown notification pops up a banner, and
 * a click on that banner, like a tap on the system notification, goes through navigateByCmd to a
 * screen or web page chosen by the command. A WebRTC call command skips the banner and goes
 * straight to the call service. Custom messages are first offered to the door-opening handler,
 * then their command drives EventBus posts for elevator results and house changes. Each callback
 * catches all exceptions itself, so a malformed payload only prints a stack trace.
 */
package com.eltenor.owner.push;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.EventDoor.EventOpenDoor;
import com.eltenor.owner.bean.EventDoor.OpenDoorType;
import com.eltenor.owner.bean.EventHome;
import com.eltenor.owner.bean.EventStairs.EventOpenLadderByNet;
import com.eltenor.owner.bean.EventStairs.OpenLadderTypeByNet;
import com.eltenor.owner.bean.OpenLadderState;
import com.eltenor.owner.platform.call.rh.bean.WebRTCCallingInfo;
import com.eltenor.owner.platform.call.rh.service.CallRhService;
import com.eltenor.owner.platform.door.OpenDoorAs;
import com.eltenor.owner.platform.door.bean.OpenDoorMessage;
import com.eltenor.owner.platform.push.observer.PushMessageObserver;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.push.bean.CustomMessageData;
import com.eltenor.owner.push.em.CustomMessageCmd;
import com.eltenor.owner.push.em.NotificationCmd;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

public class NotificationHandler implements PushMessageObserver {

    private static final String TAG = "a";
    /**
     * Key of the command string in a payload's top-level JSON object; its value selects a
     * NotificationCmd or a CustomMessageCmd.
     */
    private static final String CMD_KEY = "cmd";
    /**
     * Key of the command's arguments; read as a nested object for notifications and re-parsed into
     * CustomMessageData for custom messages.
     */
    private static final String DATA_KEY = "data";

    @Override
    public void onNotificationReceived(Context context, UMessage msg) {
        try {
            LogUtils.d(TAG,"deal with notification message, text: " + msg.text + ", custom: " + msg.custom);
            String title = msg.title;
            String text = msg.text;
            String custom = msg.custom;
            JSONObject outerJson = JSON.parseObject(custom);
            //标准消息直接显示标题、内容、图标
            if(outerJson==null || !outerJson.containsKey(CMD_KEY)) {
                showNotificationDialog(title,text,null);
                return;
            }
            NotificationCmd cmd = NotificationCmd.getOfCmd(outerJson.getString(CMD_KEY));
            // data may be absent, which leaves dataObj null; navigateByCmd replaces a null object
            // with an empty one, so a click still opens the list screens.
            JSONObject dataObj = outerJson.getJSONObject(DATA_KEY);
            switch (cmd){
                case CallRhWebRTC:
                    // The call case re-reads data as text and binds it to WebRTCCallingInfo
                    // instead of using dataObj, and no banner is shown for it.
                    WebRTCCallingInfo webRTCCallingInfo = JSON.parseObject(outerJson.getString(DATA_KEY), WebRTCCallingInfo.class);
                    // The service is looked up by route path on every call, and the cast assumes
                    // that route is bound to a CallRhService.
                    CallRhService service = (CallRhService) ARouter.getInstance().build("/CallRh/ServiceMain").navigation();
                    service.onCallingInfo(webRTCCallingInfo);
                    break;
                default:
                    //弹窗提醒
                    showNotificationDialog(title, text, new OnDialogButtonClickListener<PopNotification>() {
                        @Override
                        public boolean onClick(PopNotification popNotification, View v) {
                            //根据不同的命令跳转
                            try {
                                // The click runs after onNotificationReceived has returned and is
                                // outside the outer try, so it needs its own catch; cmd and
                                // dataObj are captured from this message.
                                navigateByCmd(context, cmd, dataObj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    });
                    break;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a tap on the system notification: no banner is shown, and a payload without cmd is
     * ignored rather than displayed.
     */
    @Override
    public void onNotificationClicked(Context context, String text, String custom) {
        try {
            LogUtils.d(TAG,"notification message clicked, text: " + text + ", custom: " + custom);
            JSONObject outerJson = JSON.parseObject(custom);
            if(outerJson==null || !outerJson.containsKey(CMD_KEY)) {
                return;
            }
            NotificationCmd cmd = NotificationCmd.getOfCmd(outerJson.getString(CMD_KEY));
            JSONObject dataObj = outerJson.getJSONObject(DATA_KEY);
            //根据不同的命令跳转
            navigateByCmd(context, cmd, dataObj==null?new JSONObject():dataObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCustomMessageReceived(Context context, UMessage msg) {
        try {
            LogUtils.d(TAG,"deal with custom message, text: " + msg.text + ", custom: " + msg.custom);
            String text = msg.text;
            // Every custom message is bound to OpenDoorMessage and handed to OpenDoorAs before its
            // cmd is read, so messages with or without a cmd both reach the door handler.
            OpenDoorMessage openDoorMessage = JSON.parseObject(text, OpenDoorMessage.class);
            //开门消息处理
            OpenDoorAs.handleOpenDoorMessage(openDoorMessage);

            // The same text is parsed a second time as a generic object to read cmd and data.
            JSONObject outerJson = JSON.parseObject(text);
            if(outerJson==null || !outerJson.containsKey(CMD_KEY)) {
                return;
            }

            CustomMessageCmd cmd = CustomMessageCmd.getOfCmd(outerJson.getString(CMD_KEY));
            // A null command is dropped here, before the switch, which cannot take null.
            if(cmd==null) {
                return;
            }

            // Each branch below checks this object for null before using it, except the elevator
            // branch, which substitutes an empty object.
            CustomMessageData customMessageData = JSON.parseObject(outerJson.getString(DATA_KEY), CustomMessageData.class);
            switch (cmd){
                // Only signals that the door channels changed; the data object is not used.
                case DoorChannelChange:
                    EventBus.getDefault().post(new EventOpenDoor(OpenDoorType.DOOR_CHANNEL_CHANGE));
                    break;
                case NoticeDoorStateLC:
                    // A state of 1 means the elevator request succeeded. Any other state is
                    // treated as a failure. The failure branch also runs when the data is null,
                    // and in that case an empty data object supplies the default sequence.
                    if (customMessageData != null && customMessageData.getState()==1) {
                        //推送电梯成功
                        LogUtils.i("httpOpenmsg.text=" + "推送乘梯成功");
                        EventBus.getDefault().post(new EventOpenLadderByNet(OpenLadderTypeByNet.LADDER_OK, "NET", customMessageData.getSeq()));
                        // The OpenLadderState posted here differs from the failure branch only in
                        // its third argument, 1 here and 0 there.
                        EventBus.getDefault().post(new OpenLadderState(1,2,1,""));
                        LogUtils.i("网络,推送乘梯成功,回复序列号:"+customMessageData.getSeq());
                    }else{
                        //推送电梯失败
                        if (customMessageData == null) customMessageData = new CustomMessageData();
                        LogUtils.i("httpOpenmsg.text=" + "推送乘梯失败");
                        EventBus.getDefault().post(new EventOpenLadderByNet(OpenLadderTypeByNet.LADDER_JURISDICTION, "NET", customMessageData.getSeq()));
                        EventBus.getDefault().post(new OpenLadderState(1,2,0,""));
                        LogUtils.i("网络,推送乘梯失败,回复序列号:"+customMessageData.getSeq());
                    }
                    break;
                case AddHouse:
                    // Stays false when data is null, and in that case neither the user nor the
                    // event is touched.
                    boolean isAddFirst = false;
                    // The user from UserManager is modified in place and then passed to saveUser.
                    User user = UserManager.getInstance().getUser();
                    if(customMessageData!=null) {
                        user.setIsHasHouse(1);
                        Long punitId = user.getPunitId();
                        // A house counts as the first one when the user has no community yet,
                        // shown by a null or 0 punitId; for example punitId 0 gives isAddFirst
                        // true, while punitId 12 keeps the current community.
                        if(punitId==null || punitId==0) {
                            isAddFirst = true;
                        }else {
                            isAddFirst = false;
                        }

                        // Only a first house becomes the user's current community: its id, name
                        // and address are copied from the message, burId is reset to 0 and
                        // houseInfo to empty.
                        if(isAddFirst) {
                            user.setPunitId(customMessageData.getPunitId());
                            user.setPunitName(customMessageData.getUnitName());
                            user.setBurId(0L);
                            user.setHouseInfo("");
                            user.setPunitAddress(customMessageData.getAddr());
                        }
                        //更新用户信息
                        ((UserService)ARouter.getInstance().build("/User/ServiceMain").navigation())
                            .saveUser(user);

                    }

                    if(customMessageData!=null) {
                        String houseName = customMessageData.getUnitName();
                        // The last argument tells listeners whether this was the first house: 0
                        // for the first, 1 otherwise.
                        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.ADD_HOME,houseName,isAddFirst?0:1));
                    }
                    break;
                case DeleteHouse:

                    if(customMessageData!=null) {
                        String house = customMessageData.getUnitName();
                        // A deletion always passes 1 as the last argument, and no stored user
                        // fields are changed here.
                        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.DEL_HOME,house, 1));
                    }
                    break;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据命令跳转
     */
    private void navigateByCmd(Context context,NotificationCmd cmd,JSONObject json) {
        // Guards callers that pass a null data object, such as the banner click in
        // onNotificationReceived.
        if(json==null) json = new JSONObject();
        // punitId defaults to 0 when absent and is forwarded to every detail screen; the list
        // screens do not receive it.
        Long punitId = json.getLong("punitId");
        if(punitId==null) punitId = 0L;

        // Commands not listed, CallRhWebRTC included, fall to default and do nothing.
        switch (cmd){
            case PunitNotice: //小区公告
                String detailUrl = json.getString("detailUrl");
                WebViewEx.navigation(detailUrl,true);
                break;
            case UnpaidFee: //未缴费
                ARouter.getInstance().build("/App/ActivityPropertyFeeMain")
                        .navigation(context);
                break;
            case WorkOrderDetail: //工单详情
                String jobId = json.getString("jobId");
                //工单详情
                ARouter.getInstance().build("/App/ActivityWorkOrderJobDetail")
                        .withString("jobId",jobId)
                        .withLong("punitId",punitId)
                        .navigation(context);
                break;
            case ReleaseArticle: //发布文章
                // The presence of an id key selects the detail screen and its absence the list
                // screen; the same rule holds for the next three commands.
                if(json.containsKey("id")) {
                    String articleId = json.getString("id");
                    //文章详情
                    ARouter.getInstance().build("/App/ActivityArticleDetail")
                            .withString("id",articleId)
                            .withLong("punitId",punitId)
                            .navigation(context);
                }else {
                    //文章列表
                    ARouter.getInstance().build("/App/ActivityArticleList")
                            .navigation(context);
                }
                break;
            case MemberRegCheck: //成员登记审核
                if(json.containsKey("id")) {
                    // getIntValue yields a primitive int, 0 when the value is null, unlike
                    // getInteger in the next two cases, which returns a boxed Integer.
                    int id = json.getIntValue("id");
                    //成员登记审核详情
                    ARouter.getInstance().build("/App/ActivityMemberCheckItemDetail")
                            .withInt("id",id)
                            .withLong("punitId",punitId)
                            .navigation(context);
                }else {
                    //成员登记审核列表
                    ARouter.getInstance().build("/App/ActivityMemberCheckList")
                            .navigation(context);
                }
                break;
            case MemberRegResult: //成员登记结果
                if(json.containsKey("id")) {
                    Integer id = json.getInteger("id");
                    //跳转成员登记详情
                    ARouter.getInstance().build("/App/ActivityMemberRegisterItemDetail")
                            .withInt("id",id)
                            .withLong("punitId",punitId)
                            .navigation(context);
                }else {
                    //跳转成员登记列表
                    ARouter.getInstance().build("/App/ActivityMemberRegisterList")
                            .navigation(context);
                }
                break;
            case VisitorCheck: //访客预约审核
                if(json.containsKey("id")) {
                    Integer id = json.getInteger("id");
                    //跳转访客预约详情
                    ARouter.getInstance().build("/App/ActivityVisitorReservationItemDetail")
                            .withInt("id",id)
                            .withLong("punitId",punitId)
                            .navigation(context);
                }else {
                    //跳转访客预约列表
                    ARouter.getInstance().build("/App/ActivityVisitorReservationList")
                            .navigation(context);
                }
                break;
            case MemberOpenDoor: //关注业务开门
                //开门记录列表
                ARouter.getInstance().build("/App/ActivityOpenDoorOpenDoorRecordList")
                        .withString("title","关注记录")
                        .navigation(context);
                break;
            case Web: //网页
                String webUrl = json.getString("webUrl");
                WebViewEx.navigation(webUrl);
                break;
            case FaceCheck: //人员对比
                //人员对比列表
                ARouter.getInstance().build("/App/ActivityFaceCheckList")
                        .navigation(context);
                break;
            default:
                break;

        }
    }

    /**
     * 展示通知对话框
     */
    private void showNotificationDialog(String title,String msg,OnDialogButtonClickListener<PopNotification> l) {
        // Builds a banner with the app logo, a 5 dp corner radius converted to pixels and a 6000
        // ms auto-dismiss, so it closes by itself after 6 seconds; plain messages pass a null
        // listener.
        PopNotification.build()
                .setIconResId(AppConfig.getAppLogo())
                .setTitle(title)
                .setMessage(msg)
                .setRadius(SizeUtils.dp2px(5.0F))
                .setOnPopNotificationClickListener(l)
                .autoDismiss(6000L)
                .show();
    }
}
