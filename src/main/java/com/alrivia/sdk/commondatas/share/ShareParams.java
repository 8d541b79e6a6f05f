/*
 * Groups the payload for each share mode. isEmpty counts only the short, long and URL payloads and
 * returns true when at most one of them is set, ignoring imgType and systemShare.
 */
package com.alrivia.sdk.commondatas.share;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

//分享参数实体类
@Keep
public class ShareParams {

  //自定义分享实体类
  public ShareImgType imgType;

  //短截屏分享类
  public ShortScreenshot shortScreenshot;

  //长截屏分享类
  public LongScreenshot longScreenshot;

  //分享链接实体类
  public ShareUrlType urlType;

  //系统分享
  @Nullable
  public SystemParams systemShare;

  public boolean isEmpty() {
    int num = 0;
    if (shortScreenshot != null) {
      num++;
    }
    if (longScreenshot != null) {
      num++;
    }
    if (urlType != null) {
      num++;
    }
    return num <= 1;
  }
}
