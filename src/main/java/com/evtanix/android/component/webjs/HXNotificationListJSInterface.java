/*
 * Declares a JS bridge class that only inherits PrinterJavaScriptInterface behaviour.
 */
package com.evtanix.android.component.webjs;

public class HXNotificationListJSInterface extends PrinterJavaScriptInterface {
}
