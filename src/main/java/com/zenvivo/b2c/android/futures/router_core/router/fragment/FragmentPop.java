package com.zenvivo.b2c.android.futures.router_core.router.fragment;

/**
 * Request to remove the topmost visible fragment of the receiving SupportPageActivity.
 */
public class FragmentPop extends FragmentOperation {
}
