/*
 * Runs the booking form for a door-to-door courier order for one service. The form has two modes:
 * in address mode the user picks pickup stations and codes, and in pickup-code mode the user types
 * a parcel count and uploads code screenshots. Intent extras supply the service, config and
 * service list. The presenter then loads the default receive address and reports prices, coupons,
 * station lists and the order result back through the View callbacks. Every change to service,
 * rule, count or coupons triggers presenter.calculatePrice, and its answer rewrites the price area
 * and the selected coupon list. Submission passes validateSubmit and then sends the order with a
 * whole-day time window in seconds.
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
import com.eltenor.owner.base.architecture.util.HouseListUtils;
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
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.presenter.DtdExpressPresenter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditExpressBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdExpressContract;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdEditCouponUseAdapter;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdEditExpressAddressAdapter;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdServiceMenuAdapter;
import com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditChargeDetailDialog;
import com.eltenor.owner.bundle.dtd.ui.load.DtdEmptyCallback;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.AppInfoUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Routed under /Dtd/ActivityExpress. The fields below form one shared form state. The click
 * handlers, onActivityResult and the presenter callbacks all read and overwrite it, and the
 * refresh methods draw it onto the views, so a state change usually needs its matching refresh
 * call.
 */
@Route(path = "/Dtd/ActivityExpress")
public class DtdExpressActivity extends BaseActivity2<DtdActivityEditExpressBinding> implements DtdExpressContract.View {

    /**
     * Request codes for the four routed pickers. onActivityResult matches on them and acts only
     * when the picker returns RESULT_OK.
     */
    private final static int REQUEST_HOUSE_ADDRESS = 0x65;
    private final static int REQUEST_SITE_ADDRESS = 0x66;
    private final static int REQUEST_SERVICE_RULE = 0x67;
    private final static int REQUEST_COUPON = 0x68;
    /**
     * Values for mode. MODE_PICKUP_CODE uses a typed count plus screenshots. MODE_ADDRESS derives
     * the count from the chosen stations' pickup codes.
     */
    private static final int MODE_PICKUP_CODE = 0x01;
    private static final int MODE_ADDRESS = 0x02;
    /**
     * Bounds for the typed count. The plus and minus buttons, the input filter and the text
     * watcher's fallback all use them, so a count of 1 is the floor and 99 the ceiling.
     */
    private static final int MIN_COUNT = 1;
    private static final int MAX_COUNT = 99;
    /**
     * Used for both the gallery selection limit and the photo adapter limit, so the picker and the
     * grid allow the same number of images.
     */
    private static final int MAX_PICTURE_COUNT = 9;


    /**
     * Holds the picked pickup-code screenshots. It is created in initViews, which is why
     * bindListeners must run after initViews and why the mode switches check it for null.
     */
    AppPicturePhotoAdapter photoAdapter; // 添加图片适配器

    /**
     * Swaps the content area between the loading, error and empty pages and the real form.
     */
    private LoadService loadService;

    private PermissionService permissionService;
    /**
     * Created only when more than one service is passed in, so bindListeners checks it for null
     * before attaching the menu listener.
     */
    private DtdServiceMenuAdapter serviceMenuAdapter;
    private DtdEditExpressAddressAdapter addressAdapter;
    private DtdEditCouponUseAdapter couponAdapter;

    /**
     * Created in initPresenter, which onInitView skips when no service exists. onDestroy therefore
     * checks it for null.
     */
    DtdExpressContract.Presenter presenter;

    /**
     * These values come from intent extras read in onBeforeInitView.
     */
    private List<DtdService> serviceList;
    private DtdConfig config;

    private String title;
    //路由参数
    DtdService service; // 当前的服务
    DtdReceiveAddress  receiveAddress; // 收货人信息
    int mode; // 编辑模式
    /**
     * Starts at 0. In pickup-code mode the user types it; in address mode it is summed from
     * station pickup codes. It is sent as the quantity in every price calculation and in the order
     * itself.
     */
    int count = 0; // 数量
    List<House> houses; // 房屋地址列表
    List<DtdServiceSite> siteList; // 服务地址列表
    /**
     * Replaced with a new empty list on every service change, mode switch or new station list, so
     * codes entered earlier never carry over to the new context.
     */
    List<DtdServiceAddress> siteAddressList; // 添加的地址列表
    /**
     * Coupons delivered by showCouponList. They are used only to show how many coupons exist while
     * none are selected.
     */
    private List<DtdCoupon> readonlyCoupons; // 优惠券只读列表
    /**
     * Rebuilt by showPriceResult from the server's coupon lists, or replaced wholesale by the
     * coupon picker's result.
     */
    ArrayList<DtdCoupon> selectedCoupons; // 勾选的优惠券
    DtdTimeType timeType; // 时间类型
    DtdServiceRule serviceRule; // 已选择的服务单价规则
    /**
     * Null before the first price answer and again after a price error. refreshPrice and the
     * charge detail dialog both read it.
     */
    DtdCalcPriceResult priceResult; // 一次计算结果
    DtdServiceChargeRule chargeRule; // 计费规则
    /**
     * onInitView sets this to true, so the agreement box starts checked. validateSubmit still
     * checks it before sending.
     */
    boolean agreed; // 是否勾选的同意协议

