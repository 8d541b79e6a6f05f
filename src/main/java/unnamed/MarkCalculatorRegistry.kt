/*
 * Module-wide registry of indicator providers, custom indicators, trade indicators and mark
 * calculators. Each is a mutable map preloaded with defaults and exposed to callers through
 * read-only copies.
 */
package unnamed

/**
 * 各个策略的注册
 *
 */
// 设计意图：指标/算法注册中心：把技术类、交易类指标与图形标记计算器注册为可扩展表。
object MarkCalculatorRegistry {
  internal val indicators = mutableMapOf<String, TechQuery>(
    "vol" to HistogramDataProvider(),
    "money_vol" to MoneyVolumeIndicatorProvider()
  )
  /**
   * toMap returns a copy, so callers cannot change the registry, and a copy taken earlier does not
   * see later registrations.
   */
  fun getIndicators() = indicators.toMap()

  // 实现扩展
  internal val customIndicators = mutableMapOf<String, TechDetailListener>()

  fun getCustomIndicators() = customIndicators.toMap()

  //交易相关的一些算子
  internal val tradeIndicators = mutableMapOf<String, TradeIndicator>(
    "VOL" to KlineTechFilter(),
    "TURNOVER" to TurnoverIndicator()
  )

  // 图形算子注册表：按图形类型与标记名索引。
  internal val markCalculators = mutableMapOf<MarkName, StockEventMark>(
    MarkName("timeshare", "Magic nine turns") to MagicNineTurnsIndicator(),
    MarkName("kline", "Magic nine turns") to MagicNineTurnsIndicator(),
  )

  fun getTradeIndicators() = tradeIndicators.toMap()

  fun getMarkCalculators() = markCalculators.toMap()

  /**
   * A MarkName already present is replaced, not added alongside.
   */
  fun registerMarkCalculator(markName: MarkName, calculator: StockEventMark) {
    markCalculators[markName] = calculator
  }

}
