/*
 * Screen for one house member's door-access face, built on PeopleFaceInfoActivity. Intent flags
 * decide whether the delete row and the temporary-pass title action show. A delete goes through
 * DeleteClickListener and ConfirmDeleteListener to the presenter. The presenter answers through
 * showFaceError or showFaceResult, and showFaceResult also refreshes the member list and closes
 * the screen.
 */
package com.eltenor.owner.module.house2.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.databinding.PeopleFaceActivityInfoBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.house.presenter.HouseMemberUpdateFacePresenter;
import com.eltenor.owner.module.face.activity.PeopleFaceInfoActivity;
import com.eltenor.owner.module.house2.contract.House2MemberUpdateFaceContact;

import org.greenrobot.eventbus.EventBus;

public class House2MemberUpdateFaceActivity extends PeopleFaceInfoActivity implements House2MemberUpdateFaceContact.View{

    /**
     * Package-visible so ConfirmDeleteListener can call it. It stays null until initViews runs.
     */
    House2MemberUpdateFaceContact.Presenter presenter;
    private String houseInfo;
    private boolean modifyPermission, modifyMyInfo, showTempPass; //是否有修改权限，是否是自己，是否显示临时通行

    private void initViews() {
        presenter = new HouseMemberUpdateFacePresenter(this);
    }

    private void bindClickListeners() {
        // Without permission, the row is hidden and a toast explains why. Editing one's own info
        // also hides it, even with permission: modifyPermission true plus modifyMyInfo true ends
        // GONE.
        if (modifyPermission) {
            viewBinding.llActionDeletePeople.setVisibility(View.VISIBLE);
        } else {
            showToast("当前仅能更新开门头像信息，如需修改其他信息，请联系户主或物业管理处");
            viewBinding.llActionDeletePeople.setVisibility(View.GONE);
        }
        if (modifyMyInfo) {
            viewBinding.llActionDeletePeople.setVisibility(View.GONE);
        }

        // The listener is attached whatever the visibility, so a hidden row just can't be tapped.
        viewBinding.llActionDeletePeople.setOnClickListener(new DeleteClickListener(this));
    }

    private void refreshViewVisibility() {
        getTitleBar().setTitle("开门头像管理");
        getTitleBar().setRightTitle("申请临时通行");
        getTitleBar().getRightView().setVisibility(showTempPass?View.VISIBLE:View.GONE);
    }

    @Override
    public void showFaceError(String error) {
        showToast(error);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Each flag defaults to false when its extra is absent, so a bare launch shows neither the
        // delete row nor the temporary pass.
        houseInfo = getIntent().getStringExtra("houseInfo");
        modifyPermission = getIntent().getBooleanExtra("modifyPermission", false);
        modifyMyInfo = getIntent().getBooleanExtra("modifyMyInfo", false);
        showTempPass = getIntent().getBooleanExtra("showTempPass", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if the screen is destroyed before onInitView has reached
        // initViews.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        refreshViewVisibility();
        bindClickListeners();
        // This runs after the listeners are bound, which works because the listener reads
        // presenter only when a click arrives.
        initViews();
    }

    @Override
    protected boolean extendsActivity() {
        return true;
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        HouseMember member = getHouseMember();
        // The member id must parse as an int, or parseInt throws NumberFormatException. The burId
        // is sent as text.
        ARouter.getInstance().build("/App/ActivityTempPassEdit")
                .withSerializable("houseInfo", houseInfo)
                .withString("peopleName", member.getPname())
                .withString("burId", String.valueOf(member.getBurId()))
                .withInt("peopleId", Integer.parseInt(member.getId()))
                .withLong("punitId", member.getPunitId())
                .navigation(getActivity());
    }

    @Override
    public void showFaceResult(String result) {
        showToast(result);
        // The event is posted before finish so the member list refreshes once this screen closes.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
        finish();
    }
}
