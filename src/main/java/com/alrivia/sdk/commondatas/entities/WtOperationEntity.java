/*
 * Describes one entry in an account's list of trading operations (buy, sell, fund transfer, order
 * history, events, contests, add position) and builds those entries from an account.
 * buildOperateList picks which type codes an account gets, and buildOperateEntity turns each code
 * into an entity. The private helpers map that code to an icon resource, a label read from the
 * current activity and a tracking code. Buy and sell entries also carry a frame id and an EQParam
 * holding the action and the account. The others carry at most an H5 URL or a demo flag. Without a
 * current activity from MiddlewareProxy, buildOperateEntity returns null.
 */
package com.alrivia.sdk.commondatas.entities;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alrivia.business.common.managers.TradeActionDataManager;
import com.alrivia.business.common.managers.UrlManager;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger18;
import unnamed.StockColorHelper;

public class WtOperationEntity {

  /**
   * Type codes 1 to 7 are the switch keys shared by buildOperateEntity and the three private
   * lookup helpers; any other value falls to each helper's default.
   */
  public static final int TYPE_SELL = 1; //卖出

  public static final int TYPE_BUY = 2; //买入

  public static final int TYPE_TRANSFER = 3; //划转

  public static final int TYPE_HISTORY_ORDER = 4; //历史委托

  public static final int TYPE_EVENTS = 5; //公司事件

  public static final int TYPE_ALL_COMPETITION = 6; //总赛事

  public static final int TYPE_ADD_POSITION = 7; //补仓


  private int type; //交易类型 1卖出，2买入，3划转，4历史委托，5公司事件

  /**
   * Final and fixed at construction; buy and sell entities also put this same account into their
   * EQParam under "KEY_USER_ACCOUNT".
   */
  private final BaseUserAccount userAccount; //用户信息

  private int imgRes; //图标

  private String name;  //名称

  /**
   * Set only for buy and sell entries; every other type leaves it null.
   */
  private EQParam eqParam; //跳转参数

  /**
   * Set only for order-history entries, copied from the account's demo flag.
   */
  private boolean marketSim;//是否模拟

  public boolean showIndicator = false; //是否显示指示标记

  /**
   * Public tracking code set only for buy and sell entries; it is separate from cbas, which every
   * built entity gets.
   */
  public String newCbas; //行为代码

  private int level;

  private String module;

  private String funcCode;

  private String h5Url; //H5地址

  /**
   * Set to 11929 for both buy and sell; other entries leave it 0.
   */
  private int frameId; //跳转页面id

  private String cbas; //用于埋点

  private String imgUrl;

  private boolean showNews; //是否显示：圆点,new ...

  public boolean isShowNews() {
    return showNews;
  }

