/*
 * Builds the shared header text for a quote TCP request by filling a fixed "[frame]" template,
 * with CRLF line breaks, from an account, a frame id and a request type. A null account yields an
 * empty string.
 */
package com.alrivia.business.common.utils;

import com.landevex.entities.BaseUserAccount;

import unnamed.Logger18;

/**
 * 行情tcp参数值获取工具类。
 *
 */
public class LhTcpParamsUtils {
  /** 用户相关信息格式化。 */
  private static final String PARAM_FORMAT_PATTERN =
      "[frame]\r\n"
          + "id=%1$s\r\n"
          + "pageList=%2$s\r\n"
          + "reqPage=%3$s\r\n"
          + "reqPageCount=1\r\n"
          + "qsid=%5$s\r\n"
          + "wtaccount=%4$s\r\n"
          + "wttype=1\r\n";

  private LhTcpParamsUtils() {}

  /**
   * 获取tcp请求公共参数信息。
   *
   * @param baseUserAccount 资金账户。
   * @param frameId 界面id。
   * @param requestType 请求id。
   * @return 格式化后的参数值，账户为空时返回空串。
   */
  public static String getCommonParams(
      final BaseUserAccount baseUserAccount, final String frameId, final String requestType) {
    // requestType fills both pageList and reqPage. Argument 4, the account type, goes to wtaccount
    // and argument 5, the user name, to qsid. For example, frameId "2201" and type "1234" give
    // "id=2201", "pageList=1234" and "reqPage=1234".
    String params = "";
    if (baseUserAccount != null) {
      params =
          String.format(
              PARAM_FORMAT_PATTERN,
              frameId,
              requestType,
              requestType,
              baseUserAccount.getAccountType(),
              baseUserAccount.getUserName());
    }
    Logger18.ofDefault().d("TCPRequest", "common params = " + params);
    return params;
  }
}
