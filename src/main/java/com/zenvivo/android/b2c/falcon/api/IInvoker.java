/*
 * Defines the contract for component dispatchers. createInstance builds the component, onInvoke
 * routes apiName and params to it, and getName supplies the registry key used by FalconInvokers.
 */
package com.zenvivo.android.b2c.falcon.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent;

public interface IInvoker<T extends IFalconComponent> {

    T createInstance();

    Object onInvoke(@NonNull FalconContext context, T component, String objectId,
                    String apiName, @Nullable FalconCallback callback,
                    Object... params) throws ErrorInfoException;

    /**
     * The name "fl" is special: FalconInvokers keeps all such invokers together instead of one per
     * name.
     */
    String getName();
}
