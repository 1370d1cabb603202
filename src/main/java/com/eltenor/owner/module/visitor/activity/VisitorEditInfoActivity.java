/*
 * A form screen for inviting a visitor or editing an existing one, covering name, mobile, visitor
 * type, house, an optional car plate and an optional leave-confirmation switch. initView sets up
 * the title bar, the permission service and the plate keyboard. initData pre-fills the form from
 * visitorInfo, hides it behind a progress bar and asks the presenter for houses. showHouses picks
 * a house and then requests visitor types, and showVisitorTypes picks a type and finally reveals
 * the form. On commit, validated input is packed into a new VisitorInfoBO and returned to the
 * caller with RESULT_OK.
 */
package com.eltenor.owner.module.visitor.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.meltevel.community.common.util.StringUtils;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.VisitorTypeBean;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.bo.visitor.VisitorInfoBO;
import com.eltenor.owner.visitor.presenter.VisitorEditInfoPresenter;
import com.eltenor.owner.module.visitor.contract.VisitorEditInfoContract;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.view.SwitchView;
import com.eltenor.owner.view.progress.DotProgressBar;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.util.EditTextUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑访客信息页面
 */
@Route(path = "/App/ActivityVisitorEditInfo")
public class VisitorEditInfoActivity extends BaseActivity implements VisitorEditInfoContract.View {

    /**
     * This key is used both for the incoming route parameter and for the result Intent built in
     * onViewClicked.
     */
    public static final String EXTRA_VISITOR_INFO = "visitorInfo";
    public static final String EXTRA_SHOW_OUT_CONFIRM = "showOutConfirm";
    /**
     * onActivityResult matches on this code to recognise the contact chosen in the address-book
     * screen.
     */
    private static final int REQUEST_CODE_ADDRESS_BOOK = 101;

