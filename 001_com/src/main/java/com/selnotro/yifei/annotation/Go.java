/*
 * Marks a routed interface method with its path; Routerfit reads it by reflection at run time,
 * which the RUNTIME retention makes possible.
 */
package com.selnotro.yifei.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由方法的目标路径：打开该路径的 Activity（返回是否已打开），或返回该路径 provider 的新实例
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Go {
    String value();
}
