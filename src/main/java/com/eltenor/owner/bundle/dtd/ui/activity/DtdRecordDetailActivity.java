/*
 * Shows one order, identified by the orderId intent extra, with two tabs hosted in a navigation
 * fragment and a bar of action buttons chosen by order state. On startup, onBeforeInitView reads
 * the id, then initViews, initListeners and initPresenter run in that order, so the loading
 * service and listeners exist before the first presenter request. The presenter answers through
 * the View callbacks. showOrderDetail stores order and workOrderDetail, which the tab handler and
 * the nested click listeners read later. Most success callbacks re-request the order with
 * confirmReceipt(orderId) and post an OrderChangedEvent on EventBus.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.eltenor.owner.base.bean.em.workorder.WorkOrderOptType;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderOptButton;
import com.eltenor.owner.base.widget.tablayout.listener.CustomTabEntity;
import com.eltenor.owner.base.widget.tablayout.listener.OnTabSelectListener;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.presenter.DtdRecordDetailPresenter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityRecordDetailBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdRecordDetailContract;
import com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditEvaluateDialog;
import com.eltenor.owner.bundle.dtd.ui.fragment.DtdRecordDetailFragment;
import com.eltenor.owner.bundle.dtd.ui.fragment.DtdRecordScheduleFragment;
import com.eltenor.owner.event.order.OrderChangedEvent;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.community.common.dialog.DialogFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;

@Route(path = "/Dtd/ActivityRecordDetail")
public class DtdRecordDetailActivity extends BaseActivity2<DtdActivityRecordDetailBinding> implements DtdRecordDetailContract.View {

    /**
     * Read from the intent extra and 0 when the extra is absent. Every refresh passes this id, not
     * order.getId().
     */
    private Long orderId;

    /**
     * Package-private so the nested click listeners and the dialog listener classes in this
     * package can reach it. It is created in initPresenter and stays null until then.
     */
    DtdRecordDetailContract.Presenter presenter;

    /**
     * Registered on srlMain in initViews. It switches that area between the loading, error and
     * success states.
     */
    private LoadService loadingService;

    /**
     * Stays null until the first showOrderDetail, which is why tab taps before any result are
     * ignored.
     */
    private NavController navController;

    /**
     * The latest order passed to showOrderDetail, null before the first result. The pay, cancel,
     * receipt and not-received handlers all dereference it.
     */
    DtdOrder order;

    /**
     * Can be null. In that case the title bar's right view is hidden and no evaluate button is
     * offered.
     */
    WorkOrderDetail workOrderDetail;

    /**
     * Kept so showEmptyOrder can dismiss it. Each evaluate click replaces it with a new dialog.
     */
    DtdEditEvaluateDialog evaluateDialog;

    /**
     * The tab has a title only: both icon resources are 0.
     */
    private CustomTabEntity createTabEntity(String title) {
        return new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
    }

    private void initPresenter() {
        presenter = new DtdRecordDetailPresenter(this);
        // The first request uses orderId. It runs last in onInitView, after the loading service
        // and click listeners are in place.
        presenter.confirmReceipt(orderId);
    }

    private void initListeners() {
        viewBinding.ctState.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Taps are dropped until showOrderDetail has created the controller.
                if (navController == null) return;
                // Position 0 is the first tab added in initViews and 1 is the second; other
                // positions do nothing. Each navigation passes the currently stored order and
                // workOrderDetail.
                if (position == 0) {
                    navController.navigate(R.id.fragment_detail, DtdRecordDetailFragment.getBundle(order, workOrderDetail));
                }else if (position == 1) {
                    navController.navigate(R.id.fragment_schedule, DtdRecordScheduleFragment.getBundle(order, workOrderDetail));
                }
            }
        });
        // Each listener keeps a reference to this activity so its static handler can reach the
        // presenter and the order.
        viewBinding.tvReceiveNo.setOnClickListener(new NotReceivedClickListener(this));
        viewBinding.tvReceiveYes.setOnClickListener(new ConfirmReceiptClickListener(this));
        viewBinding.tvCancel.setOnClickListener(new CancelOrderClickListener(this));
        viewBinding.tvPay.setOnClickListener(new PayOrderClickListener(this));
        viewBinding.tvEvaluate.setOnClickListener(new EvaluateClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        // Retrying from a loading-service state repeats the same request with orderId.
        loadingService = LoadServiceFactory.getInstance().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.confirmReceipt(orderId);
            }
        });
        // The order of these tabs must match the positions handled in onTabSelect: the first is
        // the basic-info tab and the second is the service-progress tab.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(createTabEntity("基础信息"));
        tabEntities.add(createTabEntity("服务进度"));
        viewBinding.ctState.setTabData(tabEntities);
    }

    @Override
    public void showErrorDialog(String errorCode, String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showCancelSuccess() {
        // After a success, the order is fetched again and other screens are notified through an
        // OrderChangedEvent.
        showToast("操作成功");
        presenter.confirmReceipt(orderId);
        EventBus.getDefault().post(new OrderChangedEvent());
    }

    @Override
    public void showOrderDetail(DtdOrder order, WorkOrderDetail workOrderDetail) {
        this.order = order;
        this.workOrderDetail = workOrderDetail;
        // The order state is derived from the raw state value, and it alone decides which action
        // buttons appear below.
        DtdOrderState orderState = DtdOrderState.obtain(order.getOrderState());
        // On the first result, the NavHostFragment in the container is found and given the
        // navigation graph. Later calls reuse the same controller.
        if (navController == null) {
            NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_fragment_container);
            navController = host.getNavController();
            navController.setGraph(R.navigation.dtd_nav_record_detail);
        }
        // Every refresh resets to the first tab and reloads the detail fragment with the new data,
        // even if the user was on the progress tab.
        viewBinding.ctState.setCurrentTab(0);
        navController.navigate(R.id.fragment_detail, DtdRecordDetailFragment.getBundle(order, workOrderDetail));
        viewBinding.tvRemark.setText(order.getRemark());
        // hide all actions
        viewBinding.llOptContainer.setVisibility(View.GONE);
        // Every button starts hidden, so a state change on refresh never leaves a stale button
        // visible.
        viewBinding.tvCancel.setVisibility(View.GONE);
        viewBinding.tvPay.setVisibility(View.GONE);
        viewBinding.tvReceiveYes.setVisibility(View.GONE);
        viewBinding.tvReceiveNo.setVisibility(View.GONE);
        viewBinding.tvEvaluate.setVisibility(View.GONE);
        // Records whether any button became visible. It decides the container's visibility at the
        // end.
        boolean showActions = false;
        // Buttons by state: UnPaid shows cancel and pay, PendingService shows cancel, and
        // PendingConfirmReceive shows both receipt buttons. Any other state shows none of these.
        if (orderState == DtdOrderState.UnPaid) {
            viewBinding.tvCancel.setVisibility(View.VISIBLE);
            viewBinding.tvPay.setVisibility(View.VISIBLE);
            showActions = true;
        }else if (orderState == DtdOrderState.PendingService) {
            viewBinding.tvCancel.setVisibility(View.VISIBLE);
            showActions = true;
        }else if (orderState == DtdOrderState.PendingConfirmReceive) {
            viewBinding.tvReceiveYes.setVisibility(View.VISIBLE);
            viewBinding.tvReceiveNo.setVisibility(View.VISIBLE);
            showActions = true;
        }
        if (workOrderDetail != null) {
            getTitleBar().getRightView().setVisibility(View.VISIBLE);
            // Evaluate is only considered when no state button was shown. For example, an UnPaid
            // order whose opt buttons include Evaluate still shows only cancel and pay.
            if (!showActions && CollectionUtils.isNotEmpty(workOrderDetail.getOptButton())) {
                for (WorkOrderOptButton optButton : workOrderDetail.getOptButton()) {
                    // The loop does not stop at the first match, so repeated Evaluate entries only
                    // set the same visibility again.
                    if (WorkOrderOptType.valueOfKey(optButton.getKey()) == WorkOrderOptType.Evaluate) {
                        viewBinding.tvEvaluate.setVisibility(View.VISIBLE);
                        showActions = true;
                    }
                }
            }
        }else {
            getTitleBar().getRightView().setVisibility(View.GONE);
        }
        // The container is hidden when no button is visible, so an order in any other state
        // without an Evaluate entry shows no empty bar.
        viewBinding.llOptContainer.setVisibility(showActions ? View.VISIBLE : View.GONE);
        // Leaves the loading or error state only after the view has been fully rebuilt.
        loadingService.showSuccess();
    }

    @Override
    public void showActionError(String errorCode, String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showOrderCancelled() {
        // Does the same as the other success callbacks: toast, re-request by orderId, then post
        // the change event.
        showToast("操作成功");
        presenter.confirmReceipt(orderId);
        EventBus.getDefault().post(new OrderChangedEvent());
    }

    @Override
    public void showEmptyOrder() {
        // Closes the evaluate dialog if it is still open before refreshing and notifying.
        if (evaluateDialog != null && evaluateDialog.isShow()) {
            evaluateDialog.dismiss();
        }
        presenter.confirmReceipt(orderId);
        EventBus.getDefault().post(new OrderChangedEvent());
    }

    @Override
    public void showPayError(String errorCode, final String errorMsg) {
        // The error view replaces the whole refresh area. setCallBack then writes the message into
        // that view's message_text field.
        loadingService.showCallback(ErrorCallback.class);
        loadingService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(errorMsg);
            }
        });
    }

    @Override
    public void showRefundError(String errorCode, String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // A missing extra gives 0, and that value is what every later request sends.
        orderId = getIntent().getLongExtra("orderId", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before onInitView created
        // the presenter.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // This order matters: initViews creates loadingService, which the listeners and the
        // presenter callbacks use.
        initViews();
        initListeners();
        initPresenter();
    }

    @Override
    public void showRefundSuccess() {
        showToast("操作成功");
        presenter.confirmReceipt(orderId);
        EventBus.getDefault().post(new OrderChangedEvent());
    }

    @Override
    public void showCancelError(String errorCode, String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showDetailLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    /**
     * Click handler for the cancel button. It sends the click through OnClickAspect instead of
     * acting directly.
     */
    static class CancelOrderClickListener implements View.OnClickListener {

        final DtdRecordDetailActivity activity;

        CancelOrderClickListener(final DtdRecordDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            try {
                // Passes this listener, the view and a join point built from joinPointStatic to
                // OnClickAspect.onClickAop. Any throwable is rethrown unchanged, without being
                // wrapped.
                OnClickAspect.aspectOf().onClickAop(new RecordDetailActivityClickClosure3(new Object[]{
                        this, v, Factory.makeJP(joinPointStatic, this, this, v)})
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Shows a cancel-order confirmation. Only the OK button gets a listener,
         * CancelOrderDialogListener, so dismissing or pressing the other button does nothing
         * further.
         */
        static final void showCancelDialog(final CancelOrderClickListener listener, View v, JoinPoint joinPoint) {
            DialogFactory.showConfirmDialog(listener.activity.getAppCompat(), "取消订单", "确定要取消当前订单吗？", "确定", "暂不取消")
                    .setOkButtonClickListener(new CancelOrderDialogListener(listener));
        }


        /**
         * Set once in the static initializer, then reused by every onClick through Factory.makeJP.
         */
        private static JoinPoint.StaticPart joinPointStatic = null;

        /**
         * 加载joinPoint
         */
        static {
            initJoinPoints();
        }

        /**
         * 初始化JoinPoint
         */
        private static void initJoinPoints() {
            // Describes this listener's onClick(View) method, returning void, as a
            // method-execution join point.
            Factory factory = new Factory("DtdRecordDetailActivity.java", CancelOrderClickListener.class);

            joinPointStatic = factory.makeSJP("method-execution", factory
                            .makeMethodSig("1", "onClick",
                                    "com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity$6", "android.view.View",
                                    "v", "", "void"),
                    160);
        }

        // Rethrows the advice's throwable unchanged, without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked throwable escape onClick, which declares no
            // exceptions.
            throw (T) thrown;
        }
    }

    /**
     * Click handler for the receipt-yes button. It is routed through OnClickAspect in the same way
     * as the cancel handler.
     */
    static class ConfirmReceiptClickListener implements View.OnClickListener {

        final DtdRecordDetailActivity activity;

        ConfirmReceiptClickListener(final DtdRecordDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            try {
                OnClickAspect.aspectOf().onClickAop(new RecordDetailActivityClickClosure2(new Object[]{
                        this, v, Factory.makeJP(joinPointStatic, this, this, v)})
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Shows a receipt confirmation with ConfirmReceiptDialogListener on the OK button only.
         */
        static final void showReceiptDialog(final ConfirmReceiptClickListener listener, View v, JoinPoint joinPoint) {
            DialogFactory.showConfirmDialog(listener.activity.getAppCompat(), "收货确认", "确认已收到货吗？", "确定", "取消")
                    .setOkButtonClickListener(new ConfirmReceiptDialogListener(listener));
        }


        /**
         * Set once in the static initializer and passed to Factory.makeJP on each click.
         */
        private static JoinPoint.StaticPart joinPointStatic = null;

        /**
         * 加载joinPoint
         */
        static {
            initJoinPoints();
        }

        /**
         * 初始化JoinPoint
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DtdRecordDetailActivity.java", ConfirmReceiptClickListener.class);

            joinPointStatic = factory.makeSJP("method-execution", factory
                            .makeMethodSig("1", "onClick",
                                    "com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity$5", "android.view.View",
                                    "v", "", "void"),
                    147);
        }

        // Rethrows the advice's throwable unchanged, without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Click handler for the evaluate button. It opens a rating dialog and submits the result
     * through the presenter.
     */
    static class EvaluateClickListener implements View.OnClickListener {

        final DtdRecordDetailActivity activity;

        EvaluateClickListener(final DtdRecordDetailActivity activity) {
            this.activity = activity;
        }

        private void submitEvaluate(Integer rank, String comment) {
            // Sends the work order's base-info id with the rank and comment to
            // cancelOrderWithReason. workOrderDetail is non-null here because the evaluate button
            // is only shown when it is.
            activity.presenter.cancelOrderWithReason(activity.workOrderDetail.getBaseInfo().getId(), rank, comment);
        }

        @Override
        public void onClick(View v) {
            try {
                // Routes the click through OnClickAspect with this listener, the view and a join
                // point, rethrowing failures unchanged.
                OnClickAspect.aspectOf().onClickAop(new RecordDetailActivityClickClosure5(new Object[]{
                        this, v, Factory.makeJP(joinPointStatic, this, this, v)})
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        static final void showEvaluateDialog(final EvaluateClickListener listener, View v, JoinPoint joinPoint) {
            // A new dialog is built on every click and stored on the activity so showEmptyOrder
            // can close it later.
            listener.activity.evaluateDialog = new DtdEditEvaluateDialog(listener.activity.getAppCompat());
            // Submitting the dialog calls submitEvaluate with the chosen rank and comment.
            listener.activity.evaluateDialog.setOnConfirmListener((rank, comment) -> {
                listener.submitEvaluate(rank, comment);
            });
            listener.activity.evaluateDialog.show(listener.activity.getActivity() );
        }


        /**
         * Set once in the static initializer and passed to Factory.makeJP on each click.
         */
        private static JoinPoint.StaticPart joinPointStatic = null;

        /**
         * 加载joinPoint
         */
        static {
            initJoinPoints();
        }

        /**
         * 初始化JoinPoint
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DtdRecordDetailActivity.java", EvaluateClickListener.class);

            joinPointStatic = factory.makeSJP("method-execution", factory
                            .makeMethodSig("1", "onClick",
                                    "com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity$8", "android.view.View",
                                    "v", "", "void"),
                    186);
        }

        // Rethrows the advice's throwable unchanged, without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Click handler for the not-received button. It is routed through OnClickAspect like the
     * others.
     */
    static class NotReceivedClickListener implements View.OnClickListener {

        final DtdRecordDetailActivity activity;

        NotReceivedClickListener(final DtdRecordDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            try {
                OnClickAspect.aspectOf().onClickAop(new RecordDetailActivityClickClosure1(new Object[]{
                        this, v, Factory.makeJP(joinPointStatic, this, this, v)})
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Shows a not-received confirmation with NotReceivedDialogListener on the OK button only.
         */
        static final void showConfirmDialog(final NotReceivedClickListener listener, View v, JoinPoint joinPoint) {
            DialogFactory.showConfirmDialog(listener.activity.getAppCompat(), "未收到货", "请确认没有收到货吗？", "确认", "取消")
                    .setOkButtonClickListener(new NotReceivedDialogListener(listener));
        }


        /**
         * Set once in the static initializer and passed to Factory.makeJP on each click.
         */
        private static JoinPoint.StaticPart joinPointStatic = null;

        /**
         * 加载joinPoint
         */
        static {
            initJoinPoints();
        }

        /**
         * 初始化JoinPoint
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DtdRecordDetailActivity.java", NotReceivedClickListener.class);

            joinPointStatic = factory.makeSJP("method-execution", factory
                            .makeMethodSig("1", "onClick",
                                    "com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity$4", "android.view.View",
                                    "v", "", "void"),
                    134);
        }

        // Rethrows the advice's throwable unchanged, without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Click handler for the pay button. It is routed through OnClickAspect like the others.
     */
    static class PayOrderClickListener implements View.OnClickListener {

        final DtdRecordDetailActivity activity;

        PayOrderClickListener(final DtdRecordDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            try {
                OnClickAspect.aspectOf().onClickAop(new RecordDetailActivityClickClosure4(new Object[]{
                        this, v, Factory.makeJP(joinPointStatic, this, this, v)})
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Builds a commit result from the current order, with isPay set to 1 and the order's pay
         * URL and real money, then opens the commit-result route with it as the "result"
         * parcelable.
         */
        static final void navigateToPayResult(final PayOrderClickListener listener, View v, JoinPoint joinPoint) {
            DtdCommitOrderResult result = new DtdCommitOrderResult();
            result.setOrderId(listener.activity.order.getId());
            result.setIsPay(1);
            result.setPayUrl(listener.activity.order.getPayUrl());
            result.setRealMoney(listener.activity.order.getRealMoney());
            ARouter.getInstance()
                    .build("/Dtd/ActivityCommitResult")
                    .withParcelable("result", result)
                    .navigation();
        }


        /**
         * Set once in the static initializer and passed to Factory.makeJP on each click.
         */
        private static JoinPoint.StaticPart joinPointStatic = null;

        /**
         * 加载joinPoint
         */
        static {
            initJoinPoints();
        }

        /**
         * 初始化JoinPoint
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DtdRecordDetailActivity.java", PayOrderClickListener.class);

            joinPointStatic = factory.makeSJP("method-execution", factory
                            .makeMethodSig("1", "onClick",
                                    "com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity$7", "android.view.View",
                                    "v", "", "void"),
                    173);
        }

        // Rethrows the advice's throwable unchanged, without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
