/*
 * Integer codes for the subscription tiers: none, plus and pro.
 */
package com.alrivia.business.subscription.model;

public interface VipTypeConstant {
  int VIP_NO = 0;
  int VIP_PLUS = 1;
  int VIP_PRO = 2;
}
