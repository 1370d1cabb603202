/*
 * Lists a patrol point's check records inside a load service that switches the refresh layout
 * between loading, empty, error and list states. The serial number and patrol type come from the
 * fragment arguments. View setup builds the list and adapter, wires the row tap, creates the
 * presenter and requests the records, and the reload action repeats the request. Tapping a record
 * with images opens the common photo preview at its first image, while a record without images
 * shows a toast. The presenter is released when the view is destroyed.
 */
package com.eltenor.owner.module.patrol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.eltenor.owner.base.bean.entity.patrol.PatrolCheckRecord;
import com.eltenor.owner.databinding.PatrolFragmentPointDetailRecordBinding;
import com.eltenor.owner.patrol.presenter.PatrolPointDetailRecordPresenter;
import com.eltenor.owner.module.patrol.adapter.PatrolPointDetailRecordAdapter;
import com.eltenor.owner.module.patrol.contract.PatrolPointDetailRecordContract;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡更点 巡检点 检查记录
 */

public class PatrolPointDetailRecordFragment extends BaseFragment2<PatrolFragmentPointDetailRecordBinding> implements PatrolPointDetailRecordContract.View {

    /**
     * Created in initDomain and released in onDestroyView. It stays null until view setup runs.
     */
    private PatrolPointDetailRecordContract.Presenter presenter;
    private PatrolType patrolType;
    /**
     * Starts with an empty list, and each successful load replaces all of its data.
     */
    private PatrolPointDetailRecordAdapter adapter;

    private LoadService mainLoadService;

    // 参数
    private String sn;

    /**
     * Uses the same keys that onCreate reads back. The type is stored as its type value string.
     */
    public static Bundle getBundle(String sn, PatrolType patrolType) {
        Bundle bundle = new Bundle();
        bundle.putString("sn", sn);
        bundle.putString("patrolType", patrolType.getTypeValue());
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sn = getArguments().getString("sn");
            patrolType = PatrolType.obtainOfTypeValue(getArguments().getString("patrolType"));
        }
    }

    @Override
    protected void onInitView() {
        // The order matters: the adapter must exist before initViewListener attaches the tap
        // handler, and the presenter must exist before requestData uses it.
        initViewStyle();
        initViewListener();
        initDomain();
        requestData();
    }

    private void initViewStyle() {
        RefreshConfig.initOfScroll(getActivity(), viewBinding.refreshLayout);
        // Reload goes through requestData, so a retry sends the same type and serial number.
        mainLoadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                requestData();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PatrolPointDetailRecordAdapter(new ArrayList<PatrolCheckRecord>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
    }

    private void initViewListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PatrolCheckRecord bean = (PatrolCheckRecord) adapter.getItem(position);
                // The null check covers a position with no item. An empty or null image list leads
                // to the toast instead of navigation.
                if (bean != null && !CollectionUtils.isEmpty(bean.getImages())) {
                    // The record's whole image list is passed as the "url" extra with position 0,
                    // so the preview opens on the first image.
                    ARouter.getInstance().build("/App/ActivityCommonPhotoPreview").withSerializable("url", (Serializable) bean.getImages()).withInt("position", 0).withBoolean("fileModel", false).navigation(getActivity());
                } else {
                    showToast("未查询到检查图片信息");
                }
            }
        });
    }


    private void initDomain() {
        presenter = new PatrolPointDetailRecordPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before initDomain created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void requestData() {
        presenter.loadPatrolCheckRecordList(patrolType, sn);
    }

    @Override
    public void onShowPatrolCheckRecordListLoading() {
        mainLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onGetPatrolCheckRecordListSuccess(List<PatrolCheckRecord> beans) {
        // A null result becomes an empty list, so the adapter is cleared and the empty page shows.
        // For example, null gives an empty list, which leads to EmptyCallback.
        if (beans == null) beans = new ArrayList<>();
        // setNewData replaces the old rows rather than appending, so each load shows only the
        // latest list.
        adapter.setNewData(beans);
        if (CollectionUtils.isNotEmpty(beans)) {
            mainLoadService.showSuccess();
        } else {
            mainLoadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void onGetPatrolCheckRecordListFailure(String statusCode, final String statusMsg) {
        // The error page is shown first, then a Transport puts the status message into that page's
        // message text. statusCode is not used.
        mainLoadService.showCallback(ErrorCallback.class);
        mainLoadService.setCallback(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView textView = (TextView) view.findViewById(R.id.message_text);
                textView.setText(statusMsg);
            }
        });
    }
}
