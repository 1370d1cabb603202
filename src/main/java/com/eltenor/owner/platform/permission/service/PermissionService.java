/*
 * Declares the ARouter provider interface through which callers request a group of permission
 * items, with optional dialog texts and a follow-up task carried in PermissionExtra.
 */
package com.eltenor.owner.platform.permission.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;

public interface PermissionService extends IProvider {
    /**
     * 发起权限申请
     *
     * @param context        上下文
     * @param permissionExtra 权限扩展配置
     * @param permissionItems 权限配置项
     */
    void requestPermissions(Context context, PermissionExtra permissionExtra,
                                   PermissionItem... permissionItems);
}
