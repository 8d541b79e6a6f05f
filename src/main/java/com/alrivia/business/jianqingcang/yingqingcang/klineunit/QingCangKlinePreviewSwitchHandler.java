/*
 * Receives a switch value and stores whether it is on in the KlinePreviewDataManager singleton,
 * which enables or disables the clearance K-line preview.
 */
package com.alrivia.business.jianqingcang.yingqingcang.klineunit;

import unnamed.SwitchListener;

public class QingCangKlinePreviewSwitchHandler extends SwitchListener {
    @Override
    public void onReceiveSwitch(int i) {
        boolean switchOn = isSwitchOn(i);
        KlinePreviewDataManager instance = KlinePreviewDataManager.getInstance();
        instance.setIsSupportQingCangKline(switchOn);
    }
}
