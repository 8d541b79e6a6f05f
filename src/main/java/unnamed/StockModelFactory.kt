/*
 * Static factory, exposed to Java through JvmStatic, that wraps a StockModel in one of several
 * service builders; each method only constructs the builder and returns it for the caller to
 * configure. The timeshare builder gets a StockModel with empty code and market, for which isEmpty
 * returns true.
 */
package unnamed

object StockModelFactory {

    @JvmStatic
    fun createKlineServiceBuilder(stockModel: StockModel): KlineServiceWrapper.KlineServiceBuilder {
        return KlineServiceWrapper.KlineServiceBuilder(stockModel)
    }

    @JvmStatic
    fun createBusinessServiceBuilder(stockModel: StockModel): BusinessServiceWrapper.Builder {
        return BusinessServiceWrapper.Builder(stockModel)
    }

    @JvmStatic
    fun createTechDataServiceBuilder(stockModel: StockModel): TechDataServiceWrapper.Builder {
        return TechDataServiceWrapper.Builder(stockModel)
    }

    @JvmStatic
    fun createDelegatingBusinessServiceBuilder(stockModel: StockModel): DelegatingBusinessService.Builder {
        return DelegatingBusinessService.Builder(stockModel)
    }

    /**
     * 使用空的StockModel创建Builder
     */
    @JvmStatic
    fun createEmptyTimeshareBusinessBuilder(): TimeshareBusinessAdapter.Builder {
        return TimeshareBusinessAdapter.Builder(StockModel("", ""))
    }
}
