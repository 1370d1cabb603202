package com.eltenor.owner.base.lifecycle.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a module's IAppLike; the annotation processor writes an Owner$$<Name>$$Proxy for each marked class into
 * base.lifecycle.apt.proxy, and AppInitializer runs those proxies.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AppLifeCycle {
}
