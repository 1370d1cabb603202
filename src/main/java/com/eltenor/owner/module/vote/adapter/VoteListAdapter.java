/*
 * Binds each Vote to a vote_item row. It loads the cover image with Glide and a default drawable,
 * sets the topic text, and marks the container as clickable so that VoteListActivity's child-click
 * listener receives the taps.
 */
package com.eltenor.owner.module.vote.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.vote.Vote;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class VoteListAdapter extends BaseQuickAdapter<Vote, BaseViewHolder> {

    public VoteListAdapter(@Nullable List<Vote> data) {
        super(R.layout.vote_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Vote item) {
        Glide.with(mContext).asBitmap().load(item.getCoverImg()).centerCrop().placeholder(R.mipmap.bg_punit_event_default).error(R.mipmap.bg_punit_event_default).into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title_text, item.getTopic());
        ClickUtils.applyClickEffect(helper.getView(R.id.container));
        // Registers the container as a child-click target. Without this, the activity's
        // OnItemChildClickListener never fires.
        helper.addOnClickListener(R.id.container);
    }

    @Override
    public long getItemId(int position) {
        // Out-of-range positions return -1 instead of calling getItem. In range, the Vote's own id
        // is the row id.
        if (position < 0 || position >= getData().size())
            return -1;
        return getItem(position).getId();
    }
}
