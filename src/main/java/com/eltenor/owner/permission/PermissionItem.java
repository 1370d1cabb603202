/*
 * Describes each permission the app explains to the user: an int code, an icon resource, a short
 * title, a longer usage label and the Android permission strings to request. obtianItemList picks
 * which of these entries to show, depending on the app channel. Callers read the fields only
 * through the getters, since the constructor is the only place they are set.
 */
package com.eltenor.owner.permission;

import android.Manifest;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.config.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PermissionItem {


    FileStorage(3, R.mipmap.ic_permission_file, "存储图片、视频等相关数据", "在使用中会申请存储权限，用于图片或视频的缓存和使用，降低流量消耗", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
    ReadPhoneState(6, R.mipmap.ic_permission_phone, "来电提醒、问题诊断", "在使用中会申请电话权限，获取设备信息，用于网络电话标识提醒和快速诊断问题", new String[]{Manifest.permission.READ_PHONE_STATE}),
    Camera(1, R.mipmap.ic_permission_camera, "录单、物品放行、手动录入照片", "在使用中会申请拍照权限，用于手动录入照片、录单、物品放行", new String[]{Manifest.permission.CAMERA}),
    GetLocation(4, R.mipmap.ic_permission_location, "绑定小区", "在使用中会申请定位权限，用于绑定小区时获取当前位置找到附近的小区方便录入", new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),
    RecordAudio(2, R.mipmap.ic_permission_voice, "录单时使用语音描述", "在使用中会申请录制音频权限，用于录单使用语音描述工单内容", new String[]{Manifest.permission.RECORD_AUDIO}),
    ReadContact(5, R.mipmap.ic_permission_contact, "录入访客", "在使用中会申请读取通讯录权限，用于录入访客信息时选择本地联系人快速填写信息", new String[]{Manifest.permission.READ_CONTACTS}),
    WriteContact(6, R.mipmap.ic_permission_write_contact, "设置门禁常用电话", "在使用中会申请写入通讯录权限，用于设置门禁常用电话信息时将门禁电话保存至通讯录，方便分辨出门禁来电信息", new String[]{Manifest.permission.WRITE_CONTACTS}),
    /**
     * ReadClipboard has an empty permission array, so getPermissions gives callers nothing to
     * request for it; it carries only the explanatory text.
     */
    ReadClipboard(7, R.mipmap.ic_permission_distrib, "读取剪贴板", "在使用中会读取您的剪贴板内容以判断是否存在相关口令、分享码、链接，以实现跳转、分享、活动联动等功能或服务", new String[]{});

    private int code;
    private int image;
    private String title;
    private String label;
    private String[] permissions;

    PermissionItem(int code, int image, String title, String label, String[] permissions) {
        this.code = code;
        this.image = image;
        this.title = title;
        this.label = label;
        this.permissions = permissions;
    }


    public static List<PermissionItem> obtianItemList() {
        // On the Eltenor channel every constant is returned in declaration order. Arrays.asList
        // gives a fixed-size list, so add or remove on it throws.
        if (AppConfig.isEltenorChannel()) {
            return Arrays.asList(PermissionItem.values());
        } else {
            // Other channels get a new mutable list of six entries in declaration order, leaving
            // out RecordAudio and ReadClipboard.
            List<PermissionItem> itemList = new ArrayList<>();
            itemList.add(PermissionItem.FileStorage);
            itemList.add(PermissionItem.ReadPhoneState);
            itemList.add(PermissionItem.Camera);
            itemList.add(PermissionItem.GetLocation);
            itemList.add(PermissionItem.ReadContact);
            itemList.add(PermissionItem.WriteContact);


            return itemList;
        }

    }

    public int getCode() {
        return code;
    }

    public int getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes the constant for
     * every caller. GetLocation's array holds both the fine and the coarse location permission.
     */
    public String[] getPermissions() {
        return permissions;
    }

    public String getTitle() {
        return title;
    }
}
