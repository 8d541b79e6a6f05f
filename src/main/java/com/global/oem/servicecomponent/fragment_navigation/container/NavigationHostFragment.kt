/*
 * Hosts fragment navigation inside an activity: the view is a FragmentContainerView, back presses
 * become a stack pop through NavigationHub, and the first jump goes through JumpService. The
 * NavigationHostListener from ServiceLocator is told of attach in onAttach, creation in onStart
 * and removal in onDetach. onCreate registers the back callback and then hands over the pending
 * start operation from the activity intent. When inflated from XML, onInflate reads defaultNavHost
 * before any of this runs.
 */
package com.global.oem.servicecomponent.fragment_navigation.container

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.ellevik.stockscreener.R
import com.global.oem.servicecomponent.fragment_navigation.request.operation.JumpOperation
import unnamed.JumpService
import unnamed.NavigationHub
import unnamed.NavigationHostListener
import unnamed.ResourceIds
import unnamed.ServiceLocator

/**
 * The controller service is looked up while the instance is constructed, so the listener must
 * already be registered under its key, or creating this fragment throws.
 */
class NavigationHostFragment : Fragment() {
    /**
     * 与宿主 [Activity] 相关的生命周期回调服务
     */
    private val controllerService =
        ServiceLocator.get(NavigationHostListener::class.java, "CONTROLLER_SERVICE_KEY")
            ?: throw RuntimeException("controller service not found")


    var defaultNavHost = false

    fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(mBackCallBack)
    }

    // 自身 ID 为 0 或者 -1 时，使用默认的容器 ID
    fun getContainerId(): Int {
        id.let {
            return if (it == 0 || it == -1) {
                ResourceIds.navigation_host_fragment_container
            } else {
                it
            }
        }
    }


    /**
     * 拦截返回键，交由导航执行回退
     */
    private val mBackCallBack = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // The callback is enabled from construction, so while it is the most recently added
            // enabled callback it takes every back press and the activity's default back handling
            // does not run.
            NavigationHub.createEmptyRequest().popStack()
        }
    }

    fun performJump(operation: JumpOperation?) {
        activity?.let { activity ->
            val jumpOperation = operation ?: activity.intent
                .getParcelableExtra<JumpOperation>("DEFAULT_START_FRAGMENT_PATH")
            val service = ServiceLocator.get(JumpService::class.java, "JUMP_SERVICE_KEY")
            if (jumpOperation != null && service != null) {
                // The extra is removed only once both the operation and the service were found, so
                // a later onCreate for the same activity does not replay the start jump.
                activity.intent.removeExtra("DEFAULT_START_FRAGMENT_PATH")
                service.startJumpImmediately(jumpOperation, this)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            controllerService.onHostAttached(context, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackCallback()
        performJump(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container takes its id from getContainerId, so it can be addressed by that id.
        return FragmentContainerView(inflater.context).apply { id = getContainerId() }
    }

    override fun onDetach() {
        super.onDetach()
        controllerService.onHostDestroyed(this)
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        context.obtainStyledAttributes(attrs, R.styleable.NavHostFragment)
            .let { attributes ->
                defaultNavHost = attributes.getBoolean(
                    R.styleable.NavHostFragment_defaultNavHost,
                    false
                )
                attributes.recycle()
            }
    }

    override fun onStart() {
        super.onStart()
        controllerService.onHostCreated(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setTag(ResourceIds.nav_controller_view_tag, this)
    }
}
