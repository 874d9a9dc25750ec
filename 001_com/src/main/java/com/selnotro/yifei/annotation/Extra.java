package com.selnotro.yifei.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由参数：以 value 为 key 放进 Intent；ActivityCallback 参数不需要 key，用来接收结果
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Extra {
    /**
     * The Intent extra key. It is not read for an ActivityCallback parameter.
     */
    String value() default "";
}
