package com.eltenor.owner.api;

import android.os.Looper;

import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.ResidentialListBean;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.stubserver.StubServer;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app's Api classes (api/ on the request factory, api2/ and legacy actions on ApiClient) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ApiClassesTest {

    @Before
    public void setUp() throws Exception {
        String url = StubServer.start().url();
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        HttpTokenCompat.get().init();
        HttpTokenCompat.get().setToken(HttpRequestFactory.create("app/personal/loginv2")
                .add("mobile", UserArea.MOBILE).add("password", UserArea.PASSWORD).add("platform", 1)
                .asClass(HttpToken.class).blockingFirst());
    }

    /** Runs an ApiClient request and waits for its callback, which comes on the main thread. */
    private static String callback(java.util.function.Consumer<StringHttpResultCallback> request) {
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new StringHttpResultCallback() {
            @Override
            public void onSuccess(String response) {
                result.set(response);
            }

            @Override
            public void onError(Exception e) {
                result.set(e);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no answer: " + result.get(), result.get() instanceof String);
        return (String) result.get();
    }

    @Test
    public void apiClassOnTheRequestFactoryComesBackParsed() {
        assertFalse(AccountApi.getLogoutUserWarn(null).blockingFirst().getNote().isEmpty());
    }

    @Test
    public void legacyActionAnswerReadsIntoAnEnvelopeBean() {
        // The legacy callers read the whole envelope with Gson into beans whose data is a typed list or object.
        String response = callback(cb -> ApiClient.getInstance().postJson(ApiPaths.PUNIT_LIST, "{\"cityCode\":\"\",\"punitName\":\"\"}", cb));
        ResidentialListBean list = GsonUtils.fromJson2(response, ResidentialListBean.class);
        assertEquals("0", list.getEcode());
        assertFalse(list.getData().isEmpty());
        assertNotNull(list.getData().get(0).getPunitName());
    }

    @Test
    public void aJsonArrayBodyReachesTheEndpoint() {
        // Some actions post a list, not an object (api2 HouseApi.sortHouseMember): the server decodes it like any body.
        String response = callback(cb -> ApiClient.getInstance().postJson("getUnreadMsgCount", "[{\"peopleId\":1,\"sort\":1}]", cb));
        assertTrue(response, ResponseBean.get(response).isSuccess());
    }
}
