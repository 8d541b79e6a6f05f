package com.welvevik.train.im.data

import androidx.annotation.Keep

/**
 * The group's join-authorisation settings in the group-info response. The app reads none of its
 * fields, so the parsed object only tells that the response carried the block.
 */
@Keep
class GroupAuthConfig
