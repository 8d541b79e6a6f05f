package com.global.oem.curve.f10compoent

import androidx.fragment.app.Fragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

//量仓分布
class VolumeDistributeFragment : Fragment(R.layout.fragment_volume_distribute) {

}
