package com.alrivia.sdk.commondatas.share;

import androidx.annotation.Keep;

import java.util.List;

//自定义图片分享
@Keep
public class ShareImgType {

  //分享渠道
  public List<String> shareTargets;

  //图片地址
  public String img;

  //分享模版
  public int template;

  //templateParam参数类型不定，业务方自定义
  public Object templateParams;

}
