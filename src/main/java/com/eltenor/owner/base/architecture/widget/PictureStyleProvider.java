/*
 * Builds a fresh PictureSelectorStyle on each call from four parts: title bar, bottom navigation
 * bar, main selection look and window animation. Most colors are resolved from the given context's
 * resources, so it must be a context that can resolve them. The finished parts take effect only
 * once they are attached to the selector style at the end.
 */
package com.eltenor.owner.base.architecture.widget;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.eltenor.owner.base.architecture.R;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.meltevel.community.common.util.SizeUtils;

/**
 * desc : PictureSelector 样式提供
 */
public class PictureStyleProvider {

    /**
     * 通过PictureSelectorStyle 获取样式风格
     */
    public static PictureSelectorStyle createStyle(Context context){
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // 标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // The 40dp title bar height is converted to pixels by SizeUtils, while the text sizes
        // below are passed as plain numbers in the units the style library expects.
        titleBarStyle.setTitleBarHeight(SizeUtils.dp2px(40.0F));
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R
                .color.title_bar_label));
        titleBarStyle.setTitleCancelTextSize(14);
        titleBarStyle.setTitleTextSize(16);
        titleBarStyle.setTitleDrawableRightResource(R.mipmap.ic_title_drawable_right);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.title_bar_title));
        titleBarStyle.setTitleBackgroundColor(Color.WHITE);
        titleBarStyle.setDisplayTitleBarLine(false);


        BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
        // The bottom bar background is parsed from a fixed hex string rather than read from
        // resources.
        bottomBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#FAFAFA"));
        bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.item_label));
        bottomBarStyle.setBottomSelectNumResources(R.drawable.bg_picture_selector_bottom_select_num);
        bottomBarStyle.setBottomSelectNumTextColor(Color.WHITE);
        bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.main_color));

        // 状态栏样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(context,R.color.white));
        // The dark status-bar flag is set alongside the white status bar color above.
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context,R.color.item_label));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context,R.color.main_color));
        selectMainStyle.setPreviewSelectBackground(R.drawable.bg_picture_selector_preview_selector);
        selectMainStyle.setSelectBackground(R.drawable.bg_picture_selector_check_selector);
        // The done-button text comes from a string resource, read once here using the context's
        // current configuration.
        selectMainStyle.setSelectText(context.getString(R.string.ps_done_front_num));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context,R.color.ps_color_white));

        // 生成入场动画
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        // Enter and exit animations are resource ids passed to the library, used when the selector
        // screen opens and closes.
        windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);

        // Only these calls link the parts built above to the returned style.
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle);
        return selectorStyle;
    }
}
