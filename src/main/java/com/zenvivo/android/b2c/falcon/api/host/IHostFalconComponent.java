/*
 * Marker interface; adds no members to IFalconComponent.
 */
package com.zenvivo.android.b2c.falcon.api.host;

import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent;

public interface IHostFalconComponent extends IFalconComponent {
}
