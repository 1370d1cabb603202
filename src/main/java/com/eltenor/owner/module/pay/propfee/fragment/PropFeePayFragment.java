/*
 * Fragment page that loads the prepay charge templates for the hosting PropFee3Activity's current
 * house and lets the user pick one to pay. The charge type (recharge or renew) comes in through
 * the arguments built by getBundle. It is passed to the presenter and stamped on each returned
 * template. requestCharge clears the grid and asks the presenter for templates. The failure and
 * success callbacks switch the LoadService state over the content layout, refresh the activity's
 * tab indicator and re-evaluate the commit button. Tapping a grid item updates the remark and
 * button, and the commit click hands the selected template to the activity's confirm dialog.
 */
package com.eltenor.owner.module.pay.propfee.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseNoCacheFragment2;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.eltenor.owner.bean.property.PrepayInfo;
import com.eltenor.owner.databinding.Propfee3FragmentPayBinding;
import com.eltenor.owner.em.propfee.PropFeeChargeType;
import com.eltenor.owner.pay.propfee.presenter.PropFeePayPresenter;
import com.eltenor.owner.module.pay.propfee.activity.PropFee3Activity;
import com.eltenor.owner.module.pay.propfee.adapter.PropFee3ChargeAdapter;
import com.eltenor.owner.module.pay.propfee.contract.PropFeePayContract;
import com.eltenor.owner.module.pay.propfee.load.PropFeeErrorCallback;
import com.eltenor.owner.view.GridLayoutDecoration;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.ArrayList;

public class PropFeePayFragment extends BaseNoCacheFragment2<Propfee3FragmentPayBinding> implements PropFeePayContract.View {

    /**
     * Used for both the grid layout manager and its spacing decoration, so the two must stay equal
     * for the gaps to line up with the columns.
     */
    private static final int CHARGE_LIST_SPAN_COUNT = 3;

    private LoadService mainLoadService;

    private PropFeePayContract.Presenter presenter;

    private PropFee3ChargeAdapter chargeAdapter;

    /**
     * Guards against overlapping charge-info requests: set in requestCharge, and cleared by both
     * result callbacks and by onDestroyView, so a rebuilt view can request again.
     */
    private boolean loading;

    private PropFeeChargeType propFeeChargeType;

