package com.zenvivo.event_capture_api.event

/**
 * Host callback that an InitConfig may carry for its CBAS processor; the SDK declares no calls
 * on it yet.
 */
interface CbasCallback
