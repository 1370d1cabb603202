package com.eltenor.owner.platform.vcode;

/**
 * 用于保存组件基本信息的类
 */
public final class VCodeConfig {
    /**
     * 用于配置本组件是否为调试模式
     */
    public static final boolean DEBUG = false;

    /**
     * 组件的包名
     */
    public static final String PACKAGE_NAME = "com.eltenor.owner.platform.vcode";

    /**
     * 组件编译类型
     */
    public static final String BUILD_TYPE = "release";
}
