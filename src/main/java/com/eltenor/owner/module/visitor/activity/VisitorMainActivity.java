/*
 * Visitor home screen, opened through its ARouter path, that wires four tap targets in onInitView:
 * adding a visitor, sharing an invitation through a mini program, listing reservation records and
 * going back. Its three entry layouts are also passed to ClickUtils.applyDebouncing.
 */
package com.eltenor.owner.module.visitor.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.databinding.VisitorActivityMainBinding;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.ClickUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/App/ActivityVisitorMain")
public class VisitorMainActivity extends BaseActivity2<VisitorActivityMainBinding> {


    private void bindClickListeners() {
        viewBinding.visitorAddLayout.setOnClickListener(new AddVisitorClickListener(this));
        viewBinding.visitorReservationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current user's punit key goes in as the scene parameter when the mini
                // program's InviteFriends page opens.
                User user = UserManager.getInstance().getUser();
                Map<String, String> map = new HashMap<>();

                map.put("scene", user.getPunitKey());
                String appid = "MINI_PROGRAM_ORIGINAL_ID";
                String path = "pages/InviteFriends/InviteFriends";
                WebViewEx.navigationMiniProgram(appid, path, map);
            }
        });
        viewBinding.visitorReservationRecordLayout.setOnClickListener(new ReservationListClickListener(this));
        viewBinding.backButton.setOnClickListener(new BackClickListener(this));
    }

    /**
     * The back button is not in this list, so only the three entry layouts are debounced.
     */
    private void setupThrottledViews() {
        ClickUtils.applyDebouncing(viewBinding.visitorAddLayout, viewBinding.visitorReservationLayout,
                viewBinding.visitorReservationRecordLayout);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setupThrottledViews();
        bindClickListeners();
        initData();

    }

    private void initData() {

    }
}
