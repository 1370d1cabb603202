/*
 * Two request paths share one headless fragment. request() collects the permissions not yet
 * granted, attaches a PermissionFragment to the top activity and parks itself and that list on it;
 * the fragment's onCreate asks the system, and onRequestPermissionsResult passes the activity to
 * onResult, which sorts every permission again and calls deliver. requestDrawOverlays works the
 * same way but opens the overlay settings page and reads the outcome in onActivityResult. When
 * nothing needs asking, or no FragmentActivity is on top, the callbacks run at once without a
 * fragment.
 */
package com.meltevel.community.common.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: whether they are granted, and a request (permission(...)...request()) that
 * asks the user through a headless fragment on the top activity and reports the granted, denied
 * and denied-for-good lists to the callback. Also the overlay ("draw over other apps") permission.
 */
public class PermissionUtils {
    /**
     * Never null, since a null varargs array becomes an empty one; a request with no permissions
     * then reports all granted at once.
     */
    private final String[] permissions;
    private SimpleCallback simpleCallback;
    private FullCallback fullCallback;
    private SingleCallback singleCallback;

    private PermissionUtils(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public static PermissionUtils requestPermissions(String... permissions) {
        return permission(permissions);
    }

    /** True when every permission is granted. */
    public static boolean isGranted(String... permissions) {
        // With no permissions passed the loop never runs and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(String... permissions) {
        return isGranted(permissions);
    }

    /** Whether the app may draw over other apps. */
    public static boolean isGrantedDrawOverlays() {
        // Below Android M there is no runtime overlay permission to check, so this counts as
        // granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(Utils.getApp());
    }

    /** Opens the system page for the overlay permission; the callback hears the outcome on return. */
    public static void requestDrawOverlays(SimpleCallback callback) {
        if (isGrantedDrawOverlays()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        // With no FragmentActivity on top nothing can open the settings page, so the callback
        // hears denied at once.
        PermissionFragment fragment = PermissionFragment.attach();
        if (fragment == null) {
            if (callback != null) {
                callback.onDenied();
            }
            return;
        }
        // Set after attach: the add was only committed, not yet run, so onCreate still sees these
        // fields and opens the overlay page.
        fragment.overlayCallback = callback;
        fragment.pendingOverlay = true;
    }

    /** Opens this app's page in the system settings. */
    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + Utils.getApp().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    public PermissionUtils simpleCallback(SimpleCallback callback) {
        this.simpleCallback = callback;
        return this;
    }

    public PermissionUtils fullCallback(FullCallback callback) {
        this.fullCallback = callback;
        return this;
    }

    public PermissionUtils callback(SingleCallback callback) {
        this.singleCallback = callback;
        return this;
    }

    public PermissionUtils setCallback(SingleCallback callback) {
        return callback(callback);
    }

    /** Asks for the permissions not granted yet (at once reports when all are). */
    public void request() {
        // Only the missing permissions are asked for, but onResult judges all of them, so ones
        // granted earlier still land in the granted list.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(new ArrayList<>(Arrays.asList(permissions)), new ArrayList<String>(), new ArrayList<String>());
            return;
        }
        PermissionFragment fragment = PermissionFragment.attach();
        if (fragment == null) {
            // No fragment can be shown, so the request ends here: what is already granted is
            // reported granted and the missing ones denied, none of them as denied for good.
            deliver(granted(), new ArrayList<String>(), missing);
            return;
        }
        fragment.pendingRequest = this;
        fragment.pendingPermissions = missing.toArray(new String[0]);
    }

    public void execute() {
        request();
    }

    private List<String> granted() {
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            }
        }
        return granted;
    }

    /**
     * Every permission is checked again instead of reading the grant results, so one granted
     * before the request is counted too.
     */
    void onResult(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            } else if (activity != null && !activity.shouldShowRequestPermissionRationale(permission)) {
                deniedForever.add(permission);
                denied.add(permission);
            } else {
                denied.add(permission);
            }
        }
        deliver(granted, deniedForever, denied);
    }

    private void deliver(List<String> granted, List<String> deniedForever, List<String> denied) {
        // All granted means nothing denied; each callback kind that is set is called, so a request
        // with several set gets several calls.
        boolean all = denied.isEmpty();
        if (simpleCallback != null) {
            if (all) {
                simpleCallback.onGranted();
            } else {
                simpleCallback.onDenied();
            }
        }
        if (fullCallback != null) {
            // FullCallback gets a list only when it is non-empty, so a mixed result calls both
            // onGranted and onDenied, the latter with the denied-for-good list first.
            if (!granted.isEmpty()) {
                fullCallback.onGranted(granted);
            }
            if (!denied.isEmpty()) {
                fullCallback.onDenied(deniedForever, denied);
            }
        }
        if (singleCallback != null) {
            singleCallback.callback(all, granted, deniedForever, denied);
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    /** One call with the whole outcome; override callback or onResult. */
    public interface SingleCallback {
        /**
         * Forwards to onResult, so an implementation may override either method; overriding
         * neither ignores the result.
         */
        default void callback(boolean isAllGranted, @NonNull List<String> granted,
                              @NonNull List<String> deniedForever, @NonNull List<String> denied) {
            onResult(isAllGranted, granted, deniedForever, denied);
        }

        default void onResult(boolean all, @NonNull List<String> grantedList,
                              @NonNull List<String> deniedForever, @NonNull List<String> denied) {
        }
    }

    /** Headless fragment on the top activity that makes the request and hears the answer. */
    public static class PermissionFragment extends Fragment {
        private static final String TAG = "community_permission_fragment";
        private static final int REQUEST_PERMISSIONS = 0x7001;
        private static final int REQUEST_OVERLAY = 0x7002;

        PermissionUtils pendingRequest;
        String[] pendingPermissions;
        SimpleCallback overlayCallback;
        boolean pendingOverlay;

        /**
         * Returns null unless the top activity is a FragmentActivity; otherwise a new fragment is
         * added under TAG on every call, so two requests together get two fragments.
         */
        static PermissionFragment attach() {
            Activity top = ActivityUtils.getTopActivity();
            if (!(top instanceof FragmentActivity)) {
                return null;
            }
            FragmentManager fm = ((FragmentActivity) top).getSupportFragmentManager();
            PermissionFragment fragment = new PermissionFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // One job per fragment: a permission request wins over the overlay page, and a
            // fragment with neither removes itself at once.
            if (pendingPermissions != null) {
                requestPermissions(pendingPermissions, REQUEST_PERMISSIONS);
            } else if (pendingOverlay) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName()));
                startActivityForResult(intent, REQUEST_OVERLAY);
            } else {
                detach();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The request is cleared before onResult so a repeated answer cannot deliver twice;
            // the fragment is removed whatever the request code.
            if (requestCode == REQUEST_PERMISSIONS && pendingRequest != null) {
                PermissionUtils request = pendingRequest;
                pendingRequest = null;
                request.onResult(getActivity());
            }
            detach();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            // The result code and data are not used; the overlay state is read again from the
            // system.
            if (requestCode == REQUEST_OVERLAY && overlayCallback != null) {
                if (isGrantedDrawOverlays()) {
                    overlayCallback.onGranted();
                } else {
                    overlayCallback.onDenied();
                }
                overlayCallback = null;
            }
            detach();
        }

        /**
         * Skipped when the fragment is not added; commitAllowingStateLoss lets the removal go
         * through after the activity saved its state.
         */
        private void detach() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
