// Plain stand-in for the speech synthesis engine SDK's entry point, under the name RecognizeManager
// calls it by: the engine and its synthesis service are not available here. init checks its
// arguments as RecognizeSdk.init does and keeps the app's credentials; it starts no engine.
package unnamed

import android.content.Context

object SpeechEngineSdk {
    private var appId = ""
    private var appKey = ""

    @JvmStatic
    fun init(context: Context?, appId: String, appKey: String) {
        requireNotNull(context) { "context must not be null" }
        this.appId = appId
        this.appKey = appKey
    }
}
