package com.zenvivo.android.b2c.libandroid.listener;

/**
 * No-op base; extend it and override only the callbacks you need.
 */
public class OnTableScrollWithRangeListenerImpl extends OnTableScrollWithRangeListener {
}
