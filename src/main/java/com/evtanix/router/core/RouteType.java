package com.evtanix.router.core;

/**
 * What a route request opens: an activity or a fragment.
 */
public enum RouteType {
    ACTIVITY,
    FRAGMENT
}
