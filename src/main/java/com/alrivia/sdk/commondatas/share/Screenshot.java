package com.alrivia.sdk.commondatas.share;

import androidx.annotation.Keep;

import java.util.List;

//分享截屏
@Keep
public class Screenshot {

  //顶部是否显示logo
  public boolean isShowTopLogo;
  //底部是否显示logo
  public boolean isShowBottomLogo;
  //分享渠道
  public List<String> shareTargets;
}
