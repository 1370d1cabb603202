/*
 * Shows the outcome of a submitted order and, when payment is needed, takes the user through
 * payment and then checks the status. The order result arrives in the intent under "result" and
 * must be present, since dispatchResult reads it at once. If no payment is needed the success
 * content shows immediately; otherwise the pay URL opens in a web page, and the first onResume
 * after the delay arms payPending asks the presenter for the order status. The presenter answers
 * through showProgress or showErrorMessage, and the error view's reload repeats the same query.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.web.WebLauncher;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.contract.DtdCommitResultContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditCommitResultBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdCommitResultPresenter;
import com.eltenor.owner.bundle.dtd.widget.DtdCommitLoadingCallback;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.AppContext;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

import event.PaySuccessEvent;

@Route(path = "/Dtd/ActivityCommitResult")
public class DtdCommitResultActivity extends BaseMvpActivity2<DtdActivityEditCommitResultBinding, DtdCommitResultContract.Presenter>
        implements DtdCommitResultContract.View {

    private LoadService loadService;

    DtdCommitOrderResult orderResult;
    /**
     * Armed one second after the pay page opens and cleared as soon as onResume starts the status
     * query, so each payment trip triggers one query.
     */
    private boolean payPending;

    private void showPaying() {
        loadService.showCallback(DtdCommitLoadingCallback.class);
        loadService.setCallBack(DtdCommitLoadingCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView message = view.findViewById(R.id.message_text);
                message.setText("正在查询支付结果...");
            }
        });
    }

    private void showPaidContent() {
        loadService.showSuccess();
        viewBinding.successView.setVisibility(View.VISIBLE);
        viewBinding.unpaidView.setVisibility(View.GONE);
        viewBinding.closeButton.setText("关闭");
        viewBinding.detailButton.setVisibility(View.VISIBLE);
        viewBinding.messageText.setText("您的服务诉求我们已收到，我们将尽快为您服务。");
        // Hands a PaySuccessEvent to the default EventBus through its q method, the same as
        // showFinished.
        EventBus.getDefault().q(new PaySuccessEvent());
    }


    /**
     * Shown when the status query reports no success; the detail button stays available so the
     * user can continue from the order detail screen.
     */
    private void showUnconfirmedContent() {
        loadService.showSuccess();
        viewBinding.successView.setVisibility(View.GONE);
        viewBinding.unpaidView.setVisibility(View.VISIBLE);
        viewBinding.closeButton.setText("关闭");
        viewBinding.detailButton.setVisibility(View.VISIBLE);
        viewBinding.messageText.setText("未查询到支付成功状态，如已支付或需继续支付可前往订单详情查看。");
    }

    private void dispatchResult() {
        // The only branch point on entry: a payment-needed order goes through the web page and
        // later query, while any other order is treated as complete.
        if (orderResult.isNeedPay()) {
            showToPay();
        } else {
            showPaidContent();
        }
    }

    private void showToPay() {
        loadService.showCallback(DtdCommitLoadingCallback.class);
        loadService.setCallBack(DtdCommitLoadingCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView message = view.findViewById(R.id.message_text);
                message.setText("正在跳转到支付页面...");
            }
        });
        WebLauncher.open(getContext(), orderResult.getPayUrl());
        // Because the flag turns true only one second after opening the page, an onResume arriving
        // within that second starts no query; the first onResume after it does.
        ThreadUtils.runDelayed(new Runnable() {
            @Override
            public void run() {
                payPending = true;
            }
        }, 1000L);
    }

    private void showFinished() {
        loadService.showSuccess();
        viewBinding.successView.setVisibility(View.VISIBLE);
        viewBinding.unpaidView.setVisibility(View.GONE);
        viewBinding.closeButton.setText("关闭");
        viewBinding.detailButton.setVisibility(View.VISIBLE);
        viewBinding.messageText.setText("支付成功，您的服务诉求我们已收到，我们将尽快为您服务。");
        // Besides updating the view, asks AppContext to finish any open DtdRecordDetailActivity
        // and then posts the PaySuccessEvent.
        AppContext.finishActivity(DtdRecordDetailActivity.class);
        EventBus.getDefault().q(new PaySuccessEvent());
    }

    private void bindButtons() {
        viewBinding.closeButton.setOnClickListener(new CloseClickListener(this));
        viewBinding.detailButton.setOnClickListener(new RecordDetailClickListener(this));
    }

    private void initLoading() {
        ClickUtils.applyClickEffect(viewBinding.closeButton);
        ClickUtils.applyClickEffect(viewBinding.detailButton);
        // Only the commit-loading and error callbacks are registered on contentLayout, so
        // showCallback is used with just these two classes here.
        loadService = new LoadSir.Builder()
                .addCallback(new DtdCommitLoadingCallback())
                .addCallback(new ErrorCallback())
                .build()
                .register(viewBinding.contentLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Retry from the error view shows the querying state again and repeats the
                        // status query for the same order id.
                        showPaying();
                        presenter.loadCommitResult(orderResult.getOrderId());
                    }
                });
    }

    @Override
    protected DtdCommitResultContract.Presenter createPresenter() {
        return new DtdCommitResultPresenter(this);
    }

    @Override
    public void showProgress(boolean success) {
        // True means the order is confirmed paid; false still shows the result screen, with the
        // unpaid view, rather than an error.
        if (success) {
            showFinished();
        } else {
            showUnconfirmedContent();
        }
    }

    @Override
    public void showErrorMessage(String title, final String message) {
        // The toast runs inside the callback's apply, and the text shown in the view is a fixed
        // message, not the server's.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                showToast(message);
                TextView text = view.findViewById(R.id.message_text);
                text.setText("查询订单状态失败");
            }
        });
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // No null check: a missing "result" extra makes dispatchResult and the click listeners
        // fail on orderResult.
        orderResult = getIntent().getParcelableExtra("result");
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // initLoading must precede dispatchResult, which immediately shows callbacks on
        // loadService.
        initLoading();
        bindButtons();
        dispatchResult();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the payment page: query the order status
        if (payPending) {
            // Shows the querying state before the presenter call so the reply replaces it with the
            // finished, unconfirmed or error view.
            showPaying();
            presenter.loadCommitResult(orderResult.getOrderId());
            // Cleared right after starting the query so later resumes, such as returning from
            // another screen, do not query again.
            payPending = false;
        }
    }
}
