/*
 * Screen for adding a member to a house. It reads the punitId, buId and burId extras before the
 * views are bound, sets default gender and card type, and asks the presenter for attribute options
 * on demand; the presenter answers through showAttrOptions. Gender, card type and people type
 * options open a bottom menu that stores the picked PeopleAttr in a field and refreshes its label,
 * while every other attribute type goes to the embedded MemberInfoEditView. Submit gathers the
 * text fields, the chosen attributes and the edit view's extra params into one presenter call.
 * onSubmitResult then opens the result screen with a HouseMember built from the ids and closes
 * this one.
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
import com.eltenor.owner.base.bean.entity.house.HouseMember;
import com.eltenor.owner.databinding.ActivityHouseMemberAddBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.common.widget.MemberInfoEditView;
import com.eltenor.owner.module.common.widget.MemberInfoRequiredView;
import com.eltenor.owner.module.house.contract.HouseMemberAddContract;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.StringUtils2;

import params.PeopleInfoParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.eltenor.owner.house.presenter.HouseMemberAddPresenter;

/**
 * 添加房屋成员
 *
 */
@Route(path = "/App/ActivityHouseAddMember")
public class HouseMemberAddActivity extends BaseMvpActivity2<ActivityHouseMemberAddBinding, HouseMemberAddContract.Presenter> implements HouseMemberAddContract.View {

    /**
     * Intent extras read in onBeforeInitView, so they are set before onBindView uses them; punitId
     * falls back to 0 when the extra is absent, while buId and burId stay null if missing.
     */
    private Long punitId;
    private String buId;
    /**
     * onSubmitResult runs this through Long.parseLong, so a null or non-numeric burId throws
     * NumberFormatException there.
     */
    private String burId;
    //性别
    private PeopleAttr gender;
    //证件类型
    private PeopleAttr cardType;
    //人员类型
    private PeopleAttr peopleType;

    /**
     * Both helper views are created in onBindView and released in onDestroy, which is why
     * onDestroy and showAttrOptions check them for null.
     */
    private MemberInfoRequiredView memberInfoRequiredView;
    private MemberInfoEditView memberInfoEditView;

    @Override
    protected HouseMemberAddContract.Presenter createPresenter() {
        return new HouseMemberAddPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Reading the extras here, before onBindView, means memberInfoRequiredView.setPunitId and
        // every loadPeopleAttrs call see the real id.
        punitId = getIntent().getLongExtra("punitId", 0L);
        buId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");
    }

    @ReadMemberAcquisitionProtocolExcept
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        getTitleBar().setTitle("添加成员");

        // 开门留档
        viewBinding.swOpenPush.setOnClickListener(this::onOpenDoorPushClick);

        // The required-info view must exist before setPunitId below, and the edit view before any
        // presenter answer can reach the default branch of showAttrOptions.
        initMemberInfoRequiredView();
        initMemberInfoEditView();

        // Gender and card type start from defaults, but peopleType stays null, so its label is
        // empty and submit is refused until the user picks one.
        gender = PeopleAttr.defaultOfGender();
        updateGenderText();

        cardType = PeopleAttr.defaultOfCardType();
        updateCardTypeText();

        updatePeopleTypeText();

        memberInfoRequiredView.setPunitId(punitId);

        //性别
        viewBinding.llGender.setOnClickListener(this::onGenderClick);

        //证件类型
        viewBinding.llCardType.setOnClickListener(this::onCardTypeClick);

        //人员类型
        viewBinding.llPeopleType.setOnClickListener(this::onPeopleTypeClick);

        //提交
        viewBinding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showHint(String hint) {
        showToast(hint);
    }

    @Override
    public void showAttrOptions(PeopleAttrType type, List<PeopleAttr> attrs) {
        // Gender, card type and people type are chosen in a bottom menu here; any other type is a
        // field of the edit view and is handed to it instead.
        switch (type) {
            case Gender:
            case CardType:
            case PeopleType: {
                showAttrMenu(type, attrs);
                break;
            }
            default: {
                if (null != memberInfoEditView) {
                    memberInfoEditView.setPeopleAttrs(type, attrs);
                }
            }
        }
    }

    @Override
    public void onSubmitResult(String msg, String memberId, int idType) {
        // An empty message from the presenter means a plain success, so a fixed text is shown;
        // otherwise the server's message is shown as is.
        if (StringUtils2.isEmpty(msg)) {
            showToast("提交成功");
        } else {
            showToast(msg);
        }
        // 通知列表刷新
        EventBus.getDefault().q(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));

        // Only the id, punitId, burId and idType are filled in, and that is all the result screen
        // receives in its "data" extra.
        HouseMember member = new HouseMember();
        member.setId(memberId);
        member.setPunitId(punitId);
        member.setBurId(Long.parseLong(burId));
        member.setIdType(idType);
        ARouter.getInstance().build("/App/ActivityHouseAddMemberResult")
                .withSerializable("data", member)
                .navigation(getActivity());
        // Finishing after navigation takes this form out of the back stack, so going back from the
        // result screen does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The helper views are released before super.onDestroy, while the activity's state is
        // still intact.
        if (null != memberInfoRequiredView) {
            memberInfoRequiredView.destroy();
        }

