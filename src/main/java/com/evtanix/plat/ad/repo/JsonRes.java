/*
 * Converts one material entry into a Res. The type and url are required, and only "pic" is
 * recognised, producing an image resource with its optional md5.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.evtanix.plat.ad.idea.ImageRes;
import com.evtanix.plat.ad.idea.Res;

import java.util.Objects;

public class JsonRes {
  @SerializedName("url")
  @Nullable
  private String mUrl;
  @SerializedName("md5file")
  @Nullable
  private String mMd5;
  @SerializedName("type")
  @Nullable
  private String mType;

  @NonNull
  public Res asRes() {
    String type = Objects.requireNonNull(mType);
    String url = Objects.requireNonNull(mUrl);
    switch (type) {
      case "pic":
        // mMd5 may be null and is passed on as is.
        ImageRes imageRes = ImageRes.of(url, mMd5);
        return Res.of(imageRes);
      default:
        // Any other type, e.g. "video", throws here, which fails the enclosing material or ad
        // conversion.
        throw new IllegalStateException("Unknown type:" + type);
    }
  }

  @Nullable
  public String getMd5() {
    return mMd5;
  }

  @Nullable
  public String getType() {
    return mType;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  public void setMd5(@Nullable String md5) {
    mMd5 = md5;
  }

  public void setType(@Nullable String type) {
    mType = type;
  }

  public void setUrl(@Nullable String url) {
    mUrl = url;
  }
}
