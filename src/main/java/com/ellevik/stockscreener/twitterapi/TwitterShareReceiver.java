/*
 * Subclasses UMTwitterReceiver without adding members, so all of its behaviour comes from that
 * class.
 */
package com.ellevik.stockscreener.twitterapi;

import com.umeng.socialize.handler.UMTwitterReceiver;

public class TwitterShareReceiver extends UMTwitterReceiver {
}
