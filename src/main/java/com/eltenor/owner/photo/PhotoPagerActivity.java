package com.eltenor.owner.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.databinding.PickerActivityPhotoPagerBinding;
import com.eltenor.owner.databinding.PickerPickerFragmentImagePagerBinding;
import com.eltenor.owner.databinding.PickerPickerItemPagerBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片预览: the photos one per page, from the given one; with the delete button a photo can be
 * dropped, and the remaining list goes back under {@link PhotoPager#EXTRA_PHOTOS}. Started by
 * {@link PhotoPager}.
 */
public class PhotoPagerActivity extends AppCompatActivity {

    ArrayList<String> photos;
    ViewPager pager;
    private PhotosAdapter adapter;
    private boolean showDelete;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PickerActivityPhotoPagerBinding binding = PickerActivityPhotoPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        PickerPickerFragmentImagePagerBinding content =
                PickerPickerFragmentImagePagerBinding.inflate(getLayoutInflater(), binding.container, true);

        photos = getIntent().getStringArrayListExtra(PhotoPager.EXTRA_PHOTOS);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        showDelete = getIntent().getBooleanExtra(PhotoPager.EXTRA_SHOW_DELETE, false);
        pager = content.vpPhotos;
        adapter = new PhotosAdapter();
        pager.setAdapter(adapter);
        pager.setCurrentItem(getIntent().getIntExtra(PhotoPager.EXTRA_CURRENT_ITEM, 0));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        updateTitle();
    }

    private void updateTitle() {
        setTitle(photos.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + photos.size());
    }

    /** Drops the photo shown; the last one closes the pager. */
    void deleteCurrent() {
        if (photos.isEmpty()) {
            return;
        }
        photos.remove(pager.getCurrentItem());
        adapter.notifyDataSetChanged();
        if (photos.isEmpty()) {
            onBackPressed();
        } else {
            updateTitle();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPager.EXTRA_PHOTOS, photos));
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showDelete) {
            menu.add(Menu.NONE, R.id.picker_delete, Menu.NONE, R.string.__picker_delete)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.picker_delete) {
            deleteCurrent();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class PhotosAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TouchImageView image = PickerPickerItemPagerBinding.inflate(getLayoutInflater(), container, false).getRoot();
            String path = photos.get(position);
            Object model = path != null && path.startsWith("http") ? path : new File(path);
            if (LifecycleUtils.canLoadImage(PhotoPagerActivity.this)) {
                Glide.with(PhotoPagerActivity.this).load(model)
                        .placeholder(R.drawable.picker_ic_photo_black_48dp)
                        .error(R.drawable.picker_ic_broken_image_black_48dp)
                        .into(image);
            }
            image.setOnPhotoTapListener((v, x, y) -> onBackPressed());
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
