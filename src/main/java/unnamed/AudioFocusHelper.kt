/*
 * Wraps the system AudioManager to request and release transient music-stream focus for the
 * listener stored in focusListener. Instances come only from fromContext; set focusListener before
 * requestFocus and keep it until abandonFocus.
 */
package unnamed

import android.content.Context
import android.media.AudioManager

internal class AudioFocusHelper private constructor(val audioManager: AudioManager) {
  var focusListener: AudioManager.OnAudioFocusChangeListener? = null

  fun abandonFocus() {
    audioManager.abandonAudioFocus(focusListener)
  }

  fun requestFocus() {
    // With no listener set, no focus request is made.
    val focusListener = focusListener ?: return
    audioManager.requestAudioFocus(
      focusListener, AudioManager.STREAM_MUSIC,
      AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
    )
  }

  companion object {
    fun fromContext(context: Context): AudioFocusHelper? {
      val audioManager = context.getSystemService(Context.AUDIO_SERVICE)
        as? AudioManager
      if (audioManager != null) {
        return AudioFocusHelper(audioManager)
      }
      return null
    }
  }
}
