/*
 * Hosts the meter-fee main screen: it loads the owner's houses through a presenter and shows
 * loading, error or content states over the refresh layout. The first house becomes the default
 * selection. The package-level click listeners read and change houses and selectedHouse directly,
 * so those fields are shared state. Picking a house from the menu updates the shown name through
 * refreshHouseInfo, and the recharge and record buttons act on the current selection.
 */
package com.eltenor.owner.module.meterfee.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.databinding.MeterFeeActivityMainBinding;
import com.eltenor.owner.module.meterfee.contract.MeterFeeMainContract;
import com.eltenor.owner.meterfee.presenter.MeterFeeMainPresenter;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.List;

@Route(path = "/App/ActivityMeterFeeMain")
public class MeterFeeMainActivity extends BaseActivity2<MeterFeeActivityMainBinding> implements MeterFeeMainContract.View {
    private MeterFeeMainContract.Presenter presenter;
    private LoadService loadService;
    /**
     * Set by showHouseList. HouseSelectListener builds its menu from it, and HouseMenuItemListener
     * indexes into it.
     */
    List<PunitHouse> houses;
    /**
     * The house the buttons act on. It stays null until a non-empty list arrives, and while it is
     * null each button listener only shows a toast.
     */
    PunitHouse selectedHouse;

    private void initPresenter() {
        this.presenter = new MeterFeeMainPresenter(this);
        // Loading starts at once. Its results reach the View methods below: showHouseListLoading,
        // showHouseList and showHouseFailure.
        this.presenter.loadHouses();
    }

    private void bindClickListeners() {
        viewBinding.houseInfo.setOnClickListener(new HouseSelectListener(this));
        viewBinding.charge.setOnClickListener(new RechargeClickListener(this));
        viewBinding.chargeRecord.setOnClickListener(new ChargeRecordClickListener(this));
        viewBinding.deductionRecord.setOnClickListener(new DeductionRecordClickListener(this));
        viewBinding.refundRecord.setOnClickListener(new RefundRecordClickListener(this));
    }

    private void initViews() {
        // loadService below is registered on the same refreshLayout, so loading and error states cover
        // the scroll content.
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);

        ClickUtils.applyPressedEffect(viewBinding.houseInfo);

        ClickUtils.applyPressedEffects(
                viewBinding.charge,
                viewBinding.chargeRecord,
                viewBinding.deductionRecord,
                viewBinding.refundRecord
        );

        // Loading and error states are shown over the scroll content
        this.loadService = LoadServiceFactory
                .getInstance()
                .register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Reloading from the error view repeats the same house request.
                        presenter.loadHouses();
                    }
                });
    }

    final void refreshHouseInfo() {
        // Null means nothing is selected yet, so the house name text is left unchanged.
        if (null == selectedHouse) {
            return;
        }
        viewBinding.houseName.setText(selectedHouse.getHouseInfo());
    }

    @Override
    public void showHouseList(List<PunitHouse> houses) {
        this.houses = houses;
        if (CollectionUtils.isEmpty(this.houses)) {
            // A null or empty list is shown as an error state with a no-house message, and
            // selectedHouse is not changed.
            this.loadService.showCallback(ErrorCallback.class);
            this.loadService.setCallback(ErrorCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    TextView messageText = view.findViewById(R.id.message_text);
                    messageText.setText("当前未查询到房屋信息");
                }
            });
            return;
        }

        // The first house is the default selection; for example, with three houses the name of the
        // first one is shown.
        this.selectedHouse = this.houses.get(0);
        refreshHouseInfo();

        loadService.showSuccess();
    }

    @Override
    public void showHouseFailure(String code, final String message) {
        this.loadService.showCallback(ErrorCallback.class);

        this.loadService.setCallback(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                // message is final so the anonymous Transport can capture it and put that text
                // into the error view.
                messageText.setText(message);
            }
        });
    }

    @Override
    public void showHouseListLoading() {
        this.loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set only in initPresenter, so it is still null if the activity is destroyed
        // before onInitView runs.
        if (null != this.presenter) {
            this.presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initViews must run before initPresenter because loadService is created there and every
        // presenter callback method here uses it.
        initViews();
        bindClickListeners();
        initPresenter();
    }

}
