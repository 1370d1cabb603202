/*
 * Wraps a caller-supplied view as a form item tagged Custom; the only public constructor requires
 * that view.
 */
package com.meltevel.community.common.weiget.form.widgets;

import android.view.View;

import com.meltevel.community.common.weiget.form.FormWidgetType;

public class CustomWidget extends FormWidget {

	private CustomWidget() {
		super(FormWidgetType.Custom);
	}

	public CustomWidget(View view) {
		super(FormWidgetType.Custom);
		setView(view);
	}
}
