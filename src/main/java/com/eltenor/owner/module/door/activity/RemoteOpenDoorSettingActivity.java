/*
 * Keeps two door lists, the common-use doors and all authorised doors, and shows each through its
 * own adapter built on the same list object the activity edits. Doors are matched across the two
 * lists only by serial through indexOf. Each AuthDoor carries a commonUse flag that decides
 * whether a click adds or removes it. A click goes to the presenter, which answers with
 * onCommonUseAdded or onCommonUseRemoved. Only then are both lists brought in line, both adapters
 * redrawn and the event posted.
 */
package com.eltenor.owner.module.door.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.door.AuthDoor;
import com.eltenor.owner.bean.door.AuthDoorData;
import com.eltenor.owner.databinding.RemoteOpenDoorSettingActivityBinding;
import com.eltenor.owner.event.home.HomeEvent;
import com.eltenor.owner.module.door.adapter.RemoteOpenDoorMenuListAdapter;
import com.eltenor.owner.module.door.contract.RemoteOpenDoorSettingContract;
import com.eltenor.owner.module.door.presenter.RemoteOpenDoorSettingPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of remote open door: which of the authorised doors are common-use keys. Opened by
 * RemoteOpenDoorActivity with both lists ("data", an AuthDoorData). The action icon of a row adds the
 * door to the common-use keys or removes it; each change is stored by the presenter and then told to
 * the remote open door screen (HomeEvent) so it reloads its common-use list.
 */
@Route(path = "/App/ActivityOpenDoorRemoteOpenDoorSetting")
public class RemoteOpenDoorSettingActivity extends BaseActivity2<RemoteOpenDoorSettingActivityBinding>
        implements RemoteOpenDoorSettingContract.View {

    private RemoteOpenDoorSettingContract.Presenter presenter;
    private RemoteOpenDoorMenuListAdapter commonUseAdapter;
    private RemoteOpenDoorMenuListAdapter allDoorAdapter;
    /**
     * Owned by this activity and handed to commonUseAdapter, so edits here show after
     * notifyDataSetChanged.
     */
    private final List<AuthDoor> commonUseDoors = new ArrayList<>();
    private final List<AuthDoor> allDoors = new ArrayList<>();

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        new TitleBarBuilder(this).setLeftIcon(R.mipmap.back).setCenterText("设置常用钥匙")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
        // A missing extra, or a missing list inside it, leaves the matching list empty.
        AuthDoorData data = getIntent().getParcelableExtra("data");
        if (data != null) {
            if (data.getCommonUseAuthDoorList() != null) commonUseDoors.addAll(data.getCommonUseAuthDoorList());
            if (data.getAllAuthDoorList() != null) allDoors.addAll(data.getAllAuthDoorList());
        }
        // A door of the full list is common-use when the common-use list has its serial.
        for (AuthDoor door : allDoors) {
            door.setCommonUse(indexOf(commonUseDoors, door) >= 0);
        }
        // Every entry of the common-use list is flagged, including any whose serial is not in the
        // full list.
        for (AuthDoor door : commonUseDoors) {
            door.setCommonUse(true);
        }
        presenter = new RemoteOpenDoorSettingPresenter(this);

        commonUseAdapter = new RemoteOpenDoorMenuListAdapter(commonUseDoors);
        viewBinding.commonUseRecycler.setLayoutManager(new LinearLayoutManager(this));
        commonUseAdapter.bindToRecyclerView(viewBinding.commonUseRecycler);
        commonUseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from this list's adapter, so it indexes commonUseDoors.
                onActionClick(commonUseDoors.get(position));
            }
        });

        allDoorAdapter = new RemoteOpenDoorMenuListAdapter(allDoors);
        viewBinding.allRecycler.setLayoutManager(new LinearLayoutManager(this));
        allDoorAdapter.bindToRecyclerView(viewBinding.allRecycler);
        allDoorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onActionClick(allDoors.get(position));
            }
        });
        // Both gestures are off; the lists change only through the presenter callbacks.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void onActionClick(AuthDoor door) {
        // The position given to the presenter is the index in allDoors even for a click in the
        // common-use list. It is -1 when no door of the full list has that serial.
        int position = indexOf(allDoors, door);
        if (door.isCommonUse()) {
            presenter.removeCommonUseDoor(position, door);
        } else {
            presenter.addCommonUseDoor(position, door);
        }
    }

    @Override
    public void onCommonUseAdded(int position, AuthDoor authDoor) {
        authDoor.setCommonUse(true);
        // Adding a door whose serial is already in the common-use list keeps a single entry.
        if (indexOf(commonUseDoors, authDoor) < 0) commonUseDoors.add(authDoor);
        int i = indexOf(allDoors, authDoor);
        // The full list's entry is found and flagged by serial, since it can be a different object
        // from authDoor.
        if (i >= 0) allDoors.get(i).setCommonUse(true);
        refresh();
    }

    @Override
    public void onCommonUseRemoved(int position, AuthDoor authDoor) {
        authDoor.setCommonUse(false);
        int c = indexOf(commonUseDoors, authDoor);
        // The common-use entry is removed by serial, not by reference; a door not found there
        // leaves that list unchanged.
        if (c >= 0) commonUseDoors.remove(c);
        int i = indexOf(allDoors, authDoor);
        if (i >= 0) allDoors.get(i).setCommonUse(false);
        refresh();
    }

    private void refresh() {
        // Both adapters are redrawn because one flag change can alter a row in each list.
        commonUseAdapter.notifyDataSetChanged();
        allDoorAdapter.notifyDataSetChanged();
        // Posted after every add or remove the presenter confirms.
        EventBus.getDefault().post(new HomeEvent());
    }

    /**
     * Linear search by serial. An entry with a null serial never matches, and neither does a door
     * whose own serial is null; both cases give -1. For doors with serials A, B, C, a door with
     * serial B gives 1.
     */
    private static int indexOf(List<AuthDoor> doors, AuthDoor door) {
        for (int i = 0; i < doors.size(); i++) {
            String sn = doors.get(i).getSn();
            if (sn != null && sn.equals(door.getSn())) return i;
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
    }
}
