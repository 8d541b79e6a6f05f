/*
 * Declares a single profile update that names the field type and its new value.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

import app.shared.core.mvp.model.ModelCallbacks;

public interface IProfileModel extends ModelCallbacks {
   public void changeUserData(String type,String newValue,Callback callback);
}
