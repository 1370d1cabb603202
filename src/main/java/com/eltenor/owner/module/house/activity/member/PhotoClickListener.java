/*
 * Opens the shared photo preview for one member's face image and serves the own-record header row
 * in HouseMemberActivity. The member is fixed when the listener is built, so each refresh that
 * rebuilds the header also builds a new listener.
 */
package com.eltenor.owner.module.house.activity.member;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.bean.entity.house.HouseMember;

import java.io.Serializable;
import java.util.ArrayList;

class PhotoClickListener implements View.OnClickListener {

    final HouseMemberActivity activity;
    final HouseMember member;

    PhotoClickListener(HouseMemberActivity activity, HouseMember member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        // Returns without navigating when the member has no face image.
        if (DateUtils.isEmpty(member.getFaceImg())) {
            return;
        }
        // A one-entry URL list, so the start position is 0.
        ArrayList<Serializable> urls = new ArrayList<>();
        urls.add(member.getFaceImg());
        ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                .withSerializable("url", urls)
                .withInt("position", 0)
                .withBoolean("fileModel", false).navigation(activity.getActivity());
    }
}
