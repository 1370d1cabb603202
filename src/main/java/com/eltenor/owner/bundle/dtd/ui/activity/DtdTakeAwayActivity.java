/*
 * Runs the form for placing a delivery order. The user picks a service, receive address, pickup
 * site, weight/size rule, day, quantity, coupons, remark and photos, and the form submits them
 * through a DtdTakeAwayContract.Presenter. onBeforeInitView reads the intent extras, then
 * onInitView builds the views, attaches listeners, creates the presenter and seeds defaults.
 * Picker screens opened by the sibling click listeners send choices back through onActivityResult.
 * Each change of service, rule, count or coupons asks the presenter for a new price, and the
 * presenter answers through the show* callbacks, which store results in the shared fields and
 * refresh the matching views.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.util.MinMaxInputFilter;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.widget.AppPicturePhotoAdapter;
import com.eltenor.owner.base.architecture.widget.PictureResultCallback;
import com.eltenor.owner.base.architecture.widget.PictureStyleProvider;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.em.dtd.DtdTimeType;
import com.eltenor.owner.base.bean.entity.dtd.DtdCalcPriceResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.presenter.DtdTakeAwayPresenter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditTakeAwayBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdTakeAwayContract;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdEditCouponUseAdapter;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdServiceMenuAdapter;
import com.eltenor.owner.bundle.dtd.ui.load.DtdEmptyCallback;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.AppInfoUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.eltenor.owner.base.bean.entity.dtd.DtdChargeDetailItem;
import com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditChargeDetailDialog;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

/**
 * Opened through ARouter at this path. It reads the extras title, config, serviceList and service;
 * config supplies the service agreement link used by both agreement spans.
 */
@Route(path = "/Dtd/ActivityTakeAway")
public class DtdTakeAwayActivity extends BaseActivity2<DtdActivityEditTakeAwayBinding> implements DtdTakeAwayContract.View {
    /**
     * Request codes 101 to 104 for the picker screens. The sibling listeners pass 101, 102, 103
     * and 104 as literals, so a change here must be repeated in the matching listener.
     */
    private final static int REQUEST_ADDRESS = 100 + 1;
    private final static int REQUEST_SITE = REQUEST_ADDRESS + 1;
    private final static int REQUEST_RULE = REQUEST_SITE + 1;
    private final static int REQUEST_COUPON = REQUEST_RULE + 1;

    /**
     * Quantity bounds shared by the count input filter, the plus/minus button states and the
     * watcher's fallback. IncreaseCountClickListener and DecreaseCountClickListener repeat 99 and
     * 1 as literals.
     */
    private final static int MIN_COUNT = 1;
    private final static int MAX_COUNT = 99;
    /**
     * Nine-photo cap, applied to both the photo grid adapter and the gallery selector.
     */
    private final static int MAX_PICTURE_COUNT = 9;

    private String title;
    /**
     * Starts true in onInitView. AgreeToggleClickListener flips it, the agreement dialog sets it
     * back to true, and validateInput reads it last.
     */
    boolean agreed;

    private LoadService loadingManager;
    private PermissionService permissionService;

    private DtdConfig config;
    private List<DtdService> serviceList;
    /**
     * This and the other package-private fields are read and written directly by the sibling click
     * listener classes in this package.
     */
    DtdService service;
    List<House> houses;
    List<DtdServiceSite> sites;
    private List<DtdCoupon> coupons;
    /**
     * Replaced as a whole by loadService and the coupon picker result, and refilled by every price
     * result. It is sent with every price request and with the order.
     */
    ArrayList<DtdCoupon> selectedCoupons;

    DtdReceiveAddress receiveAddress;
    DtdTimeType timeType;
    /**
     * Boxed quantity. onInitView sets it to 1 before the count listeners unbox it.
     */
    Integer count;
    DtdServiceRule serviceRule;
    DtdServiceSite serviceSite;
    /**
     * Latest price from the presenter, or null after a failed calculation. updatePriceView and the
     * charge detail dialog read it.
     */
    DtdCalcPriceResult priceResult;
    DtdServiceChargeRule chargeRule;

