/*
 * Screen that directs the user to the system pages for granting background-start and auto-start
 * permission, through two clickable rows. initView's findViewById lookups need the layout that
 * loadXml sets, so loadXml must run before initView. Both row listeners keep a reference to this
 * activity to start their intents from it.
 */
package com.eltenor.owner.module.system;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.widget.TitleBarBuilder;

/**
 * This route path is how ARouter callers open the screen.
 */
@Route(path = "/App/ActivityCommonSystemSetting")
public class SystemSettingActivity extends BaseActivity {

    private TitleBarBuilder titleBarBuilder;

    @Override
    public void initView() {
        titleBarBuilder = new TitleBarBuilder(this);
        // The back arrow only finishes this screen.
        titleBarBuilder
                .setLeftIcon(R.mipmap.back)
                .setCenterText("通话设置")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setClickListeners()
        ;

        TextView tip = findViewById(R.id.tip);
        // Both texts are format resources, and AppConfig.AppName fills their placeholder.
        tip.setText(getString(R.string.system_setting_tip, AppConfig.AppName));
        TextView goInAutoStart = findViewById(R.id.goInAutoStart);
        goInAutoStart.setText(getString(R.string.go_in_auto_start, AppConfig.AppName));

        // The view IDs and listeners are paired here: goInBackgroundStart opens the permission
        // editor, and goInAutoStart opens the auto-start manager.
        findViewById(R.id.goInBackgroundStart).setOnClickListener(new AppPermissionClickListener(this));
        findViewById(R.id.goInAutoStart).setOnClickListener(new AutoStartClickListener(this));
    }

    /**
     * The screen loads no data, so this hook is empty.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_system_setting);
    }
}
