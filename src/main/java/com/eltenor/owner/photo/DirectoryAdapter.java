/*
 * Fills a list of photo directories for an AdapterView, where each row shows the directory's cover
 * image, its name and a formatted count of its photos. getView inflates a row only when no
 * recycled view is passed in. It caches a holder in the view's tag so later calls skip the
 * findViewById lookups. The holder's bind then loads the cover through the adapter's Glide request
 * manager and sets both texts.
 */
package com.eltenor.owner.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.eltenor.owner.R;

import java.util.ArrayList;
import java.util.List;

public class DirectoryAdapter extends BaseAdapter {
    private List<PhotoDirectory> directories = new ArrayList<>();
    private RequestManager glide;

    /**
     * The adapter keeps the caller's list itself, not a copy, so later changes to it show once the
     * adapter is notified. The list must be non-null, because getCount, getItem, getItemId and
     * getView all dereference it.
     */
    public DirectoryAdapter(RequestManager glide, List<PhotoDirectory> directories) {
        this.directories = directories;
        this.glide = glide;
    }

    @Override
    public int getCount() {
        return directories.size();
    }

    @Override
    public PhotoDirectory getItem(int position) {
        return directories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow PhotoDirectory's hashCode rather than the position, so a directory keeps its
        // id if the list is reordered.
        return directories.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DirectoryViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // holder is stored in the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.picker_item_directory, parent, false);
            viewHolder = new DirectoryViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DirectoryViewHolder) convertView.getTag();
        }
        viewHolder.bind(directories.get(position));
        return convertView;
    }

    private class DirectoryViewHolder {

        public ImageView coverView;

        public TextView nameView;

        public TextView countView;

        public DirectoryViewHolder(View rootView) {
            coverView = (ImageView) rootView.findViewById(R.id.iv_dir_cover);
            nameView = (TextView) rootView.findViewById(R.id.tv_dir_name);
            countView = (TextView) rootView.findViewById(R.id.tv_dir_count);
        }

        public void bind(PhotoDirectory directory) {
            // thumbnail(0.1f) first requests a copy at a tenth of the target size while the full
            // cover loads, and dontAnimate sets the image with no transition.
            glide.load(directory.getCoverPath())
                    .dontAnimate()
                    .thumbnail(0.1f)
                    .into(coverView);

            nameView.setText(directory.getName());
            // The count inserted into the picker count string is the size of the directory's photo
            // list.
            countView.setText(countView.getContext().getString(R.string.__picker_image_count, directory.getPhotos().size()));
        }
    }
}
