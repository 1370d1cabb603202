/*
 * Shows the outcome of a submitted order and, when payment is due, sends the user to a web payment
 * page, then checks the result after they return. Everything is driven by orderResult from the
 * "result" extra. If no payment is needed, success is shown at once and OrderCommittedEvent is
 * posted. Otherwise a redirect layer is shown, WebViewEx opens the pay URL, and after one second
 * waitingForPayment is set, so the next onResume asks the presenter for the order state once. The
 * presenter answers through showPayResult or showMessageDialog, and the error layer's reload
 * repeats the query. The two buttons either close the page or open the order detail and close this
 * one.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.presenter.DtdCommitResultPresenter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditCommitResultBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdCommitResultContract;
import com.eltenor.owner.bundle.dtd.ui.load.DtdCommitLoadingCallback;
import com.eltenor.owner.event.order.OrderCommittedEvent;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.ThreadUtils;

import org.greenrobot.eventbus.EventBus;
import com.eltenor.owner.aspect.OnClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 结果页
 */
@Route(path = "/Dtd/ActivityCommitResult")
public class DtdCommitResultActivity extends BaseActivity2<DtdActivityEditCommitResultBinding> implements DtdCommitResultContract.View {

    private LoadService loadService;
    private DtdCommitResultContract.Presenter presenter;

    /**
     * Read without a null check by startPayment, reload, onResume and the order-detail button, so
     * the launching screen must supply it.
     */
    DtdCommitOrderResult orderResult;

    /**
     * True only between the delayed set in startPayment and the next onResume, which clears it
     * after one query.
     */
    private boolean waitingForPayment;

    /**
     * 正在查询支付结果
     */
    private void showPayingLoading() {
        // The transport sets the loading layer's text each time this layer is used.
        loadService.showCallback(DtdCommitLoadingCallback.class);
        loadService.setTransport(DtdCommitLoadingCallback.class, new Transport() {
            @Override
            public void convert(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText("正在查询支付结果...");
            }
        });
    }

    /**
     * 提交成功（无需支付）
     */
    private void showPaySuccess() {
        // Hiding the layers reveals the result content underneath; only the icon and texts differ
        // between outcomes.
        loadService.showSuccess();
        viewBinding.lavResultSuccess.setVisibility(View.VISIBLE);
        viewBinding.ivResultFailure.setVisibility(View.GONE);
        viewBinding.tvClose.setText("关闭");
        viewBinding.tvOrder.setVisibility(View.VISIBLE);
        viewBinding.tvLabel.setText("您的服务诉求我们已收到，我们将尽快为您服务。");

        // Posted both here and after a confirmed payment, but never on failure.
        EventBus.getDefault().post(new OrderCommittedEvent());
    }

    /**
     * 支付失败
     */
    private void showPayFailure() {
        loadService.showSuccess();
        viewBinding.lavResultSuccess.setVisibility(View.GONE);
        viewBinding.ivResultFailure.setVisibility(View.VISIBLE);
        viewBinding.tvClose.setText("关闭");
        viewBinding.tvOrder.setVisibility(View.VISIBLE);
        // The failure view keeps the order button visible so the user can go to the order detail
        // to pay or check.
        viewBinding.tvLabel.setText("未查询到支付成功状态，如已支付或需继续支付可前往订单详情查看。");
    }

    /**
     * 跳转到支付页面
     */
    private void showRedirectLoading() {
        loadService.showCallback(DtdCommitLoadingCallback.class);
        loadService.setTransport(DtdCommitLoadingCallback.class, new Transport() {
            @Override
            public void convert(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText("正在跳转到支付页面...");
            }
        });
    }

    /**
     * 支付成功显示结果页，并关闭订单详情页
     */
    private void showPaySuccessAndGoBack() {
        loadService.showSuccess();
        viewBinding.lavResultSuccess.setVisibility(View.VISIBLE);
        viewBinding.ivResultFailure.setVisibility(View.GONE);
        viewBinding.tvClose.setText("关闭");
        viewBinding.tvOrder.setVisibility(View.VISIBLE);

        viewBinding.tvLabel.setText("支付成功，您的服务诉求我们已收到，我们将尽快为您服务。");
        // In addition to showing success, asks ActivityUtils to finish DtdRecordDetailActivity.
        ActivityUtils.finishActivity(DtdRecordDetailActivity.class);
        EventBus.getDefault().post(new OrderCommittedEvent());
    }

