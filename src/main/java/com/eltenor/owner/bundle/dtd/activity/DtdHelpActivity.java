/*
 * Builds the form for an errand order: the user picks a service, a delivery address, today or
 * tomorrow, coupons, a description and up to nine photos, then submits it through the presenter.
 * onBeforeInitView reads the service list and config from the intent. onBindView builds the views,
 * wires the listeners and asks the presenter for houses and a price; the replies come back through
 * the View callbacks such as showHouses, showPriceResult and showCommitOrderResult. The form state
 * sits in package-private fields that the separate click-listener classes in this package read and
 * change. The address and coupon pickers report back through onActivityResult, and a coupon change
 * starts a new price calculation.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.eltenor.owner.base.architecture.utils.CommonUtils;
import com.eltenor.owner.base.architecture.web.WebPageLauncher;
import com.eltenor.owner.base.architecture.widget.AppPicturePhotoAdapter;
import com.eltenor.owner.base.architecture.widget.PhotoResultCallback;
import com.eltenor.owner.base.architecture.widget.SelectorStyleFactory;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;
import com.eltenor.owner.base.bean.entity.dtd.DtdCalcPriceResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;
import com.eltenor.owner.base.bean.entity.house.House;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdEditCouponUseAdapter;
import com.eltenor.owner.bundle.dtd.adapter.DtdServiceMenuAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdHelpContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditHelpBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdHelpPresenter;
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
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.AppConfigUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.PermissionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.TextUtils;
import com.meltevel.community.common.weiget.pictureselector.CompressEngineFactory;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/Dtd/ActivityHelp")
public class DtdHelpActivity extends BaseMvpActivity2<DtdActivityEditHelpBinding, DtdHelpContract.Presenter> implements DtdHelpContract.View {

    /**
     * Caps both the gallery selector and the photo adapter, so the picker and the grid stop at the
     * same count of nine.
     */
    private static final int MAX_PICTURE_COUNT = 9;
    /**
     * Request codes for the address and coupon pickers. AddressClickListener and
     * CouponClickListener pass the same numbers as literals, so any change here must be made there
     * too.
     */
    private static final int REQUEST_CODE_ADDRESS = 101;
    private static final int REQUEST_CODE_COUPON = 102;
    private String title;
    private LoadService loadService;
    private DtdConfig config;
    /**
     * Comes from the "serviceList" extra and may be null or empty; it feeds both the default
     * service and the service strip.
     */
    private List<DtdService> serviceList;
    DtdService selectedService;
    DtdServiceChargeRule chargeRule;
    DtdReceiveAddress receiveAddress;
    DtdTimeType timeType;
    private List<DtdCoupon> couponList;
    /**
     * Typed as ArrayList because it goes straight into a parcelable array-list extra for the
     * coupon picker and is replaced by that picker's result.
     */
    ArrayList<DtdCoupon> selectedCoupons;
    /**
     * Latest price reply, or null after a warning. The price views and the charge-detail dialog
     * both read it.
     */
    DtdCalcPriceResult priceResult;
    /**
     * Exists only when more than one service is offered, which is why bindListeners checks it for
     * null.
     */
    DtdServiceMenuAdapter serviceMenuAdapter;
    DtdEditCouponUseAdapter couponAdapter;
    List<House> houseList;
    AppPicturePhotoAdapter photoAdapter;
    /**
     * Set to true on bind, flipped by the checkbox and forced to true when the user agrees in the
     * dialog; canSubmit reads it last.
     */
    boolean agreed;
    private PermissionService permissionService;

    @Override
    protected DtdHelpContract.Presenter createPresenter() {
        return new DtdHelpPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Reads the extras "title", "config", "serviceList" and "service". config is used later,
        // when a user taps an agreement link.
        title = getIntent().getStringExtra("title");
        config = getIntent().getParcelableExtra("config");
        serviceList = getIntent().getParcelableArrayListExtra("serviceList");
        selectedService = getIntent().getParcelableExtra("service");
        // Without a "service" extra, the first entry of the list becomes the default. An empty or
        // missing list leaves it null, and onBindView then shows the empty state.
        if (selectedService == null && CollectionUtils.isNotEmpty(serviceList)) {
            selectedService = serviceList.get(0);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // initViews must run first. It creates photoAdapter and loadService, which bindListeners
        // and the empty-state branch below both use.
        initViews();
        bindListeners();
        // With no service there is nothing to price or submit. The content area is replaced by the
        // service-empty layout with a "service not found" message, and the rest of the setup is
        // skipped.
        if (selectedService == null) {
            loadService.showCallback(DtdEmptyCallback.class);
            loadService.setCallBack(DtdEmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView textView = view.findViewById(R.id.tv_message);
                    textView.setText("未找到相关的服务");
                }
            });
            return;
        }
        // Defaults: houses are requested, today is the chosen day, a price is requested for the
        // chosen service and the agreement starts checked. onServiceSelected also resets the
        // coupons before the coupon views are drawn.
        loadData();
        timeType = DtdTimeType.Today;
        updateTimeTypeViews();
        onServiceSelected();
        agreed = true;
        updateAgreeCheckbox();
        updateCouponViews();
    }

    private void bindListeners() {
        if (serviceMenuAdapter != null) {
            serviceMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() != R.id.item_container) return;
                    DtdService service = (DtdService) adapter.getItem(position);
                    if (service == null) return;
                    // Tapping the service that is already selected is ignored. Otherwise
                    // onServiceSelected would wipe the typed text and coupons and ask for a new
                    // price.
                    if (serviceMenuAdapter.getSelectedService() != null && service.getId().equals(serviceMenuAdapter.getSelectedService().getId()))
                        return;
                    serviceMenuAdapter.setSelectedService(service);
                    selectedService = service;
                    onServiceSelected();
                }
            });
        }
        photoAdapter.setOnAddPicClickListener(new AppPicturePhotoAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                BottomMenu.cc(
                        new String[]{"选择相册图片", "拍照"}
                )
                        .B8("取消")
                        .Ya(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                // Menu index 0 is the album and any other index is the camera.
                                // Each path first asks permissionService for its permission
                                // (storage or camera) and opens the selector only inside the task
                                // run on grant.
                                if (index == 0) {
                                    permissionService.request(getAppCompat(), new PermissionExtra(
                                                    getString(R.string.request_permission),
                                                    getString(R.string.permission_choose_photo_info),
                                                    getString(R.string.permission_choose_photo_confirm),
                                                    new Task() {
                                                        @Override
                                                        public void execute() {
                                                            PictureSelector.create(getActivity())
                                                                    .openGallery(SelectMimeType.ofImage())
                                                                    .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                                                                        @Override
                                                                        public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                                                                            // The selector's own permission check is handed to
                                                                            // PermissionUtils with the same permission array.
                                                                            return PermissionUtils.isGranted(permissionArray);
                                                                        }

                                                                        @Override
                                                                        public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                                                                            // The gallery shows a camera tile, so the selector's
                                                                            // permission request comes here. If the camera is
                                                                            // already granted it reports success at once;
                                                                            // otherwise it asks through permissionService and
                                                                            // reports success only when the grant task runs.
                                                                            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                                                                call.onCall(permissionArray, true);
                                                                                return;
                                                                            }
                                                                            permissionService.request(getAppCompat(), new PermissionExtra(
                                                                                            getString(R.string.request_permission),
                                                                                            getString(R.string.permission_camera_info),
                                                                                            getString(R.string.permission_camera_confirm),
                                                                                            () -> {
                                                                                                call.onCall(permissionArray, true);
                                                                                            }
                                                                                    ),
                                                                                    new PermissionItem(getString(R.string.permission_item_camera_title),
                                                                                            getString(R.string.permission_item_camera_label),
                                                                                            new String[]{Manifest.permission.CAMERA}
                                                                                    ));
                                                                        }
                                                                    }).setImageEngine(ImageEngineFactory.create())
                                                                    .setCompressEngine(new CompressEngineFactory())
                                                                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                                                                    .setRecyclerAnimationMode(2)
                                                                    .isMaxSelectEnabledMask(true)
                                                                    .setMaxSelectNum(MAX_PICTURE_COUNT)
                                                                    .setMinSelectNum(1)
                                                                    .setImageSpanCount(4)
                                                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                                    .setSelectionMode(2)
                                                                    .isPreviewImage(true)
                                                                    .isDisplayCamera(true)
                                                                    .isGif(false)
                                                                    .setSelectedData(photoAdapter.getData())
                                                                    .forResult(new PhotoResultCallback(photoAdapter, null));
                                                        }
                                                    }),
                                            new PermissionItem(getString(R.string.permission_item_storage_title),
                                                    getString(R.string.permission_item_storage_label),
                                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                                    );
                                } else {
                                    permissionService.request(getAppCompat(), new PermissionExtra(
                                                    getString(R.string.request_permission),
                                                    getString(R.string.permission_camera_info),
                                                    getString(R.string.permission_camera_confirm),
                                                    new Task() {
                                                        @Override
                                                        public void execute() {
                                                            // Like the gallery path, the camera passes the
                                                            // current photos as selected data and returns
                                                            // through a PhotoResultCallback bound to
                                                            // photoAdapter.
                                                            PictureSelector.create(getActivity())
                                                                    .openCamera(SelectMimeType.ofImage())
                                                                    .setCompressEngine(new CompressEngineFactory())
                                                                    .setSelectedData(photoAdapter.getData())
                                                                    .forResult(new PhotoResultCallback(photoAdapter, null));
                                                        }
                                                    }),
                                            new PermissionItem(getString(R.string.permission_item_camera_title),
                                                    getString(R.string.permission_item_camera_label),
                                                    new String[]{Manifest.permission.CAMERA})
                                    );
                                }
                                return false;
                            }
                        });
            }
        });
        photoAdapter.setOnItemClickListener(this::previewPhotos);
        // Each row listener is its own class that holds this activity and changes its
        // package-private fields directly.
        viewBinding.layoutToday.setOnClickListener(new TodayClickListener(this));
        viewBinding.layoutTomorrow.setOnClickListener(new TomorrowClickListener(this));
        viewBinding.layoutAddress.setOnClickListener(new AddressClickListener(this));
        viewBinding.layoutCoupon.setOnClickListener(new CouponClickListener(this));
        viewBinding.layoutChargeDetail.setOnClickListener(new ChargeDetailClickListener(this));
        viewBinding.ivAgree.setOnClickListener(new AgreeToggleClickListener(this));
        viewBinding.btnSubmit.setOnClickListener(new SubmitClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        // Registers the loading, empty, error and service-empty states over layoutContent. A
        // reload from any of them repeats the house request, the same call loadData makes.
        loadService = new LoadingManager.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new DtdEmptyCallback())
                .build()
                .register(viewBinding.layoutContent, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        presenter.loadHouses(true);
                    }
                });
        ClickUtils.applyGlobalDebouncing(viewBinding.btnSubmit);
        // The permission service is looked up by route and handles every photo and camera
        // permission prompt above.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        couponAdapter = new DtdEditCouponUseAdapter(new ArrayList<>());
        viewBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Animations are turned off because updateCouponViews swaps the whole coupon data set on
        // each refresh.
        viewBinding.rvCoupon.setItemAnimator(null);
        couponAdapter.bindToRecyclerView(viewBinding.rvCoupon);
        getTitleBar().setTitle(title);
        // The horizontal service strip appears only with two or more services. With one service it
        // stays hidden and that service is used directly.
        if (CollectionUtils.isNotEmpty(serviceList) && serviceList.size() > 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewBinding.rvService.setLayoutManager(linearLayoutManager);
            serviceMenuAdapter = new DtdServiceMenuAdapter(serviceList);
            serviceMenuAdapter.bindToRecyclerView(viewBinding.rvService);
            if (selectedService != null) {
                serviceMenuAdapter.setSelectedService(selectedService);
            } else {
                serviceMenuAdapter.setSelectedService(serviceList.get(0));
            }
            // The strip scrolls so the chosen service is visible, for example one passed in the
            // "service" extra that sits far down the list.
            Integer position = serviceMenuAdapter.getSelectedPosition();
            if (position != null) {
                viewBinding.rvService.scrollToPosition(position);
            }
            viewBinding.rvService.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rvService.setVisibility(View.GONE);
        }
        // The layout manager and the spacing decoration both use four columns; keep the two counts
        // equal or the spacing will misalign.
        FullyGridLayoutManager mFullyGridLayoutManager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.rvPicture.setLayoutManager(mFullyGridLayoutManager);
        viewBinding.rvPicture.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8), false));
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        photoAdapter.setSelectMax(MAX_PICTURE_COUNT);
        viewBinding.rvPicture.setAdapter(photoAdapter);
        // Builds the agreement line from a plain prefix and a clickable, blue, non-underlined
        // title that opens config's service link. LinkMovementMethod is what lets the span receive
        // taps.
        SpannableString normalText = new SpannableString("我已同意");
        SpannableString serviceText = new SpannableString("《" + AppConfig.AppName + "跑腿服务协议》");
        serviceText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageLauncher.open(config.getServiceLink());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.label_blue));
                ds.setUnderlineText(false);
            }
        }, 0, serviceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvAgreement.append(normalText);
        viewBinding.tvAgreement.append(serviceText);
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void loadData() {
        presenter.loadHouses(true);
    }

    private void previewPhotos(View view, int position) {
        // With no photos nothing opens. Otherwise a full-screen preview opens at the tapped
        // position over the whole list.
        ArrayList<LocalMedia> selectList = photoAdapter.getData();
        if (selectList.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, true, selectList);
        }
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void hideLoading() {
        loadService.showSuccess();
    }

    @Override
    public void showError(String errorCode, String errorInfo) {
        showToast(errorInfo);
    }

    @Override
    public void showCommitResult(boolean result, String requestId, String resultInfo) {
        if (result) {
            loadService.showCallback(ErrorCallback.class);
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView textView = view.findViewById(R.id.message_text);
                    textView.setText(resultInfo);
                }
            });
        } else {
            showToast(resultInfo);
        }
    }

    @Override
    public void showHouses(List<House> list) {
        // Keeps the full list for the address picker and preselects the first house as the
        // receiving address. An empty or null list leaves any earlier address in place.
        houseList = list;
        if (CollectionUtils.isNotEmpty(list)) {
            House house = list.get(0);
            receiveAddress = new DtdReceiveAddress(Long.valueOf(house.getBurId()), house.getHinfo());
        }
        updateAddressView();
    }

    @Override
    public void showWarning(String requestId, String resultInfo) {
        // A "Canceled" warning is dropped silently. Any other warning is shown and clears the
        // price, so no stale amount stays on screen.
        if (TextUtils.equals(resultInfo, "Canceled")) return;
        showToast(resultInfo);
        priceResult = null;
        updatePriceViews();
    }

    @Override
    public void showPriceResult(DtdCalcPriceResult result) {
        priceResult = result;
        updatePriceViews();
        // Clears and refills one list instead of replacing it. It adds the result's available
        // coupons, then its selected ones; a null result leaves the list empty before the coupon
        // views redraw.
        if (selectedCoupons == null) {
            selectedCoupons = new ArrayList<>();
        }
        selectedCoupons.clear();
        if (priceResult != null) {
            if (CollectionUtils.isNotEmpty(priceResult.getAvailableCouponList())) {
                selectedCoupons.addAll(priceResult.getAvailableCouponList());
            }
            if (CollectionUtils.isNotEmpty(priceResult.getSelectedCouponList())) {
                selectedCoupons.addAll(priceResult.getSelectedCouponList());
            }
        }
        updateCouponViews();
    }

    @Override
    public void showCoupons(List<DtdCoupon> list) {
        // The number of owned coupons is shown only while nothing is selected, as decided in
        // updateCouponViews.
        couponList = list;
        updateCouponViews();
    }

    @Override
    public void showCommitSuccess() {
        viewBinding.tvPrice.setText("");
    }

    @Override
    public void showCommitOrderResult(DtdCommitOrderResult result) {
        // Finishing after opening the result page keeps Back from returning to a form that was
        // already submitted.
        ARouter.getInstance()
                .build("/Dtd/ActivityCommitResult")
                .withParcelable("result", result)
                .navigation();
        finish();
    }

    void updateAgreeCheckbox() {
        viewBinding.ivAgree.setImageResource(agreed ? R.mipmap.user_agree_check_selected : R.mipmap.user_agree_check_normal);
    }

    private void updatePriceViews() {
        // Without a charge rule, both the price and the rule description are cleared and hidden.
        if (chargeRule == null) {
            viewBinding.tvPrice.setText("");
            viewBinding.layoutChargeRule.setVisibility(View.GONE);
            return;
        }
        if (priceResult != null) {
            // A positive total shows the result's real amount, plus a discount row when the coupon
            // amount is positive; a total of zero or less shows "free". Example: total 20 with
            // coupon 5 shows the real amount and a discount row of 5.
            if (priceResult.getTotalMoney() > 0) {
                viewBinding.tvPrice.setText(CommonUtils.formatMoney(priceResult.getRealMoney(), true));
                if (priceResult.getCouponMoney() > 0) {
                    viewBinding.layoutDiscount.setVisibility(View.VISIBLE);
                    viewBinding.tvDiscount.setText("已优惠 " + CommonUtils.formatMoney(priceResult.getCouponMoney(), true));
                } else {
                    viewBinding.layoutDiscount.setVisibility(View.GONE);
                    viewBinding.tvDiscount.setText("");
                }
            } else {
                viewBinding.tvPrice.setText("免费");
                viewBinding.layoutDiscount.setVisibility(View.GONE);
            }
        } else {
            viewBinding.tvPrice.setText("");
        }
        // Only volume-based and specification-based rules show their description text.
        if (chargeRule == DtdServiceChargeRule.VolumePay || chargeRule == DtdServiceChargeRule.SpecificationPay) {
            viewBinding.layoutChargeRule.setVisibility(View.VISIBLE);
            viewBinding.tvChargeRule.setText(chargeRule.getDescs());
        } else {
            viewBinding.layoutChargeRule.setVisibility(View.GONE);
        }
    }

    private void updateCouponViews() {
        // Three states, checked in order: selected coupons are listed with their count; otherwise
        // the number of owned coupons is shown; otherwise a no-coupon row. Example: none selected
        // and 3 owned shows "3 张跑腿券" with the list hidden.
        if (CollectionUtils.isNotEmpty(selectedCoupons)) {
            viewBinding.layoutCouponSelected.setVisibility(View.VISIBLE);
            viewBinding.layoutCouponAvailable.setVisibility(View.GONE);
            viewBinding.layoutNoCoupon.setVisibility(View.GONE);
            viewBinding.tvSelectedCoupon.setText("已选择 " + selectedCoupons.size() + " 张");
            couponAdapter.setNewData(selectedCoupons);
            viewBinding.rvCoupon.setVisibility(View.VISIBLE);
        } else if (CollectionUtils.isNotEmpty(couponList)) {
            viewBinding.layoutCouponSelected.setVisibility(View.GONE);
            viewBinding.layoutCouponAvailable.setVisibility(View.VISIBLE);
            viewBinding.layoutNoCoupon.setVisibility(View.GONE);
            viewBinding.tvCouponCount.setText(couponList.size() + " 张跑腿券");
            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.rvCoupon.setVisibility(View.GONE);
        } else {
            viewBinding.layoutCouponSelected.setVisibility(View.GONE);
            viewBinding.layoutCouponAvailable.setVisibility(View.GONE);
            viewBinding.layoutNoCoupon.setVisibility(View.VISIBLE);
            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.rvCoupon.setVisibility(View.GONE);
        }
    }

    private void updateAddressView() {
        if (receiveAddress != null) {
            viewBinding.tvAddress.setText(receiveAddress.getBurName());
        } else {
            viewBinding.tvAddress.setText("");
        }
    }

    private void onServiceSelected() {
        // Switching service resets the description text and shows the service note only when there
        // is one. It then replaces the coupons with an empty list and asks for a new price with
        // that empty list.
        chargeRule = DtdServiceChargeRule.obtain(selectedService.getChargeRule());
        viewBinding.etContent.setHint("请填写需求信息");
        viewBinding.etContent.setText("");
        if (!TextUtils.isEmpty(selectedService.getContent())) {
            viewBinding.layoutServiceContent.setVisibility(View.VISIBLE);
            viewBinding.tvServiceContent.setText(selectedService.getContent());
        } else {
            viewBinding.layoutServiceContent.setVisibility(View.GONE);
        }
        selectedCoupons = new ArrayList<>();
        updateCouponViews();
        presenter.calculatePrice(selectedService.getId(), chargeRule, null, 1, selectedCoupons, true);
    }

    void updateTimeTypeViews() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the state unchanged. An address result replaces the
        // address; a coupon result replaces the selection and asks for a new price with the new
        // coupons.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            receiveAddress = data.getParcelableExtra("receiveAddress");
            updateAddressView();
        } else if (requestCode == REQUEST_CODE_COUPON && resultCode == RESULT_OK) {
            selectedCoupons = data.getParcelableArrayListExtra("selectedCoupons");
            updateCouponViews();
            presenter.calculatePrice(selectedService.getId(), chargeRule, null, 1, selectedCoupons, false);
        }
    }

    private void showAgreementDialog() {
        // Built only when canSubmit finds the agreement unchecked. The link opens the same service
        // page as the inline agreement text.
        CharSequence message = new SpanUtils()
                .append("\n")
                .append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
                .append("《" + AppConfigUtils.getAppName() + "跑腿服务协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebPageLauncher.open(config.getServiceLink());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                })
                .append("。")
                .create();
        MessageDialog.s8(com.kongzue.dialogx.style.c_2.p())
                .C9(message)
                .K9("同意", new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Agreeing checks the box and submits at once with the same payload as
                        // SubmitClickListener, so the user need not tap submit again. If the
                        // description is blank, the hint text is sent instead.
                        agreed = true;
                        updateAgreeCheckbox();
                        String message = viewBinding.etContent.getText().toString();
                        if (TextUtils.isEmpty(message)) {
                            message = viewBinding.etContent.getHint().toString();
                        }
                        DtdEditTimeRange dtdEditTimeRange = buildTimeRange();
                        List<File> pictures = CommonUtils.toFileList(photoAdapter.getData());
                        presenter.commitOrder(
                                receiveAddress,
                                selectedService.getId(),
                                selectedCoupons,
                                dtdEditTimeRange.getBeginMillis() / 1000,
                                dtdEditTimeRange.getEndMillis() / 1000,
                                message, pictures
                        );
                        return false;
                    }
                })
                .l9("不同意")
                .qa(getActivity());
    }

    boolean canSubmit() {
        // The checks run in order: address, day, description, agreement. Each stops at the first
        // failure with a toast, except the agreement, which opens a dialog that can still send the
        // order.
        if (receiveAddress == null) {
            showToast("请选择收货地址");
            return false;
        }
        if (timeType == null) {
            showToast("请选择预约时间");
            return false;
        } else if (TextUtils.isEmpty(viewBinding.etContent.getText())) {
            showToast("请输入需求信息");
            return false;
        } else if (!agreed) {
            showAgreementDialog();
            return false;
        }
        return true;
    }

    // Covers the whole selected day, from 00:00:00.000 to 23:59:59.999
    DtdEditTimeRange buildTimeRange() {
        DtdEditTimeRange range = new DtdEditTimeRange();
        Calendar calendar = Calendar.getInstance();
        // Example: choosing Tomorrow at 15:30 moves the calendar one day ahead first. Resetting
        // the time fields then gives that next day from midnight, while the date from getInstance
        // is kept.
        if (timeType == DtdTimeType.Tomorrow) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        range.setBeginMillis(calendar.getTimeInMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        range.setEndMillis(calendar.getTimeInMillis());
        return range;
    }
}