    /**
     * Stores the enum's int value under "type", the key onCreate reads back through
     * PropFeeChargeType.getOfVal.
     */
    public static Bundle getBundle(PropFeeChargeType chargeType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", chargeType.getVal());
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A bundle without the key falls back to Recharge; with no arguments at all the field
            // stays null.
            propFeeChargeType = PropFeeChargeType.getOfVal(getArguments().getInt("type", PropFeeChargeType.Recharge.getVal()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is only created in onInitView, so it may not exist yet when the view is
        // torn down.
        if (presenter != null) {
            presenter.onDestroy();
        }
        loading = false;
    }

    @Override
    protected void onInitView() {
        presenter = new PropFeePayPresenter(this);

        initLoading();

        initCharge();

        initViewAndListener();
    }



    /**
     * Returns null when hosted by any other activity; the commit click and requestCharge treat a
     * null house as nothing to do.
     */
    private PrepayInfo.House getCurrentHouse() {
        if (getActivity() instanceof PropFee3Activity) {
            return ((PropFee3Activity)getActivity()).getHouse();
        }
        return null;
    }

    private Long getCurrentPunitId() {
        if (getActivity() instanceof PropFee3Activity) {
            return ((PropFee3Activity)getActivity()).getPunitId();
        }
        return null;
    }

    /**
     * 初始化UI加载样式
     */
    private void initLoading() {
        // Wraps contentLayout so it can switch between the empty, loading and error layouts and
        // back to the real content via showSuccess.
        mainLoadService = new LoadServiceFactory.LoadServiceBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new PropFeeErrorCallback())
                .build()
                .register(viewBinding.contentLayout);


    }

    /**
     * 初始化收费模板相关控件
     */
    private void initCharge() {
        chargeAdapter = new PropFee3ChargeAdapter(new ArrayList<>());
        chargeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's container view change the selection; the remark and
                // commit button are then redrawn from the new selection.
                if (view.getId() == R.id.container) {
                    chargeAdapter.select(position);
                    invalidateRemark();
                    invalidateCommit();
                }
            }
        });
        viewBinding.chargeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), CHARGE_LIST_SPAN_COUNT));
        viewBinding.chargeRecyclerView.addItemDecoration(new GridLayoutDecoration(SizeUtils.dp2px(10), CHARGE_LIST_SPAN_COUNT));
        chargeAdapter.bindToRecyclerView(viewBinding.chargeRecyclerView);


    }

    private void initViewAndListener() {
        // 备注
        invalidateRemark();

        // 缴费按钮
        ClickUtils.applyPressedEffect(viewBinding.commitButton);
        invalidateCommit();
        viewBinding.commitButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                // Checks for a house and then a selected template, showing a toast and stopping on
                // the first one missing, before asking the activity to confirm payment.
                if (getCurrentHouse() == null) {
                    showToast("没有房间信息");
                    return;
                }

                PrepayChargeInfo.Template found = null;
                if (chargeAdapter != null) {
                    found = chargeAdapter.getSelected();
                }
                if (found == null) {
                    showToast("没有模板信息");
                    return;
                }

                ((PropFee3Activity)getActivity()).showPayConfirmDialog(found);
            }
        });
    }

    // 失效提示
    private void invalidateRemark() {
        if (chargeAdapter != null && chargeAdapter.getSelected() != null) {
            String feeNames = chargeAdapter.getSelected().getFeeNameStr();
            if (!StringUtils.isEmpty(feeNames)) {
                String prefix;
                // For example, a Renew page whose template has fee names "A,B" shows
                // "可续费费用项包含：A,B"; every other type uses the recharge prefix.
                if (propFeeChargeType == PropFeeChargeType.Renew) {
                    prefix = "可续费费用项包含：";
                } else {
                    prefix = "可充值费用项包含：";
                }
                viewBinding.remarkText.setVisibility(View.VISIBLE);
                viewBinding.remarkText.setText(prefix + feeNames);
            } else {
                // INVISIBLE rather than GONE keeps the remark's space, so the layout below does
                // not shift when it appears.
                viewBinding.remarkText.setVisibility(View.INVISIBLE);
                viewBinding.remarkText.setText("");
            }

        } else {
            viewBinding.remarkText.setVisibility(View.INVISIBLE);
        }

    }

    // 失效缴费按钮
    private void invalidateCommit() {
        // The button is enabled only while a template is selected; otherwise it is greyed out and
        // prompts the user to choose a recharge option.
        if (chargeAdapter != null && chargeAdapter.getSelected() != null) {
            viewBinding.commitButton.setText("付款");
            viewBinding.commitButton.setTextColor(getColorOfRes(R.color.white));
            viewBinding.commitButton.setEnabled(true);
        } else {
            viewBinding.commitButton.setText("请选择充值方式");
            viewBinding.commitButton.setTextColor(getColorOfRes(R.color.item_label));
            viewBinding.commitButton.setEnabled(false);

        }
    }


    @Override
    public void onShowGetChargeInfoLoading() {
        mainLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onGetChargeInfoFailure(String statusCode, String msg) {
        mainLoadService.showCallback(PropFeeErrorCallback.class);
        // The transport writes msg into the error layout's message_text view; statusCode is not
        // displayed.
        mainLoadService.setCallBack(PropFeeErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(msg);
            }
        });
        loading = false;
        ((PropFee3Activity)getActivity()).updateTabIndicator();
        invalidateCommit();

    }

    @Override
    public void onGetChargeInfoSuccess(PrepayChargeInfo prepayChargeInfo) {
        loading = false;
        if (prepayChargeInfo != null && prepayChargeInfo.getTemplateList() != null && prepayChargeInfo.getTemplateList().size() > 0) {
            // Each template is tagged with this page's charge type value before the list is handed
            // to the adapter.
            for (PrepayChargeInfo.Template template : prepayChargeInfo.getTemplateList()) {
                template.setReChargeType(propFeeChargeType.getVal());
            }
            chargeAdapter.setNewData(prepayChargeInfo.getTemplateList());
            mainLoadService.showSuccess();
        } else {
            // A null or empty template list shows the empty state instead of the grid.
            mainLoadService.showCallback(EmptyCallback.class);
        }
        ((PropFee3Activity)getActivity()).updateTabIndicator();
        invalidateCommit();
    }

    public void requestCharge() {
        // Ignores the call while a request is pending or when no house is available.
        if (loading) {
            return;
        }
        PrepayInfo.House house = getCurrentHouse();
        if (house == null) {
            return;
        }
        loading = true;
        if (chargeAdapter != null) {
            // Clearing the old templates and refreshing the remark before the request keeps the
            // previous results from showing while the new ones load.
            chargeAdapter.setNewData(new ArrayList<>());
        }
        invalidateRemark();
        presenter.getChargeInfo(getCurrentPunitId(), house.getBurId(), propFeeChargeType);
    }
}
