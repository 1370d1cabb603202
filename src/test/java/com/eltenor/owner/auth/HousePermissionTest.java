/*
 * Checks ChannelMenu.formatPermission against the AuthConfig held by the App singleton, and how
 * that AuthConfig answers single and counted permission queries. Each test installs or clears the
 * config before filtering.
 */
package com.eltenor.owner.auth;

import com.eltenor.owner.App;
import com.eltenor.owner.bean.menu.ChannelMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The house's permissions (the auth config the home page loads into App) decide which feature menus show: a menu of a
 * feature the house has not been granted is dropped; menus with no feature, and every menu while no config is known,
 * stay.
 */
@RunWith(RobolectricTestRunner.class)
public class HousePermissionTest {

    /**
     * Every other constructor argument is fixed, so menus differ only by name and feature; a null
     * feature gives a menu with no feature attached.
     */
    private static ChannelMenu menu(String name, AuthConstant feature) {
        return new ChannelMenu(0, name, 0, "", feature, true);
    }

    private static List<String> names(List<ChannelMenu> menus) {
        List<String> names = new ArrayList<>();
        for (ChannelMenu menu : menus) {
            names.add(menu.getName());
        }
        return names;
    }

    @After
    public void tearDown() {
        // App is a process-wide singleton, so a config set here would otherwise still be installed
        // when the next test starts.
        App.getInstance().setAuthConfig(null);
    }

    @Test
    public void menusFollowTheHousesGrantedFeatures() {
        List<ChannelMenu> menus = Arrays.asList(menu("door", AuthConstant.OpenDoor), menu("code", AuthConstant.PassCode),
                menu("visitor", AuthConstant.Visitor), menu("custom", null));

        AuthConfig config = new AuthConfig();
        // Actions are given as strings: "OpenDoor" and "Visitor_record" grant OpenDoor and
        // Visitor, and PassCode's absence is what drops the "code" menu.
        config.setActions(Arrays.asList("OpenDoor", "Visitor_record"));
        App.getInstance().setAuthConfig(config);

        // A modifiable copy is passed in, and the surviving names keep their input order, with the
        // featureless "custom" menu last.
        assertEquals(Arrays.asList("door", "visitor", "custom"), names(ChannelMenu.formatPermission(new ArrayList<>(menus))));
        assertTrue(config.hasPermission(AuthConstant.Visitor));
        assertFalse(config.hasPermission(AuthConstant.PassCode));
        // hasPermissionSize counts how many of the given features are granted: OpenDoor yes,
        // PassCode no, so 1.
        assertEquals(1, config.hasPermissionSize(AuthConstant.OpenDoor, AuthConstant.PassCode));
    }

    @Test
    public void withoutAConfigEveryMenuStays() {
        App.getInstance().setAuthConfig(null);
        List<ChannelMenu> menus = Arrays.asList(menu("door", AuthConstant.OpenDoor), menu("code", AuthConstant.PassCode));
        assertEquals(Arrays.asList("door", "code"), names(ChannelMenu.formatPermission(new ArrayList<>(menus))));
        // A null menu list yields an empty list, not null.
        assertTrue(ChannelMenu.formatPermission(null).isEmpty());
    }
}
