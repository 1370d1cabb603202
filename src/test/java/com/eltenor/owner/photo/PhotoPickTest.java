/*
 * Tests the photo picker and preview under Robolectric, with a content provider registered on the
 * MediaStore authority acting as the gallery. The picker is built from
 * PhotoPicker.PhotoPickerBuilder's intent, laid out so grid rows exist, and driven by clicks. Its
 * result code and selected-photos extra are read from the activity's shadow. One test picks past
 * the maximum, one recreates the picker while a camera activity is open and then answers it
 * through onActivityResult, and one deletes the current photo in PhotoPagerActivity and reads the
 * remaining paths on back.
 */
package com.eltenor.owner.photo;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.testing.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Picking photos (PhotoPicker → PhotoPickerActivity) up to the allowed count, and dropping one in the preview (PhotoPagerActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PhotoPickTest {

    /** The device's gallery: three photos in two folders. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores selection, arguments and order and returns the same three rows on each query;
         * MatrixCursor rejects rows whose length differs from the projection, so the picker's
         * query must ask for six columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            // Rows come c, b, a; two share the Camera bucket and one is in Pictures, which with
            // the all-photos entry gives three directories.
            c.addRow(new Object[]{3, "/sdcard/DCIM/c.jpg", "cam", "Camera", 30L, "image/jpeg"});
            c.addRow(new Object[]{2, "/sdcard/DCIM/b.jpg", "cam", "Camera", 20L, "image/jpeg"});
            c.addRow(new Object[]{1, "/sdcard/Pictures/a.jpg", "pic", "Pictures", 10L, "image/jpeg"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickStopsAtTheMaximumAndReturnsThePaths() {
        // Registers the gallery under MediaStore's authority before the picker is built, so the
        // picker's query reaches this provider.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // With no camera tile, grid positions match the three gallery rows one to one.
        Intent intent = new PhotoPicker.PhotoPickerBuilder().setMaxCount(2).setShowCamera(false)
                .createIntent(RuntimeEnvironment.getApplication());
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().visible().get();

        RecyclerView grid = picker.findViewById(R.id.rv_photos);
        // The raw numbers act as specs with no mode bits, which is UNSPECIFIED; the layout call
        // that follows still gives the grid bounds so holders are created.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, picker.directories.size()); // all photos, Camera, Pictures

        // Selects all three photos; with a maximum of 2 the third click is refused, leaving c and
        // b.
        for (int i = 0; i < 3; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.v_selected).performClick();
        }
        // Runs pending main-looper work so the selection is settled before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("/sdcard/DCIM/c.jpg", "/sdcard/DCIM/b.jpg"), picker.adapter.getSelectedPhotos());

        // Done finishes with RESULT_OK and the selected paths in EXTRA_SELECTED_PHOTOS, in the
        // order they were picked.
        shadowOf(picker).clickMenuItem(R.id.picker_done);
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(Arrays.asList("/sdcard/DCIM/c.jpg", "/sdcard/DCIM/b.jpg"),
                shadow.getResultIntent().getStringArrayListExtra(PhotoPicker.EXTRA_SELECTED_PHOTOS));
    }

    @Test
    public void aPhotoTakenWhileThePickerWasRecreatedIsReturned() throws Exception {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Registers a camera activity with a default-category filter for ACTION_IMAGE_CAPTURE, so
        // the capture intent resolves and the picker can start it.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        // The default builder shows the camera tile, so grid position 0 starts a capture instead
        // of selecting a photo.
        Intent intent = new PhotoPicker.PhotoPickerBuilder().createIntent(RuntimeEnvironment.getApplication());
        ActivityController<PhotoPickerActivity> controller = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().visible();
        RecyclerView grid = controller.get().findViewById(R.id.rv_photos);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(controller.get()).getNextStartedActivity().getAction());

        // The system recreates the picker while the camera is open; the camera then answers it.
        PhotoPickerActivity picker = controller.recreate().get();
        // The answer reaches the recreated instance with null data, so the path of the photo being
        // taken has to survive the recreation for the result to hold one path.
        picker.onActivityResult(PhotoPickerActivity.REQUEST_TAKE_PHOTO, Activity.RESULT_OK, null);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, shadowOf(picker).getResultIntent().getStringArrayListExtra(PhotoPicker.EXTRA_SELECTED_PHOTOS).size());
    }

    @Test
    public void previewDeleteReturnsTheRemainingPhotos() {
        // Starting at index 1 makes the title read 2/3, the index plus one over the count.
        Intent intent = PhotoPager.builder().setPhotos(new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg")))
                .setCurrentItem(1).setShowDeleteButton(true).createIntent(RuntimeEnvironment.getApplication());
        PhotoPagerActivity pager = Robolectric.buildActivity(PhotoPagerActivity.class, intent).setup().get();
        assertEquals("2/3", pager.getTitle().toString());

        // Deletes the current photo, b; back then returns the two that remain.
        shadowOf(pager).clickMenuItem(R.id.picker_delete);
        pager.onBackPressed();

        assertEquals(Arrays.asList("/a.jpg", "/c.jpg"),
                shadowOf(pager).getResultIntent().getStringArrayListExtra(PhotoPager.EXTRA_PHOTOS));
    }
}
