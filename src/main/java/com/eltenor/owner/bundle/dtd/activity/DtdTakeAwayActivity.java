/*
 * Runs an order form for a delivery service. The caller passes a title, a config and one or more
 * services as Intent extras. The user then picks a receive address, a pickup site, a rule, a
 * quantity, a day, coupons, photos and a remark, and the form submits them through the presenter.
 * The activity calls presenter methods such as loadHouses, calculatePrice and commitOrder, and the
 * presenter answers through the show… callbacks, each of which stores its data in a field and
 * calls a matching refresh method. Choices made on other screens come back through
 * onActivityResult, keyed by the REQUEST_ constants. Any change to service, rule, quantity or
 * coupons is followed by a new price request.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.utils.MinMaxInputFilter;
import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
import com.eltenor.owner.base.architecture.utils.ParcelableUtils;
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
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.bean.entity.house.House;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdEditCouponUseAdapter;
import com.eltenor.owner.bundle.dtd.adapter.DtdServiceMenuAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdTakeAwayContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditTakeAwayBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdTakeAwayPresenter;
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
import com.luck.picture.lib.config.SelectModeConfig;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * ARouter opens this screen by this path. onBeforeInitView reads the extras "title", "config",
 * "serviceList" and "service" that the caller supplies.
 */
