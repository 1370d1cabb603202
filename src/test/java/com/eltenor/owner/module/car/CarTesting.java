package com.eltenor.owner.module.car;

import android.os.Looper;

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
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.eltenor.stubserver.area.CarArea;
import com.eltenor.stubserver.area.UserArea;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up of the car, bike-charge and evaluation tests: the server, a signed-in resident of unit 1. */
public final class CarTesting {

    private CarTesting() {
    }

    public static void signIn() throws Exception {
        String url = StubServer.start().url();
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        CarArea.reset();
        AppInitializer.init(RuntimeEnvironment.getApplication());
        // ARouter keeps the Application it was first initialised with and starts routed activities from it; each test
        // has its own Application, so point the router at this one.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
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

    /** Runs the main looper until done holds (answers come from the server thread), at most about 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started (through the router or directly) in this test. */
    public static android.content.Intent nextRoutedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts of the tips (DialogX PopTip, the screens' showToast) now on screen. */
    public static java.util.List<String> tips() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
            if (dialog instanceof PopTip && ((PopTip) dialog).getMessage() != null) {
                texts.add(((PopTip) dialog).getMessage().toString());
            }
        }
        return texts;
    }

    /** Runs the main looper for about 1.5 s, for answers that change nothing a test can wait on. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
