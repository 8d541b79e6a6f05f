/*
 * Wraps the ImReadConversationJsInterface parameters in one immutable property.
 */
package com.welvevik.train.im.h5

import com.welvevik.train.web.webjs.ImReadConversationJsInterface

class ReadConversationRequestFromJsEvent(val param: ImReadConversationJsInterface.ParamData)
