package com.eltenor.owner;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: the app's real Application is created from the manifest, the launcher activity is
 * launched as Android does (and each activity that it starts after it), the main looper runs, then the activity on
 * screen is printed with its texts and its window is saved as a PNG. With -Dstart.path=/Group/Path the screen is
 * opened through the app's router instead. Run by the README's start command; not part of the test run.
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
        System.out.println("activity: " + shown.getClass().getName());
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

    /** Launches the intent's activity, lets the looper run, and follows each activity that the one on screen starts. */
    private static Activity launch(Intent intent) {
        Activity shown = null;
        for (int i = 0; intent != null && i < 10; i++) {
            Class<? extends Activity> type = activityClass(intent);
            shown = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(shown).getNextStartedActivity();
            intent = next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                intent = null;
            }
        }
        return shown;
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
