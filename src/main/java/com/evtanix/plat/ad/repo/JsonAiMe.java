/*
 * Gson-bound AiMe payload; JsonAd requires item_name but defaults item_id and rec_info to empty
 * strings.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class JsonAiMe {
  @Nullable
  @SerializedName("item_id")
  public String itemId;

  @Nullable
  @SerializedName("item_name")
  public String itemName;

  @Nullable
  @SerializedName("rec_info")
  public String recommendInfo;
}
