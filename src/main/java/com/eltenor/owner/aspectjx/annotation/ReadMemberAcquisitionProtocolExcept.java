package com.eltenor.owner.aspectjx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述：执行后弹出【成员采集声明书】确认阅读（见 ReadMemberAcquisitionProtocolAspect）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReadMemberAcquisitionProtocolExcept {
}
