/*
 * Shows one image full screen in a zoomable PhotoView loaded with Glide, and can offer to delete
 * it. newInstance stores the url, position, delete flag and file flag as arguments. onCreate reads
 * them back, onCreateView binds the image and progress bar, and onActivityCreated then starts the
 * load, so both views exist before the Glide listener hides the progress bar. A tap closes the
 * activity, and when isDelete is 1 a long press opens a bottom dialog whose buttons use
 * DeleteClickListener and CancelClickListener.
 */
package com.eltenor.owner.photoview;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eltenor.owner.R;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class ImageDetailFragment extends Fragment {
    private String mImageUrl;
    private PhotoView mImageView;
    private ProgressBar progressBar;
    /**
     * This field is package-private so DeleteClickListener can send it back as the result.
     */
    int position = -1;
    /**
     * Only the value 1 turns on the delete dialog and the file-scheme wrapping in onCreate.
     */
    private int isDelete = -1;

    public static ImageDetailFragment newInstance(String imageUrl, int position, int isDelete,boolean isFile) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        args.putInt("position", position);
        args.putInt("isDelete", isDelete);
        args.putBoolean("isFile",isFile);
        f.setArguments(args);

        return f;
    }


    private boolean isFile=false;
    /**
     * 删除弹框
     */
    private void showDialog() {
        if (getActivity() == null) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();

        /**
         * 在底部显示Dialog
         */
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.delete_dialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimBottom);

        window.setGravity(Gravity.BOTTOM);

        /**
         * 删除按钮
         */
        TextView textOk = (TextView) window.findViewById(R.id.text_ok);
        /**
         * 取消按钮
         */
        TextView textCancel = (TextView) window.findViewById(R.id.text_cancel);
        textOk.setOnClickListener(new DeleteClickListener(this));
        // The cancel listener gets the dialog in order to cancel it, while the delete listener
        // needs only the fragment for its position.
        textCancel.setOnClickListener(new CancelClickListener(this,dialog));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isFile && isDelete != 1){
            mImageUrl = "file://" + mImageUrl;
        }
        Glide.with(getActivity()).asBitmap().load(mImageUrl).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                Toast.makeText(getActivity(), "图片无法显示", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                // Returning false lets Glide carry on with its own failure handling; in
                // onResourceReady it lets Glide set the bitmap on the view.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean b) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(mImageView);
    }

    /**
     * Empty constructor as per the Fragment documentation
     */
    public ImageDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, each field takes its fallback: position and isDelete -1, isFile false
        // and url null.
        position = getArguments() != null ? getArguments().getInt("position") : -1;
        isDelete = getArguments() != null ? getArguments().getInt("isDelete") : -1;
        isFile =  getArguments() != null ? getArguments().getBoolean("isFile") : false;
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
        if (isDelete == 1){
            mImageUrl = ImageDownloader.Scheme.FILE.wrap(mImageUrl);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        mImageView = (PhotoView) v.findViewById(R.id.image);
        mImageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // A tap anywhere on the photo closes the hosting activity.
                getActivity().finish();
            }
        });
        mImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (isDelete == 1) {// 显示删除弹框
                    showDialog();
                }
                // Returns false, so the long press is not reported as consumed even when the
                // dialog opens.
                return false;
            }
        });
        progressBar = (ProgressBar) v.findViewById(R.id.loading);

        return v;
    }
}
