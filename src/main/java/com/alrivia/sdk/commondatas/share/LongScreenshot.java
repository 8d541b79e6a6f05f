/*
 * Long screenshot share settings; isLong defaults to true, unlike ShortScreenshot.
 */
package com.alrivia.sdk.commondatas.share;

import androidx.annotation.Keep;

/**
 * 长截屏分享
 */
@Keep
public class LongScreenshot extends Screenshot {


  public boolean isLong = true;
}
