/*
 * Empty-state view for the notice loader: it inflates the shared notice layout, writes the "no
 * notices currently published" text into its message_text view, and returns true from the reload
 * hook.
 */
package com.eltenor.owner.module.main.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.meltevel.community.common.loading.callback.Callback;

public class NoticeEmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.data_notice_empty_view;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {

        return true;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        TextView tvMsg = view.findViewById(R.id.message_text);
        tvMsg.setText("当前无发布中的公告");
    }
}
