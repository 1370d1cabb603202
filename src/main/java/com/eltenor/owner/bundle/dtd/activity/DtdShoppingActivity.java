/*
 * Collects an errand-purchase order and submits it through the presenter: receive address, pickup
 * site, today or tomorrow, an estimated goods fee, a goods description, up to nine photos, coupons
 * and agreement to the service terms. onBeforeInitView reads the intent extras, and onBindView
 * builds the views. If no service was found, onBindView shows an empty state; otherwise it loads
 * houses and prices the chosen service. The presenter answers through the show* callbacks, which
 * store results in fields and call the matching refresh* method. The package-private fields are
 * read and written directly by the separate click-listener classes. Those listeners open picker
 * screens whose results come back through onActivityResult, keyed by request code.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
import com.eltenor.owner.base.architecture.web.WebLauncher2;
import com.eltenor.owner.base.architecture.widget.AppPicturePhotoAdapter;
import com.eltenor.owner.base.architecture.widget.PhotoResultListener;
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
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.bean.entity.house.House;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdEditCouponUseAdapter;
import com.eltenor.owner.bundle.dtd.adapter.DtdServiceMenuAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdShoppingContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditShoppingBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdShoppingPresenter;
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
import com.meltevel.community.common.weiget.pictureselector.CompressEngineFactory;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fields without a modifier are package-private so the click-listener classes in this package can
 * read and change them directly. Anything renamed or made private here breaks those listeners.
 */
@Route(path = "/Dtd/ActivityShopping")
public class DtdShoppingActivity extends BaseMvpActivity2<DtdActivityEditShoppingBinding, DtdShoppingContract.Presenter> implements DtdShoppingContract.View {

    /**
     * Request codes for the picker screens. The listener classes pass the same values as literals
     * (101, 102, 103, 104), so a change here must be made there too.
     */
    private static final int REQUEST_HOUSE_ADDRESS = 101;
    private static final int REQUEST_SITE = 102;
    private static final int REQUEST_SERVICE_RULE = 103;
    private static final int REQUEST_COUPON = 104;
    /**
     * One cap shared by the gallery picker's maximum selection and the photo adapter's selectMax,
     * so both stop at nine pictures.
     */
    private static final int MAX_PICTURE_COUNT = 9;


    /**
     * Wraps contentLayout and switches it between the loading, empty, error and service-not-found
     * layouts registered in initViews.
     */
    private LoadService loadService;
    private String title;
    private DtdConfig config;
    /**
     * The service being ordered. It comes from the intent or from the menu. Once onBindView takes
     * the load branch it is non-null, and loadServiceDetail and both submit paths dereference it.
     */
    DtdService service;
    /**
     * Derived from service in loadServiceDetail. While it is null, refreshPriceView clears the
     * price and hides the rule section, and the charge-detail listener does nothing.
     */
    DtdServiceChargeRule chargeRule;
    private List<DtdService> serviceList;
    private DtdServiceMenuAdapter serviceMenuAdapter;
    /**
     * Defaults to the first house in showHouses and is replaced by the address picker's result.
     * validateInput refuses to submit while it is null.
     */
    DtdReceiveAddress receiveAddress;
    /**
     * Defaults to the first site in showServiceSites and is replaced by the site picker's result.
     * validateInput refuses to submit while it is null.
     */
    DtdServiceSite serviceSite;
    /**
     * Set to Today in onBindView and switched by the Today/Tomorrow listeners. buildTimeRange
     * reads it to pick the day, and validateInput rejects null.
     */
    DtdTimeType timeType;
    private List<DtdCoupon> coupons;
    /**
     * Replaced with an empty list on every service change, rebuilt from each price result, and
     * overwritten by the coupon picker. The same list is sent to calculatePrice, to the coupon
     * picker and to commitOrder.
     */
    ArrayList<DtdCoupon> selectedCoupons;
    private DtdEditCouponUseAdapter couponAdapter;
    /**
     * Kept only to be handed to the address and site picker screens.
     */
    List<House> houseList;
    List<DtdServiceSite> siteList;
    AppPicturePhotoAdapter photoAdapter;
    private PermissionService permissionService;
    /**
     * Starts true in onBindView. When it is false, validateInput opens the agreement dialog
     * instead of submitting.
     */
    boolean agreed;
    /**
     * The latest price result. It is set to null when a warning arrives, which blanks the price
     * text, and it is passed as is to the charge-detail dialog.
     */
    DtdCalcPriceResult calcPriceResult;

