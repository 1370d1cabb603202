/*
 * Sets up app-wide shared state once from an Application: the utility helpers, the DialogX dialog
 * library in view mode with a dark theme, and the picture selector. setLogo fills logoResId, a
 * static slot that code elsewhere reads.
 */
package com.meltevel.community.app;

import android.app.Application;
import android.content.Context;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.MaterialStyle;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.meltevel.community.common.util.ApplicationUtils;
import com.meltevel.community.common.util.Utils;
import com.meltevel.community.common.weiget.pictureselector.PictureEngine;

public class CommonConfig {
    /**
     * 全局使用的logo
     */
    public static int logoResId;

    /**
     * 初始化组件
     */
    public static final void init(Application application) {
        Utils.init(application);
        ApplicationUtils.init(application);

        DialogX.init(application);
        DialogX.implIMPLMode = DialogX.IMPL_MODE.VIEW;
        DialogX.globalTheme = DialogX.THEME.DARK;
        DialogX.globalStyle = MaterialStyle.style();
        DialogX.DEBUGMODE = false;

        // The anonymous IApp keeps a reference to the application. The selector can then reach a
        // context without an Activity, and each time it asks for an engine it gets a new
        // PictureEngine.
        PictureAppMaster.getInstance().setApp(new IApp() {
            @Override
            public Context getAppContext() {
                return application;
            }

            @Override
            public PictureSelectorEngine getPictureSelectorEngine() {
                return new PictureEngine();
            }
        });

    }

    public static final void setLogo(int logoResId) {
        CommonConfig.logoResId = logoResId;
    }
}
