/*
 * Binds plain tag strings to label cells. LifeDetailListAdapter uses it for the tags inside each
 * card and creates a new instance for every item it binds.
 */
package com.eltenor.owner.module.property.adapter.life;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;

import java.util.List;

public class LifeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LifeTagAdapter(@Nullable List<String> data) {
        super(R.layout.property_life_tag_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.label_text, item);
    }
}
