package com.eltenor.owner.pay;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.stubserver.StubServer;
import com.eltenor.stubserver.area.FeeArea;
import com.eltenor.stubserver.area.UserArea;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Set-up of the fee tests: the server with fresh fee accounts, and the sample resident of unit 1 signed in. */
final class FeeTesting {

    private FeeTesting() {
    }

    static void signIn() throws Exception {
        String url = StubServer.start().url();
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        FeeArea.reset();
        AppInitializer.init(RuntimeEnvironment.getApplication());
        HttpTokenCompat.get().init();
        HttpToken token = HttpRequestFactory.create("app/personal/loginv2")
                .add("mobile", UserArea.MOBILE).add("password", UserArea.PASSWORD).add("platform", 1)
                .asClass(HttpToken.class).blockingFirst();
        HttpTokenCompat.get().setToken(token);
        User user = new User();
        user.setMobile(UserArea.MOBILE);
        user.setPunitId(1L);
        user.setRuid(1L);
        user.setPunitKey("PK1");
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
    }

    /** Runs the main looper until done holds (answers come from the server thread), at most about 6 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(60);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
