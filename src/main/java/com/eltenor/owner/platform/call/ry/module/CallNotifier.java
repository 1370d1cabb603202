/*
 * Decides how an incoming RTC call reaches the user: either it starts the call screen directly
 * through a deep-link intent, or it posts a full-screen notification. onInitialized must run
 * first, because it stores the Context every other path uses and installs the connection and call
 * listeners. onConnected2 and onDisconnected register and unregister this singleton for foreground
 * and background changes, so coming back to the foreground can launch the call screen for a call
 * that is still ringing. onCallViewAttached and onCallViewDetached record whether the call screen
 * is showing and copy that into CallState, which blocks relaunching and makes a second call get
 * answered as busy.
 */
package com.eltenor.owner.platform.call.ry.module;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.eltenor.owner.platform.call.core.CallState;
import com.eltenor.owner.platform.call.ry.action.UserActions;
import com.eltenor.owner.platform.push.notification.AppNotificationChannel;
import com.meltevel.call.rtc2.CallCommon;
import com.meltevel.call.rtc2.ConnectionManager;
import com.meltevel.call.rtc2.RTCCallManager;
import com.meltevel.call.rtc2.bean.RTCCallInfo;
import com.meltevel.call.rtc2.callback.TenetConnectChangeListener;
import com.meltevel.call.rtc2.callback.TenetRTCReceiveCallListener;
import com.meltevel.call.rtc2.constant.SendHandleMessageStatus;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.community.common.util.Utils;

public class CallNotifier implements Utils.OnAppStatusChangedListener {
  private static final String TAG = "a";
  /**
   * Shared by the post in showCallNotification and by cancelNotification, so cancelling removes
   * exactly that notification.
   */
  private static final int NOTIFICATION_ID = 1542019;


  /**
   * True while the call screen is attached; it stops onForeground from launching a second call
   * screen.
   */
  private boolean callViewAttached;
  /**
   * Null until onInitialized; every launch and notification path dereferences it.
   */
  private Context context;

  public static CallNotifier getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder idiom: INSTANCE is created when getInstance first touches this class, and class
   * initialization makes that happen once.
   */
  static class InstanceHolder {
    static CallNotifier INSTANCE = new CallNotifier();
  }

  private CallNotifier() {
  }

  /**
   * Launches only when all four conditions hold: connected, no call screen attached, the call
   * manager initialized, and its status INCOMING.
   */
  private void showIncomingCallIfNeeded() {
    if (ConnectionManager.getInstance().isConnected()
        && !callViewAttached
        && RTCCallManager.getInstance().isInitialized()
        && RTCCallManager.getInstance().getStatus() == CallCommon.Status.INCOMING) {
      launchCallActivity();
    }
  }

  private void showCallNotification(CallCommon.Core callCore, String pushTitle) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // On Android O and later, the call screen is started directly when the app is in front or
      // the screen is locked; a notification is posted only otherwise.
      if (AppUtils.isAppForeground() || ScreenUtil.isScreenLocked()) {
        launchCallIfRtcLib(callCore);
        return;
      }
      // Tapping the notification sends this broadcast within the app's own package, marked as a
      // local message for the RTC_LIB core.
      Intent intent = new Intent();
      intent.putExtra("localMessage", true);
      intent.putExtra("callCore", CallCommon.Core.RTC_LIB.getType());
      intent.setAction("com.meltevel.voip.intent.MESSAGE_CLICKED");
      intent.setPackage(context.getPackageName());

