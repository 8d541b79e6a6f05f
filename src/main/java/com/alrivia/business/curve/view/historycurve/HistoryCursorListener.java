/*
 * Callback for cursor moves on the history intraday page; HistoryFenshiContainer implements it and
 * forwards each move to its title bar.
 */
package com.alrivia.business.curve.view.historycurve;

import com.alrivia.business.curve.data.CurveColorTextModel;
import com.alrivia.business.curve.data.CurveObj;

public interface HistoryCursorListener {

    void cursorChange(CurveColorTextModel retrieveData, String time, int pos, CurveObj obj);

}
