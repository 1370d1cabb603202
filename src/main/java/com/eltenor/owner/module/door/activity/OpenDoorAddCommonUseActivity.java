/*
 * Lets the user mark doors as common-use in two lists, private and public, which arrive as the
 * intent extras "priDoorList" and "publicDoorList". onBeforeInitView reads the extras. onInitView
 * then sets each door's flag from the stored common-use records, builds both adapters, wires their
 * check listeners and creates the presenter. The presenter's add, remove and reset callbacks
 * update the shared AuthDoor objects and refresh the matching adapter. Each callback then posts a
 * HomeEvent so other screens reload their common-use lists.
 */
package com.eltenor.owner.module.door.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.db.dao2.CommonUseAuthDoorRepository;
import com.eltenor.owner.base.db.entity.CommonUseAuthDoor;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bean.door.AuthDoor;
import com.eltenor.owner.databinding.OpenDoorActivityAddCommonUseBinding;
import com.eltenor.owner.event.home.HomeEvent;
import com.eltenor.owner.module.door.adapter.OpenDoorAddCommonUseAdapter;
import com.eltenor.owner.module.door.presenter.OpenDoorAddCommonUsePresenter;
import com.eltenor.owner.module.door.contract.OpenDoorAddCommonUseContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.view.RecycleViewDivider;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityOpenDoorAddCommonUse")
public class OpenDoorAddCommonUseActivity extends BaseActivity2<OpenDoorActivityAddCommonUseBinding> implements OpenDoorAddCommonUseContract.View {

    /**
     * Created last in onInitView, after the listeners that call it. This works because the
     * listeners read the field only when a row is checked.
     */
    private OpenDoorAddCommonUseContract.Presenter presenter;
    /**
     * Both adapters are created in initViews, so initAdapterListeners must run after it or it
     * would dereference null.
     */
    private OpenDoorAddCommonUseAdapter priAdapter;
    private OpenDoorAddCommonUseAdapter publicAdapter;
    /**
     * Either list may be null when its extra is missing. Every use of these lists is guarded by
     * CollectionUtils.isNotEmpty.
     */
    private List<AuthDoor> priDoorList;
    private List<AuthDoor> publicDoorList;
    private LoadService loadService;

    private void initPresenter() {
        presenter = new OpenDoorAddCommonUsePresenter(this);
    }

    /**
     * The two listeners are identical. The door's isCommonUse() value, as the adapter hands it
     * over, picks add when true and remove when false. The position travels through the presenter
     * and comes back in showAddSuccess or showRemoveSuccess.
     */
    private void initAdapterListeners() {
        priAdapter.setOnCommonUseCheckListener(new OpenDoorAddCommonUseAdapter.OnCommonUseCheckListener() {
            @Override
            public boolean onCommonUseCheck(int position, AuthDoor door) {
                if (door.isCommonUse()) {
                    presenter.addCommonUseDoor(position, door);
                } else {
                    presenter.removeCommonUseDoor(position, door);
                }
                return true;
            }
        });
        publicAdapter.setOnCommonUseCheckListener(new OpenDoorAddCommonUseAdapter.OnCommonUseCheckListener() {
            @Override
            public boolean onCommonUseCheck(int position, AuthDoor door) {
                if (door.isCommonUse()) {
                    presenter.addCommonUseDoor(position, door);
                } else {
                    presenter.removeCommonUseDoor(position, door);
                }
                return true;
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfScroll(this, viewBinding.srlMain);
        loadService = LoadServiceFactory.getDefault().register(viewBinding.srlMain, null);

        // The repository is queried inline during onInitView, not on a worker task as
        // RemoteOpenDoorActivity does.
        CommonUseAuthDoorRepository repository = new CommonUseAuthDoorRepository(getContext());
        User user = UserManager.getInstance().getUser();
        List<CommonUseAuthDoor> commonUseDoors = repository.findByPunitAndRuid(user.getPunitId(), user.getRuid());
        // Collects the stored serial numbers into a set, so each door's membership check is a hash
        // lookup and duplicate records collapse.
        Set<String> commonUseAuthDoorSnSet = new HashSet<>();
        if (CollectionUtils.isNotEmpty(commonUseDoors)) {
            for (CommonUseAuthDoor door : commonUseDoors) {
                commonUseAuthDoorSnSet.add(door.getSn());
            }
        }

        // Overwrites whatever flag came in the extras. A door is flagged only when its id is
        // non-null and its sn is stored. For example, a door whose sn is stored but whose id is
        // null ends up false.
        if (CollectionUtils.isNotEmpty(priDoorList)) {
            for (AuthDoor door : priDoorList) {
                if (door.getId() != null
                        && CollectionUtils.isNotEmpty(commonUseAuthDoorSnSet)
                        && commonUseAuthDoorSnSet.contains(door.getSn())) {
                    door.setCommonUse(true);
                } else {
                    door.setCommonUse(false);
                }
            }
        }
        if (CollectionUtils.isNotEmpty(publicDoorList)) {
            for (AuthDoor door : publicDoorList) {
                if (door.getId() != null
                        && CollectionUtils.isNotEmpty(commonUseAuthDoorSnSet)
                        && commonUseAuthDoorSnSet.contains(door.getSn())) {
                    door.setCommonUse(true);
                } else {
                    door.setCommonUse(false);
                }
            }
        }
        // The adapters hold the same list instances as the fields. This is why
        // showCommonUseChanged can change the lists directly and then call notifyDataSetChanged.
        priAdapter = new OpenDoorAddCommonUseAdapter(priDoorList);
        viewBinding.rvPriDoor.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvPriDoor.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider, false));
        priAdapter.bindToRecyclerView(viewBinding.rvPriDoor);

        publicAdapter = new OpenDoorAddCommonUseAdapter(publicDoorList);
        viewBinding.rvPublicDoor.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvPublicDoor.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider, false));
        publicAdapter.bindToRecyclerView(viewBinding.rvPublicDoor);

