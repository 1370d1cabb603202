/*
 * Drives the mine tab's activities under Robolectric and checks results both on screen and in the
 * stub's UserArea.USERS map. setUp signs in, snapshots the user map and a clone of the signed-in
 * user's entry, and saves the local user with the sample's gender. restoreUsers puts both back
 * after each test, because tests rename, re-key or delete that entry. The helpers next, tap and
 * edit act for the user and for Android's activity handoff: they find started intents on either
 * the activity or the application shadow, tap the clickable ancestor of a text, and feed an edit
 * screen's result back to the screen that asked for it.
 */
package com.eltenor.owner.module.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.common.activity.EditActivity;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.platform.user.ui.activity.LoginActivity;
import com.eltenor.owner.platform.call.ry.service.CallRyService;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubdevice.FaceCamera;
import com.eltenor.stubserver.area.AccountArea;
import com.eltenor.stubserver.area.UserArea;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "mine" tab's screens with what is typed into them: user info saved (names and the avatar shot), feedback
 * submitted and listed, the mobile changed with the SMS code, the account closed; what the settings screen opens, its
 * log out and share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MineScreensTest {

    /**
     * The number the mobile change moves the account to; its presence as a key in USERS is what
     * shows the change went through.
     */
    private static final String NEW_MOBILE = "13900000077";
    private Map<String, JSONObject> usersBefore;
    private JSONObject sample;

    @Before
    public void setUp() throws Exception {
        AppTesting.signIn();
        // The map is copied and the signed-in entry cloned apart from it, since tests change that
        // entry's fields in place as well as removing its key.
        usersBefore = new HashMap<>(UserArea.USERS);
        sample = (JSONObject) UserArea.USERS.get(UserArea.MOBILE).clone();
        // the user as signing in keeps it, with the gender the user info screen sends back
        User user = UserManager.getInstance().getUser();
        user.setGender(sample.getInteger("gender"));
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
    }

    /** Other tests sign in as the sample resident: put the server's users back as they were. */
    @After
    public void restoreUsers() {
        // Clearing before putAll drops keys a test added, such as the new mobile; the sample goes
        // back last because the mobile change and account closing remove its key.
        UserArea.USERS.clear();
        UserArea.USERS.putAll(usersBefore);
        UserArea.USERS.put(UserArea.MOBILE, sample);
    }

    @Test
    public void submittedFeedbackIsListedInTheRecord() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With the remark still empty, submitting must leave the screen open.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertFalse("empty feedback was sent", feedback.isFinishing());

        ((TextView) feedback.findViewById(R.id.et_remark)).setText("门口路灯坏了");
        feedback.findViewById(R.id.tv_submit).performClick();
        // await polls until the stub answers and the screen finishes, and returns whether that
        // happened before it gave up, which the assert then checks.
        assertTrue("screen stayed", AppTesting.await(feedback::isFinishing));

        FeedbackRecordListActivity records = Robolectric.buildActivity(FeedbackRecordListActivity.class).setup().visible().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertTrue("no record", AppTesting.await(() -> AppTesting.rows(list) > 0));
        // The raw ints are read as MeasureSpec values with zero mode bits, that is UNSPECIFIED of
        // size 1080 and 1920, which is enough of a layout to create the view holders.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("门口路灯坏了", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());

        row.findViewById(R.id.llContainer).performClick();
        // The row may launch from the application or the activity context, so both shadows are
        // checked; the intent then builds the detail screen, carrying its extras as Android would.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (detail == null) detail = shadowOf(records).getNextStartedActivity();
        assertEquals(FeedbackDetailActivity.class.getName(), detail.getComponent().getClassName());
        FeedbackDetailActivity shown = Robolectric.buildActivity(FeedbackDetailActivity.class, detail).setup().get();
        assertEquals("门口路灯坏了", ((TextView) shown.findViewById(R.id.content_text)).getText().toString());
    }

    @Test
    public void mobileChangesWithTheCodeSentToTheCurrentNumber() throws Exception {
        // A type 4 code is requested for the current mobile before the screen opens, and
        // blockingFirst waits for the answer, so the stub holds a code to compare against.
        HttpRequestFactory.create("app/personal/sendVCode").add("mobile", UserArea.MOBILE).add("type", 4)
                .add("vcodeid", "x").add("vcode", "x").asClass(String.class).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyMobileConfirmActivity.class).putExtra("mobile", NEW_MOBILE);
        ModifyMobileConfirmActivity confirm = Robolectric.buildActivity(ModifyMobileConfirmActivity.class, intent).setup().get();

        ((TextView) confirm.findViewById(R.id.captcha)).setText("000000".equals(AccountArea.lastCode(4, UserArea.MOBILE)) ? "111111" : "000000");
        confirm.findViewById(R.id.commit).performClick();
        // A PopTip among the running dialogs is the screen's answer to the wrong code; after it
        // the new mobile must not yet be a key.
        AppTesting.await(() -> BaseDialog.getRunningDialogList().stream().anyMatch(d -> d instanceof PopTip));
        assertFalse("a wrong code changed the mobile", UserArea.USERS.containsKey(NEW_MOBILE));

        // A fresh code is requested and the latest one typed, so the second commit goes through
        // with a matching code.
        HttpRequestFactory.create("app/personal/sendVCode").add("mobile", UserArea.MOBILE).add("type", 4)
                .add("vcodeid", "x").add("vcode", "x").asClass(String.class).blockingFirst();
        ((TextView) confirm.findViewById(R.id.captcha)).setText(AccountArea.lastCode(4, UserArea.MOBILE));
        confirm.findViewById(R.id.commit).performClick();

        assertTrue("screen stayed", AppTesting.await(confirm::isFinishing));
        // The change re-keys the user: the new number is now a key and the old one is gone.
        assertTrue(UserArea.USERS.containsKey(NEW_MOBILE));
        assertFalse(UserArea.USERS.containsKey(UserArea.MOBILE));
    }

    @Test
    public void closingTheAccountShowsTheResult() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloseAccountConfirmActivity.class).putExtra("remark", "不再需要使用");
        CloseAccountConfirmActivity confirm = Robolectric.buildActivity(CloseAccountConfirmActivity.class, intent).setup().get();
        TextView note = confirm.findViewById(R.id.tv_tip_content);
        // Commit is tapped only after the warning text has been filled in.
        assertTrue("no warning", AppTesting.await(() -> note.getText().length() > 0));

        confirm.findViewById(R.id.tv_commit).performClick();

        assertTrue("screen stayed", AppTesting.await(confirm::isFinishing));
        // Only the application shadow is checked for the result screen's start; its success extra
        // must be true and the user's entry gone from the stub.
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CloseAccountResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        assertFalse(UserArea.USERS.containsKey(UserArea.MOBILE));
    }

    /**
     * Polls until either shadow reports a started activity; the || short-circuits, so the
     * application's start is consumed only when the activity's shadow has none. Returns null if
     * nothing started before await gave up.
     */
    private static Intent next(Activity screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        AppTesting.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps the view showing text (or the clickable view holding it) once it shows. */
    private static void tap(Activity screen, String text) throws InterruptedException {
        // The text is awaited first because dialogs and lists can show it only after the looper
        // runs.
        AppTesting.await(() -> AppTesting.withText(screen.getWindow().getDecorView(), text) != null);
        View view = AppTesting.withText(screen.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** Types text on the edit screen that the row opens and hands its result back, as Android does. */
    private static void edit(UserInfoActivity info, int row, String text) throws InterruptedException {
        // a tap after the last one's frame (the rows' listeners drop a second tap within it)
        shadowOf(Looper.getMainLooper()).idle();
        // The row's click starts EditActivity for a result rather than editing in place.
        info.findViewById(row).performClick();
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        // The recorded intent serves twice: it builds the EditActivity and answers the request it
        // belongs to.
        AppTesting.await(() -> (asked[0] = shadowOf(info).getNextStartedActivityForResult()) != null);
        Activity edit = Robolectric.buildActivity(EditActivity.class, asked[0].intent).setup().get();
        ((TextView) edit.findViewById(R.id.content)).setText(text);
        edit.findViewById(R.id.save).performClick();
        // receiveResult matches that intent to its request code and calls the info screen's
        // onActivityResult with the edit screen's result code and intent, the handoff Android
        // makes when the edit screen finishes.
        shadowOf(info).receiveResult(asked[0].intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    @Test
    public void editedNamesAreSaved() throws Exception {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Both names are edited before one save, so a single request must carry both.
        edit(info, R.id.realNameLayout, "王五");
        edit(info, R.id.nickNameLayout, "小王");
        assertEquals("王五", ((TextView) info.findViewById(R.id.realName)).getText().toString());
        // Idles once more so the save tap lands after the last edit's frame and is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.save).performClick();

        assertTrue("screen stayed", AppTesting.await(info::isFinishing));
        // The names are saved on both sides: in the stub's user entry and in the local user
        // manager.
        assertEquals("王五", UserArea.USERS.get(UserArea.MOBILE).getString("realName"));
        assertEquals("小王", UserArea.USERS.get(UserArea.MOBILE).getString("nickName"));
        assertEquals("王五", UserManager.getInstance().getUser().getRealName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarShotGoesUpWithTheUserInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // All the camera and storage permissions the picker may check are granted, so it offers
        // shooting without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // A resolvable camera activity is registered for ACTION_IMAGE_CAPTURE, because
        // Robolectric's package manager knows no camera app and the capture intent would not
        // resolve.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // the picker takes no tap within 0.6 s of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        info.findViewById(R.id.accountFaceLayout).performClick();
        // next(info) returns the intent the face row started, which builds the picker screen.
        Activity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, next(info)).setup().get();
        // Idles past the picker's tap guard before tapping Shot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(picker, "Shot");

        // the camera writes its picture into the media row the picker asked for
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        AppTesting.await(() -> (asked[0] = shadowOf(picker).getNextStartedActivityForResult()) != null);
        // EXTRA_OUTPUT is the media URI the camera must fill; its DATA column gives the file path
        // behind it.
        Uri out = asked[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (Cursor row = app.getContentResolver().query(out, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            File photo = new File(row.getString(0));
            // The parent folders may not exist yet in Robolectric's file system, so they are made
            // before writing.
            photo.getParentFile().mkdirs();
            Files.write(photo.toPath(), FaceCamera.jpeg());
        }
        // RESULT_OK with an empty intent, as a camera that wrote to EXTRA_OUTPUT returns.
        shadowOf(picker).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once the shot is chosen, the confirm button shows the picked count, 1/1, and tapping it
        // hands the picture back to the info screen.
        tap(picker, "1/1 Ok");
        AppTesting.await(picker::isFinishing);
        info.findViewById(R.id.save).performClick();

        assertTrue("screen stayed", AppTesting.await(info::isFinishing));
        // The uploaded avatar ends up as the user's headUrl in the stub.
        String head = UserArea.USERS.get(UserArea.MOBILE).getString("headUrl");
        assertTrue(head, head != null && head.endsWith("head-1001.png"));
    }

    @Test
    public void logOutOpensTheLoginWithTheTokenGone() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.viewBinding.logOutLayout.performClick();
        // Logging out asks first; the dialog's confirm button carries the app's confirm string.
        tap(settings, settings.getString(R.string.confirm));

        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // Both the HTTP token and the local user are cleared by the log out.
        assertNull(HttpTokenCompat.get().getHttpToken());
        assertNull(UserManager.getInstance().getUser());
    }

    @Test
    public void shareOffersWeChatAndSms() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.viewBinding.shareLayout.performClick();
        tap(settings, "短信");

        // The share sheet lists the other channel alongside SMS.
        assertTrue(AppTesting.texts(settings.getWindow().getDecorView()).contains("微信"));
        Intent sms = next(settings);
        // The SMS choice starts ACTION_SENDTO with an sms_body extra holding the invitation text.
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("欢迎下载使用"));
    }

    @Test
    public void settingsOpenAboutToolsAndAccountSecurity() throws Exception {
        // the IM connection that the home makes with the user's token
        CallRyService im = (CallRyService) ARouter.getInstance().build("/CallRy/ServiceMain").navigation();
        // The client is told to accept this token for this user id and then connected with it, so
        // the tool screen has a live connection to show as online.
        im.initRongCloud(RuntimeEnvironment.getApplication());
        RongIMClient.acceptToken("ry-token", "owner-1");
        im.connectWithToken("ry-token");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each row holds a view id on the settings screen, the activity its click must start, and
        // texts that activity must show.
        Object[][] entries = {{R.id.ll_about_us, AboutActivity.class, List.of("版本 1.0", "客服电话：400-123-4567")},
                {R.id.cl_tool, ToolActivity.class, List.of("消息服务", "在线")},
                {R.id.cl_account, AccountSettingActivity.class, List.of("修改密码", "更换手机号", "注销账号")}};
        for (Object[] entry : entries) {
            setting.findViewById((Integer) entry[0]).performClick();
            // Only the settings activity's shadow is read here, so these rows must start from the
            // activity context.
            Intent next = shadowOf(setting).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            // The started intent builds the next screen, so any extras it carries reach that
            // screen.
            Activity shown = Robolectric.buildActivity(((Class<?>) entry[1]).asSubclass(Activity.class), next).setup().get();
            List<String> texts = AppTesting.texts(shown.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll((List<?>) entry[2]));
        }
    }
}
