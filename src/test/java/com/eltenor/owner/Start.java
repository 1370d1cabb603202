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
 * one showing that text, refused when it is hidden or has no size on screen, as a finger can't tap it; in the dialog on top if one shows, DialogX ones too; pop tips and DialogX tip dialogs print as "tip:"), "click idName#N" (its Nth child; a list row is touched down first, as a finger does), "open /Group/Path" (with "key=value ..." the extras of a screen nothing in the app opens: 12L a long, true/false a boolean, row:Text the list item of the row showing Text, as a list's tap hands it on, else a string), "open .pkg.SomeActivity" (a screen that no route names, by its class under com.eltenor.owner), "drag handleId Text1 Text2" (the handle of the list row showing Text1 long-pressed, moved onto the row showing Text2 and lifted), "back", "focus idName" (a field takes the focus), "touch idName" (pressed and lifted), "grant PERMISSION,...", "shoot" (the camera on screen takes a picture), "wait" (three seconds more), "push {json}" (a delivered push message), "call ry <from>"/"call rh <sn>" (an incoming door-station call), "js bridge.method" (the page calls the app's JS bridge), a camera or gallery asked for a photo hands back a small JPEG, "scan text" (a code before the scan screen's
 * camera), "service module.ble.ShakeService" (the system starts that app service: nothing in the app starts it), "shake" (the accelerometer swings; the app's services that the app starts run as on Android); -Dstart.device=KIND,name,mac places a Bluetooth door, lift or barrier gate controller, or a car-park beacon (BEACON,name,mac,rssi; several joined by '+') (StartDevice; it prints each answer as "device:"); the screen that a step leads
 * to is followed; -Dstart.contacts=name:mobile,... fills the phone's address book (StartContacts, else sample contacts); -Dstart.brand=NAME sets the phone's brand. Run by the README's start command; not part of the test run.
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
        StartDevice.place(System.getProperty("start.device", ""));
        StartContacts.place(System.getProperty("start.contacts", ""));
        // -Dstart.brand=HUAWEI: the phone's brand, for what the app shows on some brands only
        org.robolectric.shadows.ShadowBuild.setBrand(System.getProperty("start.brand", android.os.Build.BRAND));
        // the phone has an accelerometer (the shake step moves it)
        shadowOf((android.hardware.SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE))
                .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        // a camera app is installed (its pictures are answered by answerPhoto)
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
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
        for (String tip : tips) {
            System.out.println("tip: " + tip);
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
        tips.clear();
        String[] words = step.split(" ", 3);
        switch (words[0]) {
            case "type":
                ((TextView) find(shown, words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "focus":
                // a tap into a field before typing: it takes the focus (fields that listen only while focused)
                find(shown, words[1]).requestFocus();
                break;
            case "click":
                // "click idName#N": the Nth child of that view (a star of a rating bar, a cell of a grid)
                String[] target = step.substring("click ".length()).split("#");
                View view = find(shown, target[0]);
                if (target.length > 1) {
                    view = ((ViewGroup) view).getChildAt(Integer.parseInt(target[1]) - 1);
                }
                // a finger taps only what shows: a view that is hidden, or has no width or height on screen, is refused
                if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
                    throw new IllegalStateException("click " + target[0] + ": the view is not shown or has no size on screen ("
                            + view.getWidth() + "x" + view.getHeight() + ", shown " + view.isShown() + ")");
                }
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                if (view.getParent() instanceof AdapterView) {
                    // a row or cell of a list or grid: its item click, as a tap gives it
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    // the finger goes down on the row first (a DialogX BottomMenu takes a row's click only after that touch-down)
                    android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, view.getLeft() + 1, view.getTop() + 1, 0);
                    list.dispatchTouchEvent(down);
                    down.setAction(android.view.MotionEvent.ACTION_CANCEL);
                    list.dispatchTouchEvent(down);
                    down.recycle();
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            case "open": {
                if (!words[1].startsWith("/")) {
                    // "open .pkg.SomeActivity": a screen that no route names, started by its class
                    shown.startActivity(new Intent().setClassName(shown, (words[1].startsWith(".") ? "com.eltenor.owner" : "") + words[1]));
                    break;
                }
                com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(words[1]);
                for (String extra : words.length > 2 ? words[2].split(" ") : new String[0]) {
                    String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
                    if (value.matches("-?\\d+L")) {
                        postcard.withLong(key, Long.parseLong(value.substring(0, value.length() - 1)));
                    } else if (value.equals("true") || value.equals("false")) {
                        postcard.withBoolean(key, Boolean.parseBoolean(value));
                    } else if (value.startsWith("row:")) {
                        View row = row(find(shown, value.substring(4)));
                        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
                        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
                        postcard.withSerializable(key, (java.io.Serializable) adapter.getItem(list.getChildAdapterPosition(row) - adapter.getHeaderLayoutCount()));
                    } else {
                        postcard.withString(key, value);
                    }
                }
                postcard.navigation(shown);
                break;
            }
            case "drag": {
                // "drag handleId Text1 Text2": a finger down on the row showing Text1, a long press on its handle, a move onto the row showing Text2, lifted
                // (drag downwards: a row dropped on the list's top row passes the list's top edge, where ItemTouchHelper's auto-scroll never ends under the host's frames)
                String[] rows = words[2].split(" ");
                View from = row(find(shown, rows[0])), onto = row(find(shown, rows[1]));
                ViewGroup list = (ViewGroup) from.getParent();
                float x = from.getLeft() + 1, y = from.getTop() + from.getHeight() / 2f, toY = onto.getTop() > from.getTop() ? onto.getBottom() - 1 : onto.getTop() + 1;
                android.view.MotionEvent finger = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
                list.dispatchTouchEvent(finger);
                from.findViewById(shown.getResources().getIdentifier(words[1], "id", shown.getPackageName())).performLongClick();
                for (int i = 1; i <= 10; i++) {
                    finger.setAction(android.view.MotionEvent.ACTION_MOVE);
                    finger.setLocation(x, y + (toY - y) * i / 10);
                    list.dispatchTouchEvent(finger);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
                finger.setAction(android.view.MotionEvent.ACTION_UP);
                list.dispatchTouchEvent(finger);
                finger.recycle();
                break;
            }
            case "service":
                // "service module.ble.ShakeService": the system starts that service of the app (nothing in the app starts it)
                shown.startService(new Intent().setClassName(shown, shown.getPackageName() + "." + words[1]));
                break;
            case "shake": {
                // the phone is shaken: the accelerometer swings from side to side, a reading every 80 ms
                android.hardware.SensorManager sensors = (android.hardware.SensorManager) shown.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
                for (int i = 0; i < 8; i++) {
                    float swing = i % 2 == 0 ? 25f : -25f;
                    shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder(
                            sensors.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER), new float[]{swing, swing, 9.8f})
                            .setTimestamp(System.nanoTime()).build());
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
                    try {
                        Thread.sleep(80);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                break;
            }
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
            case "touch": {
                // "touch idName": a finger pressed on the view and lifted (for views that act on touches, not clicks)
                View touched = find(shown, words[1]);
                android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0);
                touched.dispatchTouchEvent(event);
                event.setAction(android.view.MotionEvent.ACTION_UP);
                touched.dispatchTouchEvent(event);
                event.recycle();
                break;
            }
            case "grant":
                // "grant ACCESS_FINE_LOCATION,..." the user allows these permissions (android.permission. unless named in full)
                for (String permission : words[1].split(",")) {
                    shadowOf(shown.getApplication()).grantPermissions(permission.contains(".") ? permission : "android.permission." + permission);
                }
                break;
            case "wait":
                // a few seconds more for a slow background job (a photo's compression and upload)
                idle();
                break;
            case "shoot":
                // the camera on screen takes its picture (FaceCamera hands a face photo to the CameraView's listeners)
                try {
                    com.eltenor.stubdevice.FaceCamera.shoot(cameraView(shown.getWindow().getDecorView()));
                } catch (Exception e) {
                    throw new IllegalStateException(step, e);
                }
                break;
            case "call":
                // "call ry <from>": a door station's invite over RongCloud IM; "call rh <sn>": a door station rings
                // through the server (CallArea), whose push reaches the app
                if ("ry".equals(words[1])) {
                    com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSON.parseObject(
                            "{punitId:'1',xiaoQuName:'示例小区',cname:'东门',channelId:3,is_call_control:0,devicesn:'D0A1B2C3'}");
                    data.put("roomId", "room-" + words[2]);
                    com.meltevel.call.rtc2.message.CallInviteMessage invite = com.meltevel.call.rtc2.message.CallInviteMessage.obtain("呼叫");
                    invite.setExtra("{\"data\":" + com.alibaba.fastjson.JSON.toJSONString(data.toJSONString()) + "}");
                    cn.rongcloud.rtc.api.RCRTCEngine.getInstance().putRemoteUser("room-" + words[2], words[2]);
                    io.rong.imlib.RongIMClient im = io.rong.imlib.RongIMClient.getInstance();
                    io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(im.getCurrentUserId(),
                            io.rong.imlib.model.Conversation.ConversationType.PRIVATE, invite);
                    message.setSenderUserId(words[2]);
                    im.receive(message, 0, false);
                } else {
                    com.alibaba.fastjson.JSONObject custom = new com.alibaba.fastjson.JSONObject();
                    custom.put("cmd", "callSyWebRTC");
                    custom.put("data", com.eltenor.stubserver.area.CallArea.ring(words[2], "示例小区", "东门"));
                    try {
                        org.json.JSONObject push = new org.json.JSONObject().put("msg_id", "call-" + words[2]).put("display_type", "notification")
                                .put("body", new org.json.JSONObject().put("title", "来电").put("text", "门口机呼叫").put("custom", custom.toJSONString()));
                        com.umeng.message.PushAgent.getInstance(shown).getMessageHandler()
                                .handleMessage(shown, new com.umeng.message.entity.UMessage(push));
                    } catch (Exception e) {
                        throw new IllegalArgumentException(step, e);
                    }
                }
                break;
            case "js":
                // "js bridge.method [text]": the page calls the app's JS bridge (a @JavascriptInterface method) as the WebView would
                try {
                    Object bridge = shadowOf(webView(shown.getWindow().getDecorView())).getJavascriptInterface(words[1].split("\\.")[0]);
                    for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                        if (m.getName().equals(words[1].split("\\.")[1]) && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                            m.invoke(bridge, words.length > 2 ? new Object[]{words[2]} : new Object[0]);
                        }
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(step, e);
                }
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
            // a DialogX dialog is a view laid over the screen in its decor: the decor's children are searched last first
            ViewGroup decor = (ViewGroup) root;
            for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                View layer = decor.getChildAt(i);
                View view = id != 0 ? layer.findViewById(id) : null;
                if (view == null) {
                    view = withText(layer, name);
                }
                if (view != null) {
                    return view;
                }
            }
        }
        throw new IllegalStateException("no view " + name + " on " + shown.getClass().getName());
    }

    /** The row of a RecyclerView that holds this view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static com.otaliastudios.cameraview.CameraView cameraView(View view) {
        if (view instanceof com.otaliastudios.cameraview.CameraView) {
            return (com.otaliastudios.cameraview.CameraView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            com.otaliastudios.cameraview.CameraView found = cameraView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static android.webkit.WebView webView(View view) {
        for (int i = 0; !(view instanceof android.webkit.WebView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof android.webkit.WebView ? (android.webkit.WebView) view : null;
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
            collectTips();
            runServices();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The app's services that are running: each one the app starts is created and given its command, as Android does. */
    private static final Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new HashMap<>();

    @SuppressWarnings("unchecked")
    private static void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            String name = started.getComponent() != null ? started.getComponent().getClassName() : "";
            if (!name.startsWith(app.getPackageName())) {
                continue;
            }
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(name), started).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
            }
            service.withIntent(started).startCommand(0, 1);
        }
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> service =
                    stopped.getComponent() != null ? services.remove(stopped.getComponent().getClassName()) : null;
            if (service != null) {
                service.destroy();
            }
        }
    }

    /** The pop tips shown since the last step began (the app's toasts are DialogX pop tips, gone after two seconds). */
    private static final java.util.List<String> tips = new java.util.ArrayList<>();
    private static final java.util.Set<Object> seenTips = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    private static String lastWaitTip;

    private static void collectTips() {
        try {
            java.lang.reflect.Field shown = com.kongzue.dialogx.dialogs.PopTip.class.getDeclaredField("popTipList");
            shown.setAccessible(true);
            java.util.List<?> list = (java.util.List<?>) shown.get(null);
            for (Object tip : list == null ? java.util.List.of() : new java.util.ArrayList<>(list)) {
                if (seenTips.add(tip)) {
                    tips.add(String.valueOf(((com.kongzue.dialogx.dialogs.PopTip) tip).getMessage()));
                }
            }
            // a DialogX tip dialog (the wait dialog showing a success, warning or error mark) prints as a tip too
            com.kongzue.dialogx.dialogs.WaitDialog wait = com.kongzue.dialogx.dialogs.WaitDialog.getInstance();
            int type = wait != null && wait.isShow() ? com.kongzue.dialogx.dialogs.WaitDialog.getType() : -1;
            String waitTip = type >= 1 && type <= 3 ? String.valueOf(com.kongzue.dialogx.dialogs.WaitDialog.getMessage()) : null;
            if (waitTip != null && !waitTip.equals(lastWaitTip)) {
                tips.add(waitTip);
            }
            lastWaitTip = waitTip;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
        if (next != null && next.getComponent() == null) {
            // an app screen opened by a link (the call screen's rong://<package>/callFromRTC) is resolved as Android does
            android.content.pm.ResolveInfo target = shown.getPackageManager().resolveActivity(next, 0);
            if (target != null && shown.getPackageName().equals(target.activityInfo.packageName)) {
                next.setClassName(shown, target.activityInfo.name);
            }
        }
        if (next != null && next.getComponent() == null) {
            answerPhoto(shown, next);
        }
        return next != null && next.getComponent() != null ? next : null;
    }

    /** A photo asked of the camera or the gallery (an implicit capture or pick): a small JPEG, handed back as they do. */
    private static void answerPhoto(Activity shown, Intent asked) {
        String action = asked.getAction();
        if (!android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(action) && !Intent.ACTION_PICK.equals(action)
                && !Intent.ACTION_GET_CONTENT.equals(action)) {
            return;
        }
        android.net.Uri out = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.File file = new java.io.File(shown.getCacheDir(), "photo-" + System.currentTimeMillis() + ".jpg");
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.rgb(90, 140, 200));
        try (java.io.OutputStream stream = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String target = out != null && "file".equals(out.getScheme()) ? out.getPath() : null;
        if (out != null && target == null) {
            // a media-store row: the camera writes the row's file
            try (android.database.Cursor row = shown.getContentResolver().query(out, new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
                target = row != null && row.moveToFirst() ? row.getString(0) : null;
            } catch (RuntimeException noRow) {
                target = null;
            }
        }
        if (target != null) {
            // the camera writes the picture where it was asked to
            new java.io.File(target).getParentFile().mkdirs();
            try (java.io.OutputStream stream = new FileOutputStream(target)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(out.toString(), e);
            }
        } else if (out != null) {
            // the picture is what the asked-for address now holds
            shadowOf(shown.getContentResolver()).registerInputStreamSupplier(out, () -> {
                try {
                    return new java.io.FileInputStream(file);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        shadowOf(shown).receiveResult(asked, Activity.RESULT_OK, out != null ? new Intent() : new Intent().setData(android.net.Uri.fromFile(file)));
        idle();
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
