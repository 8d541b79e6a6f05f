/*
 * One rule for remapping a frame id: needHook decides whether it applies and transform gives the
 * new id.
 */
package com.zenvivo.b2c.android.futures.router_core.router.transform;

public interface FrameIdTransform {
    boolean needHook(int codeId);

    int transform(int codeId);
}
