/*
 * Screen that collects a new house member's details and submits them through a presenter. The
 * intent extras punitId, buId and burId say where the member is added. punitId also drives the
 * required-field lookup and every attribute-list request. Each attribute picker is a round trip: a
 * click asks the presenter to load a list, the presenter answers through showAttributes, and the
 * chosen entry is stored in peopleTypeAttr, genderAttr or cardTypeAttr or handed to the embedded
 * MemberInfoEditView. On success, showAddResult posts a member-list refresh event, opens the
 * result screen and closes this one.
 */
package com.eltenor.owner.module.house2.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.aspectjx.annotation.ReadMemberAcquisitionProtocolExcept;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.MemberInfoEditResult;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.house.presenter.HouseMemberAddPresenter;
import com.eltenor.owner.module.common.view.MemberInfoEditView;
import com.eltenor.owner.module.common.view.MemberInfoRequiredView;
import com.eltenor.owner.module.house2.contract.House2MemberAddContact;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.view.SwitchView;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增房屋成员页面
 */
@Route(path = "/App/ActivityHouse2AddMember")
public class House2MemberAddActivity extends BaseActivity implements House2MemberAddContact.View {

    /**
     * Request code for the address book screen. onActivityResult reads a result only when it comes
     * back with this code.
     */
    private static final int REQUEST_ADDRESS_BOOK = 100;

    @BindView(R.id.name)
    EditText mNameEdit;

    @BindView(R.id.mobile)
    EditText mMobileEdit;

    @BindView(R.id.type)
    TextView mPeopleTypeText;

    @BindView(R.id.cardNo)
    EditText mCardNoEdit;

    @BindView(R.id.gender)
    TextView mGenderText;

    @BindView(R.id.cardType)
    TextView mCardTypeText;

    @BindView(R.id.pushMasterSwitch)
    SwitchView mPushMasterSwitch;

    /**
     * Container that holds the MemberInfoRequiredView content. It is set to GONE once the required
     * fields have been shown.
     */
    @BindView(R.id.requiredView)
    FrameLayout mRequiredLoadingView;

    /**
     * Read from the intent in initView, with a default of 0 when the extra is absent. It is passed
     * unchanged to every presenter call and to the required-field lookup.
     */
    private Long punitId;

    private String buId;

    /**
     * Must hold a decimal number by the time showAddResult runs, because it is parsed there with
     * Long.valueOf.
     */
    private String burId;

    private House2MemberAddContact.Presenter presenter;

    private PermissionService permissionService;

    private TitleBarBuilder titleBarBuilder;

    /**
     * Current picker selections. peopleTypeAttr starts null and must be chosen before commit,
     * while gender and card type receive defaults in initView.
     */
    private PeopleAttr peopleTypeAttr, genderAttr, cardTypeAttr;

    private MemberInfoRequiredView requiredFieldsView;

    private MemberInfoEditView memberInfoEditView;

