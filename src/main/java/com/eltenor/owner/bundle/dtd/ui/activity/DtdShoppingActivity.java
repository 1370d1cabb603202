/*
 * Runs the screen where a resident orders an errand runner to buy goods: it reads the title,
 * config, service list and chosen service from the launching intent, builds the views and
 * listeners, then has the presenter load the address and price data. The presenter reports back
 * through the View callbacks (showHouseList, showServiceSites, showCouponList, showPriceResult and
 * the error and loading methods), and each callback stores its data in a field and redraws one
 * section. The listener classes in this package share state with it through the package-private
 * fields. Address, site and coupon pickers report back through onActivityResult. Submitting goes
 * through validateInput, and when the user has not yet agreed, through the agreement dialog.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditShoppingBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdShoppingContract;
import com.eltenor.owner.bundle.dtd.presenter.DtdShoppingPresenter;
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
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditChargeDetailDialog;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

/**
 * Opened through ARouter by this path. Fields without private are read or written directly by the
 * click listener classes in this package.
 */
@Route(path = "/Dtd/ActivityShopping")
public class DtdShoppingActivity extends BaseActivity2<DtdActivityEditShoppingBinding>
        implements DtdShoppingContract.View {
    /**
     * Given both to the photo grid adapter and to the gallery picker, so the two enforce the same
     * cap of nine pictures.
     */
    private final static int MAX_SELECT_NUM = 9;
    /**
     * Matched in onActivityResult. The listener classes pass the same values as literals (101,
     * 102, 103, 104), so a change here must be repeated there.
     */
    private static final int REQUEST_ADDRESS = 101;
    private static final int REQUEST_SITE = 102;
    private static final int REQUEST_SERVICE_RULE = 103;
    private static final int REQUEST_COUPON = 104;
    /**
     * Pickup sites reported by the presenter. SiteStoreClickListener passes them to the site
     * picker.
     */
    List<DtdServiceSite> sites;
    /**
     * Created in initViews. It must exist before bindListeners attaches its add and click
     * callbacks.
     */
    AppPicturePhotoAdapter picAdapter;
    /**
     * Looked up through ARouter in initViews and used only when the add-picture tile is tapped.
     */
    private PermissionService permissionService;
    /**
     * Starts true in onInitView and is flipped by AgreeToggleClickListener. When it is false,
     * validateInput shows the agreement dialog instead of allowing submission.
     */
    boolean agreed;
    // 呼叫价格计算结果
    DtdCalcPriceResult priceResult;
    // 加载视图服务
    private LoadService loadService;
    // 加载参数
    private String title;
    /**
     * Parcelable from the intent. Both agreement links read its service link when tapped.
     */
    private DtdConfig config;
    // 服务呼单
    DtdService service;
    // 服务计费规则
    DtdServiceChargeRule chargeRule;
    // 呼单逻辑处理
    DtdShoppingContract.Presenter presenter;
    /**
     * Services passed in the intent. A horizontal menu is shown only when it holds more than one
     * entry.
     */
    private List<DtdService> serviceList;
    /**
     * Stays null when there is one service or none, which is why bindListeners checks it before
     * attaching the click handler.
     */
    private DtdServiceMenuAdapter menuAdapter;
    // 要求收货地址
    DtdReceiveAddress address;
    // 要求取货地址
    DtdServiceSite site;
    // 要求取货时间
    DtdTimeType timeType;
    // 优惠券列表
    private List<DtdCoupon> couponList;
    //已选的优惠券列表
    ArrayList<DtdCoupon> selectedCoupons;
    /**
     * Shows the chosen coupons under the coupon row. refreshCouponView replaces its data on every
     * redraw.
     */
    private DtdEditCouponUseAdapter couponAdapter;
    //房屋列表
    List<House> houses;

    /**
     * 应用服务
     */
    private void applyService() {
        // Requires service to be non-null. onInitView returns before this point when no service is
        // available, and menu clicks always supply one.
        chargeRule = DtdServiceChargeRule.obtain(service.getChargeRule());
        // 代买商品描述
        viewBinding.etRemark.setHint("请填写想要代买的商品和数量");
        viewBinding.etRemark.setText("");
        // 服务描述
        if (!StringUtils2.isEmpty(service.getContent())) {
            viewBinding.llServiceContentContainer.setVisibility(View.VISIBLE);
            viewBinding.tvServiceContent.setText(service.getContent());
        } else {
            viewBinding.llServiceContentContainer.setVisibility(View.GONE);
        }
        // 重置已选优惠券
        selectedCoupons = new ArrayList<>();
        // Coupons are cleared first, so the row falls back to the available-coupon count or the
        // empty hint until a new price result arrives.
        refreshCouponView();
        // Starts a price calculation with the fixed null and 1 arguments and the flag set to true.
        // A coupon pick later reruns it with the flag set to false. The result comes back through
        // showPriceResult or showCalcPriceError.
        presenter.calculatePrice(service.getId(),
                chargeRule,
                null,
                1,
                selectedCoupons, true);
    }


    /**
     * 刷新取货地址视图
     */
    private void refreshSite() {
        // A null site blanks the text instead of keeping the previous name.
        if (site != null) {
            viewBinding.tvTakeAddress.setText(site.getName());
        } else {
            viewBinding.tvTakeAddress.setText("");
        }
    }


    /**
     * 刷新今天明天标识
     */
    final void refreshTimeType() {
        // A null timeType leaves both radios unselected. onInitView sets Today before the first
        // call.
        if (timeType == DtdTimeType.Today) {
            viewBinding.ivTimeToday.setImageResource(R.mipmap.
                    dtd_ic_radio_selected);
            viewBinding.ivTimeTomorrow.setImageResource(R.mipmap.
                    dtd_ic_radio_normal);
        } else if (timeType == DtdTimeType.Tomorrow) {
            viewBinding.ivTimeToday.setImageResource(R.mipmap.
                    dtd_ic_radio_normal);
            viewBinding.ivTimeTomorrow.setImageResource(R.mipmap.
                    dtd_ic_radio_selected);
        } else {
            viewBinding.ivTimeToday.setImageResource(R.mipmap
                    .dtd_ic_radio_normal);
            viewBinding.ivTimeTomorrow.setImageResource(R.mipmap
                    .dtd_ic_radio_normal);
        }
    }

    /**
     * 预览图片
     *
     * @param v        点击的视图
     * @param position 指定的图片位置
     */
    private void previewPicture(View v, int position) {
        // When no pictures have been added, the preview is not opened. The position indexes this
        // same list.
        ArrayList<LocalMedia> mediaList = picAdapter.getData();
        if (mediaList.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(PictureImageEngine.create())
                    .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, true, mediaList);
        }
    }

    /**
     * 显示用户协议
     */
    private void showAgreementDialog() {
        // Builds the dialog body from a leading newline, the prompt, a clickable agreement title
        // that opens the config's service link, and a closing period.
        SpannableStringBuilder builder = new SpanUtils().append("\n")
                .append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
                .append("《" + AppUtils.getAppName() + "跑腿服务协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewEx.navigation(config.getServiceLink());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Tints the link in the primary color without an underline, so it reads as
                        // a link inside plain text.
                        ds.setColor(getColorOfRes(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                }).append("。").create();
        // The confirm handler can skip re-running validateInput because the agreement check is the
        // last step of validateInput, so every other field had already passed when this dialog
        // opened.
        MessageDialog.build(com.kongzue.dialogx.style.MaterialStyle.style())
                .setMessage(builder)
                .setOkButton("同意", new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Records consent first, so a later submit passes validateInput directly.
                        agreed = true;
                        refreshAgreeCheck();
                        // 呼叫
                        Double orderPrice = Double.parseDouble(viewBinding
                                .etPrice.getText().toString());
                        String remark = viewBinding.etRemark.getText().toString();
                        DtdEditTimeRange timeRange = buildTimeRange();
                        List<File> picList = com.eltenor.owner.base.architecture.util.AppUtils.toFiles(picAdapter
                                .getData());
                        // Sends the same arguments as SubmitClickListener. The times are converted
                        // from milliseconds to seconds by integer division.
                        presenter.submitShoppingOrder(address,
                                site,
                                service.getId(),
                                orderPrice,
                                selectedCoupons,
                                timeRange.getBeginMillis() / 1000,
                                timeRange.getEndMillis() / 1000,
                                remark,
                                picList);
                        return false;
                    }
                }).setCancelButton("不同意").show(getActivity());
    }

    /**
     * 验证输入
     */
    final boolean validateInput() {
        // 收货和取货地址
        if (address == null) {
            showToast("请选择收货地址");
            return false;
        }
        if (site == null) {
            showToast("请选择取货地址");
            return false;
        }
        // An empty price field and an unparsable one get different toasts.
        String originPriceString = viewBinding.etPrice.getText()
                .toString();
        if (StringUtils2.isEmpty(originPriceString)) {
            showToast("请输入预估商品费用");
            return false;
        } else {
            try {
                // Only an exact zero is rejected here; for example "0.00" fails, while "12.5"
                // passes. Text that does not parse, such as "abc", throws and ends in the catch.
                Double originPrice = Double.valueOf(Double.parseDouble(originPriceString));
                if (originPrice == 0) {
                    showToast("请输入正确的预估商品费用");
                    return false;
                }
            } catch (Exception e) {
                showToast("请输入正确的参考预估商品费用");
                return false;
            }
        }
        //预约时间
        if (timeType == null) {
            showToast("请选择预约时间");
            return false;
        }
        // The goods description typed in the remark field is required.
        if (com.meltevel.community.common.util.StringUtils.isBlank(viewBinding
                .etRemark.getText().toString())) {
            showToast("请填写想要代买的商品和数量");
            return false;
        }
        if (!agreed) {
            showAgreementDialog();
            return false;
        }
        return true;
    }

    /**
     * 构建预约时间范围
     */
    final DtdEditTimeRange buildTimeRange() {
        // Example: at 15:30 on day D with Tomorrow selected, the calendar moves to D+1 at 15:30.
        // It is then truncated to D+1 00:00:00.000 for the begin time and set to D+1 23:59:59.999
        // for the end time. Any other timeType uses today.
        DtdEditTimeRange timeRange = new DtdEditTimeRange();
        Calendar calendar = Calendar.getInstance();
        if (timeType == DtdTimeType.Tomorrow) {
            calendar.add(Calendar.DATE, 1);
        }
        // 开始时间
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // Minutes, seconds and milliseconds must also be zeroed, or the begin time keeps the
        // current clock values.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        timeRange.setBeginMillis(calendar.getTimeInMillis());
        // 结束时间
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Setting 999 ms makes the range cover the whole day. After the division by 1000, on a
        // 24-hour day the end time in seconds is begin + 86399.
        calendar.set(Calendar.MILLISECOND, 999);
        timeRange.setEndMillis(calendar.getTimeInMillis());
        return timeRange;
    }

    /**
     * 初始化逻辑处理层
     */
    private void initPresenter() {
        // Created only after a service is known. The same load call is reused by the load
        // service's reload handler.
        presenter = new DtdShoppingPresenter(this);
        presenter.loadDefaultAddress(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when onInitView returned early for want of a service.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * 绑定相关的监听
     */
    private void bindListeners() {
        // Guarded because the menu exists only for more than one service.
        if (menuAdapter != null) {
            menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    // Ignores child clicks other than the item container.
                    if (id != R.id.item_container) {return;}
                    DtdService ser = (DtdService) adapter.getItem(position);
                    if (ser == null) {return;}
                    // Choosing the service that is already selected does nothing, so applyService
                    // does not wipe the typed goods description or the chosen coupons.
                    if (menuAdapter.getSelectedService() != null && ser.getId().equals(menuAdapter
                            .getSelectedService().getId())) {
                        // 没有发生变化
                        return;
                    }
                    menuAdapter.setSelectedService(ser);
                    service = ser;
                    applyService();
                }
            });
        }
        // 点击添加图片的回调
        picAdapter.setOnAddPicClickListener(new AppPicturePhotoAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Asks for the storage and camera permissions with explanatory texts.
                // launchGallery is passed as the callback in the PermissionExtra.
                permissionService.requestPermissions(getAppCompat(),
                        new PermissionExtra(getString(R.string.request_permission),
                                getString(R.string.permission_add_pic_info),
                                getString(R.string.permission_add_pic_confirm),
                                () -> launchGallery()),
                        new PermissionItem(getString(R.string
                                .permission_item_storage_title),
                                getString(R.string.permission_item_storage_label),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                        new PermissionItem(getString(R.string
                                .permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{Manifest.permission.CAMERA}));
            }

            private void launchGallery() {
                // Opens an image-only, multi-select gallery with the camera tile shown. It is
                // capped at MAX_SELECT_NUM and preloaded with the pictures already in the grid.
                // PictureResultCallback delivers the picks into picAdapter.
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureImageEngine.create())
                        .setCompressEngine(new PictureCompressEngine())
                        .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                        .setRecyclerAnimationMode(2)
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(MAX_SELECT_NUM)
                        .setMinSelectNum(1)
                        .setImageSpanCount(4)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .isGif(false)
                        .setSelectedData(picAdapter.getData())
                        .forResult(new PictureResultCallback(picAdapter, null));
            }
        });
        // 图片点击查看大图的回调
        picAdapter.setOnItemClickListener((v, position) -> previewPicture(v, position));
        //选中今天
        viewBinding.llTimeToday.setOnClickListener(new TodayClickListener(DtdShoppingActivity.this));

        //选中明天
        viewBinding.llTimeTomorrow.setOnClickListener(new TomorrowClickListener(DtdShoppingActivity.this));

        //收货地址
        viewBinding.llReceiveAddress.setOnClickListener(new HouseAddressClickListener(DtdShoppingActivity.this));

        //取货地址
        viewBinding.llTakeAddress.setOnClickListener(new SiteStoreClickListener(DtdShoppingActivity.this));

        // 服务规则
        viewBinding.llWeight.setOnClickListener(new ServiceRuleClickListener(DtdShoppingActivity.this));

        viewBinding.llCoupon.setOnClickListener(new ChooseCouponClickListener(DtdShoppingActivity.this));

        viewBinding.llChargeContent.setOnClickListener(new ChargeDetailClickListener(DtdShoppingActivity.this));

        viewBinding.ivAgreeCheck.setOnClickListener(new AgreeToggleClickListener(DtdShoppingActivity.this));

        viewBinding.tvSubmit.setOnClickListener(new SubmitClickListener(DtdShoppingActivity.this));
    }

    /**
     * 初始化视图相关
     */
    private void initViews() {
        // Must run before bindListeners, because picAdapter and menuAdapter are created here.
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        // Wraps the content container so loading, empty, error and the module's own empty layout
        // can replace it. Reload repeats the presenter's initial load.
        loadService = new LoadServiceFactory.LoadServiceBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new DtdEmptyCallback())
                .build()
                .register(viewBinding.llContentContainer, new Callback
                        .OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        presenter.loadDefaultAddress(true);
                    }
                });
        ClickUtils.applyPressedEffect(viewBinding.tvSubmit);
        // Resolved through the ARouter path. The cast assumes that path yields a
        // PermissionService.
        permissionService = (PermissionService) ARouter.getInstance()
                .build("/Permission/ServiceMain").navigation();
        couponAdapter = new DtdEditCouponUseAdapter(new ArrayList<>());
        viewBinding.rvUseCoupon
                .setLayoutManager(new LinearLayoutManager(DtdShoppingActivity.this, LinearLayoutManager
                        .VERTICAL, false));
        viewBinding.rvUseCoupon.setItemAnimator(null);
        couponAdapter.bindToRecyclerView(viewBinding.rvUseCoupon);
        // 设置标题
        getTitleBar().setTitle(title);
        // With zero or one service the selector row is hidden, and service comes from the intent
        // or the list's first entry.
        if (CollectionUtils.isNotEmpty(serviceList) && serviceList.size() > 1) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewBinding.rvService.setLayoutManager(manager);
            menuAdapter = new DtdServiceMenuAdapter(serviceList);
            menuAdapter.bindToRecyclerView(viewBinding.rvService);
            // An explicitly passed service stays selected. Otherwise the first entry is selected,
            // matching the fallback in onBeforeInitView.
            if (service != null) {
                menuAdapter.setSelectedService(service);
            } else {
                menuAdapter.setSelectedService(serviceList.get(0));
            }
            // Null when the selected service is not found, in which case the list is not scrolled.
            Integer position = menuAdapter.indexOfSelectedService();
            if (position != null) {
                viewBinding.rvService.scrollToPosition(position);
            }
            viewBinding.rvService.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rvService.setVisibility(View.GONE);
        }
        // Four-column photo grid with 8dp gaps, matching the four-column span used in the gallery.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), 4,
                GridLayoutManager.VERTICAL, false);
        viewBinding.rvPhoto.setLayoutManager(layoutManager);
        // 间距处理
        viewBinding.rvPhoto.addItemDecoration(new
                GridSpacingItemDecoration(4, SizeUtils.dp2px(8f), false));
        picAdapter = new AppPicturePhotoAdapter(getContext());
        picAdapter.setMaxSelectNum(MAX_SELECT_NUM);
        viewBinding.rvPhoto.setAdapter(picAdapter);
        // 同意用户协议
        SpannableString userAgreementAgreeString = new SpannableString("我已同意");
        // The whole title text is one clickable span that opens the config's service link.
        SpannableString serviceProtocolString = new SpannableString("《" + AppConfig.AppName + "跑腿服务协议》");
        serviceProtocolString.setSpan(new ClickableSpan() {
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
        }, 0, serviceProtocolString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvAgree.append(userAgreementAgreeString);
        viewBinding.tvAgree.append(serviceProtocolString);
        viewBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 刷新同意勾选框
     */
    final void refreshAgreeCheck() {
        viewBinding.ivAgreeCheck.setImageResource(agreed ? R.mipmap
                .user_agree_check_selected : R.mipmap.user_agree_check_normal);
    }

    /**
     * 刷新价格视图
     */
    private void refreshPriceView() {
        // With no charge rule, the price and rule rows are cleared and hidden, whatever
        // priceResult holds.
        if (chargeRule == null) {
            viewBinding.tvMoney.setText("");
            viewBinding.llChargeRule.setVisibility(View.GONE);
            return;
        }
        // 价格视图
        if (priceResult != null) {
            // A positive total shows the real money, plus a discount line only when the coupon
            // money is positive. Example: a total of 0 shows "免费" and hides the discount row.
            if (priceResult.getTotalMoney() > 0) {
                viewBinding.tvMoney.setText(com
                        .eltenor.owner.base.architecture.util.AppUtils.formatMoney(priceResult.getRealMoney(), true));
                if (priceResult.getCouponMoney() > 0) {
                    viewBinding.llCouponMoney.setVisibility(View.VISIBLE);
                    viewBinding.tvCouponMoney.setText("已优惠 " + com.eltenor
                            .owner.base
                            .architecture.util.AppUtils.formatMoney(priceResult.getCouponMoney(), true));
                } else {
                    viewBinding.llCouponMoney.setVisibility(View.GONE);
                    viewBinding.tvCouponMoney.setText("");
                }
            } else {
                viewBinding.tvMoney.setText("免费");
                viewBinding.llCouponMoney.setVisibility(View.GONE);
            }
        } else {
            viewBinding.tvMoney.setText("");
        }
        // 计费规则
        if (chargeRule == DtdServiceChargeRule.VolumePay
                || chargeRule == DtdServiceChargeRule.SpecificationPay) {
            viewBinding.llChargeRule.setVisibility(View.VISIBLE);
            viewBinding.tvChargeRule.setText(chargeRule.getDescs());
        } else {
            viewBinding.llChargeRule.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新优惠券视图
     * 1.当`selectedCoupons`不为空时则显示已选的优惠券
     * 2.否则显示可用优惠券的数量
     * 3.如果两个都为空则提示无合适的优惠券
     */
    private void refreshCouponView() {
        // Priority order: chosen coupons are listed first. Otherwise the count of available
        // coupons is shown. When both are empty, only the empty hint is shown.
        if (CollectionUtils.isNotEmpty(selectedCoupons)) {
            viewBinding.llUseCoupon.setVisibility(View.VISIBLE);
            viewBinding.llAvailableCoupon.setVisibility(View.GONE);
            viewBinding.tvEmptyCoupon.setVisibility(View.GONE);
            viewBinding.tvUseCoupon.setText("已选择 " + selectedCoupons
                    .size() + " 张");
            // The adapter is given the selectedCoupons list itself, not a copy made here.
            couponAdapter.setNewData(selectedCoupons);
            viewBinding.rvUseCoupon.setVisibility(View
                    .VISIBLE);
        } else if (CollectionUtils.isNotEmpty(couponList)) {
            viewBinding.llUseCoupon.setVisibility(View.GONE);
            viewBinding.llAvailableCoupon.setVisibility(View
                    .VISIBLE);
            viewBinding.tvEmptyCoupon.setVisibility(View.GONE);
            viewBinding.tvAvailableCoupon.setText(couponList.size()
                    + " 张跑腿券");
            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.rvUseCoupon.setVisibility(View.GONE);
        } else {
            viewBinding.llUseCoupon.setVisibility(View.GONE);
            viewBinding.llAvailableCoupon.setVisibility(View.GONE);
            viewBinding.tvEmptyCoupon.setVisibility(View.VISIBLE);
            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.rvUseCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the address's bur name, or blanks the row when no address is set.
     */
    private void refreshAddressView() {
        if (address != null) {
            viewBinding.tvReceiveAddress.setText(address.getBurName());
        } else {
            viewBinding.tvReceiveAddress.setText("");
        }
    }

    @Override
    public void showHouseList(List<House> list) {
        // The first house becomes the receive address. An empty list keeps any address already
        // set. A bur id that is not numeric makes Long.parseLong throw.
        this.houses = list;
        //默认选中第一个房屋
        if (CollectionUtils.isNotEmpty(list)) {
            House house = list.get(0);
            this.address = new DtdReceiveAddress(Long.parseLong(house.getBurId()), house.getHinfo());
        }
        refreshAddressView();
    }

    @Override
    public void showCouponList(List<DtdCoupon> coupons) {
        // Stored so the coupon row can fall back to the available count when nothing is selected.
        this.couponList = coupons;
        refreshCouponView();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Runs before onInitView, so initViews and the empty-state check see these extras. Any
        // extra that is missing stays null.
        title = getIntent().getStringExtra("title");
        config = getIntent().getParcelableExtra("config");
        serviceList = getIntent().getParcelableArrayListExtra("serviceList");
        service = getIntent().getParcelableExtra("service");
        // Falls back to the first listed service when none was passed explicitly.
        if (service == null && CollectionUtils.isNotEmpty(serviceList)) {
            service = serviceList.get(0);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Views and listeners are set up even when no service exists, so the empty page can be
        // drawn inside the registered load service.
        initViews();
        bindListeners();
        // 没有可用的服务时显示空页面
        if (service == null) {
            loadService.showCallback(DtdEmptyCallback.class);
            loadService.setCallBack(DtdEmptyCallback.class, new Transport() {
                @Override
                public void apply(Context context, View rootView) {
                    TextView messageView = rootView.findViewById(R.id.tv_message);
                    messageView.setText("未找到相关的服务");
                }
            });
            return;
        }
        initPresenter();
        // 默认选择今天
        timeType = DtdTimeType.Today;
        refreshTimeType();
        applyService();
        // 默认同意
        agreed = true;
        refreshAgreeCheck();
        // Draws the coupon row again after the agreement check is set.
        refreshCouponView();
    }

    @Override
    public void showCalcPriceError(String msgCode, String msg) {
        // A "Canceled" message is dropped silently and the current price stays on screen.
        if (StringUtils2.equals(msg, "Canceled")) {
            return;
        }
        showToast(msg);
        priceResult = null;
        refreshPriceView();
    }

    @Override
    public void showSubmitResult(boolean success, String msgCode, String msg) {
        // On success the content is replaced by the error layout, with msg shown in its message
        // text. On failure only a toast is shown.
        if (success) {
            loadService.showCallback(ErrorCallback.class);
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void apply(Context context, View rootView) {
                    TextView messageView = rootView.findViewById(R.id.message_text);
                    messageView.setText(msg);
                }
            });
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showErrorDialog(String msgCode, String msg) {
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        // Restores the real content in place of the loading layout.
        loadService.showSuccess();
    }

    @Override
    public void displayLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showAddressEmpty() {
        viewBinding.tvMoney.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK and reads its extra from data. A cancelled picker
        // leaves the current value untouched.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            address = data.getParcelableExtra("receiveAddress");
            refreshAddressView();
        } else if (requestCode == REQUEST_SITE && resultCode == Activity.RESULT_OK) {
            site = data.getParcelableExtra("site");
            refreshSite();
        } else if (requestCode == REQUEST_COUPON && resultCode == Activity.RESULT_OK) {
            // The coupon picker's selection replaces the list, and the price is recalculated with
            // the flag set to false.
            selectedCoupons = data.getParcelableArrayListExtra("selectedCoupons");
            refreshCouponView();
            presenter.calculatePrice(service.getId(),
                    chargeRule,
                    null,
                    1,
                    selectedCoupons,
                    false);
        }
    }

    @Override
    public void showPriceResult(DtdCalcPriceResult result) {
        // The price view is redrawn before the coupon list is rebuilt from the same result.
        priceResult = result;
        refreshPriceView();
        // 优惠券处理
        if (selectedCoupons == null) {
            selectedCoupons = new ArrayList<>();
        }
        // Cleared and refilled in place, first with the result's available coupons and then with
        // its selected coupons. A null result leaves the list empty.
        selectedCoupons.clear();
        if (priceResult != null) {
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
    public void showOrderResult(DtdCommitOrderResult result) {
        // Opens the commit result page with the order result, then finishes so Back does not
        // return to the filled form.
        ARouter.getInstance()
                .build("/Dtd/ActivityCommitResult")
                .withParcelable("result", result)
                .navigation();
        finish();
    }

    @Override
    public void showServiceSites(List<DtdServiceSite> sites) {
        // The first site becomes the pickup site. An empty list keeps any site already chosen.
        this.sites = sites;
        //默认选中第一个取货点
        if (CollectionUtils.isNotEmpty(sites)) {
            this.site = sites.get(0);
        }
        refreshSite();
    }

    /*
     * Toggles the agreement flag on each tap and redraws the check icon to match.
     */
    static class AgreeToggleClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        AgreeToggleClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.agreed = !activity.agreed;
            activity.refreshAgreeCheck();
        }
    }

    /*
     * Opens the charge detail dialog with the latest price result and charge rule.
     */
    static class ChargeDetailClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        ChargeDetailClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Does nothing when the rule is null or Free. The price result passed in may still be null
            // after a failed calculation.
            if (activity.chargeRule != null && activity.chargeRule != DtdServiceChargeRule.Free) {
                DtdEditChargeDetailDialog dialog = new DtdEditChargeDetailDialog(activity.getAppCompat(),
                        activity.priceResult,
                        activity.chargeRule,
                        null);
                dialog.show(activity.getActivity());
            }
        }
    }

    /*
     * Opens the coupon picker with the current selection, using request code 104 (REQUEST_COUPON). The
     * activity reads the picker's result back and recalculates the price.
     */
    static class ChooseCouponClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        ChooseCouponClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            ARouter.getInstance()
                    .build("/Dtd/ActivityChooseCoupon")
                    .withParcelableArrayList("selectedCoupons", activity.selectedCoupons)
                    .navigation(activity.getActivity(), 104);
        }
    }

    /*
     * Opens the address picker with the houses the presenter reported, using request code 101
     * (REQUEST_ADDRESS). The picked address returns as "receiveAddress".
     */
    static class HouseAddressClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        HouseAddressClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/Dtd/ActivityHouseAddress")
                    .withParcelableArrayList("houseList", HouseListUtils.toArrayList(activity.houses))
                    .navigation(activity.getActivity(), 101);
        }
    }

    /*
     * Opens the service rule page with the current service's rule list, using request code 103
     * (REQUEST_SERVICE_RULE). It assumes the activity's service is not null.
     */
    static class ServiceRuleClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        ServiceRuleClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/Dtd/ActivityServiceRule")
                    .withParcelableArrayList("ruleList", HouseListUtils.toArrayList(activity.service.getRuleList()))
                    .navigation(activity.getActivity(), 103);
        }
    }

    /*
     * Opens the pickup site picker with a fixed title and the sites the presenter reported, using
     * request code 102 (REQUEST_SITE). The picked site returns as "site".
     */
    static class SiteStoreClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        SiteStoreClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            ARouter.getInstance()
                    .build("/Dtd/ActivitySiteStore")
                    .withString("title", "选择取货地址")
                    .withParcelableArrayList("siteList", HouseListUtils.toArrayList(activity.sites))
                    .navigation(activity.getActivity(), 102);
        }
    }

    /*
     * Submits the shopping order when the submit button is tapped, once validateInput has passed.
     */
    static class SubmitClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        SubmitClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // A failed check has already shown a toast or the agreement dialog, so this only needs to
            // stop.
            if (!activity.validateInput()) {return;}
            // 呼叫
            Double price = Double.parseDouble(activity
                    .viewBinding.etPrice.getText()
                    .toString());
            String remark = activity.viewBinding.etRemark.getText().toString();
            DtdEditTimeRange timeRange = activity.buildTimeRange();
            List<File> picList = com.eltenor.owner.base.architecture.util.AppUtils
                    .toFiles(activity.picAdapter.getData());
            // Uses the same argument order as the agreement dialog's submit. The day range is
            // converted from milliseconds to seconds.
            activity.presenter.submitShoppingOrder(activity.address,
                    activity.site,
                    activity.service.getId(),
                    price,
                    activity.selectedCoupons,
                    timeRange.getBeginMillis() / 1000,
                    timeRange.getEndMillis() / 1000,
                    remark,
                    picList);
        }
    }

    /*
     * Selects Today as the booking day and redraws both radios. The price is not recalculated here.
     */
    static class TodayClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        TodayClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.timeType = DtdTimeType.Today;
            activity.refreshTimeType();
        }
    }

    /*
     * Selects Tomorrow as the booking day and redraws both radios. buildTimeRange then shifts the
     * range by one day.
     */
    static class TomorrowClickListener implements View.OnClickListener {

        final DtdShoppingActivity activity;

        TomorrowClickListener(DtdShoppingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.timeType = DtdTimeType.Tomorrow;
            activity.refreshTimeType();
        }
    }
}
