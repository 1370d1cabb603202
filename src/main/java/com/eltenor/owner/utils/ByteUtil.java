/*
 * Groups small helpers around the current user and device: unsigned byte reads, setting and
 * finding the current house, a manual update check and a clipboard copy. Only saveCurrentHouse
 * changes state: it edits the User's house fields and then saves the user through UserService.
 */
package com.eltenor.owner.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.update.AppUpdateChecker;
import com.eltenor.owner.platform.user.service.UserService;

import java.util.List;

/**
 * 描述：蓝牙回包字节按无符号数读取；保存/查找当前家庭；检查更新；复制到剪贴板
 */
public final class ByteUtil {
    private ByteUtil() {
    }

    /**
     * 字节按无符号数（0..255）
     */
    public static int unsignedValue(byte b) {
        return ClipboardUtils.toInt(b);
    }

    /**
     * 把家庭设为用户的当前家庭并保存用户；house 为 null 时清空当前家庭
     */
    public static void saveCurrentHouse(User user, PunitHouse house, Context context) {
        if (user == null) {
            return;
        }
        // A null house clears all three house fields and sets the has-house flag to 0, so the user
        // ends up with no current house rather than keeping stale values.
        if (house == null) {
            user.setIsHasHouse(0);
            user.setPunitId(null);
            user.setPunitName(null);
            user.setPunitKey(null);
        } else {
            user.setIsHasHouse(1);
            user.setPunitId(house.getPunitId());
            user.setPunitName(house.getPunitName());
            user.setPunitKey(house.getUnitKey());
        }
        // The service is looked up by its route path on each call. If the lookup gives null, the
        // user fields are still changed in memory but nothing is saved.
        UserService userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation(context);
        if (userService != null) {
            userService.saveUser(user);
        }
    }

    /**
     * 在列表里找 punitId 的家庭，找不到返回 null
     */
    public static PunitHouse findHouse(List<PunitHouse> houses, Long punitId) {
        if (houses == null || punitId == null) {
            return null;
        }
        for (PunitHouse house : houses) {
            if (house != null && house.getPunitId() == punitId) {
                return house;
            }
        }
        return null;
    }

    /**
     * 手动检查新版本（显示检查进度与结果）
     */
    public static void checkAppUpdate(Context context) {
        if (context instanceof AppCompatActivity) {
            AppUpdateChecker.checkUpdate((AppCompatActivity) context, false);
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardUtils.copyText(context, text);
    }
}
