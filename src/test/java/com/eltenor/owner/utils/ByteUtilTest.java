/*
 * Tests ByteUtil's house helpers. findHouse picks a house from a list by punitId and gives null on
 * a missing or null id. saveCurrentHouse copies the house's id, name and key onto the user and
 * marks it as having a house, and a null house clears the id. The saved user is read back through
 * UserManager, so the check covers the stored user and not just the passed object.
 */
package com.eltenor.owner.utils;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.platform.user.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The home screen's house list handling (MainActivity.showHouseList): the user's chosen house is
 * found in the list, the current house is saved on the user, no house clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class ByteUtilTest {

    @Before
    public void setUp() {
        // Each test's Application is initialised before any user is saved or read.
        AppInitializer.init(RuntimeEnvironment.getApplication());
    }

    private static PunitHouse house(long punitId, String name) {
        PunitHouse house = new PunitHouse();
        house.setPunitId(punitId);
        house.setPunitName(name);
        // A key derived from the id lets the test check that the key is copied, for example K2 for
        // house 2.
        house.setUnitKey("K" + punitId);
        return house;
    }

    @Test
    public void chosenHouseIsFoundAndSavedAndNoHouseClearsIt() {
        List<PunitHouse> houses = Arrays.asList(house(1, "一期"), house(2, "二期"));
        // assertSame shows the list's own object is returned, not a copy.
        assertSame(houses.get(1), ByteUtil.findHouse(houses, 2L));
        assertNull(ByteUtil.findHouse(houses, 3L));
        // A null id matches no house.
        assertNull(ByteUtil.findHouse(houses, null));

        User user = new User();
        user.setMobile("13800000000");
        ByteUtil.saveCurrentHouse(user, houses.get(1), RuntimeEnvironment.getApplication());
        // Read back through UserManager, so this checks what was saved and not the user passed in.
        User saved = UserManager.getInstance().getUser();
        assertEquals(Long.valueOf(2L), saved.getPunitId());
        assertEquals("二期", saved.getPunitName());
        assertEquals("K2", saved.getPunitKey());
        assertTrue(saved.isHasHouse());

        // Saving with no house clears punitId on the stored user and sets hasHouse false.
        ByteUtil.saveCurrentHouse(user, null, RuntimeEnvironment.getApplication());
        saved = UserManager.getInstance().getUser();
        assertNull(saved.getPunitId());
        assertFalse(saved.isHasHouse());
    }
}
