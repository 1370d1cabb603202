/*
 * Collects a new household member's details for one unit and sends them for registration. The
 * community, building and unit ids come from intent extras before the view is bound, and every
 * presenter call reuses them. Gender, card type and person type are picked from bottom menus. A
 * tap asks the presenter for the choices, the presenter answers through showPeopleAttrs, and the
 * picked PeopleAttr is kept in a field and shown in its text view. All other attributes live in an
 * embedded MemberInfoEditView, and submit merges its values with the local fields once
 * validateInput passes.
 */
package com.eltenor.owner.module.house.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.aspectjx.annotation.ReadMemberAcquisitionProtocolExcept;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.databinding.ActivityHouseMemberRegisterBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.common.widget.MemberInfoEditView;
import com.eltenor.owner.module.common.widget.MemberInfoRequiredView;
import com.eltenor.owner.module.house.activity.add.HouseAddActivity;
import com.eltenor.owner.module.house.contract.HouseMemberRegisterContract;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.AppContext;
import com.meltevel.community.common.util.StringUtils2;

import memberinfo.PeopleInfoParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.eltenor.owner.house.presenter.HouseMemberRegisterPresenter;

@Route(path = "/App/ActivityHouseRegisterMember")
public class HouseMemberRegisterActivity extends BaseMvpActivity2<ActivityHouseMemberRegisterBinding, HouseMemberRegisterContract.Presenter> implements HouseMemberRegisterContract.View {

	private Long punitId;//小区编号
	private String buId;//楼栋编号
	private String burId;//楼栋单元编号

	/**
	 * 必填项
	 */
	private MemberInfoRequiredView memberInfoRequiredView;

	/**
	 * 非必填项
	 */
	private MemberInfoEditView memberInfoEditView;

	@Override
	protected void onBeforeInitView(Bundle savedInstanceState) {
		super.onBeforeInitView(savedInstanceState);

		// A missing punitId extra becomes 0, while buId and burId stay null when absent; all three
		// go unchanged into the presenter calls.
		punitId = getIntent().getLongExtra("punitId", 0);
		buId = getIntent().getStringExtra("buId");
		burId = getIntent().getStringExtra("burId");

	}

	@Override
	@ReadMemberAcquisitionProtocolExcept
	protected void onBindView(Bundle savedInstanceState) {
		getTitleBar().setTitle("登记信息");

		// Both helper views are built first because requestData below and the attribute callbacks
		// rely on them.
		initRequiredView();
		initEditView();

		// Gender and card type start from PeopleAttr defaults, so submit can send their ids
		// without a pick. Person type has no default and stays null until chosen, which
		// validateInput enforces.
		gender = PeopleAttr.defaultOfGender();
		refreshGender();
		cardType = PeopleAttr.defaultOfCardType();
		refreshCardType();

		// Loads the community's required-field setup into the loading container attached in
		// initRequiredView; the overridden markRequiredFields hides that container when the answer
		// arrives.
		memberInfoRequiredView.requestData(punitId);

		//性别
		viewBinding.genderLayout.setOnClickListener(this::onGenderClick);

		//证件类型
		viewBinding.cardTypeLayout.setOnClickListener(this::onCardTypeClick);

		//人员类型
		viewBinding.typeLayout.setOnClickListener(this::onPeopleTypeClick);

		//提交
		viewBinding.commit.setOnClickListener(this::onSubmitClick);
	}

	@Override
	public void showMessage(String message) {
		showToast(message);
	}

	@Override
	protected void onDestroy() {
		// Both views are null if the activity is destroyed before onBindView ran, hence the
		// checks.
		if (memberInfoRequiredView != null)
			memberInfoRequiredView.releasePresenter();

		if (memberInfoEditView != null)
			memberInfoEditView.onHide();

		super.onDestroy();
	}

	@Override
	public void showErrorMessage(String message) {
		showToast(message);
	}

	@Override
	protected HouseMemberRegisterContract.Presenter createPresenter() {
		return new HouseMemberRegisterPresenter(this);
	}

	/**
	 * 性别
	 */
	private PeopleAttr gender;
	/**
	 * 证件类型
	 */
	private PeopleAttr cardType;
	/**
	 * 人员类型
	 */
	private PeopleAttr peopleType;

