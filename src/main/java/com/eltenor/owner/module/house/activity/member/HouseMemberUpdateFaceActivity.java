/*
 * Manages one house member's door-access face photo, and also lets the user delete the member or
 * start a temporary pass request. Face work is handed to a PeopleFaceController built on the
 * base-class presenter, and the PeopleFaceContract callbacks here just forward to it. A second
 * presenter, presenter2, handles member deletion; it is created at the end of onBindView and
 * destroyed in onDestroy. Intent flags decide whether the delete button and the temporary-pass
 * title action are visible.
 */
package com.eltenor.owner.module.house.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.bean.entity.house.HouseMember;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.PeopleFaceActivityInfoBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.face.contract.PeopleFaceContract;
import com.eltenor.owner.module.face.widget.PeopleFaceController;
import com.eltenor.owner.module.house.contract.HouseMemberUpdateFaceContract;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.dialog.BottomEditDialog;

import org.greenrobot.eventbus.EventBus;

import com.eltenor.owner.people.face.presenter.PeopleFacePresenter;

import com.eltenor.owner.house.presenter.HouseMemberUpdateFacePresenter;

public class HouseMemberUpdateFaceActivity extends BaseMvpActivity2<PeopleFaceActivityInfoBinding, PeopleFaceContract.Presenter> implements PeopleFaceContract.View, HouseMemberUpdateFaceContract.View {

	/**
	 * Passed through unchanged to the temporary pass screen.
	 */
	private String houseInfo;
	private boolean modifyPermission;
	private boolean modifyMyInfo;
	private boolean showTempPass;
	private HouseMemberUpdateFaceContract.Presenter presenter2;
	private PeopleFaceController faceView;

	@Override
	protected void onBeforeInitView(Bundle savedInstanceState) {
		super.onBeforeInitView(savedInstanceState);
		houseInfo = getIntent().getStringExtra("houseInfo");
		modifyPermission = getIntent().getBooleanExtra("modifyPermission", false);
		modifyMyInfo = getIntent().getBooleanExtra("modifyMyInfo", false);
		showTempPass = getIntent().getBooleanExtra("showTempPass", false);
	}

	@Override
	protected void onBindView(Bundle savedInstanceState) {
		// The controller reads the intent before init, and both run before the delete and title
		// actions that read faceView.getMember().
		faceView = new PeopleFaceController(this, viewBinding, presenter);
		faceView.handleIntent(getIntent());
		faceView.init();

		initTitleBar();

		initFaceView();

		// Created after the controller, so the delete confirmation always has a presenter to call.
		presenter2 = new HouseMemberUpdateFacePresenter(this);
	}

	@Override
	protected PeopleFaceContract.Presenter createPresenter() {
		return new PeopleFacePresenter(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded only once onBindView has built the controller.
		if (faceView != null) {
			faceView.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		if (presenter2 != null) {
			// Destroyed and cleared before the base teardown so it is not reused.
			presenter2.onDestroy();
			presenter2 = null;
		}
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
		// The controller is released after the base finish, also when onDeleteSuccess closes the
		// screen.
		if (faceView != null)
			faceView.release();
	}

	private void initTitleBar() {
		getTitleBar().setTitle("开门头像管理");
		getTitleBar().setRightTitle("申请临时通行");
		getTitleBar().getRightView().setVisibility(showTempPass ? View.VISIBLE : View.GONE);
	}

	private void initFaceView() {
		// Delete shows only when modifyPermission is true and modifyMyInfo is false; for example,
		// true and true still hides it through the second check.
		if (modifyPermission) {
			viewBinding.delete.setVisibility(View.VISIBLE);
		} else {
			showToast("当前仅能更新开门头像信息，如需修改其他信息，请联系户主或物业管理处");
			viewBinding.delete.setVisibility(View.GONE);
		}

		if (modifyMyInfo) {
			viewBinding.delete.setVisibility(View.GONE);
		}

		viewBinding.delete.setOnClickListener(this::onDeleteClick);
	}

	private void onDeleteClick(View v) {
		// The member is captured before the dialog opens, so the confirmation and the delete call
		// use the same record.
		HouseMember member = faceView.getMember();
		BottomEditDialog.showConfirm(getAppCompat(), AppConfig.AppName, String.format("确定要删除%s？", member.getPname()),
				getString(R.string.confirm), getString(R.string.text_cancel))
				.L9(new OnDialogButtonClickListener<MessageDialog>() {
					@Override
					public boolean onClick(MessageDialog baseDialog, View v) {
						// The unit id is converted to a string for the delete call.
						presenter2.deleteMember(member.getId(), member.getPunitId(), String.valueOf(member.getBurId()));
						return false;
					}
				});
	}


	@Override
	public void onFaceError(String message) {
		faceView.onFaceError(message);
	}

	@Override
	public void onPermissionUpdated(Integer permission) {
		faceView.onPermissionUpdated(permission);
	}

	@Override
	public void onFaceDeleted(String message) {
		faceView.onFaceDeleted(message);
	}

	@Override
	public void onDeleteSuccess(String message) {
		showToast(message);
		// Member lists listening for HOUSE_MEMBER_LIST_REFRESH reload before this screen closes.
		EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
		finish();
	}

	@Override
	public void onFaceUpdated(Integer permission) {
		faceView.onFaceUpdated(permission);
	}

	@Override
	public void onFaceMessage(String message) {
		faceView.onFaceMessage(message);
	}

	@Override
	public void onDeleteFailed(String message) {
		showToast(message);
	}

	@Override
	public void onRightClick(TitleBar titleBar) {
		super.onRightClick(titleBar);

		// The member id string is parsed to an int for peopleId, while burId is sent as a string.
		HouseMember member = faceView.getMember();
		ARouter.getInstance().build("/App/ActivityTempPassEdit")
				.withSerializable("houseInfo", houseInfo)
				.withString("peopleName", member.getPname())
				.withString("burId", String.valueOf(member.getBurId()))
				.withInt("peopleId", Integer.parseInt(member.getId()))
				.withLong("punitId", member.getPunitId())
				.navigation(getActivity());
	}
}
