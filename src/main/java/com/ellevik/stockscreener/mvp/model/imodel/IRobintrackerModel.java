/*
 * Declares no methods and, unlike the other interfaces here, does not extend ModelCallbacks.
 */
package com.ellevik.stockscreener.mvp.model.imodel;

public interface IRobintrackerModel {
}
