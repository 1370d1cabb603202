package com.eltenor.owner.platform.door;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.utils.OpenDoorCompat;
import com.eltenor.owner.platform.door.view.DoorLoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The open-door panel's buttons between states, and how a door is addressed for an open command. */
@RunWith(RobolectricTestRunner.class)
public class OpenDoorPanelTest {

    @Test
    public void helpButtonOfAnEarlierStateDoesNotStay() {
        Context context = RuntimeEnvironment.getApplication();
        DoorLoadingView panel = new DoorLoadingView(context, null);
        View help = panel.findViewById(com.eltenor.owner.platform.door.R.id.help);

        // No permission: the help button leads to the property's contact.
        panel.initTips("1栋大门", false, 0, 0, "暂无开门权限", "请联系物业授权", "", v -> { }, null);
        assertEquals(View.VISIBLE, help.getVisibility());

        // The next attempt is opening: no help for it.
        panel.initTips("1栋大门", false, 0, 0, "开门中...", "正在努力开门", "", null, null);
        assertEquals(View.GONE, help.getVisibility());
    }

    @Test
    public void retryButtonOfAnEarlierStateDoesNotStay() {
        Context context = RuntimeEnvironment.getApplication();
        DoorLoadingView panel = new DoorLoadingView(context, null);
        View again = panel.findViewById(com.eltenor.owner.platform.door.R.id.again);

        // Timed out: the retry button tries again.
        panel.initTips("1栋大门", false, 0, 0, "开门超时", "", "", null, v -> { });
        assertEquals(View.VISIBLE, again.getVisibility());

        // The retried attempt opened the door: nothing to retry.
        panel.initTips("1栋大门", false, 0, 0, "开门成功", "主人,门开了,欢迎回家", "", null, null);
        assertEquals(View.GONE, again.getVisibility());
    }

    @Test
    public void doorIsAddressedByItsMacAndKey() {
        List<String> sent = new ArrayList<>();
        OpenDoorCompat.OpenDoorTypeCallback callback = (mac, key, retry) -> sent.add(mac + " " + key);

        GuardMac plain = new GuardMac();
        plain.setSn("AABBCCDDEEFF");
        plain.setDeviceName("EL-1001");
        OpenDoorCompat.openDoor(plain, callback);

        // A "DELY-" controller takes the second segment of its name as the key.
        GuardMac dely = new GuardMac();
        dely.setSn("112233445566");
        dely.setDeviceName("AB-DELY-01");
        OpenDoorCompat.openDoor(dely, callback);

        // Without a name the serial is the key.
        GuardMac unnamed = new GuardMac();
        unnamed.setSn("0A0B0C0D0E0F");
        OpenDoorCompat.openDoor(unnamed, callback);

        assertEquals("AA:BB:CC:DD:EE:FF AABBCCDDEEFF", sent.get(0));
        assertEquals("11:22:33:44:55:66 DELY", sent.get(1));
        assertEquals("0A:0B:0C:0D:0E:0F 0A0B0C0D0E0F", sent.get(2));
    }
}
