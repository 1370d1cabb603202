/*
 * Collects a new member's details for the unit given by the punitId extra and submits them through
 * the presenter. initView builds the title bar and hosts a required-fields view and a member-info
 * edit view in two frames. It then seeds gender and card type with defaults and asks the required
 * view to load the unit's info. Each attribute row tap asks the presenter for choices, and the
 * presenter answers through showAttributes. That method either opens a bottom menu that stores the
 * pick in gender, cardType or peopleType, or hands the list back to the member-info view. Commit
 * validates the input, merges these fields with the member-info result and calls registerMember,
 * while showNameError closes the add flow and opens the result screen.
 */
package com.eltenor.owner.module.house2.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.aspectjx.annotation.ReadMemberAcquisitionProtocolExcept;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.MemberInfoEditResult;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.house.presenter.HouseMemberRegisterPresenter;
import com.eltenor.owner.module.common.view.MemberInfoEditView;
import com.eltenor.owner.module.common.view.MemberInfoRequiredView;
import com.eltenor.owner.module.house.HouseAddActivity;
import com.eltenor.owner.module.house2.contract.House2MemberRegisterContact;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened through ARouter by this path; buId and burId are marked for ARouter to fill from extras
 * with those same names.
 */
@Route(path = "/App/ActivityHouse2RegisterMember")
public class House2MemberRegisterActivity extends BaseActivity implements House2MemberRegisterContact.View {


    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.type)
    TextView mPeopleTypeText;
    @BindView(R.id.cardNo)
    EditText mCardNoEdit;
    @BindView(R.id.gender)
    TextView mGenderText;
    @BindView(R.id.cardType)
    TextView mCardTypeText;
    @BindView(R.id.requiredView)
    FrameLayout mRequiredLoadingView;

    private MemberInfoEditView memberInfoEditView;
    private MemberInfoRequiredView requiredFieldsView;
    private House2MemberRegisterContact.Presenter presenter;
    private TitleBarBuilder titleBar;

    /**
     * Unit id read from the punitId extra, or 0 when the extra is absent; every loadAttributes and
     * registerMember call uses it, including the ones made through pickAttr.
     */
    public Long punitId;
    /**
     * Current selections for the three menu-picked attributes. gender and cardType start from
     * defaults, while peopleType starts null so checkInput forces the user to choose one.
     */
    private PeopleAttr gender;
    private PeopleAttr cardType;
    private PeopleAttr peopleType;

    @Autowired(name = "buId")
    public String buId;
    @Autowired(name = "burId")
    public String burId;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_house2_member_register);
    }

    private void init() {
    }

    @Override
    @ReadMemberAcquisitionProtocolExcept
    protected void initView() {
        // Read first because the required view's load and every attribute request below depend on
        // it.
        punitId = getIntent().getLongExtra("punitId", 0L);
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("登记信息")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).setClickListeners();

        // Both host views are attached before loadPunitInfo runs, so the required view is already
        // inside mRequiredLoadingView when its fields arrive.
        setupRequiredFieldsView();
        setupMemberInfoView();

        // Defaults are applied and shown at once, so the gender and card type rows carry a value
        // before any menu pick.
        gender = PeopleAttr.defaultOfGender();
        refreshGender();

        cardType = PeopleAttr.defaultOfCardType();
        refreshCardType();
        // Created after setupMemberInfoView. This works because pickAttr reads the presenter
        // field at click time instead of capturing it.
        presenter = new HouseMemberRegisterPresenter(this);
        // Starts the load that ends in showRequiredFields, which hides the requiredView frame.
        requiredFieldsView.loadPunitInfo(punitId);
    }

    @Override
    protected void initData() {
    }

    private void setupRequiredFieldsView() {
        // Overrides showRequiredFields so that mRequiredLoadingView is hidden once the field list
        // has been shown.
        requiredFieldsView = new MemberInfoRequiredView(getAppCompat(), getWindow().getDecorView()) {
            @Override
            public void showRequiredFields(String[] fields) {
                super.showRequiredFields(fields);
                mRequiredLoadingView.setVisibility(View.GONE);
            }
        };
        // Clearing first leaves the frame holding only this view's root, even if setup runs again
        // or the layout already put children there.
        if (mRequiredLoadingView.getChildCount() > 0) {
            mRequiredLoadingView.removeAllViews();
        }
        mRequiredLoadingView.addView(requiredFieldsView.getRootView());
    }

    private void setupMemberInfoView() {
        // pickAttr goes to this activity's presenter, so the reply comes back through
        // showAttributes. For any type other than the three menu types, that reply returns to this
        // view's showAttrPicker.
        memberInfoEditView = new MemberInfoEditView(getAppCompat()) {
            @Override
            public void pickAttr(PeopleAttrType attrType) {
                House2MemberRegisterActivity.this.presenter.loadAttributes(House2MemberRegisterActivity.this.punitId, attrType);
            }
        };
        FrameLayout memberInfoView = findViewById(R.id.memberInfoEditContainer);
        if (memberInfoView.getChildCount() > 0) {
            memberInfoView.removeAllViews();
        }
        memberInfoView.addView(memberInfoEditView.getRootView());
    }

    /**
     * A null selection shows an empty label instead of throwing.
     */
    private void refreshCardType() {
        mCardTypeText.setText(cardType != null ? cardType.getName() : "");
    }

    private void refreshGender() {
        mGenderText.setText(gender != null ? gender.getName() : "");
    }

    private void refreshPeopleType() {
        mPeopleTypeText.setText(peopleType != null ? peopleType.getName() : "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover sub-views or a presenter that were never created because initView
        // did not run.
        if (requiredFieldsView != null) {
            requiredFieldsView.destroyPresenter();
        }
        if (memberInfoEditView != null) {
            memberInfoEditView.unbind();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Only name and person type are required. For example, an empty name shows the name toast and
     * returns before the type check is reached.
     */
    private boolean checkInput() {
        if (StringUtils2.isEmpty(mNameEdit.getText().toString())) {
            showToast("姓名不能为空");
            return false;
        }
        if (peopleType == null) {
            showToast("人员类型不能为空");
            return false;
        }
        return true;
    }

    @OnClick({R.id.genderLayout,
            R.id.cardTypeLayout,
            R.id.typeLayout,
            R.id.commit})
    public void onViewClicked(View view) {
        // The three row taps only request choices; the stored selections change only when the menu
        // in showAttrMenu reports a pick.
        switch (view.getId()) {
            case R.id.typeLayout:
                presenter.loadAttributes(punitId, PeopleAttrType.PeopleType);
                break;
            case R.id.cardTypeLayout:
                presenter.loadAttributes(punitId, PeopleAttrType.CardType);
                break;
            case R.id.genderLayout:
                presenter.loadAttributes(punitId, PeopleAttrType.Gender);
                break;
            case R.id.commit:
                if (checkInput()) {
                    // buildResult supplies the extended fields, such as nation, birth and visa
                    // data, which are passed on as returned.
                    MemberInfoEditResult result = memberInfoEditView.buildResult();
                    String name = mNameEdit.getText().toString();
                    String cardNo = mCardNoEdit.getText().toString();
                    // An unset card type or gender is sent as -1. peopleType needs no such guard
                    // because checkInput has already rejected null.
                    int cardTypeId = cardType == null ? -1 : cardType.getId();
                    int genderId = gender == null ? -1 : gender.getId();
                    presenter.registerMember(
                            punitId,
                            buId,
                            burId,
                            name,
                            peopleType.getId(),
                            cardNo,
                            cardTypeId,
                            genderId,
                            result.getNationCode(),
                            result.getNationalityCode(),
                            result.getBirthPlace(),
                            result.getDateOfBirth(),
                            result.getHouseType(),
                            result.getCheckInTime(),
                            result.getPeopleCategory(),
                            result.getHouseSepState(),
                            result.getComeTime(),
                            result.getEngLastName(),
                            result.getEngName(),
                            result.getVisaValidPeriod());
                }
                break;
        }
    }

    @Override
    public void showIdError(String message) {
        showToast(message);
    }

    @Override
    public void showNameError(String message) {
        // Posts a house-list refresh and closes any open HouseAddActivity and
        // House2AddResultActivity. It then opens the add-result route with status 1 and finishes
        // this screen.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
        ActivityUtils.finishActivity(HouseAddActivity.class);
        ActivityUtils.finishActivity(House2AddResultActivity.class);
        ARouter.getInstance().build("/App/ActivityHouse2AddResult").withInt("status", 1).navigation(getActivity());
        finish();
    }

    @Override
    public void showPhoneError(String message) {
        showToast(message);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showAttributes(PeopleAttrType attrType, final List<PeopleAttr> attrs) {
        // PeopleType, CardType and Gender are picked on this screen; every other type was
        // requested by memberInfoEditView.pickAttr and is handed back to it.
        switch (attrType) {
            case PeopleType:
            case CardType:
            case Gender:
                showAttrMenu(attrType, attrs);
                break;
            default:
                if (memberInfoEditView != null) {
                    memberInfoEditView.showAttrPicker(attrType, attrs);
                }
                break;
        }
    }

    private void showAttrMenu(final PeopleAttrType attrType, final List<PeopleAttr> attrs) {
        // The menu index which is used to index attrs directly, so names from PeopleAttr.toList
        // must keep the same order and length as attrs.
        List<String> names = PeopleAttr.toList(attrs);
        BottomMenu.show(attrType.getHint(), null, (List) names, new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                switch (attrType) {
                    case PeopleType:
                        // For example, tapping the second entry gives which = 1, so attrs.get(1)
                        // is stored and its label refreshed.
                        peopleType = attrs.get(which);
                        refreshPeopleType();
                        break;
                    case CardType:
                        cardType = attrs.get(which);
                        refreshCardType();
                        break;
                    case Gender:
                        gender = attrs.get(which);
                        refreshGender();
                        break;
                }
                return false;
            }
        }).setCancelButton(R.string.close);
    }

}
