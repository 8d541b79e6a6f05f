package com.zenvivo.android.b2c.falcon.api.fl;

/**
 * A JS-callable component of the falcon bridge; its invoker creates it and ComponentsHolder keeps
 * it alive per object id.
 */
public interface IFalconComponent {
}
