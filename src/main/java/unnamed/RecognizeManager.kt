/*
 * Holds shared credentials and init flags for the recognition SDK and the speech engine;
 * initEngine also creates the synthesizer manager that release shuts down.
 */
package unnamed

import android.content.Context
import com.zenvivo.recognize.library.RecognizeSdk

object RecognizeManager {
  var appId = ""
  var appKey = ""
  var isRecognizeInited = false
    private set
  var isEngineInited = false
    private set
  var callback: RecognitionViewFactory? = null
  var recognizer: SpeechSynthesizerManager? =  null
    private set

  /**
   * Does nothing before initEngine has run; recognizer keeps its reference after shutdown.
   */
  fun release() {
    recognizer?.shutdown()
  }

  fun initRecognizeSdk(context: Context, appId: String, appKey: String) {
    RecognizeSdk.init(context, appId, appKey)
    this.isRecognizeInited = true
  }

  fun initEngine(context: Context, appId: String, appKey: String) {
    SpeechEngineSdk.init(context, appId, appKey)
    this.isEngineInited = true

    recognizer =  SpeechSynthesizerManager(context.applicationContext)
  }
}
