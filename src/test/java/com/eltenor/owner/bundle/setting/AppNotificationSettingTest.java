/*
 * Builds the notification-setting activities with Robolectric after setting the conditions each
 * screen reads: the saved user, the notification switch in the shadow NotificationManager, the
 * overlay permission and the device brand. The tests then click views and read the outcome from
 * views, from the BottomMenu that is shown, or from the next started intent. The contact dialog
 * appears only after a server answer, so await polls the decor view for its phone field, and an
 * empty result means no dialog was shown.
 */
package com.eltenor.owner.bundle.setting;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.base.widget.switchbutton.SwitchButton;
import com.eltenor.owner.bundle.setting.ui.activity.AppNotificationActivity;
import com.eltenor.owner.bundle.setting.ui.activity.CallNotificationActivity;
import com.eltenor.owner.module.common.activity.PhotoPreviewActivity;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.PlatformArea;
import com.eltenor.stubserver.area.UserArea;
import com.kongzue.dialogx.dialogs.BottomMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** App notification settings (/Setting/ActivityAppNotification): the push switch follows the system, and the door phone from the server opens the save-contact dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AppNotificationSettingTest {

    /**
     * Set in signIn before each test and used to reach the notification service.
     */
    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppTesting.signIn();
    }

    /**
     * Polls up to 60 rounds, idling the main looper and then sleeping 50 ms, about 3 s in all. It
     * searches the decor view because dialogs are attached there. It returns null when nothing
     * appears in time, which the last test uses to show that no dialog opened.
     */
    private static View await(AppNotificationActivity activity, int id) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            View v = activity.getWindow().getDecorView().findViewById(id);
            if (v != null) return v;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void doorPhoneOfTheCommunityOpensTheContactDialog() throws Exception {
        // The user is saved under community 1; the phone number expected at the end is read from
        // the stub server's VOIP entry for key 1.
        AppTesting.saveUser(1L, 1L);
        // Notifications are enabled before the screen is built, because the push switch reflects
        // the system setting.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        AppNotificationActivity activity = Robolectric.buildActivity(AppNotificationActivity.class).setup().get();
        assertTrue(((SwitchButton) activity.findViewById(R.id.sb_push)).isChecked());

        activity.findViewById(R.id.ll_contact_container).performClick();

        TextView tel = (TextView) await(activity, R.id.tv_tel);
        assertNotNull("no contact dialog", tel);
        // The expected number comes from the same stub data the server answers with, so it is not
        // written into the test.
        assertEquals(PlatformArea.VOIP.get(1L).getString("tel"), tel.getText().toString());
    }

    @Test
    public void callNotificationShowsWhatIsStillOff() {
        // Overlays are denied first, so the button asks to enable them. The course row stays
        // hidden because no brand is set.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        com.eltenor.owner.bundle.setting.ui.activity.CallNotificationActivity call =
                Robolectric.buildActivity(com.eltenor.owner.bundle.setting.ui.activity.CallNotificationActivity.class).setup().get();

        assertEquals("开启悬浮窗权限", ((TextView) call.findViewById(R.id.btn_popup_window)).getText().toString());
        assertEquals(View.GONE, call.findViewById(R.id.ll_course).getVisibility()); // the course is for Huawei devices

        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        // A second activity is built after granting the permission, and its label shows the
        // permission as on.
        call = Robolectric.buildActivity(com.eltenor.owner.bundle.setting.ui.activity.CallNotificationActivity.class).setup().get();
        assertEquals("已开启悬浮窗权限", ((TextView) call.findViewById(R.id.btn_popup_window)).getText().toString());
    }

    @Test
    public void onAHuaweiPhoneTheCallSettingsShowTheBackgroundCoursePictures() throws Exception {
        // The brand is set before any activity is built, so the call-notification screen sees it
        // when it is created.
        ShadowBuild.setBrand("HUAWEI");
        AppNotificationActivity activity = Robolectric.buildActivity(AppNotificationActivity.class).setup().get();
        activity.findViewById(R.id.ll_call_notification_container).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallNotificationActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the screen gets the same extras it was started with.
        CallNotificationActivity call = Robolectric.buildActivity(CallNotificationActivity.class, next).setup().get();
        call.findViewById(R.id.tv_course).performClick();
        BottomMenu menu = AppTesting.shown(BottomMenu.class);
        assertEquals("后台保护设置", menu.getMenuList().get(0).toString());
        // Calls the menu's listener directly for the first item, as a tap on that item would.
        menu.getOnMenuItemClickListener().onClick(menu, menu.getMenuList().get(0), 0);
        Intent pictures = shadowOf(call).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), pictures.getComponent().getClassName());
        // The url extra must equal a List holding these three addresses in this order.
        assertEquals(List.of("https://static.example/mat/APP/course/ps1.webp", "https://static.example/mat/APP/course/ps2.webp",
                "https://static.example/mat/APP/course/ps3.webp"), pictures.getSerializableExtra("url"));
    }

    @Test
    public void communityWithoutDoorPhoneShowsNoDialog() throws Exception {
        // User 42 has no door phone, so await runs all 60 rounds and returns null.
        AppTesting.saveUser(42L, 1L);
        AppNotificationActivity activity = Robolectric.buildActivity(AppNotificationActivity.class).setup().get();

        activity.findViewById(R.id.ll_contact_container).performClick();

        assertNull(await(activity, R.id.tv_tel));
    }
}
