package com.eltenor.owner;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: the app's real Application is created from the manifest, the launcher activity is
 * launched as Android does (and each activity that it starts after it), the main looper runs, then the activity on
 * screen is printed with its texts and its window is saved as a PNG. With -Dstart.path=/Group/Path the screen is
 * opened through the app's router instead. -Dstart.steps then types and taps on it, as a user would, one step after
 * another separated by ';': "type idName text", "click idName" or "click Some text" (the view with that id, else the
 * one showing that text, in the dialog on top if one shows), "click idName#N" (its Nth child), "open /Group/Path", "back", "push {json}" (a delivered push message), "scan text" (a code before the scan screen's
 * camera); the screen that a step leads
 * to is followed. Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** The app's requests go to the server stand-in: StubServer.start() sets owner.baseUrl, which ApiHelper reads. */
    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("server: " + com.eltenor.stubserver.StubServer.start().url());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String path = System.getProperty("start.path", "");
        Activity shown;
        if (path.isEmpty()) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            shown = launch(launch);
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation(app);
            shown = launch(shadowOf(app).getNextStartedActivity());
        }
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                shown = step(shown, step.trim());
            }
        }
        System.out.println("activity: " + shown.getClass().getName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            printTexts(dialog.getWindow().getDecorView());
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("toast: " + toast);
        }
        View root = shown.getWindow().getDecorView().getRootView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
    }

    /** Does one step on the screen shown and returns the screen shown after it. */
    private static Activity step(Activity shown, String step) {
        System.out.println("step: " + step);
        String[] words = step.split(" ", 3);
        switch (words[0]) {
            case "type":
                ((TextView) find(shown, words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "click":
                // "click idName#N": the Nth child of that view (a star of a rating bar, a cell of a grid)
                String[] target = step.substring("click ".length()).split("#");
                View view = find(shown, target[0]);
                if (target.length > 1) {
                    view = ((ViewGroup) view).getChildAt(Integer.parseInt(target[1]) - 1);
                }
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                if (view.getParent() instanceof AdapterView) {
                    // a row or cell of a list or grid: its item click, as a tap gives it
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            case "open":
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build(words[1]).navigation(shown);
                break;
            case "push":
                // a message as the push service delivers it (Umeng's JSON: msg_id, display_type, body {title, text, custom})
                try {
                    com.umeng.message.PushAgent.getInstance(shown).getMessageHandler()
                            .handleMessage(shown, new com.umeng.message.entity.UMessage(new org.json.JSONObject(step.substring(5))));
                } catch (Exception e) {
                    throw new IllegalArgumentException(step, e);
                }
                break;
            case "scan":
                // a code in front of the scan screen's camera
                com.huawei.hms.hmsscankit.RemoteView.getCurrent().scanText(step.substring(5));
                break;
            case "back":
                shown.onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        idle();
        Intent next = nextStarted(shown);
        return next != null ? launch(next) : settle();
    }

    /** The view with that id name, else the one showing that text: in the dialog on top first, then on the screen. */
    private static View find(Activity shown, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View[] roots = dialog != null && dialog.isShowing()
                ? new View[]{dialog.getWindow().getDecorView(), shown.getWindow().getDecorView()}
                : new View[]{shown.getWindow().getDecorView()};
        int id = shown.getResources().getIdentifier(name, "id", shown.getPackageName());
        for (View root : roots) {
            View view = id != 0 ? root.findViewById(id) : null;
            if (view == null) {
                view = withText(root, name);
            }
            if (view != null) {
                return view;
            }
        }
        throw new IllegalStateException("no view " + name + " on " + shown.getClass().getName());
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper for about three seconds, in real time, so that the server's answers arrive. */
    private static void idle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The screens opened so far, top first, each with the intent that opened it. */
    private static final Deque<Activity> screens = new ArrayDeque<>();
    private static final Map<Activity, Intent> openedBy = new HashMap<>();

    /** Launches the intent's activity, lets the looper run, and follows each activity that the one on screen starts. */
    private static Activity launch(Intent intent) {
        for (int i = 0; intent != null && i < 10; i++) {
            Activity shown = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            screens.push(shown);
            openedBy.put(shown, intent);
            idle();
            intent = nextStarted(shown);
        }
        return settle();
    }

    /** Takes the finished screens off the top, handing each one's result to the screen under it, as Android does. */
    private static Activity settle() {
        while (screens.size() > 1 && screens.peek().isFinishing()) {
            Activity done = screens.pop();
            Activity under = screens.peek();
            try {
                shadowOf(under).receiveResult(openedBy.get(done), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
                // opened with startActivity: no result goes back
            }
            idle();
            Intent next = nextStarted(under);
            if (next != null) {
                return launch(next);
            }
        }
        return screens.peek();
    }

    private static Intent nextStarted(Activity shown) {
        Intent next = shadowOf(shown).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next != null && next.getComponent() != null ? next : null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
