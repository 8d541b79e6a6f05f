/*
 * Holds one possibly null Message; data-class equality compares only that message.
 */
package com.welvevik.train.event

import com.evtanix.imsdk.msg.model.Message

data class IMRecallEvent(val message: Message?)