    private DtdServiceMenuAdapter menuAdapter;
    AppPicturePhotoAdapter pictureAdapter;
    private DtdEditCouponUseAdapter couponAdapter;
    DtdTakeAwayContract.Presenter presenter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // These fields must be set before initViews runs, because initViews uses title,
        // serviceList and service.
        title = getIntent().getStringExtra("title");
        config = getIntent().getParcelableExtra("config");
        serviceList = getIntent().getParcelableArrayListExtra("serviceList");
        service = getIntent().getParcelableExtra("service");
        // With no explicit service, the first entry of serviceList is used when
        // CollectionUtils.isNotEmpty(serviceList) holds. Otherwise service stays null and onInitView shows
        // the empty page.
        if (service == null && CollectionUtils.isNotEmpty(serviceList)) {
            service = serviceList.get(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created only when a service exists, so it can still be null here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void initPresenter() {
        presenter = new DtdTakeAwayPresenter(this);
        // Starts the first data load as soon as the presenter exists. The reload listener in
        // initViews repeats the same call.
        presenter.loadDefaultAddress(true);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initViews must run first. It creates pictureAdapter, menuAdapter and loadingManager,
        // which bindListeners and the code below use.
        initViews();
        bindListeners();

        if (service == null) {
            // With no service, the content area is replaced by DtdEmptyCallback and its message is
            // set through the Transport. No presenter is created in this branch.
            loadingManager.showCallback(DtdEmptyCallback.class);
            loadingManager.setCallBack(DtdEmptyCallback.class,
                    new Transport() {
                        @Override
                        public void order(Context context, View view) {
                            TextView messageText = view.findViewById(R.id.tv_message);
                            messageText.setText("未找到相关的服务");
                        }
                    });
        } else {
            // The presenter must exist before updateCountText. Setting the count text fires the
            // countInput watcher, which calls presenter.calculatePrice.
            initPresenter();
            timeType = DtdTimeType.Today;
            updateTimeTypeView();

            count = 1;
            updateCountText();
            // loadService takes the charge rule and first rule of the service, clears the coupons
            // and requests the first price with count 1.
            loadService();

            agreed = true;
            updateAgreeCheck();

            updateCouponView();
        }
    }

    private void bindListeners() {
        // menuAdapter exists only when there is more than one service, so a single service gets no
        // strip and no item handler.
        if (menuAdapter != null) {
            menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() != R.id.item_container) {
                        return;
                    }
                    DtdService service = (DtdService) adapter.getItem(position);
                    if (service == null) {
                        return;
                    }
                    // Tapping the service that is already selected is ignored. loadService would
                    // otherwise clear the remark, reset the rule and drop the chosen coupons.
                    if (menuAdapter.getSelectedService() != null &&
                            service.getId().equals(menuAdapter.getSelectedService().getId())) {
                        return;
                    }
                    menuAdapter.setSelectedService(service);
                    DtdTakeAwayActivity.this.service = service;
                    loadService();
                }
            });
        }

        pictureAdapter.setOnAddPicClickListener(new AppPicturePhotoAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The gallery opens only through the PermissionExtra callback, after
                // permissionService has handled the storage and camera permission items.
                permissionService.requestPermissions(getAppCompat(),
                        new PermissionExtra(getString(R.string.request_permission),
                                getString(R.string.permission_add_pic_info),
                                getString(R.string.permission_add_pic_confirm), () -> openPictureSelector()),
                        new PermissionItem(getString(R.string.permission_item_storage_title),
                                getString(R.string.permission_item_storage_label), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                        new PermissionItem(getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label), new String[]{Manifest.permission.CAMERA}));
            }

            private void openPictureSelector() {
                // Multi-select gallery of still images with GIFs off and a camera entry, capped at
                // MAX_PICTURE_COUNT. Passing the adapter's current data keeps earlier picks
                // checked, and PictureResultCallback receives the result together with
                // pictureAdapter.
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureImageEngine.getInstance())
                        .setCompressEngine(new PictureCompressEngine())
                        .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                        .setRecyclerAnimationMode(2)
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(MAX_PICTURE_COUNT)
                        .setMinSelectNum(1)
                        .setImageSpanCount(4)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setSelectionMode(2)
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .isGif(false)
                        .setSelectedData(pictureAdapter.getData())
                        .forResult(new PictureResultCallback(pictureAdapter, null));
            }
        });
        // Tapping a photo opens the full-screen preview at that position.
        pictureAdapter.setOnItemClickListener((v, position) -> previewPicture(v, position));

        viewBinding.countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Empty text is left alone here. The focus listener and dispatchTouchEvent later
                // put it back to 1.
                if (!text.isEmpty()) {
                    try {
                        count = Integer.parseInt(text);
                    } catch (NumberFormatException ex) {
                        // Text that is not an int, such as a number too large for int, falls back
                        // to MIN_COUNT. updateCountText then writes "1", which re-enters this
                        // watcher once, parses cleanly and stops the recursion.
                        count = MIN_COUNT;
                        updateCountText();
                    }
                    // Zero or negative values are raised to 1 the same way; for example "0"
                    // becomes 1.
                    if (count <= 0) {
                        count = MIN_COUNT;
                        updateCountText();
                    }
                    // Every accepted count refreshes the plus/minus buttons and asks for a new
                    // price with the current charge rule, rule and coupons.
                    updateCountButtons();
                    presenter.calculatePrice(service.getId(), chargeRule, serviceRule, count, selectedCoupons, true);
                }
            }
        });
        viewBinding.countInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String text = viewBinding.countInput.getText().toString();
                // Leaving the quantity box empty restores 1 once it loses focus.
                if (!hasFocus && text.isEmpty()) {
                    count = MIN_COUNT;
                    updateCountText();
                }
            }
        });

        // Each sibling listener receives this activity and works on its package-private fields.
        viewBinding.timeTodayLayout.setOnClickListener(new TodayClickListener(this));
        viewBinding.timeTomorrowLayout.setOnClickListener(new TomorrowClickListener(this));

        viewBinding.receiveAddressLayout.setOnClickListener(new HouseAddressClickListener(this));
        viewBinding.takeAddressLayout.setOnClickListener(new SiteClickListener(this));
        viewBinding.weightLayout.setOnClickListener(new ServiceRuleClickListener(this));
        viewBinding.couponLayout.setOnClickListener(new CouponClickListener(this));
        viewBinding.chargeContentLayout.setOnClickListener(new ChargeDetailClickListener(this));

        viewBinding.countSubButton.setOnClickListener(new DecreaseCountClickListener(this));
        viewBinding.countAddButton.setOnClickListener(new IncreaseCountClickListener(this));

        viewBinding.agreeCheck.setOnClickListener(new AgreeToggleClickListener(this));
        viewBinding.submitText.setOnClickListener(new SubmitOrderClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.mainRefresh);

        // Loading, empty, error and the DTD empty page are all registered on contentContainer. A
        // reload retries the default address load through the presenter.
        loadingManager = new LoadServiceFactory.LoadServiceBuilder()
                .addCallback(new LoadingCallback()).addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback()).addCallback(new DtdEmptyCallback())
                .build().register(viewBinding.contentContainer, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        presenter.loadDefaultAddress(true);
                    }
                });

        ClickUtils.applyGlobalDebouncing(viewBinding.countSubButton);
        ClickUtils.applyGlobalDebouncing(viewBinding.countAddButton);
        ClickUtils.applyGlobalDebouncing(viewBinding.submitText);

        // The permission service is looked up by ARouter path and cast; the photo add button is
        // its only user here.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        // The coupon list starts empty, and updateCouponView replaces its data on every refresh.
        couponAdapter = new DtdEditCouponUseAdapter(new ArrayList<>());
        viewBinding.useCouponList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.useCouponList.setItemAnimator(null);
        couponAdapter.bindToRecyclerView(viewBinding.useCouponList);

        getTitleBar().setTitle(title);
        // The horizontal service strip appears only for more than one service. The current
        // service, or the first entry, is marked selected and scrolled into view when
        // indexOfSelectedService returns a position.
        if (CollectionUtils.isNotEmpty(serviceList) && serviceList.size() > 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewBinding.serviceList.setLayoutManager(layoutManager);
            menuAdapter = new DtdServiceMenuAdapter(serviceList);
            menuAdapter.bindToRecyclerView(viewBinding.serviceList);

            DtdService service = this.service;
            if (service != null) {
                menuAdapter.setSelectedService(service);
            } else {
                menuAdapter.setSelectedService(serviceList.get(0));
            }
            Integer index = menuAdapter.indexOfSelectedService();
            if (index != null) {
                viewBinding.serviceList.scrollToPosition(index);
            }
            viewBinding.serviceList.setVisibility(View.VISIBLE);
        } else {
            viewBinding.serviceList.setVisibility(View.GONE);
        }

        // Four-column photo grid whose spacing decoration also uses four columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.photoList.setLayoutManager(manager);
        viewBinding.photoList.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8f), false));
        pictureAdapter = new AppPicturePhotoAdapter(getContext());
        pictureAdapter.setMaxSelectNum(MAX_PICTURE_COUNT);
        viewBinding.photoList.setAdapter(pictureAdapter);

        // The count watcher still handles zero and unparsable text itself, whatever this filter
        // lets through.
        viewBinding.countInput.setFilters(new InputFilter[] {
                new MinMaxInputFilter(MIN_COUNT, MAX_COUNT)
        });

        // Plain lead-in text followed by a span naming the app's service agreement. Tapping the
        // span opens config's service link in WebViewEx, drawn in label_blue without underline.
        SpannableString agreeStr = new SpannableString("我已同意");
        SpannableString contractStr = new SpannableString("《" + AppConfig.AppName + "跑腿服务协议》");
        contractStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewEx.navigation(config.getServiceLink());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.label_blue));
                ds.setUnderlineText(false);
            }
        }, 0, contractStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.agreeText.append(agreeStr);
        viewBinding.agreeText.append(contractStr);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        viewBinding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each picker answer is used only with RESULT_OK, so a cancelled picker leaves the current
        // choice untouched. The extra keys must match what the pickers put: receiveAddress, site,
        // rule and selectedCoupons.
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_ADDRESS) && (resultCode == RESULT_OK)) {
            receiveAddress = data.getParcelableExtra("receiveAddress");
            updateAddressView();
        } else if ((requestCode == REQUEST_SITE) && (resultCode == RESULT_OK)) {
            serviceSite = data.getParcelableExtra("site");
            updateSiteView();
        } else if ((requestCode == REQUEST_RULE) && (resultCode == RESULT_OK)) {
            // A new rule resets the quantity to 1. updateCountText fires the count watcher, then a
            // price request follows with the coupons kept.
            serviceRule = data.getParcelableExtra("rule");
            updateRuleView();
            count = 1;
            updateCountText();
            presenter.calculatePrice(service.getId(), chargeRule, serviceRule, count, selectedCoupons, true);
        } else if ((requestCode == REQUEST_COUPON) && (resultCode == RESULT_OK)) {
            // Coupon changes reprice with the last argument false, while every other repricing
            // call in this class passes true.
            selectedCoupons = data.getParcelableArrayListExtra("selectedCoupons");
            updateCouponView();
            presenter.calculatePrice(service.getId(), chargeRule, serviceRule, count, selectedCoupons, false);
        }
    }

    @Override
    public void showHouseList(List<House> houseList) {
        // The list is kept for the house picker. The first house becomes the receive address,
        // built from getBurId parsed as a long and getHinfo; otherwise the previous receiveAddress
        // stays.
        this.houses = houseList;
        if (CollectionUtils.isNotEmpty(houseList)) {
            House house = houses.get(0);
            receiveAddress = new DtdReceiveAddress(Long.parseLong(house.getBurId()), house.getHinfo());
        }
        updateAddressView();
    }

    @Override
    public void showCouponList(List<DtdCoupon> couponList) {
        this.coupons = couponList;
        updateCouponView();
    }

    @Override
    public void showServiceSites(List<DtdServiceSite> siteList) {
        // The list is kept for the site picker, and the first site becomes the default pickup site
        // when CollectionUtils.isNotEmpty(sites) holds.
        this.sites = siteList;
        if (CollectionUtils.isNotEmpty(sites)) {
            serviceSite = sites.get(0);
        }
        updateSiteView();
    }

    @Override
    public void showPriceResult(DtdCalcPriceResult result) {
        // The list is reused or created, cleared, then refilled from the result: available coupons
        // first, then selected coupons. The presenter's answer thus replaces the local choice, and
        // a null result leaves the list empty.
        this.priceResult = result;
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

    @Override
    public void showCalcPriceError(String statusCode, String statusText) {
        // Unless StringUtils.equals(statusText, "Canceled") holds, the message is toasted and priceResult
        // cleared, so updatePriceView blanks the money text instead of keeping a stale total.
        if (!StringUtils.equals(statusText, "Canceled")) {
            showToast(statusText);
            priceResult = null;
            updatePriceView();
        }
    }

    @Override
    public void showOrderResult(DtdCommitOrderResult result) {
        // Opens the commit result screen with the result and finishes, so going back does not
        // return to the filled-in form.
        ARouter.getInstance().build("/Dtd/ActivityCommitResult")
                .withParcelable("result", result).navigation();
        finish();
    }

    @Override
    public void showAddressEmpty() {
        // Only the money text is cleared; the address and other fields keep their values.
        viewBinding.moneyText.setText("");
    }

    @Override
    public void showSubmitResult(boolean hasData, String statusCode, String statusText) {
        // With hasData the whole content switches to the error page showing statusText; otherwise
        // only a toast appears.
        if (hasData) {
            loadingManager.showCallback(ErrorCallback.class);
            loadingManager.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView messageText = view.findViewById(R.id.message_text);
                    messageText.setText(statusText);
                }
            });
        } else {
            showToast(statusText);
        }
    }

    @Override
    public void showErrorDialog(String title, String message) {
        // The title is not used; only the message is toasted.
        showToast(message);
    }

    @Override
    public void hideLoading() {
        loadingManager.showSuccess();
    }

    @Override
    public void displayLoading() {
        loadingManager.showCallback(LoadingCallback.class);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN for which isShouldHideKeyboard(v, ev) holds, an empty quantity box
        // is reset to 1 before the event is dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                String text = viewBinding.countInput.getText().toString();
                if (text.isEmpty()) {
                    count = MIN_COUNT;
                    updateCountText();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds the whole local day chosen by timeType, today or tomorrow: the start is 00:00:00.000
     * and the end is 23:59:59.999 of the same day. On a day without a clock change the span is
     * 86,399,999 ms.
     */
    final DtdEditTimeRange buildTimeRange() {
        DtdEditTimeRange range = new DtdEditTimeRange();
        Calendar calendar = Calendar.getInstance();
        if (this.timeType == DtdTimeType.Tomorrow) {
            calendar.add(Calendar.DATE, 1);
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

    /**
     * Checks stop at the first failure, each with its own toast. Agreement is checked last, so the
     * agreement dialog only appears once every other field is valid, and that dialog then submits
     * by itself.
     */
    final boolean validateInput() {
        if (receiveAddress == null) {
            showToast("请选择收货地址");
            return false;
        }
        if (serviceSite == null) {
            showToast("请选择取货地址");
            return false;
        }
        if (serviceRule == null) {
            showToast("请选择重量/大小");
            return false;
        }
        if (timeType == null) {
            showToast("请选择预约时间");
            return false;
        }
        if (StringUtils.isEmpty(viewBinding.remarkInput.getText())) {
            showToast("请输入备注信息");
            return false;
        }
        if (!agreed) {
            showAgreementDialog();
            return false;
        }
        return true;
    }

    final void updateAgreeCheck() {
        // Swaps the checkbox image to match agreed; it is called after every change of that flag.
        viewBinding.agreeCheck.setImageResource(agreed ? R.mipmap.user_agree_check_selected : R.mipmap.user_agree_check_normal);
    }

    private void loadService() {
        // chargeRule can come back null from obtain, in which case updatePriceView hides the price
        // and rule views.
        chargeRule = DtdServiceChargeRule.obtain(service.getChargeRule());

        viewBinding.remarkInput.setHint("请填写备注信息");
        // Switching service clears any typed remark.
        viewBinding.remarkInput.setText("");
        if (!StringUtils.isEmpty(service.getContent())) {
            viewBinding.serviceContentContainer.setVisibility(View.VISIBLE);
            viewBinding.serviceContentText.setText(service.getContent());
        } else {
            viewBinding.serviceContentContainer.setVisibility(View.GONE);
        }

        // When CollectionUtils.isNotEmpty fails for the rule list, no rule is chosen.
        if (CollectionUtils.isNotEmpty(service.getRuleList())) {
            serviceRule = service.getRuleList().get(0);
        } else {
            serviceRule = null;
        }
        updateRuleView();

        // A new list rather than clear(), so a list already handed to the coupon adapter or the
        // presenter is not changed.
        selectedCoupons = new ArrayList<>();
        updateCouponView();
        presenter.calculatePrice(service.getId(), chargeRule, serviceRule, count, selectedCoupons, true);
    }

    private void showAgreementDialog() {
        // The message holds an explanation and the agreement title. The title carries a clickable
        // span to config's service link, drawn in colorPrimary without underline.
        SpannableStringBuilder spannableStr = new SpanUtils()
                .append("\n").append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
                .append("《" + AppInfoUtils.getAppName() + "跑腿服务协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewEx.navigation(config.getServiceLink());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                })
                .append("。").create();

        MessageDialog.build(com.kongzue.dialogx.style.MaterialStyle.style())
                .setMessage(spannableStr)
                .setOkButton("同意", new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        agreed = true;
                        updateAgreeCheck();

                        // Agreeing submits the order right away; an empty remark falls back to the hint text
                        String remark = viewBinding.remarkInput.getText().toString();
                        if (StringUtils.isEmpty(remark)) {
                            remark = viewBinding.remarkInput.getHint().toString();
                        }
                        DtdEditTimeRange timeRange = buildTimeRange();
                        List<File> pictures = AppUtils.toFiles(pictureAdapter.getData());
                        // Sends the same payload as SubmitOrderClickListener, built from fields
                        // validateInput has already checked. Times are sent in seconds; for
                        // example, 86,400,000 ms becomes 86,400.
                        presenter.submitTakeAwayOrder(receiveAddress, serviceSite, service.getId(), serviceRule.getId(), count,
                                selectedCoupons, timeRange.getBeginMillis() / 1000, timeRange.getEndMillis() / 1000, remark, pictures);
                        return false;
                    }
                })
                .setCancelButton("不同意")
                .show(getActivity());
    }

    private void updatePriceView() {
        // Without a charge rule the money text is blank and the rule row hidden. With one, a
        // positive total shows the real money plus a discount row when getCouponMoney is positive,
        // a total of zero or less shows the free label, and a null result shows nothing.
        if (chargeRule == null) {
            viewBinding.moneyText.setText("");
            viewBinding.chargeRuleLayout.setVisibility(View.GONE);
        } else {
            if (priceResult != null) {
                if (priceResult.getTotalMoney() > 0) {
                    viewBinding.moneyText.setText(AppUtils.formatMoney(priceResult.getRealMoney().doubleValue(), true));
                    if (priceResult.getCouponMoney() > 0) {
                        viewBinding.couponMoneyLayout.setVisibility(View.VISIBLE);
                        viewBinding.couponMoneyText.setText("已优惠 " + AppUtils.formatMoney(priceResult.getCouponMoney().doubleValue(), true));
                    } else {
                        viewBinding.couponMoneyLayout.setVisibility(View.GONE);
                        viewBinding.couponMoneyText.setText("");
                    }
                } else {
                    viewBinding.moneyText.setText("免费");
                    viewBinding.couponMoneyLayout.setVisibility(View.GONE);
                }
            } else {
                viewBinding.moneyText.setText("");
            }

            // The rule description row is shown only for VolumePay and SpecificationPay.
            if (chargeRule == DtdServiceChargeRule.VolumePay ||
                    chargeRule == DtdServiceChargeRule.SpecificationPay) {
                viewBinding.chargeRuleLayout.setVisibility(View.VISIBLE);
                viewBinding.chargeRuleText.setText(chargeRule.getDescs());
            } else {
                viewBinding.chargeRuleLayout.setVisibility(View.GONE);
            }
        }
    }

    final void updateCountText() {
        // Setting the text fires the countInput watcher, which refreshes the buttons and requests
        // a price.
        viewBinding.countInput.setText(String.valueOf(count));
    }

    private void updateCountButtons() {
        // At count 1 the minus button is disabled and faded to 0.35 alpha; at 99 the plus button
        // is. Any count in between enables both at full alpha.
        if(count > MIN_COUNT) {
            viewBinding.countSubButton.setEnabled(true);
            viewBinding.countSubButton.setAlpha(1.0f);
        } else {
            viewBinding.countSubButton.setEnabled(false);
            viewBinding.countSubButton.setAlpha(0.35f);
        }

        if(count < MAX_COUNT) {
            viewBinding.countAddButton.setEnabled(true);
            viewBinding.countAddButton.setAlpha(1.0f);
        } else {
            viewBinding.countAddButton.setEnabled(false);
            viewBinding.countAddButton.setAlpha(0.35f);
        }
    }

    private void updateCouponView() {
        // Priority order: chosen coupons are listed with their number, otherwise the count of
        // available coupons is shown, otherwise the empty label. The adapter is emptied in the
        // last two cases.
        if (CollectionUtils.isNotEmpty(selectedCoupons)) {
            viewBinding.useCouponLayout.setVisibility(View.VISIBLE);
            viewBinding.availableCouponLayout.setVisibility(View.GONE);
            viewBinding.emptyCouponText.setVisibility(View.GONE);

            viewBinding.useCouponText.setText("已选择 " + selectedCoupons.size() + " 张");

            couponAdapter.setNewData(selectedCoupons);
            viewBinding.useCouponList.setVisibility(View.VISIBLE);
        } else if (CollectionUtils.isNotEmpty(coupons)) {
            viewBinding.useCouponLayout.setVisibility(View.GONE);
            viewBinding.availableCouponLayout.setVisibility(View.VISIBLE);
            viewBinding.emptyCouponText.setVisibility(View.GONE);

            viewBinding.availableCouponText.setText(coupons.size() + " 张跑腿券");

            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.useCouponList.setVisibility(View.GONE);
        } else {
            viewBinding.useCouponLayout.setVisibility(View.GONE);
            viewBinding.availableCouponLayout.setVisibility(View.GONE);
            viewBinding.emptyCouponText.setVisibility(View.VISIBLE);

            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.useCouponList.setVisibility(View.GONE);
        }
    }

    private void updateAddressView() {
        // The address, rule and site views below each show blank text when their field is null.
        if (receiveAddress != null) {
            viewBinding.receiveAddressText.setText(receiveAddress.getBurName());
        } else {
            viewBinding.receiveAddressText.setText("");
        }
    }

    private void updateRuleView() {
        if (serviceRule != null) {
            viewBinding.weightText.setText(serviceRule.getWeight());
        } else {
            viewBinding.weightText.setText("");
        }
    }

    private void updateSiteView() {
        if (serviceSite != null) {
            viewBinding.takeAddressText.setText(serviceSite.getName());
        } else {
            viewBinding.takeAddressText.setText("");
        }
    }

    final void updateTimeTypeView() {
        // A null timeType shows neither day as selected, which validateInput then rejects.
        if (timeType == DtdTimeType.Today) {
            viewBinding.timeTodayIcon.setImageResource(R.mipmap.dtd_ic_radio_selected);
            viewBinding.timeTomorrowIcon.setImageResource(R.mipmap.dtd_ic_radio_normal);
        } else if (timeType == DtdTimeType.Tomorrow) {
            viewBinding.timeTodayIcon.setImageResource(R.mipmap.dtd_ic_radio_normal);
            viewBinding.timeTomorrowIcon.setImageResource(R.mipmap.dtd_ic_radio_selected);
        } else {
            viewBinding.timeTodayIcon.setImageResource(R.mipmap.dtd_ic_radio_normal);
            viewBinding.timeTomorrowIcon.setImageResource(R.mipmap.dtd_ic_radio_normal);
        }
    }

    private void previewPicture(View v, int position) {
        ArrayList<LocalMedia> medias = pictureAdapter.getData();
        // Preview opens only when there is at least one photo, starting at the tapped position.
        if (medias.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(PictureImageEngine.getInstance())
                    .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, true, medias);
        }
    }

    /*
     * Flips the agreement flag and redraws its checkbox; validateInput reads the flag at submit time.
     */
    static class AgreeToggleClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        AgreeToggleClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.agreed = !activity.agreed;
            activity.updateAgreeCheck();
        }
    }

    /*
     * Shows the price breakdown dialog. It passes the latest priceResult and chargeRule, plus table
     * rows built from the current rule and quantity.
     */
    static class ChargeDetailClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        ChargeDetailClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Nothing opens when there is no charge rule or the service is free.
            if (activity.chargeRule == null || activity.chargeRule == DtdServiceChargeRule.Free) {
                return;
            }
            List<DtdChargeDetailItem> detailItemList = new ArrayList<>();
            // For volume or specification pricing with a rule chosen, the table gets a header row
            // (first argument true) and one data row. The data row holds specification, unit, current
            // count and formatted unit price; for any other rule the list stays empty.
            if ((activity.chargeRule == DtdServiceChargeRule.VolumePay ||
                    activity.chargeRule == DtdServiceChargeRule.SpecificationPay) &&
                    activity.serviceRule != null) {
                detailItemList.add(new DtdChargeDetailItem(true, "规格", "单位", "数量", "单价"));
                detailItemList.add(new DtdChargeDetailItem(
                        activity.serviceRule.getSpecification(),
                        activity.serviceRule.getUnit(),
                        String.valueOf(activity.count),
                        AppUtils.formatMoney(activity.serviceRule.getUnitPrice().doubleValue(), true)));
            }
            new DtdEditChargeDetailDialog(activity.getAppCompat(),
                    activity.priceResult, activity.chargeRule, detailItemList)
                    .show(activity.getActivity());
        }
    }

    /*
     * Opens the coupon picker with the coupons chosen so far.
     */
    static class CouponClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        CouponClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Without a rule it only toasts the same prompt validateInput uses for a missing rule.
            if (activity.serviceRule == null) {
                activity.showToast("请选择重量/大小");
                return;
            }
            // 104 equals REQUEST_COUPON, so the picked list replaces selectedCoupons and reprices.
            ARouter.getInstance().build("/Dtd/ActivityChooseCoupon")
                    .withParcelableArrayList("selectedCoupons", activity.selectedCoupons)
                    .navigation(activity.getActivity(), 104);
        }
    }

    /*
     * Lowers the quantity by one and requests a new price.
     */
    static class DecreaseCountClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        DecreaseCountClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // 1 matches MIN_COUNT, so the quantity never drops below 1.
            if (activity.count <= 1) return;
            activity.count--;
            // updateCountText fires the count watcher before the explicit price request below, and the
            // cursor is moved to the end of the new text.
            activity.updateCountText();
            activity.viewBinding.countInput.setSelection(activity.viewBinding.countInput.getText().length());
            activity.presenter.calculatePrice(activity.service.getId(), activity.chargeRule, activity.serviceRule, activity.count, activity.selectedCoupons, true);
        }
    }

    /*
     * Opens the house address picker with the activity's house list; the choice comes back to
     * DtdTakeAwayActivity.onActivityResult.
     */
    static class HouseAddressClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        HouseAddressClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // 101 equals REQUEST_ADDRESS, so the result is read there as the receiveAddress extra.
            ARouter.getInstance().build("/Dtd/ActivityHouseAddress")
                    .withParcelableArrayList("houseList", HouseListUtils.toArrayList(activity.houses))
                    .navigation(activity.getActivity(), 101);
        }
    }

    /*
     * Raises the quantity by one and requests a new price.
     */
    static class IncreaseCountClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        IncreaseCountClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // 99 matches MAX_COUNT, so the quantity never passes 99.
            if (activity.count >= 99) return;
            activity.count++;
            // updateCountText fires the count watcher before the explicit price request below, and the
            // cursor is moved to the end of the new text.
            activity.updateCountText();
            activity.viewBinding.countInput.setSelection(activity.viewBinding.countInput.getText().length());
            activity.presenter.calculatePrice(activity.service.getId(), activity.chargeRule, activity.serviceRule, activity.count, activity.selectedCoupons, true);
        }
    }

    /*
     * Opens the weight/size rule picker with the rules of the current service.
     */
    static class ServiceRuleClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        ServiceRuleClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // 103 equals REQUEST_RULE. The chosen rule also resets the quantity to 1 and requests a
            // new price.
            ARouter.getInstance().build("/Dtd/ActivityServiceRule")
                    .withParcelableArrayList("ruleList", HouseListUtils.toArrayList(activity.service.getRuleList()))
                    .navigation(activity.getActivity(), 103);
        }
    }

    /*
     * Opens the pickup site picker with the site list the presenter delivered.
     */
    static class SiteClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        SiteClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // 102 equals REQUEST_SITE, so onActivityResult reads the chosen site from the site extra
            // and refreshes its view.
            ARouter.getInstance().build("/Dtd/ActivitySiteStore")
                    .withString("title", "选择取货地址")
                    .withParcelableArrayList("siteList", HouseListUtils.toArrayList(activity.sites))
                    .navigation(activity.getActivity(), 102);
        }
    }

    /*
     * Submits the order when the form passes validateInput.
     */
    static class SubmitOrderClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        SubmitOrderClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // validateInput toasts the first missing field or, when only the agreement is missing,
            // opens the agreement dialog, which submits by itself after acceptance.
            if (activity.validateInput()) {
                // The remark is sent as typed; validateInput has already rejected one for which t0.g
                // holds.
                String remark = activity.viewBinding.remarkInput.getText().toString();

                DtdEditTimeRange timeRange = activity.buildTimeRange();
                List<File> pictures = AppUtils.toFiles(activity.pictureAdapter.getData());
                // The day range from buildTimeRange is sent as whole seconds; for example, an end of
                // 86,399,999 ms becomes 86,399. Photos are turned into files by AppUtils.toFiles.
                this.activity.presenter.submitTakeAwayOrder(activity.receiveAddress, activity.serviceSite, activity.service.getId(), activity.serviceRule.getId(),
                        activity.count, activity.selectedCoupons, timeRange.getBeginMillis() / 1000, timeRange.getEndMillis() / 1000, remark, pictures);
            }
        }
    }

    /*
     * Chooses today as the delivery day and redraws the radio icons; buildTimeRange reads the choice
     * at submit.
     */
    static class TodayClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        TodayClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.timeType = DtdTimeType.Today;
            activity.updateTimeTypeView();
        }
    }

    /*
     * Chooses tomorrow as the delivery day and redraws the radio icons; buildTimeRange then shifts the
     * range one day ahead.
     */
    static class TomorrowClickListener implements View.OnClickListener {
        final DtdTakeAwayActivity activity;

        TomorrowClickListener(final DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.timeType = DtdTimeType.Tomorrow;
            activity.updateTimeTypeView();
        }
    }
}
