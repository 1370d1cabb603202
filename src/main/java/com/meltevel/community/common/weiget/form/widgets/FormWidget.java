/*
 * Holds the state that the form item classes extending it share: a type tag set at construction
 * but replaceable through setType, and a view that stays null until setView.
 */
package com.meltevel.community.common.weiget.form.widgets;

import android.view.View;

import com.meltevel.community.common.weiget.form.FormWidgetType;

/**
 * 表单项基类
 */
public class FormWidget {

    private FormWidgetType type;

    private View view;

    public FormWidget(FormWidgetType type) {
        this.type = type;
    }

    public FormWidgetType getType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public void setType(FormWidgetType type) {
        this.type = type;
    }

    public void setView(View view) {
        this.view = view;
    }

}
