/*
 * Shows one prompt text. newInstance stores the prompt in the arguments under "prompt" so it is
 * kept when the framework recreates the fragment, and onCreateView copies it into the text view,
 * leaving the layout's own text when it is absent.
 */
package com.zenvivo.android.dslcard.option.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvivo.android.dslcard.option.databinding.FragmentOptionEmptyBinding

class OptionEmptyFragment: Fragment() {
    companion object {
        fun newInstance(prompt: String): OptionEmptyFragment {
            return OptionEmptyFragment().apply {
                arguments = Bundle().apply {
                    putString("prompt", prompt)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOptionEmptyBinding.inflate(inflater)
        arguments?.getString("prompt")?.apply {
            binding.tvPrompt.text = this
        }
        return binding.root
    }
}
