/*
 * Keeps one TechChartController per stock, keyed by market code, and routes incoming time-share
 * data to it. updateTimeshare is the only place a controller is created and stored.
 * appendTimeShares and replaceTimeShares silently skip stocks that have no controller, so
 * updateTimeshare must run for a stock before its data is accepted. getStocksToSync checks pushed
 * states against the stored controllers, getTimeShares collects each controller's data, and
 * removeStocks and clear drop entries.
 */
package unnamed

/**
     * 管理开启了分时订阅的股票的分时状态
     */
    class TimeShareManager {

        /**
         * LinkedHashMap keeps the order in which stocks were first added, so getTimeShares returns
         * data in that order; putting an existing key again does not move it.
         */
        private val stockStates: MutableMap<String, TechChartController> =
            LinkedHashMap<String, TechChartController>()

        /**
         * 追加分时数据
         *
         * @param timeShares 新的分时数据
         */
        fun appendTimeShares(timeShares: List<TimeshareData>) {
            for (timeShare in timeShares) {
                val controller =
                    stockStates[timeShare.getStockModel().getMarketCode()]
                // Data for a stock without a controller is dropped, not buffered.
                if (controller == null) {
                    continue
                }
                controller.submitTechData(timeShare)
            }
        }

        /**
         * 替换分时数据，对于Level2而言需要进行集合汇总，所以此时一般不能采用追加
         *
         * @param timeShares 新的分时数据
         */
        fun replaceTimeShares(timeShares: List<TimeshareData>) {
            for (timeShare in timeShares) {
                val controller =
                    stockStates[timeShare.getStockModel().getMarketCode()]
                if (controller == null) {
                    continue
                }
                // Goes to the pushed-data path instead of submitTechData, matching the replace behaviour this method
                // describes.
                controller.appendPreviousData(timeShare)
            }
        }

        /**
         * 清空
         */
        fun clear() {
            stockStates.clear()
        }

        /**
         * 获取分时Push的数据，该数据只筛选出状态异常的而已
         *
         * @return 返回需要同步的股票列表
         */
        fun getStocksToSync(
            pushDatas: List<CodeStateEntity>,
            req: StockRequest
        ): MutableList<StockModel> {
            // Sized to the push count, which is the upper bound on matches.
            val stockModels: MutableList<StockModel> =
                ArrayList<StockModel>(pushDatas.count())
            // A stock is kept only when all of these hold: it has a controller, its stored trade
            // date differs from the pushed tradeDate, and the pushed tradeClass equals the
            // request's sessionType. A push for an untracked stock is skipped even if its date
            // changed.
            pushDatas.stream().filter { fp: CodeStateEntity ->
                val state =
                    stockStates[fp.stockModel.getMarketCode()]
                state != null && !state.isSameTradeDate(fp.tradeDate) && fp.tradeClass == req.sessionType
            }.forEach { entity: CodeStateEntity -> stockModels.add(entity.stockModel) }
            return stockModels
        }

        /**
         * 获取分时缓存
         *
         * @return
         */
        fun getTimeShares(): MutableList<TimeshareData> {
            val result: MutableList<TimeshareData> =
                ArrayList<TimeshareData>(stockStates.values.count())
            for (machine in stockStates.values) {
                result.add(machine.data)
            }
            return result
        }

        /**
         * 删除指定股票列表的缓存状态机数据，包含分时数据
         *
         * @param stockModelList 指定需要删除的股票列表
         */
        fun removeStocks(stockModelList: List<StockModel>) {
            for (stockModel in stockModelList) {
                // Removing a market code that is not in the map has no effect.
                stockStates.remove(stockModel.getMarketCode())
            }
        }

        /**
         * 刷新指定的分时数据
         *
         * @param stockModel    股票信息
         * @param tradeDate     交易日
         * @param axis          开市时间范围
         * @param preClosePrice 昨收数据
         * @param isMarketOpen  是否开市
         */
        fun updateTimeshare(
            stockModel: StockModel,
            tradeDate: Int,
            axis: List<TimeRange2>,
            preClosePrice: Double?,
            isMarketOpen: Boolean
        ) {
            // Reuses the stored controller if there is one; otherwise it builds a new one from a
            // fresh StockRequest for this stock.
            var controller: TechChartController? =
                stockModel.run { stockStates[getMarketCode()] }
            if (controller == null) {
                controller = TechChartController(StockRequest(stockModel))
            }
            // Runs for both new and existing controllers, with the axis list copied into an array.
            controller.refreshData(
                tradeDate,
                axis.toTypedArray(),
                preClosePrice,
                isMarketOpen
            )
            // Stores the controller after refreshing; for an existing key this writes the same
            // controller back and keeps its map position.
            stockStates.put(stockModel.getMarketCode(), controller)
        }
    }
