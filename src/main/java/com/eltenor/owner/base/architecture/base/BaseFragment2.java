/*
 * Base fragment that inflates its view from the ViewBinding type argument by reflection, can
 * overlay a skeleton screen on a target view, and calls the subclass's onInitView once per created
 * view on the first resume. onCreateView sets viewBinding, onViewCreated builds the skeleton from
 * it, and onResume triggers onInitView. onDestroyView clears the flags and the skeleton, so the
 * next view goes through the same sequence. It implements OnBackPressedListener so host activities
 * can offer it back presses.
 */
package com.eltenor.owner.base.architecture.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.architecture.R;
import com.eltenor.owner.base.architecture.listener.OnBackPressedListener;
import com.eltenor.owner.base.widget.skeleton.SkeletonConfig;
import com.ethanhua.skeleton.SkeletonScreen;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.dialog.WaitDialogHelper;
import com.meltevel.community.common.util.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/***
 * <br>1.使用viewbinding
 * <br>2.使用Skeleton
 * @param <VB> ViewBinding类型
 */
public abstract class BaseFragment2<VB extends ViewBinding> extends Fragment implements OnBackPressedListener {
    /**
     * 是否已恢复
     */
    private boolean resumed;
    /**
     * Makes each view build the skeleton at most once; reset in onDestroyView.
     */
    private boolean skeletonLoaded;

    /**
     * Set in onCreateView and not cleared in onDestroyView, so it holds the last inflated binding
     * until the next onCreateView.
     */
    protected VB viewBinding;

    /**
     * Returned by getSkeletonScreen. It is null when enableSkeleton returned null or after the
     * view is destroyed.
     */
    private SkeletonScreen skeletonScreen;
    private SkeletonConfig skeletonParam;

    /**
     * Override to return a config that names the target view id and the skeleton layout; null
     * means no skeleton.
     */
    protected SkeletonConfig enableSkeleton() {
        return null;
    }

    public SkeletonScreen getSkeletonScreen() {
        return skeletonScreen;
    }

    @Override
    public boolean onHandleBackPressed() {
        return false;
    }

    /**
     * 利用反射获取viewBinding
     *
     * @return 显示View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the direct superclass only, so the concrete fragment must extend
        // BaseFragment2<SomeBinding> directly.
        Type type = getClass().getGenericSuperclass();
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        Class<VB> vbClass = (Class<VB>) types[0];
        try {
            // Needs the static inflate(LayoutInflater, ViewGroup, boolean). If it fails, the error
            // is rethrown with its original cause.
            Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Passing false leaves attaching to the fragment manager, which adds the returned root
            // to container.
            this.viewBinding = (VB) method.invoke(null, this.getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot inflate " + vbClass.getName(), e);
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化骨架屏
        initSkeleton();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets the next view build its own skeleton and run onInitView again.
        skeletonLoaded = false;
        skeletonScreen = null;
        resumed = false;
    }

    /**
     * 初始化骨架屏
     */
    private void initSkeleton() {
        // The flag is reset when the view is destroyed, so a rebuilt view, for example after returning
        // from the back stack, gets a new skeleton.
        if (skeletonLoaded) return;
        skeletonLoaded = true;
        skeletonParam = enableSkeleton();
        if (skeletonParam == null) return;
        // The root is made to fill its parent before the skeleton binds to the target view inside
        // it.
        viewBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Shimmer runs for 1000 ms in skeleton_shimmer at angle 0, and show() displays the
        // skeleton layout from getLayoutId at once.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(viewBinding.getRoot().findViewById(skeletonParam.getTargetViewId()))
                .load(skeletonParam.getLayoutId())
                .duration(1000)
                .color(R.color.skeleton_shimmer)
                .angle(0)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onInitView runs on the first resume of each created view, not on later resumes of the
        // same view.
        if (!resumed) {
            // 标记位，避免多次调用
            this.init();
            // Set only after onInitView returns; onDestroyView resets it for the next view.
            resumed = true;
        }
    }

    private void init() {
        this.onInitView();
    }

    /**
     * Called from onResume, after onViewCreated, so viewBinding and any skeleton exist by then.
     */
    protected abstract void onInitView();

    /**
     * 获取AppCompatActivity，Fragment中需要设置Toolbar时候需要
     */
    public AppCompatActivity getAppCompat() {
        // Returns null when detached or when the host is not an AppCompatActivity.
        if (getActivity() instanceof AppCompatActivity) {
            return (AppCompatActivity) getActivity();
        }
        return null;
    }

    public Context getContext() {
        // The host activity, null while detached; getViewContext and getColorOfRes both use it.
        return getActivity();
    }

    public Context getViewContext() {
        return getContext();
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public void showProgress(String content) {
        WaitDialogHelper.showWaitDialog(content);
    }

    public void hideProgress() {
        WaitDialogHelper.dismissWaitDialog();
    }

    public void showProgress(int content) {
        WaitDialogHelper.showWaitDialogRes(content);
    }

    /**
     * 显示普通文字提示框
     *
     * @param content 内容
     */
    public void showToast(String content) {
        // Empty strings show nothing; the int overload has no such check.
        if (StringUtils2.isEmpty(content)) return;
        PopTipHelper.showPopTip(content);
    }

    /**
     * 显示普通文字提示框
     *
     * @param content 内容
     */
    public void showToast(int content) {
        PopTipHelper.showPopTipRes(content);
    }

    /**
     * These three delegate to the methods above, so overriding those also changes them.
     */
    public void onShowProgress(String message) {
        this.showProgress(message);
    }


    public void onHideProgress() {
        this.hideProgress();
    }

    public void onShowToast(String msg) {
        this.showToast(msg);
    }

    /**
     * 获取颜色值
     *
     * @param id 颜色id
     * @return 颜色值
     */
    public int getColorOfRes(@ColorRes int id) {
        return ContextCompat.getColor(this.getContext(), id);
    }

}