    /**
     * Nothing is prepared here; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    @ReadMemberAcquisitionProtocolExcept
    protected void initView() {
        // The permission helper is obtained by route rather than constructed, so this cast depends
        // on that route resolving to a PermissionService.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back).setCenterText("添加成员")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setClickListeners();

        // The message chosen depends on isOpened() at click time. The switch value itself is read
        // again only on commit.
        mPushMasterSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPushMasterSwitch.isOpened()) {
                    showToast("您已设置开门（闸）记录推送给户主");
                } else {
                    showToast("户主将不会收到您的开启开门（闸）记录");
                }
            }
        });

        // Both helper views are built before the presenter and the extras exist. This works
        // because they touch presenter and punitId only inside click callbacks, which run after
        // initView has finished.
        initRequiredFieldsView();
        initMemberInfoEditView();

        //性别和证件类型按照默认选中
        genderAttr = PeopleAttr.defaultOfGender();
        updateGenderText();

        cardTypeAttr = PeopleAttr.defaultOfCardType();
        updateCardTypeText();

        updatePeopleTypeText();

        presenter = new HouseMemberAddPresenter(this);

        // The pickAttr override reads punitId when it is clicked, not when it is created, so it
        // sees the values assigned here.
        punitId = getIntent().getLongExtra("punitId", 0);
        buId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");

        //刷新必填项
        requiredFieldsView.loadPunitInfo(punitId);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_house2_member_add);
    }

    private void initRequiredFieldsView() {
        // The anonymous subclass hooks showRequiredFields so the container is set to GONE after
        // the base class has handled the field list.
        requiredFieldsView = new MemberInfoRequiredView(getAppCompat(), getWindow().getDecorView()) {
            @Override
            public void showRequiredFields(String[] requiredFields) {
                super.showRequiredFields(requiredFields);
                mRequiredLoadingView.setVisibility(View.GONE);
            }
        };
        // Clearing first keeps the container to a single child if this setup runs more than once.
        if (mRequiredLoadingView.getChildCount() > 0) {
            mRequiredLoadingView.removeAllViews();
        }
        mRequiredLoadingView.addView(requiredFieldsView.getRootView());
    }

    private void initMemberInfoEditView() {
        // Attribute picks from the embedded editor go through the same presenter as the local
        // pickers. The reply arrives in showAttributes, whose default branch passes it back to
        // this view.
        memberInfoEditView = new MemberInfoEditView(getAppCompat()) {
            @Override
            public void pickAttr(PeopleAttrType peopleAttrType) {
                presenter.loadAttributes(punitId, peopleAttrType);
            }
        };
        FrameLayout frameLayout = findViewById(R.id.memberInfoEditContainer);
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }
        frameLayout.addView(memberInfoEditView.getRootView());
    }

    /**
     * Shows a toast and returns false when no people type has been picked. The commit path relies
     * on this to avoid calling getId() on a null peopleTypeAttr.
     */
    private boolean checkPeopleTypeSelected() {
        boolean result = true;
        if (peopleTypeAttr == null) {
            showToast("请选择人员类型");
            result = false;
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address-book request with result code 1002 is handled; any other combination is
        // ignored.
        if (resultCode == 1002 && requestCode == REQUEST_ADDRESS_BOOK) {
            final HouseMember member = (HouseMember) data.getSerializableExtra("addressBook");
            if (member != null) {
                // Each field is overwritten only when the picked contact supplies a non-empty
                // value, so text the user already typed survives a partial contact.
                if (!StringUtils2.isEmpty(member.getRealName())) {
                    mNameEdit.setText(member.getRealName());
                }
                if (!StringUtils2.isEmpty(member.getMobile())) {
                    mMobileEdit.setText(member.getMobile());
                }

                // Puts the cursor at the end of the name, whether or not the name was replaced.
                mNameEdit.setSelection(mNameEdit.getText().toString().length());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where initView never ran or stopped before creating these
        // objects.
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

    @OnClick({R.id.genderLayout, R.id.cardTypeLayout, R.id.addressBook, R.id.typeLayout, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The address book opens only through the callback given to PermissionExtra, which is
            // handed to PermissionService together with the READ_CONTACTS request.
            // navigateToAddressBook is never called directly here.
            case R.id.addressBook:
                PermissionExtra extra = new PermissionExtra(getString(R.string.request_permission),
                        getString(R.string.permission_read_contact_info),
                        getString(R.string.permission_read_contact_confirm), () -> {
                    navigateToAddressBook();
                });
                permissionService.requestPermissions(getAppCompat(), extra, new PermissionItem(getString(R.string.permission_item_read_contact_title),
                        getString(R.string.permission_item_read_contact_label), new String[]{Manifest.permission.READ_CONTACTS}));
                break;
            // These three cases only request data. The picker appears later, when the presenter
            // calls showAttributes.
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
                // Returning early leaves the form as it is, so the user can pick a type and commit
                // again.
                if (!checkPeopleTypeSelected()) {
                    return;
                }
                MemberInfoEditResult memberInfoEditResult = memberInfoEditView.buildResult();
                String name = mNameEdit.getText().toString();
                String mobile = mMobileEdit.getText().toString();
                String cardNo = mCardNoEdit.getText().toString();
                // -1 is sent when no card type or gender is selected. After initView this can
                // happen only if the default lookups returned null.
                int cardType = cardTypeAttr != null ? cardTypeAttr.getId() : -1;
                int gender = genderAttr != null ? genderAttr.getId() : -1;
                // Name, mobile and card number are sent exactly as typed, including empty strings,
                // with no local check beyond the people type.
                presenter.addMember(punitId, buId, burId, name, peopleTypeAttr.getId(), mobile, mPushMasterSwitch.isOpened(),
                        cardNo, cardType, gender,
                        memberInfoEditResult.getNationCode(),
                        memberInfoEditResult.getNationalityCode(),
                        memberInfoEditResult.getBirthPlace(),
                        memberInfoEditResult.getDateOfBirth(),
                        memberInfoEditResult.getHouseType(),
                        memberInfoEditResult.getCheckInTime(),
                        memberInfoEditResult.getPeopleCategory(),
                        memberInfoEditResult.getHouseSepState(),
                        memberInfoEditResult.getComeTime(),
                        memberInfoEditResult.getEngLastName(),
                        memberInfoEditResult.getEngName(),
                        memberInfoEditResult.getVisaValidPeriod());
                break;
        }
    }

    @Override
    public void showNameError(String message) {
        showToast(message);
    }

    @Override
    public void showPhoneError(String message) {
        showToast(message);
    }

    @Override
    public void showAddResult(String message, String id, int type) {
        showToast(message);
        // Posted before this screen finishes, so every subscriber to HOUSE_MEMBER_LIST_REFRESH can
        // reload and include the new entry.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));

        // Only id, punitId, burId and idType are filled in; that is all the result screen receives
        // under the key data.
        HouseMember houseMember = new HouseMember();
        houseMember.setId(id);
        houseMember.setPunitId(punitId);
        // Long.valueOf throws NumberFormatException when burId is null or not numeric, so the
        // intent must have supplied a numeric string.
        houseMember.setBurId(Long.valueOf(burId));
        houseMember.setIdType(type);

        ARouter.getInstance().build("/App/ActivityHouse2AddMemberResult")
                .withSerializable("data", houseMember).navigation(getActivity());

        // Because this screen finishes here, pressing Back on the result screen skips the form.
        finish();

    }

    @Override
    public void showAttributes(PeopleAttrType attrType, List<PeopleAttr> attrs) {
        // PeopleType, Gender and CardType are kept by this activity. Every other type belongs to
        // MemberInfoEditView and is forwarded only if that view exists.
        switch (attrType) {
            case PeopleType:
            case Gender:
            case CardType:
                showAttrPicker(attrType, attrs);
                break;
            default:
                if (memberInfoEditView != null) {
                    memberInfoEditView.showAttrPicker(attrType, attrs);
                }
                break;
        }
    }

    private void updatePeopleTypeText() {
        // A null selection shows an empty label; the same rule applies in the two helpers below.
        mPeopleTypeText.setText(peopleTypeAttr != null ? peopleTypeAttr.getName() : "");
    }

    private void updateGenderText() {
        mGenderText.setText(genderAttr != null ? genderAttr.getName() : "");
    }

    private void updateCardTypeText() {
        mCardTypeText.setText(cardTypeAttr != null ? cardTypeAttr.getName() : "");
    }

    private void navigateToAddressBook() {
        ARouter.getInstance().build("/App/ActivityHouseAddressBook").navigation(getActivity(), REQUEST_ADDRESS_BOOK);
    }

    private void showAttrPicker(final PeopleAttrType attrType, final List<PeopleAttr> attrs) {
        // The menu index is used directly into attrs, so PeopleAttr.toList must produce one label
        // per entry in the same order. For example, picking the third label stores attrs.get(2).
        // The raw List cast only adapts the type for BottomMenu.show.
        final BottomMenu sheetDialog = BottomMenu.show((List) PeopleAttr.toList(attrs), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu baseDialog, CharSequence text, int index) {
                // Types other than these three fall through unchanged, since showAttributes never
                // routes one to this picker.
                switch (attrType) {
                    case PeopleType:
                        peopleTypeAttr = attrs.get(index);
                        updatePeopleTypeText();
                        break;
                    case CardType:
                        cardTypeAttr = attrs.get(index);
                        updateCardTypeText();
                        break;
                    case Gender:
                        genderAttr = attrs.get(index);
                        updateGenderText();
                        break;
                }
                return false;
            }
        });
        // Adds a close button so the menu can be dismissed without changing any selection.
        sheetDialog.setCancelButton(R.string.close);
    }

}
