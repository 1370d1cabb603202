package com.eltenor.owner.testing;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inspector.WindowInspector;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.stubserver.StubServer;
import com.eltenor.stubserver.area.UserArea;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up of the tests that run screens against the server replacement. */
public final class AppTesting {

    private AppTesting() {
    }

    /**
     * Starts the server, initialises the app on this test's Application and signs in the sample resident (UserArea's
     * mobile) as the user of unit 1 (punitId 1, ruid 1, key PK1).
     */
    public static void signIn() throws Exception {
        String url = StubServer.start().url();
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        AppInitializer.init(RuntimeEnvironment.getApplication());
        pointRouterAtThisApplication();
        HttpTokenCompat.get().init();
        HttpToken token = HttpRequestFactory.create("app/personal/loginv2")
                .add("mobile", UserArea.MOBILE).add("password", UserArea.PASSWORD).add("platform", 1)
                .asClass(HttpToken.class).blockingFirst();
        HttpTokenCompat.get().setToken(token);
        saveUser(1L, 1L);
    }

    /** Makes the sample resident (UserArea's mobile, in the server's estate 示例小区) the app's user of that unit. */
    public static void saveUser(long punitId, long ruid) {
        User user = new User();
        user.setMobile(UserArea.MOBILE);
        user.setPunitId(punitId);
        user.setPunitName(UserArea.USERS.get(UserArea.MOBILE).getString("punitName"));
        user.setRuid(ruid);
        user.setPunitKey("PK1");
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
    }

    /** Runs the main looper until done holds (answers come from the server thread), at most about 7 s; whether it held. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 100 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            held = done.getAsBoolean();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return held;
    }

    /**
     * ARouter keeps the Application it was first initialised with (once per JVM) and starts routed activities from it;
     * each test has its own Application, so point the router at this one.
     */
    public static void pointRouterAtThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The data rows of a list (a quick adapter's empty view counts as an item, so it is left out), 0 before its adapter is set. */
    public static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Every text shown under view (a DialogX dialog lies in its screen's decor, so a decor's texts include it). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The first TextView under view that shows text, else null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The DialogX dialog of that type shown last, else null. */
    public static <T extends BaseDialog> T shown(Class<T> type) {
        T found = null;
        for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
            if (type.isInstance(dialog)) found = type.cast(dialog);
        }
        return found;
    }

    /** The texts of the tips (DialogX PopTip, the screens' showToast) now on screen. */
    public static List<String> tips() {
        List<String> texts = new ArrayList<>();
        for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
            if (dialog instanceof PopTip && ((PopTip) dialog).getMessage() != null) {
                texts.add(((PopTip) dialog).getMessage().toString());
            }
        }
        return texts;
    }

    /** The view of the row at position, once the list is laid out on a 1080x1920 screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Closes what a finished test left on screen (com.eltenor.owner.TestApp runs this as Robolectric ends each test):
     * DialogX's dialogs (a pop tip's timer would dismiss it seconds later, in the next test) and the activity DialogX
     * keeps, then the test's windows, so that their decors, where DialogX hangs a global-layout listener that reads the
     * display through the current Application, never lay out again once the next test's Application is being made.
     */
    public static void closeScreens() {
        for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
            if (dialog instanceof PopTip) ((PopTip) dialog).noAutoDismiss();
            if (dialog instanceof PopNotification) ((PopNotification) dialog).noAutoDismiss();
        }
        BaseDialog.cleanAll();
        BaseDialog.cleanContext();
        WindowManager windows = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        for (View root : WindowInspector.getGlobalWindowViews()) {
            windows.removeViewImmediate(root);
        }
    }
}