        // A section is hidden when its list is null or empty. The page shows the empty callback
        // only when both sections are empty.
        viewBinding.llDoorPriContainer.setVisibility(CollectionUtils.isNotEmpty(priDoorList) ? View.VISIBLE : View.GONE);
        viewBinding.llDoorPublicContainer.setVisibility(CollectionUtils.isNotEmpty(publicDoorList) ? View.VISIBLE : View.GONE);

        if (CollectionUtils.isNotEmpty(priDoorList) || CollectionUtils.isNotEmpty(publicDoorList)) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }

    }

    @Override
    public void showAddSuccess(int position, AuthDoor door) {
        // The adapter is chosen by door.isPublic(), not by which list raised the check. The row at
        // this position updates correctly only if that flag matches the door's list.
        door.setCommonUse(true);
        if (door.isPublic()) {
            publicAdapter.setData(position, door);
        } else {
            priAdapter.setData(position, door);
        }
        // RemoteOpenDoorActivity subscribes to HomeEvent and rebuilds its common-use list from the
        // repository.
        EventBus.getDefault().post(new HomeEvent());
    }

    @Override
    public void showRemoveSuccess(int position, AuthDoor door) {
        door.setCommonUse(false);
        if (door.isPublic()) {
            publicAdapter.setData(position, door);
        } else {
            priAdapter.setData(position, door);
        }
        EventBus.getDefault().post(new HomeEvent());
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Read before onInitView because initViews reads both lists.
        priDoorList = getIntent().getParcelableArrayListExtra("priDoorList");
        publicDoorList = getIntent().getParcelableArrayListExtra("publicDoorList");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null if onInitView never ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        initAdapterListeners();
        initPresenter();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // The reset confirmation is offered only when at least one door is listed. Nothing happens
        // otherwise.
        if (CollectionUtils.isNotEmpty(priDoorList) || CollectionUtils.isNotEmpty(publicDoorList)) {
            //弹框
            MessageDialog d = DialogFactory.showConfirmDialog(getAppCompat()
                    , "重置常用门禁"
                    , "确定要重置移除所有常用门禁吗？"
                    , "确定"
                    , "取消");
            d.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog dialog, View v) {
                    // The presenter does the reset and reports through showCommonUseChanged.
                    presenter.reset();
                    return false;
                }
            });

        }
    }

    @Override
    public void showCommonUseChanged() {
        showToast("重置成功");
        if (CollectionUtils.isNotEmpty(priDoorList)) {
            for (AuthDoor door : priDoorList) {
                door.setCommonUse(false);
            }
            priAdapter.notifyDataSetChanged();
        }
        if (CollectionUtils.isNotEmpty(publicDoorList)) {
            for (AuthDoor door : publicDoorList) {
                door.setCommonUse(false);
            }
            publicAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new HomeEvent());
    }
}
