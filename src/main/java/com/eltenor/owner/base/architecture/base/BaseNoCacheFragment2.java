/*
 * Fragment base that builds its layout from the ViewBinding class given as its generic argument,
 * then hands setup to onInitView. onCreateView reads the concrete subclass's generic superclass
 * and calls that binding class's static inflate by reflection. It stores the result in viewBinding
 * and returns the binding's root. Progress dialogs and toasts are passed on to shared helper
 * classes.
 */
package com.eltenor.owner.base.architecture.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.dialog.WaitDialogHelper;
import com.meltevel.community.common.util.StringUtils2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseNoCacheFragment2<VB extends ViewBinding> extends Fragment {
    /**
     * Assigned in onCreateView before onInitView runs; stays null if the reflective inflate
     * throws.
     */
    protected VB viewBinding;

    private void init() {

        onInitView();
    }

    public AppCompatActivity getAppCompat() {
        // Returns null when the fragment is not attached or its host is not an AppCompatActivity.
        if (getActivity() instanceof AppCompatActivity) {
            return (AppCompatActivity) getActivity();
        }

        return null;
    }

    public int getColorOfRes(@ColorRes int res) {
        return ContextCompat.getColor(getContext(), res);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    public Context getViewContext() {
        return this.getContext();
    }

    public void hideProgress() {
        WaitDialogHelper.dismissWaitDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 通过反射调用泛型参数中 ViewBinding 的 inflate 方法
        Class vbClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Type argument 0 is a Class only when the concrete subclass directly extends this type
        // with a real binding class, e.g. HomeFragment extends
        // BaseNoCacheFragment2<FragmentHomeBinding>.
        try {
           // Generated bindings declare a static inflate(LayoutInflater, ViewGroup, boolean), so
           // invoke gets a null receiver. attachToParent is false because the fragment manager
           // adds the returned root itself.
           Method   method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            viewBinding = (VB) method.invoke(null,getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot inflate " + vbClass.getName(), e);
        }
        // Runs only after the binding is created, so onInitView can use viewBinding.
        init();
        return viewBinding.getRoot();
    }

    protected abstract void onInitView();


    public void onHideProgress() {
        hideProgress();
    }

    public void onShowProgress(String content) {
        showProgress(content);
    }


    public void onShowToast(String msg) {
        showToast(msg);
    }

    public void showProgress(String content) {
        WaitDialogHelper.showWaitDialog(content);
    }

    public void showToast(int resId) {
        PopTipHelper.showPopTipRes(resId);
    }

    public void showProgress(int resId) {
        WaitDialogHelper.showWaitDialogRes(resId);
    }

    public void showToast(String content) {
        // Empty content is dropped, so no blank tip is shown.
        if (StringUtils2.isEmpty(content)) {
            return;
        }

        PopTipHelper.showPopTip(content);
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

}
