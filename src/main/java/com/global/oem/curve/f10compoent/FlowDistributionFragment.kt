package com.global.oem.curve.f10compoent

import androidx.fragment.app.Fragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

//资金流向
class FlowDistributionFragment : Fragment(R.layout.fragment_flow_distribute) {

}
