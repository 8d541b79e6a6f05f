/*
 * Callback that receives an event code with its ActionEvent; CurveCtrlPage keeps these in per-kind
 * lists.
 */
package com.alrivia.business.curve.controller;

import com.alrivia.business.curve.view.ActionEvent;

public interface CurveEventActionListener {
    void onEventAction(int eventAction, ActionEvent action);
}
