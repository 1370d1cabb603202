/*
 * Lists the user's cars and lets each one be locked or unlocked from its row. The presenter
 * fetches the list on every resume or refresh click and hands it back through onCarsLoaded, which
 * copies it into cars, the same list the adapter renders. A tap on a row's lock_view stores the
 * row in selectedIndex and asks the presenter to lock or unlock; the matching success callback
 * then flips that car's type locally instead of reloading. Without a network the fetch is skipped,
 * and d is shown in place of e, c and b.
 */
package com.eltenor.owner.module.lockcar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.bean.entity.car.Car;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.ActivityLockCarBinding;
import com.eltenor.owner.module.lockcar.adapter.LockCarAdapter;
import com.eltenor.owner.module.lockcar.contract.LockCarContract;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.owner.module.lockcar.LockCarPresenter;

@Route(path = "/App/ActivityLockCarLock")
public class LockCarActivity extends BaseMvpActivity2<ActivityLockCarBinding, LockCarContract.Presenter>
        implements LockCarContract.View {

    /**
     * The activity owns this list and passes it to the adapter; onCarsLoaded refills it in place,
     * so the adapter keeps rendering this same instance.
     */
    private final List<Car> cars = new ArrayList<>();
    private LockCarAdapter lockCarAdapter;
    /**
     * Row of the last lock tap. onLockSuccess and onUnlockSuccess update the car at this index, so
     * a tap must come before its callback.
     */
    private int selectedIndex;

    @Override
    protected LockCarContract.Presenter createPresenter() {
        return new LockCarPresenter(this);
    }

    @Override
    protected void onBindView(Bundle bundle) {
        viewBinding.lockRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.lockRecyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL,
                R.drawable.divider_8));
        lockCarAdapter = new LockCarAdapter(cars, getContext());
        viewBinding.lockRecyclerView.setAdapter(lockCarAdapter);
        lockCarAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.lock_view) {
                return;
            }
            selectedIndex = position;
            Car data = cars.get(position);
            // The isEmpty guard matters because "0".endsWith("") is true. With the guard, only a
            // type of exactly "0" asks to lock, "1" asks to unlock, and any other type ignores the
            // tap.
            if (!DateUtils.isEmpty(data.type) && "0".endsWith(data.type)) {
                // A null punitId means the car counts as not inside, so no request is sent and a
                // toast is shown instead.
                if (data.punitId != null) {
                    presenter.lockCar(data.carNumber, data.punitId);
                } else {
                    showToast("该车辆不在场内！");
                }
            } else if (!DateUtils.isEmpty(data.type) && "1".endsWith(data.type)) {
                if (data.punitId != null) {
                    presenter.unlockCar(data.carNumber, data.punitId);
                } else {
                    showToast("该车辆不在场内！");
                }
            }
        });

        viewBinding.tvReload.setOnClickListener(this::onRefreshClick);
        viewBinding.addCarBt.setOnClickListener(this::onAddCarClick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the list is fetched again after the add-car
        // screen opened by onAddCarClick closes.
        if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            presenter.loadCarList();
        } else {
            showNoNetwork();
        }
    }

    private void onRefreshClick(View view) {
        if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            presenter.loadCarList();
        } else {
            showNoNetwork();
        }
    }

    private void onAddCarClick(View view) {
        ARouter.getInstance().build("/App/ActivityCarAdd")
                .navigation(getActivity());
    }

    private void updateEmptyState(List<Car> data) {
        if (data.isEmpty()) {
            viewBinding.lockRecyclerView.setVisibility(View.GONE);
            viewBinding.emptyTip.setVisibility(View.VISIBLE);
            viewBinding.addCarBt.setVisibility(View.VISIBLE);
        } else {
            viewBinding.lockRecyclerView.setVisibility(View.VISIBLE);
            viewBinding.emptyTip.setVisibility(View.GONE);
            viewBinding.addCarBt.setVisibility(View.GONE);
        }
    }

    private void showNoNetwork() {
        viewBinding.layoutNetErr.setVisibility(View.VISIBLE);
        viewBinding.lockRecyclerView.setVisibility(View.GONE);
        viewBinding.emptyTip.setVisibility(View.GONE);
        viewBinding.addCarBt.setVisibility(View.GONE);
        showToast(getString(R.string.is_ok_network));
    }

    private void updateTitleCount() {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            // Shows the car count over 5; for example, three cars give "3/5".
            titleBar.setRightTitle(cars.size() + "/5");
        }
    }

    @Override
    public void showEmptyView(String errorMessage) {
        viewBinding.layoutNetErr.setVisibility(View.GONE);
        viewBinding.lockRecyclerView.setVisibility(View.VISIBLE);
        viewBinding.emptyTip.setVisibility(View.VISIBLE);
        viewBinding.addCarBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCarsLoaded(List<Car> data) {
        // Replaces the contents rather than the list object, so cars stays the adapter's data; the
        // title, rows and empty state are all derived from it afterwards.
        cars.clear();
        cars.addAll(data);
        updateTitleCount();
        lockCarAdapter.setNewData(cars);
        lockCarAdapter.notifyDataSetChanged();
        updateEmptyState(cars);
        viewBinding.layoutNetErr.setVisibility(View.GONE);
    }

    @Override
    public void onLockSuccess() {
        showSuccess(R.string.txt_lock_success);
        // Marks the tapped car as locked ("1") locally, so its row switches to the unlock look
        // without fetching the list again.
        cars.get(selectedIndex).type = "1";
        lockCarAdapter.setNewData(cars);
        lockCarAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUnlockSuccess() {
        showSuccess(R.string.txt_unlock_success);
        // The reverse of onLockSuccess: type "0" brings back the lock look for that row.
        cars.get(selectedIndex).type = "0";
        lockCarAdapter.setNewData(cars);
        lockCarAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOperationError(String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void onNetworkFailure(String errorMessage) {
        // Sets the same view states as showNoNetwork, but without its toast.
        viewBinding.layoutNetErr.setVisibility(View.VISIBLE);
        viewBinding.lockRecyclerView.setVisibility(View.GONE);
        viewBinding.emptyTip.setVisibility(View.GONE);
        viewBinding.addCarBt.setVisibility(View.GONE);
    }
}
