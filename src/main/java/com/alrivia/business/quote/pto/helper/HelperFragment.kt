/*
 * A non-cancelable, frameless bottom sheet that hosts a nested navigation graph. A permission
 * source is set from outside and handed to HelperViewModel either straight away, when the fragment
 * is attached, or later in onCreate. Once the view exists, each permission that the view model
 * emits moves the inner nav host to the user home or the product home. The opportunity state is
 * exposed by switching on the view lifecycle owner, so it is read from the view model only while a
 * view lifecycle is present.
 */
package com.alrivia.business.quote.pto.helper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.alrivia.business.product.permission.Permission
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.OpportunityState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.LiveDataUtils

/**
 * 向导窗.
 *
 * 此类承载了向导窗的生命周期.
 */
class HelperFragment : BottomSheetDialogFragment() {

    /**
     * This is not stored in a field: each read calls HelperViewModel.of with this fragment.
     */
    private val viewModel: HelperViewModel
        get() = HelperViewModel.of(/* fragment = */this)

    /**
     * 当前用户权限的源。
     *
     * 已附加到宿主时同步给 viewModel。
     */
    var livePermissionSource: LiveData<Permission>? = null
        set(value) {
            // Before attachment the value is only kept in the field, and onCreate forwards it, so
            // setting the source either before or after attaching reaches the view model.
            if (host != null) {
                viewModel.livePermissionSource = value
            }
            field = value
        }

    /**
     * This is initialized at construction, but it only pulls from the view model as
     * viewLifecycleOwnerLiveData emits owners.
     */
    val liveOpportunityState: LiveData<OpportunityState> =
        LiveDataUtils.switchMapAsync(viewLifecycleOwnerLiveData) { viewModel.liveOpportunityState }

    private fun getFragmentNavHost(): FragmentContainerView {
        return requireView().findViewById(R.id.fragment_nav_host)
    }

    private fun getNavController(): NavController {
        return Navigation.findNavController(getFragmentNavHost())
    }

    internal fun navigate(permission: Permission) {
        Opportunities.logger().d(TAG, "navigate by permission=$permission")
        // Helpers.navOptions adds no settings, so the default navigation options apply.
        getNavController().navigate(asNavigationId(permission), null, Helpers.navOptions())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 0)
        // The sheet cannot be dismissed by back press or an outside touch.
        isCancelable = false

        viewModel.livePermissionSource = livePermissionSource
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pto_helper_fragment_helper, container, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        super.onGetLayoutInflater(savedInstanceState)
        return super.getLayoutInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //启动内部 host navigator
        viewModel.livePermission.observe(viewLifecycleOwner) { permission: Permission ->
            navigate(permission)
        }
    }

    companion object {
        private const val TAG = "HelperFragment"

        @IdRes
        private fun asNavigationId(permission: Permission): Int {
            return when {
                permission.isGranted -> R.id.fragment_user_home
                else -> R.id.fragment_product_home
            }
        }

    }
}
