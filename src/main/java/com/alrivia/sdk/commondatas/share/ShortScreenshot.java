/*
 * Short screenshot share settings; isLong defaults to false, telling it apart from LongScreenshot.
 */
package com.alrivia.sdk.commondatas.share;

import androidx.annotation.Keep;

/**
 * 短截屏分享
 */
@Keep
public class ShortScreenshot extends Screenshot {

  public boolean isLong = false;
}
