/*
 * Shows remote images in a grid. Each cell inflates item_grid_image and hands its URL to the
 * shared ImageLoader, which loads the picture into the cell's ImageView with memory and disk
 * caching.
 */
package com.eltenor.owner.module.worklist.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.eltenor.owner.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> urls;

    public ImageGridAdapter(Context ctx, List<String> urls) {
        this.context = ctx;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty grid instead of failing.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_grid_image, null);
        final ImageView imageView = (ImageView) view.findViewById(R.id.ItemImage);
        // RGB_565 uses two bytes per pixel instead of four for ARGB_8888 and drops alpha, roughly
        // halving the memory each cached image takes.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoader.getInstance().displayImage(urls.get(position), imageView, options);

        return view;
    }
}
