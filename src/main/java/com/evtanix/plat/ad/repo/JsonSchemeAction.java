/*
 * Carries the "url" scheme and package name of a scheme action and copies both into a SchemeAction
 * builder.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.evtanix.plat.ad.idea.SchemeAction;

public class JsonSchemeAction {
  @Nullable
  @SerializedName("url")
  private String mScheme;
  @Nullable
  @SerializedName("packagename")
  private String mPackageName;

  @NonNull
  public SchemeAction asSchemeAction() {
    // Neither value is checked here; nulls reach the builder unchanged, unlike JsonBrowserAction,
    // which requires its url.
    SchemeAction.Builder builder = SchemeAction.builder();
    builder.scheme(mScheme);
    builder.packageName(mPackageName);
    return builder.build();
  }

  @Nullable
  public String getPackageName() {
    return mPackageName;
  }

  @Nullable
  public String getScheme() {
    return mScheme;
  }

  public void setPackageName(@Nullable String packageName) {
    mPackageName = packageName;
  }

  public void setScheme(@Nullable String scheme) {
    mScheme = scheme;
  }
}
