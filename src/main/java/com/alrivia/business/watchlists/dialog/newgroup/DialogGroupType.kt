package com.alrivia.business.watchlists.dialog.newgroup

/**
 * 自选股分组的分类。
 */
enum class DialogGroupType {

  /** 股票自选股。 */
  STOCK,

  /** 加密自选股。 */
  CRYPTO,

  /** 未知的自选股分组。 */
  UNKNOWN
}
