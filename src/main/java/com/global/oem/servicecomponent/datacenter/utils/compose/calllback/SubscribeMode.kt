/*
 * Lists three subscription modes, Subscribe, Loop and NONE, without attached behaviour.
 */
package com.global.oem.servicecomponent.datacenter.utils.compose.calllback

enum class SubscribeMode{
    Subscribe,
    Loop,
    NONE
}
