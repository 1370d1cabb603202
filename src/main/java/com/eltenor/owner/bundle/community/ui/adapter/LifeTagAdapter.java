/*
 * Lists plain string tags, writing each string straight into the label text of a
 * community_item_life_tag row; it registers no clickable child views.
 */
package com.eltenor.owner.bundle.community.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.community.R;

import java.util.List;

public class LifeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public LifeTagAdapter(@Nullable List<String> data) {
        super(R.layout.community_item_life_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.label_text, item);
    }
}
