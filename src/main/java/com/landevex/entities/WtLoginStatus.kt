/*
 * Login connection states: unknown, connecting, succeeded, failed, signed out and network error.
 */
package com.landevex.entities

enum class WtLoginStatus {
    UNKNOWN,
    CONNECTING,
    SUCCEED,
    FAILED,
    SIGN_OUT,
    NET_ERROR
}
