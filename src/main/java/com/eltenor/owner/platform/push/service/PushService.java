package com.eltenor.owner.platform.push.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PushService extends IProvider {
    //该类中定义的方法为推送服务对外暴露的API接口

    //判断通知权限是否打开 true :已打开；false：未打开
    boolean isNotificationEnabled();

    /**
     * 通知权限未打开且不在推迟期内时，以弹窗或直接跳转设置页的形式申请权限
     *
     * @param showDialogConfirm 申请权限时是否使用dialog提示
     * @return 处于推迟期内返回false，否则返回true
     */
    boolean requestNotificationPermission(boolean showDialogConfirm);

    /**
     * 设置友盟推送别名
     *
     * @param alias     别名名称
     * @param aliasType 别名类型
     */
    void setAlias2(String alias, String aliasType);

    /**
     * 跳转到系统通知设置界面，让用户开启通知权限
     */
    void openNotificationSettings();

    /**
     * 清除友盟推送别名，并注销推送通道
     *
     * @param alias     别名名称
     * @param aliasType 别名类型
     */
    void deleteAlias2(String alias, String aliasType);

    /**
     * 以dialog的形式申请通知权限
     * 注：
     * 1、申请权限意味着请求权限，不意味着权限会同步获取
     * 2、弹窗显示时会记录48小时后的时间为下次可申请时间，在此之前不再申请权限
     *
     * @return 处于推迟期内返回false，否则返回true
     */
    boolean requestPermissionWithDialog();

    /**
     * 判断是否需要请求权限
     * 未记录下次申请时间或当前时间已超过该时间时返回true，否则返回false
     *
     * @return 是否需要请求权限
     */
    boolean shouldRequestPermission();

    /**
     * 推迟申请权限，将48小时后的时间记录为下次可申请时间
     */
    void postponePermissionRequest();
}
