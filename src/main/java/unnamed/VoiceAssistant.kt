/*
 * Global entry point that stores SDK configs, initialises local storage and speech recognition,
 * and forwards debug-log and view-factory settings.
 */
package unnamed

import android.content.Context

object VoiceAssistant {
    private var configs: AppSdkProvider? = null

    /**
     * Throws until init has stored the configs.
     */
    fun getConfigs(): AppSdkProvider =
            configs ?: throw IllegalStateException("VoiceAssistantSDK is not initialized!")

    fun init(context: Context, configs: AppSdkProvider) {
        val applicationContext = context.applicationContext
        this.configs = configs
        LocalStorage.initialize(applicationContext)
        // The recognition SDK and the engine each start only when their config is present; they
        // receive the passed context, not the application context.
        configs.getDefaultInitConfig()?.let {
            RecognizeManager.initRecognizeSdk(context, it.appId, it.appKey)
        }
        configs.getInitConfig()?.let {
            RecognizeManager.initEngine(context, it.appId, it.appKey)
        }
    }

    fun setEnabled(isEnable: Boolean) {
        VoiceAssistantLogger.enableDebugLog(isEnable)
    }

    fun setFactory(factory: RecognitionViewFactory) {
        RecognizeManager.callback = factory
    }
}
