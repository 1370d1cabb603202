/*
 * Runs the property and home screens under Robolectric against the stub server, signed in through
 * AppTesting, and checks what they show and what they start. Each test opens a screen with open,
 * which waits for a text from its first answer, finds a list row by its text with rowWith, clicks
 * it, and reads the intent it led to with awaitStarted. The server's house, property and app data
 * are reset before each sign-in. The two switch tests change the sample user on the server, and
 * tearDown puts it back on unit 1.
 */
package com.eltenor.owner.property;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.R;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.house.SwitchCMUActivity;
import com.eltenor.owner.module.main.activity.SwitchHouseActivity;
import com.eltenor.owner.module.menu.activity.ChannelMenuActivity;
import com.eltenor.owner.module.property.activity.bc.HouseBcActivity;
import com.eltenor.owner.module.property.activity.contact.PropertyContactActivity;
import com.eltenor.owner.module.property.activity.goods.HouseGoodsActivity;
import com.eltenor.owner.module.property.activity.pl.HousePlActivity;
import com.eltenor.owner.module.system.SystemSettingActivity;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.platform.web.ex.WebViewExActivity;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.AppArea;
import com.eltenor.stubserver.area.HouseArea;
import com.eltenor.stubserver.area.PropertyArea;
import com.eltenor.stubserver.area.UserArea;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The property and home screens started as the app starts them, for the signed-in resident of unit 1: the business
 * circle, window service and goods lists, the property contact screen, the system setting screen, the channel menu
 * (and its error for an unknown unit), the house switch and the estate switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PropertyScreensTest {

    @Before
    public void setUp() throws Exception {
        // The areas are reset before signIn, so the login and the saved user see the server's
        // starting data and not what an earlier test changed.
        HouseArea.reset();
        PropertyArea.reset();
        AppArea.reset();
        AppTesting.signIn();
    }

    @After
    public void tearDown() {
        // the house switch moves the sample user on the server: back to unit 1 for the other tests
        UserArea.USERS.get(UserArea.MOBILE).put("punitId", 1L);
        // The name is restored too, because AppTesting.saveUser copies punitName from this map
        // onto the next test's user.
        UserArea.USERS.get(UserArea.MOBILE).put("punitName", "示例小区");
    }

    /**
     * Includes the texts of DialogX dialogs, which lie in the screen's decor.
     */
    private static List<String> shown(Activity screen) {
        return AppTesting.texts(screen.getWindow().getDecorView());
    }

    /** The row of list that shows text. */
    private static View rowWith(RecyclerView list, String text) {
        // Only attached children are scanned, so a row laid out off screen gives null, and a
        // chained performClick then throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTesting.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Starts the screen and waits until it shows untilShown (the answer of its first request). */
    private static <T extends Activity> T open(Class<T> type, String untilShown) throws InterruptedException {
        // setup() takes the activity to resumed and visible, and the request it sends is then
        // answered on the server thread.
        T screen = Robolectric.buildActivity(type).setup().get();
        // await returns false after about 7 s without failing, so a missing text shows up in the
        // test's own asserts.
        AppTesting.await(() -> shown(screen).contains(untilShown));
        return screen;
    }

    /** The next screen started through the router. */
    private static Intent awaitStarted() throws InterruptedException {
        // A one-element array, because the lambda may only capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it is stored in the same
        // check that finds it. It is read from the Application because routed screens are started
        // from there. On timeout started[0] stays null.
        AppTesting.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void businessCircleListsTheUnitsShopsAndOpensOne() throws Exception {
        // The shop name comes from the server's answer, so waiting for it means the list is
        // filled.
        HouseBcActivity screen = open(HouseBcActivity.class, "万象汇购物中心");

        List<String> texts = shown(screen);
        assertTrue(texts.toString(), texts.contains("商圈服务"));
        assertTrue(texts.toString(), texts.contains("社区菜市场"));

        // Opening a shop routes to the web screen with the shop's page as the "url" extra.
        rowWith(screen.findViewById(R.id.rv_main), "万象汇购物中心").performClick();
        Intent started = awaitStarted();
        assertNotNull(started);
        assertEquals(WebViewExActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://h5.example.com/bc/mall", started.getStringExtra("url"));
    }

    @Test
    public void goodsListShowsEachProductWithItsPrice() throws Exception {
        HouseGoodsActivity screen = open(HouseGoodsActivity.class, "有机蔬菜礼盒");

        // The price is shown with the currency sign, a space and two decimals.
        assertTrue(shown(screen).toString(), shown(screen).contains("¥ 88.00"));
    }

    @Test
    public void windowServiceListShowsEachServiceWithItsPrice() throws Exception {
        HousePlActivity screen = open(HousePlActivity.class, "上门洗衣");

        assertTrue(shown(screen).toString(), shown(screen).contains("¥ 19.90"));
    }

    @Test
    public void contactScreenListsHousekeeperAndFrontDesk() throws Exception {
        PropertyContactActivity screen = open(PropertyContactActivity.class, "物业前台");

        List<String> texts = shown(screen);
        // the housekeeper goes above the unit's contacts
        assertTrue(texts.toString(), texts.indexOf("王师傅") >= 0 && texts.indexOf("王师傅") < texts.indexOf("物业前台"));
        assertTrue(texts.toString(), texts.contains("0755-00000001"));

        // the unit's introduction tab asks the server for its page; the sample unit has none
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Down time and event time are the same instant, and only ACTION_UP is sent to the third
        // tab's view.
        long now = SystemClock.uptimeMillis();
        tabs.getTabAt(2).view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        AppTesting.await(() -> AppTesting.tips().contains("暂无访问地址"));
        // Asserted after await because await itself never fails.
        assertTrue(AppTesting.tips().toString(), AppTesting.tips().contains("暂无访问地址"));
    }

    @Test
    public void systemSettingOpensTheAutoStartPage() throws Exception {
        SystemSettingActivity screen = open(SystemSettingActivity.class, "允许后台弹出界面");

        screen.findViewById(R.id.goInAutoStart).performClick();

        // Read from the screen's own shadow with no waiting: the settings page is started directly
        // during the click, not through the router.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        // Only the target package is checked, not the activity class.
        assertEquals("com.miui.securitycenter", started.getComponent().getPackageName());
    }

    @Test
    public void channelMenuShowsTheGroupsAndOpensACustomMenu() throws Exception {
        ChannelMenuActivity screen = open(ChannelMenuActivity.class, "社区团购");

        List<String> texts = shown(screen);
        assertTrue(texts.toString(), texts.contains("物业服务") && texts.contains("便民服务") && texts.contains("物业报事"));

        RecyclerView groups = screen.findViewById(R.id.rv_group);
        // Each group row holds its own menu list, so the group is found first and then the item
        // inside it.
        RecyclerView lifeMenus = rowWith(groups, "便民服务").findViewById(R.id.rv_menu);
        rowWith(lifeMenus, "社区团购").performClick();

        Intent started = awaitStarted();
        assertNotNull(started);
        assertEquals(WebViewExActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://shop.example.com/group", started.getStringExtra("url"));
    }

    @Test
    public void channelMenuOfAnUnknownUnitTellsWhy() throws Exception {
        User user = UserManager.getInstance().getUser();
        // Unit 9 is one the server does not know. It is saved through the user service so the menu
        // screen reads it when it starts.
        user.setPunitId(9L);
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);

        // No screen is kept; only the tip it shows is checked.
        Robolectric.buildActivity(ChannelMenuActivity.class).setup();
        AppTesting.await(() -> AppTesting.tips().contains("小区不存在"));

        assertTrue(AppTesting.tips().toString(), AppTesting.tips().contains("小区不存在"));
    }

    @Test
    public void switchingHouseMakesItsUnitTheCurrentOne() throws Exception {
        // the sample resident has added the room in 阳光花园 too, where the property has them as a tenant
        HouseArea.HOUSES.get(UserArea.MOBILE).add(3101L);
        // Adding house 3101 to the resident's houses puts 阳光花园 into the switch list.
        SwitchHouseActivity screen = open(SwitchHouseActivity.class, "阳光花园");
        assertTrue(shown(screen).toString(), shown(screen).contains("A座1单元101"));

        rowWith(screen.findViewById(R.id.rv_main), "阳光花园").performClick();
        // Waits on the server's copy of the user, which changes only after the switch request is
        // answered.
        AppTesting.await(() -> UserArea.USERS.get(UserArea.MOBILE).getLongValue("punitId") == 2L);

        assertEquals(Long.valueOf(2L), UserManager.getInstance().getUser().getPunitId());
        assertEquals("阳光花园", UserManager.getInstance().getUser().getPunitName());
        assertEquals(2L, UserArea.USERS.get(UserArea.MOBILE).getLongValue("punitId"));
        // The screen closes itself once the new unit is saved.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void estateTappedOnTheEstateListBecomesTheCurrentOne() throws Exception {
        HouseArea.HOUSES.get(UserArea.MOBILE).add(3101L);
        SwitchCMUActivity screen = open(SwitchCMUActivity.class, "阳光花园");

        rowWith(screen.findViewById(R.id.my_home_rv), "阳光花园").performClick();
        // Finishing is what marks the switch as done, so the checks follow it.
        AppTesting.await(screen::isFinishing);

        assertEquals(Long.valueOf(2L), UserManager.getInstance().getUser().getPunitId());
        assertEquals(2L, UserArea.USERS.get(UserArea.MOBILE).getLongValue("punitId"));
        assertTrue(screen.isFinishing());
    }
}
