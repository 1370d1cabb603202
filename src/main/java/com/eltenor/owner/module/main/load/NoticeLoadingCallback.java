/*
 * Loading-state view for the notice loader, paired with the empty-state callback: it inflates the
 * same layout and overwrites its message_text view with the "loading..." text, so only the message
 * distinguishes the two states.
 */
package com.eltenor.owner.module.main.load;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.meltevel.community.common.loading.callback.Callback;

public class NoticeLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        // Reuses the empty-state layout; onViewCreate must set the text every time because the
        // layout carries no loading-specific content.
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
        tvMsg.setText("正在加载中...");
    }
}
