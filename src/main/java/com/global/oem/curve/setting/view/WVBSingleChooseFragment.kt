/*
 * Fragment showing a single-choice image that is checked when an observed LiveData value equals
 * this fragment's own value. The fragment's value comes from the choose_value attribute, read in
 * onInflate when the fragment is declared in a layout. The LiveData must be supplied through
 * setLiveData before onViewCreated, because observation starts there.
 */
package com.global.oem.curve.setting.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData

import com.global.oem.curve.feature.BaseFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteSettingChartChooseImgBinding

class WVBSingleChooseFragment : BaseFragment() {
    private var binding: FragmentQuoteSettingChartChooseImgBinding? = null
    /**
     * Stays empty when the choose_value attribute is absent or the fragment is not inflated from
     * XML.
     */
    private  var chosenValue = ""
    private var liveData: LiveData<String>? = null

    fun getChosenValue():String{
        return chosenValue
    }

    fun setLiveData(liveData: LiveData<String>){
        this.liveData = liveData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteSettingChartChooseImgBinding.inflate(layoutInflater, container, false)

        // The binding is non-null here because it was just assigned. onDestroyView clears it so
        // the fragment does not hold the view after teardown.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)

        val a = context.obtainStyledAttributes(attrs, R.styleable.WVBSingleChooseFragment)
        try {
            chosenValue =(a.getString(R.styleable.WVBSingleChooseFragment_choose_value)?:"")
        } finally {
            a.recycle()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fun updateChoice(value: String?){
            // The binding root is an image view. With chosenValue "A", a value of "A" shows
            // single_choose and "B" shows single_not_choose.
            binding?.root?.setImageResource(if (chosenValue ==value)R.drawable.single_choose else R.drawable.single_not_choose)
        }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, matching the
        // binding reset. If setLiveData was not called first, the image is never updated.
        liveData?.observe(viewLifecycleOwner){
            updateChoice(it)
        }
    }
}
