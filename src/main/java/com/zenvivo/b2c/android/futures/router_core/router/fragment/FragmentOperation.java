package com.zenvivo.b2c.android.futures.router_core.router.fragment;

/**
 * Base of the requests that the router posts on the LiveDataBus channel named after this class;
 * SupportPageActivity dispatches on the concrete type.
 */
public abstract class FragmentOperation {
}
