/*
 * Builds snapshot requests for one security from a StockRequest. It supplies a fixed list of
 * default field ids and uses the snapshot adapter from ApiRegistry. The normal builder sends the
 * chosen data and extend fields. The empty-fields builder sends no data fields and no extend
 * fields.
 */
package unnamed

import unnamed.HXRequestBuilderBase.BaseRequestBuilder

/**
 * 快照数据请求
 *
 * @param req 请求参数
 */
class IndicatorRequest(req: StockRequest) : BaseRequest(req) {

    override fun defaultFields(): List<String> {
        // setOf keeps first-seen order and drops repeats before the ids are turned into a list.
        return setOf(
            "1", "7", "8", "9", "10", "13", "55", "199112", "264648",
            "461256", "6", "12", "14", "15", "18", "19", "49", "54", "3153", "2942", "2946", "3541450", "1771976",
            "1968584", "3475914", "199427", "134071"
        ).toList()
    }

    override fun createAdapter(): DelegatingRequestAdapter<*, *> {
        return ApiRegistry.snapshotAdapter()
    }

    override fun createQueryBuilder(): BaseRequestBuilder<*> {
        // When includeExtended is set and dataFields is empty, field "1" is sent in place of the
        // empty list; a missing limit falls back to 3.
        return SnapshotRequest.Builder()
            .withSecurity(this.request.toSecurity())
            .withNeedOrderBook(this.request.includeExtended)
            .withDataFields(if (this.request.includeExtended && dataFields.isEmpty()) listOf("1") else dataFields)
            .withExtendFields(this.request.extendFields.map {
                ExtendField2(it.dataField, it.timePeriod)
            })
            .withLang(this.request.language)
            .withOpenType(this.request.toOpenType())
            .withTradeClass(this.request.toTradeClass())
            .setRequestMarkMetrics(this.request.descending)
            .setPushLevel(this.request.limit ?: 3)
    }

    override fun createEmptyFieldsQueryBuilder(): BaseRequestBuilder<*> {
        return SnapshotRequest.Builder()
            .withSecurity(this.request.toSecurity())
            .withOpenType(this.request.toOpenType())
            .withDataFields(listOf())
            .withTradeClass(this.request.toTradeClass())
            .withLang(this.request.language)
            .withNeedOrderBook(this.request.includeExtended)
            .setRequestMarkMetrics(this.request.descending)
            .setPushLevel(this.request.limit ?: 3)
    }

}
