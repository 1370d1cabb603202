/*
 * Configures PhotoPickerActivity and launches it only after asking a permission service for
 * storage write access. Setters store options in a Bundle under the EXTRA_ keys, and createIntent
 * merges them into the builder's one Intent aimed at the picker class. Each public start method
 * builds a PermissionExtra from localized title, message and confirm strings plus a callback, then
 * hands it with a storage PermissionItem to PermissionService. That callback is where these
 * methods launch the picker, through the private startPicker helpers. The service is looked up
 * through ARouter when the builder is constructed.
 */
package com.eltenor.owner.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;

import java.util.ArrayList;

public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    /**
     * The builder never writes these defaults, so an extra whose setter is not called is simply
     * absent from the bundle.
     */
    public static final int DEFAULT_MAX_COUNT = 9;
    public static final int DEFAULT_COLUMN_COUNT = 3;


    public static final String EXTRA_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    public static final String EXTRA_COLUMN = "column";
    public static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";
    public static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";


    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }


    public static class PhotoPickerBuilder {
        private Bundle extras = new Bundle();

        private Intent intent = new Intent();

        private PermissionService permissionService;

        public PhotoPickerBuilder() {
            // The service is found by its ARouter route path and cast; if the route resolves to
            // another type, the constructor throws ClassCastException.
            permissionService = (PermissionService) ARouter.getInstance()
                    .build("/Permission/ServiceMain")
                    .navigation();
        }

        private void startPickerForActivity(Activity activity, int requestCode) {
            activity.startActivityForResult(createIntent(activity), requestCode);
        }

        private void startPickerForFragmentResult(Fragment fragment, Context context, int requestCode) {
            fragment.startActivityForResult(createIntent(context), requestCode);
        }

        /**
         * This helper uses the fixed REQUEST_CODE 233, unlike the two helpers that take a request
         * code.
         */
        private void startPickerForFragment(Fragment fragment, Context context) {
            fragment.startActivityForResult(createIntent(context), REQUEST_CODE);
        }

        /**
         * Returns the same Intent on every call with the current extras merged in, so setters
         * called after one createIntent are picked up by the next.
         */
        public Intent createIntent(@NonNull Context context) {
            intent.setClass(context, PhotoPickerActivity.class);
            intent.putExtras(extras);
            return intent;
        }

        public PhotoPickerBuilder setColumnCount(int columnCount) {
            extras.putInt(EXTRA_COLUMN, columnCount);
            return this;
        }

        public PhotoPickerBuilder setMaxCount(int photoCount) {
            extras.putInt(EXTRA_MAX_COUNT, photoCount);

            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            extras.putBoolean(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return this;
        }

        public PhotoPickerBuilder setOriginalPhotos(ArrayList<String> imagesUri) {
            extras.putStringArrayList(EXTRA_ORIGINAL_PHOTOS, imagesUri);
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            extras.putBoolean(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            extras.putBoolean(EXTRA_SHOW_GIF, showGif);
            return this;
        }

        public void start(@NonNull Activity activity) {
            startForResult(activity, REQUEST_CODE);
        }

        /**
         * The picker is not started here. The lambda given to PermissionExtra calls
         * startPickerForActivity with this activity and request code, and runs only when the
         * permission service invokes it. The activity is cast to AppCompatActivity, so a plain
         * Activity throws ClassCastException.
         */
        public void startForResult(@NonNull Activity activity, int requestCode) {
            PermissionExtra permissionExtra = new PermissionExtra(
                    activity.getString(R.string.request_permission)
                    , activity.getString(R.string.permission_choose_photo_info)
                    , activity.getString(R.string.permission_choose_photo_confirm)
                    , () -> {
                startPickerForActivity(activity, requestCode);
            });
            // Only WRITE_EXTERNAL_STORAGE is requested, described to the user by the storage title
            // and label strings.
            permissionService.requestPermissions((AppCompatActivity) activity, permissionExtra, new PermissionItem(activity.getString(R.string.permission_item_storage_title)
                    , activity.getString(R.string.permission_item_storage_label)
                    , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}));
        }

        public void startFromFragment(@NonNull Context context, @NonNull Fragment fragment) {
            PermissionExtra permissionExtra = new PermissionExtra(
                    context.getString(R.string.request_permission)
                    , context.getString(R.string.permission_choose_photo_info)
                    , context.getString(R.string.permission_choose_photo_confirm)
                    , () -> {
                startPickerForFragment(fragment, context);
            });
            // The permission request is made for the fragment's host activity, while the picker
            // result goes to the fragment through startPickerForFragment with REQUEST_CODE.
            permissionService.requestPermissions((AppCompatActivity) fragment.getActivity(), permissionExtra, new PermissionItem(context.getString(R.string.permission_item_storage_title)
                    , context.getString(R.string.permission_item_storage_label)
                    , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}));
        }

        public void startFromFragmentForResult(@NonNull Context context, @NonNull Fragment fragment, int requestCode) {
            PermissionExtra permissionExtra = new PermissionExtra(
                    context.getString(R.string.request_permission)
                    , context.getString(R.string.permission_choose_photo_info)
                    , context.getString(R.string.permission_choose_photo_confirm)
                    , () -> {
                // Same flow as startFromFragment, except that the caller's request code is used.
                startPickerForFragmentResult(fragment, context, requestCode);
            });
            permissionService.requestPermissions((AppCompatActivity) fragment.getActivity(), permissionExtra, new PermissionItem(context.getString(R.string.permission_item_storage_title)
                    , context.getString(R.string.permission_item_storage_label)
                    , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}));
        }
    }

}
