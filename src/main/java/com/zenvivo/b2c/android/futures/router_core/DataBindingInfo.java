/*
 * Empty public class with no fields or methods.
 */
package com.zenvivo.b2c.android.futures.router_core;

public class DataBindingInfo {
}