    /**
     * A non-null value puts the screen into edit mode: the fields are pre-filled and the house and
     * type are matched by id. When it is null, the first house and the first type are chosen
     * instead.
     */
    @Autowired(name = EXTRA_VISITOR_INFO)
    public VisitorInfoBO visitorInfo;
    /**
     * Controls both whether the leave-confirmation row is shown and whether the switch state is
     * copied into the result.
     */
    @Autowired(name = EXTRA_SHOW_OUT_CONFIRM)
    public boolean showOutConfirm = false;
    /**
     * Controls both whether the car section is shown and whether the typed plate is copied into
     * the result.
     */
    @Autowired(name = "openCarAuth")
    public boolean openCarAuth = false;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.tvVisitorType)
    TextView tvVisitorType;
    @BindView(R.id.tvHouse)
    TextView tvHouse;

    @BindView(R.id.inputView)
    InputView inputVCarPlate;
    @BindView(R.id.carType)
    TextView btnCarType;

    @BindView(R.id.llOutConfirm)
    LinearLayout llOutConfirm;
    @BindView(R.id.outConfirm)
    SwitchView switchOutConfirm;

    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;

    private VisitorEditInfoContract.Presenter presenter;
    private TitleBarBuilder titleBar;

    private PermissionService permissionService;
    private PopupKeyboard keyboardController;
    /**
     * These two lists are assigned by showHouses and showVisitorTypes. The pickers in
     * onViewClicked index straight into them with the tapped menu position.
     */
    private List<NewHouseBean.House> houseList;
    private List<VisitorTypeBean> visitorTypeList;

    /**
     * These stay null until a presenter callback selects something. validateInput blocks commit
     * while either is still null.
     */
    private NewHouseBean.House selectedHouse;
    private VisitorTypeBean selectedVisitorType;
    private int selectedHouseIndex = 0;
    private int selectedVisitorTypeIndex = 0;

    /**
     * An empty string is shown when nothing is selected, so an edit-mode miss leaves the row
     * blank.
     */
    private void updateHouseText() {
        if (selectedHouse != null) {
            tvHouse.setText(selectedHouse.hinfo);
        } else {
            tvHouse.setText("");
        }
    }

    private void updateCarInfoVisibility() {
        llCarInfo.setVisibility(openCarAuth ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新离开确认区域显示
     */
    private void updateOutConfirmVisibility() {
        llOutConfirm.setVisibility(showOutConfirm ? View.VISIBLE : View.GONE);
    }

    private void updateVisitorTypeText() {
        if (selectedVisitorType != null) {
            tvVisitorType.setText(selectedVisitorType.getName());
        } else {
            tvVisitorType.setText("");
        }
    }

    /**
     * The chosen contact comes back through onActivityResult under REQUEST_CODE_ADDRESS_BOOK.
     */
    private void openAddressBook() {
        ARouter.getInstance().build("/App/ActivityHouseAddressBook")
                .navigation(this.getActivity(), REQUEST_CODE_ADDRESS_BOOK);
    }

    /**
     * 校验用户输入是否正确
     *
     * @return 是否放行
     */
    private boolean validateInput() {
        // 检查用户姓名输入
        String strName = etName.getText().toString().trim();
        // Trimming means whitespace-only input counts as empty, but the result built on commit
        // uses the untrimmed text.
        String strMobile = etMobile.getText().toString().trim();
        if (StringUtils.isEmpty(strName)) {
            showToast(getString(R.string.invite_visitor_name_hint));
            return false;
        }

        // 检查手机号码输入
        if (StringUtils.isEmpty(strMobile)) {
            showToast(getString(R.string.invite_visitor_tel_hint));
            return false;
        }

        if (selectedVisitorType == null) {
            showToast("请选择访客类型");
            return false;
        }

        // 检查用户是否选择房屋
        if (selectedHouse == null) {
            showToast("请选择拜访房屋");
            return false;
        }

        // 待输车牌不为空，且不是完整车牌，则提示用户输入完整的车牌号
        if (!StringUtils2.isEmpty(inputVCarPlate.getNumber())
                && !inputVCarPlate.isCompleted()) {
            showToast("请输入有效的车牌号");
            return false;
        }
        return true;
    }

    @Override
    public void showVisitorTypes(List<VisitorTypeBean> visitorTypes) {
        this.visitorTypeList = visitorTypes;
        if (null != visitorTypes && visitorTypes.size() > 0) {
            if (null != visitorInfo) {
                // 编辑逻辑，按照传入的访客类型设置显示。
                for (int i = 0; i < visitorTypes.size(); i++) {
                    if (visitorTypes.get(i).getId() == visitorInfo.getVisitorTypeId()) {
                        this.selectedVisitorTypeIndex = i;
                        this.selectedVisitorType = visitorTypes.get(i);
                        break;
                    }
                }
            } else {
                // 邀请访客逻辑，先选第一个。
                this.selectedVisitorTypeIndex = 0;
                this.selectedVisitorType = visitorTypes.get(0);
            }
        }
        updateVisitorTypeText();
        this.progressMain.setVisibility(View.GONE);
        this.progressMain.hideNow();
        this.mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouses(List<NewHouseBean.House> houses) {
        this.houseList = houses;
        if (houses != null && houses.size() > 0) {
            if (null != visitorInfo  && !StringUtils2.isEmpty(visitorInfo.getBuId())
                    &&  !StringUtils2.isEmpty(visitorInfo.getBurId())){
                // 编辑访客逻辑
                for (int i = 0; i < houseList.size(); i++) {
                    NewHouseBean.House house = houseList.get(i);
                    if(house.buId.equals(visitorInfo.getBuId())
                            && house.burId.equals(visitorInfo.getBurId())){
                        selectedHouseIndex = i;
                        selectedHouse = houseList.get(i);
                        break;
                    }
                }
            } else {
                // 邀请访客逻辑，选中第一个.
                selectedHouseIndex = 0;
                selectedHouse = houses.get(0);
            }
        }
        updateHouseText();
        // Visitor types are requested only after the houses arrive, so the form stays hidden until
        // both lists have loaded.
        this.presenter.loadVisitorTypes();
    }

    @Override
    protected void initData() {
        updateOutConfirmVisibility();
        updateCarInfoVisibility();
        this.progressMain.setVisibility(View.VISIBLE);
        this.progressMain.showNow();
        this.mRefreshLayout.setVisibility(View.INVISIBLE);
        if (null != visitorInfo) {
            this.etName.setText(visitorInfo.getName());
            this.etMobile.setText(visitorInfo.getMobile());
            // The car plate is pushed into the plate InputView whether or not the car section is
            // visible. It is copied back on commit only when openCarAuth is set.
            this.inputVCarPlate.updateNumber(visitorInfo.getCarPlate());
            this.switchOutConfirm.setOpened(visitorInfo.isOutConfirm());
        }

        // This moves the cursor to the end of a pre-filled name so typing continues after it.
        if (!StringUtils2.isEmpty(this.etName.getText().toString()))
            this.etName.setSelection(this.etName.getText().toString().length());
        // The presenter is created here, so it exists before loadHouses is called and before
        // onDestroy forwards to it.
        presenter = new VisitorEditInfoPresenter(this);
        this.presenter.loadHouses();

    }

    @Override
    protected void initView() {
        this.permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        this.titleBar = new TitleBarBuilder(this);
        this.titleBar
                .setLeftIcon(R.mipmap.back)
                .setCenterText("访客信息")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        VisitorEditInfoActivity.this.finish();
                    }
                })
                .setClickListeners();

        RefreshConfig.initOfScroll(this, mRefreshLayout);
        // This caps the mobile number at 11 characters.
        EditTextUtils.setMaxLength(etMobile, 11);
        keyboardController = new PopupKeyboard(getContext());
        // Binds the popup plate keyboard to the plate InputView, hides its OK key and configures
        // the controller. Entering the plate type is left to the proxy on btnCarType.
        keyboardController.attach(inputVCarPlate, this);
        keyboardController
                .getKeyboardEngine().setHideOKKey(true);
        keyboardController
                .getController()
                .setDebugEnabled(true)
                .setSwitchVerify(false)
                .bindLockTypeProxy(new PlateTypeTextProxy(btnCarType) {
                    @Override
                    public void onNumberTypeChanged(boolean typeNewEnergy) {
                        super.onNumberTypeChanged(typeNewEnergy);
                    }
                });
        // The keyboard closes itself when the plate is completed, or on a change whose boolean
        // argument is true.
        keyboardController.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onCompleted(String s, boolean b) {
                keyboardController.dismiss(VisitorEditInfoActivity.this);
            }

            @Override
            public void onChanged(String s, boolean b) {
                if (b) {
                    keyboardController.dismiss(VisitorEditInfoActivity.this);
                }
            }
        });
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.visitor_activity_edit_info);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_ADDRESS_BOOK && null != data) {
            HouseMember addressBook = (HouseMember) data.getSerializableExtra("addressBook");
            if (null == addressBook) {
                return;
            }
            if (!StringUtils2.isEmpty(addressBook.getMobile())) {
                this.etMobile.setText(addressBook.getMobile());
            }

            if (!StringUtils2.isEmpty(addressBook.getRealName())) {
                this.etName.setText(addressBook.getRealName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the plate keyboard is open, the first back press only closes it; a second back
        // press leaves the screen.
        if (keyboardController != null && keyboardController.isShown()) {
            keyboardController.dismiss(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.onDestroy();
    }

    @Override
    public void onFailure(String tip) {
        showToast(tip);
        progressMain.setVisibility(View.GONE);
        progressMain.hideNow();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.ivAddressBook, R.id.llVisitorType, R.id.llHouse, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                if (this.validateInput()) {
                    keyboardController.dismiss(this);
                    //校验通过
                    VisitorInfoBO visitorInfo = new VisitorInfoBO();
                    visitorInfo.setName(this.etName.getText().toString());
                    visitorInfo.setMobile(this.etMobile.getText().toString());
                    visitorInfo.setBuId(this.selectedHouse.buId);
                    visitorInfo.setBurId(this.selectedHouse.burId);
                    visitorInfo.setVisitorTypeId(this.selectedVisitorType.getId());
                    // When a flag is off, its value is never set and keeps the default of a new
                    // VisitorInfoBO.
                    if (openCarAuth) {
                        visitorInfo.setCarPlate(this.inputVCarPlate.getNumber());
                    }
                    if (showOutConfirm) {
                        visitorInfo.setOutConfirm(this.switchOutConfirm.isOpened());
                    }
                    Intent resultData = new Intent();
                    resultData.putExtra(VisitorEditInfoActivity.EXTRA_VISITOR_INFO, visitorInfo);
                    setResult(android.app.Activity.RESULT_OK, resultData);
                    finish();
                }
                break;
            case R.id.ivAddressBook:
                // The lambda opens the address book. PermissionService decides when to call it
                // while handling the READ_CONTACTS request.
                PermissionExtra permissionExtraBean = new PermissionExtra(this.getString(R.string.request_permission),
                        this.getString(R.string.permission_read_contact_info),
                        this.getString(R.string.permission_read_contact_confirm),
                        () -> {
                            this.openAddressBook();
                        });
                this.permissionService
                        .requestPermissions(this.getAppCompat(), permissionExtraBean,
                                new PermissionItem(this.getString(R.string.permission_item_read_contact_title),
                                        this.getString(R.string.permission_item_read_contact_label),
                                        new String[]{Manifest.permission.READ_CONTACTS}));


                break;
            case R.id.llVisitorType:
                // The tapped menu index is used directly into visitorTypeList, so the labels from
                // VisitorTypeBean.toList must follow that list's order.
                BottomMenu.show(VisitorTypeBean.toList(visitorTypeList).toArray(new String[0]), new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        selectedVisitorTypeIndex = index;
                        selectedVisitorType = visitorTypeList.get(selectedVisitorTypeIndex);
                        updateVisitorTypeText();
                        return false;
                    }
                }).setCancelButton(R.string.close);
                break;
            case R.id.llHouse:
                // House labels are built from hinfo in list order, so menu index i maps to
                // houseList index i.
                List<String> houses = new ArrayList<>();
                for (NewHouseBean.House house : this.houseList) {
                    houses.add(house.hinfo);
                }
                BottomMenu.show(houses.toArray(new String[0]), new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        selectedHouseIndex = index;
                        selectedHouse = houseList.get(selectedHouseIndex);
                        updateHouseText();
                        return false;
                    }
                }).setCancelButton(R.string.close);
                break;
        }
    }

    /**
     * Shows the plate type label ("新能源" or "普通车") on a TextView. It also receives the click
     * listener the keyboard controller supplies, so tapping the label reaches the controller.
     */
    private static class PlateTypeTextProxy implements KeyboardInputController.LockNewEnergyProxy {
        private final TextView textView;

        public PlateTypeTextProxy(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onNumberTypeChanged(boolean typeNewEnergy) {
            if (typeNewEnergy) {
                textView.setText("新能源");
            } else {
                textView.setText("普通车");
            }
        }

        @Override
        public void setOnClickListener(View.OnClickListener onClickListener) {
            textView.setOnClickListener(onClickListener);
        }
    }
}
