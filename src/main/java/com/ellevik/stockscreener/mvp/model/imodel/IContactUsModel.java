/*
 * Exposes the feedback link as a String returned directly, not through a callback.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

public interface IContactUsModel extends ModelCallbacks {

    /**
     * 请求feedback链接
     */
    String getFeedbackUrl();

}