	@Override
	public void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> l) {
		// The three local types open this activity's own menu. Every other type was requested by
		// the edit view's openAttrSelector, so its list goes back to that view, or is dropped if
		// the view was never built.
		switch (type) {
			case Gender -> showTypeMenu(type, l);
			case CardType -> showTypeMenu(type, l);
			case PeopleType -> showTypeMenu(type, l);
			default -> {
				if (memberInfoEditView != null) {
					memberInfoEditView.showAttrMenu(type, l);
				}
			}
		}
	}

	private void showTypeMenu(PeopleAttrType type, List<PeopleAttr> l) {
		// Labels come from PeopleAttr.toList and the clicked index is applied back to l, so both
		// lists must keep the same order; picking the second label stores l.get(1).
		List<String> list = PeopleAttr.toList(l);
		BottomMenu.jc(type.getHint(), null, list, new OnMenuItemClickListener<BottomMenu>() {
			@Override
			public boolean onClick(BottomMenu menu, CharSequence text, int index) {
				switch (type) {
					case Gender -> {
						gender = l.get(index);
						refreshGender();
					}
					case CardType -> {
						cardType = l.get(index);
						refreshCardType();
					}
					case PeopleType -> {
						peopleType = l.get(index);
						refreshPeopleType();
					}
				}
				return false;
			}
		}).y8(R.string.close);
	}

	private void initEditView() {
		memberInfoEditView = new MemberInfoEditView(getAppCompat()) {
			@Override
			public void openAttrSelector(PeopleAttrType type) {
				// Edit-view attribute requests go through the same presenter with this screen's
				// punitId, so their answers return via the default branch of showPeopleAttrs.
				HouseMemberRegisterActivity.this.presenter.getPeopleAttrs(HouseMemberRegisterActivity.this.punitId, type);
			}
		};

		FrameLayout rootLayout = viewBinding.memberInfoEditContainer;
		// Clears earlier content so a repeated init does not stack two edit views in the
		// container.
		if (rootLayout.getChildCount() > 0) {
			rootLayout.removeAllViews();
		}
		rootLayout.addView(memberInfoEditView.getRootView());
	}

	private void refreshGender() {
		viewBinding.gender.setText(gender != null ? gender.getName() : "");
	}

	private void refreshCardType() {
		viewBinding.cardType.setText(cardType != null ? cardType.getName() : "");
	}

	private void refreshPeopleType() {
		viewBinding.type.setText(peopleType != null ? peopleType.getName() : "");
	}

	private void initRequiredView() {
		memberInfoRequiredView = new MemberInfoRequiredView(getAppCompat(), getWindow().getDecorView()) {

			@Override
			public void markRequiredFields(String[] fields) {
				super.markRequiredFields(fields);
				// Once the required fields are marked, the loading container is no longer needed
				// and is hidden.
				HouseMemberRegisterActivity.this.viewBinding.requiredView.setVisibility(View.GONE);

			}

		};
		memberInfoRequiredView.attachLoadingContainer(viewBinding.requiredView);
	}

	//性别
	private void onGenderClick(View v) {
		presenter.getPeopleAttrs(punitId, PeopleAttrType.Gender);
	}

	//证件类型
	private void onCardTypeClick(View v) {
		presenter.getPeopleAttrs(punitId, PeopleAttrType.CardType);
	}

	//人员类型
	private void onPeopleTypeClick(View v) {
		presenter.getPeopleAttrs(punitId, PeopleAttrType.PeopleType);
	}

	private void onSubmitClick(View v) {
		submit();
	}

	private void submit() {
		if (!validateInput()) {
			return;
		}

		// Optional attributes come from the edit view, and the required ones are read from this
		// screen's own views below.
		PeopleInfoParams packageResult = memberInfoEditView.collectInfo();

		String name = viewBinding.name.getText().toString();
		String cardNo = viewBinding.cardNo.getText().toString();
		// -1 marks an unselected card type or gender; normally both still hold the defaults set in
		// onBindView.
		int cardType = this.cardType != null ? this.cardType.getId() : -1;
		int gender = this.gender != null ? this.gender.getId() : -1;

		// peopleType is non-null here because validateInput rejected a missing person type.
		presenter.register(punitId, buId, burId, name, peopleType.getId(), cardNo, cardType, gender, packageResult.getNation(), packageResult.getRegisterType(), packageResult.getCulture(), packageResult.getEmigrant(), packageResult.getMilitaryService(), packageResult.getImportType(), packageResult.getTideday(), packageResult.getPoliticsStatus(), packageResult.getNationality(), packageResult.getMarriage(), packageResult.getJobStatus(), packageResult.getDomicileNature());
	}

	private boolean validateInput() {
		// Only the name and person type are checked here; an empty card number is still sent.
		if (StringUtils2.isEmpty(viewBinding.name.getText().toString())) {
			showToast("姓名不能为空");
			return false;
		}
		if (peopleType == null) {
			showToast("人员类型不能为空");
			return false;
		}
		return true;
	}

	@Override
	public void onRegisterSuccess(String msg) {
		// Lists listening for HOUSE_LIST_REFRESH reload, and the earlier add-house and
		// register-result screens are closed before the result page opens with status 1.
		EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));

		AppContext.finishActivity(HouseAddActivity.class);
		AppContext.finishActivity(HouseRegisterResultActivity.class);

		//登记成功, 跳转提交成功
		ARouter.getInstance().build("/App/ActivityHouseAddResult").withInt("status", 1).navigation(getActivity());
		finish();
	}
}
