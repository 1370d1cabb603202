/*
 * All three TextWatcher callbacks do nothing here, so a subclass overrides only the ones it uses
 * and keeps the no-ops for the rest.
 */
package com.eltenor.owner.base.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 描述：TextWatcher 的空实现，子类只覆盖需要的回调
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
