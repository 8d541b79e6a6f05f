/*
 * Hosts a horizontal list of prompts that is declared in a layout. onInflate reads module and
 * requestScene from XML attributes. onViewCreated sets up the RecyclerView, its divider and the
 * adapter. It then observes the view model's prompt group on the view lifecycle and asks the view
 * model to fetch prompts using those two values. New results reach the list only through that
 * LiveData, and each result replaces the adapter's group and redraws every item.
 */
package com.alrivia.business.aime

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.widget.DividerDecoration

import unnamed.Logger18

class SimplePromptFragment : BaseFragment(R.layout.aime_fragment_simple_prompt) {

    private var module = ""
    private var requestScene = ""

    private val logger = Logger18.ofDefault()

    private var rv: RecyclerView? = null
    private var adapter: SimplePromptAdapter? = null

    override fun onInflate(
        context: Context,
        attrs: AttributeSet,
        savedInstanceState: Bundle?
    ) {
        super.onInflate(context, attrs, savedInstanceState)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AimePromptFragment)

        try {

            // If an attribute is missing, !! throws and the exception is logged. Fields not yet
            // assigned keep their empty defaults, so a missing requestScene still leaves module
            // set.
            module = typedArray.getString(R.styleable.AimePromptFragment_module)!!
            requestScene =
                typedArray.getString(R.styleable.AimePromptFragment_requestScene)!!

        } catch (e: Exception) {
            logger.e("SimplePromptFragment", "no scene fund", e)
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute fails.
            typedArray.recycle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the layout has no rv_prompt view, rv stays null and every later rv?. call is skipped.
        rv = view.findViewById<RecyclerView>(R.id.rv_prompt)?.also {
            it.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        }
        DividerDecoration.builder()
            .context(requireContext())
            .orientation(LinearLayout.HORIZONTAL)
            .drawable(R.drawable.aime_divider_prompt)
            .build()
            .let {
                rv?.addItemDecoration(it)
            }

        adapter = SimplePromptAdapter(layoutInflater, childFragmentManager)
        rv?.adapter = adapter

        val viewModel = SimplePromptViewModel.of(this)

        // Observing on viewLifecycleOwner stops delivery when the view is destroyed, even while
        // the fragment itself stays alive.
        viewModel.livePromptGroup.observe(viewLifecycleOwner) { promptGroup ->
            adapter?.group = promptGroup
            adapter?.notifyDataSetChanged()
        }

        // This runs on every view creation, so a recreated view asks for prompts again.
        viewModel.post(this, AiMeContext.builder().module(module).build(), requestScene)
    }
}
