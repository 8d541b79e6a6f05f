/*
 * Holds one share request: the chosen share mode as a string, plus params, targets, version,
 * source and orientation. The helpers classify selectedType by exact string match, so a null or
 * unlisted value makes all three return false.
 */
package com.alrivia.sdk.commondatas.share;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

@Keep
public class ShareEventBean {

  //选中实际分享类型：systemShare、urlType、shortScreenshot、longScreenshot、imgType
  @Nullable
  public String selectedType;

  //是否不使用短链接分享
  @Nullable
  public Boolean notShortLink;

  //分享参数实体类
  @Nullable
  public ShareParams shareParams;

  //分享渠道
  @Nullable
  public List<String> shareTargets;

  //分享版本
  @Nullable
  public Integer shareVersion;

  //来源
  @Nullable
  public String source;


  //分享方向
  @Nullable
  public String orientation;


  //是否是自定义分享
  public boolean isCustom() {
    return "imgType".equals(selectedType);
  }

  //是否长截屏分享
  public boolean isLongScreenShot() {
    return "longScreenshot".equals(selectedType);
  }

  //是否截屏分享（长截屏或短截屏）
  public boolean isScreenShort() {
    // Both screenshot kinds count here, so a long screenshot is true both here and in
    // isLongScreenShot.
    return "longScreenshot".equals(selectedType) || "shortScreenshot"
        .equals(selectedType);
  }
}
