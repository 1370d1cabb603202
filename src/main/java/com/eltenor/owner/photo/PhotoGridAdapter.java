/*
 * Shows the photos of the current directory as a grid of square thumbnails in a RecyclerView. When
 * hasCamera is set and the first directory is current, a camera tile sits at position 0. The
 * directory list, current index, selection and originalPhotos come from SelectableAdapter. This
 * class maps adapter positions to photos, shifting by one when the camera tile is shown. Clicks go
 * through three inner listeners: the check box, the thumbnail and the camera tile.
 */
package com.eltenor.owner.photo;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends SelectableAdapter<PhotoGridAdapter.PhotoViewHolder> {
    public static final int VIEW_TYPE_CAMERA = 100, VIEW_TYPE_PHOTO = 101;
    private static final int DEFAULT_COLUMN_NUM = 3;
    /**
     * Screen width divided by the column count, for example 1080 px over 3 columns gives 360 px
     * squares.
     */
    private int thumbnailSize;
    private com.bumptech.glide.RequestManager requestManager;
    OnItemCheckListener onItemCheckListener = null;
    OnPhotoClickListener onPhotoClickListener = null;
    View.OnClickListener onCameraClickListener = null;
    private boolean hasCamera = true;
    boolean previewEnable = true;

    private int columnNumber = DEFAULT_COLUMN_NUM;

    /**
     * Sizes thumbnails for three columns and does not set originalPhotos.
     */
    public PhotoGridAdapter(Context context, com.bumptech.glide.RequestManager requestManager, List<com.eltenor.owner.photo.PhotoDirectory> photoDirectories) {
        this.photoDirectories = photoDirectories;
        this.requestManager = requestManager;
        initThumbnailSize(context, DEFAULT_COLUMN_NUM);
    }

    /**
     * colNum must be positive, because zero makes the division throw ArithmeticException. Integer
     * division drops the remainder, so 1080 px over 7 columns gives 154 px.
     */
    private void initThumbnailSize(Context context, int colNum) {
        columnNumber = colNum;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Uses the full display width, not the width of the RecyclerView, so padding or a narrower
        // parent is not taken into account.
        thumbnailSize = metrics.widthPixels / columnNumber;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.picker_item_photo, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(itemView);
        // Holders are reused only within their view type. So the camera tile's listener, hidden
        // check box and centered icon are set once here and never reset in onBindViewHolder.
        if (viewType == VIEW_TYPE_CAMERA) {
            holder.selectedView.setVisibility(View.GONE);
            holder.thumbnailView.setScaleType(ImageView.ScaleType.CENTER);
            holder.thumbnailView.setOnClickListener(new CameraClickListener());
        }
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull final PhotoViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_PHOTO) {
            List<com.eltenor.owner.photo.PhotoItem> photos = getCurrentPhotos();
            final com.eltenor.owner.photo.PhotoItem photo;
            // The camera tile takes position 0, so position 3 maps to photo index 2.
            if (isCameraShown()) {
                photo = photos.get(position - 1); // 因为第一位被拍照占用
            } else {
                photo = photos.get(position);
            }
            // When LifecycleUtils says the context cannot load images, no request is made and the
            // thumbnail keeps whatever it showed before.
            if (LifecycleUtils.canLoadImage(holder.thumbnailView.getContext())) {
                // Loads a half-size preview first, then a centre-cropped square of thumbnailSize
                // pixels.
                requestManager
                        .load(new File(photo.getPath()))
                        .centerCrop()
                        .dontAnimate()
                        .thumbnail(0.5f)
                        .override(thumbnailSize, thumbnailSize)
                        .placeholder(R.drawable.picker_ic_photo_black_48dp)
                        .error(R.drawable.picker_ic_broken_image_black_48dp)
                        .into(holder.thumbnailView);
            }
            // Both views carry the selected state so their drawables can show it.
            boolean isChecked = isSelected(photo);
            holder.selectedView.setSelected(isChecked);
            holder.thumbnailView.setSelected(isChecked);
            // New listeners are built on every bind, so the check listener always holds the photo
            // now bound to this holder.
            holder.thumbnailView.setOnClickListener(new PhotoClickListener(holder));
            holder.selectedView.setOnClickListener(new CheckClickListener(holder, photo));

        } else {
            holder.thumbnailView.setImageResource(R.drawable.picker_camera);
        }
    }

    // 处理选中框的点击，无监听器时直接切换选中状态
    class CheckClickListener implements View.OnClickListener {
        PhotoViewHolder holder;
        com.eltenor.owner.photo.PhotoItem photo;

        CheckClickListener(PhotoViewHolder holder, com.eltenor.owner.photo.PhotoItem photo) {
            this.holder = holder;
            this.photo = photo;
        }

        @Override
        public void onClick(View v) {
            // Reads the position at click time instead of capturing the bound position, which may
            // have moved since.
            int pos = holder.getAdapterPosition();
            // Passes the selection size after the toggle: with 2 selected, tapping an unselected
            // photo gives 3 and tapping a selected one gives 1. A false return blocks the toggle,
            // and with no listener the toggle always happens.
            boolean isValid = onItemCheckListener == null ||
                    onItemCheckListener.onItemCheck(pos, photo, getSelectedItems().size() + (isSelected(photo) ? -1 : 1));
            if (isValid) {
                toggleSelection(photo);
                // Redraws only this cell, so the check box and thumbnail pick up the new selected
                // state.
                notifyItemChanged(pos);
            }
        }
    }

    // 处理item view的点击
    class PhotoClickListener implements View.OnClickListener {
        PhotoViewHolder holder;

        PhotoClickListener(PhotoViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // With no photo listener set, a thumbnail tap does nothing, even when preview is off.
            if (onPhotoClickListener != null) {
                int pos = holder.getAdapterPosition();
                if (previewEnable) { // 启用预览功能
                    // The position still counts the camera tile, so the receiver gets
                    // isCameraShown to subtract it.
                    onPhotoClickListener.onPhotoClick(v, pos, isCameraShown());
                } else { // 不启用预览，直接当成选中处理
                    // Goes through CheckClickListener, so the same check-listener veto applies.
                    holder.selectedView.performClick();
                }
            }
        }
    }

    // 处理相机的点击
    class CameraClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (onCameraClickListener != null) {
                onCameraClickListener.onClick(v);
            }
        }
    }

    public void setOnCameraClickListener(View.OnClickListener onCameraClickListener) {
        this.onCameraClickListener = onCameraClickListener;
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    public void setPreviewEnable(boolean previewEnable) {
        this.previewEnable = previewEnable;
    }

    public void setHasCamera(boolean hasCamera) {
        this.hasCamera = hasCamera;
    }

    public boolean isCameraShown() {
        // Depends on the inherited currentDirectoryIndex, so switching directories adds or removes
        // the camera tile and shifts every position.
        return hasCamera && this.currentDirectoryIndex == 0; // 拍照只在第一个目录才显示
    }

    @Override
    public int getItemCount() {
        // With no directories the photo count is 0, but the camera tile can still make the count
        // 1.
        int photoCount = photoDirectories.size() == 0 ? 0 : getCurrentPhotos().size();
        return isCameraShown() ? photoCount + 1 : photoCount;
    }

    @Override
    public int getItemViewType(int position) {
        return (isCameraShown() && position == 0) ? VIEW_TYPE_CAMERA : VIEW_TYPE_PHOTO;
    }

    /**
     * Paths chosen in this grid come first, then every entry of originalPhotos, with no check for
     * duplicates.
     */
    public ArrayList<String> getSelectedPhotos() {
        ArrayList<String> result = new ArrayList<>(getSelectedPhotoPaths());
        for (String alreadyPhotos : originalPhotos) {
            result.add(alreadyPhotos);
        }
        return result;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnailView;
        View selectedView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.iv_photo);
            selectedView = itemView.findViewById(R.id.v_selected);
        }
    }

    /**
     * Copies the given list, so later changes by the caller do not reach the adapter; a null list
     * leaves originalPhotos empty.
     */
    public PhotoGridAdapter(Context context, com.bumptech.glide.RequestManager requestManager, List<com.eltenor.owner.photo.PhotoDirectory> photoDirectories, ArrayList<String> orginalPhotos,
                            int colNum) {
        this(context, requestManager, photoDirectories);
        // Runs after the delegated constructor's three-column sizing and replaces it with colNum.
        initThumbnailSize(context, colNum);
        originalPhotos = new ArrayList<>();
        if (orginalPhotos != null) {
            originalPhotos.addAll(orginalPhotos);
        }
    }

}
