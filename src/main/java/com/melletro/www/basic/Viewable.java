/*
 * Kept at runtime because it is read by reflection. BaseActivity and BaseFragment create only the
 * first class in presenter, which needs an accessible no-argument constructor.
 */
package com.melletro.www.basic;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面的布局和 presenter：BaseActivity / BaseFragment 读取后设置布局、创建 presenter。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Viewable {
    int layout();

    Class<?>[] presenter();
}
