/*
 * Shows the user's face-check applications in a pull-to-refresh list and lets the user preview a
 * record's photo or withdraw a record. The activity builds the views and the adapter first, then
 * creates the presenter and starts the first load. The presenter answers through the View
 * callbacks, which switch the LoadService overlay between loading, content, empty and error pages.
 * A successful withdrawal reloads the whole list.
 */
package com.eltenor.owner.module.facecheck.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import anet.channel.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.facecheck.FaceCheckRecord;
import com.eltenor.owner.databinding.FaceCheckActivityListBinding;
import com.eltenor.owner.facecheck.presenter.FaceCheckListPresenter;
import com.eltenor.owner.module.facecheck.adapter.FaceCheckListAdapter;
import com.eltenor.owner.module.facecheck.contract.FaceCheckListContract;
import com.eltenor.owner.view.RecycleViewDivider;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityFaceCheckList")
public class FaceCheckListActivity extends BaseActivity2<FaceCheckActivityListBinding> implements FaceCheckListContract.View {

    /**
     * Created in initViews and used by initListeners, so it must exist before the listeners are
     * attached.
     */
    private FaceCheckListAdapter adapter;
    private FaceCheckListContract.Presenter presenter;

    /**
     * Wraps the refresh layout so the whole list area can be swapped for loading, empty or error
     * pages.
     */
    private LoadService loadService;


    /**
     * The presenter is only set in initPresenter, so the null check covers a destroy that happens
     * before setup finished.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Order matters here: initListeners attaches to the adapter made in initViews, and the first
     * load in initPresenter can call showLoading, which needs loadService from initViews.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new FaceCheckListPresenter(this);
        loadData(true);
    }

    private void initListeners() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh passes false so the current rows stay under the refresh header
                // instead of being covered by the loading page.
                loadData(false);
            }
        });

        // 列表子条目事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child view decides the action; the adapter registers child clicks
                // only for the detail and cancel buttons.
                FaceCheckRecord item = (FaceCheckRecord) adapter.getItem(position);
                if (view.getId() == R.id.btnDetail) {
                    // A blank photo address stops here with a toast instead of opening an empty
                    // preview.
                    if (StringUtils.isBlank(item.getFaceImg())) {
                        showToast("图片地址为空");
                        return;
                    }
                    // The preview screen takes a list of URLs plus a start index, so the single
                    // photo is wrapped in a one-item list opened at position 0.
                    ArrayList<String> lists = new ArrayList<>();
                    lists.add(item.getFaceImg());
                    ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                            .withSerializable("url", lists)
                            .withInt("position", 0)
                            .withBoolean("fileModel", false)
                            .navigation(getActivity());

                } else if (view.getId() == R.id.btnCancel) {
                    // Withdrawal only happens after the user confirms in this dialog.
                    DialogFactory.showConfirmDialog(getAppCompat(), "撤销申请", "是否要撤销？",
                            "确定", "取消")
                            .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    // Passes the punit id, the record id and the people id, in
                                    // that order.
                                    presenter.submitFaceCheck(item.getPunitId(),
                                            item.getId(),
                                            item.getPeopleId());
                                    return false;
                                }
                            });
                }
            }
        });

    }

    private void initViews() {
        RefreshConfig.initOfList(this, viewBinding.refreshLayout, false);
        // A reload request from an overlay page loads again with the loading page shown.
        loadService = LoadServiceFactory.getInstance().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadData(true);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        // With no item animator, setNewData swaps rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new FaceCheckListAdapter(new ArrayList<FaceCheckRecord>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
    }

    private void loadData(boolean showLoading) {
        presenter.loadFaceCheckList(showLoading);
    }

    @Override
    public void showRecords(List<FaceCheckRecord> records) {
        // Replaces all rows rather than appending to them.
        adapter.setNewData(records);
        // Ends the refresh header whether the load came from a pull or from a load with the
        // loading page.
        viewBinding.refreshLayout.finishRefresh();
        // An empty result shows the empty page over the list instead of a blank list.
        if (CollectionUtils.isNotEmpty(records)) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showLoadError(boolean isRefresh, String errCode, String errMsg) {
        // With isRefresh set, the list is replaced by the error page, and the Transport writes
        // errMsg into that page's message_text view.
        if (isRefresh) {
            loadService.showCallback(ErrorCallback.class);
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    TextView tvMessage = view.findViewById(R.id.message_text);
                    tvMessage.setText(errMsg);
                }
            });
        } else {
            // Otherwise the current rows stay, the user gets a toast, and the refresh header ends
            // in its failed state.
            showToast(errMsg);
            viewBinding.refreshLayout.finishRefresh(false);
        }
    }

    /**
     * Errors outside list loading only show a toast and leave the list as it is.
     */
    @Override
    public void onRequestError(String errCode, String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onOperationSuccess(String msg) {
        // The msg argument is not shown; a fixed text is used instead, then the list reloads with
        // the loading page so the withdrawn record's new state appears.
        showToast("操作成功");
        loadData(true);
    }
}
