// Stand-in for the UMeng share SDK's UMShareListener (com.umeng.socialize), written from the project's
// callers. There is no UMeng share service here; nothing calls a listener back.
package com.umeng.socialize;

public interface UMShareListener {
}
