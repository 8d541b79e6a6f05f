/*
 * Shows a feedback screen for one page: newInstance stores a PageModel in the arguments, onAttach
 * reads it back, and onViewCreated fills a text view with its appId, name, pageType and path and
 * wires a back button to pop the back stack. The inflated layout is kept in root and returned
 * again on later onCreateView calls. The other lifecycle overrides only log through FalconLog.
 */
package com.zenvivo.android.b2c.falcon.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zenvivo.android.b2c.falcon.config.PageModel
import com.zenvivo.android.b2c.falcon.core.R
import com.zenvivo.android.b2c.falcon.util.FalconLog

import kotlin.jvm.JvmStatic

class FeedbackFragment : Fragment() {
	private var pageModel: PageModel? = null
	private var root: LinearLayout? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		pageModel = arguments?.getParcelable(PARAM_PAGE_MODEL)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		FalconLog.FALCON_PAGE().i(TAG, "onCreate: $this")
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// root outlives onDestroyView, so a recreated view reuses the first inflation instead of
		// inflating anew.
		if(root == null) {
			root = inflater.inflate(R.layout.falcon_feedback, container, false) as LinearLayout
		}
		return root
	}

	override fun onDestroy() {
		super.onDestroy()
		FalconLog.FALCON_PAGE().i(TAG, "onDestroy: $this")
	}

	override fun onDestroyView() {
		super.onDestroyView()
		FalconLog.FALCON_PAGE().i(TAG, "onDestroyView: $this")
	}

	override fun onPause() {
		super.onPause()
		FalconLog.FALCON_PAGE().i(TAG, "onPause: $this")
	}

	override fun onResume() {
		super.onResume()
		FalconLog.FALCON_PAGE().i(TAG, "onResume: $this")
	}

	override fun onStop() {
		super.onStop()
		FalconLog.FALCON_PAGE().i(TAG, "onStop: $this")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		FalconLog.FALCON_PAGE().i(TAG, "onViewCreated: $this")
		root?.findViewById<View>(R.id.left_img)?.setOnClickListener {
			// Pops the top back-stack entry; when the fragment has no manager nothing happens.
			fragmentManager?.popBackStack()
		}
		root?.findViewById<TextView>(R.id.feedback)?.also {
			// With no pageModel the text is set to null, which a TextView shows as empty.
			it.text = pageModel?.let { "${it.appId} ${it.name} ${it.pageType} ${it.path}" }
		}
	}

	companion object {
		private const val TAG = "FeedbackFragment"

		const val PARAM_PAGE_MODEL = "pageModel"

		@JvmStatic
		fun newInstance(pageModel: PageModel): FeedbackFragment {
			val fragment = FeedbackFragment()
			val args = Bundle()
			args.putParcelable(PARAM_PAGE_MODEL, pageModel)
			fragment.arguments = args
			return fragment
		}
	}
}
