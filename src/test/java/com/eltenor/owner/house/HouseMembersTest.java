package com.eltenor.owner.house;

import com.eltenor.owner.testing.AppTesting;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.house.presenter.HouseMemberPresenter;
import com.eltenor.owner.house.presenter.HouseMemberSortPresenter;
import com.eltenor.owner.module.house2.activity.House2MemberSortActivity;
import com.eltenor.owner.module.house2.contract.House2MemberSortContact;
import com.eltenor.owner.module.house2.contract.HouseMemberContract;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.StubServer;
import com.eltenor.stubserver.area.HouseArea;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A house's member list, loaded by the house2 member screen's presenter from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class HouseMembersTest {

    @Before
    public void setUp() throws Exception {
        String url = StubServer.start().url();
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        HouseArea.reset();
        AppInitializer.init(RuntimeEnvironment.getApplication());
        HttpTokenCompat.get().init();
        HttpToken token = HttpRequestFactory.create("app/personal/loginv2")
                .add("mobile", UserArea.MOBILE).add("password", UserArea.PASSWORD).add("platform", 1)
                .asClass(HttpToken.class).blockingFirst();
        HttpTokenCompat.get().setToken(token);
        User user = new User();
        user.setMobile(UserArea.MOBILE);
        user.setPunitId(1L);
        user.setPunitName("示例小区");
        user.setRuid(1L);
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
    }

    @Test
    public void ownHouseListsMeApartFromTheOthers() throws Exception {
        Screen screen = new Screen();
        new HouseMemberPresenter(screen).loadMembers(true, 1L, 111L, 1101L);
        await(screen);

        assertNull(screen.error);
        assertNotNull(screen.me);
        assertEquals("张三", screen.me.getRealName());
        assertEquals(1101L, screen.me.getBurId());
        assertEquals(1, screen.others.size());
        assertEquals("李四", screen.others.get(0).getRealName());
    }

    @Test
    public void houseNotAddedIsRefused() throws Exception {
        Screen screen = new Screen();
        new HouseMemberPresenter(screen).loadMembers(true, 1L, 111L, 1102L);
        await(screen);

        assertNull(screen.others);
        assertEquals(HouseArea.NOT_ALLOWED + " 您未添加该房屋", screen.error);
    }

    @Test
    public void householderReordersMembers() throws Exception {
        SortScreen screen = new SortScreen();
        HouseMemberSortPresenter presenter = new HouseMemberSortPresenter(screen);
        presenter.loadMemberOrder(1L, "1101");
        await(() -> screen.members != null || !screen.messages.isEmpty());
        assertEquals(2, screen.members.size());
        assertEquals("张三", screen.members.get(0).getRealName());

        List<HouseMember> reordered = new ArrayList<>(screen.members);
        Collections.reverse(reordered);
        presenter.saveMemberOrder(1L, "1101", reordered);
        await(() -> !screen.messages.isEmpty());
        assertTrue(screen.messages.get(0), screen.messages.get(0).startsWith("saved"));

        // the screen reloads after a save, as House2MemberSortActivity does
        screen.members = null;
        presenter.loadMemberOrder(1L, "1101");
        await(() -> screen.members != null);

        assertEquals("李四", screen.members.get(0).getRealName());
        assertEquals("张三", screen.members.get(1).getRealName());
    }

    @Test
    public void sortScreenListsTheHousesMembers() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), House2MemberSortActivity.class)
                .putExtra("punitId", 1L).putExtra("burId", "1101");
        House2MemberSortActivity activity = Robolectric.buildActivity(House2MemberSortActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(com.eltenor.owner.R.id.recyclerView);
        await(() -> AppTesting.rows(list) > 0);

        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void sortingAHouseNotAddedIsRefused() throws Exception {
        SortScreen screen = new SortScreen();
        List<HouseMember> one = new ArrayList<>();
        HouseMember m = new HouseMember();
        m.setId(HouseArea.RESIDENTS.get(1102L).get(0).getString("id"));
        one.add(m);
        new HouseMemberSortPresenter(screen).saveMemberOrder(1L, "1102", one);
        await(() -> !screen.messages.isEmpty());

        assertEquals("sort 您未添加该房屋", screen.messages.get(0));
        assertEquals(1, HouseArea.RESIDENTS.get(1102L).get(0).getIntValue("sort"));
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static class SortScreen implements House2MemberSortContact.View {
        final List<String> messages = new ArrayList<>();
        List<HouseMember> members;

        public void onShowProgress(String content) { }
        public void onHideProgress() { }
        public void showLoadError(String content) { messages.add("saved " + content); }
        public void showSaveResult(String content) { messages.add("load " + content); }
        public void onShowToast(String content) { }
        public void showMembers(List<HouseMember> members) { this.members = members; }
        public void showSortError(String content) { messages.add("sort " + content); }
        public Context getViewContext() { return RuntimeEnvironment.getApplication(); }
    }

    private static void await(Screen screen) throws InterruptedException {
        for (int i = 0; i < 100 && screen.others == null && screen.error == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static class Screen implements HouseMemberContract.View, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        HouseMember me;
        List<HouseMember> others;
        String error;

        Screen() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        public void showMemberError(String code, String msg) { error = code + " " + msg; }
        public void showMemberDetail(HouseMember data, List<HouseMember> moreMembers) { me = data; others = moreMembers; }
        public void showEmptyMembers() { }
        public LifecycleOwner getLifecycleOwner() { return this; }
        public Context getViewContext() { return RuntimeEnvironment.getApplication(); }
        public void onHideProgress() { }
        public void onShowProgress(String info) { }
        public void onShowToast(String info) { }
    }
}
