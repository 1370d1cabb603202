/*
 * Binds one HouseMember to a row: the face photo through Glide, the name, a type badge whose
 * background depends on master status, and a face-capture status shown as an icon, a coloured
 * label and a text. Taps on the container and on the photo go to the adapter's child-click
 * listener.
 */
package com.eltenor.owner.module.house2.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseMember;

import java.util.List;

public class House2MemberAdapter extends BaseQuickAdapter<HouseMember, BaseViewHolder> {

    public House2MemberAdapter(int layoutResId, @Nullable List<HouseMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseMember item) {
        // The same default face image is shown while the photo loads and when it fails to load,
        // including when there is no URL.
        RequestBuilder<?> builder = Glide.with(mContext)
                .asBitmap()
                .load(item.getFaceImg())
                .placeholder(R.mipmap.ic_house_default_face)
                .error(R.mipmap.ic_house_default_face);
        builder = builder.centerCrop();
        builder.into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.name, item.getPname());

        TextView textView = helper.getView(R.id.type);
        textView.setText(item.getTypeStr());
        textView
                .setBackgroundResource(item.isMaster() ? R.drawable.bg_house_member_master : R.drawable.bg_house_member_normal);
        // The checks run in order, and only the first true one sets the icon, colour and label.
        // The invalid and overdue states share an icon and a colour and differ only in their text.
        if (item.isFaceNoEntry()) {
            ((ImageView) helper.getView(R.id.faceStatusImage)).setImageResource(R.mipmap.face_icon_1);
            ((TextView) helper.getView(R.id.faceStatusLabel)).setTextColor(ContextCompat.getColor(mContext, R.color.face_no));
            ((TextView) helper.getView(R.id.faceStatusLabel)).setText("未采集开门头像信息");
        } else if (item.isFaceSuccess()) {
            ((ImageView) helper.getView(R.id.faceStatusImage)).setImageResource(R.mipmap.face_icon_3);
            ((TextView) helper.getView(R.id.faceStatusLabel)).setTextColor(ContextCompat.getColor(mContext, R.color.face_success));
            ((TextView) helper.getView(R.id.faceStatusLabel)).setText("开门头像采集正常");
        } else if (item.isFaceInvalid()) {
            ((ImageView) helper.getView(R.id.faceStatusImage)).setImageResource(R.mipmap.face_icon_2);
            ((TextView) helper.getView(R.id.faceStatusLabel)).setTextColor(ContextCompat.getColor(mContext, R.color.face_failure));
            ((TextView) helper.getView(R.id.faceStatusLabel)).setText("开门头像不合格");
        } else if (item.isFaceOverdue()) {
            ((ImageView) helper.getView(R.id.faceStatusImage)).setImageResource(R.mipmap.face_icon_2);
            ((TextView) helper.getView(R.id.faceStatusLabel)).setTextColor(ContextCompat.getColor(mContext, R.color.face_failure));
            ((TextView) helper.getView(R.id.faceStatusLabel)).setText("开门头像已过期");
        }
        // Both the whole row and the photo report clicks, so the listener has to tell them apart
        // by view id.
        helper.addOnClickListener(R.id.llContainer);
        helper.addOnClickListener(R.id.image);
    }

}
