/*
 * Blank page fragment whose layout binding comes from its base class and whose view setup does
 * nothing.
 */
package com.eltenor.owner.module.common.fragment;

import android.os.Bundle;

import com.eltenor.owner.base.architecture.base.BaseNoCacheFragment2;
import com.eltenor.owner.databinding.CommonFragmentEmptyBinding;

/**
 * 空白页面
 */
public class EmptyFragment extends BaseNoCacheFragment2<CommonFragmentEmptyBinding> {

    /**
     * Returns a new empty Bundle on each call, with no arguments set.
     */
    public static Bundle getBundle() {
        Bundle data = new Bundle();
        return data;
    }

    @Override
    protected void onInitView() {

    }

}
