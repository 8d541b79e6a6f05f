/*
 * Collects app and device details into a BaseInfoBean, stores an encoded JSON copy, and posts an
 * upload to the EventBus3 handler. The encoded copy lives in a singleton field. Until init sets
 * it, getEncryptedBaseInfo returns an empty string.
 */
package unnamed

import android.app.Application
import com.evtanix.android.monitor.baseinfo.BaseInfoUploadRequest
import com.evtanix.android.monitor.baseinfo.bean.BaseInfoBean
import com.evtanix.android.monitor.baseinfo.bean.RequestParamBean

object BaseInfoUploader {
    private var application: Application? = null
    private var encryptedBaseInfo: String? = null

    fun init(appId: String, application: Application, appConfig: AppConfig) {
        BaseInfoUploader.application = application
        val version = appConfig.version
        // Falls back to the package's version name when the config's version is null or empty.
        val appVersion = if (version.isNullOrEmpty()) {
            DeviceInfo3.getAppVersion(application)
        } else version
        val baseInfoBean = BaseInfoBean()
        baseInfoBean.setAppId(appId)
        baseInfoBean.setSdkVersion("1.2.2")
        baseInfoBean.setPackageName(application.packageName)
        baseInfoBean.setAppVersion(appVersion)
        baseInfoBean.setDeviceOS("Android")
        baseInfoBean.setDeviceModel(DeviceInfo3.getDeviceModel())
        baseInfoBean.setDeviceVersion(DeviceInfo3.getOsVersion())
        val publicKeyId: String = AppKeys.getInstance().getAppSecret()
        val publicKey: String = AppKeys.getInstance().getPublicKey()
        // The encoded copy is stored before the post, so the deferred sendUploadRequest can read
        // it through getEncryptedBaseInfo. Each later init call overwrites it.
        encryptedBaseInfo = EncodeUtils.encode(GsonUtil3.toJson(baseInfoBean))
        // The upload runs later on the handler, so init returns before any request is built or
        // sent.
        EventBus3.getHandler().post {
            sendUploadRequest(
                appId,
                appConfig,
                baseInfoBean,
                publicKeyId,
                publicKey
            )
        }
    }

    /**
     * Builds the request body from the ids, the keys, the config uuid, the bean's plain JSON and
     * the stored encoded copy, then sends it.
     */
    private fun sendUploadRequest(
        appId: String,
        appConfig: AppConfig,
        baseInfo: BaseInfoBean,
        pubicKeyId: String,
        pubicKey: String
    ) {
        val bean = RequestParamBean()
        bean.setAppId(appId)
        bean.setKeyId(pubicKeyId)
        bean.setPublicKey(pubicKey)
        bean.setUuid(appConfig.uuid)
        bean.setBaseInfo(GsonUtil3.toJson(baseInfo))
        bean.setMd5(getEncryptedBaseInfo())
        val request = BaseInfoUploadRequest(bean)
        request.sendBaseInfo()
    }

    fun getEncryptedBaseInfo(): String? {
        // This never returns null despite the nullable type: before init it gives "".
        return if (encryptedBaseInfo != null) encryptedBaseInfo else ""
    }
}
