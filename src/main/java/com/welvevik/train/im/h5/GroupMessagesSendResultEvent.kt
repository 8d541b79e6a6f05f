/*
 * Holds a single response string and has no behaviour.
 */
package com.welvevik.train.im.h5

class GroupMessagesSendResultEvent(val response: String)