@Route(path = "/Dtd/ActivityTakeAway")
public class DtdTakeAwayActivity extends BaseMvpActivity2<DtdActivityEditTakeAwayBinding, DtdTakeAwayContract.Presenter>
        implements DtdTakeAwayContract.View {
    /**
     * Request codes handed to navigation(...) and matched again in onActivityResult. They must
     * stay distinct, or one picker's result would be handled as another's.
     */
    private static final int REQUEST_ADDRESS = 101;
    private static final int REQUEST_SITE = 102;
    private static final int REQUEST_RULE = 103;
    private static final int REQUEST_COUPON = 104;
    /**
     * One limit shared by the gallery picker's setMaxSelectNum and photoAdapter.setMaxCount, so
     * both enforce the same number of photos.
     */
    private static final int MAX_PHOTO_NUM = 9;
    /**
     * Quantity bounds used by the input filter, the +/- handlers and refreshQuantityButtons.
     * MIN_COUNT is also the reset value for empty, unparsable or non-positive quantity text, and
     * the gallery picker's minimum selection.
     */
    private static final int MIN_COUNT = 1;
    private static final int MAX_COUNT = 99;
    private String title;

    /**
     * Read only for getServiceLink, when either agreement link is tapped.
     */
    private DtdConfig config;
    /**
     * Current service. It and several fields below are package-private so the static click
     * listener classes can read and write them through their activity reference.
     */
    DtdService service;
    /**
     * Every service offered. With more than one entry, initViews shows a horizontal menu to switch
     * between them.
     */
    private List<DtdService> serviceList;
    /**
     * Built in initViews around view m. It switches that view between the loading, empty, error
     * and DtdEmptyCallback states.
     */
    private LoadService loadService;
    private DtdServiceMenuAdapter serviceMenuAdapter;
    /**
     * Set by showServiceSites and showHouses, and passed unchanged to the site and address picker
     * screens.
     */
    List<DtdServiceSite> sites;
    List<House> houses;
    /**
     * Filled by showCoupons. refreshCouponView shows only its size, and only when no coupon is
     * selected.
     */
    private List<DtdCoupon> coupons;
    /**
     * Last price answer. showWarning sets it back to null, which blanks the price text.
     */
    DtdCalcPriceResult priceResult;
    DtdReceiveAddress receiveAddress;
    DtdServiceSite serviceSite;
    DtdServiceRule serviceRule;
    /**
     * Boxed, so every comparison unboxes it. onBindView sets it to 1 once a service exists.
     */
    Integer quantity;
    DtdTimeType timeType;
    /**
     * An ArrayList because it goes straight into withParcelableArrayList. The coupon screen's
     * result replaces it as a whole, and showPriceResult refills it in place.
     */
    ArrayList<DtdCoupon> selectedCoupons;
    /**
     * Derived from service.getChargeRule() in refreshServiceView. A null or Free value hides the
     * price details and blocks the charge-detail dialog.
     */
    DtdServiceChargeRule chargeRule;
    private DtdEditCouponUseAdapter couponAdapter;
    AppPicturePhotoAdapter photoAdapter;
    /**
     * Starts true in onBindView. The Agree listener toggles it, and validateInput checks it last.
     */
    boolean agreed;
    /**
     * Looked up by route in initViews and used by both photo paths to ask for permissions before
     * the picker opens.
     */
    private PermissionService permissionService;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        this.title = getIntent().getStringExtra("title");
        this.config = getIntent().getParcelableExtra("config");
        this.serviceList = getIntent().getParcelableArrayListExtra("serviceList");
        this.service = getIntent().getParcelableExtra("service");
        // When no single service is passed, the first entry of serviceList becomes the default. If
        // both extras are missing, service stays null and onBindView shows the empty state.
        if (this.service == null && CollectionUtils.isNotEmpty(serviceList)) {
            this.service = this.serviceList.get(0);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // initViews must come before bindListeners because it creates photoAdapter and, with
        // several services, serviceMenuAdapter. bindListeners attaches listeners to both.
        initViews();
        bindListeners();
        // Without a service the page shows DtdEmptyCallback, fills tv_message through a Transport,
        // and returns. No data is loaded and no defaults are set.
        if (this.service == null) {
            loadService.showCallback(DtdEmptyCallback.class);
            loadService.setCallBack(DtdEmptyCallback.class, new Transport() {
                @Override
                public void transport(Context context, View view) {
                    ((TextView) view.findViewById(R.id.tv_message)).setText("未找到相关的服务");
                }
            });
            return;
        }
        // Order matters from here. refreshQuantityText rewrites the quantity text, which fires the
        // TextWatcher and so needs service set. refreshServiceView then derives chargeRule, picks
        // the first rule and requests a price for quantity 1.
        loadData();
        this.timeType = DtdTimeType.Today;
        refreshTimeTypeView();
        this.quantity = 1;
        refreshQuantityText();
        refreshServiceView();
        // Agreement starts checked. If the user unchecks it, Submit ends in showAgreementDialog
        // instead of sending the order.
        this.agreed = true;
        refreshAgreeCheck();
        refreshCouponView();
    }

    private void loadData() {
        // Only houses are requested here. The loadService reload listener in initViews repeats the
        // same call.
        presenter.loadHouses(true);
    }

    private void bindListeners() {
        // serviceMenuAdapter exists only when serviceList has more than one entry, so the menu
        // listener is attached only in that case.
        if (this.serviceMenuAdapter != null) {
            this.serviceMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on item_container count. Other child views inside the item are
                    // ignored.
                    if (view.getId() != R.id.item_container) {
                        return;
                    }
                    // A position with no item is ignored.
                    DtdService service = (DtdService) adapter.getItem(position);
                    if (service == null) return;
                    // Tapping the service already selected (same id) does nothing. The remark,
                    // rule and coupons stay as they are, and no price request is sent.
                    if (serviceMenuAdapter.getSelectedService() != null &&
                            service.getId().equals(serviceMenuAdapter.getSelectedService().getId())) {
                        return;
                    }
                    serviceMenuAdapter.setSelectedService(service);
                    // Switching service goes through refreshServiceView. It resets the remark,
                    // rule and coupons and asks for a new price.
                    DtdTakeAwayActivity.this.service = service;
                    refreshServiceView();
                }
            });
        }
        photoAdapter.setOnAddPicClickListener(new AppPicturePhotoAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The menu offers gallery and camera. Index 0 takes the gallery path and any other
                // index takes the camera path. Each path calls permissionService first and puts
                // the picker launch inside the Task it hands to PermissionExtra.
                BottomMenu.cc(new String[]{"选择相册图片", "拍照"})
                        .B8("取消")
                        .Ya(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                if (index == 0) {
                                    // The gallery path asks for WRITE_EXTERNAL_STORAGE, with the
                                    // request_permission title and the photo-choice info and
                                    // confirm strings.
                                    permissionService.request(getAppCompat(), new PermissionExtra(
                                                    getString(R.string.request_permission),
                                                    getString(R.string.permission_choose_photo_info),
                                                    getString(R.string.permission_choose_photo_confirm),
                                                    new Task() {
                                                        @Override
                                                        public void execute() {
                                                            // Gallery picker: between MIN_COUNT and
                                                            // MAX_PHOTO_NUM images, four per row, no GIFs,
                                                            // camera tile shown, preview enabled. The adapter's
                                                            // current list is passed as the existing selection,
                                                            // and the result goes to a PhotoResultListener built
                                                            // around photoAdapter.
                                                            PictureSelector.create(DtdTakeAwayActivity.this.getActivity())
                                                                    .openGallery(SelectMimeType.ofImage())
                                                                    .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                                                                        // Tells the picker's callback that the listed
                                                                        // permissions were granted. It serves as the Task
                                                                        // once permissionService finishes the camera
                                                                        // request.
                                                                        private static void notifyGranted(OnRequestPermissionListener onRequestPermissionListener, String[] strings) {
                                                                            onRequestPermissionListener.onCall(strings, true);
                                                                        }

                                                                        @Override
                                                                        public boolean hasPermissions(Fragment fragment, String[] permissions) {
                                                                            return PermissionUtils.isGranted(permissions);
                                                                        }

                                                                        @Override
                                                                        public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener call) {
                                                                            // If CAMERA is already granted, the picker's request
                                                                            // is answered as granted at once and
                                                                            // permissionService is not involved.
                                                                            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                                                                call.onCall(permissions, true);
                                                                                return;
                                                                            }

                                                                            // Otherwise the camera request goes through
                                                                            // permissionService, using the camera title, label
                                                                            // and info strings.
                                                                            permissionService.request(getAppCompat(), new PermissionExtra(
                                                                                            getString(R.string.request_permission),
                                                                                            getString(R.string.permission_camera_info),
                                                                                            getString(R.string.permission_camera_confirm),
                                                                                            () -> notifyGranted(call, permissions)
                                                                                    ),
                                                                                    new PermissionItem(
                                                                                            getString(R.string.permission_item_camera_title),
                                                                                            getString(R.string.permission_item_camera_label),
                                                                                            new String[]{Manifest.permission.CAMERA}
                                                                                    )
                                                                            );
                                                                        }
                                                                    })
                                                                    .setImageEngine(ImageEngineFactory.create())
                                                                    .setCompressEngine(new CompressEngineFactory())
                                                                    .setSelectorUIStyle(SelectorStyleFactory.create(DtdTakeAwayActivity.this.getContext()))
                                                                    .setRecyclerAnimationMode(2)
                                                                    .isMaxSelectEnabledMask(true) //开启蒙版
                                                                    .setMaxSelectNum(MAX_PHOTO_NUM)
                                                                    .setMinSelectNum(MIN_COUNT)
                                                                    .setImageSpanCount(4)
                                                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                                    .isPreviewImage(true)
                                                                    .isDisplayCamera(true)
                                                                    .isGif(false)
                                                                    .setSelectedData(photoAdapter.getData())
                                                                    .forResult(new PhotoResultListener(photoAdapter, null));
                                                        }
                                                    }),
                                            new PermissionItem(
                                                    getString(R.string.permission_item_storage_title),
                                                    getString(R.string.permission_item_storage_label),
                                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                                            )
                                    );
                                } else {
                                    // The camera path asks only for CAMERA, with the camera info
                                    // and confirm strings.
                                    permissionService.request(
                                            getAppCompat(),
                                            new PermissionExtra(
                                                    getString(R.string.request_permission),
                                                    getString(R.string.permission_camera_info),
                                                    getString(R.string.permission_camera_confirm),
                                                    new Task() {
                                                        @Override
                                                        public void execute() {
                                                            // Camera-only capture with compression. Like the
                                                            // gallery path, it passes the current photos and
                                                            // sends the result to a PhotoResultListener around
                                                            // photoAdapter.
                                                            PictureSelector.create(DtdTakeAwayActivity.this.getActivity())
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
                                                    new String[]{Manifest.permission.CAMERA}
                                            )
                                    );
                                }
                                return false;
                            }
                        });

            }
        });
        // Tapping a photo that is already added opens the full-screen preview at that position.
        photoAdapter.setOnItemClickListener((v, position) -> previewPhoto(v, position));
        // Keeps quantity in step with the text of b. Empty text is left alone, so the user can
        // clear the field while typing. It is reset to MIN_COUNT only on focus loss or on a touch
        // that dispatchTouchEvent handles.
        viewBinding.b.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numStr = s.toString().trim();
                if (!numStr.isEmpty()) {
                    // Unparsable text falls back to MIN_COUNT and the field is rewritten. The
                    // rewrite fires this watcher again with "1", which then parses normally.
                    try {
                        quantity = Integer.parseInt(numStr);
                    } catch (NumberFormatException e) {
                        quantity = MIN_COUNT;
                        refreshQuantityText();
                    }
                    // Example: typing "0" parses to 0, so quantity becomes 1 and the field is
                    // rewritten to "1". The nested watcher call then refreshes the buttons and
                    // requests a price for 1, and the outer call does the same.
                    if (quantity <= 0) {
                        quantity = MIN_COUNT;
                        refreshQuantityText();
                    }
                    // Every accepted value refreshes the +/- buttons and requests a price. So
                    // anything that sets this text, refreshQuantityText included, also triggers a
                    // price request with the current charge rule, rule and coupons.
                    refreshQuantityButtons();
                    presenter.calculatePrice(service.getId(), chargeRule, serviceRule, quantity, selectedCoupons, true);
                }
            }
        });

        // Leaving an empty field restores MIN_COUNT. Leaving a filled field keeps the value the
        // watcher already parsed.
        viewBinding.b.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String numStr = viewBinding.b.getText().toString();
                if (!hasFocus && numStr.isEmpty()) {
                    quantity = MIN_COUNT;
                    refreshQuantityText();
                }
            }
        });

        // Each clickable view gets its own listener class that holds this activity. The real work
        // of each click is in that class's static handleClick, which reaches the activity's fields
        // directly.
        viewBinding.t.setOnClickListener(new Today(this));

        viewBinding.u.setOnClickListener(new Tomorrow(this));

        viewBinding.q.setOnClickListener(new ReceiveAddress(this));

        viewBinding.s.setOnClickListener(new Site(this));

        viewBinding.w.setOnClickListener(new Rule(this));

        viewBinding.o.setOnClickListener(new Coupon(this));

        viewBinding.k.setOnClickListener(new ChargeDetail(this));

        viewBinding.e.setOnClickListener(new Decrease(this));

        viewBinding.d.setOnClickListener(new Increase(this));

        viewBinding.f.setOnClickListener(new Agree(this));

        viewBinding.K.setOnClickListener(new Submit(this));
    }

    // Click listeners below are woven with the click aspect: onClick hands a closure to the aspect,
    // and the closure calls back into handleClick.
    static class Today implements View.OnClickListener {

        /**
         * Built once per listener class by the static initializer and reused for the join point of
         * every click.
         */
        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        Today(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            // Describes onClick as a method-execution signature: public, one View parameter, void.
            // The strings and the final number are passed to the factory as they stand.
            Factory factory = new Factory("DtdTakeAwayActivity.java", Today.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$8", "android.view.View", "v", "", "void"), 530);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new TodayClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Whatever the aspect throws is rethrown unwrapped, so checked throwables leave
                // onClick even though it declares none.
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Marks today and redraws the two radio images. createTimeRange reads timeType only when
         * an order is submitted.
         */
        static final void handleClick(Today target, View v, JoinPoint point) {
            target.activity.timeType = DtdTimeType.Today;
            target.activity.refreshTimeTypeView();
        }
        /**
         * The unchecked cast to T makes the compiler treat any Throwable as unchecked. The method
         * never returns normally; its RuntimeException return type only lets callers write throw
         * sneakyThrow(...).
         */
        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }


    /**
     * Listener for view u in bindListeners. It works like Today but selects the next calendar day.
     */
    static class Tomorrow implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        Tomorrow(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdTakeAwayActivity.java", Tomorrow.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$9", "android.view.View", "v", "", "void"), 537);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new TomorrowClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(Tomorrow target, View v, JoinPoint point) {
            // With Tomorrow, createTimeRange moves one day forward before computing the day's
            // bounds.
            target.activity.timeType = DtdTimeType.Tomorrow;
            target.activity.refreshTimeTypeView();
        }
        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }

    /**
     * Listener for view q. It opens the address picker.
     */
    static class ReceiveAddress implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        ReceiveAddress(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdTakeAwayActivity.java", ReceiveAddress.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$10", "android.view.View", "v", "", "void"), 544);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new ReceiveAddressClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(ReceiveAddress target, View v, JoinPoint point) {
            // Sends the houses list with REQUEST_ADDRESS. onActivityResult reads the choice back
            // from extra "receiveAddress". If houses is still null, toParcelableList receives
            // null.
            ARouter.getInstance().build("/Dtd/ActivityHouseAddress")
                    .withParcelableArrayList("houseList", ParcelableUtils.toParcelableList(target.activity.houses))
                    .navigation(target.activity.getActivity(), REQUEST_ADDRESS);
        }

        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }

    /**
     * Listener for view s. It opens the pickup-site picker.
     */
    static class Site implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        Site(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdTakeAwayActivity.java", Site.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$11", "android.view.View", "v", "", "void"), 552);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new SiteClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(Site target, View v, JoinPoint point) {

            // Opens the site screen with the title 选择取货地址 and the sites list. The choice comes
            // back under extra "site" with REQUEST_SITE.
            ARouter.getInstance().build("/Dtd/ActivitySiteStore")
                    .withString("title", "选择取货地址")
                    .withParcelableArrayList("siteList", ParcelableUtils.toParcelableList(target.activity.sites))
                    .navigation(target.activity.getActivity(), REQUEST_SITE);
        }

        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }

    /**
     * Listener for view w. It opens the rule picker for the current service.
     */
    static class Rule implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        Rule(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdTakeAwayActivity.java", Rule.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$12", "android.view.View", "v", "", "void"), 561);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new RuleClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(Rule target, View v, JoinPoint point) {
            // Passes the current service's rule list. In onActivityResult the returned "rule"
            // resets quantity to MIN_COUNT and triggers a price request.
            ARouter.getInstance().build("/Dtd/ActivityServiceRule")
                    .withParcelableArrayList("ruleList", ParcelableUtils.toParcelableList(target.activity.service.getRuleList()))
                    .navigation(target.activity.getActivity(), REQUEST_RULE);
        }

        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }

    /**
     * Listener for view o. It opens the coupon picker.
     */
    static class Coupon implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        Coupon(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdTakeAwayActivity.java", Coupon.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$13", "android.view.View", "view", "", "void"), 569);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new CouponClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(Coupon target, View v, JoinPoint point) {
            // Coupon choice is blocked until a rule exists, with the same toast validateInput uses
            // for a missing rule. The price request after a coupon change also carries
            // serviceRule.
            if (target.activity.serviceRule == null) {
                target.activity.showToast("请选择重量/大小");
                return;
            }
            // The current selection goes along as "selectedCoupons". The list returned under the
            // same key replaces it in onActivityResult.
            ARouter.getInstance().build("/Dtd/ActivityChooseCoupon")
                    .withParcelableArrayList("selectedCoupons", target.activity.selectedCoupons)
                    .navigation(target.activity.getActivity(), REQUEST_COUPON);
        }

        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }

    /**
     * Listener for view k. It shows the price breakdown dialog.
     */
    static class ChargeDetail implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        ChargeDetail(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdTakeAwayActivity.java", ChargeDetail.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$14", "android.view.View", "v", "", "void"), 582);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new ChargeDetailClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(ChargeDetail target, View v, JoinPoint point) {
            // A missing or Free charge rule opens no dialog at all.
            if (target.activity.chargeRule == null || target.activity.chargeRule == DtdServiceChargeRule.Free) {
                return;
            }
            List<DtdChargeDetailItem> details = new ArrayList<>();
            // Volume and specification pricing with a rule chosen get a table: a header row
            // flagged true, then one row with the rule's specification, unit, the current quantity
            // and the unit price through MoneyFormatter.format. Every other rule gets an empty
            // list.
            if ((target.activity.chargeRule == DtdServiceChargeRule.VolumePay || target.activity.chargeRule == DtdServiceChargeRule.SpecificationPay) &&
                    target.activity.serviceRule != null) {
                details.add(new DtdChargeDetailItem(true, "规格", "单位", "数量", "单价"));
                details.add(new DtdChargeDetailItem(
                        target.activity.serviceRule.getSpecification(),
                        target.activity.serviceRule.getUnit(),
                        String.valueOf(target.activity.quantity),
                        MoneyFormatter.format(target.activity.serviceRule.getUnitPrice(), true)
                ));
            }
            // priceResult is passed as it is. It is null if no price has arrived yet or a warning
            // cleared it.
            new DtdEditChargeDetailDialog(target.activity.getAppCompat(), target.activity.priceResult, target.activity.chargeRule, details)
                    .show(target.activity.getActivity());
        }

        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }

    /**
     * Listener for view e. It lowers the quantity by one.
     */
    static class Decrease implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        Decrease(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdTakeAwayActivity.java", Decrease.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$15", "android.view.View", "v", "", "void"), 599);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new DecreaseClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(Decrease target, View v, JoinPoint point) {
            // Stops at MIN_COUNT. Example: 2 becomes 1; at 1 nothing happens and no price is
            // requested.
            if (target.activity.quantity <= MIN_COUNT) return;
            target.activity.quantity--;
            // Rewriting the text fires the TextWatcher, which refreshes the +/- buttons and
            // requests a price before the explicit request below.
            target.activity.refreshQuantityText();
            // Puts the cursor after the last character of the rewritten text.
            target.activity.viewBinding.b.setSelection(target.activity.viewBinding.b.getText().length());
            target.activity.presenter.calculatePrice(target.activity.service.getId(), target.activity.chargeRule, target.activity.serviceRule, target.activity.quantity, target.activity.selectedCoupons, true);
        }

        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }

    /**
     * Listener for view d. It raises the quantity by one.
     */
    static class Increase implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        Increase(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdTakeAwayActivity.java", Increase.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$16", "android.view.View", "v", "", "void"), 612);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new IncreaseClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(Increase target, View v, JoinPoint point) {
            // Stops at MAX_COUNT, the same bound the input filter applies to typed values.
            // Example: 98 becomes 99; at 99 nothing happens.
            if (target.activity.quantity >= MAX_COUNT) return;
            target.activity.quantity++;
            target.activity.refreshQuantityText();
            target.activity.viewBinding.b.setSelection(target.activity.viewBinding.b.getText().length());
            target.activity.presenter.calculatePrice(target.activity.service.getId(), target.activity.chargeRule, target.activity.serviceRule, target.activity.quantity, target.activity.selectedCoupons, true);
        }

        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }

    /**
     * Listener for view f. It toggles the agreement checkbox.
     */
    static class Agree implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        Agree(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdTakeAwayActivity.java", Agree.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$17", "android.view.View", "v", "", "void"), 625);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new AgreeClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(Agree target, View v, JoinPoint point) {
            // Only flips the flag and redraws the image. Nothing else reads agreed until Submit
            // runs validateInput.
            target.activity.agreed = !target.activity.agreed;
            target.activity.refreshAgreeCheck();
        }

        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }

    /**
     * Listener for view K. It validates the form and submits the order.
     */
    static class Submit implements View.OnClickListener {

        private static JoinPoint.StaticPart staticPart;
        final DtdTakeAwayActivity activity;

        static {
            initStaticPart();
        }

        Submit(DtdTakeAwayActivity activity) {
            this.activity = activity;
        }

        private static void initStaticPart() {
            Factory factory = new Factory("DtdTakeAwayActivity.java", Submit.class);
            staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.activity.DtdTakeAwayActivity$18", "android.view.View", "v", "", "void"), 632);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint point = Factory.makeJP(staticPart, this, this, v);
                ClickThrottleAspect aspect = ClickThrottleAspect.instance();
                Object[] objects = {this, v, point};
                aspect.around(new SubmitClosure(objects).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void handleClick(Submit target, View v, JoinPoint point) {
            // validateInput shows a toast for the first missing field. When only the agreement is
            // missing, it shows the agreement dialog instead. Nothing is sent unless it returns
            // true.
            if (target.activity.validateInput()) {
                String remark = target.activity.viewBinding.c.getText().toString();
                DtdEditTimeRange timeRange = target.activity.createTimeRange();
                // Photos are converted from the adapter's LocalMedia list to Files through
                // MoneyFormatter.toFiles.
                List<File> photos = MoneyFormatter.toFiles(target.activity.photoAdapter.getData());
                // serviceRule.getId() is reached only after validateInput confirmed serviceRule is
                // not null. Times are sent in seconds, using integer division of the millisecond
                // bounds from createTimeRange.
                target.activity.presenter.commitOrder(target.activity.receiveAddress, target.activity.serviceSite, target.activity.service.getId(), target.activity.serviceRule.getId(),
                        target.activity.quantity, target.activity.selectedCoupons,
                        timeRange.getBeginMillis() / 1000, timeRange.getEndMillis() / 1000, remark, photos);
            }
        }

        private static <T extends Throwable>RuntimeException sneakyThrow(Throwable throwable) throws T { throw (T) throwable; }
    }

    /**
     * Called only from validateInput, after every other check has passed. That is why its 同意
     * button submits directly without validating again.
     */
    private void showAgreementDialog() {
        // Builds the message with a clickable agreement title that opens config.getServiceLink(),
        // drawn in colorPrimary without an underline. The app name comes from AppInfoUtils here,
        // while the inline link in initViews uses AppConfig.AppName.
        SpannableStringBuilder builder = new SpanUtils()
                .append("\n")
                .append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
                .append("《" + AppInfoUtils.getAppName() + "跑腿服务协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebLauncher2.open(config.getServiceLink());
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
                .C9(builder)
                .K9("同意", new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Agreeing also re-checks the inline checkbox, so a later submit skips
                        // this dialog.
                        agreed = true;
                        refreshAgreeCheck();
                        String remark = viewBinding.c.getText().toString();
                        // An empty remark falls back to the hint text, the one refreshServiceView
                        // sets.
                        if (StringUtils2.isEmpty(remark)) {
                            remark = viewBinding.c.getHint().toString();
                        }
                        DtdEditTimeRange timeRange = createTimeRange();
                        List<File> photos = MoneyFormatter.toFiles(photoAdapter.getData());
                        // Same submission as Submit.handleClick, with times converted to seconds
                        // by dividing by 1000.
                        presenter.commitOrder(receiveAddress, serviceSite, service.getId(), serviceRule.getId(),
                                quantity, selectedCoupons,
                                timeRange.getBeginMillis() / 1000, timeRange.getEndMillis() / 1000, remark, photos);
                        return false;
                    }
                })
                .l9("不同意")
                .qa(getActivity());
    }

    /**
     * Checks run in a fixed order and stop at the first failure: address, site, rule, day, remark,
     * then agreement. Because agreement comes last, the dialog it opens may submit knowing all the
     * other checks passed.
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
        if (StringUtils2.isEmpty(viewBinding.c.getText())) {
            showToast("请输入备注信息");
            return false;
        }
        if (!agreed) {
            showAgreementDialog();
            return false;
        }
        return true;
    }

    /**
     * Returns the whole local day chosen by timeType. Any value other than Tomorrow, null
     * included, gives today.
     */
    final DtdEditTimeRange createTimeRange() {
        DtdEditTimeRange range = new DtdEditTimeRange();
        Calendar c = Calendar.getInstance();
        if (timeType == DtdTimeType.Tomorrow) {
            // Calendar.add carries past the end of a month or year, so tomorrow from the 31st is
            // the 1st of the next month.
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Clearing every field below the day gives the day's first millisecond.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        range.setBeginMillis(c.getTimeInMillis());
        // The end is set on the same Calendar, so the date stays the same. Example: on a day
        // without a clock change, end minus begin is 86,399,999 ms, and after dividing by 1000 the
        // two bounds are 86,399 seconds apart.
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        range.setEndMillis(c.getTimeInMillis());
        return range;
    }

    /**
     * Creates the adapters, the load states and the view wiring. It must run before bindListeners.
     */
    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.A);
        // loadService takes over view m with four states. Its reload listener repeats the houses
        // request.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new DtdEmptyCallback())
                .build()
                .register(viewBinding.m, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        presenter.loadHouses(true);
                    }
                });
        ClickUtils.applyGlobalDebouncing(viewBinding.e);
        ClickUtils.applyGlobalDebouncing(viewBinding.d);
        ClickUtils.applyGlobalDebouncing(viewBinding.K);
        // Obtained from ARouter by route and cast to PermissionService.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        couponAdapter = new DtdEditCouponUseAdapter(new ArrayList<>());
        viewBinding.z.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // No item animation, because refreshCouponView replaces the coupon list whole with
        // setNewData.
        viewBinding.z.setItemAnimator(null);
        couponAdapter.bindToRecyclerView(viewBinding.z);

        getTitleBar().setTitle(title);

        // The horizontal service menu appears only for two or more services. With one service it
        // is hidden and serviceMenuAdapter stays null.
        if (CollectionUtils.isNotEmpty(serviceList) && serviceList.size() > 1) {
            LinearLayoutManager serviceManager = new LinearLayoutManager(this);
            serviceManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.y.setLayoutManager(serviceManager);
            serviceMenuAdapter = new DtdServiceMenuAdapter(serviceList);
            serviceMenuAdapter.bindToRecyclerView(viewBinding.y);
            // Marks the service chosen in onBeforeInitView. The menu then scrolls to that item
            // whenever getSelectedPosition finds it.
            if (service != null) {
                serviceMenuAdapter.setSelectedService(service);
            } else {
                serviceMenuAdapter.setSelectedService(serviceList.get(0));
            }
            Integer position = serviceMenuAdapter.getSelectedPosition();
            if (position != null) {
                viewBinding.y.scrollToPosition(position);
            }
            viewBinding.y.setVisibility(View.VISIBLE);
        } else {
            viewBinding.y.setVisibility(View.GONE);
        }

        // Photo grid of four columns with 8dp spacing. The adapter is capped at MAX_PHOTO_NUM.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.x.setLayoutManager(manager);
        viewBinding.x.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8), false));
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        photoAdapter.setMaxCount(MAX_PHOTO_NUM);
        viewBinding.x.setAdapter(photoAdapter);

        // MinMaxInputFilter limits typed quantities to the MIN_COUNT–MAX_COUNT range.
        viewBinding.b.setFilters(new InputFilter[]{
                new MinMaxInputFilter(MIN_COUNT, MAX_COUNT)
        });

        // Agreement line: the plain text 我已同意 followed by a title whose click span covers its
        // whole length. LinkMovementMethod is needed for a ClickableSpan in a TextView to receive
        // taps.
        SpannableString spannableString = new SpannableString("我已同意");
        SpannableString serviceString = new SpannableString("《" + AppConfig.AppName + "跑腿服务协议》");
        serviceString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebLauncher2.open(config.getServiceLink());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.label_blue));
                ds.setUnderlineText(false);
            }
        }, 0, serviceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.C.append(spannableString);
        viewBinding.C.append(serviceString);
        viewBinding.C.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected DtdTakeAwayContract.Presenter createPresenter() {
        return new DtdTakeAwayPresenter(this);
    }

    /**
     * On each touch down, if isShouldHideKeyboard approves the focused view and the quantity text
     * is empty, quantity goes back to MIN_COUNT and is rewritten. The event is always passed on
     * afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                String numStr = viewBinding.b.getText().toString();
                if (numStr.isEmpty()) {
                    quantity = MIN_COUNT;
                    refreshQuantityText();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showHouses(List<House> houseList) {
        // Keeps the list for the address picker. When the list is not empty, the receive address
        // defaults to the first house, built from its burId and hinfo. A null or empty list keeps
        // whatever address was already set.
        this.houses = houseList;

        if (CollectionUtils.isNotEmpty(houses)) {
            House house = houses.get(0);
            this.receiveAddress = new DtdReceiveAddress(house.getBurId(), house.getHinfo());
        }
        refreshAddressView();
    }

    @Override
    public void showCoupons(List<DtdCoupon> coupons) {
        // Stores the available coupons and redraws. The count appears only while nothing is
        // selected.
        this.coupons = coupons;
        refreshCouponView();
    }

    @Override
    public void showPriceResult(DtdCalcPriceResult result) {
        this.priceResult = result;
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
        refreshCouponView();
    }

    @Override
    public void showServiceSites(List<DtdServiceSite> siteList) {
        // Keeps the list for the site picker and defaults to its first site. A null or empty list
        // keeps the previous site.
        this.sites = siteList;
        if (CollectionUtils.isNotEmpty(sites)) {
            this.serviceSite = sites.get(0);
        }
        refreshSiteView();
    }

    @Override
    public void hideLoading() {
        loadService.showSuccess();
    }

    @Override
    public void showError(String msgTitle, String msg) {
        // Only the message is shown; the title is ignored.
        showToast(msg);
    }

    @Override
    public void showWarning(String msgTitle, String msg) {
        // A "Canceled" message is ignored entirely and the current price stays. Any other warning
        // is shown as a toast and clears the price display.
        if (StringUtils2.isEqual(msg, "Canceled")) return;
        showToast(msg);
        this.priceResult = null;
        refreshPrice();
    }

    @Override
    public void showCommitResult(boolean success, String commitOrderId, String errorMsg) {
        if (success) {
            loadService.showCallback(ErrorCallback.class);
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void transport(Context context, View view) {
                    ((TextView) view.findViewById(R.id.message_text)).setText(errorMsg);
                }
            });
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void showCommitOrderResult(DtdCommitOrderResult result) {
        // Opens the result screen with the commit result and finishes this activity, so the form
        // leaves the back stack.
        ARouter.getInstance().build("/Dtd/ActivityCommitResult")
                .withParcelable("result", result)
                .navigation();
        finish();
    }

    @Override
    public void showCommitSuccess() {
        viewBinding.H.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            this.receiveAddress = data.getParcelableExtra("receiveAddress");
            refreshAddressView();
        } else if (requestCode == REQUEST_SITE && resultCode == RESULT_OK) {
            this.serviceSite = data.getParcelableExtra("site");
            refreshSiteView();
        } else if (requestCode == REQUEST_RULE && resultCode == RESULT_OK) {
            // A new rule resets quantity to MIN_COUNT. refreshQuantityText fires the TextWatcher's
            // price request in addition to the explicit request below.
            this.serviceRule = data.getParcelableExtra("rule");
            refreshRuleView();
            this.quantity = MIN_COUNT;
            refreshQuantityText();
            presenter.calculatePrice(service.getId(), chargeRule, serviceRule, quantity, selectedCoupons, true);
        } else if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK) {
            // The returned list replaces selectedCoupons as a whole. This price request passes
            // false as its last argument; every other call in this class passes true.
            this.selectedCoupons = data.getParcelableArrayListExtra("selectedCoupons");
            refreshCouponView();
            presenter.calculatePrice(service.getId(), chargeRule, serviceRule, quantity, selectedCoupons, false);
        }
    }

    final void refreshAgreeCheck() {
        // Swaps the checkbox image between the selected and normal mipmaps according to agreed.
        viewBinding.f.setImageResource(agreed ? R.mipmap.user_agree_check_selected : R.mipmap.user_agree_check_normal);
    }

    /**
     * Draws H, p, F and l from chargeRule and priceResult. Example: totalMoney 10 with couponMoney
     * 2 shows the formatted realMoney in H and 已优惠 with the formatted 2 in F. totalMoney 0 shows
     * 免费 and hides p.
     */
    private void refreshPrice() {
        if (chargeRule == null) {
            // Without a charge rule, the price text is cleared and the detail row hidden, whatever
            // priceResult holds.
            viewBinding.H.setText("");
            viewBinding.l.setVisibility(View.GONE);
            return;
        }
        if (priceResult != null) {
            if (priceResult.getTotalMoney() > 0) {
                viewBinding.H.setText(MoneyFormatter.format(priceResult.getRealMoney(), true));
                if (priceResult.getCouponMoney() > 0) {
                    viewBinding.p.setVisibility(View.VISIBLE);
                    viewBinding.F.setText("已优惠 " + MoneyFormatter.format(priceResult.getCouponMoney(), true));
                } else {
                    viewBinding.p.setVisibility(View.GONE);
                    viewBinding.F.setText("");
                }
            } else {
                viewBinding.H.setText("免费");
                viewBinding.p.setVisibility(View.GONE);
            }
        } else {
            viewBinding.H.setText("");
        }

        // Row l, showing the rule's description, appears only for volume and specification
        // pricing. These are the same cases in which ChargeDetail builds a table.
        if (chargeRule == DtdServiceChargeRule.VolumePay || chargeRule == DtdServiceChargeRule.SpecificationPay) {
            viewBinding.l.setVisibility(View.VISIBLE);
            viewBinding.E.setText(chargeRule.getDescs());
        } else {
            viewBinding.l.setVisibility(View.GONE);
        }
    }

    final void refreshQuantityText() {
        // Setting this text fires the TextWatcher on b, which re-parses it, updates the +/-
        // buttons and requests a price.
        viewBinding.b.setText(String.valueOf(quantity));
    }

    private void refreshQuantityButtons() {
        // Disabled buttons are dimmed to 0.35 alpha. Example: quantity 1 disables e only, 99
        // disables d only, and any value between enables both.
        if (quantity > MIN_COUNT) {
            viewBinding.e.setEnabled(true);
            viewBinding.e.setAlpha(1F);
        } else {
            viewBinding.e.setEnabled(false);
            viewBinding.e.setAlpha(0.35F);
        }
        if (quantity < MAX_COUNT) {
            viewBinding.d.setEnabled(true);
            viewBinding.d.setAlpha(1F);
        } else {
            viewBinding.d.setEnabled(false);
            viewBinding.d.setAlpha(0.35F);
        }
    }

    private void refreshCouponView() {
        // Three exclusive states. A selection shows v, the count in M and the list z. Otherwise,
        // available coupons show j with their count in D. Otherwise only G shows. In the last two
        // states the adapter is emptied so z holds no old rows.
        if (CollectionUtils.isNotEmpty(selectedCoupons)) {
            viewBinding.v.setVisibility(View.VISIBLE);
            viewBinding.j.setVisibility(View.GONE);
            viewBinding.G.setVisibility(View.GONE);
            viewBinding.M.setText("已选择 " + selectedCoupons.size() + " 张");
            couponAdapter.setNewData(selectedCoupons);
            viewBinding.z.setVisibility(View.VISIBLE);
        } else if (CollectionUtils.isNotEmpty(coupons)) {
            viewBinding.v.setVisibility(View.GONE);
            viewBinding.j.setVisibility(View.VISIBLE);
            viewBinding.G.setVisibility(View.GONE);
            viewBinding.D.setText(coupons.size() + " 张跑腿券");
            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.z.setVisibility(View.GONE);
        } else {
            viewBinding.v.setVisibility(View.GONE);
            viewBinding.j.setVisibility(View.GONE);
            viewBinding.G.setVisibility(View.VISIBLE);
            couponAdapter.setNewData(new ArrayList<>());
            viewBinding.z.setVisibility(View.GONE);
        }
    }

    private void refreshAddressView() {
        // Shows the address's burName, or clears the text when no address is chosen.
        if (receiveAddress != null) {
            viewBinding.I.setText(receiveAddress.getBurName());
        } else {
            viewBinding.I.setText("");
        }
    }

    private void refreshServiceView() {
        // Resets the form for the current service, which must not be null. It derives chargeRule,
        // clears the remark, shows the content row only for non-empty content, defaults to the
        // first rule if any, empties the coupons and requests a price.
        this.chargeRule = DtdServiceChargeRule.obtain(service.getChargeRule());

        viewBinding.c.setHint("请填写备注信息");
        viewBinding.c.setText("");
        if (!StringUtils2.isEmpty(service.getContent())) {
            viewBinding.r.setVisibility(View.VISIBLE);
            viewBinding.J.setText(service.getContent());
        } else {
            viewBinding.r.setVisibility(View.GONE);
        }
        if (CollectionUtils.isNotEmpty(service.getRuleList())) {
            serviceRule = service.getRuleList().get(0);
        } else {
            serviceRule = null;
        }
        refreshRuleView();

        // Coupons are emptied before the price request, so that request carries none.
        this.selectedCoupons = new ArrayList<>();
        refreshCouponView();
        presenter.calculatePrice(service.getId(), chargeRule, serviceRule, quantity, selectedCoupons, true);
    }

    private void refreshRuleView() {
        // Shows the rule's weight, or clears the text when no rule is chosen.
        if (serviceRule != null) {
            viewBinding.N.setText(serviceRule.getWeight());
        } else {
            viewBinding.N.setText("");
        }
    }

    private void refreshSiteView() {
        if (serviceSite != null) {
            // Shows the site's name, or clears the text when no site is chosen.
            viewBinding.L.setText(serviceSite.getName());
        } else {
            viewBinding.L.setText("");
        }
    }

    final void refreshTimeTypeView() {
        // g carries the selected image for today and h for tomorrow. A null timeType shows both as
        // normal.
        if (timeType == DtdTimeType.Today) {
            viewBinding.g.setImageResource(R.mipmap.dtd_ic_radio_selected);
            viewBinding.h.setImageResource(R.mipmap.dtd_ic_radio_normal);
        } else if (timeType == DtdTimeType.Tomorrow) {
            viewBinding.g.setImageResource(R.mipmap.dtd_ic_radio_normal);
            viewBinding.h.setImageResource(R.mipmap.dtd_ic_radio_selected);
        } else {
            viewBinding.g.setImageResource(R.mipmap.dtd_ic_radio_normal);
            viewBinding.h.setImageResource(R.mipmap.dtd_ic_radio_normal);
        }
    }

    private void previewPhoto(View view, int position) {
        // Opens a full-screen preview of all photos starting at the tapped position. An empty list
        // does nothing.
        ArrayList<LocalMedia> photos = photoAdapter.getData();
        if (photos.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, true, photos);
        }
    }
}
