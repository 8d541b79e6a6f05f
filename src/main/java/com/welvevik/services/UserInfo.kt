/*
 * Holds a user's id, gid and session id as one value.
 */
package com.welvevik.services

data class UserInfo(val userId: String, val gid: Int, val sessionId: String)
