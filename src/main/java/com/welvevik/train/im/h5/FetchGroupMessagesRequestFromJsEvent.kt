/*
 * Pairs the ImGroupListJsInterface parameters with a callback that receives the resulting
 * FetchMessageResult.
 */
package com.welvevik.train.im.h5

import com.welvevik.train.im.h5.protocols.FetchMessageResult
import com.welvevik.train.web.webjs.ImGroupListJsInterface

class FetchGroupMessagesRequestFromJsEvent(
    val param: ImGroupListJsInterface.ParamData,
    val callback: (FetchMessageResult) -> Unit
)
