package com.meltevel.community.common.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts an activity for a result and hands the result to a callback instead of the caller's
 * onActivityResult: a headless fragment added to the (Fragment)Activity makes the request and is
 * removed once the answer came. From a plain Activity the screen is started without a result.
 */
public class ActivityOnResultKit {
    private static final String TAG = "community_on_result_kit";
    private static final int REQUEST_CODE = 0x6F01;

    private ActivityOnResultKit() {
    }

    public interface ActivityCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    public static void startForResult(Activity activity, Intent intent, ActivityCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            activity.startActivity(intent);
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.callback = callback;
        fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    public static void startActivityForResult(Activity activity, Intent intent, ActivityCallback callback) {
        startForResult(activity, intent, callback);
    }

    public static void start(Activity activity, Intent intent, ActivityCallback callback) {
        startForResult(activity, intent, callback);
    }

    /** Makes one request and removes itself when the result is in. */
    public static class ResultFragment extends Fragment {
        Intent intent;
        ActivityCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CODE);
                intent = null;
            } else {
                remove();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            if (requestCode == REQUEST_CODE && callback != null) {
                callback.onActivityResult(resultCode, data);
                callback = null;
            }
            remove();
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
