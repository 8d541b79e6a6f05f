/*
 * Landing page of the reward-share flow. It records the READ_CONTACTS state in ShareViewModel and
 * posts requests for it, but leaves the system dialog and the share action to whoever observes
 * those events. It moves to the contacts screen whenever the observed state says granted. onStart
 * re-reads the permission each time the page becomes visible, so a grant made outside the app is
 * also picked up.
 */
package com.alrivia.business.user.reward.share

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.user.reward.R
import com.alrivia.business.user.reward.isGranted
import com.alrivia.business.user.reward.logger

internal class HomeFragment : BaseFragment(R.layout.user_reward_share_fragment_home) {

    companion object {

        private const val TAG = "HomeFragment"
    }

    /**
     * Fetched again on every access instead of being kept in a field.
     */
    private val viewModel
        get() = ShareViewModel.of(this)

    private fun navigateToContacts() {
        try {
            Navigation.findNavController(requireView())
                    .navigate(R.id.nav_to_contacts)
        } catch (throwable: Exception) {
            logger().w(TAG, throwable)
        }
    }

    /**
     * The rationale check returns false both before the first request and after a permanent
     * denial, so the toast shows in either case; a new request is posted anyway.
     */
    private fun performEnsureContactPermission() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)) {
            Toast.makeText(requireContext(), R.string.user_reward_contact_msg_contact_permission_denied, Toast.LENGTH_SHORT).show()
        }
        viewModel.postRequestPermissionEvent(Manifest.permission.READ_CONTACTS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to the fragment's own lifecycle, not to its view, so it is
        // registered once per fragment instance.
        viewModel.getLivePermissionState(Manifest.permission.READ_CONTACTS).observe(this) {
            if (it.isGranted) navigateToContacts()
        }
        // Asks at creation so that, once access is granted, the contacts screen opens with no
        // button tap.
        viewModel.postRequestPermissionEvent(Manifest.permission.READ_CONTACTS)
    }

    override fun onStart() {
        super.onStart()
        val result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
        viewModel.setPermissionState(Manifest.permission.READ_CONTACTS, isGranted(result))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_contacts).setOnClickListener { performEnsureContactPermission() }
        view.findViewById<View>(R.id.btn_share).setOnClickListener { viewModel.postShareEvent(viewModel.url) }
    }
}
