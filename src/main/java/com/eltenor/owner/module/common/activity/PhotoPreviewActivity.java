/*
 * Shows a swipeable gallery of images supplied through route arguments, with one PhotoView page
 * per entry. initData hands the autowired url list to an inner pager adapter, links the circle
 * indicator to the pager, and opens at the requested page. The adapter loads each page through
 * Glide, either as a local file or as a URL string. The outer isFileModel flag decides which.
 * Tapping any image closes the activity.
 */
package com.eltenor.owner.module.common.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.eltenor.owner.photoview.PhotoView;
import com.eltenor.owner.photoview.PhotoViewAttacher;
import com.eltenor.owner.view.circleindicator.CircleIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityCommonPhotoPreview")
public class PhotoPreviewActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    /**
     * Image sources, read as a serializable list under the "url" key. This may be null, and then
     * the pager has no pages.
     */
    @Autowired(name = "url")
    public ArrayList<String> urls;
    /**
     * Requested starting page, 0 when the extra is absent. initData replaces a value at or beyond
     * the list size with 0.
     */
    @Autowired(name = "position")
    public int position;
    /**
     * 是否是文件预览模式
     */
    @Autowired(name = "fileModel")
    public boolean isFileModel = false;

    @Override
    public void initData() {
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, urls);
        mViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mViewPager);
        // Registering the indicator's observer lets its dots follow later changes to the adapter's
        // data.
        adapter.registerDataSetObserver(mIndicator.getDataSetObserver());

        // Example: with three urls, position 1 opens page 1, while position 5 falls back to page
        // 0. A null list skips both branches, so setCurrentItem is not called.
        if (this.urls != null && this.urls.size() > position) {
            mViewPager.setCurrentItem(position);
        } else if (this.urls != null && this.urls.size() <= position) {
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_photo_preview);
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        private Activity activity;
        private List<String> imageUrls;

        public PhotoPagerAdapter(Activity context, List<String> imageUrls) {
            activity = context;
            this.imageUrls = imageUrls;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, so the pager has nothing to instantiate.
            return imageUrls != null ? imageUrls.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String url = imageUrls.get(position);
            PhotoView view = new PhotoView(activity);
            // In file mode the string is loaded as a local filesystem path. Otherwise Glide
            // receives the string itself as the model.
            if (isFileModel) {
                Glide.with(activity).load(new File(url)).into(view);
            } else {
                Glide.with(activity).load(url).into(view);
            }
            container.addView(view);

            // Tapping the photo finishes the hosting activity, which closes the preview.
            view.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View photoView, float x, float y) {
                    activity.finish();
                }
            });
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager discard and rebuild every page on each
            // notifyDataSetChanged, rather than keep existing pages.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the PhotoView itself, as returned by instantiateItem.
            return view == object;
        }
    }
}
