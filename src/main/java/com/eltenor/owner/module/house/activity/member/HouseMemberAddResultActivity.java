/*
 * Result screen shown after a house member is added. It keeps the HouseMember from the "data"
 * extra and, when the face button is tapped, passes the same object on to the face-start route and
 * finishes, so going back skips this screen.
 */
package com.eltenor.owner.module.house.activity.member;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.bean.entity.house.HouseMember;
import com.eltenor.owner.databinding.ActivityHouseMemberAddResultBinding;

/**
 * 提交房屋成员结果
 */
@Route(path = "/App/ActivityHouseAddMemberResult")
public class HouseMemberAddResultActivity extends BaseActivity2<ActivityHouseMemberAddResultBinding> {
  private HouseMember member;

  @Override
  protected void onBeforeInitView(Bundle savedInstanceState) {
    super.onBeforeInitView(savedInstanceState);
    // If the extra is missing, member stays null and is still passed on unchanged.
    member = (HouseMember) getIntent().getSerializableExtra("data");
  }

  @Override
  protected void onInitView(Bundle savedInstanceState) {
    getTitleBar().setTitle("提交结果");
    viewBinding.startFaceBtn.setOnClickListener(this::onStartFaceClick);
  }

  private void onStartFaceClick(View view) {
    ARouter.getInstance().build("/App/ActivityFaceStart")
      .withSerializable("data", member)
      .navigation(getActivity());
    finish();
  }
}
