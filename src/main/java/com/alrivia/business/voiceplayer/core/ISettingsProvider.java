/*
 * Lets the host app supply theme, login state and user id; the gray switch defaults to true.
 */
package com.alrivia.business.voiceplayer.core;

import androidx.annotation.Keep;

@Keep
public interface ISettingsProvider {

  default boolean visualManGraySwitchOn() {
    return true;
  }

  /**
   * 获取主题
   */
  int getTheme();

  /**
   * 是否登录
   */
  boolean isLogined();

  /**
   * 获取用户id
   */
  String getUserId();
}
