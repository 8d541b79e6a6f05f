package com.welvevik.train.im.manager

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import unnamed.HXIMClient
import unnamed.MessageRouter

/**
 * Reads the current user's store on every access, so a change of user is followed.
 */
internal class MessageRouterDelegate : ReadOnlyProperty<Any, MessageRouter> {
    override fun getValue(thisRef: Any, property: KProperty<*>): MessageRouter =
        HXIMClient.getInstance().localStore
}
