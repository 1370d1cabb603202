/*
 * Shows one patrol point's details in a scrolling refresh layout wrapped by a load service that
 * switches between loading, error and content states. The serial number and patrol type come from
 * the fragment arguments. View setup creates the presenter and requests the detail at once, and
 * the load service's reload action requests it again. The presenter answers through the contract
 * callbacks, which fill each labelled row or hide it when its value is empty. The presenter is
 * released when the view is destroyed.
 */
package com.eltenor.owner.module.patrol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.eltenor.owner.base.bean.entity.patrol.PatrolPointInfo;
import com.eltenor.owner.databinding.PatrolFragmentPointDetailInfoBinding;
import com.eltenor.owner.patrol.presenter.PatrolPointDetailInfoPresenter;
import com.eltenor.owner.module.patrol.contract.PatrolPointDetailInfoContract;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 巡更点 巡检点 信息详情
 */

public class PatrolPointDetailInfoFragment extends BaseFragment2<PatrolFragmentPointDetailInfoBinding> implements PatrolPointDetailInfoContract.View {

    /**
     * Created in initDomain and released in onDestroyView. It stays null until view setup runs.
     */
    private PatrolPointDetailInfoContract.Presenter presenter;
    /**
     * Rebuilt in onCreate from the stored type value. It is used both for the request and for the
     * type label.
     */
    private PatrolType patrolType;

    /**
     * Wraps the refresh layout so the loading, error and success states can be switched over its
     * content.
     */
    private LoadService mainLoadService;

    // 参数
    private String sn;

    /**
     * Builds the arguments that onCreate reads back, so the keys must match there. The patrol type
     * travels as its type value string and is turned back into a PatrolType in onCreate.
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
        // Without arguments, sn and patrolType stay null and are passed to the presenter
        // unchanged.
        if (getArguments() != null) {
            sn = getArguments().getString("sn");
            patrolType = PatrolType.obtainOfTypeValue(getArguments().getString("patrolType"));
        }
    }

    @Override
    protected void onInitView() {
        // initViewStyle runs first so the load service exists before any loading callback arrives.
        // initDomain must run before the request because it creates the presenter.
        initViewStyle();
        initDomain();
        presenter.loadPatrolPointDetail(patrolType, sn);
    }

    private void initViewStyle() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        // The reload listener repeats the same request with the stored type and serial number
        // whenever the load service triggers a reload.
        mainLoadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadPatrolPointDetail(patrolType, sn);
            }
        });
    }

    private void initDomain() {
        presenter = new PatrolPointDetailInfoPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before initDomain created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onShowGetPatrolPointDetailLoading() {
        mainLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onGetPatrolPointDetailSuccess(PatrolPointInfo bean) {
        // Each optional field follows the same rule: a non-empty value shows its row with the
        // text, and an empty one hides the whole row.
        if (!StringUtils2.isEmpty(bean.getName())) {
            viewBinding.nameLayout.setVisibility(View.VISIBLE);
            viewBinding.nameText.setText(bean.getName());
        } else {
            viewBinding.nameLayout.setVisibility(View.GONE);
        }
        // The type row is never hidden. Its text is the type's display string followed by "点".
        viewBinding.patrolTypeText.setText(patrolType.getStr() + "点");
        if (!StringUtils2.isEmpty(bean.getSn())) {
            viewBinding.snLayout.setVisibility(View.VISIBLE);
            viewBinding.snText.setText(bean.getSn());
        } else {
            viewBinding.snLayout.setVisibility(View.GONE);
        }
        if (!StringUtils2.isEmpty(bean.getRegionName())) {
            viewBinding.regionLayout.setVisibility(View.VISIBLE);
            viewBinding.regionText.setText(bean.getRegionName());
        } else {
            viewBinding.regionLayout.setVisibility(View.GONE);
        }
        if (!StringUtils2.isEmpty(bean.getTypeName())) {
            viewBinding.typeNameLayout.setVisibility(View.VISIBLE);
            viewBinding.typeNameText.setText(bean.getTypeName());
        } else {
            viewBinding.typeNameLayout.setVisibility(View.GONE);
        }
        if (!StringUtils2.isEmpty(bean.getCode())) {
            viewBinding.codeLayout.setVisibility(View.VISIBLE);
            viewBinding.codeText.setText(bean.getCode());
        } else {
            viewBinding.codeLayout.setVisibility(View.GONE);
        }
        if (!StringUtils2.isEmpty(bean.getAddr())) {
            viewBinding.addrLayout.setVisibility(View.VISIBLE);
            viewBinding.addrText.setText(bean.getAddr());
        } else {
            viewBinding.addrLayout.setVisibility(View.GONE);
        }
        // The content is shown only after every row has been filled or hidden.
        mainLoadService.showSuccess();
    }

    @Override
    public void onGetPatrolPointDetailFailure(String statusCode, final String statusMsg) {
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
