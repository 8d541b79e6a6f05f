package com.alrivia.sdk.commondatas.share;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Link share data, used as ShareParams.urlType. img is the only field marked nullable.
 */
@Keep
public class ShareUrlType {

  //分享渠道
  public List<String> shareTargets;

  //链接地址
  public String shareUrl;

  //分享标题
  public String title;

  //分享内容
  public String content;

  //分享图片
  @Nullable
  public String img;

  // 弹出分享列表时（弹出框）是否展示分享参数到 UI 上
  public boolean isShowPreview;

}
