/*
 * Lists two request modes, DEFAULT and NONE, with no behaviour here.
 */
package com.global.oem.servicecomponent.datacenter.utils.compose.calllback

enum class RequestMode{
    DEFAULT,
    NONE
}
