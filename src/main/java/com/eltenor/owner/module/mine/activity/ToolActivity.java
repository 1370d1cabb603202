/*
 * Shows the tools screen with a scroll-style refresh layout and a label for the instant-messaging
 * connection state. The state is read from RongIMClient once in onInitView and again on every
 * onResume, so the label reflects the connection each time the screen returns to the foreground.
 */
package com.eltenor.owner.module.mine.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.databinding.SettingActivityToolBinding;

import io.rong.imlib.RongIMClient;

@Route(path = "/App/ActivityCommonTool")
public class ToolActivity extends BaseActivity2<SettingActivityToolBinding> {

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        initEmpty();

        updateImStatus();
    }

    /**
     * The connection can drop or recover while another screen is in front, so the status is read
     * again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateImStatus();
    }

    /**
     * Only CONNECTED shows the online text and background. Any other status, including connecting,
     * shows offline.
     */
    private void updateImStatus() {
        RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        if (currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            viewBinding.imStatusText.setText("在线");
            viewBinding.imStatusText.setBackgroundResource(R.drawable.bg_im_status_online);
        } else {
            viewBinding.imStatusText.setText("离线");
            viewBinding.imStatusText.setBackgroundResource(R.drawable.bg_im_status_offline);
        }
    }

    private void initEmpty() {
    }
}