        if (null != memberInfoEditView) {
            memberInfoEditView.destroy();
        }
        super.onDestroy();
    }

    private void showAttrMenu(PeopleAttrType type, List<PeopleAttr> list) {
        // The menu is built from the same list that the listener indexes, so which maps straight
        // to list.get(which); the two must keep the same order.
        BottomMenu.lc(PeopleAttr.toList(list), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                // No default case: a pick for any other type only closes the menu and changes no
                // field.
                switch (type) {
                    case Gender: {
                        gender = list.get(which);
                        updateGenderText();
                        break;
                    }
                    case CardType: {
                        cardType = list.get(which);
                        updateCardTypeText();
                        break;
                    }
                    case PeopleType: {
                        peopleType = list.get(which);
                        updatePeopleTypeText();
                        break;
                    }
                }
                return false;
            }
        }).y8(R.string.close);
    }

    private void onGenderClick(View view) {
        presenter.loadPeopleAttrs(punitId, PeopleAttrType.Gender);
    }

    private void onCardTypeClick(View view) {
        presenter.loadPeopleAttrs(punitId, PeopleAttrType.CardType);
    }

    private void onPeopleTypeClick(View view) {
        presenter.loadPeopleAttrs(punitId, PeopleAttrType.PeopleType);
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void submit() {
        // Only peopleType is checked here; name, phone and card number are sent as typed, even
        // when empty.
        if (!checkPeopleTypeSelected()) return;
        PeopleInfoParams peopleInfoParams = memberInfoEditView.getParams();
        String name = viewBinding.edtName.getText().toString();
        String telephone = viewBinding.edtPhone.getText().toString();
        String cardNo = viewBinding.edtCardNo.getText().toString();
        // An unset card type or gender is sent as -1; for example, a null cardType gives
        // cardTypeCode = -1.
        int cardTypeCode = cardType != null ? cardType.getId() : -1;
        int genderCode = gender != null ? gender.getId() : -1;

        // peopleType.getId() cannot hit null here because checkPeopleTypeSelected returned early
        // for that case.
        presenter.addMember(punitId, buId, burId, name, peopleType.getId(),
                telephone, viewBinding.swOpenPush.isOpened(), cardNo, cardTypeCode, genderCode,
                peopleInfoParams.getNation(), peopleInfoParams.getNativePlace(), peopleInfoParams.getBirthday(), peopleInfoParams.getEducation(),
                peopleInfoParams.getPoliticalStatus(), peopleInfoParams.getMaritalStatus(), peopleInfoParams.getReligion(), peopleInfoParams.getWorkUnit(),
                peopleInfoParams.getOccupation(), peopleInfoParams.getDomicileAddress(), peopleInfoParams.getCurrentAddress(), peopleInfoParams.getRemark());
    }
    
    private boolean checkPeopleTypeSelected() {
        if (peopleType == null) {
            showToast("请选择人员类型");
            return false;
        }
        return true;
    }

    private void initMemberInfoEditView() {
        // The anonymous subclass sends the edit view's option requests to the presenter with this
        // screen's punitId, so the answers come back through showAttrOptions.
        memberInfoEditView = new MemberInfoEditView(getAppCompat()) {
            @Override
            public void onRequestPeopleAttrs(PeopleAttrType type) {
                presenter.loadPeopleAttrs(punitId, type);
            }
        };
        FrameLayout frameLayout = viewBinding.frameLayout;
        // Clearing the container first keeps a single edit view inside it if this method runs
        // again.
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }
        frameLayout.addView(memberInfoEditView.getView());
    }

    private void initMemberInfoRequiredView() {
        // The hint view is hidden once permissions are granted, after the parent's own handling
        // has run.
        memberInfoRequiredView = new MemberInfoRequiredView(getAppCompat(), getWindow().getDecorView()) {
            @Override
            public void onPermissionsGranted(String[] request) {
                super.onPermissionsGranted(request);
                viewBinding.hintV.setVisibility(View.GONE);
            }
        };
        memberInfoRequiredView.setHintView(viewBinding.hintV);
    }

    private void updateGenderText() {
        viewBinding.tvGender.setText((null != gender) ? gender.getName() : "");
    }

    private void updateCardTypeText() {
        viewBinding.tvCardType.setText((null != cardType) ? cardType.getName() : "");
    }

    private void updatePeopleTypeText() {
        viewBinding.tvPeopleType.setText((null != peopleType) ? peopleType.getName() : "");
    }

    /**
     * Reads the switch state at click time and shows the message that matches it.
     */
    private void onOpenDoorPushClick(View view) {
        if (viewBinding.swOpenPush.isOpened()) {
            showToast("您已设置开门（闸）记录推送给户主");
        } else {
            showToast("户主将不会收到您的开启开门（闸）记录");
        }
    }
}
