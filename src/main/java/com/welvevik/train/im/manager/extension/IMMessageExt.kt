/*
 * Tells whether an IMMessage uses protocolType 13.
 */
package com.welvevik.train.im.manager.extension

import com.welvevik.train.im.model.IMMessage

fun IMMessage.isAimeType() = protocolType == 13
