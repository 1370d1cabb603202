package com.eltenor.owner.memberCheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.HouseArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Registration applications: the householder checks the house's list (memberCheck) and accepts an application. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MemberApplicationsTest {

    private final String[] answer = new String[1];

    @Before
    public void setUp() throws Exception {
        HouseArea.reset();
        AppTesting.signIn();
    }

    private StringHttpResultCallback callback() {
        answer[0] = null;
        return new StringHttpResultCallback() {
            @Override
            public void onSuccess(String response) { answer[0] = response; }
            @Override
            public void onError(Exception e) { answer[0] = "error " + e.getMessage(); }
        };
    }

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
        int appId = HouseArea.APPLICATIONS.get(0).getIntValue("id");

        HouseApi.getInstance().checkRegApplication(1L, appId, 1, "", callback());
        assertTrue(await(), answer[0].contains("\"ecode\":\"0\"") || answer[0].contains("\"ecode\":0"));

        assertEquals("已通过", HouseArea.APPLICATIONS.get(0).getString("statusStr"));
        assertEquals(3, HouseArea.RESIDENTS.get(1101L).size());
    }
}
