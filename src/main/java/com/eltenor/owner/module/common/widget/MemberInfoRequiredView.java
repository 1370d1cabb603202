/*
 * Marks labels in a member-info form as required and shows loading and error states for the
 * request that fetches the required field list. requestData stores the id and asks the presenter
 * to load, and the presenter reports back through markRequiredFields, showError and the progress
 * callbacks, which all share the optional loading container. attachLoadingContainer must run
 * before any loading or error layout can appear, and only when loadingEnabled is true; otherwise
 * those calls fall back to a toast or do nothing. releasePresenter ends the presenter's life and
 * leaves it null.
 */
package com.eltenor.owner.module.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.module.common.contract.MemberInfoRequiredContract;
import com.meltevel.community.common.dialog.ToastHelper;
import com.meltevel.community.common.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.eltenor.owner.member.presenter.MemberInfoRequiredPresenter;

/**
 * 住户信息层
 */
public class MemberInfoRequiredView  implements MemberInfoRequiredContract.View {

    private final AppCompatActivity activity;
    private LoadService loadService;
    private MemberInfoRequiredContract.Presenter presenter;
    private final View view;
    private final boolean loadingEnabled;

    /** 最后一次请求的ID，重新加载时使用 */
    private Long punitId;
    /**
     * Set only by attachLoadingContainer; every loading-state method checks it together with
     * loadService, so a null container turns them into no-ops.
     */
    private FrameLayout container;

    /**
     * Loading states are enabled by default.
     */
    public MemberInfoRequiredView(AppCompatActivity activity, View view) {
        this(activity, view, true);
    }

    public MemberInfoRequiredView(AppCompatActivity activity, View view, boolean loadingEnabled) {
        this.activity = activity;
        this.view = view;
        this.loadingEnabled = loadingEnabled;
        presenter = new MemberInfoRequiredPresenter(this);
    }

    @Override
    public void showError(final String message) {
        // The toast is always shown; the error layout appears only when a container is registered,
        // and its message_text view receives the same message through the transport.
        onShowToast(message);
        if (loadingEnabled && loadService != null && container != null) {
            container.setVisibility(View.VISIBLE);
            loadService.showCallback(ErrorCallback.class);
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void transport(Context context, View v) {
                    TextView textView = v.findViewById(R.id.message_text);
                    textView.setText(message);
                }
            });
        }
    }

    public void requestData(Long punitId) {
        // Remembered so that a reload from the error layout can repeat the same request.
        this.punitId = punitId;
        presenter.loadData(punitId);
    }

    public void releasePresenter() {
        // After this, presenter is null, so requestData must not be called again on this instance.
        if(presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    public void attachLoadingContainer(FrameLayout container) {
        // Registers at most once: later calls, calls while loading is disabled, or calls with a
        // null container change nothing. The reload listener does nothing until requestData has
        // been called at least once.
        if(loadingEnabled && container != null && loadService == null) {
            this.container = container;
            loadService = LoadingManager.getDefault().register(container, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    if (punitId != null) {
                        requestData(punitId);
                    }
                }
            });
        }
    }

    @Override
    public void markRequiredFields(String[] fields) {
        // Without a form view there is nothing to mark, so the error path runs instead.
        if (view == null) {
            showError("错误");
            return;
        }

        // A set collapses duplicate names, so each label is marked once per call; null or empty
        // input leaves the set empty and nothing is marked.
        Set<String> requiredFields = new HashSet<>();
        if (fields != null && fields.length > 0) {
            requiredFields.addAll(Arrays.asList(fields));
        }

        // pcategory pulls in five more fields, so for input {"name", "pcategory"} seven labels are
        // looked up.
        if (requiredFields.contains("pcategory")) {
            requiredFields.add("houseSepState");
            requiredFields.add("comeTime");
            requiredFields.add("visaValidPeriod");
            requiredFields.add("engName");
            requiredFields.add("engLastName");
        }

        String REQUIRED_MARK = "*";

        for (String field : requiredFields) {
            // Labels are found by a view tag equal to the field name; fields with no such view are
            // skipped.
            TextView textView = (TextView) view.findViewWithTag(field);
            if(textView == null)
                continue;
            // The label's current text gets a red asterisk appended and is parsed as HTML, so a
            // label reading Name is shown as Name followed by a red *.
            String text = String.format("%s<font color=\"#FF0000\">%s", textView.getText().toString(), REQUIRED_MARK);
            textView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
        // Marking ends a successful load, so the loading layout is cleared and the container
        // hidden.
        onHideProgress();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this.activity;
    }

    @Override
    public Context getViewContext() {
        return this.activity;
    }

    @Override
    public void onHideProgress() {
        if(loadingEnabled && loadService != null && container != null) {
            loadService.showSuccess();
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowProgress(String message) {
        if(loadingEnabled && loadService != null && container != null) {
            container.setVisibility(View.VISIBLE);
            loadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void onShowToast(String message) {
        ToastHelper.show(message);
    }
}
