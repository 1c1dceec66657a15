package com.veldevia.base.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限被拒绝（未选择不再提示）时，调用使用这个注解标识的处理方法。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface OnNeverAskAgain {

    /**
     * 请求码
     */
    int requestCode();

}
