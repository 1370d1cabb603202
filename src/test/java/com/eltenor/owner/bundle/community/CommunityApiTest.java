package com.eltenor.owner.bundle.community;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.bean.CommunityContact;
import com.eltenor.owner.bundle.community.bean.CommunityHonor;
import com.eltenor.owner.bundle.community.bean.CommunityIndex;
import com.eltenor.owner.bundle.community.bean.CommunityKeeper;
import com.eltenor.owner.bundle.community.bean.CommunityLifeInfo;
import com.eltenor.owner.bundle.community.bean.CommunityNews;
import com.eltenor.owner.bundle.community.bean.CommunityNotice;
import com.eltenor.owner.bundle.community.bean.DisputeType;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.StubServer;
import com.eltenor.stubserver.area.CommunityArea;
import com.eltenor.stubserver.area.HouseArea;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The community screens' requests (CommunityApi, as their presenters call it) against the server stand-in: the
 * lists page newest first, a dispute and feedback are recorded, the home index carries honours and keepers; and
 * the rules the screens rest on (unknown unit or menu, a dispute for a room that is not the caller's, a type that
 * does not exist or a date in the future).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class CommunityApiTest {

    private static final Long PUNIT = 1L;
    private static final Long RUID = 1001L;

    @Before
    public void setUp() throws Exception {
        String url = StubServer.start().url();
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        HouseArea.reset();
        CommunityArea.reset();
        HttpTokenCompat.get().init();
        HttpToken token = HttpRequestFactory.create("app/personal/loginv2")
                .add("mobile", UserArea.MOBILE).add("password", UserArea.PASSWORD).add("platform", 1)
                .asClass(HttpToken.class).blockingFirst();
        HttpTokenCompat.get().setToken(token);
    }

    private static int failureCode(Observable<?> request) {
        try {
            request.blockingFirst();
        } catch (RuntimeException e) {
            return ApiErrors.getCode(e.getCause() != null ? e.getCause() : e);
        }
        throw new AssertionError("the request succeeded");
    }

    private static long todaySeconds() {
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void newsAndNoticeListsPageNewestFirst() {
        List<CommunityNews> first = CommunityApi.getNewsList(PUNIT, RUID, 1).blockingFirst();
        assertEquals(10, first.size());
        assertEquals("社区要闻 15", first.get(0).getTitle());
        assertEquals(5, CommunityApi.getNewsList(PUNIT, RUID, 2).blockingFirst().size());
        assertTrue(CommunityApi.getNewsList(PUNIT, RUID, 3).blockingFirst().isEmpty());

        CommunityNotice notice = CommunityApi.getNoticeList(PUNIT, RUID, 1).blockingFirst().get(0);
        assertEquals("小区公告 12", notice.getTitle());
        assertTrue(notice.important());
        assertTrue(notice.getDetailUrl().endsWith("/notice/12"));
        assertEquals(16, notice.getTimeStr().length());
    }

    @Test
    public void disputeForTheCallersRoomIsRecorded() {
        House house = CommunityApi.getHouseList(PUNIT, RUID).blockingFirst().get(0);
        DisputeType type = CommunityApi.getDisputeTypeList(PUNIT, RUID).blockingFirst().get(1);

        String answer = CommunityApi.submitDispute(PUNIT, RUID, house.getBuId(), house.getBurId(), type.getId(),
                "楼上漏水", todaySeconds(), "卫生间天花板渗水", new ArrayList<>()).blockingFirst();

        assertTrue(answer, answer.contains("提交成功"));
        JSONObject recorded = CommunityArea.DISPUTES.get(UserArea.MOBILE).get(0);
        assertEquals("噪音扰民", recorded.getString("typeName"));
        assertEquals(Long.parseLong(house.getBurId()), recorded.getLongValue("burId"));
    }

    @Test
    public void feedbackIsRecordedWithTheDevice() {
        String answer = CommunityApi.submitOpinion(PUNIT, 1, "电梯经常停运", null, null, null, null, null, new ArrayList<>())
                .blockingFirst();

        assertTrue(answer, answer.contains("感谢"));
        JSONObject recorded = CommunityArea.OPINIONS.get(UserArea.MOBILE).get(0);
        assertEquals("电梯经常停运", recorded.getString("content"));
        assertFalse(recorded.getString("phoneSysVer").isEmpty());
    }

    @Test
    public void honoursAndKeepersOnTheHomeAndInTheirLists() {
        CommunityIndex index = CommunityApi.getCommunityIndex(PUNIT, RUID).blockingFirst();
        assertEquals("示例小区", index.getAliasName());
        assertEquals(5, index.getHonorList().size());
        assertEquals("文明家庭 12", index.getHonorList().get(0).getTitle());
        assertEquals(4, index.getKeeperList().size());
        assertEquals(9, index.getLifeMenuList().size());
        assertEquals(3, index.getNewsList().size());
        assertEquals(Integer.valueOf(4), index.getStatistics().getPunitCount());

        List<CommunityHonor> honours = CommunityApi.getTeamList(PUNIT, RUID, 1).blockingFirst();
        assertEquals(10, honours.size());
        assertTrue(honours.get(0).getCreateDate() > honours.get(9).getCreateDate());
        assertEquals(2, CommunityApi.getTeamList(PUNIT, RUID, 2).blockingFirst().size());
        List<CommunityKeeper> keepers = CommunityApi.getCelebrityList(PUNIT, RUID, 1).blockingFirst();
        assertEquals("孙管家", keepers.get(0).getName());
        assertTrue(keepers.get(0).getLink().startsWith("https://"));
    }

    @Test
    public void hotlinesAndLifeServicesOfAMenu() {
        List<CommunityContact> contacts = CommunityApi.getHotlineList(PUNIT, RUID).blockingFirst();
        assertEquals("物业服务中心", contacts.get(0).getTitle());
        assertTrue(contacts.get(2).getMobile().isEmpty());

        int menu = CommunityApi.getCommunityIndex(PUNIT, RUID).blockingFirst().getLifeMenuList().get(2).getId();
        List<CommunityLifeInfo> services = CommunityApi.getMenuList(PUNIT, RUID, menu).blockingFirst();
        assertEquals("开锁换锁 服务点 1", services.get(0).getName());
        assertEquals(CommunityArea.NOT_FOUND, failureCode(CommunityApi.getMenuList(PUNIT, RUID, 99)));
    }

    @Test
    public void aUnitWithoutContentAndAnUnknownUnit() {
        CommunityIndex empty = CommunityApi.getCommunityIndex(2L, RUID).blockingFirst();
        assertTrue(empty.getHonorList().isEmpty());
        assertTrue(empty.getNoticeList().isEmpty());
        assertEquals(CommunityArea.NOT_FOUND, failureCode(CommunityApi.getNewsList(99L, RUID, 1)));
    }

    @Test
    public void disputeRulesRefuseOthersRoomsUnknownTypesAndFutureDates() {
        House house = CommunityApi.getHouseList(PUNIT, RUID).blockingFirst().get(0);
        Long type = CommunityApi.getDisputeTypeList(PUNIT, RUID).blockingFirst().get(0).getId();

        // 1-1-102 is not the caller's room
        assertEquals(CommunityArea.NOT_ALLOWED, failureCode(CommunityApi.submitDispute(PUNIT, RUID, "11", "1102", type,
                "噪音", todaySeconds(), "夜间施工", new ArrayList<>())));
        assertEquals(CommunityArea.NOT_FOUND, failureCode(CommunityApi.submitDispute(PUNIT, RUID, house.getBuId(),
                house.getBurId(), 12345L, "噪音", todaySeconds(), "夜间施工", new ArrayList<>())));
        assertEquals(CommunityArea.NOT_ALLOWED, failureCode(CommunityApi.submitDispute(PUNIT, RUID, house.getBuId(),
                house.getBurId(), type, "噪音", todaySeconds() + 3 * 24 * 3600, "夜间施工", new ArrayList<>())));
        assertTrue(CommunityArea.DISPUTES.isEmpty());
    }
}
