package com.eltenor.owner.bundle.dtd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.StubServer;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** scratch probe (dtdcom), removed before the report */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class)
public class ProbeDtdcom {
    @Test
    public void probe() throws Exception {
        String url = StubServer.start().url();
        ApiHelper.defaultDomain = url;
        ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
        ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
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
        user.setRuid(1001L);
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
        int n = 0;
        for (String flow : System.getProperty("probe.flows", "").split(";")) {
            String[] steps = flow.split("\\|");
            System.out.println("=== " + flow);
            java.util.ArrayDeque<Activity> stack = new java.util.ArrayDeque<>();
            java.util.ArrayDeque<Intent> intents = new java.util.ArrayDeque<>();
            try {
                ARouter.getInstance().build(steps[0]).navigation(RuntimeEnvironment.getApplication());
                Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                open(stack, intents, intent);
                for (int k = 1; k < steps.length; k++) {
                    String st = steps[k];
                    Activity cur = stack.peek();
                    System.out.println("--- step " + st + " on " + cur.getClass().getSimpleName());
                    String[] a = st.split(":");
                    android.content.res.Resources res = cur.getResources();
                    if (a[0].equals("click")) {
                        View v = cur.findViewById(res.getIdentifier(a[1], "id", cur.getPackageName()));
                        System.out.println("view " + a[1] + " = " + v);
                        v.performClick();
                    } else if (a[0].equals("text")) {
                        TextView v = cur.findViewById(res.getIdentifier(a[1], "id", cur.getPackageName()));
                        v.setText(a[2]);
                    } else if (a[0].equals("item")) {
                        androidx.recyclerview.widget.RecyclerView rv = cur.findViewById(res.getIdentifier(a[1], "id", cur.getPackageName()));
                        View row = rv.getChildAt(Integer.parseInt(a[2]));
                        if (a.length > 3) row = row.findViewById(res.getIdentifier(a[3], "id", cur.getPackageName()));
                        row.performClick();
                    } else if (a[0].equals("dialogclick")) {
                        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                        View v = d.findViewById(res.getIdentifier(a[1], "id", cur.getPackageName()));
                        System.out.println("dialog " + d + " view " + v);
                        v.performClick();
                    } else if (a[0].equals("back")) {
                        cur.onBackPressed();
                    }
                    idle();
                    follow(stack, intents);
                    dump(stack.peek(), "f" + (n++));
                }
                if (steps.length == 1) dump(stack.peek(), steps[0].replace('/', '_'));
            } catch (Throwable t) {
                t.printStackTrace(System.out);
                if (!stack.isEmpty()) try { dump(stack.peek(), "err" + (n++)); } catch (Throwable ignored) { }
            }
        }
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(40); }
    }

    private static void open(java.util.ArrayDeque<Activity> stack, java.util.ArrayDeque<Intent> intents, Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(type, intent).setup().get();
        stack.push(shown);
        intents.push(intent);
        idle();
        System.out.println("opened " + type.getSimpleName());
    }

    private static void follow(java.util.ArrayDeque<Activity> stack, java.util.ArrayDeque<Intent> intents) throws Exception {
        for (int guard = 0; guard < 5; guard++) {
            Activity cur = stack.peek();
            Intent next = shadowOf(cur).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) { open(stack, intents, next); continue; }
            if (next != null) System.out.println("started (no component): " + next);
            if (cur.isFinishing() && stack.size() > 1) {
                stack.pop();
                Intent in = intents.pop();
                Activity prev = stack.peek();
                System.out.println("finished " + cur.getClass().getSimpleName() + " result " + shadowOf(cur).getResultCode());
                shadowOf(prev).receiveResult(in, shadowOf(cur).getResultCode(), shadowOf(cur).getResultIntent());
                idle();
                continue;
            }
            return;
        }
    }

    private static void dump(Activity shown, String name) throws Exception {
        System.out.println("activity: " + shown.getClass().getName() + " finishing=" + shown.isFinishing() + " png " + name);
        View root = shown.getWindow().getDecorView().getRootView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/dtdcom-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) { System.out.println("dialog: " + d); print(d.getWindow().getDecorView()); }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("text: " + text);
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
