/*
 * Runs the order form for a pickup-and-deliver errand. The user picks a service, a weight or size
 * rule, today or tomorrow, a delivery house and coupons. Parcels are given either as pickup-code
 * screenshots with a typed count, or as codes entered per pickup site. The presenter loads houses,
 * sites and coupons and calculates prices, and the results come back through the show* callbacks.
 * Each child screen is opened with a request code and its result handled in onActivityResult;
 * every change to service, rule, count or coupons requests a new price. Intent extras must be read
 * in onBeforeInitView before onBindView builds views, and initViews must run before initListeners
 * because the listeners attach to adapters created there.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
import com.eltenor.owner.base.architecture.utils.ParcelableUtils;
import com.eltenor.owner.base.architecture.utils.RangeInputFilter;
import com.eltenor.owner.base.architecture.web.WebLauncher2;
import com.eltenor.owner.base.architecture.widget.AppPicturePhotoAdapter;
import com.eltenor.owner.base.architecture.widget.PhotoResultListener;
import com.eltenor.owner.base.architecture.widget.SelectorStyleFactory;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;
import com.eltenor.owner.base.bean.entity.dtd.DtdCalcPriceResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdChargeDetailItem;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.bean.entity.house.House;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdEditCouponUseAdapter;
import com.eltenor.owner.bundle.dtd.adapter.DtdEditExpressAddressAdapter;
import com.eltenor.owner.bundle.dtd.adapter.DtdServiceMenuAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdExpressContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditExpressBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdExpressPresenter;
import com.eltenor.owner.bundle.dtd.widget.DtdEditChargeDetailDialog;
import com.eltenor.owner.bundle.dtd.widget.DtdEmptyCallback;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.meltevel.community.common.callback.Task;
import com.meltevel.community.common.dialog.BottomEditDialog;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.AppInfoUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.PermissionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.common.weiget.pictureselector.CompressEngineFactory;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/Dtd/ActivityExpress")
public class DtdExpressActivity extends BaseMvpActivity2<DtdActivityEditExpressBinding, DtdExpressContract.Presenter>
        implements DtdExpressContract.View {

    /**
     * Values for the mode field; MODE_PHOTO_ONLY further down holds the same value 1, so setting
     * mode to it makes every MODE_PHOTO comparison true.
     */
    private static final int MODE_PHOTO = 1;
    /**
     * Upper bound for the piece count, shared by the count field's RangeInputFilter (built with
     * bounds 1 and 99), the increase button guard and updateCountButtons.
     */
    private static final int MAX_ITEM_COUNT = 99;
    /**
     * Caps both the gallery picker's selection and the photo grid adapter, so the two agree on at
     * most nine screenshots.
     */
    private static final int MAX_PHOTO_COUNT = 9;
    /**
     * Request codes passed to each child screen's navigation and matched in onActivityResult; they
     * must stay distinct or one screen's result would be handled by another branch.
     */
    private static final int REQUEST_HOUSE_ADDRESS = 101;
    private static final int REQUEST_SITE_ADDRESS = 102;
    private static final int REQUEST_SERVICE_RULE = 103;
    private static final int REQUEST_COUPON = 104;
    /**
     * Same value as MODE_PHOTO; switchToPhotoMode stores this one, and every comparison still
     * matches MODE_PHOTO.
     */
    private static final int MODE_PHOTO_ONLY = 1;
    private static final int MODE_CODE = 2;

    /**
     * Read from the "config" extra and used here only for the service link that both agreement
     * texts open.
     */
    private DtdConfig config;
    /**
     * Services passed in the intent; the horizontal service menu is built only when this holds
     * more than one entry.
     */
    private List<DtdService> serviceList;
    private String title;
    /**
     * Currently selected service; when it stays null after onBeforeInitView, onBindView shows the
     * empty layout and none of the update methods that dereference it are run.
     */
    DtdService service;
    /**
     * Piece count sent to calcPrice and commitOrder; in photo mode it is typed or stepped within
     * 1..99, in code mode it is recomputed as the total number of codes across the chosen site
     * addresses.
     */
    int itemCount = 0;
    // 1: pickup code screenshots are uploaded, 2: pickup codes are entered per site
    int mode;
    /**
     * Derived from the service in updateServiceView; while null the price text and charge
     * description stay hidden.
     */
    DtdServiceChargeRule chargeRule;
    /**
     * Defaults to the first rule of the current service and is replaced by the rule screen's
     * result; submission is refused while it is null.
     */
    DtdServiceRule serviceRule;
    /**
     * Set to Today on bind and changed only by the day rows; buildServiceTimeRange turns it into
     * the submitted time window.
     */
    DtdTimeType timeType;
    /**
     * Last price calculation; showWarning resets it to null so a stale price is not shown after a
     * failed calculation.
     */
    DtdCalcPriceResult priceResult;
    /**
     * Kept as an ArrayList because it is passed to withParcelableArrayList; reset on service or
     * mode change, and rebuilt from every price result.
     */
    ArrayList<DtdCoupon> selectedCoupons;
    /**
     * Defaults to the first house from showHouses and is replaced by the address screen;
     * submission is refused while it is null.
     */
    DtdReceiveAddress receiveAddress;
    /**
     * Starts true on bind; when false, validateSubmit opens the agreement dialog instead of
     * submitting.
     */
    boolean agreedToTerms;
    /**
     * Houses from the presenter, handed to the address screen so it can list them.
     */
    List<House> houseList;
    /**
     * All pickup sites from the presenter; only their count is shown here and the full list goes
     * to the site screen.
     */
    List<DtdServiceSite> siteList;
    /**
     * Sites the user filled with codes; any service change, mode change or new site list replaces
     * it with an empty list.
     */
    List<DtdServiceAddress> siteAddressList;
    /**
     * Coupons from the presenter; only their count is shown, and only while no coupon is selected.
     */
    private List<DtdCoupon> couponList;
    /**
     * Switches the content area between loading, empty and error layouts; it is created in
     * initViews, so nothing may use it earlier.
     */
    private LoadService loadingService;
    /**
     * Looked up through the router in initViews; every photo and camera action asks it for
     * permission first.
     */
    private PermissionService permissionService;
    /**
     * Stays null unless there is more than one service, which is why initListeners checks it
     * before attaching a listener.
     */
    private DtdServiceMenuAdapter serviceMenuAdapter;
    private DtdEditExpressAddressAdapter addressAdapter;
    private DtdEditCouponUseAdapter couponAdapter;
    /**
     * Created in initViews and used by the add-photo, preview and mode-switch code; initListeners
     * calls it directly, so initViews must run first.
     */
    AppPicturePhotoAdapter photoAdapter;

    @Override
    protected DtdExpressContract.Presenter createPresenter() {
        // The presenter is given this view so its callbacks (showHouses, showPriceResult and the
        // rest) reach this activity.
        return new DtdExpressPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // Extras are read before view binding so initViews can already use title, service and
        // serviceList.
        super.onBeforeInitView(savedInstanceState);
        title = getIntent().getStringExtra("title");
        config = getIntent().getParcelableExtra("config");
        serviceList = getIntent().getParcelableArrayListExtra("serviceList");
        service = getIntent().getParcelableExtra("service");
        // With no explicit service extra the first list entry is chosen, e.g. serviceList [A, B]
        // and no "service" gives A; an empty or missing list leaves service null.
        if (service == null && CollectionUtils.isNotEmpty(serviceList)) {
            service = serviceList.get(0);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Order matters: initViews creates loadingService, photoAdapter and the menu adapter, and
        // initListeners dereferences photoAdapter without a check.
        initViews();
        initListeners();
        // Without a service the content is replaced by the empty layout with a fixed message, and
        // no data is loaded.
        if (service == null) {
            loadingService.showCallback(DtdEmptyCallback.class);
            loadingService.setCallBack(DtdEmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tvMessage = view.findViewById(R.id.tv_message);
                    tvMessage.setText("未找到相关的服务");
                }
            });
        } else {
            // The load request is sent first; houses, sites and coupons arrive later through the
            // show* callbacks, after the defaults below are in place.
            refreshData();
            timeType = DtdTimeType.Today;
            updateTimeTypeView();
            // Code entry per site is the default way to supply parcels.
            mode = MODE_CODE;
            updateModeView();
            // Sets chargeRule and serviceRule from the service, clears sites and coupons, and
            // requests the first price calculation.
            updateServiceView();
            updateSiteView();
            updatePriceView();
            // The terms start as agreed, so only a user who unticks the box sees the agreement
            // dialog on submit.
            agreedToTerms = true;
            updateAgreeCheck();
            updateCouponView();
        }
    }

    private void refreshData() {
        presenter.loadData(true);
    }

    /**
     * Wires every interactive element to its handler; photoAdapter must already exist here, while
     * serviceMenuAdapter may be null.
     */
    private void initListeners() {
        if (serviceMenuAdapter != null) {
            serviceMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the item container change the service; other child views in the
                    // item are ignored.
                    if (view.getId() != R.id.item_container) {
                        return;
                    }
                    DtdService service = (DtdService) adapter.getItem(position);
                    if (service == null) {
                        return;
                    }
                    // Tapping the already selected service returns early, so its sites, coupons
                    // and remark are not wiped by updateServiceView.
                    if (serviceMenuAdapter.getSelectedService() != null
                            && service.getId().equals(serviceMenuAdapter.getSelectedService().getId())) {
                        return;
                    }
                    serviceMenuAdapter.setSelectedService(service);
                    // The lambda parameter shadows the field, so the outer instance is named
                    // explicitly; updateServiceView then reads the new value.
                    DtdExpressActivity.this.service = service;
                    updateServiceView();
                }
            });
        }

        // The add tile offers two menu entries: index 0 takes the gallery path and any other index
        // takes the camera path, each behind its own permission request.
        photoAdapter.setOnAddPicClickListener(new AppPicturePhotoAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                BottomMenu.cc(new String[]{"选择相册图片", "拍照"}).B8("取消")
                        .Ya(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        if (index == 0) {
                            // Storage permission is asked first; the Task runs only once the
                            // permission service reports a grant, and only then is the gallery
                            // opened.
                            permissionService.requestPermission(
                                    getAppCompat(),
                                    new PermissionExtra(
                                            getString(R.string.request_permission),
                                            getString(R.string.permission_choose_photo_info),
                                            getString(R.string.permission_choose_photo_confirm),
                                            new Task() {
                                                @Override
                                                public void execute() {
                                                    // Opens the image gallery preloaded with the current
                                                    // photos, so the picker shows what is already
                                                    // chosen; its result goes to PhotoResultListener
                                                    // together with photoAdapter.
                                                    PictureSelector.create(getActivity())
                                                            .openGallery(SelectMimeType.ofImage())
                                                            .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {

                                                                @Override
                                                                public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                                                                    return PermissionUtils.isGranted(permissionArray);
                                                                }

                                                                @Override
                                                                public void requestPermission(Fragment fragment, final String[] permissionArray, final OnRequestPermissionListener call) {
                                                                    if (PermissionUtils.isGranted("android.permission.CAMERA")) {
                                                                        call.onCall(permissionArray, true);
                                                                    } else {
                                                                        permissionService.requestPermission(
                                                                                getAppCompat(),
                                                                                new PermissionExtra(
                                                                                        getString(R.string.request_permission),
                                                                                        getString(R.string.permission_camera_info),
                                                                                        getString(R.string.permission_camera_confirm),
                                                                                        () -> call.onCall(permissionArray, true)
                                                                                ),
                                                                                new PermissionItem(
                                                                                        getString(R.string.permission_item_camera_title),
                                                                                        getString(R.string.permission_item_camera_label),
                                                                                        new String[]{"android.permission.CAMERA"}
                                                                                )
                                                                        );
                                                                    }
                                                                }
                                                            })
                                                            .setImageEngine(ImageEngineFactory.create())
                                                            .setCompressEngine(new CompressEngineFactory())
                                                            .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                                                            .setRecyclerAnimationMode(2)
                                                            .isMaxSelectEnabledMask(true)
                                                            .setMaxSelectNum(MAX_PHOTO_COUNT)
                                                            .setMinSelectNum(1)
                                                            .setImageSpanCount(4)
                                                            .setRequestedOrientation(-1)
                                                            .setSelectionMode(2)
                                                            .isPreviewImage(true)
                                                            .isDisplayCamera(true)
                                                            .isGif(false)
                                                            .setSelectedData(photoAdapter.getData())
                                                            .forResult(new PhotoResultListener(photoAdapter, null));
                                                }
                                            }
                                    ),
                                    new PermissionItem(
                                            getString(R.string.permission_item_storage_title),
                                            getString(R.string.permission_item_storage_label),
                                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}
                                    )
                            );
                        } else {
                            // 打开相机
                            permissionService.requestPermission(
                                    getAppCompat(),
                                    new PermissionExtra(
                                            getString(R.string.request_permission),
                                            getString(R.string.permission_camera_info),
                                            getString(R.string.permission_camera_confirm),
                                            new Task() {
                                                // The camera path captures one image, compresses it
                                                // and reports into the same adapter and listener as
                                                // the gallery path.
                                                @Override
                                                public void execute() {
                                                    PictureSelector.create(getActivity())
                                                            .openCamera(SelectMimeType.ofImage())
                                                            .setCompressEngine(new CompressEngineFactory())
                                                            .setSelectedData(photoAdapter.getData())
                                                            .forResult(new PhotoResultListener(photoAdapter, null));
                                                }
                                            }
                                    ),
                                    new PermissionItem(
                                            getString(R.string.permission_item_camera_title),
                                            getString(R.string.permission_item_camera_label),
                                            new String[]{"android.permission.CAMERA"}
                                    )
                            );
                        }
                        return false;
                    }
                });
            }
        });
        // Tapping a thumbnail opens a full-screen preview starting at that thumbnail.
        photoAdapter.setOnItemClickListener((v, position) -> DtdExpressActivity.this.openPreview2(v, position));
        // Recalculates the price whenever the count field changes; an empty field is left alone
        // here and handled by the focus listener and dispatchTouchEvent.
        viewBinding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "0" parses to 0, which is forced to 1. In photo mode
                // updateCountView writes "1" back into the field, which runs this watcher again
                // with "1" before this call finishes. Text that cannot be parsed, such as an
                // overlong number, is handled the same way.
                String str = editable.toString().trim();
                if (!str.isEmpty()) {
                    try {
                        itemCount = Integer.parseInt(str);
                    } catch (NumberFormatException ex) {
                        itemCount = 1;
                        updateCountView();
                    }
                    if (itemCount <= 0) {
                        itemCount = 1;
                        updateCountView();
                    }
                    // The step buttons are refreshed only from this watcher, so their enabled
                    // state follows the field text rather than every change to itemCount.
                    updateCountButtons();
                    ((DtdExpressContract.Presenter) presenter).calcPrice(
                            service.getId(),
                            chargeRule,
                            serviceRule,
                            itemCount,
                            selectedCoupons,
                            true
                    );
                }
            }
        });
        // Leaving the field while it is empty resets the count to 1, so an empty field never
        // remains as the submitted count.
        viewBinding.etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String str = viewBinding.etCount.getText().toString();
                if (!hasFocus && str.isEmpty()) {
                    itemCount = 1;
                    updateCountView();
                }
            }
        });

        // Tab taps are guarded by the listeners themselves: a tap on the current mode does
        // nothing, and a tap that would discard entered data asks for confirmation first.
        viewBinding.tabPhotoMode.setOnClickListener(new PhotoModeClickListener());
        viewBinding.tabCodeMode.setOnClickListener(new CodeModeClickListener());
        viewBinding.llTomorrow.setOnClickListener(new TomorrowRadioClickListener());
        // The two day rows only change timeType and the radio icons; the time window is computed
        // at submit time.
        viewBinding.llToday.setOnClickListener(new TodayRadioClickListener());
        viewBinding.llTomorrow.setOnClickListener(new TomorrowTextClickListener());
        viewBinding.llWeight.setOnClickListener(new ServiceRuleClickListener());
        viewBinding.llCoupon.setOnClickListener(new CouponClickListener());
        viewBinding.llAddress.setOnClickListener(new HouseAddressClickListener());
        // 设置取件码站点地址
        SiteAddressClickListener addressListener = new SiteAddressClickListener();
        viewBinding.llCodeMode.setOnClickListener(addressListener);
        viewBinding.llSiteAddress.setOnClickListener(addressListener);
        // Shows the price breakdown; it does nothing while there is no charge rule or the rule is
        // Free.
        viewBinding.llPriceDetail.setOnClickListener(new ChargeDetailClickListener());
        viewBinding.btnDecrease.setOnClickListener(new DecreaseCountClickListener());
        viewBinding.btnIncrease.setOnClickListener(new IncreaseCountClickListener());
        viewBinding.ivAgree.setOnClickListener(new AgreeCheckClickListener());
        viewBinding.btnSubmit.setOnClickListener(new SubmitClickListener());
    }

    /**
     * Builds the adapters and the static texts; it must run before initListeners and before any
     * presenter callback arrives.
     */
    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        // The content area is wrapped so that loading, empty, error and service-not-found layouts
        // can replace it, and a reload from those layouts requests a full reload.
        loadingService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new DtdEmptyCallback())
                .build()
                .register(viewBinding.layoutContent, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        presenter.loadData(true);
                    }
                });

        ClickUtils.applyPressedEffect(viewBinding.tabCodeMode, viewBinding.tabPhotoMode);
        ClickUtils.applyPressedEffect(viewBinding.llSiteAddress);
        ClickUtils.applyPressedEffect(viewBinding.btnIncrease, viewBinding.btnDecrease);
        ClickUtils.applyPressedEffect(viewBinding.btnSubmit);

        // The permission service is looked up by route path; every photo and camera action depends
        // on it.
        permissionService = (PermissionService) ARouter.getInstance()
                .build("/Permission/ServiceMain")
                .navigation();

        // The service name is set as the title only for a moment; the intent title applied further
        // down takes its place.
        if (service != null) {
            getTitleBar().setTitle(service.getName());
        }
        // Site addresses are shown in a vertical list whose data is swapped whole by
        // updateSiteView; with the item animator removed, each swap redraws without change
        // animations.
        addressAdapter = new DtdEditExpressAddressAdapter(new ArrayList<>());
        viewBinding.rvSiteAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.rvSiteAddress.setItemAnimator(null);
        viewBinding.rvSiteAddress.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        addressAdapter.bindToRecyclerView(viewBinding.rvSiteAddress);

        // The coupon list shows only the selected coupons and is swapped whole by
        // updateCouponView.
        couponAdapter = new DtdEditCouponUseAdapter(new ArrayList<>());
        viewBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.rvCoupon.setItemAnimator(null);
        couponAdapter.bindToRecyclerView(viewBinding.rvCoupon);

        getTitleBar().setTitle(title);
        // The service menu appears only with two or more services; with one service the adapter
        // stays null and its row is hidden.
        if (CollectionUtils.isNotEmpty(serviceList) && serviceList.size() > 1) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewBinding.rvServiceMenu.setLayoutManager(manager);
            serviceMenuAdapter = new DtdServiceMenuAdapter(serviceList);
            serviceMenuAdapter.bindToRecyclerView(viewBinding.rvServiceMenu);
            if (service != null) {
                serviceMenuAdapter.setSelectedService(service);
            } else {
                serviceMenuAdapter.setSelectedService(serviceList.get(0));
            }
            // The selected position may be null when the service is not found in the list, so
            // scrolling happens only for a real position.
            Integer position = serviceMenuAdapter.getSelectedPosition();
            if (position != null) {
                viewBinding.rvServiceMenu.scrollToPosition(position);
            }
            viewBinding.rvServiceMenu.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rvServiceMenu.setVisibility(View.GONE);
        }

        // Screenshot thumbnails appear in a four-column grid with 8dp gaps, capped at
        // MAX_PHOTO_COUNT entries.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 4, LinearLayoutManager.VERTICAL, false);
        viewBinding.rvPhoto.setLayoutManager(gridLayoutManager);
        viewBinding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8), false));
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        photoAdapter.setSelectMax(MAX_PHOTO_COUNT);
        viewBinding.rvPhoto.setAdapter(photoAdapter);
        viewBinding.etCount.setFilters(new InputFilter[]{new RangeInputFilter(1, MAX_ITEM_COUNT)});
        // The agreement line is a plain prefix followed by a clickable app-named agreement title;
        // the span covers the whole title.
        SpannableString ssStr1 = new SpannableString("我已同意");
        SpannableString ssStr2 = new SpannableString("《" + AppConfig.AppName + "跑腿服务协议》");

        ClickableSpan textClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebLauncher2.open(config.getServiceLink());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.label_blue));
                ds.setUnderlineText(false);
            }
        };
        ssStr2.setSpan(textClick, 0, ssStr2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvAgreement.append(ssStr1);
        viewBinding.tvAgreement.append(ssStr2);
        // LinkMovementMethod is required for the ClickableSpan to receive taps in a TextView;
        // without it the title would not open the link.
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the ticked or unticked icon for agreedToTerms; call it after every change to the flag.
     */
    void updateAgreeCheck() {
        viewBinding.ivAgree.setImageResource(agreedToTerms ? R.mipmap.user_agree_check_selected : R.mipmap.user_agree_check_normal);
    }

    /**
     * With no charge rule the price is blanked and the charge description hidden. With a rule and
     * a result, a positive total shows the real amount, plus a discount row when couponMoney is
     * above 0; a zero total shows the free label. Example: totalMoney 5 and couponMoney 2 show the
     * formatted realMoney and a discount row for 2.
     */
    private void updatePriceView() {
        if (chargeRule == null) {
            viewBinding.tvPrice.setText("");
            viewBinding.llChargeDesc.setVisibility(View.GONE);
        } else {
            if (priceResult != null) {
                if (priceResult.getTotalMoney() > 0) {
                    viewBinding.tvPrice.setText(MoneyFormatter.formatMoney(priceResult.getRealMoney(), true));
                    if (priceResult.getCouponMoney() > 0) {
                        viewBinding.llDiscount.setVisibility(View.VISIBLE);
                        viewBinding.tvDiscount.setText("已优惠 " + MoneyFormatter.formatMoney(priceResult.getCouponMoney(), true));
                    } else {
                        viewBinding.llDiscount.setVisibility(View.GONE);
                        viewBinding.tvDiscount.setText("");
                    }
                } else {
                    viewBinding.tvPrice.setText("免费");
                    viewBinding.llDiscount.setVisibility(View.GONE);
                }
            } else {
                viewBinding.tvPrice.setText("");
                viewBinding.llDiscount.setVisibility(View.GONE);
            }
            // Only volume-based and specification-based charge rules carry a description text;
            // every other rule hides that row.
            if (chargeRule == DtdServiceChargeRule.VolumePay
                    || chargeRule == DtdServiceChargeRule.SpecificationPay) {
                viewBinding.llChargeDesc.setVisibility(View.VISIBLE);
                viewBinding.tvChargeDesc.setText(chargeRule.getDescs());
            } else {
                viewBinding.llChargeDesc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * In photo mode the count is written into the field, and its watcher then requests the price.
     * In code mode the field is not written and the price is requested directly. Any other mode
     * value does nothing.
     */
    void updateCountView() {
        if (mode == MODE_PHOTO) {
            viewBinding.etCount.setText(String.valueOf(itemCount));
        } else if (mode == MODE_CODE) {
            ((DtdExpressContract.Presenter) presenter).calcPrice(
                    service.getId(),
                    chargeRule,
                    serviceRule,
                    itemCount,
                    selectedCoupons,
                    true
            );
        }
    }

    /**
     * Decrease is enabled only above 1 and increase only below 99, and disabled buttons are dimmed
     * to 0.35 alpha. Example: a count of 1 disables decrease, and 99 disables increase.
     */
    private void updateCountButtons() {
        if (itemCount > 1) {
            viewBinding.btnDecrease.setEnabled(true);
            viewBinding.btnDecrease.setAlpha(1F);
        } else {
            viewBinding.btnDecrease.setEnabled(false);
            viewBinding.btnDecrease.setAlpha(0.35F);
        }
        if (itemCount < MAX_ITEM_COUNT) {
            viewBinding.btnIncrease.setEnabled(true);
            viewBinding.btnIncrease.setAlpha(1F);
        } else {
            viewBinding.btnIncrease.setEnabled(false);
            viewBinding.btnIncrease.setAlpha(0.35F);
        }
    }

    /**
     * Three exclusive states, checked in order: selected coupons are listed with their count;
     * otherwise the number of available coupons is shown; otherwise the no-coupon label is shown.
     * Only the first state fills the list.
     */
    private void updateCouponView() {
        if (CollectionUtils.isNotEmpty(selectedCoupons)) {
            viewBinding.llCouponSelected.setVisibility(View.VISIBLE);
            viewBinding.llCouponAvailable.setVisibility(View.GONE);
            viewBinding.tvNoCoupon.setVisibility(View.GONE);
            viewBinding.tvCouponSelected.setText("已选择 " + selectedCoupons.size() + " 张");
            couponAdapter.setNewData(selectedCoupons);
            viewBinding.rvCoupon.setVisibility(View.VISIBLE);
        } else if (CollectionUtils.isNotEmpty(couponList)) {
            viewBinding.llCouponSelected.setVisibility(View.GONE);
            viewBinding.llCouponAvailable.setVisibility(View.VISIBLE);
            viewBinding.tvNoCoupon.setVisibility(View.GONE);
            viewBinding.tvCouponCount.setText(couponList.size() + " 张跑腿券");
            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.rvCoupon.setVisibility(View.GONE);
        } else {
            viewBinding.llCouponSelected.setVisibility(View.GONE);
            viewBinding.llCouponAvailable.setVisibility(View.GONE);
            viewBinding.tvNoCoupon.setVisibility(View.VISIBLE);
            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.rvCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Only the address's getBurName value is shown; with no address the text is cleared.
     */
    private void updateAddressView() {
        if (receiveAddress != null) {
            viewBinding.tvAddress.setText(receiveAddress.getBurName());
        } else {
            viewBinding.tvAddress.setText("");
        }
    }

    /**
     * Switching service resets everything tied to the old one: charge rule, remark, rule, chosen
     * sites and coupons, followed by a fresh price request. The rule becomes the new service's
     * first rule, or none when it has no rules, and the remark hint set here is what the agreement
     * dialog submits when the remark is left empty.
     */
    private void updateServiceView() {
        chargeRule = DtdServiceChargeRule.obtain(service.getChargeRule());
        viewBinding.etRemark.setHint("请填写备注信息");
        viewBinding.etRemark.setText("");
        if (!StringUtils2.isEmpty(service.getContent())) {
            viewBinding.llServiceContent.setVisibility(View.VISIBLE);
            viewBinding.tvServiceContent.setText(service.getContent());
        } else {
            viewBinding.llServiceContent.setVisibility(View.GONE);
        }
        if (CollectionUtils.isNotEmpty(service.getRuleList())) {
            serviceRule = service.getRuleList().get(0);
        } else {
            serviceRule = null;
        }
        updateRuleView();
        siteAddressList = new ArrayList<>();
        updateSiteView();
        selectedCoupons = new ArrayList<>();
        updateCouponView();
        ((DtdExpressContract.Presenter) presenter).calcPrice(
                service.getId(),
                chargeRule,
                serviceRule,
                itemCount,
                selectedCoupons,
                true
        );
    }

    /**
     * Shows the rule's getWeight text, or clears it when there is no rule.
     */
    private void updateRuleView() {
        if (serviceRule != null) {
            viewBinding.tvWeight.setText(serviceRule.getWeight());
        } else {
            viewBinding.tvWeight.setText("");
        }
    }

    /**
     * The site list follows siteAddressList, while the count label follows siteList (all pickup
     * sites) and shows 0 before sites have loaded.
     */
    private void updateSiteView() {
        if (CollectionUtils.isNotEmpty(siteAddressList)) {
            addressAdapter.setNewData(siteAddressList);
            viewBinding.rvSiteAddress.setVisibility(View.VISIBLE);
        } else {
            addressAdapter.setNewData(new ArrayList<>());
            viewBinding.rvSiteAddress.setVisibility(View.GONE);
        }
        viewBinding.tvSiteCount.setText(String.format("%d个可取件驿站", siteList != null ? siteList.size() : 0));
    }

    /**
     * MODE_PHOTO shows the screenshot panel and highlights its tab; every other value shows the
     * code panel and highlights the code tab.
     */
    private void updateModeView() {
        if (mode == MODE_PHOTO) {
            viewBinding.llPhotoMode.setVisibility(View.VISIBLE);
            viewBinding.llCodeMode.setVisibility(View.GONE);
            viewBinding.viewCodeModeIndicator.setVisibility(View.GONE);
            viewBinding.viewPhotoModeIndicator.setVisibility(View.VISIBLE);
            viewBinding.tvCodeModeTitle.getPaint().setFakeBoldText(false);
            viewBinding.tvPhotoModeTitle.getPaint().setFakeBoldText(true);
            viewBinding.tvCodeModeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.item_label));
            viewBinding.tvCodeModeDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.item_label));
            viewBinding.tvPhotoModeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.item_title));
            viewBinding.tvPhotoModeDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.item_title));
        } else {
            viewBinding.llPhotoMode.setVisibility(View.GONE);
            viewBinding.llCodeMode.setVisibility(View.VISIBLE);
            viewBinding.viewCodeModeIndicator.setVisibility(View.VISIBLE);
            viewBinding.viewPhotoModeIndicator.setVisibility(View.GONE);
            viewBinding.tvCodeModeTitle.getPaint().setFakeBoldText(true);
            viewBinding.tvPhotoModeTitle.getPaint().setFakeBoldText(false);
            viewBinding.tvCodeModeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.item_title));
            viewBinding.tvCodeModeDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.item_title));
            viewBinding.tvPhotoModeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.item_label));
            viewBinding.tvPhotoModeDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.item_label));
        }
    }

    /**
     * Any value other than Today or Tomorrow, including null, shows both radios unselected.
     */
    void updateTimeTypeView() {
        if (timeType == DtdTimeType.Today) {
            viewBinding.ivToday.setImageResource(R.mipmap.dtd_ic_radio_selected);
            viewBinding.ivTomorrow.setImageResource(R.mipmap.dtd_ic_radio_normal);
        } else if (timeType == DtdTimeType.Tomorrow) {
            viewBinding.ivToday.setImageResource(R.mipmap.dtd_ic_radio_normal);
            viewBinding.ivTomorrow.setImageResource(R.mipmap.dtd_ic_radio_selected);
        } else {
            viewBinding.ivToday.setImageResource(R.mipmap.dtd_ic_radio_normal);
            viewBinding.ivTomorrow.setImageResource(R.mipmap.dtd_ic_radio_normal);
        }
    }

    /**
     * Preview starts at the tapped position over all current photos; with no photos nothing opens.
     */
    private void openPreview2(View view, int position) {
        ArrayList<LocalMedia> input = photoAdapter.getData();
        if (input.size() > 0) {
            PictureSelector.create(getActivity()).openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, true, input);
        }
    }

    /**
     * The first house becomes the default delivery address; an empty or null list leaves the
     * current address unchanged, and the text is refreshed either way.
     */
    @Override
    public void showHouses(List<House> houses) {
        this.houseList = houses;
        if (CollectionUtils.isNotEmpty(houses)) {
            House house = houses.get(0);
            // The house's getBurId value is converted with Long.valueOf, so it must be a parseable
            // number or this throws.
            receiveAddress = new DtdReceiveAddress(Long.valueOf(house.getBurId()), house.getHinfo());
        }
        updateAddressView();
    }

    /**
     * A new site list invalidates any codes already entered against the old one, so the chosen
     * site addresses are cleared.
     */
    @Override
    public void showServiceSites(List<DtdServiceSite> siteList) {
        this.siteList = siteList;
        siteAddressList = new ArrayList<>();
        updateSiteView();
    }

    /**
     * On each finger-down, when isShouldHideKeyboard returns true for the focused view and the
     * count field is empty, the count is reset to 1. The event is still passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                String str = viewBinding.etCount.getText().toString();
                if (mode == MODE_PHOTO && str.isEmpty()) {
                    itemCount = 1;
                    updateCountView();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    /**
     * Stores the available coupons and refreshes the coupon row; when coupons are already
     * selected, the new count is not shown until the selection is empty.
     */
    @Override
    public void showCoupons(List<DtdCoupon> couponList) {
        this.couponList = couponList;
        updateCouponView();
    }

    @Override
    public void hideLoading() {
        loadingService.showSuccess();
    }

    @Override
    public void showCommitResult(boolean success, String title, String message) {
        if (success) {
            loadingService.showCallback(ErrorCallback.class);
            loadingService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView viewMessage = view.findViewById(R.id.message_text);
                    viewMessage.setText(message);
                }
            });
        } else {
            showToast(message);
        }
    }

    /**
     * Clears only the price text; every other field keeps its value.
     */
    @Override
    public void showCommitSuccess() {
        viewBinding.tvPrice.setText("");
    }

    /**
     * Each branch needs RESULT_OK, so a cancelled child screen leaves all state untouched. Every
     * handled result except the house address asks for a new price.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_HOUSE_ADDRESS
                && resultCode == RESULT_OK) {
            receiveAddress = data.getParcelableExtra("receiveAddress");
            updateAddressView();
        } else if (requestCode == REQUEST_SITE_ADDRESS
                && resultCode == RESULT_OK) {
            // The count in code mode is the total number of codes over all returned sites.
            // Example: two sites with 2 and 3 codes give itemCount 5, and sites without codes add
            // 0.
            siteAddressList = data.getParcelableArrayListExtra("siteAddressList");
            updateSiteView();
            itemCount = 0;
            if (CollectionUtils.isNotEmpty(siteAddressList)) {
                for (DtdServiceAddress address : siteAddressList) {
                    if (CollectionUtils.isNotEmpty(address.getCodeList())) {
                        itemCount += address.getCodeList().size();
                    }
                }
            }
            ((DtdExpressContract.Presenter) presenter).calcPrice(
                    service.getId(),
                    chargeRule,
                    serviceRule,
                    itemCount,
                    selectedCoupons,
                    true
            );
        } else if (requestCode == REQUEST_SERVICE_RULE
                && resultCode == RESULT_OK) {
            // The rule screen returns one rule under "rule", which replaces the current rule
            // before the price is requested again.
            serviceRule = data.getParcelableExtra("rule");
            updateRuleView();
            ((DtdExpressContract.Presenter) presenter).calcPrice(
                    service.getId(),
                    chargeRule,
                    serviceRule,
                    itemCount,
                    selectedCoupons,
                    true
            );
        } else if (requestCode == REQUEST_COUPON
                && resultCode == RESULT_OK) {
            // The coupon result replaces the selection and asks for a price with the last argument
            // false, the only call site that passes false.
            selectedCoupons = data.getParcelableArrayListExtra("selectedCoupons");
            updateCouponView();
            ((DtdExpressContract.Presenter) presenter).calcPrice(
                    service.getId(),
                    chargeRule,
                    serviceRule,
                    itemCount,
                    selectedCoupons,
                    false
            );
        }
    }

    /**
     * Errors are shown only as a toast; no state is reset.
     */
    @Override
    public void showError(String errCode, String errMsg) {
        showToast(errMsg);
    }

    /**
     * The result screen is opened with the order result, and this form is closed so Back does not
     * return to the submitted form.
     */
    @Override
    public void showCommitOrderResult(DtdCommitOrderResult result) {
        ARouter.getInstance().build("/Dtd/ActivityCommitResult")
                .withParcelable("result", result)
                .navigation();
        finish();
    }

    @Override
    public void showWarning(String errCode, String errMsg) {
        // A warning whose message is exactly "Canceled" is ignored without a toast and leaves the
        // current price.
        if (StringUtils2.equals(errMsg, "Canceled")) {
            return;
        }
        // Any other warning shows its message and clears the price, so the price area goes blank
        // rather than showing an old amount.
        showToast(errMsg);
        priceResult = null;
        updatePriceView();
    }

    /**
     * Shows the price, then rebuilds selectedCoupons from the result: available coupons first,
     * then selected ones. Example: one of each gives a list of two, and the row reads two
     * selected. A null result leaves the list empty.
     */
    @Override
    public void showPriceResult(DtdCalcPriceResult result) {
        priceResult = result;
        updatePriceView();
        if (selectedCoupons == null) {
            selectedCoupons = new ArrayList<>();
        }
        selectedCoupons.clear();
        if (priceResult != null) {
            if (CollectionUtils.isNotEmpty(result.getAvailableCouponList())) {
                selectedCoupons.addAll(result.getAvailableCouponList());
            }
            if (CollectionUtils.isNotEmpty(result.getSelectedCouponList())) {
                selectedCoupons.addAll(result.getSelectedCouponList());
            }
        }
        updateCouponView();
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. The agreement check is
     * last, so reaching the dialog means every other check has passed.
     */
    final boolean validateSubmit() {
        boolean result = true;
        if (receiveAddress == null) {
            showToast("请选择收货地址");
            result = false;
        } else if (mode == MODE_PHOTO
                && itemCount <= 0) {
            showToast("请输入取件码数量");
            result = false;
        } else if (mode == MODE_PHOTO
                && CollectionUtils.isEmpty(photoAdapter.getData())) {
            showToast("请上传取件码截图");
            result = false;
        } else if (mode == MODE_CODE
                && CollectionUtils.isEmpty(siteAddressList)) {
            showToast("请填写取件码信息");
            result = false;
        } else if (serviceRule == null) {
            showToast("请选择重量/大小");
            result = false;
        } else if (timeType == null) {
            showToast("请选择预约时间");
            result = false;
        } else if (!agreedToTerms) {
            showAgreementDialog();
            result = false;
        }
        return result;
    }

    /**
     * The agreement text holds a clickable agreement title that opens the service link; agreeing
     * ticks the box and submits at once.
     */
    private void showAgreementDialog() {
        SpannableStringBuilder spanBuilder = new SpanUtils()
                .append("\n")
                .append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
                .append("《" + AppInfoUtils.getAppName() + "跑腿服务协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebLauncher2.open(config.getServiceLink());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                })
                .append("。")
                .create();
        MessageDialog.s8(com.kongzue.dialogx.style.c_2.p())
                .C9(spanBuilder)
                .K9("同意", new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dlg, View v) {
                        // The flag is stored before submitting, so the box stays ticked for later
                        // submits.
                        agreedToTerms = true;
                        updateAgreeCheck();
                        String remark = viewBinding.etRemark.getText().toString();
                        // An empty remark is replaced by the hint text set in updateServiceView,
                        // unlike the submit button, which sends the remark as typed.
                        if (StringUtils2.isEmpty(remark)) {
                            remark = viewBinding.etRemark.getHint().toString();
                        }
                        // The time window is computed in milliseconds and divided by 1000 for the
                        // presenter. Example: 86,400,000 ms becomes 86,400 s, and the remainder of
                        // the division is discarded.
                        DtdEditTimeRange serviceTimeRange = buildServiceTimeRange();
                        List<String> photoList = new ArrayList<>();
                        // Screenshot paths are sent only in photo mode; in code mode an empty list
                        // goes with the site addresses.
                        if (mode == MODE_PHOTO) {
                            photoList = MoneyFormatter.toPathList(photoAdapter.getData());
                        }
                        ((DtdExpressContract.Presenter) presenter)
                                .commitOrder(
                                        receiveAddress,
                                        service.getId(),
                                        serviceRule.getId(),
                                        selectedCoupons,
                                        serviceTimeRange.getBeginMillis() / 1000,
                                        serviceTimeRange.getEndMillis() / 1000,
                                        remark,
                                        siteAddressList,
                                        itemCount,
                                        photoList
                                );
                        return false;
                    }
                })
                .l9("不同意")
                .qa(getActivity());
    }

    /**
     * Covers the whole chosen day in local time, from 00:00:00.000 to 23:59:59.999. Example: at
     * 15:30 with Tomorrow, the next day is taken and both ends are set on it. Adding to
     * DAY_OF_MONTH also moves into the next month or year at a month end.
     */
    final DtdEditTimeRange buildServiceTimeRange() {
        DtdEditTimeRange timeRange = new DtdEditTimeRange();
        Calendar calendar = Calendar.getInstance();
        if (timeType == DtdTimeType.Tomorrow) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        timeRange.setBeginMillis(calendar.getTimeInMillis());

        // The end is set on the same calendar that already holds the start, so both ends fall on
        // the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        timeRange.setEndMillis(calendar.getTimeInMillis());
        return timeRange;
    }

    /**
     * mode is set first so that updateCountView takes the code branch and requests a price for
     * count 0. Sites, coupons and screenshots are all cleared, so nothing from photo mode reaches
     * the order.
     */
    final void switchToCodeMode() {
        mode = MODE_CODE;
        updateModeView();
        siteAddressList = new ArrayList<>();
        updateSiteView();
        selectedCoupons = new ArrayList<>();
        updateCouponView();
        itemCount = 0;
        updateCountView();
        if (photoAdapter != null) {
            photoAdapter.getData().clear();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * mode is set first so updateCountView takes the photo branch and writes "1" into the field,
     * and the field's watcher then requests the price. Sites, coupons and screenshots are cleared
     * as well.
     */
    final void switchToPhotoMode() {
        mode = MODE_PHOTO_ONLY;
        updateModeView();
        siteAddressList = new ArrayList<>();
        updateSiteView();
        selectedCoupons = new ArrayList<>();
        updateCouponView();
        itemCount = 1;
        updateCountView();
        if (photoAdapter != null) {
            photoAdapter.getData().clear();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Submits only after validateSubmit passes, using the same arguments as the agreement dialog
     * except that the remark is sent exactly as typed.
     */
    final class SubmitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (validateSubmit()) {
                String remark = viewBinding.etRemark.getText().toString();
                DtdEditTimeRange serviceTimeRange = buildServiceTimeRange();
                List<String> photoList = new ArrayList<>();
                if (mode == MODE_PHOTO) {
                    photoList = MoneyFormatter.toPathList(photoAdapter.getData());
                }
                ((DtdExpressContract.Presenter) presenter)
                        .commitOrder(
                                receiveAddress,
                                service.getId(),
                                serviceRule.getId(),
                                selectedCoupons,
                                serviceTimeRange.getBeginMillis() / 1000,
                                serviceTimeRange.getEndMillis() / 1000,
                                remark,
                                siteAddressList,
                                itemCount,
                                photoList
                        );
            }
        }
    }

    /**
     * A tap on the current mode does nothing. When chosen sites or coupons would be lost,
     * confirmation is asked first; otherwise the mode switches at once.
     */
    final class PhotoModeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (mode == MODE_PHOTO) {
                return;
            }
            if (CollectionUtils.isNotEmpty(siteAddressList) || CollectionUtils.isNotEmpty(selectedCoupons)) {
                BottomEditDialog.showConfirm(getAppCompat(), "切换到方法2", "是否切换到方法2，切换后已填写的信息需重新填写", "切换", "取消")
                        .L9(new PhotoModeConfirmListener());
            } else {
                switchToPhotoMode();
            }
        }

        /**
         * Confirming runs the same switch as the unconfirmed path.
         */
        final class PhotoModeConfirmListener implements OnDialogButtonClickListener<MessageDialog> {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                switchToPhotoMode();
                return false;
            }
        }
    }

    /**
     * A tap on the current mode does nothing. When screenshots or coupons would be lost,
     * confirmation is asked first; otherwise the mode switches at once.
     */
    final class CodeModeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (mode == MODE_CODE) {
                return;
            }
            if (CollectionUtils.isNotEmpty(photoAdapter.getData()) || CollectionUtils.isNotEmpty(selectedCoupons)) {
                BottomEditDialog.showConfirm(getAppCompat(), "切换到方法1", "是否切换到方法1，切换后已上传的取件码截图需重新上传", "切换", "取消")
                        .L9(new CodeModeConfirmListener());
            } else {
                switchToCodeMode();
            }
        }

        final class CodeModeConfirmListener implements OnDialogButtonClickListener<MessageDialog> {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                switchToCodeMode();
                return false;
            }
        }
    }

    /**
     * Setting the day only changes timeType and the radio icons; no new price is requested.
     */
    final class TomorrowRadioClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            timeType = DtdTimeType.Tomorrow;
            updateTimeTypeView();
        }
    }

    final class TodayRadioClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            timeType = DtdTimeType.Today;
            updateTimeTypeView();
        }
    }

    final class TomorrowTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            timeType = DtdTimeType.Tomorrow;
            updateTimeTypeView();
        }
    }

    /**
     * Sends the current service's rules to the rule screen; its choice comes back under
     * REQUEST_SERVICE_RULE.
     */
    final class ServiceRuleClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ARouter.getInstance().build("/Dtd/ActivityServiceRule")
                    .withParcelableArrayList("ruleList", ParcelableUtils.toArrayList(service.getRuleList()))
                    .navigation(getActivity(), REQUEST_SERVICE_RULE);
        }
    }

    /**
     * Coupons can be chosen only once there is something to price: a nonzero count in photo mode,
     * or at least one filled site in code mode. The current selection is passed along so the
     * coupon screen starts from it.
     */
    final class CouponClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (mode == MODE_PHOTO
                    && itemCount == 0) {
                showToast("请输入取件数量");
            } else if (mode == MODE_CODE
                    && CollectionUtils.isEmpty(siteAddressList)) {
                showToast("请填写取件码信息");
            } else {
                ARouter.getInstance().build("/Dtd/ActivityChooseCoupon")
                        .withParcelableArrayList("selectedCoupons", selectedCoupons)
                        .navigation(getActivity(), REQUEST_COUPON);
            }
        }
    }

    /**
     * Sends the loaded houses to the address screen, whose choice comes back as "receiveAddress".
     */
    final class HouseAddressClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ARouter.getInstance().build("/Dtd/ActivityHouseAddress")
                    .withParcelableArrayList("houseList", ParcelableUtils.toArrayList(houseList))
                    .navigation(getActivity(), REQUEST_HOUSE_ADDRESS);
        }
    }

    /**
     * Sends the current code entries and all sites, so the site screen edits the existing entries;
     * the result replaces both the entries and the count.
     */
    final class SiteAddressClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ARouter.getInstance().build("/Dtd/ActivitySiteAddress")
                    .withParcelableArrayList("siteAddressList", ParcelableUtils.toArrayList(siteAddressList))
                    .withParcelableArrayList("siteList", ParcelableUtils.toArrayList(siteList))
                    .navigation(getActivity(), REQUEST_SITE_ADDRESS);
        }
    }

    /**
     * Nothing opens without a rule or for Free. A volume or specification rule with a rule and a
     * positive count gets a header row plus one row of spec, unit, count and unit price. Otherwise
     * the dialog gets an empty breakdown together with the last priceResult.
     */
    final class ChargeDetailClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (chargeRule == null
                    || chargeRule == DtdServiceChargeRule.Free) {
                return;
            }
            List<DtdChargeDetailItem> chargeDetails = new ArrayList<>();
            if ((chargeRule == DtdServiceChargeRule.VolumePay
                    || chargeRule == DtdServiceChargeRule.SpecificationPay)
                    && serviceRule != null
                    && itemCount > 0) {
                DtdChargeDetailItem item1 = new DtdChargeDetailItem(
                        true, "规格", "单位", "数量", "单价"
                );
                chargeDetails.add(item1);
                DtdChargeDetailItem item2 = new DtdChargeDetailItem(
                        serviceRule.getSpecification(),
                        serviceRule.getUnit(),
                        String.valueOf(itemCount),
                        MoneyFormatter.formatMoney(serviceRule.getUnitPrice(), true)
                );
                chargeDetails.add(item2);
            }
            DtdEditChargeDetailDialog dialog = new DtdEditChargeDetailDialog(
                    getAppCompat(),
                    priceResult,
                    chargeRule,
                    chargeDetails
            );
            dialog.z9(getActivity());
        }
    }

    /**
     * Stops at 1. Example: 3 becomes 2; in photo mode the field then shows "2", its watcher
     * recalculates the price, and the cursor moves to the end of the text.
     */
    final class DecreaseCountClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (itemCount <= 1) {
                return;
            }
            itemCount--;
            updateCountView();
            viewBinding.etCount.setSelection(viewBinding.etCount.getText().length());
        }
    }

    /**
     * Stops at MAX_ITEM_COUNT. Example: 98 becomes 99, which disables the increase button once the
     * watcher refreshes the buttons.
     */
    final class IncreaseCountClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (itemCount >= MAX_ITEM_COUNT) {
                return;
            }
            itemCount++;
            updateCountView();
            viewBinding.etCount.setSelection(viewBinding.etCount.getText().length());
        }
    }

    /**
     * Only toggles the flag and icon; the flag is read at submit time in validateSubmit.
     */
    final class AgreeCheckClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            agreedToTerms = !agreedToTerms;
            updateAgreeCheck();
        }
    }
}
