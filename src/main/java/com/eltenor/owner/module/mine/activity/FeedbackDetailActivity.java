/*
 * Takes one parcelled feedback record in onBeforeInitView, so it is ready before onInitView fills
 * the page. Nothing is loaded over the network, so refresh, load-more and the progress view are
 * switched off, and a missing record shows only the empty layout. Each section (text, voice,
 * pictures, reply) is hidden when its data is empty. The pictures are laid out by ImageAdapter in
 * a three-column grid and loaded with Glide.
 */
package com.eltenor.owner.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.feedback.FeedbackRecord;
import com.eltenor.owner.databinding.FeedbackActivityDetailBinding;
import com.eltenor.owner.em.common.FeedbackTypeEm;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈详情: one feedback record as the list passes it ("data"): its type, time, text, voice and pictures, and the
 * property's reply once there is one.
 */
@Route(path = "/App/ActivityCommonFeedbackDetail")
public class FeedbackDetailActivity extends BaseActivity2<FeedbackActivityDetailBinding> {

    private FeedbackRecord record;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // getParcelableExtra gives null when the extra is missing, which onInitView handles with
        // the empty layout.
        record = getIntent().getParcelableExtra("data");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        new TitleBarBuilder(this).setLeftIcon(R.mipmap.back).setCenterText("反馈详情")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setClickListeners();
        // The page is static, so both gestures are disabled and the progress overlay is hidden.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.progressMain.getRoot().setVisibility(View.GONE);
        // With no record the container is hidden, the empty layout is shown, and nothing else is
        // filled.
        if (record == null) {
            viewBinding.container.setVisibility(View.GONE);
            viewBinding.emptyDataLayout.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        viewBinding.emptyDataLayout.getRoot().setVisibility(View.GONE);

        FeedbackTypeEm type = FeedbackTypeEm.getOfCode(record.getBusiType());
        // A null type from getOfCode leaves the type text empty.
        viewBinding.typeText.setText(type != null ? getString(type.getString()) : "");
        viewBinding.createTimeText.setText(record.getCreateDateStr());
        viewBinding.contentText.setText(record.getContent());
        // The text is set even when empty; its layout is hidden in that case.
        viewBinding.contentLayout.setVisibility(TextUtils.isEmpty(record.getContent()) ? View.GONE : View.VISIBLE);

        boolean hasVoice = !TextUtils.isEmpty(record.getVoiceUrl());
        viewBinding.audioRecordReadView.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        if (hasVoice) {
            // The voice view gets a path only when a URL is present.
            viewBinding.audioRecordReadView.path(record.getVoiceUrl());
        }

        // A null attachment list is treated as empty, which hides the picture section while an
        // adapter with no items is still attached.
        List<String> images = record.getAttachs() != null ? record.getAttachs() : new ArrayList<>();
        viewBinding.imageLayout.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        viewBinding.imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.imageRecycler.setAdapter(new ImageAdapter(images));

        // The reply text and time are filled only for a record that has a reply.
        viewBinding.replyContainerLayout.setVisibility(record.isReply() ? View.VISIBLE : View.GONE);
        if (record.isReply()) {
            viewBinding.replyContentText.setText(record.getReplyMsg());
            viewBinding.replyTimeText.setText(record.getReplyDateStr());
        }
    }

    /** The record's pictures, three a row. */
    private static class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> urls;

        ImageAdapter(List<String> urls) {
            this.urls = urls;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Each cell is a square of a third of the list's width, for example 1080 px gives 360
            // px; before the list is laid out its width is 0 and WRAP_CONTENT is used instead.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The padding is in pixels, 4 on each side, leaving gaps between pictures.
            image.setPadding(4, 4, 4, 4);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the image
            // view.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Glide is tied to the item view, and reusing the view for another position loads the
            // new URL into it.
            Glide.with(holder.itemView).load(urls.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
