/*
 * Wraps a single callback that is handed a String result.
 */
package com.welvevik.train.im.h5

class FetchConversationRequestFromJsEvent(val callback: (String) -> Unit)
