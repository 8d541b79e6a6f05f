/*
 * Marker interface adding no members of its own to IFalconComponent.
 */
package com.zenvivo.android.b2c.falcon.api.fl;

public interface IAbstractHostFalconComponent extends IFalconComponent {
}
