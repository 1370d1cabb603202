/*
 * Plain base fragment that caches its host activity as a context, runs initData once the host
 * activity is created, and forwards tip, wait-dialog and toast calls to WaitDialogHelper and
 * PopTipHelper.
 */
package com.eltenor.owner.base.architecture.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.dialog.WaitDialogHelper;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 基类Fragment
 */

public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so mContext is the activity the fragment is attached to at
        // that moment.
        mContext = getActivity();
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化数据
     */
    public void initData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the host activity's creation; the default does nothing, and subclasses
        // override it to load data.
        initData();
    }

    /**
     * 获取AppCompatActivity，Fragment中需要设置Toolbar时候需要
     */
    public AppCompatActivity getAppCompat() {
        // Returns null when the fragment is detached or the host is not an AppCompatActivity.
        if (getActivity() instanceof AppCompatActivity) {
            return (AppCompatActivity) getActivity();
        }
        return null;
    }

    public Context getContext() {
        // Returns the host activity, so the result is null while the fragment is detached.
        return getActivity();
    }

    public void showWarning(String content) {
        WaitDialogHelper.showWarningTip(content);
    }

    public void showError(String content) {
        WaitDialogHelper.showErrorTip(content);
    }

    public void showProgress(String msg) {
        WaitDialogHelper.showWaitDialog(msg);
    }

    public void hideProgress() {
        WaitDialogHelper.dismissWaitDialog();
    }

    public void showSuccess(String content) {
        WaitDialogHelper.showSuccessTip(content);
    }

    public void showWarning(int content) {
        WaitDialogHelper.showWarningTipRes(content);
    }

    public void showError(int content) {
        WaitDialogHelper.showErrorTipRes(content);
    }

    public void showSuccess(int content) {
        WaitDialogHelper.showSuccessTipRes(content);
    }

    /**
     * 显示普通文字提示框
     *
     * @param content 内容
     */
    public final void showToast(String content) {
        // final so subclasses keep this behaviour; empty strings show nothing.
        if (StringUtils2.isEmpty(content)) return;
        PopTipHelper.showPopTip(content);
    }

    /**
     * 显示普通文字提示框
     *
     * @param content 内容
     */
    public final void showToast(int content) {
        PopTipHelper.showPopTipRes(content);
    }
}
