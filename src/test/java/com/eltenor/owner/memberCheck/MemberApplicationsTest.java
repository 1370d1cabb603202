/*
 * Calls HouseApi directly with a callback that writes the response, or the error text, into a
 * single shared slot, then polls until that slot is filled. It also opens the memberCheck detail
 * screen and the memberReg list screen through their ARouter routes, building each from the intent
 * that navigation recorded. The assertions also read HouseArea's APPLICATIONS and RESIDENTS, to
 * see what the calls changed on the server.
 */
package com.eltenor.owner.memberCheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.module.memberCheck.activity.MemberCheckItemDetailActivity;
import com.eltenor.owner.module.memberReg.activity.MemberRegListActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.HouseArea;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/**
 * Registration applications: the householder checks the house's list (memberCheck) and accepts an application; the
 * applicant sees their own applications (memberReg).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MemberApplicationsTest {

    /**
     * A one-element array so the anonymous callback can write to it. callback() resets it to null,
     * so await can tell a fresh answer from an old one.
     */
    private final String[] answer = new String[1];

    @Before
    public void setUp() throws Exception {
        HouseArea.reset();
        AppTesting.signIn();
    }

    /**
     * Each call shares the one slot, so only one request can be waited on at a time.
     */
    private StringHttpResultCallback callback() {
        answer[0] = null;
        return new StringHttpResultCallback() {
            @Override
            public void onSuccess(String response) { answer[0] = response; }
            @Override
            public void onError(Exception e) { answer[0] = "error " + e.getMessage(); }
        };
    }

    /**
     * Up to 60 rounds, each moving the main looper on by 100 ms and sleeping 30 ms. Returns null
     * if no answer came.
     */
    private String await() throws InterruptedException {
        for (int i = 0; i < 60 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        return answer[0];
    }

    @Test
    public void householderAcceptsTheHousesApplication() throws Exception {
        HouseApi.getInstance().findMyHouseRegApplicationList(1L, 1L, "1101", 1, callback());
        String list = await();
        assertTrue(list, list.contains("赵六") && list.contains("待审核"));
        // The id of the first stub application, the one listed above.
        int appId = HouseArea.APPLICATIONS.get(0).getIntValue("id");

        // Passing 1 with an empty text accepts the application, which the checks below confirm on
        // the server.
        HouseApi.getInstance().checkRegApplication(1L, appId, 1, "", callback());
        // The success code may come back as a string or as a number.
        assertTrue(await(), answer[0].contains("\"ecode\":\"0\"") || answer[0].contains("\"ecode\":0"));

        assertEquals("已通过", HouseArea.APPLICATIONS.get(0).getString("statusStr"));
        // House 1101 had two residents before; accepting the application adds the applicant as a
        // third.
        assertEquals(3, HouseArea.RESIDENTS.get(1101L).size());
    }

    @Test
    public void householderOpensTheApplicationsDetail() throws Exception {
        JSONObject app = HouseArea.APPLICATIONS.get(0);
        // The detail route takes the application id as an int and punitId as a long.
        ARouter.getInstance().build("/App/ActivityMemberCheckItemDetail").withInt("id", app.getIntValue("id"))
                .withLong("punitId", 1L).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MemberCheckItemDetailActivity screen = Robolectric.buildActivity(MemberCheckItemDetailActivity.class, intent).setup().get();
        TextView time = screen.findViewById(R.id.tvTime);
        assertTrue(AppTesting.await(() -> time.getText().length() > 0));

        // the day it was made, as the list rows show it
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(app.getLongValue("createDate")));
        assertEquals("申请时间：" + day, time.getText().toString());
    }

    @Test
    public void applicantSeesTheirOwnApplications() throws Exception {
        // the signed-in user has asked for 张三 to join 1-1-102
        HouseArea.APPLICATIONS.add(((JSONObject) HouseArea.APPLICATIONS.get(0).clone()).fluentPut("id", 999)
                .fluentPut("applicant", UserArea.MOBILE).fluentPut("burId", 1102L).fluentPut("burName", "102").fluentPut("pname", "张三"));

        ARouter.getInstance().build("/App/ActivityMemberRegisterList").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MemberRegListActivity screen = Robolectric.buildActivity(MemberRegListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(AppTesting.await(() -> AppTesting.rows(list) > 0));

        // Reads the texts of the first row only; the added application must be the one shown
        // there.
        List<String> row = AppTesting.texts(AppTesting.row(list, 0));
        assertTrue(row.toString(), row.containsAll(List.of("张三", "1栋102", "示例小区", "待审核")));
    }
}
