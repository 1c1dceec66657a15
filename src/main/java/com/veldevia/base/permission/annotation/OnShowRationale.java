package com.veldevia.base.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限被拒绝且选择了不再提示时，会通过反射的方式执行这个注解标识的处理方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface OnShowRationale {

    /**
     * 请求码
     */
    int requestCode();

}
