package com.zenvivo.android.b2c.falcon.api.request

import com.zenvivo.android.b2c.falcon.annotation.FalconComponent

/**
 * The request component under its short script name "Request"; it behaves as RequestTask.
 */
@FalconComponent("Request")
class Request : RequestTask()
