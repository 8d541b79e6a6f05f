package com.global.oem.curve.f10compoent

import androidx.fragment.app.Fragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

//逐笔成交
class TickByTickFragment : Fragment(R.layout.fragment_tick_by_tick) {


}
