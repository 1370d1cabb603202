/*
 * Builds the intent that opens PhotoPagerActivity and starts it for a result from an activity or a
 * fragment. Each setter writes one extra into a private Bundle under the public EXTRA_ keys.
 * createIntent merges that bundle into the builder's single Intent and points it at the pager
 * class, and each start method goes through createIntent. start and startFromFragment use
 * REQUEST_CODE 666, while the ForResult variants take the caller's code.
 */
package com.eltenor.owner.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PhotoPager {
    public static final int REQUEST_CODE = 666;
    public static final String EXTRA_CURRENT_ITEM = "current_item";
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_SHOW_DELETE = "show_delete";

    public static PhotoPagerBuilder builder() {
        return new PhotoPagerBuilder();
    }

    public static class PhotoPagerBuilder {
        private Bundle extras = new Bundle();

        /**
         * createIntent returns this same instance on every call, so extras set after one call are
         * merged in on the next.
         */
        private Intent intent = new Intent();

        public Intent createIntent(@NonNull Context context) {
            intent.setClass(context, PhotoPagerActivity.class);
            intent.putExtras(extras);
            return intent;
        }

        public PhotoPagerBuilder setCurrentItem(int currentItem) {
            extras.putInt(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        public PhotoPagerBuilder setPhotos(ArrayList<String> photoPaths) {
            extras.putStringArrayList(EXTRA_PHOTOS, photoPaths);
            return this;
        }

        public PhotoPagerBuilder setShowDeleteButton(boolean showDeleteButton) {
            extras.putBoolean(EXTRA_SHOW_DELETE, showDeleteButton);
            return this;
        }

        public void start(@NonNull Activity activity) {
            startForResult(activity, REQUEST_CODE);
        }

        public void startForResult(@NonNull Activity activity, int requestCode) {
            activity.startActivityForResult(createIntent(activity), requestCode);
        }

        public void startFromFragment(@NonNull Context context, @NonNull Fragment fragment) {
            // The fragment's startActivityForResult routes the result to the fragment; the context
            // only serves to build the intent.
            fragment.startActivityForResult(createIntent(context), REQUEST_CODE);
        }

        public void startFromFragmentForResult(@NonNull Context context, @NonNull Fragment fragment, int requestCode) {
            fragment.startActivityForResult(createIntent(context), requestCode);
        }

    }
}
