package com.eltenor.owner.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.platform.call.ry.service.CallRyService;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.AccountArea;
import com.eltenor.stubserver.area.UserArea;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.BaseDialog;

import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "mine" tab's screens with what is typed into them: user info saved, feedback submitted and listed, the mobile
 * changed with the SMS code, the account closed, and what the settings screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MineScreensTest {

    private static final String NEW_MOBILE = "13900000077";
    private Map<String, JSONObject> usersBefore;
    private JSONObject sample;

    @Before
    public void setUp() throws Exception {
        AppTesting.signIn();
        usersBefore = new HashMap<>(UserArea.USERS);
        sample = (JSONObject) UserArea.USERS.get(UserArea.MOBILE).clone();
    }

    /** Other tests sign in as the sample resident: put the server's users back as they were. */
    @After
    public void restoreUsers() {
        UserArea.USERS.clear();
        UserArea.USERS.putAll(usersBefore);
        UserArea.USERS.put(UserArea.MOBILE, sample);
    }

    @Test
    public void submittedFeedbackIsListedInTheRecord() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.tv_submit).performClick();
        assertFalse("empty feedback was sent", feedback.isFinishing());

        ((TextView) feedback.findViewById(R.id.et_remark)).setText("门口路灯坏了");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertTrue("screen stayed", AppTesting.await(feedback::isFinishing));

        FeedbackRecordListActivity records = Robolectric.buildActivity(FeedbackRecordListActivity.class).setup().visible().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertTrue("no record", AppTesting.await(() -> AppTesting.rows(list) > 0));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("门口路灯坏了", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());

        row.findViewById(R.id.llContainer).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (detail == null) detail = shadowOf(records).getNextStartedActivity();
        assertEquals(FeedbackDetailActivity.class.getName(), detail.getComponent().getClassName());
        FeedbackDetailActivity shown = Robolectric.buildActivity(FeedbackDetailActivity.class, detail).setup().get();
        assertEquals("门口路灯坏了", ((TextView) shown.findViewById(R.id.content_text)).getText().toString());
    }

    @Test
    public void mobileChangesWithTheCodeSentToTheCurrentNumber() throws Exception {
        HttpRequestFactory.create("app/personal/sendVCode").add("mobile", UserArea.MOBILE).add("type", 4)
                .add("vcodeid", "x").add("vcode", "x").asClass(String.class).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyMobileConfirmActivity.class).putExtra("mobile", NEW_MOBILE);
        ModifyMobileConfirmActivity confirm = Robolectric.buildActivity(ModifyMobileConfirmActivity.class, intent).setup().get();

        ((TextView) confirm.findViewById(R.id.captcha)).setText("000000".equals(AccountArea.lastCode(4, UserArea.MOBILE)) ? "111111" : "000000");
        confirm.findViewById(R.id.commit).performClick();
        AppTesting.await(() -> BaseDialog.getRunningDialogList().stream().anyMatch(d -> d instanceof PopTip));
        assertFalse("a wrong code changed the mobile", UserArea.USERS.containsKey(NEW_MOBILE));

        HttpRequestFactory.create("app/personal/sendVCode").add("mobile", UserArea.MOBILE).add("type", 4)
                .add("vcodeid", "x").add("vcode", "x").asClass(String.class).blockingFirst();
        ((TextView) confirm.findViewById(R.id.captcha)).setText(AccountArea.lastCode(4, UserArea.MOBILE));
        confirm.findViewById(R.id.commit).performClick();

        assertTrue("screen stayed", AppTesting.await(confirm::isFinishing));
        assertTrue(UserArea.USERS.containsKey(NEW_MOBILE));
        assertFalse(UserArea.USERS.containsKey(UserArea.MOBILE));
    }

    @Test
    public void closingTheAccountShowsTheResult() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloseAccountConfirmActivity.class).putExtra("remark", "不再需要使用");
        CloseAccountConfirmActivity confirm = Robolectric.buildActivity(CloseAccountConfirmActivity.class, intent).setup().get();
        TextView note = confirm.findViewById(R.id.tv_tip_content);
        assertTrue("no warning", AppTesting.await(() -> note.getText().length() > 0));

        confirm.findViewById(R.id.tv_commit).performClick();

        assertTrue("screen stayed", AppTesting.await(confirm::isFinishing));
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CloseAccountResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        assertFalse(UserArea.USERS.containsKey(UserArea.MOBILE));
    }

    @Test
    public void settingsOpenAboutToolsAndAccountSecurity() throws Exception {
        // the IM connection that the home makes with the user's token
        CallRyService im = (CallRyService) ARouter.getInstance().build("/CallRy/ServiceMain").navigation();
        im.initRongCloud(RuntimeEnvironment.getApplication());
        RongIMClient.acceptToken("ry-token", "owner-1");
        im.connectWithToken("ry-token");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Object[][] entries = {{R.id.ll_about_us, AboutActivity.class, List.of("版本 1.0", "客服电话：400-123-4567")},
                {R.id.cl_tool, ToolActivity.class, List.of("消息服务", "在线")},
                {R.id.cl_account, AccountSettingActivity.class, List.of("修改密码", "更换手机号", "注销账号")}};
        for (Object[] entry : entries) {
            setting.findViewById((Integer) entry[0]).performClick();
            Intent next = shadowOf(setting).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(((Class<?>) entry[1]).asSubclass(Activity.class), next).setup().get();
            List<String> texts = AppTesting.texts(shown.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll((List<?>) entry[2]));
        }
    }
}
