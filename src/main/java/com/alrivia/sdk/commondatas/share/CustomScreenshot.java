package com.alrivia.sdk.commondatas.share;

import androidx.annotation.Keep;

//自定义分享截屏
@Keep
public class CustomScreenshot extends Screenshot {

  //自定义图片分享实体类
  public ShareImgType imgType;

}
