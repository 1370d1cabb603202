/*
 * Key names for the app's shared preferences, kept in one place so readers and writers use the
 * same strings.
 */
package com.eltenor.owner.base.architecture.storage;

public class PrefKeys {


    /**
     * 摇一摇开门的设备开关设置
     */
    public static final String SHAKE_OPEN_DOOR_SWITCH = "ShakeOpenDoorSwitch";

    /**
     * 摇一摇开门灵敏度设置
     */
    public static final String SHAKE_OPEN_DOOR_SENSITIVITY = "ShakeOpenDoorSensitivity";

    /**
     * 是否通过隐私政策
     */
    public static final String AGREED_PRIVACY_POLICY = "agreedPrivacyPolicy";

    /**
     * 授权相关的配置
     */
    public static final String AUTH_CONFIG = "authConfig";

    /**
     * 渠道菜单
     */
    public static final String CHANNEL_MENU_KEY = "%s_channel_menu";

    /**
     * 剪切板权限
     */
    public static final String CLIPBOARD_AUTH = "clipboardAuth";
}
