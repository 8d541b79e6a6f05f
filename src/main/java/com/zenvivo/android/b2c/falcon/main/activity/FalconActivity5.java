/*
 * Adds only PROCESS_NAME_TAG "falcon5" to the inherited container activity.
 */
package com.zenvivo.android.b2c.falcon.main.activity;

public class FalconActivity5 extends FalconActivity {
    public static final String PROCESS_NAME_TAG = "falcon5";

}
