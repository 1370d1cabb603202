/*
 * Serves as the empty-state page for a notice list in the loading framework. It inflates the
 * notice empty layout, fills its message view with fixed Chinese text, and returns true from
 * onReloadEvent.
 */
package com.eltenor.owner.bundle.community.ui.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.bundle.community.R;
import com.meltevel.community.common.loading.callback.Callback;

public class NoticeEmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.data_notice_empty_view;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView tipsText = view.findViewById(R.id.message_text);
        tipsText.setText("暂未发布公告");
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
