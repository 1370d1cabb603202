/*
 * Builds an errand-help order. The screen reads a config, a service list and a chosen service from
 * the launching intent. The user can switch services, pick today or tomorrow, choose a delivery
 * address and coupons, describe the need and attach up to nine photos, and the order is then
 * submitted through DtdHelpPresenter. Form state lives in package-private fields (service,
 * chargeRule, receiveAddress, timeType, selectedCoupons, priceResult, agreed) that the
 * click-listener classes in this package read and write directly, each followed by a refresh* call
 * that redraws the views. The presenter answers through the DtdHelpContract.View callbacks, and
 * the address and coupon pickers answer through onActivityResult. onInitView relies on
 * onBeforeInitView having run, calls initViews before bindListeners, and creates the presenter
 * before the first reloadService.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.eltenor.owner.base.architecture.util.AppUtils;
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
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditHelpBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdHelpContract;
import com.eltenor.owner.bundle.dtd.presenter.DtdHelpPresenter;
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
import com.meltevel.community.common.util.AppInfoUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringCheckUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.eltenor.owner.aspect.OnClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditChargeDetailDialog;
import com.eltenor.owner.base.architecture.util.HouseListUtils;

/**
 * 跑腿帮我
 */
@Route(path = "/Dtd/ActivityHelp")
public class DtdHelpActivity extends BaseActivity2<DtdActivityEditHelpBinding>
    implements DtdHelpContract.View {

  /**
   * Equals 101, the literal request code HouseAddressClickListener passes when opening the address
   * picker; onActivityResult matches on this constant, so the two must change together.
   */
  private static final int requestCodeAddress = 0x0065;
  /**
   * Equals 102, the literal request code CouponClickListener uses; if one changes without the
   * other, onActivityResult no longer picks up the chosen coupons.
   */
  private static final int requestCodeCoupon = 0x0066;
  /**
   * Caps both the gallery selection and the photo grid adapter, so at most nine images go with one
   * request.
   */
  private static final int maxPhotoCount = 9;
  private DtdConfig config;
  private List<DtdService> serviceList;
  /**
   * The service being ordered. SubmitClickListener reads its id, and a tap on another menu item
   * replaces it. It is null only when the intent gave no service and no usable list, in which case
   * the screen stops at the empty page.
   */
  DtdService service;
  /**
   * Stays null if onInitView returns early for a missing service, which is why onDestroy checks
   * it.
   */
  DtdHelpContract.Presenter presenter;
  AppPicturePhotoAdapter photoAdapter;
  private LoadService loadService;
  private PermissionService permissionService;


  private String title;
  private DtdServiceMenuAdapter serviceMenuAdapter;
  /**
   * Derived from service.getChargeRule() in reloadService; null hides the price and description
   * rows, and Free suppresses the charge-detail dialog.
   */
  DtdServiceChargeRule chargeRule;
  /**
   * Set from the first house in showHouseList or from the address picker result; validateInputs
   * refuses to submit while it is null.
   */
  DtdReceiveAddress receiveAddress;
  List<House> houses;
  /**
   * Terms agreement flag; it starts true in onInitView, AgreeToggleClickListener inverts it, and
   * the privacy dialog's accept button forces it true.
   */
  boolean agreed;
  /**
   * Today or Tomorrow; buildTimeRange turns it into the whole-day window sent with the request.
   */
  DtdTimeType timeType;
  /**
   * Filled by showCouponList and used only for the coupon count shown while nothing is selected.
   */
  private List<DtdCoupon> coupons;
  /**
   * An ArrayList because CouponClickListener passes it as a parcelable array list extra;
   * reloadService replaces it, and showPriceResult clears and refills it in place.
   */
  ArrayList<DtdCoupon> selectedCoupons;
  /**
   * The last price calculation; a price error clears it, and refreshPrice and the charge-detail
   * dialog display it.
   */
  DtdCalcPriceResult priceResult;
  private DtdEditCouponUseAdapter couponAdapter;


  @Override
  protected void onBeforeInitView(Bundle savedInstanceState) {
    super.onBeforeInitView(savedInstanceState);
    // Every extra is optional here: a missing title leaves the title bar text empty, and a null
    // service is filled in just below.
    title = getIntent().getStringExtra("title");
    config = getIntent().getParcelableExtra("config");
    serviceList = getIntent().getParcelableArrayListExtra("serviceList");
    service = getIntent().getParcelableExtra("service");
    // 未指定服务时默认使用列表中的第一个
    if (service == null && CollectionUtils.isNotEmpty(serviceList)) {
      service = serviceList.get(0);
    }
  }

  @Override
  protected void onInitView(Bundle savedInstanceState) {
    // initViews creates photoAdapter and, when there is more than one service, serviceMenuAdapter;
    // bindListeners dereferences photoAdapter, so this order must hold.
    initViews();
    bindListeners();
    // Without a service there is nothing to price or submit, so the empty page gets its own
    // message and the presenter is never created.
    if (service == null) {
      loadService.showCallback(DtdEmptyCallback.class);
      loadService.setCallBack(DtdEmptyCallback.class, new Transport() {
        @Override
        public void setupView(Context context, View view) {
          TextView tv = view.findViewById(R.id.tv_message);
          tv.setText("未找到相关的服务");
        }
      });
      return;
    }
    // The presenter must exist before reloadService, which asks it to calculate the price.
    initPresenter();
    timeType = DtdTimeType.Today;
    refreshTimeSelection();
    reloadService();
    // Agreement starts checked, so the privacy dialog appears only after the user unticks it.
    agreed = true;
    refreshAgreeCheck();
    refreshCoupons();
  }

  private void initPresenter() {
    presenter = new DtdHelpPresenter(this);
    // The reload listener registered in initViews repeats this call with the same argument.
    presenter.loadHelpContent(true);
  }

  private void bindListeners() {
    // serviceMenuAdapter exists only when more than one service was passed in, so the menu
    // listener is skipped otherwise.
    if (serviceMenuAdapter != null) {
      serviceMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          // Only taps on the item_container child switch services.
          if (view.getId() != R.id.item_container) {
            return;
          }
          DtdService item = (DtdService) adapter.getItem(position);
          if (item == null) {
            return;
          }
          // Tapping the service that is already selected does nothing, which avoids a reload that
          // would clear the typed requirement and the selected coupons.
          if (serviceMenuAdapter.getSelectedService() != null && item.getId()
              .equals(serviceMenuAdapter.getSelectedService().getId())) {
            return;
          }
          serviceMenuAdapter.setSelectedService(item);
          service = item;
          reloadService();
        }
      });
    }
    photoAdapter.setOnAddPicClickListener(new AppPicturePhotoAdapter.onAddPicClickListener() {
      @Override
      public void onAddPicClick() {
        // 在这里请求权限
        permissionService.requestPermissions(getAppCompat(),
            new PermissionExtra(getString(R.string.request_permission),
                getString(R.string.permission_add_pic_info),
                getString(R.string.permission_add_pic_confirm), () -> {
              // 执行权限打开后的操作
              // 打开相册
              openGallery();
            }),
            new PermissionItem(getString(R.string.permission_item_storage_title),
                getString(R.string.permission_item_storage_label),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
            new PermissionItem(getString(R.string.permission_item_camera_title),
                getString(R.string.permission_item_camera_label),
                new String[]{Manifest.permission.CAMERA}));
      }

      private void openGallery() {
        // Preselects the photos already in the adapter, so reopening the gallery edits the current
        // set rather than adding a second copy, and hands the result to a PictureResultCallback
        // built on photoAdapter.
        PictureSelector.create(getActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.createEngine())
            .setCompressEngine(new PictureCompressEngine())
            .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
            .setRecyclerAnimationMode(2)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(maxPhotoCount)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isGif(false)
            .setSelectedData(photoAdapter.getData())
            .forResult(new PictureResultCallback(photoAdapter, null));
      }
    });
    // Tapping a thumbnail opens a full-screen preview that starts at that position.
    photoAdapter.setOnItemClickListener((v, position) ->
        previewPictures(v, position)
    );
    // Each listener keeps this activity and changes its fields directly; every one routes its
    // click through OnClickAspect.throttleClick.
    viewBinding.timeTodayLayout.setOnClickListener(new TodayClickListener(this));
    viewBinding.timeTomorrowLayout.setOnClickListener(new TomorrowClickListener(this));
    viewBinding.receiveAddressLayout.setOnClickListener(new HouseAddressClickListener(this));
    viewBinding.couponLayout.setOnClickListener(new CouponClickListener(this));
    viewBinding.chargeContentLayout.setOnClickListener(new ChargeDetailClickListener(this));
    viewBinding.agreeCheck.setOnClickListener(new AgreeToggleClickListener(this));
    viewBinding.submitText.setOnClickListener(new SubmitClickListener(this));
  }


  private void initViews() {
    RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
    // Loading, empty, error and DtdEmptyCallback pages are registered on viewBinding.contentContainer, and
    // showCallback later swaps between them by class.
    loadService = new LoadServiceFactory.LoadServiceBuilder()
        .addCallback(new LoadingCallback())
        .addCallback(new EmptyCallback())
        .addCallback(new ErrorCallback())
        .addCallback(new DtdEmptyCallback())
        .build()
        .register(viewBinding.contentContainer, new Callback.OnReloadListener() {
          @Override
          public void onReload(View v) {
            // Retrying re-requests the help content with the same argument as initPresenter.
            presenter.loadHelpContent(true);
          }
        });

    ClickUtils.applyGlobalDebouncing(viewBinding.submitText);

    // Looked up by route through ARouter; the cast assumes the /Permission/ServiceMain route
    // yields a PermissionService.
    permissionService = (PermissionService) ARouter.getInstance()
        .build("/Permission/ServiceMain")
        .navigation();
    couponAdapter = new DtdEditCouponUseAdapter(new ArrayList<>());
    viewBinding.useCouponList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    // Item animations are off for the coupon list, whose data refreshCoupons replaces wholesale
    // with setNewData.
    viewBinding.useCouponList.setItemAnimator(null);
    couponAdapter.bindToRecyclerView(viewBinding.useCouponList);
    getTitleBar().setTitle(title);
    // The horizontal service menu is built only when more than one service exists; with a single
    // service it stays hidden.
    if (CollectionUtils.isNotEmpty(serviceList) && serviceList.size() > 1) {
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      layoutManager.setOrientation(RecyclerView.HORIZONTAL);
      viewBinding.serviceList.setLayoutManager(layoutManager);
      serviceMenuAdapter = new DtdServiceMenuAdapter(serviceList);
      serviceMenuAdapter.bindToRecyclerView(viewBinding.serviceList);
      // service is normally set already by onBeforeInitView; the else branch applies the same
      // first-item default.
      if (service != null) {
        serviceMenuAdapter.setSelectedService(service);
      } else {
        serviceMenuAdapter.setSelectedService(serviceList.get(0));
      }
      // indexOfSelectedService may return null, and then no scroll happens.
      Integer pos = serviceMenuAdapter.indexOfSelectedService();
      if (pos != null) {
        viewBinding.serviceList.scrollToPosition(pos);
      }
      viewBinding.serviceList.setVisibility(View.VISIBLE);
    } else {
      viewBinding.serviceList.setVisibility(View.GONE);
    }
    // Four columns, matching setImageSpanCount(4) in the gallery.
    FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 4,
        GridLayoutManager.VERTICAL, false);
    viewBinding.photoList.setLayoutManager(gridLayoutManager);
    viewBinding.photoList.addItemDecoration(
        new GridSpacingItemDecoration(4, SizeUtils.dp2px(8.0F), false));
    photoAdapter = new AppPicturePhotoAdapter(getContext());
    photoAdapter.setMaxSelectNum(maxPhotoCount);
    viewBinding.photoList.setAdapter(photoAdapter);

    // The agreement label is two spans appended to w: plain text, then the agreement title, which
    // opens config.getServiceLink() through WebViewEx when tapped.
    SpannableString ss1 = new SpannableString("我已同意");
    SpannableString ss2 = new SpannableString("《" + AppConfig.AppName + "跑腿服务协议》");
    ss2.setSpan(new ClickableSpan() {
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
    }, 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    viewBinding.agreeText.append(ss1);
    viewBinding.agreeText.append(ss2);

    // Without LinkMovementMethod the ClickableSpan would not receive taps.
    viewBinding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());

  }


  /**
   * validateInputs opens this dialog when agreed is false. Accepting ticks the agreement and
   * submits at once, repeating SubmitClickListener's submission but falling back to the input hint
   * when the text is empty. Only the accept button has code that sends anything.
   */
  private void showPrivacyDialog() {
    //构造弹窗
    SpannableStringBuilder ssb = new SpanUtils()
        .append("\n")
        .append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
        .append("《" + AppInfoUtils.getAppName() + "跑腿服务协议》")
        .setClickSpan(new ClickableSpan() {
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
        .append("。")
        .create();

    MessageDialog.build(
        com.kongzue.dialogx.style.MaterialStyle.style()).setMessage(ssb)
        .setOkButton("同意", new OnDialogButtonClickListener<MessageDialog>() {
          @Override
          public boolean onClick(MessageDialog dialog, View v) {
            agreed = true;
            refreshAgreeCheck();
            String content = viewBinding.remark.getText().toString();
            if (StringCheckUtils.isEmpty(content)) {
              content = viewBinding.remark.getHint().toString();
            }
            DtdEditTimeRange timeRange = buildTimeRange();
            List<File> files = AppUtils.toFiles(photoAdapter.getData());
            // Times are sent in seconds: the millisecond bounds from buildTimeRange are divided by
            // 1000, so 00:00:00.000 and 23:59:59.999 of one day end up 86399 seconds apart.
            presenter.submitHelpRequest(receiveAddress, service.getId(), selectedCoupons,
                timeRange.getBeginMillis() / 1000L, timeRange.getEndMillis() / 1000L,
                content,
                files);
            return false;
          }
        })
        .setCancelButton("不同意")
        .show(getActivity());
  }

  /**
   * Checks run in this order and stop at the first failure: address, time type and requirement
   * text each show a toast, and agreement comes last. Because agreement is last, the privacy
   * dialog opens only once everything else is filled in.
   */
  final boolean validateInputs() {
    if (receiveAddress == null) {
      showToast("请选择收货地址");
      return false;
    }
    if (timeType == null) {
      showToast("请选择预约时间");
      return false;
    }
    if (StringCheckUtils.isEmpty(viewBinding.remark.getText())) {
      showToast("请输入需求信息");
      return false;
    }
    if (!agreed) {
      showPrivacyDialog();
      return false;
    }
    return true;
  }

  /**
   * Builds a whole-day window in the default time zone. For Tomorrow the calendar first moves
   * forward one day; begin is then set to 00:00:00.000 and end to 23:59:59.999 of that date. For
   * example, choosing Tomorrow at any moment of day N gives day N+1 from midnight to one
   * millisecond before day N+2. Any other timeType, including null, yields today.
   */
  final DtdEditTimeRange buildTimeRange() {
    DtdEditTimeRange timeRange = new DtdEditTimeRange();
    Calendar calendar = Calendar.getInstance();
    if (timeType == DtdTimeType.Tomorrow) {
      calendar.add(Calendar.DATE, 1);
    }
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    timeRange.setBeginMillis(calendar.getTimeInMillis());
    calendar.set(Calendar.HOUR_OF_DAY, 23);
    calendar.set(Calendar.MINUTE, 59);
    calendar.set(Calendar.SECOND, 59);
    calendar.set(Calendar.MILLISECOND, 999);
    timeRange.setEndMillis(calendar.getTimeInMillis());
    return timeRange;
  }

  /**
   * 刷新协议勾选状态
   */
  final void refreshAgreeCheck() {
    viewBinding.agreeCheck.setImageResource(
        agreed ? R.mipmap.user_agree_check_selected : R.mipmap.user_agree_check_normal);
  }

  /**
   * 刷新计算后的价格
   */
  private void refreshPrice() {
    // With no charge rule, the price text is blanked and the description row is hidden, and
    // nothing else is drawn.
    if (chargeRule == null) {
      viewBinding.moneyText.setText("");
      viewBinding.chargeRuleLayout.setVisibility(View.GONE);
      return;
    }
    // A positive total shows the real money after discounts, plus the discount line when the
    // coupon amount is positive. A total of zero or less shows 免费, and a null result just blanks
    // the price.
    if (priceResult != null) {
      if (priceResult.getTotalMoney() > 0.0) {
        viewBinding.moneyText
            .setText(AppUtils.formatMoney(priceResult.getRealMoney().doubleValue(), true));
        if (priceResult.getCouponMoney() > 0.0) {
          viewBinding.couponMoneyLayout.setVisibility(View.VISIBLE);
          viewBinding.couponMoneyText
              .setText("已优惠 " + AppUtils.formatMoney(priceResult.getCouponMoney().doubleValue(), true));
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
    // Only volume-priced and specification-priced services show the rule's description text.
    if (chargeRule == DtdServiceChargeRule.VolumePay
        || chargeRule == DtdServiceChargeRule.SpecificationPay) {
      viewBinding.chargeRuleLayout.setVisibility(View.VISIBLE);
      viewBinding.chargeRuleText.setText(chargeRule.getDescs());
    } else {
      viewBinding.chargeRuleLayout.setVisibility(View.GONE);
    }
  }

  /**
   * 刷新优惠卷
   */
  private void refreshCoupons() {
    // There are three exclusive states: the selected coupons as a list with their count, otherwise
    // the number of coupons from showCouponList, otherwise the A view. Each branch resets the
    // adapter data, so an earlier selection never lingers on screen.
    if (CollectionUtils.isNotEmpty(selectedCoupons)) {
      viewBinding.useCouponLayout.setVisibility(View.VISIBLE);
      viewBinding.availableCouponLayout.setVisibility(View.GONE);
      viewBinding.emptyCouponText.setVisibility(View.GONE);
      // For example, two selected coupons display 已选择 2 张.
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

  /**
   * 刷新收货地址
   */
  private void refreshAddress() {
    // Shows only the building name of the address; null clears the field.
    if (receiveAddress != null) {
      viewBinding.receiveAddressText.setText(receiveAddress.getBurName());
    } else {
      viewBinding.receiveAddressText.setText("");
    }
  }

  /**
   * 重新加载服务信息
   */
  private void reloadService() {
    // Switching services resets the form: the charge rule is recomputed, the requirement text is
    // cleared, the description row shows only when the service has content, and the coupons are
    // emptied.
    chargeRule = DtdServiceChargeRule.obtain(service.getChargeRule());
    viewBinding.remark.setHint("请填写需求信息");
    viewBinding.remark.setText("");
    if (!StringCheckUtils.isEmpty(service.getContent())) {
      viewBinding.serviceContentContainer.setVisibility(View.VISIBLE);
      viewBinding.serviceContentText.setText(service.getContent());
    } else {
      viewBinding.serviceContentContainer.setVisibility(View.GONE);
    }
    // A fresh empty list, so the price calculation below starts with no coupons.
    selectedCoupons = new ArrayList<>();
    refreshCoupons();
    // The literal arguments null and 1 go with the empty coupon list; onActivityResult repeats
    // this call with the chosen coupons and false as the last argument.
    presenter.calculatePrice(service.getId(), chargeRule, null, 1, selectedCoupons, true);
  }

  /**
   * 刷新预约方式
   */
  final void refreshTimeSelection() {
    // The two radio images follow timeType; with null both show unselected.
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

  private void previewPictures(View v, int position) {
    ArrayList<LocalMedia> selectList = photoAdapter.getData();
    // An empty photo list opens no preview.
    if (selectList.size() > 0) {
      PictureSelector.create(getActivity())
          .openPreview()
          .setImageEngine(PictureImageEngine.createEngine())
          .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
          .isPreviewFullScreenMode(true)
          .startActivityPreview(position, true, selectList);
    }
  }

  @Override
  public void showCalcPriceError(String code, String message) {
    // An error message of exactly Canceled is ignored: no toast appears and the shown price is not
    // cleared.
    if (StringCheckUtils.isEqual(message, "Canceled")) {
      return;
    }
    showToast(message);
    priceResult = null;
    refreshPrice();
  }

  @Override
  public void showPriceResult(DtdCalcPriceResult result) {
    // The result decides the coupon selection. The list is cleared and refilled with the result's
    // available coupons followed by its selected coupons, so the user's earlier pick is replaced
    // by whatever the result reports; a null result leaves the selection empty.
    this.priceResult = result;
    refreshPrice();
    // Can be null if onActivityResult stored a missing selectedCoupons extra.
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
  public void showHouseList(List<House> houses) {
    // The whole list is kept for the address picker, but only the first house becomes the default
    // address; its burId must parse as a long, or Long.parseLong throws NumberFormatException.
    this.houses = houses;
    if (CollectionUtils.isNotEmpty(this.houses)) {
      House house = this.houses.get(0);
      receiveAddress = new DtdReceiveAddress(Long.parseLong(house.getBurId()),
          house.getHinfo());
    }
    refreshAddress();
  }

  @Override
  public void showCouponList(List<DtdCoupon> list) {
    this.coupons = list;
    refreshCoupons();
  }

  @Override
  public void hideLoading() {
    // Shows the real content again in place of the loading, empty or error page.
    loadService.showSuccess();
  }

  @Override
  public void displayLoading() {
    loadService.showCallback(LoadingCallback.class);
  }

  @Override
  public void showErrorDialog(String code, String message) {
    showToast(message);
  }

  @Override
  public void showSubmitResult(boolean isSubmit, String code, String message) {
    // true replaces the whole page with the error layout carrying the message; false only shows a
    // toast and leaves the form editable.
    if (isSubmit) {
      loadService.showCallback(ErrorCallback.class);
      loadService.setCallBack(ErrorCallback.class, new Transport() {
        @Override
        public void setupView(Context context, View view) {
          TextView tv_message = view.findViewById(R.id.message_text);
          tv_message.setText(message);
        }
      });
    } else {
      showToast(message);
    }
  }

  @Override
  public void showAddressEmpty() {
    // Only the price text is cleared; receiveAddress keeps its value.
    viewBinding.moneyText.setText("");
  }

  @Override
  public void showOrderResult(DtdCommitOrderResult result) {
    ARouter.getInstance()
        .build("/Dtd/ActivityCommitResult")
        .withParcelable("result", result)
        .navigation();
    // Finishing after opening the result screen means Back does not return to a form that was
    // already submitted.
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results count only with RESULT_OK; both branches read extras from data, so data must be
    // non-null then.
    if (requestCode == requestCodeAddress && resultCode == Activity.RESULT_OK) {
      receiveAddress = data.getParcelableExtra("receiveAddress");
      refreshAddress();
    } else if (requestCode == requestCodeCoupon && resultCode == Activity.RESULT_OK) {
      // The picker's list replaces selectedCoupons and the price is recalculated with it;
      // showPriceResult then refills the selection from that result.
      selectedCoupons = data.getParcelableArrayListExtra("selectedCoupons");
      refreshCoupons();
      presenter.calculatePrice(service.getId(), chargeRule, null, 1, selectedCoupons, false);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // presenter is null when onInitView stopped at the empty page.
    if (presenter != null) {
      presenter.onDestroy();
    }
  }

    /*
     * Inverts the activity's agreed flag on each click and redraws its checkbox image, going through
     * OnClickAspect.throttleClick like the other listeners in this package. The flag matters at submit
     * time, because validateInputs opens the privacy dialog while it is false.
     */
    static class AgreeToggleClickListener implements View.OnClickListener {
        /**
         * Shared join-point descriptor naming onClick on DtdHelpActivity$11, set once when the class
         * loads.
         */
        private static JoinPoint.StaticPart staticPart = null;
        final DtdHelpActivity activity;

        static {
            initStaticPart();
        }

        AgreeToggleClickListener(DtdHelpActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdHelpActivity.java", AgreeToggleClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$11", "android.view.View",
                "v", "", "void"), 431);
        }

        static final void handleClick(AgreeToggleClickListener listener, View v, JoinPoint point) {
            // Inverts rather than sets, so two clicks that both get through return the flag to its
            // earlier state.
            listener.activity.agreed = !listener.activity.agreed;
            listener.activity.refreshAgreeCheck();
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] args = new Object[]{this, v, point};
                aspect.throttleClick(new HelpActivityClickClosure2(args)
                    .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                // Checked exceptions from the join point or the aspect leave onClick without being
                // wrapped.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /*
     * Click handler for the charge-detail control. When the activity's charge rule is set and is not
     * Free, it opens DtdEditChargeDetailDialog with the current price result and rule. onClick does
     * not run this logic itself: it packs the listener, the view and a join point into an argument
     * array and passes a closure over them to OnClickAspect.throttleClick.
     */
    static class ChargeDetailClickListener implements View.OnClickListener {
        /**
         * Built once in the static initializer and shared by every instance; it labels the join point
         * with an onClick(View) signature on DtdHelpActivity$10 in DtdHelpActivity.java.
         */
        private static JoinPoint.StaticPart staticPart = null;
        final DtdHelpActivity activity;

        static {
            initStaticPart();
        }

        ChargeDetailClickListener(DtdHelpActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdHelpActivity.java", ChargeDetailClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                    "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$10",
                    "android.view.View", "v", "", "void"), 420);
        }

        static final void handleClick(ChargeDetailClickListener listener, View v, JoinPoint point) {
            // A missing or Free rule opens no dialog; priceResult may be null and is passed as it is.
            if (listener.activity.chargeRule != null && listener.activity.chargeRule != DtdServiceChargeRule.Free) {
                new DtdEditChargeDetailDialog(listener.activity.getAppCompat(),
                        listener.activity.priceResult,
                        listener.activity.chargeRule, null)
                        .show(listener.activity.getActivity());
            }
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] args = new Object[]{this, v, point};
                aspect.throttleClick(new HelpActivityClickClosure1(args)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                // Checked exceptions from the join point or the aspect leave onClick unchanged via
                // rethrow$.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /*
     * Opens the /Dtd/ActivityChooseCoupon picker, passing the currently selected coupons and request
     * code 102, which equals the activity's requestCodeCoupon. The selectedCoupons list that comes
     * back replaces the activity's selection and triggers a price recalculation in onActivityResult.
     * The click is first routed through OnClickAspect.throttleClick with a closure over the listener,
     * view and join point.
     */
    static class CouponClickListener implements View.OnClickListener {
        /**
         * Static join-point descriptor for onClick on DtdHelpActivity$9, built when the class loads.
         */
        private static JoinPoint.StaticPart staticPart = null;
        final DtdHelpActivity activity;

        static {
            initStaticPart();
        }

        CouponClickListener(DtdHelpActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdHelpActivity.java", CouponClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$9", "android.view.View",
                "view", "", "void"), 412);
        }

        static final void handleClick(CouponClickListener listener, View view, JoinPoint point) {
            // The extra holds the same ArrayList instance as the activity's field, which
            // showPriceResult may have refilled from the last price result.
            ARouter.getInstance()
                .build("/Dtd/ActivityChooseCoupon")
                .withParcelableArrayList("selectedCoupons", listener.activity.selectedCoupons)
                .navigation(listener.activity.getActivity(), 102);
        }

        @Override
        public void onClick(View view) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, view);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] args = new Object[]{this, view, point};
                aspect.throttleClick(new HelpActivityClickClosure7(args)
                    .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                // Any Throwable from the throttled call is rethrown as it is through rethrow$.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /*
     * Opens the /Dtd/ActivityHouseAddress picker with the activity's house list and request code 101,
     * which equals the activity's requestCodeAddress. The picker's receiveAddress extra then comes
     * back through the activity's onActivityResult. As with the other listeners, onClick hands a
     * closure over the listener, view and join point to OnClickAspect.throttleClick.
     */
    static class HouseAddressClickListener implements View.OnClickListener {
        /**
         * Set once in the static initializer; it describes onClick on DtdHelpActivity$8.
         */
        private static JoinPoint.StaticPart staticPart = null;
        final DtdHelpActivity activity;

        static {
            initStaticPart();
        }

        HouseAddressClickListener(DtdHelpActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdHelpActivity.java", HouseAddressClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$8", "android.view.View",
                "v", "", "void"), 404);
        }

        static final void handleClick(HouseAddressClickListener listener, View v, JoinPoint point) {
            // houses is whatever showHouseList last delivered and is still null before that callback
            // runs; HouseListUtils.toArrayList converts it for the parcelable array list extra.
            ARouter.getInstance()
                .build("/Dtd/ActivityHouseAddress")
                .withParcelableArrayList("houseList", HouseListUtils.toArrayList(listener.activity.houses))
                .navigation(listener.activity.getActivity(), 101);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] args = new Object[]{this, v, point};
                aspect.throttleClick(new HelpActivityClickClosure6(args)
                    .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                // Any Throwable from the throttled call leaves through rethrow$ unchanged.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /*
     * Submit button handler. After validateInputs passes, it reads the requirement text, turns the
     * chosen day into a window in seconds and the attached photos into files. It then calls the
     * presenter's submitHelpRequest with the address, service id and selected coupons. The click
     * reaches this logic only after onClick hands a closure over the listener, view and join point to
     * OnClickAspect.throttleClick.
     */
    static class SubmitClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart staticPart = null;
        final DtdHelpActivity activity;

        static {
            initStaticPart();
        }

        SubmitClickListener(DtdHelpActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdHelpActivity.java", SubmitClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$12", "android.view.View",
                "v", "", "void"), 438);
        }

        static final void handleClick(SubmitClickListener listener, View v, JoinPoint point) {
            // validateInputs shows its own toast or the privacy dialog on failure, so nothing else
            // happens here; if the user then accepts the dialog, the activity submits by itself.
            if (listener.activity.validateInputs()) {
                String content = listener.activity.viewBinding.remark.getText()
                    .toString();
                DtdEditTimeRange timeRange = listener.activity.buildTimeRange();
                List<File> files = AppUtils.toFiles(listener.activity.photoAdapter.getData());
                // Begin and end are whole-day millisecond bounds divided by 1000. For example, today
                // 00:00:00.000 to 23:59:59.999 becomes two epoch seconds 86399 apart.
                listener.activity.presenter
                    .submitHelpRequest(listener.activity.receiveAddress, listener.activity.service.getId(),
                        listener.activity.selectedCoupons,
                        timeRange.getBeginMillis() / 1000L, timeRange.getEndMillis() / 1000L,
                        content, files);
            }
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] args = new Object[]{this, v, point};
                aspect.throttleClick(new HelpActivityClickClosure3(args)
                    .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /*
     * Selects today as the appointment day by setting timeType to Today and refreshing the two radio
     * images. The click is routed through OnClickAspect.throttleClick with a closure over the
     * listener, view and join point.
     */
    static class TodayClickListener implements View.OnClickListener {
        /**
         * Join-point descriptor for an onClick(View) on DtdHelpActivity$6, created once in the static
         * block.
         */
        private static JoinPoint.StaticPart staticPart = null;
        final DtdHelpActivity activity;

        static {
            initStaticPart();
        }

        TodayClickListener(DtdHelpActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdHelpActivity.java", TodayClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$6", "android.view.View",
                "v", "", "void"), 390);
        }

        static final void handleClick(TodayClickListener listener, View v, JoinPoint point) {
            // Repeated clicks are harmless because the value is assigned, not toggled; buildTimeRange
            // then yields today's window from midnight to 23:59:59.999.
            listener.activity.timeType = DtdTimeType.Today;
            listener.activity.refreshTimeSelection();
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] args = new Object[]{this, v, point};
                aspect.throttleClick(new HelpActivityClickClosure4(args)
                    .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                // rethrow$ lets a checked Throwable pass out of onClick, which declares none.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /*
     * Selects tomorrow as the appointment day by setting timeType to Tomorrow and refreshing the radio
     * images. Like its siblings, onClick passes a closure over the listener, view and join point to
     * OnClickAspect.throttleClick.
     */
    static class TomorrowClickListener implements View.OnClickListener {
        /**
         * Join-point descriptor for an onClick(View) on DtdHelpActivity$7, built once in the static
         * initializer.
         */
        private static JoinPoint.StaticPart staticPart = null;
        final DtdHelpActivity activity;

        static {
            initStaticPart();
        }

        TomorrowClickListener(DtdHelpActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdHelpActivity.java", TomorrowClickListener.class);
            staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$7", "android.view.View",
                "v", "", "void"), 397);
        }

        static final void handleClick(TomorrowClickListener listener, View v, JoinPoint point) {
            // Assigned rather than toggled. buildTimeRange adds one day before fixing the bounds, so
            // the window covers the whole next calendar day from 00:00:00.000 to 23:59:59.999.
            listener.activity.timeType = DtdTimeType.Tomorrow;
            listener.activity.refreshTimeSelection();
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] args = new Object[]{this, v, point};
                aspect.throttleClick(new HelpActivityClickClosure5(args)
                    .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                // rethrow$ lets a checked Throwable leave onClick, which declares no exceptions.
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable unchanged without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
