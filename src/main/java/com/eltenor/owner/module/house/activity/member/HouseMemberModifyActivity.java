/*
 * Screen for editing an existing house member, given a HouseMember and a modifyPermission flag
 * through the intent. With permission, the name and door-push switch can be edited and save calls
 * the presenter; without it, only the face photo can change and save calls onSaveResult directly.
 * A face picked elsewhere arrives through onBaseEvent as a local file path, and refreshFaceImage
 * decides what the face slot shows from that path, the member's stored image and its status flags.
 * After saving, a pending local path leads to the face-info route for upload; otherwise the screen
 * closes.
 */
package com.eltenor.owner.module.house.activity.member;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.bean.entity.house.HouseMember;
import com.eltenor.owner.databinding.ActivityHouseMemberModifyBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.house.contract.HouseMemberModifyContract;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.owner.house.presenter.HouseMemberModifyPresenter;

/**
 * 修改房屋成员
 *
 */
@Route(path = "/App/ActivityHouseModifyMember")
public class HouseMemberModifyActivity extends BaseMvpActivity2<ActivityHouseMemberModifyBinding, HouseMemberModifyContract.Presenter> implements HouseMemberModifyContract.View {

  private HouseMember member;

  /**
   * Local file path of a newly chosen face; null or empty means none is pending, and deleting the
   * face sets it to "".
   */
  private String faceImagePath;
  /**
   * Defaults to false when the extra is absent, which puts the screen in face-only mode.
   */
  private boolean modifyPermission;

  @Override
  protected HouseMemberModifyContract.Presenter createPresenter() {
    return new HouseMemberModifyPresenter(this);
  }