      PendingIntent pendingIntent =
          PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_IMMUTABLE);


      // Prefers a drawable named notification_small_icon; getIdentifier returns 0 when it is
      // absent, so the app icon is used instead.
      int iconId =
          context.getResources().getIdentifier("notification_small_icon", "drawable", context.getPackageName());
      if (iconId <= 0) {
        iconId = context.getApplicationInfo().icon;
      }
      Notification.Builder builder = new Notification.Builder(context);
      builder.setContentIntent(pendingIntent);
      // The same broadcast serves as both the tap action and the full-screen intent; true marks it
      // as high priority.
      builder.setFullScreenIntent(pendingIntent,true);
      builder.setSmallIcon(iconId);
      builder.setContentTitle(pushTitle);
      builder.setContentText("邀请您进行视频通话");
      builder.setAutoCancel(true);
      builder.setChannelId(
          AppNotificationChannel.LOCAL_CALL_INVITE.getId());
      Notification incomingCallNotification = builder.build();

      NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (incomingCallNotification != null) {
        notificationManager.notify(NOTIFICATION_ID, incomingCallNotification);
      }
    } else {
      // Before O the notification path is skipped entirely, and a direct launch is attempted
      // instead.
      launchCallIfRtcLib(callCore);
    }
  }

  private void launchCallIfRtcLib(CallCommon.Core callCore) {
    // Any core other than RTC_LIB launches nothing.
    if (callCore == CallCommon.Core.RTC_LIB) {
      launchCallActivity();
    }
  }

  private void launchCallActivity() {
    Intent intent = new Intent();
    // NEW_TASK is needed because the stored context need not be an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Builds a URI whose host is the app package, with path callFromRTC and query
    // isFromPush=false; it is resolved only by activities in this package.
    Uri.Builder uriBuilder =
        Uri.parse("rong://" + context.getPackageName()).buildUpon();
    uriBuilder.appendPath("callFromRTC")
        .appendQueryParameter("isFromPush", "false");
    intent.setData(uriBuilder.build());
    intent.setPackage(context.getPackageName());
    context.startActivity(intent);
  }

  @Override
  public void onBackground(Activity activity) {
  }

  @Override
  public void onForeground(Activity activity) {
    showIncomingCallIfNeeded();
  }

  /**
   * Uses the caller's Context, so it works even before onInitialized has stored one.
   */
  public void cancelNotification(Context context) {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(NOTIFICATION_ID);
  }

  public void onCallViewAttached() {
    LogUtils.log(TAG, "onCallViewAttached");
    callViewAttached = true;
    CallState.getInstance().setInCall(true);
  }

  public void onCallViewDetached() {
    LogUtils.log(TAG, "onCallViewDetached");
    callViewAttached = false;
    CallState.getInstance().setInCall(false);
  }

  public void onConnected2(String userId, String token) {
    LogUtils.log(TAG, "onConnected, userId: " + userId);
    AppUtils.registerAppStatusChangedListener(this);
  }

  public void onDisconnected() {
    LogUtils.log(TAG, "onDisconnected");
    AppUtils.unregisterAppStatusChangedListener(this);
  }

  public void onInitialized(Context ctx, String appKey) {
    LogUtils.log(TAG, "onInitialized, appKey: " + appKey);
    context = ctx;

    /**
     * 设置监听连接状态变化
     * */
    ConnectionManager.getInstance().setConnectChangeListener(new TenetConnectChangeListener() {
      @Override
      public void onConnected() {

      }

      @Override
      public void onKickedOffline() {
        Intent intent = new Intent(UserActions.ACTION_USER_OUT);
        // The logout broadcast carries Type "another" alongside the action.
        intent.putExtra("Type", "another");
        ctx.sendBroadcast(intent);
      }

      @Override
      public void onDisconnected() {

      }

    });

    RTCCallManager.getInstance().setReceiveCallListener( new TenetRTCReceiveCallListener() {
      @Override
      public void onCallHandled(RTCCallInfo callInfo, String data, boolean called) {
      }

      @Override
      public void onCallInvite(RTCCallInfo callInfo) {
        LogUtils.log(TAG, "rtc call out");
      }

      @Override
      public void onCallCancel(RTCCallInfo callInfo, String data) {
        LogUtils.log(TAG, "rtc receive call, data: " + data);
        // When a call is already active, the new call is answered with Busy and nothing is shown.
        boolean hasOtherCall = CallState.getInstance().isInCall();
        if (hasOtherCall) {
          RTCCallManager.getInstance().sendStatus(SendHandleMessageStatus.Busy);
          return;
        }
        // The two names are joined without a separator, and a null part becomes the text null.
        String pushTitle = callInfo.getPunitName() + callInfo.getUnitName();
        showCallNotification(CallCommon.Core.RTC_LIB, pushTitle);
      }

    });

  }
}
