/*
 * Lets the user pick one of their saved residential units (Punit) from a list and switch to it, or
 * open the add page. onBindView shows the units held in PunitLocalStore at once, then
 * showEmptyView calls PunitNavigator.loadPunits. A list passed to showPunits replaces both the
 * shown list and the stored copy. A tap in onItemClick hands the chosen unit to
 * PunitNavigator.switchPunit when switching is enabled and the network is up. onSwitchDone posts a
 * CmuSwitchedEvent and closes the page.
 */
package com.eltenor.owner.module.house.activity.switchcmu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.db.entity.Punit;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.ActivitySwitchCmuBinding;
import com.eltenor.owner.module.house.adapter.SwitchCMUAdapter;
import com.eltenor.owner.module.house.contract.SwitchCMUContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.NetworkUtil;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import events.CmuSwitchedEvent;

import storage.PunitLocalStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.eltenor.owner.module.house.presenter.SwitchCMUPresenter;

/**
 * Registered under this ARouter path, which is how other pages open it.
 */
@Route(path = "/App/ActivityHouseSwitchCMU")
public class SwitchCMUActivity extends BaseMvpActivity2<ActivitySwitchCmuBinding, SwitchCMUContract.Presenter> implements SwitchCMUContract.View, BaseAdapter.OnItemClickListener {
    /**
     * Passed only by the add button, so onActivityResult can recognise a return from that
     * navigation.
     */
    private static final int REQUEST_CODE_ADD = 100;

    private String title;
    /**
     * Filled from the "switchEnable" intent extra, which defaults to true; when false, item taps
     * do nothing and the list is view-only.
     */
    private boolean switchEnabled = true;

    private SwitchCMUAdapter adapter;
    private PunitLocalStore punitStore;

    /**
     * Starts empty so it is never null; after onBindView this same instance is handed to the
     * adapter and is only changed in place.
     */
    private List<Punit> punits = new ArrayList<>();

    private void onAddClick(View view) {
        ARouter.getInstance()
                .build("/App/ActivityHouseAdd")
                .navigation(getActivity(), REQUEST_CODE_ADD);
    }

    /**
     * Changes no visibility despite its name: it calls PunitNavigator.loadPunits and sets the
     * empty-state text, while showPunits toggles the views.
     */
    private void showEmptyView() {
        PunitNavigator.loadPunits();
        viewBinding.tvEmpty.setText("暂未添加小区");
    }

    /**
     * The add label is shown only for a user whose punit id is set and positive; e.g. an id of
     * null or 0 gives an empty right title, and an id of 12 gives the label.
     */
    private void updateRightTitle() {
        User user = UserManager.getInstance().getUser();
        if (user != null && user.getPunitId() != null && user.getPunitId() > 0) {
            getTitleBar().setRightTitle("添加小区");
        } else {
            getTitleBar().setRightTitle("");
        }
    }

    @Override
    public void showToastMessage(String msg) {
        showToast(msg);
    }

    /**
     * Posts the same CmuSwitchedEvent as the no-network path in onItemClick, then closes the page.
     */
    @Override
    public void onSwitchDone() {
        EventBus.getDefault().q(new CmuSwitchedEvent());
        finish();
    }

    @Override
    protected SwitchCMUContract.Presenter createPresenter() {
        return new SwitchCMUPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload after returning from the add page, whatever its result
        if (REQUEST_CODE_ADD == requestCode) {
            showEmptyView();
        }
    }

    /**
     * Reads the optional "title" and "switchEnable" extras into the fields that onBindView and
     * onItemClick use.
     */
    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        title = getIntent().getStringExtra("title");
        switchEnabled = getIntent().getBooleanExtra("switchEnable", true);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        punitStore = new PunitLocalStore(getContext());
        // A missing or empty "title" extra falls back to the default list title.
        if (StringUtils2.isEmpty(title)) {
            title = "房屋列表";
        }
        getTitleBar().setTitle(title);
        updateRightTitle();

        // Shows the stored units right away; a null result becomes an empty list, so the adapter
        // and the later clear and addAll calls always have a list.
        punits = punitStore.queryAll();
        if (punits == null) {
            punits = new ArrayList<>();
        }

        adapter = new SwitchCMUAdapter(this, punits, R.layout.item_choice_residential);
        viewBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        viewBinding.btnAdd.setOnClickListener(this::onAddClick);

        // Asks for an up-to-date list after the stored one has been bound.
        showEmptyView();
    }

    /**
     * Unlike the add button, this passes no request code, so returning from this page does not
     * reach the REQUEST_CODE_ADD branch in onActivityResult.
     */
    @Override
    public void onRightClick(TitleBar t) {
        super.onRightClick(t);
        ARouter.getInstance()
                .build("/App/ActivityHouseAdd")
                .navigation(getActivity());
    }

    @Override
    public void showPunits(List<Punit> punits) {
        // Empty input hides the list, shows the empty layout and clears the right title; otherwise
        // updateRightTitle decides the title.
        if (CollectionUtils.isEmpty(punits)) {
            getTitleBar().setRightTitle("");
            viewBinding.rvList.setVisibility(View.GONE);
            viewBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            updateRightTitle();
            viewBinding.rvList.setVisibility(View.VISIBLE);
            viewBinding.llEmpty.setVisibility(View.GONE);
        }

        // Copies into the existing list instead of swapping it, which keeps the instance the
        // adapter was built with.
        this.punits.clear();
        this.punits.addAll(punits);
        adapter.setPunits(this.punits);

        // replace the locally cached list with the fresh one
        punitStore.deleteAll();
        punitStore.insertAll(punits);

        // Redraws only after both the in-memory list and the store hold the new units.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps do nothing when switching is off or the position is out of range; e.g. with 3
        // units, position 3 or -1 is ignored.
        if (switchEnabled
                && position >= 0
                && position < punits.size()) {
            final Punit punit = punits.get(position);

            // without network the switch is not attempted and the page closes
            if (!NetworkUtil.isConnected(getApplicationContext())) {
                showToast(getString(R.string.error_no_network));

                EventBus.getDefault().q(new CmuSwitchedEvent());
                finish();
                return;
            }

            // Hands the unit to PunitNavigator; this branch does not close the page itself.
            PunitNavigator.switchPunit(punit);
        }
    }
}
