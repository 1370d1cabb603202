/*
 * A dialog that shows whatever view the caller passes in, with one flag controlling both back-key
 * and outside-touch dismissal.
 */
package com.eltenor.owner.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 描述：显示任意内容视图的对话框（DialogUtil 用它弹出底部、居中的自定义布局）
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 以 view 为内容显示；params 为 null 时宽度占满、高度自适应
     */
    public void showContentView(Context context, View view, boolean isCancelable, ViewGroup.LayoutParams params) {
        // With no params given, the content fills the width and wraps its height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setContentView(view, params);
        // The same flag governs back-key cancel and outside-touch cancel, so the two cannot
        // differ.
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
        show();
    }
}
