package com.eltenor.owner.base.architecture.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述：不需要登录令牌的页面（登录、注册、找回密码）：令牌失效广播到来时这些页面不退出登录
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WithNoNeedToken {
}
