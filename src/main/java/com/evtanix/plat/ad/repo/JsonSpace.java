/*
 * Describes one ad slot's configuration and converts it into one of four space types. Each
 * as*Space returns null unless switch is exactly "on", then requires the key and clamps the
 * numeric settings with the target type's own ranges. Splash uses the cache and rotation
 * durations, interstitial only the cache duration, and pager and text chain also use capacity and
 * rotation period. Missing numeric fields are 0 before clamping.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.evtanix.plat.ad.space.InterstitialSpace;
import com.evtanix.plat.ad.space.PagerSpace;
import com.evtanix.plat.ad.space.SplashSpace;
import com.evtanix.plat.ad.space.TextChainSpace;

import java.time.Duration;
import java.util.Objects;

public final class JsonSpace {
  @SerializedName("model")
  @Nullable
  private String mType;
  /**
   * Carries no SerializedName, so its JSON name comes from Gson's field naming rather than from an
   * explicit key.
   */
  @Nullable
  private String mKey;
  @SerializedName("switch")
  @Nullable
  private String mEnabled;
  /**
   * The "cache_duration" value in millis; it feeds validityDurationMillis in every space type.
   */
  @SerializedName("cache_duration")
  private long mCacheMills;
  /**
   * The "rotation_duration" value in millis; splash reads it as a Duration, pager and text chain
   * as periodMills, and interstitial ignores it.
   */
  @SerializedName("rotation_duration")
  private long mDurationMills;
  @SerializedName("capacity")
  private int mCapacity;

  @Nullable
  public SplashSpace asSplashSpace() {
    if (!isEnabled()) {
      return null;
    }
    SplashSpace.Builder builder = SplashSpace.builder();
    String key = Objects.requireNonNull(mKey);
    builder.key(key);
    // The raw value goes through the range's clamp rather than being validated here.
    long clampedValidityDurationMillis = SplashSpace.VALID_DURATION_RANGE.clamp(mCacheMills).longValue();
    builder.validityDurationMillis(clampedValidityDurationMillis);
    // The Duration is built before clamping because the splash range clamps Duration values, not
    // raw longs.
    Duration duration = Duration.ofMillis(mDurationMills);
    Duration clampedDuration = SplashSpace.DURATION_RANGE.clamp(duration);
    builder.duration(clampedDuration);
    return builder.build();
  }

  public boolean isEnabled() {
    // The comparison is case-sensitive and null-safe: "ON", "off" or an absent switch all count as
    // disabled.
    return "on".equals(mEnabled);
  }

  @Nullable
  public InterstitialSpace asInterstitialSpace() {
    if (!isEnabled()) {
      return null;
    }
    InterstitialSpace.Builder builder = InterstitialSpace.builder();
    String key = Objects.requireNonNull(mKey);
    builder.key(key);
    long clampedValidityDurationMillis = InterstitialSpace.VALID_DURATION_RANGE.clamp(mCacheMills).longValue();
    builder.validityDurationMillis(clampedValidityDurationMillis);
    return builder.build();
  }

  @Nullable
  public PagerSpace asPagerSpace() {
    if (!isEnabled()) {
      return null;
    }
    PagerSpace.Builder builder = PagerSpace.builder();
    String key = Objects.requireNonNull(mKey);
    builder.key(key);
    long clampedValidityDurationMillis = PagerSpace.VALID_DURATION_RANGE.clamp(mCacheMills).longValue();
    builder.validityDurationMillis(clampedValidityDurationMillis);
    // Capacity is an int; an absent capacity is clamped starting from 0.
    int clampedCapacity = PagerSpace.CAPACITY_RANGE.clamp(mCapacity).intValue();
    builder.capacity(clampedCapacity);
    long clampedPeriod = PagerSpace.PERIOD_RANGE.clamp(mDurationMills).longValue();
    builder.periodMills(clampedPeriod);
    return builder.build();
  }

  @Nullable
  public TextChainSpace asTextChainSpace() {
    if (!isEnabled()) {
      return null;
    }
    TextChainSpace.Builder builder = TextChainSpace.builder();
    String key = Objects.requireNonNull(mKey);
    builder.key(key);
    long clampedValidityDurationMillis = TextChainSpace.VALID_DURATION_RANGE.clamp(mCacheMills).longValue();
    builder.validityDurationMillis(clampedValidityDurationMillis);
    int clampedCapacity = TextChainSpace.CAPACITY_RANGE.clamp(mCapacity).intValue();
    builder.capacity(clampedCapacity);
    long clampedPeriod = TextChainSpace.PERIOD_RANGE.clamp(mDurationMills).longValue();
    builder.periodMills(clampedPeriod);
    return builder.build();
  }

  public long getCacheMills() {
    return mCacheMills;
  }

  public int getCapacity() {
    return mCapacity;
  }

  public long getDurationMills() {
    return mDurationMills;
  }

  @Nullable
  public String getEnabled() {
    return mEnabled;
  }

  @Nullable
  public String getKey() {
    return mKey;
  }

  @Nullable
  public String getType() {
    return mType;
  }

  public void setCacheMills(long cacheMills) {
    mCacheMills = cacheMills;
  }

  public void setCapacity(int capacity) {
    mCapacity = capacity;
  }

  public void setDurationMills(long durationMills) {
    mDurationMills = durationMills;
  }

  public void setEnabled(@Nullable String enabled) {
    mEnabled = enabled;
  }

  public void setKey(@Nullable String key) {
    mKey = key;
  }

  public void setType(@Nullable String type) {
    mType = type;
  }
}
