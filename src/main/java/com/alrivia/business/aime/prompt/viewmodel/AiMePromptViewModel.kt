/*
 * Holds the shared UI state of the prompt screen: the scene, the avatar flag, the current prompt
 * group, and whether the user is scrolling or long-pressing. Setting promptGroup, isScrolling or
 * isAnyLongPress also pushes the value into LiveData. The scrolling and long-press streams feed a
 * MediatorLiveData that combines them into one focus flag. Focus changes go through a main-looper
 * handler: a gain applies on the next loop pass and a loss only after 500 ms. Observers see the
 * result through liveFocused.
 */
package com.alrivia.business.aime.prompt.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.idea.PromptGroup
import com.alrivia.business.aime.prompt.AiMePromptFragment
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.voiceassistant.model.VoiceAssistantScene
import java.time.Duration

@MainThread
class AiMePromptViewModel : ViewModel() {

    companion object {
        private const val TAG = "AiMePromptsViewModel"

        /**
         * Walks up the parent chain until it reaches an AiMePromptFragment, so every nested
         * fragment gets the instance scoped to that ancestor. Throws when the chain ends without
         * one.
         */
        @JvmStatic
        fun of(fragment: Fragment): AiMePromptViewModel {
            if (fragment !is AiMePromptFragment) {
                val parent = fragment.parentFragment
                    ?: throw IllegalArgumentException("Cannot find AimePromptFragment from $fragment")
                return of(parent)
            }
            return ViewModelProvider(fragment)[AiMePromptViewModel::class.java]
        }
    }

    var scene = VoiceAssistantScene.EVERYWHERE

    var isAvatarPresent: Boolean = true

    var promptGroup: PromptGroup = PromptGroup.of(emptyList())
        set(value) {
            field = value
            _livePromptGroup.value = value
        }

    private val _livePromptGroup = MutableLiveData(promptGroup)
    val livePromptGroup: LiveData<PromptGroup> = _livePromptGroup

    var isScrolling = false
        set(value) {
            field = value
            liveScrolling.value = value
        }

    private val liveScrolling = MutableLiveData(isScrolling)

    var isAnyLongPress: Boolean = false
        set(value) {
            field = value
            liveAnyLongPress.value = value
        }

    private val liveAnyLongPress = MutableLiveData(isAnyLongPress)

    /**
     * Starts false, because both flags are still false when this initializer runs.
     */
    private var _isFocused: Boolean = isCurrentFocused()

    private val handler = Handler(Looper.getMainLooper())

    private fun isCurrentFocused(): Boolean {
        return isScrolling || isAnyLongPress
    }

    // Gaining focus applies at once, losing it is delayed.
    private fun postFocused(isFocused: Boolean, delay: Duration = if (isFocused) Duration.ZERO else Duration.ofMillis(500)) {
        // Dropping the pending post stops a late loss from overriding a newer gain. If scrolling
        // stops at 0 ms and a long press starts at 200 ms, the loss queued for 500 ms is removed
        // and focus stays true.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            set_isFocused(isFocused)
        }, delay.toMillis())
    }

    private fun set_isFocused(isFocused: Boolean) {
        AiMes.logger().d(TAG, "isFocused = $isFocused")
        _isFocused = isFocused
        _liveFocused.value = isFocused
    }

    private val _liveFocused: MediatorLiveData<Boolean>
    val liveFocused: LiveData<Boolean>

    init {
        val liveFocused = MediatorLiveData<Boolean>()
        liveFocused.value = isFocused
        run {
            // The mediator listens to its sources only while it has active observers, so focus is
            // recomputed only during that time.
            liveFocused.addSource(liveScrolling) {
                postFocused(isCurrentFocused())
            }
        }
        run {
            liveFocused.addSource(liveAnyLongPress) {
                postFocused(isCurrentFocused())
            }
        }
        _liveFocused = liveFocused
        this.liveFocused = liveFocused.onlyChanged()
    }

    val isFocused: Boolean
        get() = _isFocused
}