  public void setShowNews(boolean showNews) {
    this.showNews = showNews;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public String getCbas() {
    // Never returns null: an unset code reads as the empty string.
    return cbas == null ? "" : cbas;
  }

  public void setCbas(String cbas) {
    this.cbas = cbas;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public String getModule() {
    return module;
  }

  public void setModule(String module) {
    this.module = module;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getImgRes() {
    return imgRes;
  }

  public void setImgRes(int imgRes) {
    this.imgRes = imgRes;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getH5Url() {
    return h5Url;
  }

  public void setH5Url(String h5Url) {
    this.h5Url = h5Url;
  }

  public int getFrameId() {
    return frameId;
  }

  public void setFrameId(int frameId) {
    this.frameId = frameId;
  }

  public String getFuncCode() {
    return funcCode;
  }

  public void setFuncCode(String funcCode) {
    this.funcCode = funcCode;
  }

  public EQParam getEqParam() {
    return eqParam;
  }

  public void setEqParam(EQParam eqParam) {
    this.eqParam = eqParam;
  }

  public boolean isMarketSim() {
    return marketSim;
  }

  public void setMarketSim(boolean marketSim) {
    this.marketSim = marketSim;
  }

  /**
   * userAccount is marked non-null; the other fields keep Java defaults until set, such as frameId
   * 0 and eqParam null.
   */
  public WtOperationEntity(int type, int imgRes, String name,
      @NonNull BaseUserAccount userAccount) {
    this.type = type;
    this.imgRes = imgRes;
    this.name = name;
    this.userAccount = userAccount;
  }

  public BaseUserAccount getUserAccount() {
    return userAccount;
  }

  /**
   * 构建 操作实体
   *
   * @param type 操作类型，买入=2，卖出=1
   * @param userAccount 账户类
   * @return 交易功能实体
   */
  public static WtOperationEntity buildOperateEntity(int type,
      BaseUserAccount userAccount) {

    Logger18 logger = Logger18.ofDefault();

    Activity activity = MiddlewareProxy.getCurrentActivity();
    // Returns null when either the account or the current activity is missing; buildOperateList
    // adds results without checking, so its list can then hold nulls.
    if (userAccount == null || activity == null) {
      logger.d("WtOperationEntity", "build operate entity: param is illegal");
      return null;
    }

    // The icon depends on the demo flag and, for demo buy and sell, on the colour mode; an unknown
    // type gets the sell icon.
    int iconRes = getOperateIconRes(type, userAccount);
    // The label is read through the current activity again; an unknown type yields the empty
    // string.
    String name = getOperateName(type);

    // Every entity starts with type TYPE_BUY; only the cases below that call setType replace it,
    // so buy, sell and unknown codes keep 2.
    WtOperationEntity entity = new WtOperationEntity(TYPE_BUY, iconRes, name, userAccount);
    entity.setCbas(getOperateCbas(type));

    // Built for every type but attached only in the buy and sell cases.
    EQParam eqParam = new EQParam(18, 0);

    // Buy and sell share frame id and EQParam shape and differ only in the ACTION_TYPE value and
    // newCbas.
    switch (type) {
      case TYPE_BUY:
        entity.setFrameId(11929);
        entity.newCbas = "mob_trade_sumAsset_buy";
        eqParam.putExtraKeyValue("ACTION_TYPE", TradeActionDataManager.ActionType.BUY);
        eqParam.putExtraKeyValue("KEY_USER_ACCOUNT", userAccount);
        entity.setEqParam(eqParam);
        break;
      case TYPE_SELL:
        entity.setFrameId(11929);
        entity.newCbas = "mob_trade_sumAsset_sell";
        eqParam.putExtraKeyValue("ACTION_TYPE", TradeActionDataManager.ActionType.SELL);
        eqParam.putExtraKeyValue("KEY_USER_ACCOUNT", userAccount);
        entity.setEqParam(eqParam);
        break;
      case TYPE_TRANSFER:
        entity.setType(TYPE_TRANSFER);
        break;
      case TYPE_HISTORY_ORDER:
        entity.setType(TYPE_HISTORY_ORDER);
        // Records whether the account is a demo account, read back through isMarketSim.
        entity.setMarketSim(userAccount.isDemo());
        break;
      case TYPE_EVENTS:
        entity.setType(TYPE_EVENTS);
        break;
      case TYPE_ALL_COMPETITION:
        entity.setType(TYPE_SELL);
        // The contests entry carries a web address that UrlManager resolves under the key
        // "contests_html".
        entity.setH5Url(UrlManager.getInstance().getUrl("contests_html"));
        break;
      case TYPE_ADD_POSITION:
        entity.setType(TYPE_ADD_POSITION);
        break;
      default:
        // An unknown type is only logged: the entity is still returned, with type 2, an empty name
        // and cbas, and the fallback sell icon.
        logger.d("WtOperationEntity", "build operate entity: unknown type: " + type);
        break;
    }

    return entity;
  }

  /**
   * Returns a new list in a fixed order, and a null account gives an empty list. The branches are
   * checked in order, so a tradable account gets add-position and events even if it is also a demo
   * account.
   */
  public static List<WtOperationEntity> buildOperateList(BaseUserAccount userAccount) {
    if (userAccount == null) {
      return new ArrayList<>();
    }
    List<WtOperationEntity> operationList = new ArrayList<>();
    if (userAccount.isTradable()) {
      WtOperationEntity operationEntity7 = buildOperateEntity(TYPE_ADD_POSITION, userAccount);
      WtOperationEntity operationEntity5 = buildOperateEntity(TYPE_EVENTS, userAccount);
      operationList.add(operationEntity7);
      operationList.add(operationEntity5);
    } else if (userAccount.isDemo()) {
      WtOperationEntity operationEntity2 = buildOperateEntity(TYPE_BUY, userAccount);
      WtOperationEntity operationEntity1 = buildOperateEntity(TYPE_SELL, userAccount);
      WtOperationEntity operationEntity4 = buildOperateEntity(TYPE_HISTORY_ORDER, userAccount);
      WtOperationEntity operationEntity6 = buildOperateEntity(TYPE_ALL_COMPETITION, userAccount);
      operationList.add(operationEntity2);
      operationList.add(operationEntity1);
      operationList.add(operationEntity4);
      operationList.add(operationEntity6);
    } else {
      // For other accounts, only the user name "90026" adds fund transfer, placed between sell and
      // history; every other name gets buy, sell, history and events.
      if (!"90026".equals(userAccount.getUserName())) {
        WtOperationEntity operationEntity2 = buildOperateEntity(TYPE_BUY, userAccount);
        WtOperationEntity operationEntity1 = buildOperateEntity(TYPE_SELL, userAccount);
        WtOperationEntity operationEntity4 = buildOperateEntity(TYPE_HISTORY_ORDER, userAccount);
        WtOperationEntity operationEntity5 = buildOperateEntity(TYPE_EVENTS, userAccount);
        operationList.add(operationEntity2);
        operationList.add(operationEntity1);
        operationList.add(operationEntity4);
        operationList.add(operationEntity5);
      } else {
        WtOperationEntity operationEntity2 = buildOperateEntity(TYPE_BUY, userAccount);
        WtOperationEntity operationEntity1 = buildOperateEntity(TYPE_SELL, userAccount);
        WtOperationEntity operationEntity3 = buildOperateEntity(TYPE_TRANSFER, userAccount);
        WtOperationEntity operationEntity4 = buildOperateEntity(TYPE_HISTORY_ORDER, userAccount);
        WtOperationEntity operationEntity5 = buildOperateEntity(TYPE_EVENTS, userAccount);
        operationList.add(operationEntity2);
        operationList.add(operationEntity1);
        operationList.add(operationEntity3);
        operationList.add(operationEntity4);
        operationList.add(operationEntity5);
      }
    }
    return operationList;
  }

  /**
   * 获取 操作图标资源
   *
   * @param type 当前交易类型
   * @param account 账户信息
   * @return 返回交易图标id
   */
  private static int getOperateIconRes(int type, BaseUserAccount account) {
    int iconRes;
    // The account must be non-null here; buildOperateEntity checks that before calling.
    boolean isDemo = account.isDemo();
    // Only demo buy and sell icons depend on the colour mode. Green-up picks the variant without the
    // "_red" suffix.
    boolean isGreenUp = StockColorHelper.getInstance().isGreenUpMode();
    switch (type) {

      case TYPE_BUY:
        if (isDemo) {
          if (isGreenUp) {
            iconRes = R.drawable.icon_lh_buy_paper;
          } else {
            iconRes = R.drawable.icon_lh_buy_paper_red;
          }
        } else {
          iconRes = R.drawable.icon_lh_buy;
        }
        break;
      case TYPE_SELL:
        if (isDemo) {
          if (isGreenUp) {
            iconRes = R.drawable.icon_lh_sell_paper;
          } else {
            iconRes = R.drawable.icon_lh_sell_paper_red;
          }
        } else {
          iconRes = com.alrivia.business.R.drawable.icon_lh_sell;
        }
        break;

      // Transfer and history pick a demo or live icon; events, contests and add position use one
      // icon regardless of account.
      case TYPE_TRANSFER:
        if (isDemo) {
          iconRes = R.drawable.icon_lh_capital_access;
        } else {
          iconRes = R.drawable.icon_lh_capital_access2;
        }
        break;

      case TYPE_HISTORY_ORDER:
        if (isDemo) {
          iconRes = R.drawable.icon_lh_my_bill_paper;
        } else {
          iconRes = R.drawable.icon_lh_my_bill;
        }
        break;

      case TYPE_EVENTS:
        iconRes = R.drawable.icon_lh_reminder;
        break;

      case TYPE_ALL_COMPETITION:
        iconRes = R.drawable.icon_lh_my_bill_contests;
        break;

      case TYPE_ADD_POSITION:
        iconRes = R.drawable.icon_manual_add_position;
        break;

      // Unknown types fall back to the live sell icon from the business module resources.
      default:
        iconRes = com.alrivia.business.R.drawable.icon_lh_sell;
        break;
    }
    return iconRes;
  }

  /**
   * 获取 操作名称
   *
   * @param type 当前交易类型
   * @return 返回交易名称
   */
  private static String getOperateName(int type) {
    String name = "";
    // Fetches the current activity again instead of taking one as a parameter; a null result gives
    // the empty name.
    Context context = MiddlewareProxy.getCurrentActivity();
    if (context == null) {
      Logger18.ofDefault().d("", "get operate name, but context is null");
      return name;
    }

    // No default case: an unlisted type leaves the name empty.
    switch (type) {
      case TYPE_BUY:
        name = context.getString(R.string.lh_buy);
        break;
      case TYPE_SELL:
        name = context.getString(R.string.lh_sell);
        break;
      case TYPE_TRANSFER:
        name = context.getString(R.string.lh_fund_transfer);
        break;
      case TYPE_HISTORY_ORDER:
        name = context.getString(R.string.lh_transaction_query);
        break;
      case TYPE_EVENTS:
        name = context.getString(com.alrivia.business.R.string.alrivia_portfolio_events);
        break;
      case TYPE_ALL_COMPETITION:
        name = context.getString(R.string.lh_contests_query);
        break;
      case TYPE_ADD_POSITION:
        name = context.getString(R.string.contentdes_selfsetting_add);
        break;
    }

    return name;
  }

  /**
   * 获取操作cbas
   *
   * @param type 当前操作类型
   * @return cbas代码
   */
  private static String getOperateCbas(int type) {
    // Starts empty so that an unlisted type returns the empty string, never null.
    String cbas = "";

    switch (type) {
      case TYPE_BUY:
        cbas = ".asset.buy";
        break;
      case TYPE_SELL:
        cbas = ".asset.sell";
        break;
      case TYPE_TRANSFER:
        cbas = ".asset.moneytransfer";
        break;
      case TYPE_HISTORY_ORDER:
        cbas = ".asset.orderquery";
        break;
      case TYPE_EVENTS:
        cbas = ".asset.events";
        break;
      case TYPE_ALL_COMPETITION:
        cbas = ".asset.maincontests";
        break;
      case TYPE_ADD_POSITION:
        cbas = ".asset.addposition";
        break;
    }

    return cbas;
  }
}