  @Override
  public void showMessage(String message) {
    showToast(message);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBaseEvent(BaseEvent event) {
    // Only CHOOSE_FACE_SUCCESS is handled; its payload is cast to String and taken as the local
    // image path.
    if (event.getEvent() == BaseEventType.CHOOSE_FACE_SUCCESS) {
      //选择人脸成功
      faceImagePath = (String) event.getObject();
      refreshFaceImage();
    }
  }

  @Override
  protected void onBeforeInitView(Bundle savedInstanceState) {
    super.onBeforeInitView(savedInstanceState);
    //房屋成员信息
    member = (HouseMember) getIntent().getSerializableExtra("data");
    modifyPermission = getIntent().getBooleanExtra("modifyPermission", false);
  }

  @Override
  protected void onBindView(Bundle savedInstanceState) {
    // 添加订阅
    EventBus.getDefault().v(this);

    getTitleBar().setTitle("编辑信息");

    // With no member passed in, nothing below can be filled, so the screen closes at once.
    if (null == member) {
      finish();
      return;
    }

    // The phone field is always disabled and is filled from the member, so the mobile sent on save
    // is always member.getMobile().
    viewBinding.edtPhone.setEnabled(false);
    viewBinding.edtName.setText(member.getPname());

    viewBinding.tvAttr.setText(member.getTypeStr());
    viewBinding.tvAttr.setTextColor(ContextCompat.getColor(this, R.color.item_label));

    viewBinding.edtPhone.setText(member.getMobile());
    viewBinding.edtPhone.setTextColor(ContextCompat.getColor(this, R.color.item_label));

    viewBinding.switchView.setOpened(member.isOpenDoorPush());
    // 开门留档
    viewBinding.switchView.setOnClickListener(this::onOpenDoorPushClick);

    // The permission flag decides whether the name and door-push switch can be edited; without it,
    // a toast explains that only the face can change.
    if (modifyPermission) {
      viewBinding.edtName.setEnabled(true);
      viewBinding.edtName.setTextColor(ContextCompat.getColor(this, R.color.color_main_text));

      viewBinding.switchView.setEnabled(true);
    } else {
      viewBinding.edtName.setEnabled(false);
      viewBinding.edtName.setTextColor(ContextCompat.getColor(this, R.color.item_label));

      viewBinding.switchView.setEnabled(false);

      showToast("当前仅能更新开门头像信息，如需修改其他信息，请联系户主或物业管理处");
    }

    // 人脸
    viewBinding.faceIv.setOnClickListener(this::onFaceImageClick);
    viewBinding.faceDeleteIv.setOnClickListener(this::onFaceImageDelete);

    // 保存
    viewBinding.saveBtn.setOnClickListener(this::onSaveClick);

    refreshFaceImage();
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().A(this);
    super.onDestroy();
  }

  @Override
  public void onSaveResult(String msg) {
    // The toast shows only a non-empty message; both save paths continue to the refresh event and
    // navigation.
    if (!DateUtils.isEmpty(msg)) {
      showToast(msg);
    }
    // 通知列表刷新
    EventBus.getDefault().q(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
    // A pending local face is not uploaded here: the face-info route gets only the id, punitId and
    // burId, with initUpload true and the file path, and does the upload itself.
    if (!DateUtils.isEmpty(faceImagePath)) {
      HouseMember submitMember = new HouseMember();
      submitMember.setId(member.getId());
      submitMember.setPunitId(member.getPunitId());
      submitMember.setBurId(member.getBurId());
      ARouter.getInstance().build("/App/ActivityFaceInfo")
        .withSerializable("data", submitMember)
        .withBoolean("initUpload", true)
        .withString("uploadFilePath", faceImagePath)
        .navigation(getActivity());
      finish();
    } else {
      finish();
    }
  }

  /**
   * Priority runs local path first, then the stored image unless it was deleted on this screen.
   * The label's order is invalid, then success, then overdue, then "(非必填)"; for example, a stored
   * image flagged both invalid and overdue shows "(不合格)" in red.
   */
  private void refreshFaceImage() {
    if (!DateUtils.isEmpty(faceImagePath)) {
      Glide.with(this)
        .t()
        .e(new File(faceImagePath))
        .h()
        .into(viewBinding.faceIv);
      viewBinding.faceDeleteIv.setVisibility(View.VISIBLE);
      viewBinding.faceLabelTv.setText("(非必填)");
      viewBinding.faceLabelTv.setTextColor(getResources().getColor(R.color.item_label));
    } else {
      // The status label is set even when the stored image URL is empty, so a member with no photo
      // can still show its face status.
      if (!member.isImageTempEmpty()) {
        if (!DateUtils.isEmpty(member.getFaceImg())) {
          Glide.with(this)
            .t()
            .load(member.getFaceImg())
            .h()
            .into(viewBinding.faceIv);
          viewBinding.faceDeleteIv.setVisibility(View.VISIBLE);
        } else {
          viewBinding.faceIv.setImageResource(R.mipmap.ic_into_face_add);
          viewBinding.faceDeleteIv.setVisibility(View.GONE);
        }

        if (member.isFaceInvalid()) {
          viewBinding.faceLabelTv.setText("(不合格)");
          viewBinding.faceLabelTv.setTextColor(getResources().getColor(R.color.state_red));
        } else if (member.isFaceSuccess()) {
          viewBinding.faceLabelTv.setText("(合格)");
          viewBinding.faceLabelTv.setTextColor(getResources().getColor(R.color.state_green));
        } else if (member.isFaceOverdue()) {
          viewBinding.faceLabelTv.setText("(已过期)");
          viewBinding.faceLabelTv.setTextColor(getResources().getColor(R.color.state_red));
        } else {
          viewBinding.faceLabelTv.setText("(非必填)");
          viewBinding.faceLabelTv.setTextColor(getResources().getColor(R.color.item_label));
        }
      } else if (member.isImageTempEmpty()) {
        viewBinding.faceIv.setImageResource(R.mipmap.ic_into_face_add);
        viewBinding.faceDeleteIv.setVisibility(View.GONE);
        viewBinding.faceLabelTv.setText("(非必填)");
        viewBinding.faceLabelTv.setTextColor(getResources().getColor(R.color.item_label));
      }
    }
  }

  private void onFaceImageClick(View view) {
    previewFace();
  }

  private void onFaceImageDelete(View view) {
    // Deleting clears the pending path and marks the stored image as emptied on this screen only;
    // no server call is made, so later refreshes and previews fall through to the add icon and the
    // face-start route.
    faceImagePath = "";
    member.setImageTempEmpty(true);
    refreshFaceImage();
  }

  private void onOpenDoorPushClick(View view) {
    if (viewBinding.switchView.isOpened()) {
      showToast("您已设置开门（闸）记录推送给户主");
    } else {
      showToast("户主将不会收到您的开启开门（闸）记录");
    }
  }

  private void onSaveClick(View view) {
    save();
  }

  private boolean checkNameInput() {
    if (DateUtils.isEmpty(viewBinding.edtName.getText().toString())) {
      showToast("请输入姓名");
      return false;
    }
    return true;
  }

  private void save() {
    // The name is checked only in permission mode; in face-only mode save skips the presenter and
    // goes straight to onSaveResult with an empty message.
    if (modifyPermission) {
      //修改人员信息
      if (!checkNameInput()) {
        return;
      }

      String name = viewBinding.edtName.getText().toString();
      Long punitId = member.getPunitId();
      // The ids are turned into strings with String.valueOf, matching the presenter's String
      // parameters.
      String buId = String.valueOf(member.getBuId());
      String burId = String.valueOf(member.getBurId());
      // Type and mobile are sent back unchanged from the member; only the name and door-push
      // switch come from the form.
      presenter.modifyMember(member.getId(), punitId, buId, burId, name, member.getType(), member.getMobile(), viewBinding.switchView.isOpened());
    } else {
      onSaveResult("");
    }
  }

  private void previewFace() {
    // Preview follows the same priority as refreshFaceImage: a local file opens with fileModel
    // set, a stored image opens by URL, and with no image the face-start route is opened instead.
    if (!DateUtils.isEmpty(faceImagePath)) {
      ArrayList<String> urlList = new ArrayList<>();
      urlList.add(faceImagePath);
      ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
        .withSerializable("url", urlList)
        .withInt("position", 0)
        .withBoolean("fileModel", true)
        .navigation(getActivity());
    } else if (!member.isImageTempEmpty() && !DateUtils.isEmpty(member.getFaceImg())) {
      ArrayList<String> urlList = new ArrayList<>();
      urlList.add(member.getFaceImg());
      ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
        .withSerializable("url", urlList)
        .withInt("position", 0)
        .navigation(getActivity());
    } else {
      ARouter.getInstance().build("/App/ActivityFaceStart")
        .navigation(getActivity());
    }
  }

  
}
