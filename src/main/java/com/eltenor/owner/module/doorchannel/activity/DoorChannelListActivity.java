/*
 * Lets the user tick door channels of a room and returns them to the caller. The adapter owns the
 * selection as positions. showDoorChannels fills the list, either from the extra or from the
 * presenter, and re-ticks earlier choices. refreshAllCheck redraws the select-all row and the
 * commit count after each change. On commit the ticked channels go straight to finishWith, or
 * first through the floor list if any has a lift controller; that result returns in
 * onActivityResult and also ends in finishWith.
 */
package com.eltenor.owner.module.doorchannel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.route.AppRoutes;
import com.eltenor.owner.doorchannel.presenter.DoorChannelListPresenter;
import com.eltenor.owner.module.doorchannel.adapter.DoorChannelListAdapter;
import com.eltenor.owner.module.doorchannel.contract.DoorChannelListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the door channels a visitor may pass. Opened with the room ("burId"), optionally the channel
 * list already loaded ("doorChannel") and the channels chosen so far ("selectedDoorChannel"); without a
 * list it loads the room's channels. The commit button returns the chosen channels under "data" as
 * DoorChannelAuth (id and floors); when a chosen channel has a lift controller, the floor list comes first.
 */
@Route(path = "/App/ActivityDoorChannelList")
public class DoorChannelListActivity extends BaseActivity implements DoorChannelListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.ivAllCheck)
    ImageView ivAllCheck;

    @BindView(R.id.tvAllCheck)
    TextView tvAllCheck;

    @BindView(R.id.btnCommit)
    TextView btnCommit;

    private DoorChannelListAdapter adapter;
    private DoorChannelListPresenter presenter;
    private String burId;
    /**
     * Channels chosen on an earlier visit, matched by id whenever a list is shown; null when the
     * caller passed none.
     */
    private ArrayList<DoorChannelAuth> selected;
    /**
     * Request code for the floor list started from onViewClicked; onActivityResult only acts on
     * this code.
     */
    private static final int REQUEST_FLOOR = 101;

    @Override
    protected void loadXml() {
        setContentView(R.layout.doorchannel_activity_main);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        burId = getIntent().getStringExtra("burId");
        selected = (ArrayList<DoorChannelAuth>) getIntent().getSerializableExtra("selectedDoorChannel");
        new TitleBarBuilder(this).setLeftIcon(R.mipmap.back)
                .setCenterText("选择门禁通道")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
        RefreshConfig.initOfScroll(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        // With no item animator, toggling a row redraws it without a change animation.
        mRecyclerView.setItemAnimator(null);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        adapter = new DoorChannelListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Only taps on the row container toggle a row; other child views of the row are
                // ignored here.
                if (view.getId() == R.id.llContainer) {
                    adapter.toggleSelection(position);
                    refreshAllCheck();
                }
            }
        });
        presenter = new DoorChannelListPresenter(this);
        ArrayList<DoorChannel> given = (ArrayList<DoorChannel>) getIntent().getSerializableExtra("doorChannel");
        // A non-empty passed list is shown as it is and no request is made; an empty list is
        // treated as absent.
        if (given != null && !given.isEmpty()) {
            showDoorChannels(given);
        } else {
            // Loads by the current user's punitId and this room's burId; the presenter answers
            // through showDoorChannels.
            presenter.loadDoorChannels(UserManager.getInstance().getPunitId(), burId);
        }
    }

    /**
     * Example: with channels of ids 7, 9, 12 and earlier choices 12 and 7, positions becomes [0,
     * 2] in list order. The break adds each row at most once.
     */
    @Override
    public void showDoorChannels(List<DoorChannel> doorChannels) {
        adapter.setNewData(doorChannels);
        // The channels chosen before are found again by their id.
        List<Integer> positions = new ArrayList<>();
        if (selected != null) {
            for (int i = 0; i < doorChannels.size(); i++) {
                for (DoorChannelAuth s : selected) {
                    if (s.getDchId() == doorChannels.get(i).getDchId()) {
                        positions.add(i);
                        break;
                    }
                }
            }
        }
        adapter.addSelectedPositions(positions);
        refreshAllCheck();
    }

    @Override
    public void onShowToast(String info) {
        showToast(info);
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.btnCommit) {
            // Ticked channels are collected in list order by testing each index against the
            // adapter's selected positions.
            ArrayList<DoorChannel> chosen = new ArrayList<>();
            List<DoorChannel> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (adapter.getSelectedPositions().contains(i)) chosen.add(data.get(i));
            }
            for (DoorChannel channel : chosen) {
                // One channel with a lift controller is enough: the whole chosen list goes to the
                // floor list, and this screen waits for its result instead of finishing.
                if (channel.isExistLC()) {
                    ARouter.getInstance().build(AppRoutes.ActivityRoutes.DoorChannelRoutes.FLOOR_LIST)
                            .withSerializable("data", chosen)
                            .navigation(getActivity(), REQUEST_FLOOR);
                    return;
                }
            }
            // With no lift controller among them, the channels are returned at once; if nothing is
            // ticked, an empty list goes back.
            finishWith(chosen);
        } else if (view.getId() == R.id.llAllCheck) {
            // The select-all row and the commit count are redrawn after the adapter changes the
            // selection.
            adapter.selectAll();
            refreshAllCheck();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled floor list, or one that returns no intent, leaves this screen open with its
        // selection unchanged.
        if (requestCode == REQUEST_FLOOR && resultCode == RESULT_OK && data != null) {
            finishWith((ArrayList<DoorChannel>) data.getSerializableExtra("data"));
        }
    }

    /**
     * Each channel becomes a DoorChannelAuth of its id and getFnum value. The list goes back under
     * data with RESULT_OK, and the screen closes.
     */
    private void finishWith(List<DoorChannel> chosen) {
        ArrayList<DoorChannelAuth> auths = new ArrayList<>();
        for (DoorChannel channel : chosen) {
            auths.add(new DoorChannelAuth(channel.getDchId(), channel.getFnum()));
        }
        Intent result = new Intent();
        result.putExtra("data", auths);
        setResult(RESULT_OK, result);
        finish();
    }

    private void refreshAllCheck() {
        // An empty list never counts as all selected. With 3 channels, 3 ticked gives all and the
        // 取消全选 text; 2 ticked gives the 全选 text and a button reading 确定(2).
        boolean all = !adapter.getData().isEmpty() && adapter.getSelectedCount() == adapter.getData().size();
        ivAllCheck.setImageResource(all ? R.mipmap.selected_nor : R.mipmap.selected_pre);
        tvAllCheck.setText(all ? "取消全选" : "全选");
        btnCommit.setText("确定(" + adapter.getSelectedCount() + ")");
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class's own teardown.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }
}
