// Stand-in for the Hummer SDK's SDKInfo (com.didi.hummer), written from the project's callers. A tracker record; the callers only pass it on.
package com.didi.hummer.adapter.tracker;

public class SDKInfo {
}
