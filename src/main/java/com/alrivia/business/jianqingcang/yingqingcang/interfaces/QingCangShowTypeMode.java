package com.alrivia.business.jianqingcang.yingqingcang.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 清仓显示类型模式
 */
@Target(ElementType.PARAMETER)//目标：参数
@Retention(RetentionPolicy.SOURCE)//保留源码期，之后就会扔掉
public @interface QingCangShowTypeMode {
}
