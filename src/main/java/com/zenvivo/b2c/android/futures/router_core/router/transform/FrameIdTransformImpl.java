/*
 * Keeps FragmentIdTransform rules in registration order and applies to a frame id only the first
 * rule that hooks it.
 */
package com.zenvivo.b2c.android.futures.router_core.router.transform;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于注册FrameIdTransform，FrameIdTransform
 * 逻辑都非常简单，一个用于判断是否需要修改，另一个用于修改frameId的值。
 */
public class FrameIdTransformImpl {
    private List<FrameIdTransform> mTransformList = new ArrayList<>();

    public FrameIdTransformImpl registerTransform(FrameIdTransform trans) {
        mTransformList.add(trans);
        return this;
    }

    /**
     * Later rules never see the result. For example, with rule A mapping 5 to 7 registered before
     * rule B mapping 7 to 9, transform(5) returns 7, not 9. An id no rule hooks, or an empty list,
     * comes back unchanged.
     */
    public int transform(int frameId) {
        for (FrameIdTransform trans : mTransformList) {
            if (trans.needHook(frameId)) {
                frameId = trans.transform(frameId);
                break;
            }
        }
        return frameId;
    }

    /**
     * Removes only the first entry equal to trans, so a rule registered twice needs two calls; a
     * rule that is not in the list is ignored.
     */
    public FrameIdTransformImpl unRegisterTransform(FrameIdTransform trans) {
        int index = mTransformList.indexOf(trans);
        if (index != -1) {
            mTransformList.remove(index);
        }
        return this;
    }
}
