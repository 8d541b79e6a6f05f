/*
 * Turns a command parameter into a report model. A SceneActionEvent becomes a TrackInfoDetailModel
 * filled with user, app version, platform and sequence data. An EventScene becomes a
 * DawnInfoDetailModel of its event name and params, and any other type throws. Each buildModel
 * call looks up the processor for the scene and refreshes the stored system UDID from its
 * application.
 */
package unnamed

import android.os.Build
import com.zenvivo.android.b2c.appinfoprovider.AppInfoProvider
import com.zenvivo.hxcbas.net.model.req.DawnInfoDetailModel
import com.zenvivo.hxcbas.net.model.req.TrackInfoDetailModel

object TrackInfoBuilder {
    private var systemUdid: String = ""

    private fun buildPrefixedKey(str: String, cache: ColumnConfig2, isPrefixAdded: Boolean): String {
        // An empty id stays empty even when prefixing is on. Otherwise, with unit "cn" and id
        // "42", the result is "cn_42".
        return when {
            str == "" -> ""
            isPrefixAdded -> cache.unit + "_" + str
            else -> str
        }
    }

    /**
     * The processor lookup and UDID refresh run before the type check, so an unsupported type
     * still triggers them before the exception.
     */
    fun buildModel(paramModel: CommandParam, cache: ColumnConfig2, seqId: Int): Any {
        val processorParam =
            ProcessorRegistry.getProcessor(paramModel.scene).mCbasConfig
        systemUdid = AppInfoProvider.getInstance().getSystemUDID(processorParam.application)
        return when (paramModel) {
            is SceneActionEvent -> buildTrackInfo(paramModel, cache, processorParam, seqId)
            is EventScene -> buildDawnInfo(paramModel)
            else -> throw IllegalArgumentException("Invalid paramModel type")
        }
    }

    private fun buildDawnInfo(paramModel: EventScene) = DawnInfoDetailModel(
        endpoint = paramModel.eventName,
        payload = paramModel.params,
    )

    private fun buildTrackInfo(
        paramModel: SceneActionEvent,
        cache: ColumnConfig2,
        processorParam: InitConfig,
        seqId: Int,
    ) = TrackInfoDetailModel(
        uid = cache.userId,
        time = paramModel.timestamp,
        oid = buildPrefixedKey(paramModel.oid, cache, paramModel.addPrefix),
        action = paramModel.action.value,
        appVer = AppInfoUtil.getVersionName(processorParam.application),
        platform = "android",
        platformVer = Build.VERSION.RELEASE,
        logVer = "1.2.1",
        logmap = paramModel.logMap,
        deviceId = buildPrefixedKey(paramModel.deviceId, cache, paramModel.addPrefix),
        coldStartId = buildPrefixedKey(paramModel.sessionId, cache, paramModel.addPrefix),
        seqId = seqId,
    )
}