    @Override
    protected DtdShoppingContract.Presenter createPresenter() {
        return new DtdShoppingPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // An explicit "service" extra wins. Without one, the first entry of "serviceList" is used,
        // and with neither, service stays null and onBindView shows the not-found state.
        title = getIntent().getStringExtra("title");
        config = getIntent().getParcelableExtra("config");
        serviceList = getIntent().getParcelableArrayListExtra("serviceList");
        service = getIntent().getParcelableExtra("service");
        if (service == null && CollectionUtils.isNotEmpty(serviceList)) {
            service = serviceList.get(0);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // initViews must run first because bindListeners calls methods on photoAdapter, which
        // initViews creates, and checks serviceMenuAdapter.
        initViews();
        bindListeners();
        if (service == null) {
            loadService.showCallback(DtdEmptyCallback.class);
            // The transport fills in the message text on the not-found layout; it runs after the
            // callback has been shown.
            loadService.setCallBack(DtdEmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tv_message = view.findViewById(R.id.tv_message);
                    tv_message.setText("未找到相关的服务");
                }
            });
        } else {
            // Order matters: loadServiceDetail sets chargeRule and empties selectedCoupons before
            // the coupon view is redrawn at the end of this branch.
            loadData();
            timeType = DtdTimeType.Today;
            refreshTimeView();
            loadServiceDetail();
            agreed = true;
            refreshAgreeCheck();
            refreshCouponView();
        }
    }

    private void bindListeners() {
        // serviceMenuAdapter exists only when there is more than one service, so with a single
        // service no menu listener is set.
        if (serviceMenuAdapter != null) {
            serviceMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int viewId = view.getId();
                    if (viewId == R.id.item_container) {
                        DtdService item = (DtdService) adapter.getItem(position);
                        if (item == null) {
                            return;
                        }
                        // Tapping the service that is already selected returns early. This keeps
                        // the typed goods text and the coupon choice, which loadServiceDetail
                        // would otherwise reset.
                        if (serviceMenuAdapter.getSelectedService() != null) {
                            if (item.getId().equals(serviceMenuAdapter.getSelectedService().getId())) {
                                return;
                            }
                        }
                        serviceMenuAdapter.setSelectedService(item);
                        service = item;
                        // Switching service clears the goods field and the coupon selection and
                        // asks for a new price.
                        loadServiceDetail();
                    }
                }
            });
        }
        // The add-photo tile opens a bottom menu. Index 0 opens the gallery; any other index opens
        // the camera.
        photoAdapter.setOnAddPicClickListener(new AppPicturePhotoAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                List<String> menuList = new ArrayList<>();
                menuList.add("选择相册图片");
                menuList.add("拍照");
                BottomMenu.cc(menuList.toArray(new String[]{}))
                        .B8("取消")
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                if (index == 0) {
                                    // The gallery opens only from the Task given to
                                    // permissionService along with the storage permission item, so
                                    // the picker starts from that request's callback.
                                    permissionService.request(getAppCompat(), new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_choose_photo_info), getString(R.string.permission_choose_photo_confirm), new Task() {
                                        @Override
                                        public void execute() {
                                            PictureSelector.create(getActivity())
                                                    .openGallery(SelectMimeType.ofImage())
                                                    .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                                                        @Override
                                                        public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                                                            return PermissionUtils.isGranted(permissionArray);
                                                        }

                                                        @Override
                                                        public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                                                            // When CAMERA is already granted, the picker is
                                                            // answered at once without showing the explanation
                                                            // dialog.
                                                            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                                                call.onCall(permissionArray, true);
                                                            } else {
                                                                permissionService.request(getAppCompat(), new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_camera_info), getString(R.string.permission_camera_confirm), () -> call.onCall(permissionArray, true)), new PermissionItem(getString(R.string.permission_item_camera_title), getString(R.string.permission_item_camera_label), new String[]{Manifest.permission.CAMERA}));
                                                            }
                                                        }
                                                    })
                                                    .setImageEngine(ImageEngineFactory.create())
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
                                                    .forResult(new PhotoResultListener(photoAdapter, null));
                                        }
                                    }), new PermissionItem(getString(R.string.permission_item_storage_title), getString(R.string.permission_item_storage_label), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}));
                                } else {
                                    // The camera path requests only the CAMERA permission, and its
                                    // picker uses just the compression engine and the current
                                    // selection.
                                    permissionService.request(getAppCompat(), new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_camera_info), getString(R.string.permission_camera_confirm), new Task() {
                                        @Override
                                        public void execute() {
                                            PictureSelector.create(getActivity())
                                                    .openCamera(SelectMimeType.ofImage())
                                                    .setCompressEngine(new CompressEngineFactory())
                                                    .setSelectedData(photoAdapter.getData())
                                                    .forResult(new PhotoResultListener(photoAdapter, null));
                                        }
                                    }), new PermissionItem(getString(R.string.permission_item_camera_title), getString(R.string.permission_item_camera_label), new String[]{Manifest.permission.CAMERA}));

                                }
                                return false;
                            }
                        });
            }
        });
        // Tapping a photo opens a full-screen preview starting at that position.
        photoAdapter.setOnItemClickListener((v, position) -> previewPictures(v, position));
        // Each listener keeps a reference to this activity and works on its package-private
        // fields; see the listener classes for what each one does.
        viewBinding.todayLayout.setOnClickListener(new TodayClickListener(this));
        viewBinding.tomorrowLayout.setOnClickListener(new TomorrowClickListener(this));
        viewBinding.receiveAddressLayout.setOnClickListener(new HouseAddressClickListener(this));
        viewBinding.pickupSiteLayout.setOnClickListener(new SiteClickListener(this));
        viewBinding.serviceRuleLayout.setOnClickListener(new ServiceRuleClickListener(this));
        viewBinding.couponLayout.setOnClickListener(new ChooseCouponClickListener(this));
        viewBinding.chargeDetailLayout.setOnClickListener(new ChargeDetailClickListener(this));
        viewBinding.ivAgree.setOnClickListener(new AgreeToggleClickListener(this));
        viewBinding.btnSubmit.setOnClickListener(new SubmitOrderClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        // A reload from the error or empty layout asks the presenter for houses again, with the
        // same argument loadData uses.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new DtdEmptyCallback())
                .build()
                .register(viewBinding.contentLayout, new Callback.OnReloadListener() {

                    @Override
                    public void onReload(View v) {
                        presenter.loadHouses(true);
                    }
                });
        ClickUtils.applyPressedEffect(viewBinding.btnSubmit);
        // The permission service is looked up through the router by path and cast; every photo
        // action depends on it.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        couponAdapter = new DtdEditCouponUseAdapter(new ArrayList<>());
        viewBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.rvCoupon.setItemAnimator(null);
        couponAdapter.bindToRecyclerView(viewBinding.rvCoupon);

        // The menu keeps the intent's service selected and scrolls to it. Because onBeforeInitView
        // already falls back to the first list entry, the else branch runs only if service is
        // still null.
        getTitleBar().setTitle(title);
        // The service menu is only shown when there is more than one service to choose from
        if (CollectionUtils.isNotEmpty(serviceList) && serviceList.size() > 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.rvServiceMenu.setLayoutManager(layoutManager);
            serviceMenuAdapter = new DtdServiceMenuAdapter(serviceList);
            serviceMenuAdapter.bindToRecyclerView(viewBinding.rvServiceMenu);
            if (service != null) {
                serviceMenuAdapter.setSelectedService(service);
            } else {
                serviceMenuAdapter.setSelectedService(serviceList.get(0));
            }
            // getSelectedPosition may return null, in which case the menu is not scrolled.
            Integer selectedPosition = serviceMenuAdapter.getSelectedPosition();
            if (selectedPosition != null) {
                viewBinding.rvServiceMenu.scrollToPosition(selectedPosition);
            }
            viewBinding.rvServiceMenu.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rvServiceMenu.setVisibility(View.GONE);
        }
        // Photos sit in a four-column grid with 8dp spacing; the picker's setImageSpanCount(4)
        // uses the same column count.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.rvPicture.setLayoutManager(layoutManager);
        viewBinding.rvPicture.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8), false));
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        photoAdapter.setSelectMax(MAX_PICTURE_COUNT);
        viewBinding.rvPicture.setAdapter(photoAdapter);
        // Only the second span, the agreement title, is clickable; it opens
        // config.getServiceLink(). LinkMovementMethod is what lets a ClickableSpan in a TextView
        // receive taps.
        SpannableString span1 = new SpannableString("我已同意");
        SpannableString span2 = new SpannableString("《" + AppConfig.AppName + "跑腿服务协议》");
        span2.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                WebLauncher2.openUrl(config.getServiceLink());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.label_blue));
                ds.setUnderlineText(false);
            }
        }, 0, span2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvAgreement.append(span1);
        viewBinding.tvAgreement.append(span2);
        viewBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Builds the range from the start to the end of the chosen day
    final DtdEditTimeRange buildTimeRange() {
        // Example: with timeType Tomorrow, the calendar moves ahead one day, begin is that day at
        // 00:00:00.000 and end is 23:59:59.999. The span is 86,399,999 ms, which the submit paths
        // divide by 1000 to get seconds. Today or any other non-null value keeps the current date.
        DtdEditTimeRange timeRange = new DtdEditTimeRange();
        Calendar c = Calendar.getInstance();
        if (timeType == DtdTimeType.Tomorrow) {
            c.add(Calendar.DATE, 1);
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        timeRange.setBeginMillis(c.getTimeInMillis());
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        timeRange.setEndMillis(c.getTimeInMillis());
        return timeRange;
    }

    private void loadData() {
        // Only houses are requested here. Sites, coupons and prices are stored when the presenter
        // calls the matching show* methods.
        presenter.loadHouses(true);
    }

    @Override
    public void showHouses(List<House> houseList) {
        // The first house becomes the default receive address, built from its burId converted to
        // Long and its hinfo. With an empty list, any earlier address is kept and redrawn.
        this.houseList = houseList;
        if (CollectionUtils.isNotEmpty(houseList)) {
            House house = houseList.get(0);
            receiveAddress = new DtdReceiveAddress(Long.valueOf(house.getBurId()), house.getHinfo());
        }
        refreshAddressView();
    }

    @Override
    public void showServiceSites(List<DtdServiceSite> siteList) {
        // The first site becomes the default pickup site. With an empty list, the previous site is
        // kept.
        this.siteList = siteList;
        if (CollectionUtils.isNotEmpty(siteList)) {
            serviceSite = siteList.get(0);
        }
        refreshSiteView();
    }

    @Override
    public void showCoupons(List<DtdCoupon> coupons) {
        // Stores the available coupons; refreshCouponView shows their count only while no coupon
        // is selected.
        this.coupons = coupons;
        refreshCouponView();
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
    public void showError(String tag, String error) {
        showToast(error);
    }

    @Override
    public void showWarning(String tag, String warning) {
        // A "Canceled" warning is ignored silently. Any other warning is shown and discards the
        // last price, so an outdated total is not left on screen.
        if (StringUtils2.equals(warning, "Canceled")) {
            return;
        }
        showToast(warning);
        calcPriceResult = null;
        refreshPriceView();
    }

    @Override
    public void showCommitSuccess() {
        viewBinding.tvPrice.setText("");
    }

    final void refreshAgreeCheck() {
        viewBinding.ivAgree.setImageResource(agreed ? R.mipmap.user_agree_check_selected : R.mipmap.user_agree_check_normal);
    }

    final void refreshTimeView() {
        // A timeType other than Today or Tomorrow, including null, leaves both radios unselected.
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

    private void refreshPriceView() {
        // With no charge rule, the price and rule section are cleared. Otherwise there are three
        // cases. Example: totalMoney 12 with couponMoney 3 shows realMoney and a discount line for
        // 3. totalMoney 0 shows the free label and hides the discount line. A null result blanks
        // the price.
        if (chargeRule == null) {
            viewBinding.tvPrice.setText("");
            viewBinding.chargeRuleLayout.setVisibility(View.GONE);
        } else {
            if (calcPriceResult != null) {
                if (calcPriceResult.getTotalMoney() > 0) {
                    viewBinding.tvPrice.setText(MoneyFormatter.format(calcPriceResult.getRealMoney().doubleValue(), true));
                    if (calcPriceResult.getCouponMoney() > 0) {
                        viewBinding.couponMoneyLayout.setVisibility(View.VISIBLE);
                        viewBinding.tvCouponMoney.setText("已优惠 " + MoneyFormatter.format(calcPriceResult.getCouponMoney(), true));
                    } else {
                        viewBinding.couponMoneyLayout.setVisibility(View.GONE);
                        viewBinding.tvCouponMoney.setText("");
                    }
                } else {
                    viewBinding.tvPrice.setText("免费");
                    viewBinding.couponMoneyLayout.setVisibility(View.GONE);
                }
            } else {
                viewBinding.tvPrice.setText("");
            }
            // The rule description is shown only for VolumePay and SpecificationPay; every other
            // rule hides it.
            if (chargeRule == DtdServiceChargeRule.VolumePay || chargeRule == DtdServiceChargeRule.SpecificationPay) {
                viewBinding.chargeRuleLayout.setVisibility(View.VISIBLE);
                viewBinding.tvChargeRuleDesc.setText(chargeRule.getDescs());
            } else {
                viewBinding.chargeRuleLayout.setVisibility(View.GONE);
            }
        }
    }

    private void refreshCouponView() {
        // There are three mutually exclusive states, and selected coupons take priority. Example:
        // selectedCoupons is empty and coupons holds 3 items, so the available count reads 3 and
        // the list is emptied and hidden. If both lists are empty, only the no-coupon label is
        // visible.
        if (CollectionUtils.isNotEmpty(selectedCoupons)) {
            viewBinding.couponSelectedLayout.setVisibility(View.VISIBLE);
            viewBinding.couponAvailableLayout.setVisibility(View.GONE);
            viewBinding.tvNoCoupon.setVisibility(View.GONE);
            viewBinding.tvCouponSelected.setText("已选择 " + selectedCoupons.size() + " 张");
            couponAdapter.setNewData(selectedCoupons);
            viewBinding.rvCoupon.setVisibility(View.VISIBLE);
        } else if (CollectionUtils.isNotEmpty(coupons)) {
            viewBinding.couponSelectedLayout.setVisibility(View.GONE);
            viewBinding.couponAvailableLayout.setVisibility(View.VISIBLE);
            viewBinding.tvNoCoupon.setVisibility(View.GONE);
            viewBinding.tvCouponCount.setText(coupons.size() + " 张跑腿券");
            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.rvCoupon.setVisibility(View.GONE);
        } else {
            viewBinding.couponSelectedLayout.setVisibility(View.GONE);
            viewBinding.couponAvailableLayout.setVisibility(View.GONE);
            viewBinding.tvNoCoupon.setVisibility(View.VISIBLE);
            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.rvCoupon.setVisibility(View.GONE);
        }
    }

    private void refreshAddressView() {
        if (receiveAddress != null) {
            // Only getBurName is shown; a null address clears the text.
            viewBinding.tvReceiveAddress.setText(receiveAddress.getBurName());
        } else {
            viewBinding.tvReceiveAddress.setText("");
        }
    }

    private void loadServiceDetail() {
        // Resets everything tied to the previous service: the charge rule, the goods hint and
        // text, and the coupon selection. It then requests a price with the new empty coupon list.
        // Coupon changes from the picker send false as the last argument instead of true.
        chargeRule = DtdServiceChargeRule.obtain(service.getChargeRule());
        viewBinding.etGoods.setHint("请填写想要代买的商品和数量");
        viewBinding.etGoods.setText("");
        if (!StringUtils2.isEmpty(service.getContent())) {
            viewBinding.serviceContentLayout.setVisibility(View.VISIBLE);
            viewBinding.tvServiceContent.setText(service.getContent());
        } else {
            viewBinding.serviceContentLayout.setVisibility(View.GONE);
        }
        selectedCoupons = new ArrayList<>();
        refreshCouponView();
        presenter.calculatePrice(service.getId(), chargeRule, null, 1, selectedCoupons, true);
    }

    private void refreshSiteView() {
        if (serviceSite != null) {
            viewBinding.tvPickupSite.setText(serviceSite.getName());
        } else {
            viewBinding.tvPickupSite.setText("");
        }
    }

    final boolean validateInput() {
        // Checks run in order and stop at the first failure, which shows a toast. Agreement is
        // checked last, so the dialog opened from there can submit without checking again.
        if (receiveAddress == null) {
            showToast("请选择收货地址");
            return false;
        }
        if (serviceSite == null) {
            showToast("请选择取货地址");
            return false;
        }
        String orderFeeContent = viewBinding.etEstimatedPrice.getText().toString();
        if (StringUtils2.isEmpty(orderFeeContent)) {
            showToast("请输入预估商品费用");
            return false;
        }
        // The fee must parse as a double and be non-zero. Example: "abc" throws and shows the
        // invalid-fee toast, and "0" or "0.0" parse to zero and are rejected.
        try {
            Double orderFee = Double.valueOf(Double.parseDouble(orderFeeContent));
            if (orderFee == 0) {
                showToast("请输入正确的预估商品费用");
                return false;
            }
        } catch (Exception e) {
            showToast("请输入正确的参考预估商品费用");
            return false;
        }
        if (timeType == null) {
            showToast("请选择预约时间");
            return false;
        }
        String target = viewBinding.etGoods.getText().toString();
        // A blank goods description, such as only spaces, is rejected.
        if (DateUtils.isBlank(target)) {
            showToast("请填写想要代买的商品和数量");
            return false;
        }
        if (!agreed) {
            showAgreementDialog();
            return false;
        }
        return true;
    }

    @Override
    public void showPriceResult(DtdCalcPriceResult result) {
        // The price view is refreshed first. Then selectedCoupons is cleared and refilled from the
        // result, with the available list first and the selected list appended after it. A null
        // result leaves the list empty.
        calcPriceResult = result;
        refreshPriceView();
        if (selectedCoupons == null) {
            selectedCoupons = new ArrayList<>();
        }
        selectedCoupons.clear();
        if (calcPriceResult != null) {
            if (CollectionUtils.isNotEmpty(result.getAvailableCouponList())) {
                selectedCoupons.addAll(result.getAvailableCouponList());
            }
            if (CollectionUtils.isNotEmpty(result.getSelectedCouponList())) {
                selectedCoupons.addAll(result.getSelectedCouponList());
            }
        }
        refreshCouponView();
    }

    @Override
    public void showCommitOrderResult(DtdCommitOrderResult result) {
        // Passes the commit result to the result screen, then closes this form.
        ARouter.getInstance().build("/Dtd/ActivityCommitResult").withParcelable("result", result).navigation();
        finish();
    }

    @Override
    public void showCommitResult(boolean success, String status, String message) {
        // When success is true, the content area is replaced by the ErrorCallback layout with
        // message written into its message_text. When it is false, the message only appears as a
        // toast.
        if (success) {
            loadService.showCallback(ErrorCallback.class);
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tv_message = view.findViewById(R.id.message_text);
                    tv_message.setText(message);
                }
            });
        } else {
            showToast(message);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled pickers leave the current values
        // unchanged.
        if (requestCode == REQUEST_HOUSE_ADDRESS && resultCode == RESULT_OK) {
            receiveAddress = data.getParcelableExtra("receiveAddress");
            refreshAddressView();
        } else if (requestCode == REQUEST_SITE && resultCode == RESULT_OK) {
            serviceSite = data.getParcelableExtra("site");
            refreshSiteView();
        } else if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK) {
            selectedCoupons = data.getParcelableArrayListExtra("selectedCoupons");
            refreshCouponView();
            // A new coupon choice from the picker is shown right away and sent for a new price
            // with false as the last argument.
            presenter.calculatePrice(service.getId(), chargeRule, null, 1, selectedCoupons, false);
        }
    }

    /**
     * Reached only from validateInput after every other check has passed. Its agree button marks
     * agreement and submits at once.
     */
    private void showAgreementDialog() {
        SpannableStringBuilder span = new SpanUtils()
                .append("\n")
                .append("为了更好地保障您的合法权益，请您阅读并同意以下协议").append("《" + AppInfoUtils.getAppName() + "跑腿服务协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebLauncher2.openUrl(config.getServiceLink());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                }).append("。").create();
        MessageDialog.build(com.kongzue.dialogx.style.c_2.p())
                .C9(span)
                .K9("同意", new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Agreeing submits the order right away
                        agreed = true;
                        refreshAgreeCheck();
                        // This parse cannot fail here, because validateInput already parsed the
                        // same text before opening the dialog.
                        Double buyAmount = Double.parseDouble(viewBinding.etEstimatedPrice.getText().toString());
                        String content = viewBinding.etGoods.getText().toString();
                        DtdEditTimeRange range = buildTimeRange();
                        List<File> images = MoneyFormatter.toFiles(photoAdapter.getData());
                        // This sends the same payload as SubmitOrderClickListener, with the time
                        // range converted to seconds, so a change to one must be copied to the
                        // other.
                        presenter.commitOrder(receiveAddress, serviceSite, service.getId(), buyAmount, selectedCoupons, range.getBeginMillis() / 1000, range.getEndMillis() / 1000, content, images);
                        return false;
                    }
                })
                .l9("不同意")
                .show(getActivity());
    }

    private void previewPictures(View v, int position) {
        // With no photos, a tap does nothing.
        ArrayList<LocalMedia> medias = photoAdapter.getData();
        if (medias.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, true, medias);
        }
    }

    /*
     * Flips the activity's agreement flag and redraws the checkbox icon; it never submits.
     */
    static class AgreeToggleClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        AgreeToggleClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            AgreeToggleClickListener.toggleAgreement(this, v);
        }

        static final void toggleAgreement(AgreeToggleClickListener listener, View v) {
            // The flag is only read at submit time, by validateInput.
            listener.activity.agreed = !listener.activity.agreed;
            listener.activity.refreshAgreeCheck();
        }
    }

    /*
     * Shows the charge breakdown dialog built from the activity's latest price result and charge rule.
     */
    static class ChargeDetailClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        ChargeDetailClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            ChargeDetailClickListener.showChargeDetail(this, v);
        }

        static final void showChargeDetail(ChargeDetailClickListener listener, View v) {
            // Nothing opens while the rule is still null or when it is Free. calcPriceResult may be
            // null after a warning and is passed to the dialog as is.
            if (listener.activity.chargeRule != null) {
                if (listener.activity.chargeRule != DtdServiceChargeRule.Free) {
                    new DtdEditChargeDetailDialog(listener.activity.getAppCompat(), listener.activity.calcPriceResult, listener.activity.chargeRule, null).show(listener.activity.getActivity());
                }
            }
        }
    }

    /*
     * Selects today as the order day by setting the activity's timeType to Today and redrawing the
     * radios. buildTimeRange reads the field later, at submit time.
     */
    static class TodayClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        TodayClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            TodayClickListener.selectToday(this, v);
        }

        static final void selectToday(TodayClickListener listener, View v) {
            // Only the field and icons change here; no new price or range is requested.
            listener.activity.timeType = DtdTimeType.Today;
            listener.activity.refreshTimeView();
        }
    }

    /*
     * Selects tomorrow as the order day by setting the activity's timeType to Tomorrow and redrawing
     * the radios. buildTimeRange then adds one day when the order is submitted.
     */
    static class TomorrowClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        TomorrowClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            TomorrowClickListener.selectTomorrow(this, v);
        }

        static final void selectTomorrow(TomorrowClickListener listener, View v) {
            // No price or range is requested here; the new value only matters at submit time.
            listener.activity.timeType = DtdTimeType.Tomorrow;
            listener.activity.refreshTimeView();
        }
    }
}
