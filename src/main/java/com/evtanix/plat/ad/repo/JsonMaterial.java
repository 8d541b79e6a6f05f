/*
 * Holds two parallel lists, theme keys and resource values, matched by index. asRes takes only the
 * first value, used where a single resource is needed, while asThemeResMap pairs keys[i] with
 * values[i]; JsonAd calls both.
 */
package com.evtanix.plat.ad.repo;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.evtanix.plat.ad.idea.Res;
import com.evtanix.plat.ad.theme.Theme;

import java.util.List;
import java.util.Map;
import java.util.Objects;

class JsonMaterial {
  @SerializedName("keys")
  @Nullable
  private List<JsonTheme> mKeys;
  @SerializedName("values")
  @Nullable
  private List<JsonRes> mValues;

  public JsonMaterial() {
  }

  @NonNull
  public Res asRes() {
    List<JsonRes> jsonResList = Objects.requireNonNull(mValues);
    // A null values list throws in requireNonNull; an empty one makes get(0) throw.
    JsonRes jsonRes = jsonResList.get(0);
    return jsonRes.asRes();
  }

  @NonNull
  public Map<Theme, Res> asThemeResMap() {
    List<JsonTheme> keys = Objects.requireNonNull(mKeys);
    List<JsonRes> values = Objects.requireNonNull(mValues);
    if (keys.size() != values.size()) {
      throw new IllegalStateException("Entries is not same size, for keys:" + keys + " and values:" + values);
    }
    int size = keys.size();
    Map<Theme, Res> themeResMap = new ArrayMap<>();
    for (int i = 0; i < size; i++) {
      JsonTheme jsonTheme = keys.get(i);
      Theme theme = jsonTheme.asTheme();
      JsonRes jsonRes = values.get(i);
      Res res = jsonRes.asRes();
      // If two keys convert to equal themes, the later pair overwrites the earlier one in the map.
      themeResMap.put(theme, res);
    }
    return themeResMap;
  }

  @Nullable
  public List<JsonTheme> getKeys() {
    return mKeys;
  }

  @Nullable
  public List<JsonRes> getValues() {
    return mValues;
  }

  public void setKeys(@Nullable List<JsonTheme> keys) {
    mKeys = keys;
  }

  public void setValues(@Nullable List<JsonRes> values) {
    mValues = values;
  }
}
