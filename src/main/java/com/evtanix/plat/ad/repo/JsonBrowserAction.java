/*
 * Holds the link object's url and open type and converts them into a BrowserAction, requiring the
 * url to be present.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.evtanix.plat.ad.idea.BrowserAction;

import java.util.Objects;

public class JsonBrowserAction {
  @SerializedName("url")
  @Nullable
  private String mUrl;
  @SerializedName("openType")
  private int mOpenType;

  @NonNull
  public BrowserAction asBrowserAction() {
    String url = Objects.requireNonNull(mUrl);
    // openType 1 marks a regular open; 0 from an absent field, or any other value, does not.
    boolean isRegular = mOpenType == 1;
    return BrowserAction.of(url, isRegular);
  }


  public int getOpenType() {
    return mOpenType;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public void setOpenType(int openType) {
    mOpenType = openType;
  }

  public void setUrl(@Nullable String url) {
    mUrl = url;
  }

}
