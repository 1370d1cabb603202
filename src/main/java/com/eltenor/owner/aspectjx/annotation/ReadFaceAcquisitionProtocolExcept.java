package com.eltenor.owner.aspectjx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述：执行前弹出【图像采集与处理授权书】确认阅读（见 ReadFaceAcquisitionProtocolAspect）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReadFaceAcquisitionProtocolExcept {
}
