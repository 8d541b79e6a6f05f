package com.evtanix.middleware.data.mobile;

import unnamed.BaseStruct;

public class StuffCurveStruct extends BaseStruct {
    public StuffCurveStruct() {
    }
}