    private void startPayment() {
        // Created on both branches, so reload and onResume always find a presenter.
        presenter = new DtdCommitResultPresenter(this);
        if(orderResult.isNeedPay()) {
            showRedirectLoading();
            // The payment page opens as a separate screen; this activity pauses and later resumes.
            WebViewEx.navigation(orderResult.getPayUrl());

            // The flag is set only after 1000 ms, so an onResume within the first second finds it
            // false and queries nothing; only a later resume starts the check.
            ThreadUtils.runDelayed(new Runnable() {
                @Override
                public void run() {
                    waitingForPayment = true;
                }
            }, 1000L);
        } else {
            showPaySuccess();
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        viewBinding.tvClose.setOnClickListener(new FinishClickListener(this));
        viewBinding.tvOrder.setOnClickListener(new OrderDetailClickListener(this));
    }

    private void initLoadService() {
        // Applied to both buttons, in addition to the click throttling that their listeners go
        // through.
        ClickUtils.preventDoubleClick(viewBinding.tvClose);
        ClickUtils.preventDoubleClick(viewBinding.tvOrder);

        // Only the commit-loading and error layers are registered on clContent; reload shows the
        // querying layer and queries again by order id.
        loadService = new LoadServiceFactory.LoadServiceBuilder()
                .addCallback(new DtdCommitLoadingCallback())
                .addCallback(new ErrorCallback()).build()
                .register(viewBinding.clContent, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        showPayingLoading();
                        presenter.loadCommitResult(orderResult.getOrderId());
                    }
                });
    }

    @Override
    public void showMessageDialog(String state, final String message) {
        // The server message appears only as a toast raised when the transport is applied; the
        // layer itself always shows the fixed text "查询订单状态失败".
        loadService.showCallback(ErrorCallback.class);
        loadService.setTransport(ErrorCallback.class, new Transport() {
            @Override
            public void convert(Context context, View view) {
                showToast(message);
                ((TextView) view.findViewById(R.id.message_text)).setText("查询订单状态失败");
            }
        });
    }

    @Override
    public void showPayResult(boolean payed) {
        // True shows success and closes the detail page; false shows the failure view, from which
        // the user can open the detail.
        if (payed) {
            showPaySuccessAndGoBack();
        } else {
            showPayFailure();
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // No default is applied; a missing extra leaves orderResult null.
        orderResult = getIntent().getParcelableExtra("result");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // loadService must exist before startPayment, because both branches switch its layers at
        // once.
        initLoadService();
        bindClickListeners();
        startPayment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the check once per return from the payment page, then clears the flag so later
        // resumes do not repeat it.
        if(waitingForPayment) {
            showPayingLoading();
            presenter.loadCommitResult(orderResult.getOrderId());
            waitingForPayment = false;
        }
    }

    static class FinishClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final DtdCommitResultActivity activity;

        private static void ajc$preClinit() {
            Factory factory = new Factory("DtdCommitResultActivity.java", FinishClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdCommitResultActivity$3", "android.view.View", "v", "", "void"), 114);
        }

        FinishClickListener(DtdCommitResultActivity dtdCommitResultActivity) {
            this.activity = dtdCommitResultActivity;
        }

        static final void onClickInternal(FinishClickListener finishClickListener, View view, JoinPoint joinPoint) {
            // Closes only this page; no result is set for the caller.
            finishClickListener.activity.finish();
        }

        static {
            ajc$preClinit();
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            try {
                // As in the other listeners, the click goes through OnClickAspect.throttleClick
                // with a closure holding this, the view and the join point.
                JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
                OnClickAspect aspectOf = OnClickAspect.aspectOf();
                aspectOf.throttleClick(new CommitResultActivityClickClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows whatever the around advice throws without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static class OrderDetailClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final DtdCommitResultActivity activity;

        private static void ajc$preClinit() {
            Factory factory = new Factory("DtdCommitResultActivity.java", OrderDetailClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdCommitResultActivity$4", "android.view.View", "v", "", "void"), 120);
        }

        OrderDetailClickListener(DtdCommitResultActivity dtdCommitResultActivity) {
            this.activity = dtdCommitResultActivity;
        }

        static final void onClickInternal(OrderDetailClickListener orderDetailClickListener, View view, JoinPoint joinPoint) {
            // Opens the order detail by orderId using this activity as context, then finishes this
            // page so going back skips it.
            ARouter.getInstance().build("/Dtd/ActivityRecordDetail").withLong("orderId", orderDetailClickListener.activity.orderResult.getOrderId()).navigation(orderDetailClickListener.activity.getActivity());
            orderDetailClickListener.activity.finish();
        }

        static {
            ajc$preClinit();
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            try {
                JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
                OnClickAspect aspectOf = OnClickAspect.aspectOf();
                aspectOf.throttleClick(new CommitResultActivityClickClosure2(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows whatever the around advice throws without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
