package com.eltenor.owner.platform.door;

import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.platform.door.remote.RemoteOpenDoor;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.DoorArea;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Opening a door remotely: the app's request reaches the server, which opens only the doors the phone may open. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class RemoteOpenDoorTest {

    @Before
    public void setUp() throws Exception {
        DoorArea.reset();
        AppTesting.signIn();
    }

    @Test
    public void ownersDoorOpensAndIsLogged() {
        String answer = RemoteOpenDoor.openDoorRemote(null, "D0A1B2C3D4E1", UserArea.MOBILE).blockingFirst();

        assertTrue(answer, answer.contains("开门成功"));
        assertEquals("D0A1B2C3D4E1", DoorArea.OPEN_LOGS.get(0).getString("bleMac"));
    }

    @Test
    public void doorNotGrantedIsRefused() {
        try {
            RemoteOpenDoor.openDoorRemote(null, "D0A1B2C3D4E3", UserArea.MOBILE).blockingFirst();
            fail("the door opened");
        } catch (RuntimeException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            assertEquals(DoorArea.REFUSED, ApiErrors.getCode(cause));
            assertEquals("暂无开门权限", ApiErrors.getMessage(cause));
        }
        assertTrue(DoorArea.OPEN_LOGS.isEmpty());
    }
}
