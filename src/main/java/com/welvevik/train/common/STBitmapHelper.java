package com.welvevik.train.common;

import com.welvevik.services.ApplicationProvider;

import unnamed.StringResourceIds;

public final class STBitmapHelper {

  /**
   * 构建用户头像URL，该方法如果返回 null 表示传入 userId 不合法
   *
   * @param userId 用户 ID
   */
  public static String buildAvatarUrl(String userId) {
    // 取 userId 末四位与完整 userId 填充头像地址模板
    if (userId == null || userId.length() <= 4) {
      return null;
    }

    int end = userId.length();
    // For "1234567", name is "4567". The template receives that first, then the full id.
    String name = userId.substring(end - 4, end);
    String templateUrl = ApplicationProvider.provide().getString(StringResourceIds.tg_avatar_url);
    return String.format(templateUrl, name, userId);
  }

  private STBitmapHelper() {}
}
