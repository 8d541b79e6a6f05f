/*
 * Maps one ad entry deserialized by Gson into domain objects. asRegularAdvertisement gathers the
 * advertisement (id, type, action, resources, themed resources), the action rule, validity window,
 * fatigue rule, sort rule, capacity override and cancel behaviour. The nested Json* types each
 * convert their own part and are called from here. Flag fields are ints where only 1 means true,
 * so an absent field reads as 0 and false. Conversions throw on missing required data instead of
 * returning partial objects.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.time.TimeBucket;
import com.alrivia.util.Optional;
import com.google.gson.annotations.SerializedName;
import com.evtanix.plat.ad.fatigue.FatigueRule;
import com.evtanix.plat.ad.idea.Action;
import com.evtanix.plat.ad.idea.ActionRule;
import com.evtanix.plat.ad.idea.Advertisement;
import com.evtanix.plat.ad.idea.AiMeRes;
import com.evtanix.plat.ad.idea.BrowserAction;
import com.evtanix.plat.ad.idea.CancelAction;
import com.evtanix.plat.ad.idea.ImageRes;
import com.evtanix.plat.ad.idea.MixedRes;
import com.evtanix.plat.ad.idea.RegularAdvertisement;
import com.evtanix.plat.ad.idea.Res;
import com.evtanix.plat.ad.idea.SchemeAction;
import com.evtanix.plat.ad.idea.SortRule;
import com.evtanix.plat.ad.theme.Theme;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class JsonAd {
  @SerializedName("id")
  @Nullable
  private String mId;
  @SerializedName("style")
  @Nullable
  private String mStyle;
  @Nullable
  @SerializedName("content")
  private String mContent;
  @Nullable
  @SerializedName("link")
  private JsonBrowserAction mJsonBrowserAction;
  @SerializedName("action_type")
  @Nullable
  private String mActionType;
  @SerializedName("button_text")
  @Nullable
  private String mButtonText;
  @SerializedName("button_display")
  @Nullable
  private String mButtonDisplay;
  @SerializedName("dismissoutside")
  private int mCanceledOnTouchOutside;
  @Nullable
  @SerializedName("scheme")
  private JsonSchemeAction mJsonSchemeAction;
  @Nullable
  @SerializedName("material")
  private JsonMaterial mMaterial;
  @SerializedName("fatigueswitch")
  private int mFatigueEnabled;
  @Nullable
  @SerializedName("fatiguedegree")
  private JsonFatigueRule mJsonFatigueRule;
  @Nullable
  @SerializedName("priority")
  private Integer mPriority;
  @Nullable
  @SerializedName("searchword")
  private String mModuleKeyword;
  @Nullable
  @SerializedName("functionword")
  private String mModuleKey;
  @SerializedName("force_display")
  private int mForceDisplay;
  /**
   * Epoch seconds; an absent value stays 0, which asValidity turns into the epoch instant.
   */
  @SerializedName("starttime")
  private long mStartTimeSeconds;
  @SerializedName("endtime")
  private long mEndTimeSeconds;
  @Nullable
  @SerializedName("recinfo")
  private String mRecommendInfo;
  @SerializedName("is_aime")
  private int mIsAiMe;
  @Nullable
  @SerializedName("aime_data")
  private JsonAiMe mJsonAiMe;

  public boolean isBreakCapacity() {
    return mForceDisplay == 1;
  }

  public boolean isCanceledOnTouchOutside() {
    return mCanceledOnTouchOutside == 1;
  }

  public boolean isFatigueEnabled() {
    return mFatigueEnabled == 1;
  }

  @Nullable
  public CancelAction asCancelAction() {
    // The outside-touch flag wins over style: dismissoutside 1 with style "2" still yields
    // ofOnTouchOutside, style "2" alone gives ofDefault, and anything else gives null.
    if (isCanceledOnTouchOutside()) {
      return CancelAction.ofOnTouchOutside();
    } else if ("2".equals(mStyle)) {
      return CancelAction.ofDefault();
    } else {
      return null;
    }
  }

  public boolean isAiMe() {
    return mIsAiMe == 1;
  }

  @NonNull
  public RegularAdvertisement asRegularAdvertisement() {
    // Each as* call below may throw on missing required fields, so one malformed entry fails the
    // whole conversion rather than producing a partial advertisement.
    RegularAdvertisement.Builder builder = RegularAdvertisement.builder();
    builder.advertisement(asAdvertisement());
    builder.actionRule(asActionRule());
    builder.validity(asValidity());
    builder.fatigueRule(asFatigueRule());
    builder.sortRule(asSortRule());
    builder.breakCapacity(isBreakCapacity());
    builder.cancelAction(asCancelAction());
    return builder.build();
  }

  public Advertisement asAdvertisement() {
    // The id is required; a missing "id" throws NullPointerException here before any other part is
    // built.
    String id = Objects.requireNonNull(mId);
    Advertisement.Type type = isAiMe() ? Advertisement.Type.AIME : Advertisement.Type.GENERAL;
    Action action = asAction();
    Advertisement.Builder builder = Advertisement.builder();
    builder.id(id);
    builder.type(type);
    builder.action(action);
    builder.res(asRes());
    builder.themeResMap(asThemeResMap());
    return builder.build();
  }

  @NonNull
  public ActionRule asActionRule() {
    ActionRule.Type type;
    if (mButtonDisplay != null) {
      // Any unrecognised value falls into the default branch with "click", so "swipe" yields
      // CLICK; only "upstroke" and "shake" select FLICK and SHAKE.
      switch (mButtonDisplay) {
        case "click":
        default:
          type = ActionRule.Type.CLICK;
          break;
        case "upstroke":
          type = ActionRule.Type.FLICK;
          break;
        case "shake":
          type = ActionRule.Type.SHAKE;
          break;
      }
    } else {
      type = ActionRule.Type.CLICK;
    }
    // Missing button text becomes an empty hint rather than null.
    String hint = mButtonText == null ? "" : mButtonText;
    ActionRule.Builder builder = ActionRule.builder();
    builder.type(type);
    builder.hint(hint);
    return builder.build();
  }

  @Nullable
  public FatigueRule asFatigueRule() {
    FatigueRule fatigueRule;
    if (isFatigueEnabled()) {
      // When fatigueswitch is 1, fatiguedegree must be present or this throws; when the switch is
      // off the degree object is ignored even if sent.
      JsonFatigueRule json = Objects.requireNonNull(mJsonFatigueRule);
      fatigueRule = json.asFatigueRule();
    } else {
      fatigueRule = null;
    }
    return fatigueRule;
  }

  @Nullable
  public TimeBucket asValidity() {
    // Seconds become epoch millis, e.g. 1500 becomes 1500000; the LocalDateTime depends on the
    // device's default zone, so the same payload gives different wall-clock bounds in different
    // zones.
    long effectiveStartTimeMills = mStartTimeSeconds * 1000;
    long effectiveEndTimeMills = mEndTimeSeconds * 1000;
    LocalDateTime start = LocalDateTime.ofInstant(Instant.ofEpochMilli(effectiveStartTimeMills),
        ZoneId.systemDefault());
    LocalDateTime end = LocalDateTime.ofInstant(Instant.ofEpochMilli(effectiveEndTimeMills),
        ZoneId.systemDefault());
    return TimeBucket.of(start, end);
  }

  @NonNull
  public Res asRes() {
    // AiMe entries need aime_data with item_name and a material whose first value converts;
    // item_id and rec_info default to empty strings.
    if (isAiMe()) {
      JsonAiMe jsonAiMe = Objects.requireNonNull(mJsonAiMe);
      String itemId = Optional.ofNullable(jsonAiMe.itemId).orElse("");
      String prompt = Objects.requireNonNull(jsonAiMe.itemName);
      String recommendInfo = Optional.ofNullable(jsonAiMe.recommendInfo).orElse("");
      JsonMaterial material = Objects.requireNonNull(mMaterial);
      ImageRes imageRes = material.asRes().asImage();
      AiMeRes.Builder builder = AiMeRes.builder();
      builder.id(itemId);
      builder.prompt(prompt);
      builder.recommendInfo(recommendInfo);
      builder.imageRes(imageRes);
      AiMeRes res = builder.build();
      return Res.of(res);
    } else {
      // Parts are collected in fixed order: material, content text, then the module key followed
      // by its keyword (empty when searchword is absent). Content plus functionword gives three
      // parts wrapped as a MixedRes; content alone is returned directly as a single Res.
      List<Res> res = new ArrayList<>();
      if (mMaterial != null) {
        Res materialRes = mMaterial.asRes();
        res.add(materialRes);
      }
      if (mContent != null) {
        Res contentRes = Res.of(mContent);
        res.add(contentRes);
      }
      if (mModuleKey != null) {
        Res moduleRes = Res.of(mModuleKey);
        Res keywordRes = Res.of(mModuleKeyword != null ? mModuleKeyword : "");
        res.add(moduleRes);
        res.add(keywordRes);
      }
      if (res.isEmpty()) {
        // An entry with no material, content or functionword has nothing to show and is rejected.
        throw new IllegalStateException(this + " cannot parse any res.");
      } else if (res.size() == 1) {
        return res.get(0);
      } else {
        MixedRes.Builder builder = MixedRes.builder();
        for (Res r : res) {
          builder.add(r);
        }
        MixedRes mixedRes = builder.build();
        return mixedRes.asGeneric();
      }
    }
  }

  @Nullable
  public JsonMaterial getMaterial() {
    return mMaterial;
  }

  @Nullable
  public SortRule asSortRule() {
    // An absent priority gives a null sort rule; 0 is kept as a real priority.
    return mPriority == null ? null : SortRule.of(mPriority);
  }

  @NonNull
  public Action asAction() {
    Action action;
    // A missing action_type is treated as "1", the browser action, so "link" is then required.
    // Style "3" marks the action dark for either kind.
    String actionType = mActionType != null ? mActionType : "1";
    boolean isDark = "3".equals(mStyle);
    switch (actionType) {
      case "1":
        JsonBrowserAction jsonBrowserAction = Objects.requireNonNull(mJsonBrowserAction);
        BrowserAction browserAction = jsonBrowserAction.asBrowserAction();
        action = Action.of(browserAction, isDark);
        break;
      case "2":
        JsonSchemeAction jsonSchemeAction = Objects.requireNonNull(mJsonSchemeAction);
        SchemeAction schemeAction = jsonSchemeAction.asSchemeAction();
        action = Action.of(schemeAction, isDark);
        break;
      default:
        throw new IllegalStateException("Unknown action type:" + actionType);

    }
    return action;
  }

  @NonNull
  public Map<Theme, Res> asThemeResMap() {
    Map<Theme, Res> map;
    // Without material the map is empty; with material both its keys and values lists must be
    // present and of equal size.
    if (mMaterial != null) {
      map = mMaterial.asThemeResMap();
    } else {
      map = Collections.emptyMap();
    }
    return map;
  }
}
