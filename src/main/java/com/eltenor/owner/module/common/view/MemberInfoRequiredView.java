/*
 * Marks the member fields that are required for a unit, using a MemberInfoRequiredPresenter
 * created in the constructor. loadPunitInfo asks the presenter to load the field names, and the
 * results come back through showRequiredFields, which appends a red asterisk to each matching
 * label in parentView. The view also inflates its own progress layout, shown and hidden through
 * onShowProgress and onHideProgress. The caller has to attach getRootView somewhere, then call
 * destroyPresenter when finished.
 */
package com.eltenor.owner.module.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.R;
import com.eltenor.owner.member.presenter.MemberInfoRequiredPresenter;
import com.eltenor.owner.module.common.contract.MemberInfoRequiredContract;
import com.eltenor.owner.view.progress.DotProgressBar;
import com.meltevel.community.common.dialog.PopTipHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 住户信息必填的view
 */
public class MemberInfoRequiredView implements MemberInfoRequiredContract.View {

    /**
     * Assigned during construction via initViews, so loadPunitInfo can use it directly.
     */
    private MemberInfoRequiredContract.Presenter presenter;
    private AppCompatActivity context;
    private View parentView;
    private View rootView;
    private DotProgressBar progressBar;

    public MemberInfoRequiredView(AppCompatActivity context, View parentView) {
        this.context = context;
        this.parentView = parentView;

        initViews();
    }

    private void createPresenter() {
        presenter = new MemberInfoRequiredPresenter(this);
    }

    private void initViews() {
        // Inflated with no parent, so the view is detached until the caller adds getRootView to a
        // layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_member_info_required, null);
        progressBar = rootView.findViewById(R.id.progress);

        createPresenter();
    }

    public void destroyPresenter() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Results arrive asynchronously through showRequiredFields or showMessage.
     */
    public void loadPunitInfo(Long punitId) {
        presenter.loadRequiredInfo(punitId);
    }

    @Override
    public void showMessage(String message) {
        // An error message also stops the progress animation, so a failed load does not leave the
        // dots running.
        progressBar.hideNow();
        onShowToast(message);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return context;
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void showRequiredFields(String[] requiredFields) {
        // Without a parent, no labels can be looked up by tag, so an error message is shown
        // instead.
        if (parentView == null) {
            showMessage("错误");
            return;
        }

        // The set ignores duplicate names, so one call adds at most one asterisk per label; a
        // second call would add another.
        Set<String> set = new HashSet<>();
        if (requiredFields != null && requiredFields.length > 0) {
            set.addAll(Arrays.asList(requiredFields));
        }

        // "pcategory" pulls in five dependent fields; for example, the input ["pcategory"] marks
        // six tags.
        if (set.contains("pcategory")) {
            set.add("houseSepState");
            set.add("comeTime");
            set.add("visaValidPeriod");
            set.add("engName");
            set.add("engLastName");
        }

        for (String requiredField : set) {
            // A label is found by a tag equal to the field name; names with no tagged view are
            // skipped.
            TextView textView = parentView.findViewWithTag(requiredField);
            if (textView == null) {
                continue;
            }

            // For example, "Name" becomes "Name<font color=\"#FF0000\">*", shown as Name with a
            // red asterisk. Any earlier styling is lost through toString.
            String textValue = String.format("%s<font color=\"#FF0000\">%s", textView.getText().toString(), "*");
            textView.setText(HtmlCompat.fromHtml(textValue, HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onHideProgress() {
        progressBar.hideNow();
        // Hiding progress hides the whole root view, not only the dots.
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void onShowProgress(String message) {
        rootView.setVisibility(View.VISIBLE);
        progressBar.showNow();
    }

    @Override
    public void onShowToast(String msg) {
        PopTipHelper.showPopTip(msg);
    }
}
