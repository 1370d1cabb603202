/*
 * Shows one patrol point and its check records. The point serial and patrol type are read from
 * intent extras before any view exists. onInitView closes PatrolExamineActivity, builds the
 * refresh layout, two loading overlays and the record list, and only then creates the presenter
 * and asks for records, because the presenter's callbacks use those overlays and the adapter.
 * Point details fill the header and reveal the page. A record list fills the adapter or shows an
 * empty state in the record area. An error covers the whole page, and its reload repeats the
 * request.
 */
package com.eltenor.owner.module.patrol.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.eltenor.owner.base.bean.entity.patrol.PatrolCheckRecord;
import com.eltenor.owner.base.bean.entity.patrol.PatrolPointInfo;
import com.eltenor.owner.databinding.PatrolActivityPointDetailBinding;
import com.eltenor.owner.patrol.presenter.PatrolPointDetailPresenter;
import com.eltenor.owner.module.patrol.adapter.PatrolPointDetailRecordAdapter;
import com.eltenor.owner.module.patrol.contract.PatrolPointDetailContract;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡更点详情
 */
@Route(path = "/App/ActivityPatrolPointDetail")
public class PatrolPointDetailActivity extends BaseActivity2<PatrolActivityPointDetailBinding> implements PatrolPointDetailContract.View {

    /**
     * Overlay for the whole refresh layout: loading, error with reload, and success.
     */
    private LoadService pageLoader;
    /**
     * Overlay for the record container only, registered without reload, so an empty list shows its
     * empty view just in that area.
     */
    private LoadService recordLoader;
    private PatrolPointDetailRecordAdapter recordAdapter;
    private PatrolPointDetailContract.Presenter presenter;
    private String pointSn;
    private PatrolType patrolType;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        pointSn = getIntent().getStringExtra("sn");
        // The string extra is mapped to a PatrolType. That value is passed with every record
        // request and supplies the header label through getStr.
        patrolType = PatrolType.obtainOfTypeValue(getIntent().getStringExtra("patrolType"));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Closes any PatrolExamineActivity still open before this page builds its views.
        ActivityUtils.finishActivity(PatrolExamineActivity.class);

        // Must run before the next two calls: it creates recordAdapter, which
        // initRecordClickListener uses, and pageLoader, which the presenter's loading callbacks
        // use.
        initViews();
        initRecordClickListener();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new PatrolPointDetailPresenter(this);
        // The reload listener in initViews repeats this exact call with the same arguments.
        presenter.loadPatrolCheckRecords(true, patrolType, pointSn);
    }

    private void initRecordClickListener() {
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PatrolCheckRecord record = (PatrolCheckRecord) adapter.getItem(position);
                // The preview opens only for a non-null record with at least one image. The image
                // list goes as a Serializable extra, starting at index 0 with fileModel false.
                if (record != null && !CollectionUtils.isEmpty(record.getImages())) {
                    ARouter.getInstance()
                            .build("/App/ActivityCommonPhotoPreview")
                            .withSerializable("url", (Serializable) record.getImages())
                            .withInt("position", 0)
                            .withBoolean("fileModel", false)
                            .navigation(getActivity());
                } else {
                    // Reached for a null record or for an empty or null image list.
                    showToast("未查询到检查图片信息");
                }
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        // Reload reaches presenter only from the error view, which is shown after initPresenter
        // has assigned it.
        pageLoader = LoadServiceFactory.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadPatrolCheckRecords(true, patrolType, pointSn);
            }
        });
        recordLoader = LoadServiceFactory.getDefault().registerWithoutReload(viewBinding.llRecordContainer);

        viewBinding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter = new PatrolPointDetailRecordAdapter(new ArrayList<>());
        // Attaches the adapter to rvRecord, which the item child click listener set later relies
        // on.
        recordAdapter.bindToRecyclerView(viewBinding.rvRecord);
    }

    @Override
    public void onGetPatrolPointDetailSuccess(PatrolPointInfo patrolPointInfo) {
        viewBinding.tvName.setText(patrolPointInfo.getName());
        // The header label is the type's getStr text followed by the character 点.
        viewBinding.tvPointType.setText(patrolType.getStr() + "点");
        viewBinding.tvSn.setText(patrolPointInfo.getSn());
        // Each optional row follows the same rule: a non-empty value is shown, and an empty one
        // hides the whole container row rather than leaving a blank label.
        if (!StringUtils2.isEmpty(patrolPointInfo.getRegionName())) {
            viewBinding.llRegionContainer.setVisibility(View.VISIBLE);
            viewBinding.tvRegion.setText(patrolPointInfo.getRegionName());
        } else {
            viewBinding.llRegionContainer.setVisibility(View.GONE);
        }
        if (!StringUtils2.isEmpty(patrolPointInfo.getTypeName())) {
            viewBinding.llTypeContainer.setVisibility(View.VISIBLE);
            viewBinding.tvType.setText(patrolPointInfo.getTypeName());
        } else {
            viewBinding.llTypeContainer.setVisibility(View.GONE);
        }
        if (!StringUtils2.isEmpty(patrolPointInfo.getAddr())) {
            viewBinding.llAddressContainer.setVisibility(View.VISIBLE);
            viewBinding.tvAddress.setText(patrolPointInfo.getAddr());
        } else {
            viewBinding.llAddressContainer.setVisibility(View.GONE);
        }

        // The page content is revealed only after all header fields are set.
        pageLoader.showSuccess();
    }

    @Override
    public void onGetPatrolCheckRecordListSuccess(List<PatrolCheckRecord> data) {
        // A null list is replaced with an empty one, so setNewData and the emptiness check both
        // get a real list and null takes the empty-state branch.
        data = data == null ? new ArrayList<>() : data;
        recordAdapter.setNewData(data);
        if (CollectionUtils.isNotEmpty(data)) {
            recordLoader.showSuccess();
        } else {
            recordLoader.showCallback(EmptyCallback.class);
            // Sets the empty view's message text after the callback is shown, through the
            // Transport hook.
            recordLoader.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    TextView messageText = view.findViewById(R.id.message_text);
                    messageText.setText("未查询到检查事项信息");
                }
            });
        }
    }

    @Override
    public void showLoading() {
        pageLoader.showCallback(LoadingCallback.class);
    }

    @Override
    public void hideLoading() {
        // Reveals the page content even if the header has not been filled yet.
        pageLoader.showSuccess();
    }

    @Override
    public void showRecordError(boolean isAllRecordError, String errorCode, final String errorMessage) {
        pageLoader.showCallback(ErrorCallback.class);
        pageLoader.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {

                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(errorMessage);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if the activity is destroyed before initPresenter runs.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
