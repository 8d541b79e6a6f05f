/*
 * Declares no methods of its own; only the ModelCallbacks members apply.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

public interface IOrderModel extends ModelCallbacks {
}
