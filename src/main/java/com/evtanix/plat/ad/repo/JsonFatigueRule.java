/*
 * Holds the optional fatigue limits from the fatiguedegree object and turns them into a
 * FatigueRule. Each getter replaces an absent limit with Integer.MAX_VALUE, which asFatigueRule
 * passes to the builder. The setters store nullable values, so setting null restores that
 * unlimited default.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.evtanix.plat.ad.fatigue.FatigueRule;

public class JsonFatigueRule {
  @SerializedName("show")
  @Nullable
  private Integer mLimitShowCounts;
  @SerializedName("click")
  @Nullable
  private Integer mLimitActionCounts;
  @SerializedName("everyDayShow")
  @Nullable
  private Integer mLimitDailyShowCounts;
  @SerializedName("everyDayClick")
  @Nullable
  private Integer mLimitDailyActionCounts;
  @SerializedName("showDate")
  @Nullable
  private Integer mLimitShowDays;

  @NonNull
  public FatigueRule asFatigueRule() {
    // Reads through the getters rather than the fields so absent limits arrive as MAX_VALUE, never
    // null.
    return FatigueRule.builder()
        .limitShowDays(getLimitShowDays())
        .limitShowCounts(getLimitShowCounts())
        .limitActionCounts(getLimitActionCounts())
        .limitDailyShowCounts(getLimitDailyShowCounts())
        .limitDailyActionCounts(getLimitDailyActionCounts())
        .build();
  }


  public int getLimitShowCounts() {
    // For {"show":3} this gives 3, while click, everyDayShow, everyDayClick and showDate all
    // become MAX_VALUE; an explicit 0 is kept as 0, not treated as absent.
    return mLimitShowCounts != null ? mLimitShowCounts : Integer.MAX_VALUE;
  }

  public int getLimitActionCounts() {
    return mLimitActionCounts != null ? mLimitActionCounts : Integer.MAX_VALUE;
  }

  public int getLimitDailyShowCounts() {
    return mLimitDailyShowCounts != null ? mLimitDailyShowCounts : Integer.MAX_VALUE;
  }

  public int getLimitDailyActionCounts() {
    return mLimitDailyActionCounts != null ? mLimitDailyActionCounts : Integer.MAX_VALUE;
  }

  public int getLimitShowDays() {
    return mLimitShowDays != null ? mLimitShowDays : Integer.MAX_VALUE;
  }


  public void setLimitShowCounts(@Nullable Integer limitShowCounts) {
    mLimitShowCounts = limitShowCounts;
  }

  public void setLimitActionCounts(@Nullable Integer limitActionCounts) {
    mLimitActionCounts = limitActionCounts;
  }

  public void setLimitDailyShowCounts(@Nullable Integer limitDailyShowCounts) {
    mLimitDailyShowCounts = limitDailyShowCounts;
  }

  public void setLimitDailyActionCounts(@Nullable Integer limitDailyActionCounts) {
    mLimitDailyActionCounts = limitDailyActionCounts;
  }

  public void setLimitShowDays(@Nullable Integer limitShowDays) {
    mLimitShowDays = limitShowDays;
  }
}
