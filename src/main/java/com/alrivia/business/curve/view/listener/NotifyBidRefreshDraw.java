/*
 * Single-method callback handing a CurveObj.TagMaxMin value to an implementer's refresh step.
 */
package com.alrivia.business.curve.view.listener;

import com.alrivia.business.curve.data.CurveObj;

public interface NotifyBidRefreshDraw {



    void refresh(CurveObj.TagMaxMin tagMax) ;


}