    /**
     * Must run after the views exist. The presenter's first call loads the default receive address
     * and answers through the View callbacks, which write to those views.
     */
    private void initPresenter() {
        presenter = new DtdExpressPresenter(this);
        presenter.loadDefaultAddress(true);
    }

    private void bindListeners() {
        // The menu adapter exists only when there are at least two services.
        if (serviceMenuAdapter != null) {
            serviceMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the item container switch service. Tapping the service that is
                    // already selected returns early, so its entered stations and coupons are not
                    // wiped.
                    if (view.getId() != R.id.item_container) {
                        return;
                    }
                    DtdService service = (DtdService) adapter.getItem(position);
                    if (service == null) {
                        return;
                    }
                    if (serviceMenuAdapter.getSelectedService() != null && service.getId().equals(serviceMenuAdapter.getSelectedService().getId())) {
                        return;
                    }
                    // Updates the adapter highlight and the activity's service together, before
                    // refreshService resets the form for the new service.
                    serviceMenuAdapter.setSelectedService(service);
                    DtdExpressActivity.this.service = service;
                    refreshService();
                }
            });
        }
        photoAdapter.setOnAddPicClickListener(new AppPicturePhotoAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The gallery opens only through the permission callback, after storage and camera
                // access are requested together with the explanation texts.
                permissionService.requestPermissions(getAppCompat(),
                        new PermissionExtra(
                                getString(R.string.request_permission),
                                getString(R.string.permission_add_pic_info),
                                getString(R.string.permission_add_pic_confirm),
                                () -> openGallery()
                        ),
                        new PermissionItem(
                                getString(R.string.permission_item_storage_title),
                                getString(R.string.permission_item_storage_label),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        ),
                        new PermissionItem(
                                getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{Manifest.permission.CAMERA}));
            }

            // Passes the current photos as preselected data and hands the picker result back to
            // photoAdapter through PictureResultCallback, so reopening the picker edits the
            // existing selection.
            private void openGallery() {
                // 打开相册选择图片
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureImageEngine.create())
                        .setCompressEngine(new PictureCompressEngine())
                        .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                        .setRecyclerAnimationMode(2)
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(MAX_PICTURE_COUNT)
                        .setMinSelectNum(1)//最少选择数
                        .setImageSpanCount(4)//每行显示个数
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)//单选or多选
                        .isPreviewImage(true)//是否可预览图片
                        .isDisplayCamera(true)//是否显示拍照按钮
                        .isGif(false)//是否显示gif图片
                        .setSelectedData(photoAdapter.getData())
                        .forResult(new PictureResultCallback(photoAdapter, null));
            }
        });
        // Tapping a thumbnail opens a full-screen preview at that position.
        photoAdapter.setOnItemClickListener((view, position) -> {
            openPhotoPreview(view, position);
        });

        viewBinding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 数量文本改变监听器
                String countStr = s.toString().trim();
                if (!countStr.isEmpty()) {
                    try {
                        DtdExpressActivity.this.count = Integer.parseInt(countStr);
                    } catch (NumberFormatException e) {
                        // In pickup-code mode refreshCount writes the corrected count back into
                        // the field. That re-enters this watcher with the new text before the
                        // outer call continues.
                        DtdExpressActivity.this.count = MIN_COUNT;
                        refreshCount();
                    }
                    // Covers a parsed value of 0 or below, which becomes MIN_COUNT and is written
                    // back the same way.
                    if (DtdExpressActivity.this.count <= 0) {
                        DtdExpressActivity.this.count = MIN_COUNT;
                        refreshCount();
                    }
                    // 更新按钮状态
                    refreshCountButtons();
                    // 重新计算价格
                    presenter.calculatePrice(service.getId(), chargeRule, serviceRule, DtdExpressActivity.this.count, selectedCoupons, true);
                }
            }
        });

        // 添加焦点监听器
        viewBinding.etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field loses focus while empty, the count becomes MIN_COUNT, so the
                // field is never left blank after editing.
                String count = viewBinding.etCount.getText().toString();
                // 当失去焦点时，如果数量为空，则设置为1
                if (!hasFocus && count.isEmpty()) {
                    DtdExpressActivity.this.count = MIN_COUNT;
                    refreshCount();
                }
            }
        });

        // 切换到方法2（取件码方式）
        viewBinding.ivCodePickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching modes clears stations, coupons and photos. A confirmation is asked
                // only when stations or coupons would be lost; otherwise the switch happens
                // directly.
                if (mode == MODE_PICKUP_CODE) {
                    return;
                }
                if (CollectionUtils.isNotEmpty(siteAddressList) || CollectionUtils.isNotEmpty(selectedCoupons)) {
                    DialogFactory.showConfirmDialog(getAppCompat(), "切换到方法2", "是否切换到方法2，切换后已填写的信息需重新填写", "切换", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            switchToCodeMode();
                            return false;
                        }
                    });
                } else {
                    switchToCodeMode();
                }
            }
        });
        // 切换到方法1（地址方式）
        viewBinding.llInputCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == MODE_ADDRESS) {
                    return;
                }
                // Here the data that would be lost is uploaded screenshots or selected coupons.
                if (CollectionUtils.isNotEmpty(photoAdapter.getData()) || CollectionUtils.isNotEmpty(selectedCoupons)) {
                    DialogFactory.showConfirmDialog(getAppCompat(), "切换到方法1", "是否切换到方法1，切换后已上传的取件码截图需重新上传", "切换", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            switchToAddressMode();
                            return false;
                        }
                    });
                } else {
                    switchToAddressMode();
                }
            }
        });
        // 设置明日
        viewBinding.llTomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A time choice only sets timeType and redraws the two radio icons. The actual
                // window is built at submit time by buildTimeRange.
                timeType = DtdTimeType.Tomorrow;
                refreshTimeType();
            }
        });
        viewBinding.llToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeType = DtdTimeType.Today;
                refreshTimeType();
            }
        });
        viewBinding.llTomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeType = DtdTimeType.Tomorrow;
                refreshTimeType();
            }
        });
        viewBinding.rlServiceRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rule picker with the current service's rules. The chosen rule comes
                // back under REQUEST_SERVICE_RULE.
                ARouter.getInstance().build("/Dtd/ActivityServiceRule")
                        .withParcelableArrayList("ruleList", HouseListUtils.toParcelableList(service.getRuleList()))
                        .navigation(getActivity(), REQUEST_SERVICE_RULE);
            }
        });
        viewBinding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coupon picker needs a quantity first: a nonzero count in pickup-code mode,
                // or at least one station entry in address mode. Otherwise a toast explains what
                // is missing.
                if (mode == MODE_PICKUP_CODE && count == 0) {
                    showToast("请输入取件数量");
                    return;
                }
                if (mode == MODE_ADDRESS && CollectionUtils.isEmpty(siteAddressList)) {
                    showToast("请填写取件码信息");
                    return;
                }
                ARouter.getInstance().build("/Dtd/ActivityChooseCoupon")
                        .withParcelableArrayList("selectedCoupons", selectedCoupons)
                        .navigation(getActivity(), REQUEST_COUPON);
            }
        });
        // 收货地址
        viewBinding.rlReceiveAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the loaded house list. The chosen address returns as a DtdReceiveAddress
                // under REQUEST_HOUSE_ADDRESS.
                ARouter.getInstance().build("/Dtd/ActivityHouseAddress")
                        .withParcelableArrayList("houseList", HouseListUtils.toParcelableList(houses))
                        .navigation(getActivity(), REQUEST_HOUSE_ADDRESS);
            }
        });
        // 取件码信息
        View.OnClickListener siteAddressClickListener = new View.OnClickListener() {
            // Shared by the station list and the add button. It sends both the entries already
            // added and the available stations, so the picker can continue editing the existing
            // list.
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Dtd/ActivitySiteAddress")
                        .withParcelableArrayList("siteAddressList", HouseListUtils.toParcelableList(siteAddressList))
                        .withParcelableArrayList("siteList", HouseListUtils.toParcelableList(siteList))
                        .navigation(getActivity(), REQUEST_SITE_ADDRESS);
            }
        };
        viewBinding.lvSiteAddress.setOnClickListener(siteAddressClickListener);
        viewBinding.tvAddAddress.setOnClickListener(siteAddressClickListener);
        // 计费详情
        viewBinding.rlChargeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dialog opens for free services or before a charge rule is known.
                if (chargeRule == null || chargeRule == DtdServiceChargeRule.Free) {
                    return;
                }
                List<DtdChargeDetailItem> items = new ArrayList<>();
                // Only volume and specification pricing get a table: a header row plus one row for
                // the chosen rule. For example, count 3 shows quantity "3" next to the rule's
                // formatted unit price.
                if ((chargeRule == DtdServiceChargeRule.VolumePay || chargeRule == DtdServiceChargeRule.SpecificationPay) && serviceRule != null && count > 0) {
                    DtdChargeDetailItem title = new DtdChargeDetailItem(true, "规格", "单位", "数量", "单价");
                    items.add(title);
                    DtdChargeDetailItem item = new DtdChargeDetailItem(serviceRule.getSpecification(), serviceRule.getUnit(), String.valueOf(count), AppUtils.formatMoney(serviceRule.getUnitPrice().doubleValue(), true));
                    items.add(item);
                }
                // priceResult is passed as it is and may be null after a failed calculation.
                new DtdEditChargeDetailDialog(getAppCompat(), priceResult, chargeRule, items).show(getActivity());
            }
        });
        viewBinding.ivDecCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at MIN_COUNT. refreshCount then rewrites the field, so in pickup-code mode
                // the watcher recalculates the price and the button states.
                if (count <= MIN_COUNT) {
                    return;
                }
                count--;
                refreshCount();
                // Moves the cursor to the end of the rewritten digits, so further typing appends.
                viewBinding.etCount.setSelection(viewBinding.etCount.getText().length());
            }
        });
        viewBinding.ivAddCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at MAX_COUNT, so 99 stays 99 and no increase is attempted.
                if (count >= MAX_COUNT) {
                    return;
                }
                count++;
                refreshCount();
                viewBinding.etCount.setSelection(viewBinding.etCount.getText().length());
            }
        });
        viewBinding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the checkbox state. The icon is redrawn from the flag, so the flag
                // remains the single source of truth.
                agreed = !agreed;
                refreshAgreement();
            }
        });
        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the same state as the agree path in showAgreementDialog, but here the
                // remark is sent exactly as typed, even when empty.
                if (validateSubmit()) {
                    String remark = viewBinding.etRemark.getText().toString();
                    // The callers divide begin and end by 1000, so the presenter receives whole
                    // seconds.
                    DtdEditTimeRange range = buildTimeRange();
                    // Screenshots are sent only in pickup-code mode. Address mode sends an empty
                    // file list and relies on siteAddressList instead.
                    List files = mode == MODE_PICKUP_CODE ? AppUtils.toFiles(photoAdapter.getData()) : new ArrayList<>();
                    presenter.submitExpressOrder(
                            receiveAddress, service.getId(), serviceRule.getId(), selectedCoupons,
                            range.getBeginMillis() / 1000, range.getEndMillis() / 1000,
                            remark, siteAddressList, count, files
                    );
                }
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.smartRefreshLayout);
        // 创建加载服务
        loadService = new LoadServiceFactory.LoadServiceBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new DtdEmptyCallback())
                .build()
                .register(viewBinding.loadViewContainer, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Retrying repeats the same first request that initPresenter makes:
                        // loading the default address.
                        presenter.loadDefaultAddress(true);
                    }
                });
        ClickUtils.bindClick(viewBinding.llInputCode, viewBinding.ivCodePickup);
        ClickUtils.bindClick(viewBinding.tvAddAddress);
        ClickUtils.bindClick(viewBinding.ivAddCount, viewBinding.ivDecCount);
        ClickUtils.bindClick(viewBinding.tvSubmit);

        // The permission service is looked up by route here, before the add-picture listener can
        // use it.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        if (service != null) {
            getTitleBar().setTitle(service.getName());
        }
        // 取件地址
        addressAdapter = new DtdEditExpressAddressAdapter(new ArrayList<DtdServiceAddress>());
        // Station entries list. The item animator is turned off, so setNewData redraws rows
        // without change animations.
        viewBinding.rvAddresses.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 禁用动画
        viewBinding.rvAddresses.setItemAnimator(null);
        viewBinding.rvAddresses.addItemDecoration(new RecyclerViewDivider(this, 0, R.drawable.divider_transparent));
        addressAdapter.bindToRecyclerView(viewBinding.rvAddresses);
        // 优惠券
        couponAdapter = new DtdEditCouponUseAdapter(new ArrayList<DtdCoupon>());
        viewBinding.rvCoupons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.rvCoupons.setItemAnimator(null);
        couponAdapter.bindToRecyclerView(viewBinding.rvCoupons);

        // This runs after the service-name title above, so the title extra is the one left on
        // screen.
        getTitleBar().setTitle(title);
        // A single service needs no menu. The selection falls back to the first service when none
        // was passed in.
        if (CollectionUtils.isNotEmpty(serviceList) && serviceList.size() > 1) {
            // 多于一个服务时才显示服务菜单
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewBinding.rvServiceMenu.setLayoutManager(layoutManager);
            serviceMenuAdapter = new DtdServiceMenuAdapter(serviceList);
            serviceMenuAdapter.bindToRecyclerView(viewBinding.rvServiceMenu);
            if (service != null) {
                serviceMenuAdapter.setSelectedService(service);
            } else {
                serviceMenuAdapter.setSelectedService(serviceList.get(0));
            }
            // indexOfSelectedService may return null, in which case the menu is not scrolled.
            Integer index = serviceMenuAdapter.indexOfSelectedService();
            if (index != null) {
                viewBinding.rvServiceMenu.scrollToPosition(index);
            }
            viewBinding.rvServiceMenu.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rvServiceMenu.setVisibility(View.GONE);
        }
        // 设置图片适配器
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.rvPhotoContainer.setLayoutManager(manager);
        viewBinding.rvPhotoContainer.addItemDecoration(new GridSpacingItemDecoration(4,
                SizeUtils.dp2px(8), false));
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        photoAdapter.setMaxSelectNum(MAX_PICTURE_COUNT);
        viewBinding.rvPhotoContainer.setAdapter(photoAdapter);

        // Limits typed input with the same bounds the plus and minus buttons use.
        viewBinding.etCount.setFilters(new InputFilter[]{new MinMaxInputFilter(MIN_COUNT, MAX_COUNT)});
        SpannableString word1 = new SpannableString("我已同意");
        SpannableString word2 = new SpannableString("《" + AppConfig.AppName + "跑腿服务协议》");
        // Only the protocol title is clickable. It opens config's service link in the web view,
        // and the LinkMovementMethod set below is what lets the TextView deliver span clicks.
        word2.setSpan(new ClickableSpan() {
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
        }, 0, word2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvAgreementDesc.append(word1);
        viewBinding.tvAgreementDesc.append(word2);
        viewBinding.tvAgreementDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    final void refreshAgreement() {
        viewBinding.ivAgree.setImageResource(agreed ? R.mipmap.user_agree_check_selected : R.mipmap.user_agree_check_normal);
    }

    /**
     * Without a charge rule the price area is blank and the compensation note hidden. Otherwise a
     * positive total shows the real money, plus a coupon row when coupon money is positive. A
     * total of 0 or less shows "免费", and a missing result shows nothing.
     */
    private void refreshPrice() {
        if (chargeRule == null) {
            viewBinding.tvTotalPrice.setText("");
            viewBinding.tvCompensate.setVisibility(View.GONE);
            return;
        }
        if (priceResult != null) {
            if (priceResult.getTotalMoney() > 0) {
                viewBinding.tvTotalPrice.setText(AppUtils.formatMoney(priceResult.getRealMoney().doubleValue(), true));
                // 设置优惠金额
                if (priceResult.getCouponMoney() > 0) {
                    viewBinding.llReduceOfCoupon.setVisibility(View.VISIBLE);
                    viewBinding.tvReduceOfCoupon.setText("已优惠 " + AppUtils.formatMoney(priceResult.getCouponMoney().doubleValue(), true));
                } else {
                    viewBinding.llReduceOfCoupon.setVisibility(View.GONE);
                    viewBinding.tvReduceOfCoupon.setText("");
                }
            } else {
                viewBinding.tvTotalPrice.setText("免费");
                viewBinding.llReduceOfCoupon.setVisibility(View.GONE);
            }
        } else {
            viewBinding.tvTotalPrice.setText("");
            viewBinding.llReduceOfCoupon.setVisibility(View.GONE);
        }
        // The compensation note appears only for volume and specification pricing and shows that
        // rule's descriptions.
        if (chargeRule == DtdServiceChargeRule.VolumePay || chargeRule == DtdServiceChargeRule.SpecificationPay) {
            viewBinding.tvCompensate.setVisibility(View.VISIBLE);
            viewBinding.tvCompennsateDesc.setText(chargeRule.getDescs());
        } else {
            viewBinding.tvCompensate.setVisibility(View.GONE);
        }
    }

    /**
     * Pickup-code mode writes the count into the text field, and the watcher then does the
     * recalculation. Address mode writes nothing to the field, so the price is recalculated here
     * directly.
     */
    final void refreshCount() {
        if (mode == MODE_PICKUP_CODE) {
            viewBinding.etCount.setText(String.valueOf(count));
        } else if (mode == MODE_ADDRESS) {
            presenter.calculatePrice(service.getId(), chargeRule, serviceRule, count, selectedCoupons, true);
        }
    }

    /**
     * Dims and disables a button at its bound. Count 1 disables minus and count 99 disables plus;
     * a disabled button is drawn at 35% opacity.
     */
    private void refreshCountButtons() {
        // 刷新减号按钮状态
        if (count > MIN_COUNT) {
            viewBinding.ivDecCount.setEnabled(true);
            viewBinding.ivDecCount.setAlpha(1.f);
        } else {
            viewBinding.ivDecCount.setEnabled(false);
            viewBinding.ivDecCount.setAlpha(0.35f);
        }

        // 刷新加号按钮状态
        if (count < MAX_COUNT) {
            viewBinding.ivAddCount.setEnabled(true);
            viewBinding.ivAddCount.setAlpha(1.f);
        } else {
            viewBinding.ivAddCount.setEnabled(false);
            viewBinding.ivAddCount.setAlpha(0.35f);
        }
    }

    /**
     * Three states: selected coupons listed with their number; no selection but available coupons,
     * shown only as a total; or the no-coupon label.
     */
    private void refreshCoupons() {
        if (CollectionUtils.isNotEmpty(selectedCoupons)) {
            viewBinding.rlCouponWrapper.setVisibility(View.VISIBLE);
            viewBinding.llCouponTitle.setVisibility(View.GONE);
            viewBinding.tvNoCoupon.setVisibility(View.GONE);
            viewBinding.tvNumberOfCoupon.setText("已选择 " + selectedCoupons.size() + " 张");
            couponAdapter.setNewData(selectedCoupons);
            viewBinding.rvCoupons.setVisibility(View.VISIBLE);
        } else if (CollectionUtils.isNotEmpty(readonlyCoupons)) {
            viewBinding.rlCouponWrapper.setVisibility(View.GONE);
            viewBinding.llCouponTitle.setVisibility(View.VISIBLE);
            viewBinding.tvNoCoupon.setVisibility(View.GONE);
            viewBinding.tvCouponTitle.setText(readonlyCoupons.size() + " 张跑腿券");
            couponAdapter.setNewData(new ArrayList<DtdCoupon>());
            viewBinding.rvCoupons.setVisibility(View.GONE);
        } else {
            // 没有优惠券
            viewBinding.rlCouponWrapper.setVisibility(View.GONE);
            viewBinding.llCouponTitle.setVisibility(View.GONE);
            viewBinding.tvNoCoupon.setVisibility(View.VISIBLE);
            couponAdapter.setNewData(new ArrayList<DtdCoupon>());
            viewBinding.rvCoupons.setVisibility(View.GONE);
        }
    }

    private void refreshReceiveAddress() {
        if (receiveAddress != null) {
            viewBinding.tvHouseAddress.setText(receiveAddress.getBurName());
        } else {
            viewBinding.tvHouseAddress.setText("");
        }
    }

    /**
     * Resets everything tied to the previous service: charge rule, remark, notice, default rule
     * (the first in the list), station entries and coupons. It then recalculates the price with
     * the current count.
     */
    private void refreshService() {
        chargeRule = DtdServiceChargeRule.obtain(service.getChargeRule());
        // 配送备注
        viewBinding.etRemark.setHint("请填写备注信息");
        viewBinding.etRemark.setText("");
        if (!StringUtils2.isEmpty(service.getContent())) {
            viewBinding.ly_notice.setVisibility(View.VISIBLE);
            viewBinding.tv_notice.setText(service.getContent());
        } else {
            viewBinding.ly_notice.setVisibility(View.GONE);
        }
        // 这里初始化默认的服务规则
        if (CollectionUtils.isNotEmpty(service.getRuleList())) {
            serviceRule = service.getRuleList().get(0);
        } else {
            serviceRule = null;
        }
        refreshServiceRule();
        // 添加地址
        this.siteAddressList = new ArrayList<>();
        refreshSiteAddresses();
        // 优惠券
        selectedCoupons = new ArrayList<>();
        refreshCoupons();
        // 计算价格
        presenter.calculatePrice(service.getId(), chargeRule, serviceRule, count, selectedCoupons, true);
    }

    private void refreshServiceRule() {
        if (serviceRule != null) {
            viewBinding.tvWeight.setText(serviceRule.getWeight());
        } else {
            viewBinding.tvWeight.setText("");
        }
    }

    /**
     * The station counter shows 0 while no station list has arrived yet.
     */
    private void refreshSiteAddresses() {
        if (CollectionUtils.isNotEmpty(siteAddressList)) {
            addressAdapter.setNewData(siteAddressList);
            viewBinding.rvAddresses.setVisibility(View.VISIBLE);
        } else {
            addressAdapter.setNewData(new ArrayList<DtdServiceAddress>());
            viewBinding.rvAddresses.setVisibility(View.GONE);
        }
        viewBinding.tvSiteCount.setText(String.format("%d个可取件驿站", siteList != null ? siteList.size() : 0));
    }

    /**
     * mode is set before refreshCount so it takes the address branch. Coupons are cleared first,
     * so the recalculation with count 0 runs without them.
     */
    final void switchToAddressMode() {
        mode = MODE_ADDRESS;
        refreshModeViews();

        siteAddressList = new ArrayList<>();
        refreshSiteAddresses();
        selectedCoupons = new ArrayList<>();
        refreshCoupons();
        count = 0;
        refreshCount();
        if (photoAdapter != null) {
            photoAdapter.getData().clear();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Count starts at MIN_COUNT here. refreshCount writes it into the field, and the watcher then
     * recalculates the price with the already emptied coupon list.
     */
    final void switchToCodeMode() {
        mode = MODE_PICKUP_CODE;
        refreshModeViews();

        siteAddressList = new ArrayList<>();
        refreshSiteAddresses();
        selectedCoupons = new ArrayList<>();
        refreshCoupons();
        count = MIN_COUNT;
        refreshCount();
        if (photoAdapter != null) {
            photoAdapter.getData().clear();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pickup-code mode shows the count and screenshot area and hides the station list. The active
     * mode's number is bold and uses the title colour; the other uses the label colour.
     */
    private void refreshModeViews() {
        if (mode == MODE_PICKUP_CODE) {
            viewBinding.llMode2Content.setVisibility(View.VISIBLE);
            viewBinding.lvSiteAddress.setVisibility(View.GONE);
            viewBinding.vMode1Indicator.setVisibility(View.GONE);
            viewBinding.vMode2Indicator.setVisibility(View.VISIBLE);
            viewBinding.tvModeNum1.getPaint().setFakeBoldText(false);
            viewBinding.tvModeNum2.getPaint().setFakeBoldText(true);
            viewBinding.tvModeNum1.setTextColor(ContextCompat.getColor(getContext(), R.color.item_label));
            viewBinding.tvModeDesc1.setTextColor(ContextCompat.getColor(getContext(), R.color.item_label));
            viewBinding.tvModeNum2.setTextColor(ContextCompat.getColor(getContext(), R.color.item_title));
            viewBinding.tvModeDesc2.setTextColor(ContextCompat.getColor(getContext(), R.color.item_title));
        } else { // ADDRESS MODE
            viewBinding.llMode2Content.setVisibility(View.GONE);
            viewBinding.lvSiteAddress.setVisibility(View.VISIBLE);
            viewBinding.vMode1Indicator.setVisibility(View.VISIBLE);
            viewBinding.vMode2Indicator.setVisibility(View.GONE);
            viewBinding.tvModeNum1.getPaint().setFakeBoldText(true);
            viewBinding.tvModeNum2.getPaint().setFakeBoldText(false);
            viewBinding.tvModeNum1.setTextColor(ContextCompat.getColor(getContext(), R.color.item_title));
            viewBinding.tvModeDesc1.setTextColor(ContextCompat.getColor(getContext(), R.color.item_title));
            viewBinding.tvModeNum2.setTextColor(ContextCompat.getColor(getContext(), R.color.item_label));
            viewBinding.tvModeDesc2.setTextColor(ContextCompat.getColor(getContext(), R.color.item_label));
        }
    }

    /**
     * A null timeType leaves both radios unselected, which validateSubmit then rejects.
     */
    final void refreshTimeType() {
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
     * Checks run in order and stop at the first failure, showing its toast. The agreement check
     * comes last, so its dialog appears only when everything else is filled in.
     */
    final boolean validateSubmit() {
        if (this.receiveAddress == null) {
            showToast("请选择收货地址");
            return false;
        }
        if (this.mode == MODE_PICKUP_CODE) {
            if (this.count <= 0) {
                showToast("请输入取件码数量");
                return false;
            }
            if (CollectionUtils.isEmpty(photoAdapter.getData())) {
                showToast("请上传取件码截图");
                return false;
            }
        }
        if (this.mode == MODE_ADDRESS) {
            if (CollectionUtils.isEmpty(this.siteAddressList)) {
                showToast("请填写取件码信息");
                return false;
            }
        }
        if (serviceRule == null) {
            showToast("请选择重量/大小");
            return false;
        }
        if (timeType == null) {
            showToast("请选择预约时间");
            return false;
        }
        if (!agreed) {
            showAgreementDialog();
            return false;
        }
        return true;
    }

    /**
     * Agreeing both checks the box and submits at once, so the user does not have to press submit
     * again.
     */
    private void showAgreementDialog() {
        SpannableStringBuilder spanned = new SpanUtils().append("\n").append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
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
                }).append("。").create();
        MessageDialog.build(com.kongzue.dialogx.style.MaterialStyle.style()).setMessage(spanned)
                .setOkButton("同意", new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        agreed = true;
                        refreshAgreement();
                        // 同意后直接提交，备注为空时使用提示文字
                        String remark = viewBinding.etRemark.getText().toString();
                        // Unlike the submit button, an empty remark is replaced by the hint text
                        // set in refreshService.
                        if (StringUtils2.isEmpty(remark)) {
                            remark = viewBinding.etRemark.getHint().toString();
                        }
                        DtdEditTimeRange timeRange = buildTimeRange();
                        List files = mode == MODE_PICKUP_CODE ? AppUtils.toFiles(photoAdapter.getData()) : new ArrayList<>();
                        presenter.submitExpressOrder(
                                receiveAddress, service.getId(), serviceRule.getId(), selectedCoupons,
                                timeRange.getBeginMillis() / 1000, timeRange.getEndMillis() / 1000,
                                remark, siteAddressList, count, files
                        );
                        return false;
                    }

                }).setCancelButton("不同意")
                .show(getActivity());
    }

    /**
     * Builds a whole-day window in the device's default time zone: today, or the next day when
     * Tomorrow is chosen. Begin is 00:00:00.000 and end is 23:59:59.999 of that day, 86,399,999 ms
     * apart, which becomes 86,399 seconds after the callers divide by 1000.
     */
    final DtdEditTimeRange buildTimeRange() {
        DtdEditTimeRange editTimeRange = new DtdEditTimeRange();
        Calendar instance = Calendar.getInstance();
        if (timeType == DtdTimeType.Tomorrow) {
            instance.add(Calendar.DAY_OF_MONTH, 1);
        }
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        editTimeRange.setBeginMillis(instance.getTimeInMillis());
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        instance.set(Calendar.MILLISECOND, 999);
        editTimeRange.setEndMillis(instance.getTimeInMillis());
        return editTimeRange;
    }

    /**
     * Previews only when at least one photo exists, starting at the tapped position.
     */
    private void openPhotoPreview(View v, int position) {
        ArrayList<LocalMedia> data = photoAdapter.getData();
        if (data.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(PictureImageEngine.create())
                    .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                    .isPreviewFullScreenMode(true)//是否全屏预览
                    .startActivityPreview(position, true, data);
        }
    }


    /**
     * The first house becomes the receive address. Its id goes through Long.parseLong, which
     * throws on a non-numeric id. An empty or null list keeps any earlier address.
     */
    @Override
    public void showHouseList(List<House> houses) {
        this.houses = houses;
        if (CollectionUtils.isNotEmpty(houses)) {
            House house = houses.get(0);
            this.receiveAddress = new DtdReceiveAddress(Long.parseLong(house.getBurId()), house.getHinfo());
        }
        refreshReceiveAddress();
    }

    @Override
    public void showCouponList(List<DtdCoupon> coupons) {
        // Coupons are only counted for display here; selection comes from price results.
        this.readonlyCoupons = coupons;
        refreshCoupons();
    }

    /**
     * On each touch down where isShouldHideKeyboard holds for the focused view, an empty count
     * field is restored to MIN_COUNT. The event is always passed on to super afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                String textOfEtCount = viewBinding.etCount.getText().toString();
                // 如果数量输入框为空，则恢复为最小数量
                if (mode == MODE_PICKUP_CODE && textOfEtCount.isEmpty()) {
                    count = MIN_COUNT;
                    refreshCount();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void hideLoading() {
        loadService.showSuccess();
    }

    @Override
    public void displayLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    /**
     * With showLoading set, the whole content area becomes the error page, and its message text is
     * filled in through a Transport. Otherwise the message is only shown as a toast.
     */
    @Override
    public void showSubmitResult(boolean showLoading, String statusCode, String message) {
        if (showLoading) {
            loadService.showCallback(ErrorCallback.class);
            loadService.setTransport(ErrorCallback.class, new Transport() {

                @Override
                public void order(Context context, View view) {
                    TextView tvMessage = view.findViewById(R.id.message_text);
                    tvMessage.setText(message);
                }

            });

        } else {
            showToast(message);
        }
    }

    /**
     * Messages equal to "Canceled" are dropped silently. Any other message is shown as a toast and
     * clears the stored price, so a stale total does not stay visible.
     */
    @Override
    public void showToast3(String statusCode, String message) {
        // 忽略Canceled错误
        if (StringUtils2.equals(message, "Canceled")) {
            return;
        }
        showToast(message);
        this.priceResult = null;
        refreshPrice();
    }

    /**
     * Stores the result, redraws the price, then rebuilds selectedCoupons in place from the
     * available list followed by the selected list. For example, 2 available and 1 selected give
     * "已选择 3 张". A null result leaves the list empty.
     */
    @Override
    public void showPriceResult(DtdCalcPriceResult result) {
        priceResult = result;
        refreshPrice();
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
        refreshCoupons();
    }

    @Override
    public void showAddressEmpty() {
        viewBinding.tvTotalPrice.setText("");
    }

    /**
     * A new station list invalidates the entries added against the old one, so they are cleared
     * and must be chosen again.
     */
    @Override
    public void showServiceSites(List<DtdServiceSite> siteList) {
        this.siteList = siteList;
        // 清空已添加的地址列表，需要重新选择
        this.siteAddressList = new ArrayList<>();
        refreshSiteAddresses();
    }


    @Override
    public void showErrorDialog(String statusCode, String message) {
        showToast(message);
    }

    /**
     * Opens the result page with the order result and closes this form, so back navigation does
     * not return to a submitted order.
     */
    @Override
    public void showOrderResult(DtdCommitOrderResult result) {
        ARouter.getInstance().build("/Dtd/ActivityCommitResult")
                .withParcelable("result", result)
                .navigation();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each branch below runs only for RESULT_OK and reads data without a null check.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_HOUSE_ADDRESS && resultCode == RESULT_OK) {
            DtdReceiveAddress receiveAddress = data.getParcelableExtra("receiveAddress");
            this.receiveAddress = receiveAddress;
            refreshReceiveAddress();
        } else if (requestCode == REQUEST_SITE_ADDRESS && resultCode == RESULT_OK) {
            // 选择取件码信息
            List<DtdServiceAddress> siteAddressList = data.getParcelableArrayListExtra("siteAddressList");
            this.siteAddressList = siteAddressList;
            refreshSiteAddresses();
            // Count is the total number of pickup codes across stations. For example, stations
            // with 2 and 3 codes give 5, and entries without codes add nothing.
            int count = 0;
            if (CollectionUtils.isNotEmpty(siteAddressList)) {
                for (DtdServiceAddress address : siteAddressList) {
                    if (CollectionUtils.isNotEmpty(address.getCodeList())) {
                        count += address.getCodeList().size();
                    }
                }
            }
            this.count = count;
            // 重新计算价格
            presenter.calculatePrice(service.getId(), chargeRule, serviceRule, this.count, selectedCoupons, true);
        } else if (requestCode == REQUEST_SERVICE_RULE && resultCode == RESULT_OK) {
            // 收件重量规格
            DtdServiceRule rule = data.getParcelableExtra("rule");
            // The chosen rule replaces the default picked in refreshService.
            this.serviceRule = rule;
            refreshServiceRule();
            // 重新计算价格
            presenter.calculatePrice(service.getId(), chargeRule, serviceRule, this.count, selectedCoupons, true);
        } else if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK) {
            // 选择优惠券
            ArrayList<DtdCoupon> selectedCoupons = data.getParcelableArrayListExtra("selectedCoupons");
            // The picker's list replaces the field. This recalculation passes false as its last
            // argument, where every other call passes true.
            this.selectedCoupons = selectedCoupons;
            refreshCoupons();
            // 重新计算价格
            presenter.calculatePrice(service.getId(), chargeRule, serviceRule, this.count, selectedCoupons, false);
        }
    }

    /**
     * Reads the route extras. When no service is given, the first in serviceList is used; if both
     * are missing, service stays null and onInitView shows the empty page.
     */
    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        this.title = getIntent().getStringExtra("title");
        this.config = getIntent().getParcelableExtra("config");
        this.serviceList = getIntent().getParcelableArrayListExtra("serviceList");
        this.service = getIntent().getParcelableExtra("service");
        if (service == null && CollectionUtils.isNotEmpty(serviceList)) {
            service = serviceList.get(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Views and listeners are set up even without a service, so the empty page can be shown. The
     * presenter and the price flow start only when a service exists.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        if (service == null) {
            loadService.showCallback(DtdEmptyCallback.class);
            loadService.setTransport(DtdEmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tvMessage = view.findViewById(R.id.tv_message);
                    tvMessage.setText("未找到相关的服务");
                }
            });
            return;
        }
        initPresenter();
        // Defaults: today's time window, address mode, and the agreement checked.
        timeType = DtdTimeType.Today;
        refreshTimeType();
        mode = MODE_ADDRESS;
        refreshModeViews();
        // refreshService already runs the first price calculation. The refreshes after it draw the
        // empty station list, a blank price and the coupon state until results arrive.
        refreshService();
        refreshSiteAddresses();
        refreshPrice();
        agreed = true;
        refreshAgreement();
        refreshCoupons();
    }

}
