package com.veldevia.base.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 授权成功的权限，使用这个注解标识处理方法。
 * 当目标权限请求成功，会通过反射的方式执行这个注解标识的权限请求的处理方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface OnPermissionGranted {

    /**
     * 申请授权时的请求码主要用于多权限申请回调时的分类处理
     */
    int requestCode();
}
