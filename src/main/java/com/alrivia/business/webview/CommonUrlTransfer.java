/*
 * Declares a JavaScript interface with no members of its own; it only inherits
 * PrivateJavaScriptInterface.
 */
package com.alrivia.business.webview;

import com.evtanix.android.component.webjs.PrivateJavaScriptInterface;

public class CommonUrlTransfer extends PrivateJavaScriptInterface {

}
