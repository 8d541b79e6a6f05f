/*
 * Keeps the latest prompt group from a prompt-groups creation request and exposes it as read-only
 * LiveData. The post overloads form a chain: the context and scene overloads fill a builder, the
 * builder overload gets that builder from Repository and builds the event, and the event overload
 * observes the event's future. A success replaces the live value and a failure is only logged.
 * of(fragment) returns one instance scoped to the enclosing SimplePromptFragment, so nested
 * fragments share it.
 */
package com.alrivia.business.aime

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.aime.idea.PromptGroup
import com.alrivia.business.aime.repo.PromptGroupsCreation
import com.alrivia.business.aime.repo.Repository
import unnamed.ResultCallback5

class SimplePromptViewModel : ViewModel() {
    /**
     * Only the success callback in post(fragment, event) writes here.
     */
    private val mutableLivePromptGroup: MutableLiveData<PromptGroup> =
        MutableLiveData<PromptGroup>()
    val livePromptGroup: LiveData<PromptGroup>
        get() = mutableLivePromptGroup

    fun post(fragment: Fragment, context: AiMeContext) {
        post(fragment) { it.context(context) }
    }

    fun post(fragment: Fragment, context: AiMeContext, requestScene: String) {
        post(fragment) {
            it.context(context)
            it.scene(requestScene)
        }
    }

    /**
     * If the fragment is not attached its context is null, so no request is built or observed.
     * func runs before build(), so it can set any builder field.
     */
    fun post(fragment: Fragment, func: (PromptGroupsCreation.Builder) -> Unit) {
        val context: Context? = fragment.context
        if (context != null) {
            val builder: PromptGroupsCreation.Builder =
                Repository.of(context).builderOfPromptGroupsCreation()
            func(builder)
            post(fragment, builder.build())
        }
    }

    fun post(fragment: Fragment, event: PromptGroupsCreation) {
        AiMes.logger().debug("SimplePromptViewModel", "Post event = " + event)
        // Reading viewLifecycleOwner throws IllegalStateException when the fragment has no view,
        // so call this only while its view exists.
        event.asFuture().observe(fragment.viewLifecycleOwner, object :
            ResultCallback5<PromptGroupsCreation.Result> {
            override fun onResult(result: PromptGroupsCreation.Result) {
                // Assigning value uses LiveData.setValue, which must run on the main thread.
                mutableLivePromptGroup.value = result.promptGroup
            }

            // On failure livePromptGroup keeps its previous value.
            override fun onException(e: Exception) {
                AiMes.logger().warn("SimplePromptViewModel", "Fail to create prompt groups by request.", e)
            }
        })
    }

    companion object {
        private const val TAG = "SimplePromptViewModel"

        // Walks up the parent fragments until the owning SimplePromptFragment is found.
        @JvmStatic
        fun of(fragment: Fragment): SimplePromptViewModel {
            return if (fragment is SimplePromptFragment) {
                // ViewModelProvider(fragment) scopes the instance to that fragment, so every
                // descendant resolving through it gets the same object.
                ViewModelProvider(fragment).get(SimplePromptViewModel::class.java)
            } else {
                // At the top of the hierarchy parentFragment is null, so a fragment with no
                // SimplePromptFragment ancestor ends in this exception.
                of(fragment.parentFragment ?: throw IllegalArgumentException("Cannot find SimplePromptViewModel from $fragment"))
            }
        }
    }
}
